package com.belsanex.tmbmobile.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import keystore.AndroidKeyStoreStandIn
import mapsengine.MapsEngineStandIn
import stubserver.TransitStubServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command (`mvn -B test -Dtest=StartShot`, not part of the plain test run): starts the
 * stubs/ server, points the app at it, installs the device key store's stand-in, launches the manifest's launcher activity under
 * Robolectric through the app's own Application, follows the activities each screen starts, and
 * leaves what every screen shows under target/start/: NN-Name.png and screens.txt (texts, and
 * what went wrong where a screen could not be shown, which also fails the run).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartShot {
    private val out = File("target/start").apply { mkdirs() }
    private val report = StringBuilder()

    @Test
    fun start() {
        AndroidKeyStoreStandIn.install()
        MapsEngineStandIn.install()
        val server = TransitStubServer.start(0)
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        val app = RuntimeEnvironment.getApplication()
        report.append("application: ${app.javaClass.name}\nserver: ${server.url()}\n")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var step = 1
        var failure: Throwable? = null
        try {
            while (intent != null && step <= MAX_SCREENS) {
                val name = intent.component!!.className
                report.append("\n== $step $name\n")
                val activity = try {
                    launch(Class.forName(name).asSubclass(Activity::class.java), intent)
                } catch (e: Throwable) {
                    failure = e
                    report.append("could not be shown: $e\n")
                    generateSequence(e.cause) { it.cause }.forEach { report.append("  caused by: $it\n") }
                    break
                }
                shot(activity, String.format("%02d-%s.png", step, activity.javaClass.simpleName))
                texts(activity.window.decorView).forEach { report.append("  $it\n") }
                if (!activity.isFinishing) pressThrough(activity)
                intent = shadowOf(app).nextStartedActivity
                if (intent != null && intent.component == null) {
                    report.append("\nstarted outside the app: $intent\n")
                    intent = null
                }
                step++
            }
            report.append("\nrequests: ${server.requests()}\n")
        } finally {
            server.stop()
            System.clearProperty(TransitStubServer.PROPERTY)
            File(out, "screens.txt").writeText(report.toString())
            println(report)
        }
        failure?.let { throw AssertionError("a screen could not be shown (target/start/screens.txt)", it) }
    }

    /** Creates, starts and resumes the screen, then lets its delayed work and its calls to the server run. */
    private fun launch(cls: Class<out Activity>, intent: Intent): Activity {
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        for (i in 0 until 50) {
            looper.idleFor(Duration.ofMillis(500))
            if (app.peekNextStartedActivity() != null || activity.isFinishing) break
            Thread.sleep(100)
        }
        return activity
    }

    /**
     * A screen that waits for the user (the first run's onboarding): presses its last button, as a
     * user going on would, until it starts another screen or finishes.
     */
    private fun pressThrough(activity: Activity) {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        for (press in 0 until MAX_PRESSES) {
            if (app.peekNextStartedActivity() != null || activity.isFinishing) return
            val root = composeRoot(activity.window.decorView) ?: return
            val button = clickables(root.semanticsOwner.unmergedRootSemanticsNode).lastOrNull() ?: return
            report.append("  pressed: ${semanticsTexts(button).joinToString(" ")}\n")
            button.config[SemanticsActions.OnClick].action?.invoke()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        }
    }

    private fun composeRoot(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun clickables(node: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(node.takeIf { SemanticsActions.OnClick in it.config }) + node.children.flatMap { clickables(it) }

    private fun shot(activity: Activity, file: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(File(out, file)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        report.append("picture: target/start/$file (${view.width}x${view.height})\n")
    }

    /** The texts on screen: text views, and the Compose texts of any Compose root. */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is RootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semanticsTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { semanticsTexts(it) }

    private companion object {
        const val MAX_SCREENS = 5
        const val MAX_PRESSES = 8
    }
}
