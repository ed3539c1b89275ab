/*
 * Starts a TransitStubServer around each test and checks WalletWusActivity's broadcasts and
 * receivers. One test taps refresh and expects exactly one pending-operations broadcast, addressed
 * to the cat.atm.cartera package. The other destroys the activity right after setup and expects no
 * receiver left on the application for any of three WUS actions.
 */
package com.belsanex.tmbmobile.ui.activities

import android.os.Looper
import android.view.View
import com.belsanex.tmbmobile.R
import constants.BroadcastConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.TransitStubServer

/** The WUS wallet's test screen, against the stubs/ server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WalletWusActivityTest {
    private lateinit var server: TransitStubServer

    @Before
    fun start() {
        server = TransitStubServer.start(0)
        System.setProperty(TransitStubServer.PROPERTY, server.url())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    @Test
    fun theRefreshButtonSendsThePendingOperationsToTheWusWalletOnly() {
        // Built without an intent, so Robolectric supplies a plain one for the class.
        val wallet = Robolectric.buildActivity(WalletWusActivity::class.java).setup().get()
        wallet.findViewById<View>(R.id.bt_refresh)!!.performClick()
        // runs ButterKnife's re-enable of clicks, which later tests' clicks wait for
        shadowOf(Looper.getMainLooper()).idle()
        val sent = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
            .single { it.action == "cat.tmob.wus.PENDING_OPERATIONS" }
        assertEquals("cat.atm.cartera", sent.`package`)
    }

    @Test
    fun closingTheScreenUnregistersItsWusReceivers() {
        Robolectric.buildActivity(WalletWusActivity::class.java).setup().destroy()
        val actions = listOf("cat.tmob.wus.OPERATIONS_EXECUTED", BroadcastConstants.REFRESH_ACTION, "cat.tmob.wus.VIRTUAL_CARDS_CHANGED")
        // registeredReceivers lists receivers still registered on the application; any match on
        // one of the three actions means destroy left it behind.
        val left = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
            .filter { receiver -> actions.any { receiver.intentFilter.hasAction(it) } }
        assertEquals(0, left.size)
    }
}
