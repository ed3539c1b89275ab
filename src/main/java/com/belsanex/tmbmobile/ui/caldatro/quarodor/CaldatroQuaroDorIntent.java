package com.belsanex.tmbmobile.ui.caldatro.quarodor;

import androidx.annotation.Keep;

/**
 * What the rental detail screen asks of its view model: load the rented bike's state, or pause
 * the rental (the vehicle and rental codes as numbers).
 */
@Keep
public abstract class CaldatroQuaroDorIntent {
    public static final int $stable = 0;

    public static final class LoadVehicleIntent extends CaldatroQuaroDorIntent {
        private final String vehicleId;

        public LoadVehicleIntent(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public final String getVehicleId() {
            return vehicleId;
        }
    }

    public static final class StartRentalIntent extends CaldatroQuaroDorIntent {
        private final int lat;
        private final int lng;

        public StartRentalIntent(int lat, int lng) {
            this.lat = lat;
            this.lng = lng;
        }

        public final int getLat() {
            return lat;
        }

        public final int getLng() {
            return lng;
        }
    }
}
