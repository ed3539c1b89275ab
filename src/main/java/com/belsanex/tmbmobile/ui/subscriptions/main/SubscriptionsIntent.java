/*
 * User actions sent to the subscriptions screen: choosing an alert element type, processing one
 * subscription with a favourite flag, or resetting. The two actions that carry data are immutable
 * value objects whose equals, hashCode and toString cover all their fields, so two actions built
 * from equal values compare equal. Reset has no fields and is one shared INSTANCE. Constructors
 * reject null object arguments through checkNotNullParameter.
 */
package com.belsanex.tmbmobile.ui.subscriptions.main;

import androidx.annotation.Keep;

import app.subscription.alert.AlertElementType;

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class SubscriptionsIntent {
    public static final int $stable = 0;

    private SubscriptionsIntent() {
    }

    /**
     * Subclasses reach the private constructor through this one, passing null for the marker.
     */
    public SubscriptionsIntent(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class SetSubscriptionsType extends SubscriptionsIntent {
        private final AlertElementType subscriptionType;

        public SetSubscriptionsType(AlertElementType subscriptionType) {
            super((DefaultConstructorMarker)null);
            // A null type throws here at construction, so getSubscriptionType and hashCode never
            // see null.
            Intrinsics.checkNotNullParameter(subscriptionType, "subscriptionType");
            this.subscriptionType = subscriptionType;
        }

        public final AlertElementType getSubscriptionType() {
            return this.subscriptionType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof SubscriptionsIntent.SetSubscriptionsType)) {
                return false;
            } else {
                SubscriptionsIntent.SetSubscriptionsType other = (SubscriptionsIntent.SetSubscriptionsType)o;
                // The type is compared by identity with ==, not with equals.
                return this.subscriptionType == other.subscriptionType;
            }
        }

        @Override
        public int hashCode() {
            return this.subscriptionType.hashCode();
        }

        @Override
        public String toString() {
            return "SetSubscriptionsType(subscriptionType=" + this.subscriptionType +")";
        }
    }

    public static final class ProcessSubscription extends SubscriptionsIntent {
        private final IJotmbeSubscriptionBO subscription;
        private final boolean isFavourite;

        public ProcessSubscription(IJotmbeSubscriptionBO subscription, boolean isFavourite) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(subscription, "subscription");
            this.subscription = subscription;
            this.isFavourite = isFavourite;
        }

        public final IJotmbeSubscriptionBO getSubscription() {
            return this.subscription;
        }

        public final boolean isFavourite() {
            return this.isFavourite;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof SubscriptionsIntent.ProcessSubscription)) {
                return false;
            } else {
                SubscriptionsIntent.ProcessSubscription other = (SubscriptionsIntent.ProcessSubscription)o;
                // Intrinsics.areEqual compares the subscriptions with equals, so two intents with
                // equal subscriptions and the same flag are equal.
                if (!Intrinsics.areEqual(this.subscription, other.subscription)) {
                    return false;
                } else {
                    return this.isFavourite == other.isFavourite;
                }
            }
        }

        @Override
        public int hashCode() {
            // Combines both fields: for a subscription hash of 10 and isFavourite true,
            // Boolean.hashCode gives 1231, so the result is 10 * 31 + 1231 = 1541.
            return this.subscription.hashCode() * 31 + Boolean.hashCode(this.isFavourite);
        }

        @Override
        public String toString() {
            return "ProcessSubscription(subscription=" + this.subscription + ", isFavourite=" + this.isFavourite + ")";
        }
    }

    public static final class Reset extends SubscriptionsIntent {
        /**
         * Carries no data, so one shared instance serves every reset.
         */
        public static final SubscriptionsIntent.Reset INSTANCE = new SubscriptionsIntent.Reset();

        private Reset() {
            super((DefaultConstructorMarker)null);
        }
    }
}
