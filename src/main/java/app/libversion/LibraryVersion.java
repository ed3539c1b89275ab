/*
 * Name and version pair; create builds a LibraryVersionValue, which rejects null fields.
 */
package app.libversion;

abstract class LibraryVersion {
    static LibraryVersion create(String libraryName, String version) {
        return new LibraryVersionValue(libraryName, version);
    }

    public abstract String getLibraryName();

    public abstract String getVersion();
}
