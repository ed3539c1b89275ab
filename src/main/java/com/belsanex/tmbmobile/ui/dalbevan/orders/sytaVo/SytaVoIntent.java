/*
 * Defines the two requests of the SytaVo flow. GetAuthorizeds fetches authorized users and carries
 * an optional previously received user plus a Context. GetPendingCustomerRequests fetches pending
 * customer requests for a required authorized user. Both compare and hash by value. The optional
 * user is the only reference field across these types left unchecked for null, and equals,
 * hashCode and toString each handle it.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo;

import android.content.Context;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.dalbevan.customer.UserAuthorizedBO;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class SytaVoIntent {
    public static final int $stable = 0;

    public SytaVoIntent(DefaultConstructorMarker marker) {
        this();
    }

    private SytaVoIntent() {}

    public static final class GetAuthorizeds extends SytaVoIntent {
        private final UserAuthorizedBO receivedAuthorized;
        private final Context context;

        public GetAuthorizeds(UserAuthorizedBO receivedAuthorized, Context context) {
            super(null);
            // Only context is validated; receivedAuthorized may be null and is stored as given.
            Intrinsics.checkNotNullParameter(context, "context");
            this.receivedAuthorized = receivedAuthorized;
            this.context = context;
        }

        public final UserAuthorizedBO getReceivedAuthorized() { return receivedAuthorized; }
        public final Context getContext() { return context; }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GetAuthorizeds)) {
                return false;
            }
            GetAuthorizeds other = (GetAuthorizeds) o;
            // areEqual treats two nulls as equal, so two requests with no received user and the
            // same context are equal.
            if (!Intrinsics.areEqual(receivedAuthorized, other.receivedAuthorized)) {
                return false;
            }
            return Intrinsics.areEqual(context, other.context);
        }

        /**
         * A null receivedAuthorized contributes 0, so with a context hash of 5 the result is 0*31
         * + 5 = 5; a user hash of 2 would give 2*31 + 5 = 67.
         */
        @Override
        public int hashCode() {
            // receivedAuthorized is optional
            return (receivedAuthorized == null ? 0 : receivedAuthorized.hashCode()) * 31 + context.hashCode();
        }

        @Override
        public String toString() {
            // String concatenation prints a missing receivedAuthorized as "null".
            return "GetAuthorizeds(receivedAuthorized=" + receivedAuthorized + ", context=" + context + ")";
        }
    }
    public static final class GetPendingCustomerRequests extends SytaVoIntent {
        private final UserAuthorizedBO authorized;

        public GetPendingCustomerRequests(UserAuthorizedBO authorized) {
            super(null);
            // Unlike receivedAuthorized in GetAuthorizeds, authorized is required, and a null
            // value throws here.
            Intrinsics.checkNotNullParameter(authorized, "authorized");
            this.authorized = authorized;
        }

        public final UserAuthorizedBO getAuthorized() { return authorized; }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GetPendingCustomerRequests)) {
                return false;
            }
            GetPendingCustomerRequests other = (GetPendingCustomerRequests) o;
            return Intrinsics.areEqual(authorized, other.authorized);
        }

        @Override
        public int hashCode() {
            // Calls hashCode directly, relying on the constructor's null check.
            return authorized.hashCode();
        }

        @Override
        public String toString() {
            return "GetPendingCustomerRequests(authorized=" + authorized + ")";
        }
    }
}
