/*
 * Holds one language's translation as read from JSON: an ISO code, a default flag stored as an
 * int, and a list of Item entries, with equality and hashing over all three fields.
 */
package app.bundle;

import java.util.List;
import java.util.Objects;

public final class Translation {
	@json.Exposed(deserialize = true, serialize = false)
	@json.JsonName("is_default")
	private int _default;

	@json.Exposed(deserialize = true, serialize = false)
	@json.JsonName("iso")
	private String iso;

	@json.Exposed(deserialize = true, serialize = false)
	@json.JsonName("items")
	private List<Item> items;

	public final String getIso() {
		return iso;
	}

	public final List<Item> getItems() {
		return items;
	}

	/**
	 * Only the exact value 1 counts as default, so 0, 2 or -1 all return false.
	 */
	public final boolean isDefault() {
		return _default == 1;
	}

	@Override
	public boolean equals(Object other) {
		// Check for reference equality.
		if (this == other) {
			return true;
		}

		// Check if the other object is of the same class type.
		if (!(other instanceof Translation)) {
			return false;
		}

		Translation otherTranslation = (Translation) other;

		// Compare each property.
		if (!Objects.equals(iso, otherTranslation.iso)) {
			return false;
		}
		// List equality is order-sensitive and compares element by element through Item.equals, so
		// the same items in another order make two translations unequal.
		if (!Objects.equals(items, otherTranslation.items)) {
			return false;
		}
		// Compares the raw int rather than isDefault(), so stored values 2 and 3 are unequal even
		// though both report false.
		return _default == otherTranslation._default;
	}

	@Override
	public int hashCode() {
		return (iso.hashCode() * 31 + items.hashCode()) * 31 + Integer.hashCode(_default);
	}

	@Override
	public String toString() {
		return "Translation(iso=" + iso + ", items=" + items + ", _default=" + _default + ")";
	}
}
