/*
 * Fakes a device with NFC hardware whose adapter is switched off, then opens CustomInitActivity in
 * mode 4. The test checks that the NFC-not-active panel shows, and that the start button opens the
 * system NFC settings and hides the panel. The feature flag, hardware flag and disabled adapter
 * are all set before the activity is built, so its setup sees NFC present but off.
 */
package com.belsanex.tmbmobile.ui.activities

import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.belsanex.tmbmobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter

/** The old generation's custom start screen, on its T-mobilitat tab, on a phone whose NFC is switched off. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CustomInitActivityTest {

    @Test
    fun theNfcPanelsButtonOpensTheNfcSettings() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        // The adapter is fetched only after the feature and hardware are declared; without them
        // getDefaultAdapter can return null.
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(false)
        val activity = Robolectric.buildActivity(CustomInitActivity::class.java, CustomInitActivity.createSpecificModeIntent(app, 4)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.nfc_not_active)!!.visibility)
        activity.findViewById<View>(R.id.bt_start)!!.performClick()
        // runs ButterKnife's re-enable of clicks, which later tests' clicks wait for
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(activity).nextStartedActivity?.action)
        // The panel is GONE after the tap, so the click hides it as well as opening the settings.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nfc_not_active)!!.visibility)
    }
}
