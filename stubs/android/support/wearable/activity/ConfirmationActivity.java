/*
 * Stands in for the wearable support library (android.support.wearable, not served): the
 * members the watch app calls, doing the layout work plainly.
 */
package android.support.wearable.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/** Shows the message it is started with (the animation type names its kind) and closes. */
public class ConfirmationActivity extends Activity {
    public static final String EXTRA_ANIMATION_TYPE = "com.google.android.wearable.activity.extra.ANIMATION_TYPE";
    public static final String EXTRA_MESSAGE = "com.google.android.wearable.activity.extra.MESSAGE";
    public static final int SUCCESS_ANIMATION = 1;
    public static final int OPEN_ON_PHONE_ANIMATION = 2;
    public static final int FAILURE_ANIMATION = 3;

    private static final long SHOWN_MS = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText(getIntent().getStringExtra(EXTRA_MESSAGE));
        setContentView(message);
        message.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, SHOWN_MS);
    }
}
