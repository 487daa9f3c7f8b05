/*
 * Checks that Robolectric starts the manifest's App with its Hilt component built and an analytics
 * instance available.
 */
package com.seldavik.quotationpro

import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsFromTheManifestWithItsHiltComponent() {
        val app = RuntimeEnvironment.getApplication()
        // App.instance must be the very object Robolectric created, not a second App.
        assertSame(app, App.instance)
        assertNotNull((app as GeneratedComponentManagerHolder).componentManager().generatedComponent())
        assertNotNull(App.getAnalyticsInstance())
    }
}
