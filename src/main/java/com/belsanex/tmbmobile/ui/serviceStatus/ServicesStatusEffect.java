package com.belsanex.tmbmobile.ui.serviceStatus;

import ag.h_2;
import ag.p_2;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.transportInfo.LineBO;

@Keep
public abstract class ServicesStatusEffect {
    public static final int $stable = 0;

    public ServicesStatusEffect(h_2 defaultConstructorMarker) {
        this();
    }

    private ServicesStatusEffect() {
    }

    public static final class Idle extends ServicesStatusEffect {

        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    public static final class SuscriptionUpdated extends ServicesStatusEffect {

        private final LineBO subscription;

        public SuscriptionUpdated(LineBO suscriptionUpdated) {
            super(null);
            p_2.i(suscriptionUpdated, "suscriptionUpdated");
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
            if (!p_2.d(this.subscription, other2.subscription)) {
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
}
