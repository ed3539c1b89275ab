package com.belsanex.tmbmobile.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.belsanex.tmbmobile.model.Company;

import utils.DimensionUtils;

/**
 * Small helpers of the view screens: dp sizes, the display, the keyboard, card buttons, links,
 * the progress dialog (UtilsDialog's) and fragment arguments.
 */
public final class Utils {

    private Utils() {
    }

    /** dp in pixels by the device's display density. */
    public static float dpToPixels(float dp) {
        return DimensionUtils.dpToPx(dp);
    }

    /** dp in whole pixels by the context's display density. */
    public static int dpToPixels(Context context, int dp) {
        return DimensionUtils.dpToPx(dp, context);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Hides the soft keyboard from the window of the focused view (or the activity's window).
     * A context that is not an activity has no window: nothing happens.
     */
    public static void hideKeyboard(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** A card used as a button takes touches only while enabled, and shows it by its opacity. */
    public static void setCardViewButtonEnabled(boolean enabled, CardView cardView) {
        cardView.setEnabled(enabled);
        cardView.setClickable(enabled);
        cardView.setAlpha(enabled ? 1f : 0.5f);
    }

    /** The same for the old screens' support-library card. */
    public static void setCardViewButtonEnabled(boolean enabled, android.support.v7.widget.CardView cardView) {
        cardView.setEnabled(enabled);
        cardView.setClickable(enabled);
        cardView.setAlpha(enabled ? 1f : 0.5f);
    }

    public static void underlineTextView(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /** Whether some installed app can handle the intent. */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        return !context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    public static void showProgressDialog(Context context) {
        UtilsDialog.showProgressDialog(context);
    }

    public static void dismissProgressDialog() {
        UtilsDialog.dismissProgressDialog();
    }

    /**
     * Builds a fragment's arguments: build(), the put calls, then commit(FragmentClass) gives the
     * new fragment with them.
     */
    /** The icon size of a line or company in a transfer list, in dp (the one the map windows ask for). */
    private static final int LINE_IMAGE_SIZE_DP = 30;

    /** A metro line's icon (MapUtils.getMetroLineIcon) for a row's transfer list, with a small gap after it. */
    public static View buildMetroLineImage(Context context, String lineCode) {
        return buildMetroLineImage(context, lineCode, LINE_IMAGE_SIZE_DP, LINE_IMAGE_SIZE_DP);
    }

    public static View buildMetroLineImage(Context context, String lineCode, int widthDp, int heightDp) {
        return buildLineImage(context, MapUtils.getMetroLineIcon(lineCode), lineCode, widthDp, heightDp);
    }

    /** Another company's icon (FGC, Renfe, tram...) for a transfer list; none for no company. */
    public static View buildCompanyLineImage(Context context, Company company) {
        return buildCompanyLineImage(context, company, LINE_IMAGE_SIZE_DP, LINE_IMAGE_SIZE_DP);
    }

    public static View buildCompanyLineImage(Context context, Company company, int widthDp, int heightDp) {
        Company shown = company != null ? company : Company.OTHER;
        return buildLineImage(context, shown.getIconResource(), shown.name(), widthDp, heightDp);
    }

    private static View buildLineImage(Context context, int iconRes, String description, int widthDp, int heightDp) {
        ImageView image = new ImageView(context);
        image.setImageResource(iconRes);
        image.setContentDescription(description);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpToPixels(context, widthDp), dpToPixels(context, heightDp));
        params.setMarginEnd(dpToPixels(context, 4));
        image.setLayoutParams(params);
        return image;
    }

    public static final class BundleFactory {

        private final Bundle bundle = new Bundle();

        private BundleFactory() {
        }

        public static BundleFactory build() {
            return new BundleFactory();
        }

        public BundleFactory putString(String key, String value) {
            bundle.putString(key, value);
            return this;
        }

        public BundleFactory putBoolean(String key, boolean value) {
            bundle.putBoolean(key, value);
            return this;
        }

        public <T extends Fragment> T commit(Class<T> fragmentClass) {
            try {
                T fragment = fragmentClass.newInstance();
                fragment.setArguments(bundle);
                return fragment;
            } catch (IllegalAccessException | InstantiationException e) {
                throw new IllegalStateException("Cannot create " + fragmentClass.getName(), e);
            }
        }
    }
}
