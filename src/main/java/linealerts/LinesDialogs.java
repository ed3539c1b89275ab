package linealerts;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.belsanex.tmbmobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The dialogs of the profile's lines screen: confirm turning a line's alerts off, and offer to
 * load the lines again after a failed load. The action runs on the confirming button only.
 */
public final class LinesDialogs {

    private LinesDialogs() {
    }

    public static AlertDialog showDisableDialog(Activity activity, Function0<Unit> onDisable) {
        return new AlertDialog.Builder(activity)
                .setMessage(R.string.line_alerts_disable_message)
                .setPositiveButton(R.string.line_alerts_disable_confirm, (dialog, which) -> onDisable.invoke())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static AlertDialog showReloadDialog(Activity activity, Function0<Unit> onReload) {
        return new AlertDialog.Builder(activity)
                .setMessage(R.string.line_alerts_reload_message)
                .setPositiveButton(R.string.line_alerts_reload_confirm, (dialog, which) -> onReload.invoke())
                .setNegativeButton(android.R.string.cancel, null)
                .setCancelable(false)
                .show();
    }
}
