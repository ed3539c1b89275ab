/*
 * Runs the watch app end to end in Robolectric and records what it shows. It reads the watch
 * manifest to find the Application class and the launcher activity, and checks that Robolectric
 * built that Application. It then starts the stub server, puts its URL in a system property and
 * starts PhoneSide, all before the launcher activity is created, so the watch's start finds them
 * running. After the main looper has run for a while, the decor view is drawn to screen.png, and
 * its visible texts, the data-layer messages and the server requests go into a report that the
 * finally block writes even when a step fails.
 */
package com.belsanex.tmbmobile.wear

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.wearable.DataLayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.TransitStubServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import javax.xml.parsers.DocumentBuilderFactory

/**
 * The watch app's start command (`mvn -B test -Dtest=WatchStartShot`, not part of the plain test
 * run): starts the stubs/ server, runs the watch's own manifest (src/wear/AndroidManifest.xml):
 * its Application (Robolectric creates it from this class's config, checked against the
 * manifest) and its launcher activity, on a watch screen, at a known location by stop 1265 (Pg. Colom), with
 * the phone app running in the same process ([PhoneSide]) and reached through the data layer's
 * stand-in; leaves what the watch shows under
 * target/start-watch/ (screen.png, and its texts and the messages the phone received in screens.txt).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = com.belsanex.tmbmobile.wear.application.TMBwearApplication::class,
    qualifiers = "w240dp-h240dp-watch")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WatchStartShot {
    /**
     * Built with the test instance, so both output files have a directory before start runs;
     * mkdirs does nothing when it already exists.
     */
    private val out = File("target/start-watch").apply { mkdirs() }

    @Test
    fun start() {
        // Namespace awareness is required for the getAttributeNS calls with the android namespace
        // below; without it those lookups would not match android:name.
        val manifest = DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
            .newDocumentBuilder().parse(File("src/wear/AndroidManifest.xml"))
        val pkg = manifest.documentElement.getAttribute("package")
        val ns = "http://schemas.android.com/apk/res/android"
        // Expands a name written relative to the manifest package: ".Main" under package a.b
        // becomes a.b.Main, and a name without a leading dot is kept as it is.
        fun full(name: String) = if (name.startsWith(".")) pkg + name else name
        val application = full((manifest.getElementsByTagName("application").item(0) as org.w3c.dom.Element).getAttributeNS(ns, "name"))
        val activities = manifest.getElementsByTagName("activity")
        // The launcher is the first activity with any category element at all; which category it
        // is is not checked, and first throws NoSuchElementException when no activity has one.
        val launcher = (0 until activities.length).map { activities.item(it) as org.w3c.dom.Element }
            .first { it.getElementsByTagName("category").length > 0 }.getAttributeNS(ns, "name").let(::full)

        val app = RuntimeEnvironment.getApplication()
        // Fails before any setup if the application set in @Config is not the one the manifest
        // names.
        assertEquals(application, app.javaClass.name)
        DataLayer.reset()
        // Port 0 lets the server take a free port, so the URL is read back from url() rather than
        // fixed.
        val server = TransitStubServer.start(0)
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        val report = StringBuilder("application: ${app.javaClass.name}\nlauncher: $launcher\nserver: ${server.url()}\n")
        try {
            // Started inside try so that the finally block stops PhoneSide and the server even
            // when a later step throws.
            PhoneSide.start(app)
            // The permission, the enabled provider and the last known fix are all set before the
            // activity is built, so a location read during its start sees them.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 41.38; longitude = 2.18
            })
            val intent = Intent(Intent.ACTION_MAIN).setClassName(app, launcher)
            val activity = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity::class.java), intent).setup().get()
            // Twenty rounds of 500 ms looper time plus 100 ms of real sleep: 10 s of simulated
            // main-thread time and about 2 s of wall time, so work on other threads has time to
            // post its results back to the main looper.
            for (i in 0 until 20) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                Thread.sleep(100)
            }
            // The screenshot and texts are taken only after the looper loop, when the screen has
            // settled.
            shot(activity)
            texts(activity.window.decorView).forEach { report.append("  $it\n") }
            report.append("\nmessages to the phone: ${DataLayer.messages()}\nrequests: ${server.requests()}\n")
        } finally {
            PhoneSide.stop()
            server.stop()
            System.clearProperty(TransitStubServer.PROPERTY)
            // Written in finally so that a failed run still leaves the report, holding whatever
            // was appended before the failure.
            File(out, "screens.txt").writeText(report.toString())
            println(report)
        }
    }

    private fun shot(activity: Activity) {
        val view = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from throwing when the decor view has not been laid
        // out and has a zero width or height.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument of 100 does not change the output.
        FileOutputStream(File(out, "screen.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Depth-first walk in child order. A view that is INVISIBLE or GONE hides its whole subtree,
     * any TextView subclass counts as text, and blank or null texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
