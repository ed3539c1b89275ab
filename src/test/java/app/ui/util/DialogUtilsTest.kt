package app.ui.util

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The error dialogs the view screens' base shows for their view models' states: the one for a
 * failed screen closes it on OK, the generic one only closes itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DialogUtilsTest {

    private fun pressOk(): AlertDialog {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun errorAndFinishClosesTheScreenOnOk() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        DialogUtils.showErrorAndFinish(activity, android.R.string.dialog_alert_title)
        pressOk()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun simpleErrorLeavesTheScreenOpen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        DialogUtils.showSimpleError(activity)
        val dialog = pressOk()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
    }
}
