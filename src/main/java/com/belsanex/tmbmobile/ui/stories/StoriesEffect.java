/*
 * Defines the one-off effects of the stories screen as nested subclasses: NoEffect, a single
 * shared instance meaning there is nothing to do, and OpenUrl, which carries a URL and compares by
 * its text.
 */
package com.belsanex.tmbmobile.ui.stories;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class StoriesEffect {
    public static final int $stable = 0;

    public StoriesEffect(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class NoEffect extends StoriesEffect {
        public static final NoEffect INSTANCE = new NoEffect();

        private NoEffect() {
            super(null);
        }
    }

    private StoriesEffect() {
    }

    public static final class OpenUrl extends StoriesEffect {
        private final String url;

        /**
         * Two OpenUrl values are equal when their URLs are equal, and hashCode uses the same url,
         * so equal effects hash alike.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenUrl)) {
                return false;
            }
            return Intrinsics.areEqual(this.url, ((OpenUrl) other).url);
        }

        public int hashCode() {
            return this.url.hashCode();
        }

        public String toString() {
            return "OpenUrl(url=" + this.url + ")";
        }

        public OpenUrl(String url) {
            super(null);
            // A null url is rejected here, which lets equals, hashCode and toString use the field
            // without checks.
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }
    }
}
