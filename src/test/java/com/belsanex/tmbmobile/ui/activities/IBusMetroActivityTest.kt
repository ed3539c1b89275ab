/*
 * Opens IBusMetroActivity, taps search by metro station, types an eleven-digit code into the
 * dialog's only text field and confirms. It then looks for the search error string among the texts
 * of the newest dialog. views flattens a view tree depth-first, root first, so the dialogs' fields
 * and texts can be picked out by type.
 */
package com.belsanex.tmbmobile.ui.activities

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.belsanex.tmbmobile.R
import com.belsanex.tmbmobile.ui.menu.main.MenuScreens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The iBus/iMetro screen's search by code, from its buttons, through the dialog that asks for the code. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class IBusMetroActivityTest {

    @Test
    fun aMetroCodeTooLongForANumberShowsTheSearchError() {
        val activity = MenuScreens.open(IBusMetroActivity::class.java)
        activity.findViewById<View>(R.id.btn_search_by_metro_station)!!.performClick()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        // single fails if the dialog holds no text field or more than one.
        views(ask.window!!.decorView).filterIsInstance<EditText>().single().setText("99999999999")
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        MenuScreens.idle()
        val error = activity.getString(R.string.ibus_imetro_search_by_code_error)
        val shown = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(shown.toString(), error in shown)
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
