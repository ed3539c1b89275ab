package app.activation.dialog;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding.ScrollTwoTextBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.resources.StyleIds;

/**
 * Holds only static dialog helpers.
 */
public abstract class ActivationDialogs {

    /**
     * Shows a non-cancelable login dialog. Each button dismisses the dialog before running its action.
     *
     * @param activity       host activity, also supplies the layout inflater
     * @param onLoginAction  run when the login button is pressed
     * @param onCancelAction run when the cancel button is pressed
     */
    public static AlertDialog showLoginDialog(final Activity activity, final Function0<Unit> onLoginAction, final Function0<Unit> onCancelAction) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onLoginAction, "onLoginAction");
        Intrinsics.checkNotNullParameter(onCancelAction, "onCancelAction");

        final ScrollTwoTextBinding binding = ScrollTwoTextBinding.inflate(activity.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        final AlertDialog dialog = new AlertDialog.Builder(activity, StyleIds.dialogTheme)
                .setView(binding.getRoot())
                .setCancelable(false)
                .create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");

        // Listeners are attached after the dialog is built so each lambda can capture it and
        // dismiss it.
        binding.firstText.setOnClickListener((View.OnClickListener) (view) -> onLoginClicked(dialog, onLoginAction, view));
        binding.secondText.setOnClickListener((View.OnClickListener) (view) -> onCancelClicked(dialog, onCancelAction, view));

        // Shown before returning, so callers receive a dialog that is already visible.
        dialog.show();

        return dialog;
    }

    private static final void onLoginClicked(AlertDialog dialog, Function0<Unit> action, View it) {
        // The dialog is dismissed before the action runs, and the action runs even if the dialog
        // was already gone.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        action.invoke();
    }

    private static final void onCancelClicked(AlertDialog dialog, Function0<Unit> action, View it) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        action.invoke();
    }
}
