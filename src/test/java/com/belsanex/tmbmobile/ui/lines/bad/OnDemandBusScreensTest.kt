package com.belsanex.tmbmobile.ui.lines.bad

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.belsanex.tmbmobile.ui.lines.bad.stopDetail.DrabeRexActivity
import com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.SoldaTixDetailActivity
import keystore.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import stubserver.TransitStubServer
import java.time.Duration

/**
 * The on-demand bus zone and stop screens, opened with the intents their callers build (the Lines
 * tab's zone row, a subscribed stop's card), through the app's Koin graph against the stubs/
 * server: each shows what it loads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnDemandBusScreensTest {
    private lateinit var server: TransitStubServer
    private lateinit var caller: Activity

    @Before
    fun start() {
        server = TransitStubServer.start(0)
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        AndroidKeyStoreStandIn.install()
        caller = Robolectric.buildActivity(Activity::class.java).create().get()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    @Test
    fun zoneListsItsStops() {
        val shown = shows(SoldaTixDetailActivity.launcher.createIntent(caller, "1"))
        assertTrue(shown.toString(), shown.containsAll(listOf("Torre Baró - Vallbona", "Row content text", "Zone section label", "Pl. Torre Baró", "Vallbona - Estació")))
    }

    @Test
    fun subscribedStopShowsItsName() {
        val shown = shows(DrabeRexActivity.createIntent(caller, null, "9201"))
        assertTrue(shown.toString(), shown.containsAll(listOf("Pl. Can Caralleu", "Stop detail row text", "Stop detail footer title")))
    }

    private fun shows(intent: Intent): List<String> {
        val activity = Robolectric.buildActivity(
            Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent,
        ).setup().get()
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
        return texts(activity.window.decorView)
    }

    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
