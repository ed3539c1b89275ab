package app.bundle;

import java.util.Objects;

/**
 * Wraps the JSON field "bundle". equals and hashCode depend on that one field only.
 */
public final class BundleResponse {
	@json.Exposed(deserialize = true, serialize = false)
	@json.JsonName("bundle")
	private Bundle2 bundle;

	public final Bundle2 getBundle() {
		return bundle;
	}

	@Override
	public boolean equals(Object other) {
		// Check for reference equality.
		if (this == other) {
			return true;
		}

		// Check if the other object is of the same class.
		if (!(other instanceof BundleResponse)) {
			return false;
		}

		BundleResponse otherResponse = (BundleResponse) other;

		// Compare the 'bundle' property.
		if (!Objects.equals(bundle, otherResponse.bundle)) {
			return false;
		}

		// If all fields are equal, return true.
		return true;
	}

	@Override
	public int hashCode() {
		// Return the hash code of the 'bundle' property.
		return bundle.hashCode();
	}

	@Override
	public String toString() {
		return "BundleResponse(bundle=" + bundle + ")";
	}
}
