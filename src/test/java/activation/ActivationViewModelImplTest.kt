/*
 * Checks that the activation view model puts the NFC adapter into reader mode once it is reset and
 * attached to a resumed activity. The test switches NFC on in the Robolectric environment, takes
 * the NtiuManager from Koin, and hands over a card-state object that fails on any use.
 */
package activation

import android.app.Activity
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import app.velsavik.VelsaVikViewModel
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter
import wus2.NtiuManager
import java.lang.reflect.Proxy

/** The view-based activation screen's card reader, on a phone with NFC on. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ActivationViewModelImplTest {
    @Test
    fun aResumedScreenReadsCards() {
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        // NFC is switched on in three steps: the system feature, the hardware flag, and the
        // default adapter set to enabled.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        val ntiuManager = KoinJavaComponent.get<NtiuManager>(NtiuManager::class.java)
        // Every call on this proxy throws with the method's name, including toString and hashCode.
        // The test therefore fails if this path touches the card-state view model.
        val cardState = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VelsaVikViewModel::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as VelsaVikViewModel
        val viewModel = ActivationViewModelImpl(cardState, ntiuManager)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // What the activation screen does on resume.
        viewModel.reset()
        viewModel.attach(activity)

        // The shadow adapter reports reader mode only after enableReaderMode has been called on
        // it.
        assertTrue(shadowOf(NfcAdapter.getDefaultAdapter(app)).isInReaderMode)
    }
}
