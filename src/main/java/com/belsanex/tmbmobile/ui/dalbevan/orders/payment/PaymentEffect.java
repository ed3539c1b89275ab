/*
 * Defines the effects a payment flow can emit: going to a result or error screen, cancelling,
 * launching Google Pay, closing or dismissing, and showing an error message by id. Each case is a
 * nested final subclass. Cases that carry data keep it in final fields set once in the constructor
 * and compare by value. Close and Dismiss each have one shared instance and compare by identity.
 * Every constructor goes through the base class's private no-argument constructor, and the base
 * class adds no state of its own.
 */
package com.belsanex.tmbmobile.ui.dalbevan.orders.payment;

import androidx.annotation.Keep;

import com.belsanex.tmbmobile.ui.commonsMessage.CommonMessageVO;

import activation.ActivationResult;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class PaymentEffect {
    public static final int $stable = 0;

    /**
     * Subclasses reach the base class through this public overload by calling super(null); the
     * marker argument is never read and only forwards to the private constructor below.
     */
    public PaymentEffect(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Private, so the base class can only be built through the marker overload above.
     */
    private PaymentEffect() {}

    public static final class NavigateToPaymentResult extends PaymentEffect {
        private final ActivationResult result;

        public NavigateToPaymentResult(ActivationResult result) {
            super(null);
            // Throws before the field is set if result is null, which lets hashCode call
            // result.hashCode() without its own null check.
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        public final ActivationResult getResult() { return result; }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateToPaymentResult)) {
                return false;
            }
            NavigateToPaymentResult other = (NavigateToPaymentResult) o;
            // areEqual is null-safe equality, but both sides are non-null here, so this amounts to
            // result.equals(other.result).
            return Intrinsics.areEqual(result, other.result);
        }

        @Override
        public int hashCode() {
            // Consistent with equals, since result is the only field taking part in both.
            return result.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateToPaymentResult(result=" + result + ")";
        }
    }
    public static final class NavigateToErrorScreen extends PaymentEffect {
        private final CommonMessageVO message;

        public NavigateToErrorScreen(CommonMessageVO message) {
            super(null);
            // Same null rejection as in NavigateToPaymentResult, so message.hashCode() below
            // cannot be called on null.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final CommonMessageVO getMessage() { return message; }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateToErrorScreen)) {
                return false;
            }
            NavigateToErrorScreen other = (NavigateToErrorScreen) o;
            return Intrinsics.areEqual(message, other.message);
        }

        @Override
        public int hashCode() {
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateToErrorScreen(message=" + message + ")";
        }
    }
    public static final class PaymentCancelled extends PaymentEffect {
        /**
         * A primitive flag, so no null check applies; false is a valid value distinct from true.
         */
        private final boolean isCancelled;
        public PaymentCancelled(boolean isCancelled) {
            super(null);
            this.isCancelled = isCancelled;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PaymentCancelled)) {
                return false;
            }
            PaymentCancelled other = (PaymentCancelled) o;
            // Equal exactly when the flags match, so PaymentCancelled(true) and
            // PaymentCancelled(false) are different effects.
            return isCancelled == other.isCancelled;
        }

        @Override
        public int hashCode() {
            // Uses the standard Boolean hash: 1231 for true and 1237 for false.
            return Boolean.hashCode(isCancelled);
        }

        @Override
        public String toString() {
            return "PaymentCancelled(isCancelled=" + isCancelled + ")";
        }
    }
    public static final class LaunchGooglePay extends PaymentEffect {
        private final String merchantCode;
        private final String merchantName;
        private final String googleMerchantId;

        public LaunchGooglePay(String merchantCode, String merchantName, String googleMerchantId) {
            super(null);
            Intrinsics.checkNotNullParameter(merchantCode, "merchantCode");
            Intrinsics.checkNotNullParameter(merchantName, "merchantName");
            // The three strings are checked in order before any field is assigned, so the first
            // null aborts construction; empty strings pass.
            Intrinsics.checkNotNullParameter(googleMerchantId, "googleMerchantId");
            this.merchantCode = merchantCode;
            this.merchantName = merchantName;
            this.googleMerchantId = googleMerchantId;
        }

        public final String getGoogleMerchantId() { return googleMerchantId; }
        public final String getMerchantCode() { return merchantCode; }
        public final String getMerchantName() { return merchantName; }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LaunchGooglePay)) {
                return false;
            }
            LaunchGooglePay other = (LaunchGooglePay) o;
            // Fields are compared in declaration order, and the first mismatch ends the
            // comparison.
            if (!Intrinsics.areEqual(merchantCode, other.merchantCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(merchantName, other.merchantName)) {
                return false;
            }
            return Intrinsics.areEqual(googleMerchantId, other.googleMerchantId);
        }

        @Override
        public int hashCode() {
            // Combines the three hashes with the multiplier 31. With hashes 1, 2 and 3, the result
            // is (1*31+2)*31+3 = 1026. Large values overflow and wrap around without error.
            return (merchantCode.hashCode() * 31 + merchantName.hashCode()) * 31 + googleMerchantId.hashCode();
        }

        @Override
        public String toString() {
            return "LaunchGooglePay(merchantCode=" + merchantCode + ", merchantName=" + merchantName
                    + ", googleMerchantId=" + googleMerchantId + ")";
        }
    }
    public static final class Close extends PaymentEffect {
        /**
         * The only instance, because the constructor is private. Close does not override equals,
         * so comparison is by identity, which is enough when every reference points here.
         */
        public static final Close instance = new Close();

        private Close() {
            super(null);
        }
    }
    public static final class Dismiss extends PaymentEffect {
        /**
         * Same single-instance pattern as Close: private constructor, identity equality.
         */
        public static final Dismiss instance = new Dismiss();

        private Dismiss() {
            super(null);
        }
    }
    public static final class ShowErrorMessageAndFinish extends PaymentEffect {
        private final int messageResId;
        public ShowErrorMessageAndFinish(int messageResId) {
            super(null);
            // Stored as given: any int, including zero, is accepted without a check.
            this.messageResId = messageResId;
        }
        public final int getMessageResId() { return messageResId; }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowErrorMessageAndFinish)) {
                return false;
            }
            ShowErrorMessageAndFinish other = (ShowErrorMessageAndFinish) o;
            // Equal when the ids match. A ShowPaymentCancelledError with the same id is still
            // unequal, because the instanceof test rejects the other class.
            return messageResId == other.messageResId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(messageResId);
        }

        @Override
        public String toString() {
            return "ShowErrorMessageAndFinish(messageResId=" + messageResId + ")";
        }
    }
    public static final class ShowPaymentCancelledError extends PaymentEffect {
        /**
         * Same shape as ShowErrorMessageAndFinish but a distinct type, so code consuming effects
         * can tell the two apart by class instead of by id.
         */
        private final int messageResId;
        public ShowPaymentCancelledError(int messageResId) {
            super(null);
            this.messageResId = messageResId;
        }
        public final int getMessageResId() { return messageResId; }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowPaymentCancelledError)) {
                return false;
            }
            ShowPaymentCancelledError other = (ShowPaymentCancelledError) o;
            return messageResId == other.messageResId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(messageResId);
        }

        @Override
        public String toString() {
            return "ShowPaymentCancelledError(messageResId=" + messageResId + ")";
        }
    }
}
