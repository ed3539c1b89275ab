package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.main

import android.app.Activity
import com.belsanex.tmbmobile.R

/**
 * The WUS tab's dialogs in the form WusFragment calls them (named actions): app.ui.util.DialogUtils'
 * titled dialog, and a message with an accept button.
 */
object DialogUtils {

    fun showTitledDialog(
        activity: Activity,
        title: String,
        description: String,
        icon: Int?,
        negativeAction: String,
        onNegativeAction: (() -> Unit)?,
        positiveAction: String,
        onPositiveAction: (() -> Unit)?,
    ) {
        app.ui.util.DialogUtils.showTitledDialog(
            activity, title, description, icon, positiveAction, onPositiveAction, negativeAction, onNegativeAction,
        )
    }

    fun showMessageDialog(activity: Activity, message: String) {
        app.ui.util.DialogUtils.showTitledDialog(activity, "", message, null, activity.getString(R.string.accept), null, "", null)
    }
}
