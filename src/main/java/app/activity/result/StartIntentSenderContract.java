/*
 * Puts an IntentSenderRequest into an intent under a fixed action and extra key. It returns the
 * result code and returned intent as an ActivityResult, without interpreting them.
 */
package app.activity.result;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.IntentSenderRequest;

/**
 * Starts an intent sender request and returns the raw activity result.
 */
public final class StartIntentSenderContract extends ActivityResultContract {
	public static final Companion companion = new Companion();

	@Override
	public Intent createIntent(Context context, Object input) {
		// Any input other than an IntentSenderRequest fails this cast with ClassCastException.
		return this.buildIntent(context, (IntentSenderRequest) input);
	}

	public Intent buildIntent(Context context, IntentSenderRequest input) {
		// The request travels only as this extra; no other field of the intent carries it.
		Intent intent = (new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")).putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input);
		return intent;
	}

	@Override
	public androidx.activity.result.ActivityResult parseResult(int resultCode, Intent intent) {
		return new androidx.activity.result.ActivityResult(resultCode, intent);
	}

	public static final class Companion {
		private Companion() {
		}
	}
}
