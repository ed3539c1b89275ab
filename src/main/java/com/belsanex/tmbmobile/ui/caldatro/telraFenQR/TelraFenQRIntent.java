/*
 * Requests for the QR scanning flow. GetBikeInfo and UnlockBike each carry one code string and
 * compare by it, while ScanAgain is a singleton with no data. Subclasses reach the private base
 * constructor through the public marker constructor, passing null.
 */
package com.belsanex.tmbmobile.ui.caldatro.telraFenQR;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class TelraFenQRIntent {
    public static final int $stable = 0;

    public TelraFenQRIntent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private TelraFenQRIntent() {
    }

    public static final class GetBikeInfo extends TelraFenQRIntent {
        /**
         * Non-null by the constructor check, so hashCode cannot throw; an empty string is still
         * accepted.
         */
        private final String vehicleCode;

        public GetBikeInfo(String vehicleCode) {
            super(null);
            Intrinsics.checkNotNullParameter(vehicleCode, "vehicleCode");
            this.vehicleCode = vehicleCode;
        }

        public final String getVehicleCode() {
            return this.vehicleCode;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equal only to another GetBikeInfo with the same code: GetBikeInfo("A1") equals a
            // second GetBikeInfo("A1") but not UnlockBike("A1").
            if ((obj instanceof GetBikeInfo) && Intrinsics.areEqual(this.vehicleCode, ((GetBikeInfo) obj).vehicleCode)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.vehicleCode.hashCode();
        }

        @Override
        public String toString() {
            return "GetBikeInfo(vehicleCode=" + this.vehicleCode + ")";
        }
    }

    public static final class ScanAgain extends TelraFenQRIntent {
        /**
         * The only instance, so identity equals is enough.
         */
        public static final ScanAgain INSTANCE = new ScanAgain();

        private ScanAgain() {
            super(null);
        }
    }

    public static final class UnlockBike extends TelraFenQRIntent {
        /**
         * Checked non-null like vehicleCode, and it is the whole identity of the request.
         */
        private final String bikeCode;

        public UnlockBike(String bikeCode) {
            super(null);
            Intrinsics.checkNotNullParameter(bikeCode, "bikeCode");
            this.bikeCode = bikeCode;
        }

        public final String getBikeCode() {
            return this.bikeCode;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof UnlockBike) && Intrinsics.areEqual(this.bikeCode, ((UnlockBike) obj).bikeCode)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return this.bikeCode.hashCode();
        }

        @Override
        public String toString() {
            // Prints the code inside the type name, for example UnlockBike(bikeCode=A1).
            return "UnlockBike(bikeCode=" + this.bikeCode + ")";
        }
    }
}
