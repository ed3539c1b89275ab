package app.bundle;

import java.util.Objects;

/**
 * One entry read from the JSON fields "key", "type" and "value". The annotations set serialize =
 * false.
 */
public final class Item {
    @json.Exposed(deserialize = true, serialize = false)
    @json.JsonName("key")
    private String key;

    @json.Exposed(deserialize = true, serialize = false)
    @json.JsonName("type")
    private int type;

    @json.Exposed(deserialize = true, serialize = false)
    @json.JsonName("value")
    private String value;

    public final String getKey() {
        return key;
    }

    public final int getType() {
        return type;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        // Check for reference equality.
        if (this == other) {
            return true;
        }

        // Check if the other object is of the same class.
        if (!(other instanceof Item)) {
            return false;
        }

        Item otherItem = (Item) other;

        // Compare the 'type' property.
        if (type != otherItem.type) {
            return false;
        }

        // Compare the key property.
        if (!Objects.equals(key, otherItem.key)) {
            return false;
        }

        // Compare the value property.
        if (!Objects.equals(value, otherItem.value)) {
            return false;
        }

        // If all fields are equal, return true.
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, in the form (type * 31 + key) * 31 + value, so
        // equal items hash equally.
        return (Integer.hashCode(type) * 31 + key.hashCode()) * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return "Item(type=" + type + ", key=" + key + ", value=" + value + ")";
    }
}
