/*
 * Shows the app's user feedback: toasts, styled snackbars, one shared progress dialog, error
 * dialogs, dialogs built from the custom dialog layout, and an anchored tooltip popup. Most dialog
 * entry points first run the context through checkContext and do nothing for a null or finishing
 * Activity. The showCustomDialog and showErrorApiGeneric overloads each funnel into one
 * full-argument version, filling in defaults such as a cancelable dialog and no listener. The
 * progress dialog is kept in a static field, so show and dismiss calls from any screen act on the
 * same instance.
 */
package com.belsanex.tmbmobile.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;

public class UtilsDialog {

    /** Toast **/
    public static void showToast(Context ctx, String messages) {
        // Null or empty text shows nothing.
        if (!TextUtils.isEmpty(messages))
            Toast.makeText(ctx, messages, Toast.LENGTH_LONG).show();
    }

    /**
     * There is no emptiness check here; the resource id goes straight to Toast.
     */
    public static void showToast(final Context context, final @StringRes int message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** SnackBar **/
    public static void showSnackBar(View view, String text) {
        // Does nothing without text or a view. 3000 is a custom duration in milliseconds rather
        // than one of the LENGTH_ constants.
        if (!TextUtils.isEmpty(text) && view != null) {
            Snackbar snackbar = Snackbar.make(view, text, 3000);
            Context ctx = view.getContext();
            // The snackbar gets a white background and the normal text color. Its text view is
            // looked up by the material library's id and is left unstyled if it is not found.
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(ctx, R.color.white));
            TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            if (textView != null)
                textView.setTextColor(ContextCompat.getColor(TMBApp.getApplication(), R.color.text_normal));
            snackbar.show();
        }
    }

    /** Loading Progress **/
    private static ProgressDialog loading_progress;

    public static void showProgressDialog(Context ctx) {
        showProgressDialog(ctx, R.string.loading);
    }

    public static void showProgressDialog(Context ctx, int messageResource) {
        // Dismissing first clears the field, so a second call replaces the visible dialog instead
        // of stacking another. After this line the null check always passes, and only checkContext
        // can prevent showing.
        dismissProgressDialog();
        if (loading_progress == null && checkContext(ctx)) {
            loading_progress = new ProgressDialog(ctx);
            loading_progress.setMessage(ctx.getString(messageResource));
            // The dialog cannot be cancelled by back or an outside touch, so it stays up until
            // dismissProgressDialog runs.
            loading_progress.setCancelable(false);
            loading_progress.show();
        }
    }

    public static boolean isProgressDialogShowing() {
        return loading_progress != null && loading_progress.isShowing();
    }

    /**
     * When nothing is showing this only clears the field. Any exception thrown by dismiss is
     * ignored, and the field is set to null either way.
     */
    public static void dismissProgressDialog() {
        if (loading_progress != null && loading_progress.isShowing()) {
            try {
                loading_progress.dismiss();
            } catch (Exception e) {
            }
        }
        loading_progress = null;
    }

    /** Custom Dialog **/
    public static void showDialogCustomView(@LayoutRes int layoutRes, Context context) {
        if (!checkContext(context))
            return;

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
        View mView = LayoutInflater.from(context).inflate(layoutRes, null);
        mBuilder.setView(mView);
        AlertDialog dialog = mBuilder.create();
        dialog.show();
    }

    public static void showLegendDialog(Context context, int layoutRes) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
        View mView = LayoutInflater.from(context).inflate(layoutRes, null);
        mBuilder.setView(mView);
        AlertDialog dialog = mBuilder.create();
        // Asks for the soft keyboard to be shown when the dialog window gains focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();
    }

    public static void showErrorDialog(Context context, String message) {
        showErrorDialog(context, message, null, true);
    }

    public static void showErrorDialog(Context context, String message, DialogInterface.OnClickListener listener, boolean cancelable) {
        // A null or empty message produces no dialog.
        if (TextUtils.isEmpty(message)) return;
        if (!checkContext(context))
            return;

        // This uses the platform AlertDialog, not the AppCompat one used elsewhere in this class.
        // With a null listener, the Accept button only closes the dialog.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setCancelable(cancelable);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.accept, listener);
        builder.create().show();
    }

    public static void showErrorApiGeneric(Context context) {
        // -1 never equals the connection-error code 10, so this always shows the generic API
        // error.
        showErrorApiGeneric(context, -1);
    }

    public static void showErrorApiGeneric(Context context, int messageCode) {
        showErrorApiGeneric(context, messageCode, null);
    }

    public static void showErrorApiGeneric(Context context, int messageCode, DialogInterface.OnClickListener listener) {
        showErrorApiGeneric(context, messageCode, listener, true);
    }

    public static void showErrorApiGeneric(Context context, int messageCode, DialogInterface.OnClickListener listener, boolean cancelable) {
        if (!checkContext(context))
            return;

        // Code 10 means a connection error
        String message = context.getString(messageCode == 10 ? R.string.error_connection : R.string.error_api_generic);
        UtilsDialog.showErrorDialog(context, message, listener, cancelable);
    }

    /**
     * Returns false for null or for an Activity that is finishing, so no dialog is attached to a
     * closing screen. Any other Context, such as the Application, passes.
     */
    private static boolean checkContext(Context context) {
        if (context == null)
            return false;

        if (context instanceof FragmentActivity && ((FragmentActivity) context).isFinishing())
            return false;

        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }

    /**
     * Builds a dialog from view_custom_dialog and returns it already shown, or returns null when
     * the context fails checkContext. A null title hides the title view, and a null negativeButton
     * hides the left button. A null iconResId leaves the header icon at whatever visibility the
     * layout declares.
     */
    public static AlertDialog showCustomDialog(@NonNull final Context context,
                                               final String title,
                                               final String message,
                                               @StringRes final int positiveButton,
                                               @Nullable final View.OnClickListener positiveButtonListener,
                                               @Nullable @StringRes final Integer negativeButton,
                                               @Nullable final View.OnClickListener negativeButtonListener,
                                               @DrawableRes @Nullable Integer iconResId,
                                               boolean cancelable) {
        if (!checkContext(context))
            return null;

        final View customView = View.inflate(context, R.layout.view_custom_dialog, null);
        final TextView dialogTitle = customView.findViewById(R.id.tv_dialog_title);
        if (title != null) {
            dialogTitle.setText(title);
        } else {
            dialogTitle.setVisibility(View.GONE);
        }

        final TextView dialogMessage = customView.findViewById(R.id.tv_dialog_message);
        dialogMessage.setText(message);
        final TextView dialogButtonRight = customView.findViewById(R.id.tv_dialog_button_right);
        final TextView dialogButtonLeft = customView.findViewById(R.id.tv_dialog_button_left);
        dialogButtonRight.setText(positiveButton);
        // The builder's own buttons are not used; the layout's two text views act as buttons and
        // are wired up below.
        final AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setView(customView)
                .setCancelable(cancelable)
                .create();

        dialogButtonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener runs, so a listener that opens
                // another dialog does not leave this one underneath. The listener receives the
                // clicked button view.
                if (alertDialog.isShowing())
                    alertDialog.dismiss();
                if (positiveButtonListener != null)
                    positiveButtonListener.onClick(view);
            }
        });

        if (negativeButton != null) {
            dialogButtonLeft.setText(negativeButton);
            dialogButtonLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (alertDialog.isShowing())
                        alertDialog.dismiss();

                    if (negativeButtonListener != null)
                        negativeButtonListener.onClick(view);
                }
            });
        } else {
            dialogButtonLeft.setVisibility(View.GONE);
        }

        if (iconResId != null) {
            final ImageView iconView = customView.findViewById(R.id.iv_icon_header);
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(iconResId);
        }

        alertDialog.show();

        return alertDialog;
    }

    /**
     * Same as the full version, but always cancelable.
     */
    public static AlertDialog showCustomDialog(@NonNull final Context context,
                                               final String title,
                                               final String message,
                                               @StringRes final int positiveButton,
                                               @Nullable final View.OnClickListener positiveButtonListener,
                                               @Nullable @StringRes final Integer negativeButton,
                                               @Nullable final View.OnClickListener negativeButtonListener,
                                               @DrawableRes @Nullable Integer iconResId) {
        return showCustomDialog(context, title, message, positiveButton, positiveButtonListener, negativeButton, negativeButtonListener, iconResId, true);
    }

    /**
     * Title-less variant: the message comes from a resource and the dialog is cancelable.
     */
    public static void showCustomDialogNoTitle(@NonNull final Context context,
                                               @StringRes final int messageResId,
                                               @StringRes final int positiveButton,
                                               @Nullable final View.OnClickListener positiveButtonListener,
                                               @Nullable @StringRes final Integer negativeButton,
                                               @Nullable final View.OnClickListener negativeButtonListener) {
        showCustomDialog(context, null, context.getString(messageResId), positiveButton, positiveButtonListener, negativeButton, negativeButtonListener, null, true);
    }

    public static void showCustomDialog(@NonNull final Context context,
                                        @StringRes final int titleResId,
                                        @StringRes final int messageResId,
                                        @StringRes final int positiveButton,
                                        @Nullable final View.OnClickListener positiveButtonListener,
                                        @Nullable @StringRes final Integer negativeButton,
                                        @Nullable final View.OnClickListener negativeButtonListener) {
        // Both resources are resolved to strings, so this path always shows the title view.
        showCustomDialog(context, context.getString(titleResId), context.getString(messageResId), positiveButton, positiveButtonListener, negativeButton, negativeButtonListener, null);
    }

    public static void showCustomDialog(@NonNull final Context context,
                                        @StringRes final int titleResId,
                                        @StringRes final int messageResId) {
        // A single Accept button that only closes the dialog.
        showCustomDialog(context, titleResId, messageResId, R.string.accept, null, null, null);
    }

    public static void showDeletePlaceDialog(@NonNull final Context context,
                                             @Nullable final View.OnClickListener positiveButtonListener,
                                             @Nullable final View.OnClickListener negativeButtonListener) {
        // Delete goes on the right with the caller's listener, and cancel on the left.
        showCustomDialog(
                context,
                R.string.places_and_routes_message_delete_place_title,
                R.string.places_and_routes_message_delete_place_message,
                R.string.delete,
                positiveButtonListener,
                R.string.cancel_action,
                negativeButtonListener);
    }

    public static void showDeleteRouteDialog(@NonNull final Context context,
                                             @Nullable final View.OnClickListener positiveButtonListener,
                                             @Nullable final View.OnClickListener negativeButtonListener) {
        showCustomDialog(
                context,
                R.string.places_and_routes_message_delete_route_title,
                R.string.places_and_routes_message_delete_route_message,
                R.string.delete,
                positiveButtonListener,
                R.string.cancel_action,
                negativeButtonListener);
    }

    public static void showGooglePlayServicesRequiredDialog(@NonNull final Context context, @Nullable final View.OnClickListener positiveButtonListener) {
        // Not cancelable, so the user has to tap OK; there is no second button.
        showCustomDialog(
                context,
                context.getString(R.string.google_play_services_error_dialog_title),
                context.getString(R.string.google_play_services_error_this_section_requires),
                R.string.ok,
                positiveButtonListener,
                null,
                null,
                null,
                false);

    }

    /**
     * Shows a dark tooltip popup below anchorView, aligned to the right screen edge. It closes
     * from its close icon or from any touch outside it. xOffsetArrow shifts the arrow left by that
     * many pixels, and yOffset adds pixels below the anchor.
     */
    public static void showTooltipAnchored(final View anchorView,
                                           final int xOffsetArrow,
                                           final int yOffset,
                                           final @StringRes int message) {
        // The work waits for the next pre-draw so the anchor's height and screen position are
        // already known.
        anchorView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @SuppressWarnings("deprecation")
                    @Override
                    public boolean onPreDraw() {
                        // Remove after the first run so it doesn't fire forever
                        anchorView.getViewTreeObserver().removeOnPreDrawListener(this);

                        final Context context = anchorView.getContext();
                        final View tooltipView = LayoutInflater.from(context).inflate(R.layout.view_tooltips_dark, null);

                        TextView messageTextView = tooltipView.findViewById(R.id.tv_message);
                        messageTextView.setText(message);

                        // W is the popup width in pixels from Utils.dpToPixels(300). It is also
                        // used below to compute the popup's left edge.
                        final int W = (int) Utils.dpToPixels(300);
                        final PopupWindow popupWindow = new PopupWindow(tooltipView, W, ViewGroup.LayoutParams.WRAP_CONTENT);
                        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

                        tooltipView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popupWindow.dismiss();
                            }
                        });

                        popupWindow.setOutsideTouchable(true);
                        // Outside touches dismiss the popup. Both branches return false, which
                        // leaves the event to normal handling.
                        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                                    popupWindow.dismiss();
                                    return false;
                                }
                                return false;
                            }
                        });

                        // A transparent background means only the inflated tooltip layout is
                        // visible.
                        popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)));

                        int screenWidth = Utils.getDisplayMetrics(context).widthPixels;

                        int[] location = new int[2];
                        anchorView.getLocationOnScreen(location);

                        tooltipView.findViewById(R.id.view_arrow).setTranslationX(-xOffsetArrow);
                        // x puts the popup's right edge at the screen width minus the reduced
                        // horizontal margin. With screenWidth 1080, W 900 and a 24 px margin, x is
                        // 1080 - 900 - 24 = 156. y is the anchor's top on screen plus its height
                        // plus yOffset, which places the popup just under the anchor.
                        popupWindow.showAtLocation(
                                anchorView,
                                Gravity.NO_GRAVITY,
                                screenWidth - W - context.getResources().getDimensionPixelSize(R.dimen.app_horizontal_margin_reduced),
                                location[1] + anchorView.getHeight() + yOffset);
                        popupWindow.update();

                        // Returning false cancels this drawing pass of the anchor's view tree.
                        return false;
                    }
                }
        );
    }
}
