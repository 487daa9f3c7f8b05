/*
 * Signs in as the inventory manager, sets the stub server's inventory setting to 0 and caches the
 * settings before the home screen is built, so the screen starts from the switched-off value. Once
 * the home's inventory sync reports success, the test checks the card list: the adapter still
 * holds three cards, but each laid-out row is GONE with zero height.
 */
package com.seldavik.quotationpro.ui.inventory.home

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.seldavik.quotationpro.await
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.di.AppEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.Store
import stubs.server.StubServer
import stubs.server.jsonOf
import stubs.server.long
import stubs.signin.SignIn

/** The inventory home's feature cards follow the business's inventory setting. */
@RunWith(RobolectricTestRunner::class)
class InventoryHomeActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
        SignIn.signIn(RuntimeEnvironment.getApplication(), server, SignIn.INVENTORY_MANAGER)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun hidesTheCardsWhoseFeatureIsOff() {
        val app = RuntimeEnvironment.getApplication()
        // setting looks the row up by group app and key is_inventory_enabled. The !! fails the
        // test if the stub store has no such row.
        val setting = server.store.setting("app", "is_inventory_enabled")!!
        server.store.table(Store.SETTING).update(setting.long("id"), jsonOf("value" to "0"))
        // The settings are cached after the change, so Room holds the 0 before the home is built.
        runBlocking { EntryPointAccessors.fromApplication(app, AppEntryPoint::class.java).settingsRepository().fetchBusinessSettingsCache().last() }

        val home = Robolectric.buildActivity(InventoryHomeActivity::class.java, InventoryHomeActivity.getStartIntent(app)).setup().get()
        val viewModel = ViewModelProvider(home)[InventoryHomeViewModel::class.java]
        // Cards are checked only after the sync succeeds, so they reflect the settled state.
        await("the inventory sync") { viewModel.syncInventoryDataResult.value?.status == Status.SUCCESS }

        val cards = home.binding.rvHomeCard
        // The adapter keeps all three items while each bound view is hidden. So the cards are
        // hidden row by row, not dropped from the list.
        assertEquals(3, cards.adapter!!.itemCount)
        assertEquals(3, cards.childCount)
        for (i in 0 until cards.childCount) {
            assertEquals(View.GONE, cards.getChildAt(i).visibility)
            assertEquals(0, cards.getChildAt(i).height)
        }
    }
}
