/*
 * Shows a cancelable dialog whose scrollable content view also serves as the confirm control:
 * tapping it closes the dialog and then runs the caller's action. The binding is inflated first so
 * the dialog can be built around its root view, and the click listener is attached before show()
 * so a tap can be handled as soon as the dialog appears.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding.ScrollTextBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.resources.DimenIds;

public abstract class UnderstoodDialogs {

    /**
     * Shows the "understood" dialog.
     *
     * @param activity activity to use as context
     * @param understoodAction action to execute when understood button is clicked
     */
    public static final void showUnderstoodDialog(final Activity activity, final Function0 understoodAction) {
        // Null arguments fail here, before any view is inflated or dialog created.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(understoodAction, "understoodAction");

        ScrollTextBinding binding = ScrollTextBinding.inflate(activity.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        AlertDialog dialog = new AlertDialog.Builder(activity, DimenIds.dimenF)
            .setView(binding.getRoot())
            .setCancelable(true)
            .create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");

        // A tap anywhere on binding.content confirms; cancelling the dialog closes it without
        // running the action.
        binding.content.setOnClickListener(view -> onUnderstoodClick(dialog, understoodAction, view));

        dialog.show();
    }

    private static final void onUnderstoodClick(final AlertDialog dialog, final Function0 understoodAction,
        final View it) {
        // The isShowing check makes taps that arrive after dismissal do nothing, and dismissal
        // happens before the action runs.
        if (dialog.isShowing()) {
            dialog.dismiss();
            understoodAction.invoke();
        }
    }
}
