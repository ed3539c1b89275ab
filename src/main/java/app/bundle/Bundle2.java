package app.bundle;

import java.util.Objects;

/**
 * Read from the JSON fields "file" and "version". The annotations set serialize = false.
 */
public final class Bundle2 {
    @json.Exposed(deserialize = true, serialize = false)
    @json.JsonName("file")
    private String file;

    @json.Exposed(deserialize = true, serialize = false)
    @json.JsonName("version")
    private long version;

    public final String getFile() {
        return file;
    }

    public final long getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object other) {
        // Check if the references are equal (meaning they point to the same object).
        if (this == other) {
            return true;
        }

        // Check if the other object is of the same class type.
        if (!(other instanceof Bundle2)) {
            return false;
        }

        Bundle2 otherBundle = (Bundle2) other;

        // Compare the 'file' property. If they are not equal, return false immediately.
        if (!Objects.equals(file, otherBundle.file)) {
            return false;
        }

        // Compare the 'version' property.
        return version == otherBundle.version;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal bundles get equal hashes.
        return file.hashCode() * 31 + Long.hashCode(version);
    }

    @Override
    public String toString() {
        return "Bundle(file=" + file + ", version=" + version + ")";
    }
}
