/*
 * Starts a TransitStubServer on a free port before each test and publishes its URL in
 * TransitStubServer.PROPERTY, clearing both afterwards. The test opens
 * DalbevanSuccessPaymentActivity with a DalbeVanSupport of type WUS under the extra key
 * arg.dalbevan.support, and checks the pending-operations broadcast that setup sends.
 */
package com.belsanex.tmbmobile.ui.activities

import android.content.Intent
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanSupport
import com.belsanex.tmbmobile.model.dalbevan.SupportTypeEnum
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

/** The T-mobilitat payment's success screen, against the stubs/ server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DalbevanSuccessPaymentActivityTest {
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
    fun aWusPaymentSendsItsPendingOperationsToTheWusWalletOnly() {
        val app = RuntimeEnvironment.getApplication()
        val support = DalbeVanSupport().apply { currentType = SupportTypeEnum.WUS }
        val intent = Intent(app, DalbevanSuccessPaymentActivity::class.java).putExtra("arg.dalbevan.support", support)
        Robolectric.buildActivity(DalbevanSuccessPaymentActivity::class.java, intent).setup()
        // single fails unless exactly one PENDING_OPERATIONS broadcast was sent; its package must
        // be cat.atm.cartera, so the broadcast reaches that app alone.
        val sent = shadowOf(app).broadcastIntents.single { it.action == "cat.tmob.wus.PENDING_OPERATIONS" }
        assertEquals("cat.atm.cartera", sent.`package`)
    }
}
