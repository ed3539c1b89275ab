/*
 * Derives battery figures for a BikeFleetBO from its model's maximum range and its current range,
 * both in meters, converting to kilometers by integer division.
 */
package com.melnenex.domain.usecase.models.transportInfo;

public final class BikeFleetBOKt {

    public static final int getBattery(BikeFleetBO bikeFleetBO) {
        Number rangeMeters = bikeFleetBO.getBikeAutonomy().getRangeMeters();
        // A null range gives 0; otherwise the division truncates, e.g. 12,999 m gives 12.
        return rangeMeters != null ? (rangeMeters.intValue() / 1000) : 0;
    }

    public static final int getBatteryAutonomy(BikeFleetBO bikeFleetBO) {
        Number maxRangeMeters = bikeFleetBO.getBikeModel().getMaxRangeMeters();
        if (maxRangeMeters != null) {
            int intValue = maxRangeMeters.intValue();
            Number rangeMeters = bikeFleetBO.getBikeAutonomy().getRangeMeters();
            if (rangeMeters != null) {
                // Example: max 70,000 and range 20,000 give (70,000 - 20,000) / 1000 = 50; if
                // either value is null the result is 0.
                return (intValue - rangeMeters.intValue()) / 1000;
            }
        }
        return 0;
    }

    public static final int getBatteryRangeIndex(BikeFleetBO bikeFleetBO) {
        int batteryAutonomy = getBatteryAutonomy(bikeFleetBO);
        if (batteryAutonomy == 0) {
            return 0;
        }
        // Buckets 14 units wide: 50 falls in 42 to 55 and gives 4; 0 gives 0, while negatives or
        // values of 101 and above fall through to -1.
        if (1 <= batteryAutonomy && batteryAutonomy < 14) {
            return 1;
        }
        if (14 <= batteryAutonomy && batteryAutonomy < 28) {
            return 2;
        }
        if (28 <= batteryAutonomy && batteryAutonomy < 42) {
            return 3;
        }
        if (42 <= batteryAutonomy && batteryAutonomy < 56) {
            return 4;
        }
        if (56 <= batteryAutonomy && batteryAutonomy < 70) {
            return 5;
        }
        if (70 <= batteryAutonomy && batteryAutonomy < 84) {
            return 6;
        }
        return (84 <= batteryAutonomy && batteryAutonomy < 101) ? 7 : -1;
    }
}
