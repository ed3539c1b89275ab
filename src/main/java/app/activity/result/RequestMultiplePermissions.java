/*
 * Requests a set of permissions and returns a map from each permission name to whether it was
 * granted. getSynchronousResult runs before any launch and returns a ready map only when every
 * requested permission is already held; otherwise it returns null and the request is launched.
 * Companion.createIntent builds the intent by storing the names array under the permissions extra,
 * and the single-permission contract reuses it. parseResult reads the permissions extra and the
 * grant results extra back from the returned intent.
 */
package app.activity.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Requests an array of permissions and returns a map with the grant state of each permission.
 */
public final class RequestMultiplePermissions extends ActivityResultContract {
	public static final Companion Companion = new Companion();

	@Override
	public Intent createIntent(Context context, Object input) {
		return this.buildPermissionIntent(context, (String[]) input);
	}

	@Override
	public SynchronousResult getSynchronousResult(Context context, Object input) {
		return this.checkPermissions(context, (String[]) input);
	}

	public Intent buildPermissionIntent(Context context, String[] input) {
		return Companion.createIntent(input);
	}

	public SynchronousResult checkPermissions(Context context, String[] input) {
		// An empty request needs no launch, so it gets an empty map at once rather than null.
		if (input.length == 0) {
			return new SynchronousResult(MapsKt.emptyMap());
		} else {
			// Launch the request unless every permission is already granted
			for (String permission : input) {
				if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
					return null;
				}
			}

			// mapCapacity sizes the table for the input count, but never below 16. LinkedHashMap
			// keeps the input order, and a repeated name collapses to one key.
			int capacity = kotlin.ranges.RangesKt.coerceAtLeast(MapsKt.mapCapacity(input.length), 16);
			Map grantedPermissions = new LinkedHashMap(capacity);
			for (String permission : input) {
				Pair pair = TuplesKt.to(permission, Boolean.TRUE);
				grantedPermissions.put(pair.getFirst(), pair.getSecond());
			}

			return new SynchronousResult(grantedPermissions);
		}
	}

	@Override
	public Map parseResult(int resultCode, Intent intent) {
		// A cancelled or failed result gives an empty map, not a map of false values.
		if (resultCode != Activity.RESULT_OK) {
			return MapsKt.emptyMap();
		} else if (intent == null) {
			return MapsKt.emptyMap();
		} else {
			String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
			int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
			// zip pairs names and results by position and stops at the shorter list, so three
			// names with two results give two entries. Null names are dropped before pairing, and
			// in toMap a later duplicate name overwrites an earlier one.
			if (grantResults != null && permissions != null) {
				Collection grantStates = new ArrayList(grantResults.length);
				for (int grantResult : grantResults) {
					grantStates.add(grantResult == PackageManager.PERMISSION_GRANTED);
				}

				// Pair each permission with its grant state
				return MapsKt.toMap(CollectionsKt.zip((Iterable) kotlin.collections.ArraysKt.filterNotNull(permissions), grantStates));
			} else {
				return MapsKt.emptyMap();
			}
		}
	}

	public static final class Companion {
		private Companion() {
		}

		/**
		 * Creates the intent that requests the given permissions.
		 *
		 * @param input the array of permissions to request.
		 */
		public final Intent createIntent(String[] input) {
			Intent intent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
			return intent;
		}
	}
}
