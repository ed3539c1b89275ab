package cardactions;

import android.app.Activity;

import app.ui.util.DialogUtils;

import com.belsanex.tmbmobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Asks whether to act on the named title: accept runs onAccept, cancel onCancel. */
public final class ActionChooser {
    private ActionChooser() {
    }

    public static void choose(Activity activity, String title, Function0<Unit> onAccept, Function0<Unit> onCancel) {
        DialogUtils.showConfirmationDialog(activity, title, activity.getString(R.string.confirmActionMessage), null,
                activity.getString(R.string.accept), onAccept, activity.getString(R.string.cancel), onCancel);
    }
}
