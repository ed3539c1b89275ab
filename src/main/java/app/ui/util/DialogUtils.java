/*
 * Builds and shows the app's modal dialogs from an Activity. Several methods inflate a
 * view-binding layout into a non-cancelable AlertDialog, wire its buttons, show it and return it
 * so the caller can dismiss it later. Each handler wired onto an inflated layout's buttons
 * dismisses the dialog if it is still showing, and only then runs the caller's action, so an
 * action that opens another dialog or finishes the activity runs after this one has closed. The
 * error dialog uses the platform AlertDialog and skips null or empty messages. The last four
 * public methods are aliases that forward to other dialog methods.
 */
package app.ui.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.StyleIds;

import app.text.TextKt;

import app.ui.binding.DialogConfirmationBinding;
import app.ui.binding.DialogTwoButtonsBinding;
import app.ui.binding.DualButtonCardBinding;
import app.ui.binding.ScrollButtonsBinding;
import app.ui.binding.ScrollTwoButtonsBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DialogUtils {
    /**
     * Shows a fixed confirm-action prompt whose title, message, title icon and button labels all
     * come from resources. Accept dismisses the dialog and then runs positiveListener; cancel only
     * dismisses. The dialog is already showing when it is returned.
     */
    @NotNull
    public static final androidx.appcompat.app.AlertDialog showPositiveDialog(@NotNull Activity activity, @NotNull Function0<Unit> positiveListener) {
        DialogTwoButtonsBinding inflate = DialogTwoButtonsBinding.inflate(activity.getLayoutInflater());
        // setCancelable(false) stops the back press and outside taps from closing the dialog, so
        // the two buttons are the only way out.
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity, StyleIds.dialogTheme).setView(inflate.getRoot()).setCancelable(false).create();
        inflate.titleText.setText(activity.getString(StringIds.confirmActionTitle));
        inflate.messageText.setText(activity.getString(StringIds.confirmActionMessage));
        // The icon goes on the start side of the title, and the zeros leave the other three sides
        // without a drawable.
        inflate.titleText.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.confirmActionIcon, 0, 0, 0);
        inflate.positiveButton.setText(activity.getString(StringIds.accept));
        inflate.positiveButton.setOnClickListener(view -> showPositiveDialog$lambda$0(dialog, positiveListener, view));
        inflate.negativeButton.setText(activity.getString(StringIds.cancel));
        inflate.negativeButton.setOnClickListener(view -> showPositiveDialog$lambda$1(dialog, view));
        dialog.show();
        return dialog;
    }

    /**
     * Dismisses only if the dialog is still showing, because the caller holds the returned dialog
     * and may already have closed it; the listener runs after that in every case.
     */
    private static final void showPositiveDialog$lambda$0(androidx.appcompat.app.AlertDialog dialog, Function0<Unit> positiveListener, View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        positiveListener.invoke();
    }

    /**
     * Cancel path: closes the dialog and runs nothing else.
     */
    private static final void showPositiveDialog$lambda$1(androidx.appcompat.app.AlertDialog dialog, View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** A message with an accept button that only closes it. */
    public static final void showMessage(@NotNull Activity activity, @NotNull String message) {
        // Stays cancelable by back press and outside tap, and nothing is returned, so the caller
        // keeps no handle to dismiss it.
        new MaterialAlertDialogBuilder(activity).setMessage(message).setPositiveButton(StringIds.accept, null).show();
    }

    /**
     * Shows the info text with its highlight string in bold. secondButton acts as accept (dismiss,
     * then positiveListener) and firstButton only dismisses. Button labels are not set here, so
     * they come from the layout.
     */
    @NotNull
    public static final androidx.appcompat.app.AlertDialog showInfoDialog(@NotNull Activity activity, @NotNull Function0<Unit> positiveListener) {
        ScrollTwoButtonsBinding inflate = ScrollTwoButtonsBinding.inflate(activity.getLayoutInflater());
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity, StyleIds.dialogTheme).setView(inflate.getRoot()).setCancelable(false).create();
        String string = activity.getString(StringIds.infoMessage);
        String string2 = activity.getString(StringIds.infoHighlight);
        // An empty highlight string skips TextKt.bold and the plain message is shown instead.
        inflate.firstText.setText(string2.length() > 0 ? TextKt.bold(string, string2) : string);
        inflate.secondButton.setOnClickListener(view -> showInfoDialog$lambda$0(dialog, positiveListener, view));
        inflate.firstButton.setOnClickListener(view -> showInfoDialog$lambda$1(dialog, view));
        dialog.show();
        return dialog;
    }

    private static final void showInfoDialog$lambda$0(androidx.appcompat.app.AlertDialog dialog, Function0<Unit> positiveListener, View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        positiveListener.invoke();
    }

    private static final void showInfoDialog$lambda$1(androidx.appcompat.app.AlertDialog dialog, View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Shows a non-cancelable platform dialog with one accept button, or nothing at all when
     * message is null or empty, in which case onPositive is never called. The dialog closes itself
     * after the button's listener returns, and a null onPositive just closes it.
     */
    public static final void showErrorDialog(@NotNull Activity activity, @Nullable String message, @Nullable Function2<? super DialogInterface, ? super Integer, Unit> onPositive) {
        if (!TextUtils.isEmpty(message)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(false);
            builder.setMessage(message);
            // Adapts the Kotlin Function2 to the platform click listener, boxing the button index
            // into an Integer.
            builder.setPositiveButton(StringIds.accept, onPositive != null ? (di, i) -> invokeErrorCallback$lambda$3$lambda$2(onPositive, di, i) : null);
            builder.create().show();
        }
    }

    /**
     * Bit 2 of mask means onPositive was left at its default and becomes null. obj is not read.
     */
    public static void showErrorDialogDefault(Activity activity, String message, Function2 onPositive, int mask, Object obj) {
        // showSimpleError passes mask 2, which forces a null callback whatever onPositive holds.
        if ((mask & 2) != 0) {
            onPositive = null;
        }
        showErrorDialog(activity, message, onPositive);
    }

    private static final void invokeErrorCallback$lambda$3$lambda$2(Function2<? super DialogInterface, ? super Integer, Unit> onPositive, DialogInterface dialogInterface, int which) {
        // The Unit result of onPositive is discarded.
        onPositive.invoke(dialogInterface, Integer.valueOf(which));
    }

    /**
     * Resolves messageRes to text and finishes the activity once the user presses accept. If the
     * string resolves to empty, no dialog shows and the activity is not finished.
     */
    public static final void showErrorAndFinish(@NotNull Activity activity, int messageRes) {
        showErrorDialog(activity, activity.getString(messageRes), (o, o1) -> showErrorDialog$lambda$4(activity, o, o1));
    }

    /**
     * Both arguments (the dialog and the button index) are ignored; the only effect is finishing
     * the activity.
     */
    private static final Unit showErrorDialog$lambda$4(Activity activity, Object obj, Object obj2) {
        activity.finish();
        return Unit.INSTANCE;
    }

    /**
     * When mandatory is true only the update button exists and the dialog can't be cancelled, so
     * the user can leave only through the store. Otherwise a cancel button runs cancelAction. Both
     * buttons close the dialog through the builder's default button handling.
     */
    public static final void showUpdateDialog(@NotNull Activity activity, boolean mandatory, @NotNull Function0<Unit> cancelAction) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setMessage(StringIds.updateRequired);
        builder.setPositiveButton(StringIds.update, (di, i) -> showUpdateDialog$lambda$7(activity, di, i));
        if (!mandatory) {
            builder.setNegativeButton(StringIds.cancel, (di, i) -> showUpdateDialog$lambda$6(cancelAction, di, i));
        }
        builder.setCancelable(false);
        builder.create().show();
    }

    private static final void showUpdateDialog$lambda$7(Activity activity, DialogInterface dialogInterface, int i) {
        // A VIEW intent on a fixed web link to the app's store listing.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
        try {
            // The activity finishes after the store link or the chooser fallback starts.
            activity.startActivity(intent);
            activity.finish();
        } catch (ActivityNotFoundException unused) {
            // No store app handles the link, let the user pick one.
            activity.startActivity(Intent.createChooser(intent, (CharSequence) null));
            activity.finish();
        }
    }

    private static final void showUpdateDialog$lambda$6(Function0<Unit> cancelAction, DialogInterface dialogInterface, int i) {
        cancelAction.invoke();
    }

    /**
     * Shows the generic error text. Mask 2 makes showErrorDialogDefault drop the callback, so
     * accept only closes the dialog.
     */
    public static final void showSimpleError(@NotNull Activity activity) {
        showErrorDialogDefault(activity, activity.getString(StringIds.genericError), (Function2) null, 2, (Object) null);
    }

    /**
     * Same as showErrorAndFinish but with the generic error text; accept finishes the activity.
     */
    public static final void showErrorAndExit(@NotNull Activity activity) {
        showErrorDialog(activity, activity.getString(StringIds.genericError), (o, o1) -> showErrorAndExit$lambda$9(activity, o, o1));
    }

    private static final Unit showErrorAndExit$lambda$9(Activity activity, Object obj, Object obj2) {
        activity.finish();
        return Unit.INSTANCE;
    }

    /**
     * Shows a two-choice card: firstButton runs withPicaAction and secondButton runs
     * withoutPicaAction, each after dismissing. Unlike the other binding dialogs, no dialog theme
     * is passed to the builder.
     */
    @NotNull
    public static final androidx.appcompat.app.AlertDialog showPicaChoiceDialog(@NotNull Activity activity, @NotNull Function0<Unit> withPicaAction, @NotNull Function0<Unit> withoutPicaAction) {
        DualButtonCardBinding inflate = DualButtonCardBinding.inflate(activity.getLayoutInflater());
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity).setView(inflate.getRoot()).setCancelable(false).create();
        // getWindow can return null; in that case the default dialog background stays.
        Window window = dialog.getWindow();
        if (window != null) {
            // ColorDrawable(0) is fully transparent, so only the inflated card's own background is
            // drawn and not the dialog's default frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        inflate.firstButton.setOnClickListener(view -> showPicaChoiceDialog$lambda$0(dialog, withPicaAction, view));
        inflate.secondButton.setOnClickListener(view -> showPicaChoiceDialog$lambda$1(dialog, withoutPicaAction, view));
        dialog.show();
        return dialog;
    }

    private static final void showPicaChoiceDialog$lambda$0(androidx.appcompat.app.AlertDialog dialog, Function0<Unit> withPicaAction, View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        withPicaAction.invoke();
    }

    private static final void showPicaChoiceDialog$lambda$1(androidx.appcompat.app.AlertDialog dialog, Function0<Unit> withoutPicaAction, View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        withoutPicaAction.invoke();
    }

    /**
     * True only for null or exactly the empty string; whitespace such as " " counts as text.
     */
    public static final boolean isEmptyText(String text) {
        return text == null || text.equals("");
    }

    /**
     * Builds but does not show a non-cancelable progress dialog from the progressDialog layout,
     * with a transparent window background. Back press can't close it, so the caller must both
     * show and dismiss it.
     */
    @NotNull
    public static final androidx.appcompat.app.AlertDialog createProgressDialog(@NotNull Activity activity) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, StyleIds.dialogTheme);
        builder.setView(LayoutIds.progressDialog).setCancelable(false);
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return dialog;
    }

    /**
     * Shows a configurable two-button dialog from the DialogConfirmationBinding layout. A null
     * positiveAction or negativeAction makes that button only dismiss.
     */
    @NotNull
    public static final androidx.appcompat.app.AlertDialog showConfirmationDialog(@NotNull Activity activity, @NotNull String title, @NotNull String message, @DrawableRes Integer titleIcon, @NotNull String positiveText, @Nullable Function0<Unit> positiveAction, @NotNull String negativeText, @Nullable Function0<Unit> negativeAction) {
        DialogConfirmationBinding inflate = DialogConfirmationBinding.inflate(activity.getLayoutInflater());
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity, StyleIds.dialogTheme).setView(inflate.getRoot()).setCancelable(false).create();
        // An empty title hides the title view entirely rather than leaving a blank row, and the
        // else branch shows it again. The text is set either way.
        if ("".equals(title)) {
            TextView textView = inflate.titleText;
            ViewUtils.gone(textView);
        } else {
            TextView textView2 = inflate.titleText;
            ViewUtils.show(textView2);
        }
        inflate.titleText.setText(title);
        inflate.messageText.setText(message);
        // A null titleIcon leaves the title without a drawable; otherwise the icon sits at the
        // start side.
        if (titleIcon != null) {
            inflate.titleText.setCompoundDrawablesWithIntrinsicBounds(titleIcon.intValue(), 0, 0, 0);
        }
        inflate.positiveButton.setText(positiveText);
        inflate.positiveButton.setOnClickListener(view -> showConfirmationDialog$lambda$0(dialog, positiveAction, view));
        inflate.negativeButton.setText(negativeText);
        inflate.negativeButton.setOnClickListener(view -> showConfirmationDialog$lambda$1(dialog, negativeAction, view));
        dialog.show();
        return dialog;
    }

    private static final void showConfirmationDialog$lambda$0(androidx.appcompat.app.AlertDialog dialog, Function0<Unit> positiveAction, View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (positiveAction != null) {
            positiveAction.invoke();
        }
    }

    private static final void showConfirmationDialog$lambda$1(androidx.appcompat.app.AlertDialog dialog, Function0<Unit> negativeAction, View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (negativeAction != null) {
            negativeAction.invoke();
        }
    }

    /**
     * Same behaviour as showConfirmationDialog, but drawn with the DialogTwoButtonsBinding layout
     * that showPositiveDialog uses.
     */
    @NotNull
    public static final androidx.appcompat.app.AlertDialog showTitledDialog(@NotNull Activity activity, @NotNull String title, @NotNull String message, @DrawableRes Integer titleIcon, @NotNull String positiveText, @Nullable Function0<Unit> positiveAction, @NotNull String negativeText, @Nullable Function0<Unit> negativeAction) {
        DialogTwoButtonsBinding inflate = DialogTwoButtonsBinding.inflate(activity.getLayoutInflater());
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity, StyleIds.dialogTheme).setView(inflate.getRoot()).setCancelable(false).create();
        if ("".equals(title)) {
            TextView textView = inflate.titleText;
            ViewUtils.gone(textView);
        } else {
            TextView textView2 = inflate.titleText;
            ViewUtils.show(textView2);
        }
        inflate.titleText.setText(title);
        inflate.messageText.setText(message);
        if (titleIcon != null) {
            inflate.titleText.setCompoundDrawablesWithIntrinsicBounds(titleIcon.intValue(), 0, 0, 0);
        }
        inflate.positiveButton.setText(positiveText);
        inflate.positiveButton.setOnClickListener(view -> showTitledDialog$lambda$0(dialog, positiveAction, view));
        inflate.negativeButton.setText(negativeText);
        inflate.negativeButton.setOnClickListener(view -> showTitledDialog$lambda$1(dialog, negativeAction, view));
        dialog.show();
        return dialog;
    }

    private static final void showTitledDialog$lambda$0(androidx.appcompat.app.AlertDialog dialog, Function0<Unit> positiveAction, View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (positiveAction != null) {
            positiveAction.invoke();
        }
    }

    private static final void showTitledDialog$lambda$1(androidx.appcompat.app.AlertDialog dialog, Function0<Unit> negativeAction, View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (negativeAction != null) {
            negativeAction.invoke();
        }
    }

    /**
     * Shows a one-button dialog whose heading, body and two images are each optional. A null or
     * empty heading hides secondText, and a null body keeps the layout's own text. Each non-null
     * image resource fills and reveals its image view, while a null one leaves that view at the
     * layout's visibility.
     */
    @NotNull
    public static final androidx.appcompat.app.AlertDialog showDialogWithIcons(@NotNull Activity activity, String heading, String body, @NotNull String positiveText, Function0<Unit> positiveAction, @DrawableRes Integer confirmedIconRes, @DrawableRes Integer imageRes) {
        ScrollButtonsBinding inflate = ScrollButtonsBinding.inflate(activity.getLayoutInflater());
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity, StyleIds.dialogTheme).setView(inflate.getRoot()).setCancelable(false).create();
        if (isEmptyText(heading)) {
            inflate.secondText.setVisibility(View.GONE);
        } else {
            inflate.secondText.setText(heading);
        }
        if (body != null) {
            inflate.firstText.setText(body);
        }
        if (confirmedIconRes != null) {
            inflate.secondImage.setImageResource(confirmedIconRes.intValue());
            View confirmedIconView = inflate.secondImage;
            confirmedIconView.setVisibility(View.VISIBLE);
        }
        inflate.button.setText(positiveText);
        inflate.button.setOnClickListener(view -> showDialogWithIcons$lambda$0(dialog, positiveAction, view));
        if (imageRes != null) {
            int intValue = imageRes.intValue();
            inflate.firstImage.setImageResource(intValue);
            View imageView = inflate.firstImage;
            imageView.setVisibility(View.VISIBLE);
        }
        dialog.show();
        return dialog;
    }

    /**
     * Bit 32 of i sets imageRes to null. No other bit of i is checked, and obj is not read.
     */
    public static androidx.appcompat.app.AlertDialog showDialogWithIconsDefault(Activity activity, String heading, String body, String positiveText, Function0 positiveAction, Integer confirmedIconRes, Integer imageRes, int i, Object obj) {
        if ((i & 32) != 0) {
            imageRes = null;
        }
        return showDialogWithIcons(activity, heading, body, positiveText, positiveAction, confirmedIconRes, imageRes);
    }

    private static final void showDialogWithIcons$lambda$0(androidx.appcompat.app.AlertDialog dialog, Function0<Unit> positiveAction, View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (positiveAction != null) {
            positiveAction.invoke();
        }
    }

    // The dialog calls the view screens make under these names (the points
    // subscription's confirmations, the card screen's sign-in prompt), on the dialogs above.

    /** The "done" dialog: title, text, one button and the confirmed icon (showDialogWithIcons). */
    @NotNull
    public static final androidx.appcompat.app.AlertDialog showConfirmedDialog(@NotNull Activity activity, String title, String message, @NotNull String positiveText, Function0<Unit> positiveAction, @DrawableRes Integer confirmedIconRes) {
        // imageRes is passed as null, so firstImage keeps the layout's visibility.
        return showDialogWithIcons(activity, title, message, positiveText, positiveAction, confirmedIconRes, null);
    }

    /** The generic error message, whose button only closes it (showSimpleError). */
    public static final void showGenericDialog(@NotNull Activity activity) {
        showSimpleError(activity);
    }

    /** A two-button confirmation (showConfirmationDialog). */
    @NotNull
    public static final androidx.appcompat.app.AlertDialog showConfirmDialog(@NotNull Activity activity, @NotNull String title, @NotNull String message, @DrawableRes Integer titleIcon, @NotNull String positiveText, @Nullable Function0<Unit> positiveAction, @NotNull String negativeText, @Nullable Function0<Unit> negativeAction) {
        return showConfirmationDialog(activity, title, message, titleIcon, positiveText, positiveAction, negativeText, negativeAction);
    }

    /** The sign-in prompt: log in, or cancel (ActivationDialogs.showLoginDialog). */
    @NotNull
    public static final androidx.appcompat.app.AlertDialog showDialog(@NotNull Activity activity, @NotNull Function0<Unit> onLoginAction, @NotNull Function0<Unit> onCancelAction) {
        return app.activation.dialog.ActivationDialogs.showLoginDialog(activity, onLoginAction, onCancelAction);
    }
}
