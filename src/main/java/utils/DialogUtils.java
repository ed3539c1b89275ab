/*
 * Static forwarders from the view screens to UtilsDialog, grouped by kind: showing and dismissing
 * progress, error dialogs, message and confirm dialogs on the custom layout, app-specific dialogs,
 * and snackbars and tooltips, plus a network check. Most methods are aliases with identical
 * bodies, so the behaviour lives in UtilsDialog and a change there reaches every alias.
 * UtilsDialog holds the progress dialog, so each show must be matched by a dismiss, and any
 * dismiss alias closes the progress that another alias opened. Only a few methods do their own
 * work: the cancelable error dialog that returns its AlertDialog, the coloured snackbar, the time
 * picker, the trips, preferences and accessibility dialogs, and isConnected.
 */
package utils;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.utils.UtilsDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;

/**
 * The dialog calls of the view screens, under the names those screens use. The work is done by
 * UtilsDialog: one progress dialog at a time, the custom dialog layout with title, message, icon
 * and one or two buttons, the API error messages by code, snackbars and anchored tooltips.
 */
public final class DialogUtils {

    /**
     * Private, so the class only groups its static members and is never instantiated.
     */
    private DialogUtils() {
    }

    //region Progress
    public static void showProgress(Context context) {
        // Shows a plain progress dialog with no message. UtilsDialog keeps it, so the screen must
        // later call one of the hide or dismiss methods below.
        UtilsDialog.showProgressDialog(context);
    }

    public static void showProgress(Context context, @StringRes int messageRes) {
        // The same progress dialog, with the message resource as its text. Every message-taking
        // progress alias below makes exactly this call.
        UtilsDialog.showProgressDialog(context, messageRes);
    }

    public static void showProgressDialog(Context context) {
        // The same call as showProgress(Context).
        UtilsDialog.showProgressDialog(context);
    }

    public static void showProgressDialog(Context context, @StringRes int messageRes) {
        UtilsDialog.showProgressDialog(context, messageRes);
    }

    public static void showLoading(Context context) {
        // The same call as showProgress(Context); the loading name changes nothing.
        UtilsDialog.showProgressDialog(context);
    }

    public static void showLoadingDialog(Context context) {
        // The same call as showProgress(Context).
        UtilsDialog.showProgressDialog(context);
    }

    public static void showLoadingDialog(Context context, @StringRes int messageRes) {
        // The same call as showProgress(Context, int).
        UtilsDialog.showProgressDialog(context, messageRes);
    }

    public static void showProgressDialogWithMessage(Context context, @StringRes int messageRes) {
        // The same call as showProgress(Context, int).
        UtilsDialog.showProgressDialog(context, messageRes);
    }

    public static void showProgressMessage(Context context, @StringRes int messageRes) {
        // The same call as showProgress(Context, int).
        UtilsDialog.showProgressDialog(context, messageRes);
    }

    public static void showProgressWithMessage(Context context, @StringRes int messageRes) {
        // The same call as showProgress(Context, int).
        UtilsDialog.showProgressDialog(context, messageRes);
    }

    public static void showLoadingWithMessage(Context context, @StringRes int messageRes) {
        // The same call as showProgress(Context, int).
        UtilsDialog.showProgressDialog(context, messageRes);
    }

    public static void hideProgress() {
        // Closes the progress that UtilsDialog holds. Every hide and dismiss method in this group
        // makes this same call, so the name a screen uses does not need to match the show method
        // it used.
        UtilsDialog.dismissProgressDialog();
    }

    public static void hideLoading() {
        // The same call as hideProgress.
        UtilsDialog.dismissProgressDialog();
    }

    public static void hideProgressDialog() {
        // The same call as hideProgress.
        UtilsDialog.dismissProgressDialog();
    }

    public static void dismissProgressDialog() {
        // The same call as hideProgress.
        UtilsDialog.dismissProgressDialog();
    }

    public static void dismissLoadingDialog() {
        // The same call as hideProgress.
        UtilsDialog.dismissProgressDialog();
    }

    public static void hideLoadingDialog() {
        // The same call as hideProgress.
        UtilsDialog.dismissProgressDialog();
    }

    public static void hideLoadingDialog(Context context) {
        // The context is not passed on, because dismissProgressDialog takes none; the call is the
        // same as hideProgress.
        UtilsDialog.dismissProgressDialog();
    }

    public static void dismissDialog() {
        // Despite its general name, this closes only the progress dialog and leaves message
        // dialogs open.
        UtilsDialog.dismissProgressDialog();
    }

    public static void dismissAnyProgress() {
        // The same call as hideProgress.
        UtilsDialog.dismissProgressDialog();
    }

    public static void dismissProgress() {
        // The same call as hideProgress.
        UtilsDialog.dismissProgressDialog();
    }

    public static void dismissProgress(Context context) {
        // The context is not passed on; the call is the same as hideProgress.
        UtilsDialog.dismissProgressDialog();
    }

    public static boolean isProgressShowing() {
        // Reads the progress state that UtilsDialog keeps, for example so a screen can check it
        // before opening another progress.
        return UtilsDialog.isProgressDialogShowing();
    }
    //endregion

    //region Errors
    public static void showErrorDialog(Context context) {
        // With no code or text, this falls back to UtilsDialog's generic API error.
        UtilsDialog.showErrorApiGeneric(context);
    }

    public static void showErrorDialog(Context context, String message) {
        // Shows free text in UtilsDialog's error dialog.
        UtilsDialog.showErrorDialog(context, message);
    }

    public static void showErrorDialog(Context context, int errorCode, DialogInterface.OnClickListener listener) {
        // UtilsDialog picks the message from the error code, and the DialogInterface listener runs
        // on its button.
        UtilsDialog.showErrorApiGeneric(context, errorCode, listener);
    }

    public static void showErrorDialog(Context context, String title, String message) {
        // Title and message as text on the custom layout, with one Accept button. The four
        // trailing nulls leave out the button listener, the second button, its listener and the
        // header icon.
        UtilsDialog.showCustomDialog(context, title, message, R.string.accept, null, null, null, null);
    }

    /**
     * As UtilsDialog's error dialog (nothing for an empty message or a finishing screen), and hands
     * back the dialog shown so the screen can close it later.
     */
    public static android.app.AlertDialog showErrorDialog(Context context, String message, DialogInterface.OnClickListener listener, boolean cancelable) {
        // Three guards return null without showing anything: a null or empty message, a null
        // context, or an activity that is finishing, where adding a window would fail. Callers
        // must check the result for null.
        if (TextUtils.isEmpty(message) || context == null
                || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return null;
        }
        // Built with the framework android.app.AlertDialog and a plain message, not through
        // UtilsDialog's custom layout, so it looks like a platform dialog.
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(context)
                .setCancelable(cancelable)
                .setMessage(message)
                .setPositiveButton(R.string.accept, listener)
                .create();
        // Shown before it is returned, so the caller gets a live dialog that it can dismiss later,
        // for example when the screen closes.
        dialog.show();
        return dialog;
    }

    /** A titled error, both texts from resources. */
    public static void showErrorDialog(Context context, @StringRes int titleRes, @StringRes int messageRes) {
        // The seven-argument resource form: an Accept button with no listener and no second
        // button.
        UtilsDialog.showCustomDialog(context, titleRes, messageRes, R.string.accept, null, null, null);
    }

    /** The message for the code a failed request gave. */
    public static void showErrorDialog(Context context, int errorCode) {
        // UtilsDialog maps the code to its message.
        UtilsDialog.showErrorApiGeneric(context, errorCode);
    }

    public static void showError(Context context, int errorCode) {
        // The same call as showErrorDialog(Context, int).
        UtilsDialog.showErrorApiGeneric(context, errorCode);
    }

    public static void showErrorDialog(Context context, int errorCode, DialogInterface.OnClickListener listener, boolean cancelable) {
        // Also passes whether Back or a tap outside may close the dialog.
        UtilsDialog.showErrorApiGeneric(context, errorCode, listener, cancelable);
    }

    public static void showErrorDialogCancelable(Context context, int errorCode, DialogInterface.OnClickListener listener, boolean cancelable) {
        // The same call as the four-argument showErrorDialog with a code.
        UtilsDialog.showErrorApiGeneric(context, errorCode, listener, cancelable);
    }

    public static void showError(Context context, String message) {
        // Shows the text in UtilsDialog's error dialog, the same as showErrorDialog(Context,
        // String).
        UtilsDialog.showErrorDialog(context, message);
    }

    public static void showErrorMessage(Context context, String message) {
        // The same call as showError(Context, String).
        UtilsDialog.showErrorDialog(context, message);
    }

    public static void showMessage(Context context, String message) {
        // Despite its name, this also goes to the error dialog, so plain messages look like
        // errors.
        UtilsDialog.showErrorDialog(context, message);
    }

    public static void showApiError(Context context, int errorCode) {
        // The same call as showErrorDialog(Context, int).
        UtilsDialog.showErrorApiGeneric(context, errorCode);
    }

    /** The generic error notice, when a request failed for no reason the screen tells apart. */
    public static void showErrorNotice(Context context) {
        UtilsDialog.showErrorApiGeneric(context);
    }

    public static void showGenericError(Context context) {
        // The same generic notice as showErrorNotice.
        UtilsDialog.showErrorApiGeneric(context);
    }

    public static void showGenericDialog(Context context) {
        // The same generic notice as showErrorNotice.
        UtilsDialog.showErrorApiGeneric(context);
    }

    public static void showUserError(Context context) {
        // The same generic notice as showErrorNotice.
        UtilsDialog.showErrorApiGeneric(context);
    }

    public static void showConnectionError(Context context) {
        // The same generic notice again. Nothing here checks the network; isConnected at the end
        // of the class does that.
        UtilsDialog.showErrorApiGeneric(context);
    }
    //endregion

    //region Message dialogs (custom dialog layout)
    public static void showMessageDialog(Context context, String message) {
        // Goes to UtilsDialog's error dialog as well, so message dialogs and error dialogs look
        // the same.
        UtilsDialog.showErrorDialog(context, message);
    }

    public static void showMessageDialog(Context context, String message, DialogInterface.OnClickListener listener, boolean cancelable) {
        // Passes the listener and cancelable through. This listener is a DialogInterface one,
        // unlike the View listeners that the custom-layout methods below take.
        UtilsDialog.showErrorDialog(context, message, listener, cancelable);
    }

    public static void showDialog(Context context, String message, DialogInterface.OnClickListener listener, boolean cancelable) {
        // The same call as the four-argument showMessageDialog.
        UtilsDialog.showErrorDialog(context, message, listener, cancelable);
    }

    public static void showConfirmDialog(Context context, String message, DialogInterface.OnClickListener listener, boolean cancelable) {
        // The same call as the four-argument showMessageDialog; nothing here adds a second button.
        UtilsDialog.showErrorDialog(context, message, listener, cancelable);
    }

    public static void showAlertDialog(Context context, String message, DialogInterface.OnClickListener listener, boolean cancelable) {
        // The same call as the four-argument showMessageDialog.
        UtilsDialog.showErrorDialog(context, message, listener, cancelable);
    }

    public static void showMessageDialog(Context context, @StringRes int titleRes, @StringRes int messageRes) {
        // Three-argument form: only the title and message resources are given, and UtilsDialog
        // decides the buttons.
        UtilsDialog.showCustomDialog(context, titleRes, messageRes);
    }

    public static void showTitledMessage(Context context, @StringRes int titleRes, @StringRes int messageRes) {
        // The same call as showMessageDialog(Context, int, int).
        UtilsDialog.showCustomDialog(context, titleRes, messageRes);
    }

    public static void showInfoDialog(Context context, @StringRes int titleRes, @StringRes int messageRes) {
        // The same call as showMessageDialog(Context, int, int).
        UtilsDialog.showCustomDialog(context, titleRes, messageRes);
    }

    public static void showAlertDialog(Context context, @StringRes int titleRes, @StringRes int messageRes, @StringRes int positiveButton) {
        // The caller chooses the button text; listeners and the second button are null.
        UtilsDialog.showCustomDialog(context, titleRes, messageRes, positiveButton, null, null, null);
    }

    public static void showInfoDialog(Context context, @StringRes int titleRes, @StringRes int messageRes, @StringRes int positiveButton) {
        // The same call as showAlertDialog with a button resource.
        UtilsDialog.showCustomDialog(context, titleRes, messageRes, positiveButton, null, null, null);
    }

    /** No title: message and buttons only. */
    public static void showMessageDialog(Context context, @StringRes int messageRes, @StringRes int positiveButton,
                                         @Nullable View.OnClickListener positiveListener,
                                         @Nullable @StringRes Integer negativeButton,
                                         @Nullable View.OnClickListener negativeListener) {
        // The buttons are views of the custom layout, so the listeners are View.OnClickListener.
        // negativeButton is a nullable Integer so that a one-button dialog can pass null.
        UtilsDialog.showCustomDialogNoTitle(context, messageRes, positiveButton, positiveListener, negativeButton, negativeListener);
    }

    public static void showDialog(Context context, @StringRes int messageRes, @StringRes int positiveButton,
                                  @Nullable View.OnClickListener positiveListener,
                                  @Nullable @StringRes Integer negativeButton,
                                  @Nullable View.OnClickListener negativeListener) {
        // The same call as the six-argument showMessageDialog.
        UtilsDialog.showCustomDialogNoTitle(context, messageRes, positiveButton, positiveListener, negativeButton, negativeListener);
    }

    public static void showInfoDialog(Context context, @StringRes int messageRes, @StringRes int positiveButton,
                                      @Nullable View.OnClickListener positiveListener,
                                      @Nullable @StringRes Integer negativeButton,
                                      @Nullable View.OnClickListener negativeListener) {
        // The same call as the six-argument showMessageDialog.
        UtilsDialog.showCustomDialogNoTitle(context, messageRes, positiveButton, positiveListener, negativeButton, negativeListener);
    }

    public static void showActionDialog(Context context, @StringRes int messageRes, @StringRes int positiveButton,
                                        @Nullable View.OnClickListener positiveListener,
                                        @Nullable @StringRes Integer negativeButton,
                                        @Nullable View.OnClickListener negativeListener) {
        // The same call as the six-argument showMessageDialog.
        UtilsDialog.showCustomDialogNoTitle(context, messageRes, positiveButton, positiveListener, negativeButton, negativeListener);
    }

    public static void showAlert(Context context, @StringRes int messageRes, @StringRes int positiveButton,
                                 @Nullable View.OnClickListener positiveListener,
                                 @Nullable @StringRes Integer negativeButton,
                                 @Nullable View.OnClickListener negativeListener) {
        // The same call as the six-argument showMessageDialog.
        UtilsDialog.showCustomDialogNoTitle(context, messageRes, positiveButton, positiveListener, negativeButton, negativeListener);
    }

    public static void showDialogWithAction(Context context, @StringRes int messageRes, @StringRes int positiveButton,
                                            @Nullable View.OnClickListener positiveListener,
                                            @Nullable @StringRes Integer negativeButton,
                                            @Nullable View.OnClickListener negativeListener) {
        // The same call as the six-argument showMessageDialog.
        UtilsDialog.showCustomDialogNoTitle(context, messageRes, positiveButton, positiveListener, negativeButton, negativeListener);
    }

    public static void showConfirmDialog(Context context, @StringRes int messageRes, @StringRes int positiveButton,
                                         @Nullable View.OnClickListener positiveListener,
                                         @Nullable @StringRes Integer negativeButton,
                                         @Nullable View.OnClickListener negativeListener) {
        // The same call as the six-argument showMessageDialog.
        UtilsDialog.showCustomDialogNoTitle(context, messageRes, positiveButton, positiveListener, negativeButton, negativeListener);
    }

    /** A message with one button that just closes the dialog. */
    public static void showDialog(Context context, @StringRes int messageRes, @StringRes int positiveButton) {
        // Fills in nulls for the button listener, the second button and its listener.
        showDialog(context, messageRes, positiveButton, null, null, null);
    }

    /** Title and message as resources. */
    public static void showDialog(Context context, @StringRes int titleRes, @StringRes int messageRes, @StringRes int positiveButton,
                                  @Nullable View.OnClickListener positiveListener,
                                  @Nullable @StringRes Integer negativeButton,
                                  @Nullable View.OnClickListener negativeListener) {
        // Goes to the seven-argument resource form of showCustomDialog, with all the buttons
        // passed through.
        UtilsDialog.showCustomDialog(context, titleRes, messageRes, positiveButton, positiveListener, negativeButton, negativeListener);
    }

    public static void showConfirmation(Context context, @StringRes int titleRes, @StringRes int messageRes, @StringRes int positiveButton,
                                        @Nullable View.OnClickListener positiveListener,
                                        @Nullable @StringRes Integer negativeButton,
                                        @Nullable View.OnClickListener negativeListener) {
        // The same call as the seven-argument showDialog.
        UtilsDialog.showCustomDialog(context, titleRes, messageRes, positiveButton, positiveListener, negativeButton, negativeListener);
    }

    public static void showDeleteConfirmation(Context context, @StringRes int titleRes, @StringRes int messageRes, @StringRes int positiveButton,
                                              @Nullable View.OnClickListener positiveListener,
                                              @Nullable @StringRes Integer negativeButton,
                                              @Nullable View.OnClickListener negativeListener) {
        // The same call as the seven-argument showDialog; the delete wording comes only from the
        // resources the caller passes.
        UtilsDialog.showCustomDialog(context, titleRes, messageRes, positiveButton, positiveListener, negativeButton, negativeListener);
    }

    public static void showTitledConfirmDialog(Context context, @StringRes int titleRes, @StringRes int messageRes, @StringRes int positiveButton,
                                               @Nullable View.OnClickListener positiveListener,
                                               @Nullable @StringRes Integer negativeButton,
                                               @Nullable View.OnClickListener negativeListener) {
        // The same call as the seven-argument showDialog.
        UtilsDialog.showCustomDialog(context, titleRes, messageRes, positiveButton, positiveListener, negativeButton, negativeListener);
    }

    /** Title and message as text, with an optional header icon. */
    public static AlertDialog showDialog(Context context, String title, String message, @StringRes int positiveButton,
                                         @Nullable View.OnClickListener positiveListener,
                                         @Nullable @StringRes Integer negativeButton,
                                         @Nullable View.OnClickListener negativeListener,
                                         @Nullable @DrawableRes Integer iconRes) {
        // Returns the appcompat AlertDialog so the caller can attach listeners or dismiss it. The
        // invoice and refund dialogs below pass a null title to this form.
        return UtilsDialog.showCustomDialog(context, title, message, positiveButton, positiveListener, negativeButton, negativeListener, iconRes);
    }

    public static AlertDialog createDialog(Context context, String title, String message, @StringRes int positiveButton,
                                           @Nullable View.OnClickListener positiveListener,
                                           @Nullable @StringRes Integer negativeButton,
                                           @Nullable View.OnClickListener negativeListener,
                                           @Nullable @DrawableRes Integer iconRes) {
        // Despite the create name, this calls showCustomDialog, so the dialog is shown as well as
        // returned.
        return UtilsDialog.showCustomDialog(context, title, message, positiveButton, positiveListener, negativeButton, negativeListener, iconRes);
    }

    public static AlertDialog createAlertDialog(Context context, String title, String message, @StringRes int positiveButton,
                                                @Nullable View.OnClickListener positiveListener,
                                                @Nullable @StringRes Integer negativeButton,
                                                @Nullable View.OnClickListener negativeListener,
                                                @Nullable @DrawableRes Integer iconRes) {
        // The same call as the eight-argument showDialog; the dialog is shown, not only built.
        return UtilsDialog.showCustomDialog(context, title, message, positiveButton, positiveListener, negativeButton, negativeListener, iconRes);
    }

    public static AlertDialog showTwoButtonDialog(Context context, String title, String message, @StringRes int positiveButton,
                                                  @Nullable View.OnClickListener positiveListener,
                                                  @Nullable @StringRes Integer negativeButton,
                                                  @Nullable View.OnClickListener negativeListener,
                                                  @Nullable @DrawableRes Integer iconRes) {
        // The same call as the eight-argument showDialog; a null negativeButton still reaches
        // UtilsDialog unchanged.
        return UtilsDialog.showCustomDialog(context, title, message, positiveButton, positiveListener, negativeButton, negativeListener, iconRes);
    }

    /** As above, and whether a tap outside or Back closes it. */
    public static AlertDialog showDialog(Context context, String title, String message, @StringRes int positiveButton,
                                         @Nullable View.OnClickListener positiveListener,
                                         @Nullable @StringRes Integer negativeButton,
                                         @Nullable View.OnClickListener negativeListener,
                                         @Nullable @DrawableRes Integer iconRes, boolean cancelable) {
        // The nine-argument form adds cancelable, which decides whether Back or a tap outside
        // closes the dialog.
        return UtilsDialog.showCustomDialog(context, title, message, positiveButton, positiveListener, negativeButton, negativeListener, iconRes, cancelable);
    }

    /** As showDialog, with a picture in the header where no icon is given. */
    public static AlertDialog showInfoDialog(Context context, String title, String message, @StringRes int positiveButton,
                                             @Nullable View.OnClickListener positiveListener,
                                             @Nullable @StringRes Integer negativeButton,
                                             @Nullable View.OnClickListener negativeListener,
                                             @Nullable @DrawableRes Integer iconRes,
                                             @Nullable @DrawableRes Integer imageRes) {
        // The icon takes priority: imageRes is used only when iconRes is null. For example, (null,
        // x) shows x and (a, b) shows a; either way the drawable goes to the same header slot.
        return UtilsDialog.showCustomDialog(context, title, message, positiveButton, positiveListener, negativeButton, negativeListener,
                iconRes != null ? iconRes : imageRes);
    }

    public static AlertDialog showConfirmDialog(Context context, String title, String message, @StringRes int positiveButton,
                                                @Nullable View.OnClickListener positiveListener,
                                                @Nullable @StringRes Integer negativeButton,
                                                @Nullable View.OnClickListener negativeListener,
                                                @Nullable @DrawableRes Integer iconRes, boolean cancelable) {
        // The same call as the cancelable showDialog.
        return UtilsDialog.showCustomDialog(context, title, message, positiveButton, positiveListener, negativeButton, negativeListener, iconRes, cancelable);
    }

    public static AlertDialog showConfirmationDialog(Context context, String title, String message, @StringRes int positiveButton,
                                                     @Nullable View.OnClickListener positiveListener,
                                                     @Nullable @StringRes Integer negativeButton,
                                                     @Nullable View.OnClickListener negativeListener,
                                                     @Nullable @DrawableRes Integer iconRes, boolean cancelable) {
        // The same call as the cancelable showDialog.
        return UtilsDialog.showCustomDialog(context, title, message, positiveButton, positiveListener, negativeButton, negativeListener, iconRes, cancelable);
    }

    public static AlertDialog showAlertDialog(Context context, String title, String message, @StringRes int positiveButton,
                                              @Nullable View.OnClickListener positiveListener,
                                              @Nullable @StringRes Integer negativeButton,
                                              @Nullable View.OnClickListener negativeListener,
                                              @Nullable @DrawableRes Integer iconRes, boolean cancelable) {
        // The same call as the cancelable showDialog.
        return UtilsDialog.showCustomDialog(context, title, message, positiveButton, positiveListener, negativeButton, negativeListener, iconRes, cancelable);
    }

    public static AlertDialog showActionDialog(Context context, String title, String message, @StringRes int positiveButton,
                                               @Nullable View.OnClickListener positiveListener,
                                               @Nullable @StringRes Integer negativeButton,
                                               @Nullable View.OnClickListener negativeListener,
                                               @Nullable @DrawableRes Integer iconRes, boolean cancelable) {
        // The same call as the cancelable showDialog.
        return UtilsDialog.showCustomDialog(context, title, message, positiveButton, positiveListener, negativeButton, negativeListener, iconRes, cancelable);
    }
    //endregion

    //region Specific dialogs
    public static void showDeletePlaceDialog(@NonNull Context context, @Nullable View.OnClickListener positiveListener,
                                             @Nullable View.OnClickListener negativeListener) {
        // UtilsDialog supplies the text. The two listeners are passed unchanged for the confirming
        // button and the other button.
        UtilsDialog.showDeletePlaceDialog(context, positiveListener, negativeListener);
    }

    public static void showDeleteRouteDialog(@NonNull Context context, @Nullable View.OnClickListener positiveListener,
                                             @Nullable View.OnClickListener negativeListener) {
        // Works like showDeletePlaceDialog, but through UtilsDialog's route dialog.
        UtilsDialog.showDeleteRouteDialog(context, positiveListener, negativeListener);
    }

    /** The form's validation errors, one text. */
    public static void showValidationErrors(Context context, String errors) {
        // The caller joins the errors into one string, which is shown as it is in the error
        // dialog.
        UtilsDialog.showErrorDialog(context, errors);
    }

    /** A search answered with nothing to show. */
    public static void showNoDataDialog(Context context) {
        // context is used to read the string here, so it must not be null.
        UtilsDialog.showErrorDialog(context, context.getString(R.string.dialog_no_data_message));
    }

    /** How the identity is proved at registration: through PICA, or by sending the documents. */
    public static void showImageSourceChooser(Context context, @Nullable View.OnClickListener picaListener,
                                              @Nullable View.OnClickListener nonPicaListener) {
        // Title and message come from resources. The first button runs picaListener and the second
        // runs nonPicaListener, and the icon slot is null.
        UtilsDialog.showCustomDialog(context, context.getString(R.string.dalbevan_user_edit_pica_info_title),
                context.getString(R.string.mandatory_info_pica_dialog_message), R.string.dialog_identity_with_pica,
                picaListener, R.string.dialog_identity_with_documents, nonPicaListener, null);
    }

    /** The invoice asked for is still being made. */
    public static void showInvoiceInProcessDialog(Context context) {
        // A null title and one actions_accept button with no listener and no second button.
        UtilsDialog.showCustomDialog(context, null, context.getString(R.string.tickets_purchase_history_invoice_in_process),
                R.string.actions_accept, null, null, null, null);
    }

    public static void showInvoicesInProcessDialog(Context context) {
        // The same call as showInvoiceInProcessDialog.
        showInvoiceInProcessDialog(context);
    }

    /** The order can't be refunded (it has no invoice to refund against). */
    public static void showRefundUnavailableDialog(Context context) {
        // Same shape as the invoice dialog: a null title, one accept button and no listeners.
        UtilsDialog.showCustomDialog(context, null, context.getString(R.string.dialog_refund_unavailable_message),
                R.string.actions_accept, null, null, null, null);
    }

    public static void showRefundNotAvailableDialog(Context context) {
        // The same call as showRefundUnavailableDialog.
        showRefundUnavailableDialog(context);
    }

    public static void showPlayServicesDialog(@NonNull Context context, @Nullable View.OnClickListener closeListener) {
        // closeListener is passed unchanged to UtilsDialog's Google Play services dialog.
        UtilsDialog.showGooglePlayServicesRequiredDialog(context, closeListener);
    }

    public static void showPlayServicesError(@NonNull Context context, @Nullable View.OnClickListener closeListener) {
        // The same call as showPlayServicesDialog.
        UtilsDialog.showGooglePlayServicesRequiredDialog(context, closeListener);
    }

    /** A dialog showing the given layout, e.g. a legend. */
    public static void showLayoutDialog(@LayoutRes int layoutRes, Context context) {
        // The argument order chooses the UtilsDialog call: with the layout first it goes to
        // showDialogCustomView, while the context-first overload below goes to showLegendDialog.
        UtilsDialog.showDialogCustomView(layoutRes, context);
    }

    public static void showLayoutDialog(Context context, @LayoutRes int layoutRes) {
        // With the context first, the layout goes to UtilsDialog.showLegendDialog, not to
        // showDialogCustomView.
        UtilsDialog.showLegendDialog(context, layoutRes);
    }

    /** Picks a time, starting at the current one. */
    public static void showTimePickerDialog(Context context, TimePickerDialog.OnTimeSetListener listener) {
        // Reads the current local hour and minute so the picker opens at the present time.
        Calendar now = Calendar.getInstance();
        // The last argument, true, forces the 24-hour clock whatever the device setting, so the
        // listener gets an hour from 0 to 23 and a minute.
        new TimePickerDialog(context, listener, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }

    /** What the trips dialog reads of a pass instance (the old generation's Instance). */
    public interface InstanceTrips {
        /**
         * Becomes the title of the trips dialog.
         */
        String getProductName();

        /**
         * The trip count with pending regularizations included; it is read only when the flag is
         * TRUE.
         */
        Integer getActualTripsWithRegularizations();

        /**
         * The trip count without regularizations; it is read whenever the flag is FALSE or null.
         */
        Integer getActualTripsWithoutRegularizations();
    }

    /** The shown-once flags the preference dialogs keep (the old generation's AppPreferences). */
    public interface DialogFlags {
        /**
         * Called from the dismiss listener of showPreferencesDialog.
         */
        void setPreferencesDialogShown();

        /**
         * Called by the second button of showPreferenceAlertDialog.
         */
        void setAccessibilityAlertDismissed();
    }

    /**
     * The pass's trips left on its active load: with the regularizations counted when some are
     * pending, else without them.
     */
    public static void showInstanceDialog(Context context, InstanceTrips instance, Boolean pendingRegularizations) {
        // Boolean.TRUE.equals treats null as false, so a null flag shows the count without
        // regularizations and avoids unboxing a null.
        String message = Boolean.TRUE.equals(pendingRegularizations)
                ? context.getString(R.string.dialog_instance_trips_with_regularizations, instance.getActualTripsWithRegularizations())
                : context.getString(R.string.dialog_instance_trips, instance.getActualTripsWithoutRegularizations());
        // The product name is the title, and the chosen count fills the placeholder in the message
        // string.
        UtilsDialog.showCustomDialog(context, instance.getProductName(), message, R.string.actions_accept, null, null, null, null);
    }

    public static void showRegularizationsDialog(Context context, InstanceTrips instance, Boolean pendingRegularizations) {
        // The same call as showInstanceDialog.
        showInstanceDialog(context, instance, pendingRegularizations);
    }

    /** Shown once: where the preferences are set. It counts as shown once it is closed. */
    public static void showPreferencesDialog(Context context, DialogFlags preferences) {
        // The returned dialog is kept so the dismiss listener can be attached to it.
        AlertDialog dialog = UtilsDialog.showCustomDialog(context, context.getString(R.string.menu_item_preferences),
                context.getString(R.string.dialog_preferences_message), R.string.actions_accept, null, null, null, null);
        // Checked because the call may hand back no dialog; in that case the flag stays unset.
        if (dialog != null) {
            // A dismiss listener fires for the button, Back and a tap outside alike, so any way of
            // closing the dialog marks it as shown.
            dialog.setOnDismissListener(d -> preferences.setPreferencesDialogShown());
        }
    }

    /**
     * An alert whose second button stops it from being shown again (the accessibility alert): the
     * first button runs the listener; the second marks the alert dismissed in the preferences.
     */
    public static void showPreferenceAlertDialog(Context context, String title, String message, @StringRes int positiveButton,
                                                 @Nullable View.OnClickListener positiveListener, boolean cancelable,
                                                 DialogFlags preferences) {
        // The second button's lambda ignores the clicked view and only writes the flag. There is
        // no icon, and cancelable is passed through.
        UtilsDialog.showCustomDialog(context, title, message, positiveButton, positiveListener,
                R.string.dialog_dont_show_again, view -> preferences.setAccessibilityAlertDismissed(), null, cancelable);
    }
    //endregion

    //region Snackbars, toasts and tooltips
    public static void showMessage(View view, String message) {
        // Shows the text in a snackbar through UtilsDialog, from the screen that holds the view.
        UtilsDialog.showSnackBar(view, message);
    }

    public static void showSnackbar(View view, String message) {
        // The same call as showMessage(View, String).
        UtilsDialog.showSnackBar(view, message);
    }

    public static void showColoredSnackbar(View view, @StringRes int messageRes, @ColorRes int backgroundColor, @ColorRes int textColor) {
        Context context = view.getContext();
        // LENGTH_LONG is used. The view serves only to find the snackbar's parent, so it must be
        // attached to a screen.
        Snackbar snackbar = Snackbar.make(view, messageRes, Snackbar.LENGTH_LONG);
        // The background is set on the snackbar's own view and replaces the theme colour.
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
        // The text view is found by the material library's id. The null check keeps the default
        // text colour when that view is missing.
        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(context, textColor));
        }
        snackbar.show();
    }

    public static void showTooltip(Context context, @StringRes int messageRes) {
        // With a context only there is nothing to anchor to, so this goes to
        // UtilsDialog.showToast.
        UtilsDialog.showToast(context, messageRes);
    }

    public static void showTooltip(View anchorView, int xOffsetArrow, int yOffset, @StringRes int messageRes) {
        // Both offsets go to UtilsDialog as given: xOffsetArrow for the arrow, yOffset for the
        // vertical shift from the anchor.
        UtilsDialog.showTooltipAnchored(anchorView, xOffsetArrow, yOffset, messageRes);
    }

    public static void showTooltipView(View anchorView, int xOffsetArrow, int yOffset, @StringRes int messageRes) {
        // The same call as the anchored showTooltip.
        UtilsDialog.showTooltipAnchored(anchorView, xOffsetArrow, yOffset, messageRes);
    }

    /** A message already put together, shown at the foot of the screen that holds the view. */
    public static void showTooltip(View anchorView, String message) {
        // The same as showSnackbar.
        UtilsDialog.showSnackBar(anchorView, message);
    }
    //endregion

    /** Whether the device has a connected network. */
    public static boolean isConnected() {
        // Uses TMBApp's application object, so no screen is needed and no activity is held.
        ConnectivityManager manager = (ConnectivityManager) TMBApp.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so a missing manager and no
        // active network both end in false.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        // A connected network does not prove that a given server can be reached; a request can
        // still fail.
        return info != null && info.isConnected();
    }
}
