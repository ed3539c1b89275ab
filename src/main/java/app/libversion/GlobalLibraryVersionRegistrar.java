/*
 * Process-wide holder of extra LibraryVersion entries, read by GlobalLibraryVersionInfo alongside
 * the entries that come from components.
 */
package app.libversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GlobalLibraryVersionRegistrar {
    private static volatile GlobalLibraryVersionRegistrar instance;
    private final Set versions = new HashSet<>();

    GlobalLibraryVersionRegistrar() {
    }

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads, and the second read inside the lock stops two racing threads from each creating
     * one.
     */
    public static GlobalLibraryVersionRegistrar getInstance() {
        GlobalLibraryVersionRegistrar globalLibraryVersionRegistrar = instance;
        if (globalLibraryVersionRegistrar == null) {
            synchronized (GlobalLibraryVersionRegistrar.class) {
                globalLibraryVersionRegistrar = instance;
                if (globalLibraryVersionRegistrar == null) {
                    globalLibraryVersionRegistrar = new GlobalLibraryVersionRegistrar();
                    instance = globalLibraryVersionRegistrar;
                }
            }
        }
        return globalLibraryVersionRegistrar;
    }

    Set getVersions() {
        Set set;
        synchronized (this.versions) {
            // The result is a read-only view backed by versions, not a copy.
            set = Collections.unmodifiableSet(this.versions);
        }
        return set;
    }
}
