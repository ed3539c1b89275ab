/*
 * Builds a version string of the form "name/version name/version" from every LibraryVersion
 * contributed as a component, and appends the global registrar's entries when asked. The component
 * part is fixed at construction, while the registrar part is read again on each getVersionInfo
 * call.
 */
package app.libversion;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public class GlobalLibraryVersionInfo implements VersionInfoProvider {
    private final String versionString;
    private final GlobalLibraryVersionRegistrar registry;

    GlobalLibraryVersionInfo(Set set, GlobalLibraryVersionRegistrar globalLibraryVersionRegistrar) {
        this.versionString = formatVersions(set);
        this.registry = globalLibraryVersionRegistrar;
    }

    public static Component component() {
        // The dependency is on the whole LibraryVersion set, so the container passes in every
        // contributed entry; the registrar is the process-wide singleton.
        return Component.builder(VersionInfoProvider.class).add(Dependency.setOf(LibraryVersion.class)).factory(container -> new GlobalLibraryVersionInfo(container.setOf(LibraryVersion.class), GlobalLibraryVersionRegistrar.getInstance())).build();
    }

    /**
     * Entries are joined by single spaces with no trailing space, in the set's iteration order:
     * {a/1, b/2} gives "a/1 b/2", and an empty set gives "".
     */
    private static String formatVersions(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion)it.next();
            sb.append(libraryVersion.getLibraryName());
            sb.append('/');
            sb.append(libraryVersion.getVersion());
            if (!it.hasNext()) continue;
            sb.append(' ');
        }
        return sb.toString();
    }

    @Override
    public String getVersionInfo() {
        Set<LibraryVersion> versions = this.registry.getVersions();
        String versionString = this.versionString;
        // With no registrar entries the stored string is returned as is, so no trailing separator
        // is added.
        if (versions.isEmpty()) {
            return versionString;
        }
        return versionString + ' ' + formatVersions(this.registry.getVersions());
    }
}
