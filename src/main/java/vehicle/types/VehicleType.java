package vehicle.types;

import l10.a_2;
import l10.b_2;

/**
 * ordinal() is 0 for RENTAL and 1 for BIKE; reordering the constants changes them.
 */
public enum VehicleType {
    RENTAL,
    BIKE;

    private static final a_2 entries = b_2.a(values());
}
