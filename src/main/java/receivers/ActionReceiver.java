package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the wallet app's answer under one action (the "OnExecuted" the app sent it) and hands
 * it to the listener: its "Status" (1 done, 0 cancelled, any other a failure), with the
 * "Timestamp" it carries, or the "Step" the wallet reached on the way.
 */
public class ActionReceiver extends BroadcastReceiver {

    public interface ActionListener {
        default void onSuccess(int resultCode, String extra) {
        }

        default void onFailure(int errorCode, String timestamp) {
        }

        default void onCancel(int errorCode, String timestamp) {
        }

        default void onError(int resultCode, String extra) {
        }

        default void onStep(int resultCode, String step) {
        }
    }

    private final String action;
    private final ActionListener listener;

    public ActionReceiver(String action, ActionListener listener) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !action.equals(intent.getAction()) || listener == null) {
            return;
        }
        int status = intent.getIntExtra("Status", -1);
        String step = intent.getStringExtra("Step");
        String timestamp = intent.getStringExtra("Timestamp");
        if (step != null) {
            listener.onStep(status, step);
        } else if (status == 1) {
            listener.onSuccess(status, timestamp);
        } else if (status == 0) {
            listener.onCancel(status, timestamp);
        } else {
            listener.onFailure(status, timestamp);
            listener.onError(status, timestamp);
        }
    }
}
