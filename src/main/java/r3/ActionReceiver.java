package r3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Receives the answer the companion card (WUS) app broadcasts under the action this app named as
 * "OnExecuted": a step while the operations run ("Step"), then the result ("Status" 1 = done).
 */
public class ActionReceiver extends BroadcastReceiver {

    public interface ActionListener {
        void onStep(int resultCode, String step);

        void onSuccess(int resultCode, String extra);

        void onError(int resultCode, String extra);
    }

    private final String action;
    private final ActionListener listener;

    public ActionReceiver(String action, ActionListener listener) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !action.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        int status = extras != null ? extras.getInt("Status", 0) : 0;
        String step = extras != null ? extras.getString("Step") : null;
        String message = extras != null ? extras.getString("Message", "") : "";
        if (step != null) {
            listener.onStep(status, step);
        } else if (status == 1) {
            listener.onSuccess(status, message);
        } else {
            listener.onError(status, message);
        }
    }
}
