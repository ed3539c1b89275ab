package w4

import android.app.Activity
import android.view.View
import androidx.annotation.DrawableRes
import app.ui.util.DialogUtils
import com.belsanex.tmbmobile.base.views.BaseActivity
import util.gone

/** Hides the view and frees its space in the layout (the activities' form of View.hide). */
fun Activity.hide(view: View) = view.gone()

/** Runs the action on Back instead of the default (BaseActivity.setOnBackPressedAction). */
fun BaseActivity.setBackAction(action: () -> Unit) = setOnBackPressedAction(action)

/** A dialog with an icon, a title, a text and one button (DialogUtils.showConfirmedDialog). */
fun Activity.showDialog(
    title: String,
    description: String,
    okButtonLabel: String,
    @DrawableRes icon: Int,
    okCallback: () -> Unit
) = DialogUtils.showConfirmedDialog(this, title, description, okButtonLabel, okCallback, icon)

/** The plain error dialog (DialogUtils.showSimpleError). */
fun Activity.showError() = DialogUtils.showSimpleError(this)
