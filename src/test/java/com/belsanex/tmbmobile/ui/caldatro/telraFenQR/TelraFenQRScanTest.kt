package com.belsanex.tmbmobile.ui.caldatro.telraFenQR

import android.Manifest
import android.app.Activity
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Looper
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.camera.CameraInstance
import com.journeyapps.barcodescanner.camera.CameraManager
import keystore.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera
import stubserver.TransitStubServer
import java.time.Duration

/**
 * The bike hire's QR unlock as the side menu's bike card opens it, against the stubs/ server: the real
 * scanner (zxing-android-embedded) opens the phone's back camera (Robolectric's camera stands in for
 * the device) and decodes the frame the camera delivers.
 */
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
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
        ShadowCamera.clearCameraInfo()
    }

    @Test
    fun aBikesCodeSeenByTheCameraShowsTheBikeToUnlock() {
        openScanner()
        cameraSees("B12")
        idle()
        assertTrue(texts().containsAll(listOf("Bike code prefix B12", "75 Battery unit")))
    }

    /** Confirming the unlock of a free bike rents it: the success dialog names the bike, no error is shown. */
    @Test
    fun confirmingTheUnlockOfAFreeBikeShowsItUnlocked() {
        openScanner()
        cameraSees("2051")
        idle()
        MenuScreens.click(windows().last { "Shared button text" in texts(listOf(it)) }, "Shared button text")
        idle()
        val shown = texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Successfully unlocked", "2051")))
        assertFalse(shown.toString(), "Caldatro error message" in shown)
    }

    /** The scanner opened from the bike-hire flow, as a caller screen starts it. */
    private fun openScanner() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        Robolectric.buildActivity(TelraFenQRActivity::class.java,
            TelraFenQRActivity.Companion.newIntent(caller, "REQUESTED_BIKE_CODE", CaldatroScanQRFlowType.CALDATRO_FLOW)).setup()
        idle()
    }

    /**
     * The camera sees a QR code with the given text: the window system gives the scanner's preview its
     * texture at the size it was laid out, then the opened camera delivers one preview frame (NV21, the
     * code black on white in its luminance plane) to the scanner's decoder.
     */
    private fun cameraSees(text: String) {
        val scanner = windows().flatMap { descendants(it) }.filterIsInstance<BarcodeView>().single()
        val preview = descendants(scanner).filterIsInstance<TextureView>().single()
        val texture = SurfaceTexture(0)
        preview.setSurfaceTexture(texture)
        preview.surfaceTextureListener!!.onSurfaceTextureAvailable(texture, preview.width, preview.height)
        idle()
        val manager = CameraInstance::class.java.getDeclaredMethod("getCameraManager")
            .apply { isAccessible = true }.invoke(scanner.cameraInstance) as CameraManager
        val size = manager.naturalPreviewSize
        val side = minOf(size.width, size.height) / 2
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
        val frame = ByteArray(size.width * size.height * 3 / 2) { 128.toByte() }
        for (y in 0 until size.height) for (x in 0 until size.width) {
            val cx = x - (size.width - side) / 2
            val cy = y - (size.height - side) / 2
            val dark = cx in 0 until side && cy in 0 until side && code.get(cx, cy)
            frame[y * size.width + x] = if (dark) 0 else 255.toByte()
        }
        shadowOf(manager.camera).invokePreviewCallback(frame)
    }

    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>).filterIsInstance<View>()
    }

    private fun descendants(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } }.orEmpty())

    /** The texts of the windows (every window shown: the screen and its dialogs). */
    private fun texts(views: List<View> = windows()): List<String> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        fun roots(v: View): List<RootForTest> = (v as? RootForTest)?.let { listOf(it) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } }.orEmpty()
        return views.flatMap { roots(it) }
            .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.flatMap { MenuScreens.texts(it) }
    }

    private fun idle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        Thread.sleep(30)
    }
}
