package app.activity.result;

import android.content.Context;
import android.content.Intent;

/**
 * Describes how to build the intent for a request and how to turn its result into an output.
 */
public abstract class ActivityResultContract {
	/**
	 * Returns the intent that starts the request.
	 *
	 * @param context to be used to create the intent.
	 * @param input an input used to create the intent.
	 *
	 * @return the intent that will start the request.
	 */
	public abstract Intent createIntent(Context context, Object input);

	/**
	 * Converts the received result code and intent into an output.
	 *
	 * @param resultCode received in the result.
	 * @param intent received in the result.
	 *
	 * @return output of the result.
	 */
	public abstract Object parseResult(int resultCode, Intent intent);

	/**
	 * Returns a result that is already available without launching the request, or null.
	 * The default implementation always returns null.
	 *
	 * @param context used to determine if the result is available.
	 * @param input an input used for the request.
	 */
	public SynchronousResult getSynchronousResult(Context context, Object input) {
		return null;
	}

	/**
	 * Wraps a result that is available at once. Holding a null value still counts as a result;
	 * only a null SynchronousResult from getSynchronousResult means none is available.
	 */
	public static final class SynchronousResult {
		private final Object value;

		public SynchronousResult(Object value) {
			this.value = value;
		}

		public final Object getValue() {
			return value;
		}
	}
}
