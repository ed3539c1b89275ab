/*
 * Defines the user and lifecycle actions the stories screen receives, as nested subclasses of one
 * base type. Init and OnStoryLinkClick carry data and compare by value; the remaining five carry
 * none and are single shared instances. Both data classes reject null fields in their
 * constructors, so equals, hashCode and toString can use those fields without checks.
 */
package com.belsanex.tmbmobile.ui.stories;

import android.content.Context;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.stories.StorieBO;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class StoriesIntent {
    public static final int $stable = 0;

    public StoriesIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Init extends StoriesIntent {
        private final Context context;

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Init)) {
                return false;
            }
            // Two Init values are equal when their contexts are equal by the Context's own equals,
            // and hashCode follows the same field, so equal values hash alike.
            return Intrinsics.areEqual(this.context, ((Init) other).context);
        }

        public int hashCode() {
            return this.context.hashCode();
        }

        public String toString() {
            return "Init(context=" + this.context + ")";
        }

        public Init(Context context) {
            super(null);
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }
    }

    public static final class OnStoryLinkClick extends StoriesIntent {
        private final StorieBO storie;
        private final Context context;

        /**
         * The story and the context are both required, so a null for either fails at construction
         * rather than later in equals or hashCode.
         */
        public OnStoryLinkClick(StorieBO storie, Context context) {
            super(null);
            Intrinsics.checkNotNullParameter(storie, "storie");
            Intrinsics.checkNotNullParameter(context, "context");
            this.storie = storie;
            this.context = context;
        }

        public final Context getContext() {
            return this.context;
        }

        public final StorieBO getStorie() {
            return this.storie;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnStoryLinkClick)) {
                return false;
            }
            // Both fields must match. The story is compared first, and the context only when the
            // stories are equal.
            OnStoryLinkClick onStoryLinkClick = (OnStoryLinkClick) other;
            if (!Intrinsics.areEqual(this.storie, onStoryLinkClick.storie)) {
                return false;
            }
            return Intrinsics.areEqual(this.context, onStoryLinkClick.context);
        }

        public int hashCode() {
            // Combines the two hashes as story hash times 31 plus context hash. For example,
            // hashes 2 and 5 give 67, while swapping them gives 157, so the order of the fields
            // changes the result.
            return this.storie.hashCode() * 31 + this.context.hashCode();
        }

        public String toString() {
            return "OnStoryLinkClick(storie=" + this.storie + ", context=" + this.context + ")";
        }
    }

    private StoriesIntent() {
    }

    public static final class Dismiss extends StoriesIntent {
        /**
         * Dismiss, Back, Close, Retry and Refresh carry no data. Each is a single shared instance
         * compared by identity.
         */
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
            super(null);
        }
    }

    public static final class Back extends StoriesIntent {
        public static final Back INSTANCE = new Back();

        private Back() {
            super(null);
        }
    }

    public static final class Close extends StoriesIntent {
        public static final Close INSTANCE = new Close();

        private Close() {
            super(null);
        }
    }

    public static final class Retry extends StoriesIntent {
        public static final Retry INSTANCE = new Retry();

        private Retry() {
            super(null);
        }
    }

    public static final class Refresh extends StoriesIntent {
        public static final Refresh INSTANCE = new Refresh();

        private Refresh() {
            super(null);
        }
    }
}
