package subscriptions;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.belsanex.tmbmobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The options offered for a subscription that has alerts: edit its notifications or remove its
 * alerts. The chosen option's action runs; cancel runs none.
 */
public final class SubscriptionDialogs {

    private SubscriptionDialogs() {
    }

    public static AlertDialog showAlertOptions(Activity activity, Function0<Unit> onEdit, Function0<Unit> onRemove) {
        CharSequence[] options = {
                activity.getString(R.string.subscription_alert_options_edit),
                activity.getString(R.string.subscription_alert_options_remove)
        };
        return new AlertDialog.Builder(activity)
                .setItems(options, (dialog, which) -> (which == 0 ? onEdit : onRemove).invoke())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
