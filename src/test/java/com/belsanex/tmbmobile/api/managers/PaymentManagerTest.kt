package com.belsanex.tmbmobile.api.managers

import android.os.Looper
import com.belsanex.tmbmobile.api.ApiListener
import com.belsanex.tmbmobile.application.TMBApp
import com.belsanex.tmbmobile.model.api.ticket.TicketsOrder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.TransitStubServer
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** The old generation's ticket payment: the order looked up on the stub server once the payment is made. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PaymentManagerTest {
    private lateinit var server: TransitStubServer

    @Before
    fun start() {
        server = TransitStubServer.start(0)
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        // the old generation keeps its graph and API wrappers in statics, made on first use: made anew for this app and server
        forget(TMBApp::class.java, "component")
        for (wrapper in listOf("Authentication", "Order", "Payment")) {
            forget(Class.forName("com.belsanex.tmbmobile.api.wrappers.${wrapper}Wrapper"), "myInstance")
        }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "payment_max_attemps_to_get_order" to "3", "payment_total_time_to_get_order" to "3000"))
    }

    @After
    fun stop() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    private fun forget(holder: Class<*>, name: String) =
        holder.getDeclaredField(name).apply { isAccessible = true }.set(null, null)

    @Test
    fun anOrderNotYetOnTheServerIsLookedUpOverTheConfiguredTime() {
        var failed: Int? = null
        PaymentManager.launchCallForOrder("TM-2026-0042", "123456", arrayOf(AtomicInteger(0)), object : ApiListener<TicketsOrder> {
            override fun onResponse(result: TicketsOrder?) {}
            override fun onFailed(message: String?, code: Int) { failed = code }
        })
        // the server's answers come back while the clock stands still
        repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        assertNull(failed)
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(100) }
        assertEquals(-99999, failed)
    }
}
