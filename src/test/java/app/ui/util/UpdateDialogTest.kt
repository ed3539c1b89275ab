/*
 * Shows the update dialog from DialogUtils on a plain AppCompatActivity and takes it back as the
 * latest dialog. The tests then act as a user would: Back on the forced dialog, the negative
 * button on the optional one. Idling the main looper after each action lets posted dismiss and
 * callback work run before the checks.
 */
package app.ui.util

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The update dialog the launcher shows for a newer version: a forced update blocks (no cancel,
 * Back does not close it, the screen stays); an optional one can be turned down.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class UpdateDialogTest {
    @Test
    fun forcedUpdateOffersOnlyTheUpdateAndStays() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var cancelled = false
        DialogUtils.showUpdateDialog(activity, true) { cancelled = true }
        // The cast to the AppCompat AlertDialog assumes showUpdateDialog builds that type.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // getButton still returns the negative button in forced mode, so the check is that the
        // button is hidden, not absent.
        assertEquals(android.view.View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        dialog.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        assertFalse(activity.isFinishing)
        assertFalse(cancelled)
    }

    @Test
    fun optionalUpdateCanBeTurnedDown() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var cancelled = false
        DialogUtils.showUpdateDialog(activity, false) { cancelled = true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The lambda passed to showUpdateDialog runs when the negative button is pressed.
        assertTrue(cancelled)
        assertFalse(activity.isFinishing)
    }
}
