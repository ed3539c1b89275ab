package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu

import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.NtiuCardReaderDialogActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cardserver.CardOperatorStubServer
import keystore.AndroidKeyStoreStandIn
import nfccard.StandInCard
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter
import stubserver.TransitStubServer
import wus2.NtiuManager
import java.time.Duration

/**
 * A phone with NFC on, the app's backends and the card operator's server (stubs/), and a card to
 * hold to the phone as a user would.
 */
class NtiuCards {
    private lateinit var server: TransitStubServer
    private lateinit var cardServer: CardOperatorStubServer
    private val held = mutableListOf<StandInCard>()
    private val readers = mutableListOf<ActivityController<NtiuCardReaderDialogActivity>>()

    /** Opens the card reader from a screen of the app, with [extras] (an instance, a PIN). */
    fun openReader(intent: (Activity) -> Intent = { NtiuCardReaderDialogActivity.createIntent(it) }): NtiuCardReaderDialogActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).create().get()
        val reader = Robolectric.buildActivity(NtiuCardReaderDialogActivity::class.java, intent(caller)).setup()
        readers += reader
        waitFor { true }
        return reader.get()
    }

    /** Lets the finished [reader] go as on a phone (paused and destroyed). */
    fun close(reader: NtiuCardReaderDialogActivity) {
        readers.single { it.get() === reader }.pause().stop().destroy()
    }

    fun start() {
        server = TransitStubServer.start(0)
        System.setProperty(TransitStubServer.PROPERTY, server.url())
        cardServer = CardOperatorStubServer.start()
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        // A phone's id, which the card operations send as the device's.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        // What the app's start does (StartupViewModel): the card reader and the card operations are configured.
        KoinJavaComponent.get<NtiuManager>(NtiuManager::class.java).clearNtiuCache()
    }

    fun stop() {
        // A finished reader goes through its pause and destroy as on a phone (it lets go of the card).
        readers.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        held.forEach { it.takeAway() }
        // The frames the reader's animations asked for are drawn before the test ends (Compose's
        // frame clock outlives the test).
        waitFor { true }
        cardServer.stop()
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    /** What reached the app's backends (the stub server), in order. */
    fun requests(): List<String> = server.requests()

    /** Holds the card to the phone: the NFC service hands its tag to the reader. */
    fun hold(name: String): StandInCard = hold(StandInCard.load(name))

    /** Holds [card] to the phone again. */
    fun hold(card: StandInCard): StandInCard {
        held += card
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).dispatchTagDiscovered(card.tag())
        return card
    }

    /** Lets the main thread and the card operation run until [done] (10 s at most). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** The texts shown in every window (the reader's sheet is a window of its own). */
    fun shownTexts(): List<String> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return roots.flatMap { texts(it as View) }
    }

    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
