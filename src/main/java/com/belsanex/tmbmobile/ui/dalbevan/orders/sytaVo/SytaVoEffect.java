/*
 * Defines the effects a SytaVo flow can emit. Cancel, Dismiss and Retry carry no data and each
 * exists as one shared instance compared by identity. RequestAccept carries a required
 * SupportPurchase and compares by value.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.dalbevan.wus.SupportPurchase;

@Keep
public abstract class SytaVoEffect {
    public static final int $stable = 0;

    public SytaVoEffect(DefaultConstructorMarker marker) {
        this();
    }

    private SytaVoEffect() {}

    public static final class Cancel extends SytaVoEffect {
        /**
         * The only instance, because of the private constructor, so identity comparison gives the
         * same answers value comparison would.
         */
        public static final Cancel instance = new Cancel();

        private Cancel() {
            super(null);
        }
    }
    public static final class Dismiss extends SytaVoEffect {
        public static final Dismiss instance = new Dismiss();

        private Dismiss() {
            super(null);
        }
    }
    public static final class Retry extends SytaVoEffect {
        public static final Retry instance = new Retry();

        private Retry() {
            super(null);
        }
    }
    public static final class RequestAccept extends SytaVoEffect {
        private final SupportPurchase support;

        public RequestAccept(SupportPurchase support) {
            super(null);
            // Throws if support is null, so support.hashCode() is never called on null.
            Intrinsics.checkNotNullParameter(support, "support");
            this.support = support;
        }

        public final SupportPurchase getSupport() { return support; }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RequestAccept)) {
                return false;
            }
            RequestAccept other = (RequestAccept) o;
            // support is the only field, so equality is exactly equality of the SupportPurchase
            // values.
            return Intrinsics.areEqual(support, other.support);
        }

        @Override
        public int hashCode() {
            return support.hashCode();
        }

        @Override
        public String toString() {
            return "RequestAccept(support=" + support + ")";
        }
    }
}
