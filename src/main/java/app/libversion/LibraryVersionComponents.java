/*
 * Helpers that contribute LibraryVersion entries to the set that GlobalLibraryVersionInfo
 * collects.
 */
package app.libversion;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public abstract class LibraryVersionComponents {

    public interface VersionExtractor {
        String extract(Object container);
    }

    public static Component createComponent(String libraryName, String version) {
        // The version string is fixed at the moment the component is built.
        return Component.intoSet(LibraryVersion.create(libraryName, version), LibraryVersion.class);
    }

    public static Component createContextComponent(String libraryName, final VersionExtractor versionExtractor) {
        // The version is computed only when the container instantiates this entry, by applying the
        // extractor to the required Context; an extractor that returns null makes
        // LibraryVersionValue throw.
        return Component.intoSetBuilder(LibraryVersion.class).add(Dependency.required(Context.class)).factory(container -> LibraryVersion.create(libraryName, versionExtractor.extract((Context) container.get(Context.class)))).build();
    }
}
