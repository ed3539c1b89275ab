package r3;

/**
 * The companion card (WUS) app's answer under the action this app named as "OnExecuted", as
 * {@link receivers.ActionReceiver} reads it; this listener takes a cancel or a failure as an error.
 */
public class ActionReceiver extends receivers.ActionReceiver {

    public interface ActionListener extends receivers.ActionReceiver.ActionListener {
        @Override
        void onStep(int resultCode, String step);

        @Override
        void onSuccess(int resultCode, String extra);

        @Override
        void onError(int resultCode, String extra);

        @Override
        default void onCancel(int errorCode, String timestamp) {
            onError(errorCode, timestamp);
        }
    }

    public ActionReceiver(String action, ActionListener listener) {
        super(action, listener);
    }
}
