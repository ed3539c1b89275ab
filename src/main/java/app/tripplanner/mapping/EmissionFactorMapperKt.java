/*
 * Builds an emissions-factor business object from its DTO. The transport-mode label becomes a
 * leg-mode constant, and the grams-per-km value is copied unchanged. The private switch holds the
 * whole label-to-mode table.
 */
package app.tripplanner.mapping;

import com.melnenex.domain.repositories.models.tripPlanner.EmissionFactorDTO;
import com.melnenex.domain.usecase.models.tripPlanner.EmissionsFactorBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts an [EmissionFactorDTO] to [EmissionsFactorBO].
 */
public abstract class EmissionFactorMapperKt {

    public static final EmissionsFactorBO toEmissionsFactorBO(EmissionFactorDTO emissionFactorDTO) {
        // Fails fast on a null DTO before any getter is read.
        Intrinsics.checkNotNullParameter(emissionFactorDTO, "<this>");
        return new EmissionsFactorBO(
                toLegMode(emissionFactorDTO.getTransportMode()),
                emissionFactorDTO.getEmissionGramsPerKm()
        );
    }

    private static final PlanItinararyLegBO.PlanItinararyLegModeBO toLegMode(String str) {
        // A Java string switch matches exactly and is case-sensitive, and a null label throws
        // NullPointerException here. For example "Metro" yields Subway, but "metro" falls through
        // to Other.
        switch (str) {
            // The label "Rodalies" is the one case whose constant has an unrelated name: it maps
            // to RenfeCercanias.
            case "Rodalies":
                return PlanItinararyLegBO.PlanItinararyLegModeBO.RenfeCercanias;
            case "Walking":
                return PlanItinararyLegBO.PlanItinararyLegModeBO.Walk;
            case "Bus":
                return PlanItinararyLegBO.PlanItinararyLegModeBO.Bus;
            case "Car":
                return PlanItinararyLegBO.PlanItinararyLegModeBO.Car;
            case "FGC":
                return PlanItinararyLegBO.PlanItinararyLegModeBO.FGC;
            case "Tram":
                return PlanItinararyLegBO.PlanItinararyLegModeBO.Tram;
            case "Metro":
                return PlanItinararyLegBO.PlanItinararyLegModeBO.Subway;
            case "Bicycle":
                return PlanItinararyLegBO.PlanItinararyLegModeBO.Bike;
            // Any label not listed above, including an empty string, becomes Other rather than
            // failing.
            default:
                return PlanItinararyLegBO.PlanItinararyLegModeBO.Other;
        }
    }
}
