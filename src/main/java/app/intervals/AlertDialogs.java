package app.intervals;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.resources.DimenIds;
import app.ui.binding.ScrollTextBinding2;
import app.ui.binding.TwoLineScrollBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Static helpers for modal dialogs. Each dialog can only be closed through its own buttons.
 */
public abstract class AlertDialogs {

    /**
     * Shows a non-cancelable confirmation dialog. The confirm button dismisses it and runs
     * {@code onLeavingAction}; the cancel button only dismisses it.
     *
     * @return the created AlertDialog instance
     */
    public static final AlertDialog showLeavingDialog(Activity activity, Function0<Unit> onLeavingAction) {
        TwoLineScrollBinding binding = TwoLineScrollBinding.inflate(activity.getLayoutInflater());
        // Not cancelable, so a back press or an outside tap leaves the dialog open.
        AlertDialog dialog = new AlertDialog.Builder(activity, DimenIds.dimenF)
            .setView(binding.getRoot())
            .setCancelable(false)
            .create();

        // subtitleText is the confirm action and titleText the cancel action.
        binding.tvSection.setOnClickListener(view -> onLeavingConfirm(dialog, onLeavingAction, view));
        binding.tvTitle.setOnClickListener(view -> onLeavingCancel(dialog, view));

        dialog.show();

        return dialog;
    }

    private static void onLeavingConfirm(AlertDialog dialog, Function0<Unit> onLeavingAction, View view) {
        // A second tap after dismissal finds the dialog hidden and does nothing, so the action
        // runs at most once per showing. Dismissing first lets the action open another dialog or
        // leave the screen.
        if (dialog.isShowing()) {
            dialog.dismiss();
            onLeavingAction.invoke();
        }
    }

    private static void onLeavingCancel(AlertDialog dialog, View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static final AlertDialog showAcceptDialog(Activity activity, Function0<Unit> onAcceptAction) {
        ScrollTextBinding2 binding = ScrollTextBinding2.inflate(activity.getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(activity, DimenIds.dimenF)
            .setView(binding.getRoot())
            .setCancelable(false)
            .create();

        // This is the only way to close this dialog.
        binding.textView.setOnClickListener(v -> onAcceptConfirm(dialog, onAcceptAction, v));
        dialog.show();
        return dialog;
    }

    private static void onAcceptConfirm(AlertDialog dialog, Function0<Unit> onAcceptAction, View view) {
      if (dialog.isShowing()) {
        dialog.dismiss();
        onAcceptAction.invoke();
      }
    }

    /**
     * Asks to confirm turning a stop's alerts off; the action runs on the confirming button only.
     */
    public static final AlertDialog showDeleteConfirmationDialog(Activity activity, Function0<Unit> onDeleteAction) {
        return new AlertDialog.Builder(activity)
            .setMessage(com.belsanex.tmbmobile.R.string.stop_alerts_disable_message)
            .setPositiveButton(com.belsanex.tmbmobile.R.string.stop_alerts_disable_confirm, (d, which) -> onDeleteAction.invoke())
            .setNegativeButton(android.R.string.cancel, null)
            .show();
    }

    /**
     * Tells that the change to a stop's alerts was saved; its button closes it and runs the action
     * (the screen loads the stops again).
     */
    public static final AlertDialog showResultDialog(Activity activity, Function0<Unit> onResultAction) {
        return new AlertDialog.Builder(activity)
            .setMessage(com.belsanex.tmbmobile.R.string.stop_alerts_result_message)
            .setPositiveButton(android.R.string.ok, (d, which) -> onResultAction.invoke())
            .setCancelable(false)
            .show();
    }
}
