/*
 * Converts bike fleet data objects from the repository layer into business objects, field by
 * field. toBikeFleetsBO walks the fleet list and calls toBikeFleetBO for each entry, which in turn
 * calls the model, autonomy, location and rental URI converters, and location hands its geometry
 * to the geometry converter. Each converter rejects a null receiver through checkNotNullParameter,
 * so a nested part that arrives null makes the whole conversion throw. Rental URIs are the
 * exception, because they are optional.
 */
package app.transit.mapping2;

import com.melnenex.domain.repositories.models.transit.BikeAutonomyDTO;
import com.melnenex.domain.repositories.models.transit.BikeFleetDTO;
import com.melnenex.domain.repositories.models.transit.BikeFleetsDTO;
import com.melnenex.domain.repositories.models.transit.BikeLocationDTO;
import com.melnenex.domain.repositories.models.transit.BikeLocationGeometryDTO;
import com.melnenex.domain.repositories.models.transit.BikeModelDTO;
import com.melnenex.domain.repositories.models.transit.BikeRentalUrisDTO;
import com.melnenex.domain.usecase.models.transportInfo.BikeAutonomyBO;
import com.melnenex.domain.usecase.models.transportInfo.BikeFleetBO;
import com.melnenex.domain.usecase.models.transportInfo.BikeFleetsBO;
import com.melnenex.domain.usecase.models.transportInfo.BikeLocationBO;
import com.melnenex.domain.usecase.models.transportInfo.BikeLocationGeometryBO;
import com.melnenex.domain.usecase.models.transportInfo.BikeModelBO;
import com.melnenex.domain.usecase.models.transportInfo.BikeRentalUrisBO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BikeMapperKt {

    /**
     * Carries over only the range in metres, with no unit conversion.
     */
    public static final BikeAutonomyBO toBikeAutonomyBO(BikeAutonomyDTO dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        return new BikeAutonomyBO(dto.getRangeMeters());
    }

    public static final BikeFleetBO toBikeFleetBO(BikeFleetDTO dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        String bikeId = dto.getBikeId();
        String transitNamespace = dto.getTransitNamespace();
        String bikePlate = dto.getBikePlate();
        // Model, autonomy and location are passed to converters that throw on null, so a fleet
        // entry missing any of them makes the whole fleet list fail.
        BikeModelBO bikeModel = toBikeModelBO(dto.getBikeModel());
        BikeAutonomyBO bikeAutonomy = toBikeAutonomyBO(dto.getBikeAutonomy());
        boolean isReserved = dto.isReserved();
        boolean isDisabled = dto.isDisabled();
        BikeLocationBO location = toBikeLocationBO(dto.getLocation());
        BikeRentalUrisDTO rentalUris = dto.getRentalUris();
        // Rental URIs are the one optional part: a null DTO field becomes a null field in the
        // result instead of throwing.
        return new BikeFleetBO(bikeId, transitNamespace, bikePlate, bikeModel, bikeAutonomy, isReserved, isDisabled, location, rentalUris != null ? toBikeRentalUrisBO(rentalUris) : null);
    }

    public static final BikeFleetsBO toBikeFleetsBO(BikeFleetsDTO dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        String timestamp = dto.getTimestamp();
        List<BikeFleetDTO> fleets = dto.getFleets();
        Iterable fleetsIterable = fleets;
        // collectionSizeOrDefault presizes the list to the source size when it is a Collection,
        // otherwise to 10. For 3 fleets the list starts at capacity 3, and the output keeps the
        // input order.
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(fleetsIterable, 10));
        for (Object item : fleetsIterable) {
            BikeFleetDTO it = (BikeFleetDTO) item;
            result.add(toBikeFleetBO(it));
        }
        return new BikeFleetsBO(timestamp, (List) result);
    }

    public static final BikeLocationBO toBikeLocationBO(BikeLocationDTO dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        return new BikeLocationBO(toBikeLocationGeometryBO(dto.getGeometry()));
    }

    public static final BikeLocationGeometryBO toBikeLocationGeometryBO(BikeLocationGeometryDTO dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        // Geometry type and coordinates are copied as returned, with no check of their shape or
        // count.
        return new BikeLocationGeometryBO(dto.getType(), dto.getCoordinates());
    }

    public static final BikeModelBO toBikeModelBO(BikeModelDTO dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        return new BikeModelBO(dto.getId(), dto.getFormFactor(), dto.getPropulsionType(), dto.getMaxRangeMeters());
    }

    public static final BikeRentalUrisBO toBikeRentalUrisBO(BikeRentalUrisDTO dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        return new BikeRentalUrisBO(dto.getAndroidUri());
    }
}
