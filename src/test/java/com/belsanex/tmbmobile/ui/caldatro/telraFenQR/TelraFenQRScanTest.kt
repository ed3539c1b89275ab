package com.belsanex.tmbmobile.ui.caldatro.telraFenQR

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import com.journeyapps.barcodescanner.BarcodeView
import keystore.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.TransitStubServer
import java.time.Duration

/** The bike hire's QR unlock as the side menu's bike card opens it, with the camera's stand-in, against the stubs/ server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TelraFenQRScanTest {
    private lateinit var server: TransitStubServer

    @Before
    fun start() {
        server = TransitStubServer.start(0)
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        AndroidKeyStoreStandIn.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    @Test
    fun aBikesCodeSeenByTheCameraShowsTheBikeToUnlock() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        Robolectric.buildActivity(TelraFenQRActivity::class.java,
            TelraFenQRActivity.Companion.newIntent(caller, "REQUESTED_BIKE_CODE", CaldatroScanQRFlowType.CALDATRO_FLOW)).setup()
        idle()
        BarcodeView.cameraSees("B12")
        idle()
        assertTrue(texts().containsAll(listOf("Bike code prefix B12", "75 Battery unit")))
    }

    /** The texts of every window shown (the screen and its dialogs). */
    private fun texts(): List<String> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun roots(v: View): List<RootForTest> = (v as? RootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        return views.filterIsInstance<View>().flatMap { roots(it) }
            .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.flatMap { MenuScreens.texts(it) }
    }

    private fun idle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        Thread.sleep(30)
    }
}
