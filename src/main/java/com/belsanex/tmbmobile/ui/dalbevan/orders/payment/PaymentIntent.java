/*
 * Defines the inputs that drive a payment flow: starting payment for a product order, loading
 * payment methods, toggling whether a card is saved, selecting a method, and passing on a Google
 * Pay token. Each input is a nested final subclass whose reference fields are checked for null at
 * construction and then fixed. Equality and hashing are by value over every field, in declaration
 * order. Several inputs carry an Android Context next to their data, so equality for those also
 * depends on how the Context compares.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.payment;

import android.content.Context;

import androidx.annotation.Keep;

import com.belsanex.tmbmobile.models.payments.PaymentVO;
import com.melnenex.domain.usecase.models.orders.ProductOrderBO;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.dalbevan.wus.DalbeVanUserState;

@Keep
public abstract class PaymentIntent {
    public static final int $stable = 0;

    /**
     * Subclasses call this overload with null; the marker is ignored and control passes to the
     * private constructor.
     */
    public PaymentIntent(DefaultConstructorMarker marker) {
        this();
    }

    private PaymentIntent() {}

    public static final class InitPayment extends PaymentIntent {
        /**
         * Kept by reference for as long as this intent object is alive.
         */
        private final Context context;
        private final ProductOrderBO productOrder;
        private final DalbeVanUserState support;
        public InitPayment(Context context, ProductOrderBO productOrder, DalbeVanUserState support) {
            super(null);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(productOrder, "productOrder");
            // The checks run in parameter order, so if several arguments are null, the error names
            // the first: context, then productOrder, then support.
            Intrinsics.checkNotNullParameter(support, "support");
            this.context = context;
            this.productOrder = productOrder;
            this.support = support;
        }

        public final Context getContext() { return context; }
        public final ProductOrderBO getProductOrder() { return productOrder; }
        public final DalbeVanUserState getSupport() { return support; }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InitPayment)) {
                return false;
            }
            InitPayment other = (InitPayment) o;
            // areEqual falls back to equals for non-null values, so how Contexts compare is
            // decided by the Context class itself.
            if (!Intrinsics.areEqual(context, other.context)) {
                return false;
            }
            if (!Intrinsics.areEqual(productOrder, other.productOrder)) {
                return false;
            }
            return Intrinsics.areEqual(support, other.support);
        }

        @Override
        public int hashCode() {
            // Computed as (context*31 + productOrder)*31 + support; with hashes 1, 2 and 3 that is
            // 33*31+3 = 1026.
            return (context.hashCode() * 31 + productOrder.hashCode()) * 31 + support.hashCode();
        }

        @Override
        public String toString() {
            return "InitPayment(context=" + context + ", productOrder=" + productOrder + ", support=" + support + ")";
        }
    }
    public static final class LoadPaymentMethods extends PaymentIntent {
        private final Context context;
        public LoadPaymentMethods(Context context) {
            super(null);
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        public final Context getContext() { return context; }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadPaymentMethods)) {
                return false;
            }
            LoadPaymentMethods other = (LoadPaymentMethods) o;
            // The Context is the only field, so two LoadPaymentMethods are equal exactly when
            // their Contexts are.
            return Intrinsics.areEqual(context, other.context);
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return "LoadPaymentMethods(context=" + context + ")";
        }
    }
    public static final class ToggleSaveCard extends PaymentIntent {
        private final PaymentVO item;
        /**
         * A primitive, so unchecked; only item is validated in the constructor.
         */
        private final boolean isChecked;

        public ToggleSaveCard(PaymentVO item, boolean isChecked) {
            super(null);
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
            this.isChecked = isChecked;
        }

        public final PaymentVO getItem() { return item; }
        public final boolean isChecked() { return isChecked; }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ToggleSaveCard)) {
                return false;
            }
            ToggleSaveCard other = (ToggleSaveCard) o;
            if (!Intrinsics.areEqual(item, other.item)) {
                return false;
            }
            // Checked after item, so two toggles for the same item with opposite flags are
            // unequal.
            return isChecked == other.isChecked;
        }

        @Override
        public int hashCode() {
            // With an item hash of 2, isChecked true gives 2*31 + 1231 = 1293, and false gives
            // 2*31 + 1237 = 1299.
            return item.hashCode() * 31 + Boolean.hashCode(isChecked);
        }

        @Override
        public String toString() {
            return "ToggleSaveCard(item=" + item + ", isChecked=" + isChecked + ")";
        }
    }
    public static final class SelectPaymentMethod extends PaymentIntent {
        private final PaymentVO selectedItem;

        public SelectPaymentMethod(PaymentVO selectedItem) {
            super(null);
            Intrinsics.checkNotNullParameter(selectedItem, "selectedItem");
            // Null is rejected here, so selectedItem.hashCode() below always has a receiver.
            this.selectedItem = selectedItem;
        }

        public final PaymentVO getSelectedItem() { return selectedItem; }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SelectPaymentMethod)) {
                return false;
            }
            SelectPaymentMethod other = (SelectPaymentMethod) o;
            return Intrinsics.areEqual(selectedItem, other.selectedItem);
        }

        @Override
        public int hashCode() {
            return selectedItem.hashCode();
        }

        @Override
        public String toString() {
            return "SelectPaymentMethod(selectedItem=" + selectedItem + ")";
        }
    }
    public static final class SendGooglePayNotification extends PaymentIntent {
        private final Context context;
        private final String token;

        public SendGooglePayNotification(Context context, String token) {
            super(null);
            Intrinsics.checkNotNullParameter(context, "context");
            // A null token throws, but an empty string is accepted unchanged.
            Intrinsics.checkNotNullParameter(token, "token");
            this.context = context;
            this.token = token;
        }

        public final Context getContext() { return context; }
        public final String getToken() { return token; }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SendGooglePayNotification)) {
                return false;
            }
            SendGooglePayNotification other = (SendGooglePayNotification) o;
            if (!Intrinsics.areEqual(context, other.context)) {
                return false;
            }
            return Intrinsics.areEqual(token, other.token);
        }

        @Override
        public int hashCode() {
            // Computed as context*31 + token; with hashes 4 and 7 that is 131.
            return context.hashCode() * 31 + token.hashCode();
        }

        @Override
        public String toString() {
            // The token is printed in full, so logging this object writes out the token text.
            return "SendGooglePayNotification(context=" + context + ", token=" + token + ")";
        }
    }
}
