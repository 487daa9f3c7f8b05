package com.seldavik.quotationpro.data.repository.settings

import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.di.AppEntryPoint
import com.seldavik.quotationpro.utils.AppSettingsUtils
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import stubs.server.str
import stubs.signin.SignIn

/** Settings update against the stub server: SettingsRepository -> settings/update -> App.usersBusinessSettings. */
@RunWith(RobolectricTestRunner::class)
class SettingsUpdateTest {
    private lateinit var server: StubServer
    private lateinit var repository: SettingsRepository

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = StubServer().start()
        SignIn.signIn(app, server)
        repository = EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java).settingsRepository()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun updateRefreshesUsersBusinessSettings() = runBlocking {
        assertEquals(Status.SUCCESS, repository.fetchBusinessSettingsCache().last().status)

        val result = repository.updateSettings(
            hashMapOf("group" to "app", "businessId" to "1", "settings[itemHeadingsData]" to """["Kitchen","Bedroom"]"""),
        ).last()

        assertEquals(Status.SUCCESS, result.status)
        assertEquals("""["Kitchen","Bedroom"]""", server.store.setting("app", "itemHeadingsData")!!.str("value"))
        assertEquals("""["Kitchen","Bedroom"]""", App.usersBusinessSettings.appSettingsMap!!["itemHeadingsData"]!!.value)
        assertEquals(listOf("Kitchen", "Bedroom"), AppSettingsUtils.getProductSectionTitleList())
    }
}
