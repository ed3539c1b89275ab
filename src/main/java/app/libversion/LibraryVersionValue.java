/*
 * Immutable name/version pair with value equality, so equal pairs collapse into one entry in a
 * hash set such as the registrar's.
 */
package app.libversion;

final class LibraryVersionValue extends LibraryVersion {
    private final String libraryName;
    private final String version;

    LibraryVersionValue(String libraryName, String version) {
        // Both fields are checked in order, so a null name is reported before the version is
        // looked at.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }

    @Override
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public String getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any LibraryVersion subtype and compares both fields, which keeps it
        // consistent with hashCode, built from exactly those two fields.
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion)obj;
            return (this.libraryName.equals(libraryVersion.getLibraryName()) && this.version.equals(libraryVersion.getVersion()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The name hash is mixed with 1000003 before the version hash is XORed in, so swapping
        // name and version generally gives a different hash.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
