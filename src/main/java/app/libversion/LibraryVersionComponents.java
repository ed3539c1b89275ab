package app.libversion;

import android.content.Context;

import nr.q_2;

public abstract class LibraryVersionComponents {

    public interface VersionExtractor {
        String extract(Object container);
    }

    public static nr.c_2 createComponent(String libraryName, String version) {
        // Registers one fixed name/version pair as a LibraryVersion.
        return nr.c_2.l(LibraryVersion.create(libraryName, version), LibraryVersion.class);
    }

    public static nr.c_2 createContextComponent(String libraryName, final VersionExtractor versionExtractor) {
        // The version comes from the extractor applied to the Context. A null result makes
        // creation throw NullPointerException.
        return nr.c_2.m(LibraryVersion.class).b(q_2.j(Context.class)).f(container -> LibraryVersion.create(libraryName, versionExtractor.extract((Context) container.a(Context.class)))).d();
    }
}
