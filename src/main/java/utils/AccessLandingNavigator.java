package utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.LocaleManager;
import com.belsanex.tmbmobile.ui.activities.TmbGoLandingActivity;
import com.belsanex.tmbmobile.utils.UtilsAnimation;

import android.graphics.Bitmap;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.List;

import qrcode2.QrCodeGenerator;

/**
 * Device and navigation helpers of the view screens: the TMB Go landing, other apps and their
 * store pages, NFC and network state, the app language, sizes in dp, and version checks.
 */
public final class AccessLandingNavigator {

    private AccessLandingNavigator() {
    }

    //region TMB Go landing
    public static void openLanding(Activity activity) {
        activity.startActivity(TmbGoLandingActivity.createIntent(activity));
        UtilsAnimation.setAnimationStartActivityFromRight(activity);
    }

    public static void open(Activity activity) {
        openLanding(activity);
    }

    public static void navigate(Activity activity) {
        openLanding(activity);
    }
    //endregion

    //region Other apps
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return isPackageInstalled(context, packageName);
    }

    /** The installed version name of the package, or null when it is not installed. */
    public static String getPackageVersion(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * A version name as one number from its first three parts, a thousand to each part ("2.7.0"
     * gives 2007000), so that "1.10.0" comes after "1.9.0".
     */
    public static int parseVersionCode(String version) {
        String[] parts = version.replaceAll("^\\D+", "").split("\\D+");
        int code = 0;
        for (int i = 0; i < 3; i++) {
            code = code * 1000 + (i < parts.length ? Integer.parseInt(parts[i]) : 0);
        }
        return code;
    }

    /** Opens the app; false when it is not installed. */
    public static boolean openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }

    /** Opens the app, or its store page when it is not installed. */
    public static void openOrInstallApp(Context context, String packageName) {
        if (!openApp(context, packageName)) {
            openPlayStore(context, packageName);
        }
    }

    /** Opens the package's store page; false when no store or browser can show it. */
    public static boolean openPlayStore(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            return true;
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                return true;
            } catch (ActivityNotFoundException ignored) {
                return false;
            }
        }
    }

    public static boolean openStoreDownload(Context context, String packageName) {
        return openPlayStore(context, packageName);
    }

    public static boolean openStoreUpdate(Context context, String packageName) {
        return openPlayStore(context, packageName);
    }

    /**
     * Compares dotted version names number by number; a missing part counts as 0. Negative, zero
     * or positive as the first is lower, equal or higher.
     */
    public static int compareVersions(String first, String second) {
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i].replaceAll("^(\\d*).*$", "0$1")) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].replaceAll("^(\\d*).*$", "0$1")) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }
    //endregion

    //region NFC and network
    public static boolean isNfcSupported() {
        return NfcAdapter.getDefaultAdapter(TMBApp.getApplication()) != null;
    }

    public static boolean isNfcEnabled() {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(TMBApp.getApplication());
        return adapter != null && adapter.isEnabled();
    }

    /** The device has NFC, switched on or off (isNfcEnabled tells which). */
    public static boolean isNfcAvailable() {
        return isNfcSupported();
    }

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) TMBApp.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
    //endregion

    //region Language: the code the services take for texts in the app's language
    public static String getLanguage(Context context) {
        return LocaleManager.getLanguage(context);
    }

    public static String currentLanguage() {
        return LocaleManager.getLanguage(TMBApp.getApplication());
    }

    public static String getLocalePath(Context context) {
        return LocaleManager.getLanguage(context);
    }

    public static String getAlertsScope(Context context) {
        return LocaleManager.getLanguage(context);
    }

    public static String getDordeNexOption(Context context) {
        return LocaleManager.getLanguage(context);
    }

    public static String getDordeNexFilter(Context context) {
        return LocaleManager.getLanguage(context);
    }

    public static String getAccess(Context context) {
        return LocaleManager.getLanguage(context);
    }

    public static String fromContext(Context context) {
        return LocaleManager.getLanguage(context);
    }
    //endregion

    //region Views and sizes
    public static void setButtonEnabled(boolean enabled, View button) {
        button.setEnabled(enabled);
    }

    public static void setViewVisibility(boolean visible, View view) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static float dpToPx(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, TMBApp.getApplication().getResources().getDisplayMetrics());
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
    //endregion

    /** Whether more than the given minutes have passed since the date. */
    public static boolean hasElapsed(Date since, int minutes) {
        return System.currentTimeMillis() - since.getTime() > minutes * 60_000L;
    }

    //region Remote configuration
    /**
     * The wallet, NTIU and log test screens of the menu are for the developer users the remote
     * configuration lists ("dalbevan_user_developer_mode", a JSON array of user ids).
     */
    public static boolean canShowWallet(FirebaseRemoteConfig remoteConfig, String userId) {
        try {
            List<String> developers = new Gson().fromJson(remoteConfig.getString("dalbevan_user_developer_mode"),
                    new TypeToken<List<String>>() {
                    }.getType());
            return userId != null && developers != null && developers.contains(userId);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The T-Mobilitat terms and conditions page in the given language, from the remote configuration. */
    public static String getTermsUrl(FirebaseRemoteConfig remoteConfig, String language) {
        return remoteConfig.getString("dalbevan_terms_conditions_url_" + language);
    }
    //endregion

    /** A square QR code of the text. */
    public static Bitmap createQrBitmap(String text, int width, int height) {
        return QrCodeGenerator.createQrBitmap(text, width, height);
    }

    //region Order parameters
    /**
     * A ticket order's personal parameter (the DNI) as the order sends it: encrypted with the
     * sales service's RSA public key (X.509, Base64, PEM lines allowed) and given in Base64. Without
     * a key (its request failed) the value goes as written.
     */
    public static String buildParameterValue(String value, String rsaPublicKey) {
        if (value == null || rsaPublicKey == null || rsaPublicKey.trim().isEmpty()) {
            return value;
        }
        try {
            String base64 = rsaPublicKey.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
            java.security.PublicKey key = java.security.KeyFactory.getInstance("RSA")
                    .generatePublic(new java.security.spec.X509EncodedKeySpec(android.util.Base64.decode(base64, android.util.Base64.DEFAULT)));
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, key);
            byte[] encrypted = cipher.doFinal(value.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return android.util.Base64.encodeToString(encrypted, android.util.Base64.NO_WRAP);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("The sales service's public key cannot encrypt the order's parameter", e);
        }
    }
    //endregion
}
