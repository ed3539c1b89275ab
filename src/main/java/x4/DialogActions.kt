package x4

import android.app.Activity
import android.app.Dialog
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.ui.util.DialogUtils
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/** The dialogs shown through these helpers, by activity, so that dismissDialogs can close them. */
private val shownDialogs = WeakHashMap<Activity, MutableList<WeakReference<Dialog>>>()

private fun remember(activity: Activity, dialog: Dialog) {
    shownDialogs.getOrPut(activity) { mutableListOf() }.add(WeakReference(dialog))
}

/** A dialog with an icon, a title, a text and one button (DialogUtils.showConfirmedDialog). */
fun showDialogAction(
    activity: Activity,
    title: String,
    message: String,
    buttonText: String,
    action: () -> Unit,
    @DrawableRes icon: Int
) {
    remember(activity, DialogUtils.showConfirmedDialog(activity, title, message, buttonText, action, icon))
}

/** A dialog with an icon, a title, a text and two buttons (DialogUtils.showConfirmationDialog). */
fun showDialogWithActions(
    activity: Activity,
    title: String,
    message: String,
    @DrawableRes icon: Int,
    positiveText: String,
    positiveAction: () -> Unit,
    negativeText: String,
    negativeAction: () -> Unit
) {
    remember(
        activity,
        DialogUtils.showConfirmationDialog(activity, title, message, icon, positiveText, positiveAction, negativeText, negativeAction)
    )
}

/** Closes the dialogs shown through these helpers and the dialog fragments of the activity. */
fun dismissDialogs(activity: Activity) {
    shownDialogs.remove(activity)?.forEach { ref -> ref.get()?.let { if (it.isShowing) it.dismiss() } }
    if (activity is FragmentActivity && !activity.supportFragmentManager.isStateSaved) {
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
    }
}
