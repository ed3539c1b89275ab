package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu

import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.provider.Settings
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
        cardServer.stop()
        server.stop()
        System.clearProperty(TransitStubServer.PROPERTY)
    }

    /** Holds the card to the phone: the NFC service hands its tag to the reader. */
    fun hold(name: String): StandInCard {
        val card = StandInCard.load(name)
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
}
