/*
 * Defines the commands sent to NtiuCardReaderViewModel.handleIntent, as
 * NtiuCardReaderDialogActivity uses them. Commands without data are single shared instances
 * compared by identity. Commands with data compare, hash and print by their fields, so two
 * commands built from the same values are equal. ActivateCard, EnableNfc and DisableNfc also carry
 * the calling Activity.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader;

import android.app.Activity;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO;

import java.util.Objects;

@Keep
public abstract class NtiuCardReaderIntent {
    public static final int $stable = 0;

    /**
     * Private, so only the nested command classes can extend it.
     */
    private NtiuCardReaderIntent() {}

    /**
     * The activity builds this from the pin extra, using 0 when no Intent exists or the value is
     * not an int.
     */
    public static final class ActivateCard extends NtiuCardReaderIntent {
        private final int pin;
        private final Activity activity;

        public ActivateCard(int pin, Activity activity) {
            this.pin = pin;
            this.activity = activity;
        }

        public final Activity getActivity() {
            return activity;
        }

        public final int getPin() {
            return pin;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // ActivateCard is final, so this instanceof check also means the same class, as in the
            // other commands.
            if (!(o instanceof ActivateCard)) {
                return false;
            }
            ActivateCard other = (ActivateCard) o;
            // The pin is compared first, then the activity through Objects.equals, which uses the
            // activity's own equals.
            if (pin != other.pin) {
                return false;
            }
            if (!Objects.equals(activity, other.activity)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For pin 1234 this gives 1234 * 31 = 38254 plus the activity's hash, wrapping on int
            // overflow.
            return Integer.hashCode(pin) * 31 + activity.hashCode();
        }

        @Override
        public String toString() {
            return "ActivateCard(pin=" + pin + ", activity=" + activity + ")";
        }
    }

    /**
     * Carries no data, so its single INSTANCE is the only value.
     */
    public static final class ResetCardReader extends NtiuCardReaderIntent {
        public static final ResetCardReader INSTANCE = new ResetCardReader();

        private ResetCardReader() {}
    }

    /**
     * Sent from onPause after StopReading, with the pausing activity.
     */
    public static final class DisableNfc extends NtiuCardReaderIntent {
        private final Activity activity;

        public DisableNfc(Activity activity) {
            this.activity = activity;
        }

        public final Activity getActivity() {
            return activity;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DisableNfc)) {
                return false;
            }
            DisableNfc other = (DisableNfc) o;
            if (!Objects.equals(activity, other.activity)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return activity.hashCode();
        }

        @Override
        public String toString() {
            return "DisableNfc(activity=" + activity + ")";
        }
    }

    /**
     * Sent instead of ActivateCard when the debug flag is on and the Intent has a pin extra.
     */
    public static final class ScanCardWithPin extends NtiuCardReaderIntent {
        public static final ScanCardWithPin INSTANCE = new ScanCardWithPin();

        private ScanCardWithPin() {}
    }

    /**
     * Sent instead of ShowPinScreen when the debug flag is on and the Intent has neither extra.
     */
    public static final class ScanCard extends NtiuCardReaderIntent {
        public static final ScanCard INSTANCE = new ScanCard();

        private ScanCard() {}
    }

    /**
     * Sent last on every resume, whatever path handleIntent took.
     */
    public static final class EnableNfc extends NtiuCardReaderIntent {
        private final Activity activity;

        public EnableNfc(Activity activity) {
            this.activity = activity;
        }

        public final Activity getActivity() {
            return activity;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EnableNfc)) {
                return false;
            }
            EnableNfc other = (EnableNfc) o;
            if (!Objects.equals(activity, other.activity)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return activity.hashCode();
        }

        @Override
        public String toString() {
            return "EnableNfc(activity=" + activity + ")";
        }
    }

    /**
     * Sent when the Intent has neither an instance nor a pin extra and the debug flag is off.
     */
    public static final class ShowPinScreen extends NtiuCardReaderIntent {
        public static final ShowPinScreen INSTANCE = new ShowPinScreen();

        private ShowPinScreen() {}
    }

    public static final class StartCardReader extends NtiuCardReaderIntent {
        public static final StartCardReader INSTANCE = new StartCardReader();

        private StartCardReader() {}
    }

    /**
     * Sent from onPause before DisableNfc.
     */
    public static final class StopReading extends NtiuCardReaderIntent {
        public static final StopReading INSTANCE = new StopReading();

        private StopReading() {}
    }

    /**
     * Carries one NtiuCardReaderAction; the activity sends StartWithPin, StartWithInstance or
     * StartWithoutPin depending on the extras. Equality falls back to the action's equals, which
     * for these shared instances is identity.
     */
    public static final class SetAction extends NtiuCardReaderIntent {
        private final NtiuCardReaderAction action;

        public SetAction(NtiuCardReaderAction action) {
            this.action = action;
        }

        public final NtiuCardReaderAction getAction() {
            return action;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SetAction)) {
                return false;
            }
            SetAction other = (SetAction) o;
            if (!Objects.equals(action, other.action)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return action.hashCode();
        }

        @Override
        public String toString() {
            return "SetAction(action=" + action + ")";
        }
    }

    /**
     * Carries the InstanceBO read from the extra.instance extra and is sent just before
     * SetAction(StartWithInstance).
     */
    public static final class SetActiveCurrentPass extends NtiuCardReaderIntent {
        private final InstanceBO instance;

        public SetActiveCurrentPass(InstanceBO instance) {
            this.instance = instance;
        }

        public final InstanceBO getInstance() {
            return instance;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SetActiveCurrentPass)) {
                return false;
            }
            SetActiveCurrentPass other = (SetActiveCurrentPass) o;
            if (!Objects.equals(instance, other.instance)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return instance.hashCode();
        }

        @Override
        public String toString() {
            return "SetActiveCurrentPass(instance=" + instance + ")";
        }
    }

    /**
     * Carries one flag; equality is a plain boolean comparison.
     */
    public static final class SetShowErrorDialogAfterMaxAttemps extends NtiuCardReaderIntent {
        private final boolean show;

        public SetShowErrorDialogAfterMaxAttemps(boolean show) {
            this.show = show;
        }

        public final boolean getShow() {
            return show;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SetShowErrorDialogAfterMaxAttemps)) {
                return false;
            }
            SetShowErrorDialogAfterMaxAttemps other = (SetShowErrorDialogAfterMaxAttemps) o;
            return show == other.show;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            return Boolean.hashCode(show);
        }

        @Override
        public String toString() {
            return "SetShowErrorDialogAfterMaxAttemps(show=" + show + ")";
        }
    }
}
