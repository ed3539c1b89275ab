/*
 * Defines the actions of the subscription edit screen. Its single action, EditSubscription,
 * carries the subscription to edit and compares by that subscription.
 */
package com.belsanex.tmbmobile.ui.subscriptions;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class SubscriptionEditIntent {
    public static final int $stable = 0;

    public SubscriptionEditIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class EditSubscription extends SubscriptionEditIntent {
        private final IJotmbeSubscriptionBO subscription;

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditSubscription)) {
                return false;
            }
            // Two EditSubscription values are equal when their subscriptions are equal by the
            // subscription's own equals. hashCode follows the same field, so equal values hash
            // alike.
            return Intrinsics.areEqual(this.subscription, ((EditSubscription) other).subscription);
        }

        public int hashCode() {
            return this.subscription.hashCode();
        }

        public String toString() {
            return "EditSubscription(subscription=" + this.subscription + ")";
        }

        public EditSubscription(IJotmbeSubscriptionBO subscription) {
            super(null);
            // A null subscription is rejected here, so getSubscription, equals, hashCode and
            // toString never meet a null field.
            Intrinsics.checkNotNullParameter(subscription, "subscription");
            this.subscription = subscription;
        }

        public final IJotmbeSubscriptionBO getSubscription() {
            return this.subscription;
        }
    }

    private SubscriptionEditIntent() {
    }
}
