/*
 * Maps the ramp status DTO to its domain value: OK stays OK and every other constant becomes KO. A
 * null argument is rejected with an exception from checkNotNullParameter.
 */
package app.transit.mapping;

import com.melnenex.domain.repositories.models.transit.beacons.BusAccessibilityRampStatusDTO;
import com.melnenex.domain.usecase.models.transportInfo.beacons.BusAccessibilityRampStatusBO;

import kotlin.jvm.internal.Intrinsics;

public abstract class BusRampStatusMapper {

    public static final BusAccessibilityRampStatusBO mapRampStatus(BusAccessibilityRampStatusDTO busAccessibilityRampStatusDTO) {
        Intrinsics.checkNotNullParameter(busAccessibilityRampStatusDTO, "<this>");
        if (busAccessibilityRampStatusDTO == BusAccessibilityRampStatusDTO.OK) {
            return BusAccessibilityRampStatusBO.OK;
        } else {
            return BusAccessibilityRampStatusBO.KO;
        }
    }

}
