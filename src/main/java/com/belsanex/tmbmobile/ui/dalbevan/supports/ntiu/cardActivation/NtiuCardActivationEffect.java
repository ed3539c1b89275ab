/*
 * Defines the closed set of one-shot effects for card activation: a dialog showing a pin,
 * dismissing that dialog, a finished activation, and a dialog offering to resend the pin to an
 * email address. The two effects that carry data compare, hash and print by their single field.
 * DismissDialog and CardActivated are single shared instances compared by identity.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardActivation;

import androidx.annotation.Keep;

import java.util.Objects;

@Keep
public abstract class NtiuCardActivationEffect {
    public static final int $stable = 0;

    /**
     * Private, so only the four nested classes can extend it, and a handler that checks those four
     * types covers every effect.
     */
    private NtiuCardActivationEffect() {}

    public static final class ShowDialogWithPin extends NtiuCardActivationEffect {
        private final int pin;

        public ShowDialogWithPin(int pin) {
            this.pin = pin;
        }

        public final int getPin() {
            return pin;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowDialogWithPin)) {
                return false;
            }
            ShowDialogWithPin other = (ShowDialogWithPin) o;
            // Two effects are equal exactly when their pins match, e.g. ShowDialogWithPin(1234)
            // equals another ShowDialogWithPin(1234); hashCode returns the pin value itself.
            return pin == other.pin;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(pin);
        }

        @Override
        public String toString() {
            return "ShowDialogWithPin(pin=" + pin + ")";
        }
    }

    public static final class DismissDialog extends NtiuCardActivationEffect {
        /**
         * Carries no data, so one shared instance stands for every dismissal.
         */
        public static final DismissDialog INSTANCE = new DismissDialog();

        private DismissDialog() {}
    }

    public static final class CardActivated extends NtiuCardActivationEffect {
        public static final CardActivated INSTANCE = new CardActivated();

        private CardActivated() {}
    }

    public static final class ShowResendPinByEmailDialog extends NtiuCardActivationEffect {
        private final String email;

        public ShowResendPinByEmailDialog(String email) {
            this.email = email;
        }

        public final String getEmail() {
            return email;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowResendPinByEmailDialog)) {
                return false;
            }
            ShowResendPinByEmailDialog other = (ShowResendPinByEmailDialog) o;
            // Equality is by the email text, which matches hashCode, the email's own String hash.
            return Objects.equals(email, other.email);
        }

        @Override
        public int hashCode() {
            return email.hashCode();
        }

        @Override
        public String toString() {
            return "ShowResendPinByEmailDialog(email=" + email + ")";
        }
    }
}
