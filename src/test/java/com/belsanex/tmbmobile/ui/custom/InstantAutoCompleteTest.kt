/*
 * Checks that the drop-down InstantAutoComplete opens after focus is dropped when the field leaves
 * the screen before the delay ends. It uses a bare Activity, a FrameLayout root and a two-entry
 * adapter.
 */
package com.belsanex.tmbmobile.ui.custom

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The billing form's country field: its drop-down opens 300 ms after focus, only while the field is still on screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class InstantAutoCompleteTest {

    @Test
    fun leavingTheFieldWithinTheDelayOpensNoDropDown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        // The AppCompat theme wrapper gives the field the theme attributes its AppCompat base
        // expects.
        val field = InstantAutoComplete(ContextThemeWrapper(activity, androidx.appcompat.R.style.Theme_AppCompat_Light), null)
        field.setAdapter(ArrayAdapter(activity, android.R.layout.simple_list_item_1, listOf("Espanya", "França")))
        root.addView(field)
        shadowOf(Looper.getMainLooper()).idle()

        // The field is removed right after it gains focus, then a full second passes, well beyond
        // the 300 ms delay, so any pending open would have run.
        field.requestFocus()
        root.removeView(field)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertFalse(field.isPopupShowing)
    }
}
