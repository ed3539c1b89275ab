/*
 * Requests one permission by wrapping it in a one-element array for the multiple-permission
 * intent. The result is true when the returned grant results contain a granted entry.
 * getSynchronousResult answers true without launching when the permission is already held and
 * returns null otherwise. A denial is therefore only ever reported from a launched request.
 */
package app.activity.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Requests a single permission and returns whether it was granted.
 */
public final class RequestSinglePermission extends ActivityResultContract {
	@Override
	public Intent createIntent(Context context, Object input) {
		return buildPermissionIntent(context, (String)input);
	}

	@Override
	public SynchronousResult getSynchronousResult(Context context, Object input) {
		return checkPermission(context, (String)input);
	}

	public Intent buildPermissionIntent(Context context, String input) {
		return RequestMultiplePermissions.Companion.createIntent(new String[]{input});
	}

	/**
	 *
	 * @param context used to determine if the result is available.
	 * @param input an input used for the contract
	 */
	public SynchronousResult checkPermission(Context context, String input) {
		SynchronousResult result;
		if (androidx.core.content.ContextCompat.checkSelfPermission(context, input) == PackageManager.PERMISSION_GRANTED) { // Permission already granted
			result =  new SynchronousResult(true);
		} else {
			result = null;
		}

		return result;
	}

	@Override
	public Boolean parseResult(int resultCode, Intent intent) {
		boolean granted;
		// A null intent or any result code other than RESULT_OK yields false. A missing or empty
		// grant-results array also yields false.
		if (intent != null && resultCode == Activity.RESULT_OK) {
			int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
			boolean anyGranted = false;
			if (grantResults != null) {
				for (int grantResult : grantResults) {
					if (grantResult == PackageManager.PERMISSION_GRANTED) {
						anyGranted = true;
						break;
					}
				}
			}

			granted = anyGranted;
		} else {
			granted = false;
		}

		return granted;
	}
}
