/*
 * Fakes a device with NFC hardware whose adapter is off, then opens DalbevanDirectInitActivity
 * through MenuScreens.open. The test checks that the not-active panel shows and that the start
 * button opens the system NFC settings.
 */
package com.belsanex.tmbmobile.ui.activities

import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter

/** The old generation's T-Mobilitat entry screen, on a phone whose NFC is switched off. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DalbevanDirectInitActivityTest {

    @Test
    fun theNfcPromptsButtonOpensTheNfcSettings() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        // The adapter must be off before open, because the panel's visibility is read straight
        // after it with no further idling.
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(false)
        val activity = MenuScreens.open(DalbevanDirectInitActivity::class.java)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.nfc_not_active)!!.visibility)
        activity.findViewById<View>(R.id.bt_start)!!.performClick()
        // runs ButterKnife's re-enable of clicks, which later tests' clicks wait for
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the intent from the activity's shadow; with nothing started,
        // ?. yields null and the assert fails.
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(activity).nextStartedActivity?.action)
    }
}
