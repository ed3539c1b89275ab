/*
 * Effect values for the QR scanning flow. Two of them carry a payload and compare by it, and four
 * are shared singletons compared by identity. The abstract base has a private constructor, and
 * every subclass here reaches it through the public marker constructor by passing null.
 */
package com.belsanex.tmbmobile.ui.caldatro.telraFenQR;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroVehicleInfoBO;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class TelraFenQREffect {
    public static final int $stable = 0;

    /**
     * Public entry for subclasses; each subclass in this file passes null, and the call only
     * forwards to the private constructor.
     */
    public TelraFenQREffect(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private TelraFenQREffect() {
    }

    public static final class NavigateToActiveQuaroDor extends TelraFenQREffect {
        /**
         * Non-null by the constructor check, so hashCode and equals never see null. It is the same
         * CaldaTroRentalBO type that CaldaTroQuaroDorActivity's newIntent takes.
         */
        private final CaldaTroRentalBO rental;

        public NavigateToActiveQuaroDor(CaldaTroRentalBO rental) {
            super(null);
            Intrinsics.checkNotNullParameter(rental, "rental");
            this.rental = rental;
        }

        public final CaldaTroRentalBO getRental() {
            return this.rental;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Value equality: two NavigateToActiveQuaroDor holding equal rentals are equal even as
            // separate objects, and an effect of another type never is.
            if ((obj instanceof NavigateToActiveQuaroDor) && Intrinsics.areEqual(this.rental, ((NavigateToActiveQuaroDor) obj).rental)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.rental.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateToActiveQuaroDor(rental=" + this.rental + ")";
        }
    }

    public static final class ShowBikeInfo extends TelraFenQREffect {
        /**
         * Same rule as rental: non-null, and the only input to equals, hashCode and toString.
         */
        private final CaldaTroVehicleInfoBO bikeInfo;

        public ShowBikeInfo(CaldaTroVehicleInfoBO bikeInfo) {
            super(null);
            Intrinsics.checkNotNullParameter(bikeInfo, "bikeInfo");
            this.bikeInfo = bikeInfo;
        }

        public final CaldaTroVehicleInfoBO getBikeInfo() {
            return this.bikeInfo;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof ShowBikeInfo) && Intrinsics.areEqual(this.bikeInfo, ((ShowBikeInfo) obj).bikeInfo)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.bikeInfo.hashCode();
        }

        @Override
        public String toString() {
            return "ShowBikeInfo(bikeInfo=" + this.bikeInfo + ")";
        }
    }

    /**
     * Keeps Object's identity equals, which is enough because the private constructor leaves
     * INSTANCE as the only object.
     */
    public static final class Dismiss extends TelraFenQREffect {
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
            super(null);
        }
    }

    /**
     * ShowError, ShowNotFound and ShowSuccess follow the Dismiss pattern: no data, a private
     * constructor and one shared INSTANCE each.
     */
    public static final class ShowError extends TelraFenQREffect {
        public static final ShowError INSTANCE = new ShowError();

        private ShowError() {
            super(null);
        }
    }

    public static final class ShowNotFound extends TelraFenQREffect {
        public static final ShowNotFound INSTANCE = new ShowNotFound();

        private ShowNotFound() {
            super(null);
        }
    }

    public static final class ShowSuccess extends TelraFenQREffect {
        public static final ShowSuccess INSTANCE = new ShowSuccess();

        private ShowSuccess() {
            super(null);
        }
    }
}
