/*
 * Passes the caller's Intent through unchanged as the request, and wraps the returned result code
 * and intent in an ActivityResult without converting them.
 */
package app.activity.result;

import android.content.Context;
import android.content.Intent;

/**
 * Starts a request with a caller-built [Intent] and returns the raw activity result.
 */
public final class ActivityIntentContract extends ActivityResultContract {
	public static final Companion companion = new Companion();

	@Override
	public Intent createIntent(Context context, Object input) {
		// Any input that is not an Intent fails this cast with ClassCastException.
		return this.buildIntent(context, (Intent) input);
	}

	public Intent buildIntent(Context context, Intent input) {
		return input;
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
