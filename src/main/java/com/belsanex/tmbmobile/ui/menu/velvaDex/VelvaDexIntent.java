/*
 * Actions for the VelvaDex screen: one reports whether the screen was shown, and the other is a
 * stateless back request. Both subclasses pass null to the public marker constructor, which only
 * delegates to the private one.
 */
package com.belsanex.tmbmobile.ui.menu.velvaDex;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public abstract class VelvaDexIntent {
    public static final int $stable = 0;

    public VelvaDexIntent(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    private VelvaDexIntent() {};

    /**
     * Equality and hash depend only on the shown flag; true hashes to 1231 and false to 1237.
     */
    public static final class VelvaDexShownIntent extends VelvaDexIntent {
        private final boolean shown;

        public VelvaDexShownIntent(boolean shown) {
            super(null);
            this.shown = shown;
        }

        public final boolean getShown() {
            return shown;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VelvaDexShownIntent)) {
                return false;
            }
            return this.shown == ((VelvaDexShownIntent) other).shown;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(shown);
        }

        @Override
        public String toString() {
            return "OnVelvaDexShown(shown=" + shown + ")";
        }
    }

    public static final class BackIntent extends VelvaDexIntent {
        public static final BackIntent INSTANCE = new BackIntent();

        private BackIntent() {
            super(null);
        }
    }
}
