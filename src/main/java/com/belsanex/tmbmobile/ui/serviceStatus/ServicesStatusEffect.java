/*
 * Defines the one-off effects the service status view model sends to its screen. Idle is the
 * resting value, SuscriptionUpdated carries the changed line, and ShowErrorSubscription reports a
 * failure. The base constructor is private, so only the nested types can extend it, and the marker
 * constructor only delegates to it.
 */
package com.belsanex.tmbmobile.ui.serviceStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.transportInfo.LineBO;

@Keep
public abstract class ServicesStatusEffect {
    public static final int $stable = 0;

    public ServicesStatusEffect(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private ServicesStatusEffect() {
    }

    public static final class Idle extends ServicesStatusEffect {

        /**
         * A single shared instance, so an identity check is enough to detect Idle.
         */
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    public static final class SuscriptionUpdated extends ServicesStatusEffect {

        private final LineBO subscription;

        public SuscriptionUpdated(LineBO suscriptionUpdated) {
            super(null);
            // Rejects null up front, which lets equals and hashCode use the line without null
            // checks.
            Intrinsics.checkNotNullParameter(suscriptionUpdated, "suscriptionUpdated");
            this.subscription = suscriptionUpdated;
        }

        public final LineBO getSubscription() {
            return this.subscription;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SuscriptionUpdated)) {
                return false;
            }
            SuscriptionUpdated other2 = (SuscriptionUpdated) other;
            // Two updates are equal when their lines are equal by LineBO.equals, so emitting the
            // same line twice yields equal effects.
            if (!Intrinsics.areEqual(this.subscription, other2.subscription)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.subscription.hashCode();
        }

        @Override
        public String toString() {
            return "SuscriptionUpdated(suscriptionUpdated=" + this.subscription + ")";
        }
    }

    /**
     * A subscription change or an alerts load failed: the screen shows its error dialog.
     */
    public static final class ShowErrorSubscription extends ServicesStatusEffect {

        /**
         * Has no data, so one shared instance serves every error.
         */
        public static final ShowErrorSubscription INSTANCE = new ShowErrorSubscription();

        private ShowErrorSubscription() {
            super(null);
        }
    }
}
