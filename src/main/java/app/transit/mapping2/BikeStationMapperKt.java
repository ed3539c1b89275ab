/*
 * Converts bike station availability data into business objects. toBikeStationDisponibilityBO
 * keeps the timestamp and maps the station list through toBikeStationBOList, which converts each
 * station with toBikeStationBO, which in turn converts that station's status. Four text fields are
 * normalised so the business object gets an empty string instead of null for them.
 */
package app.transit.mapping2;

import com.melnenex.domain.repositories.models.transit.BikeStationDTO;
import com.melnenex.domain.repositories.models.transit.BikeStationDisponibilityDTO;
import com.melnenex.domain.repositories.models.transit.BikeStationStatusDTO;
import com.melnenex.domain.usecase.models.transportInfo.BikeStationBO;
import com.melnenex.domain.usecase.models.transportInfo.BikeStationDisponibilityBO;
import com.melnenex.domain.usecase.models.transportInfo.BikeStationStatusBO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BikeStationMapperKt {

    /**
     * Name, address, town and altitude fall back to an empty string when null, while both station
     * identifiers pass through unchanged, null included.
     */
    public static final BikeStationBO toBikeStationBO(BikeStationDTO dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        String idEstacion = dto.getIdEstacion();
        String codiEstacion = dto.getCodiEstacion();
        String name = dto.getStationName();
        if (name == null) {
            name = "";
        }
        String address = dto.getStationAddress();
        if (address == null) {
            address = "";
        }
        String town = dto.getTownName();
        if (town == null) {
            town = "";
        }
        Integer capacity = dto.getCapacity();
        String altitude = dto.getAltitude();
        if (altitude == null) {
            altitude = "";
        }
        // A null capacity becomes 0, so it cannot be told apart from a station reporting zero
        // capacity. The status must be present, because toBikeStationStatusBO throws on null.
        BikeStationBO bikeStationBO = new BikeStationBO(idEstacion, codiEstacion, name, address, town, capacity != null ? capacity.intValue() : 0, altitude, toBikeStationStatusBO(dto.getStatus()));
        return bikeStationBO;
    }

    public static final BikeStationDisponibilityBO toBikeStationDisponibilityBO(BikeStationDisponibilityDTO dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        return new BikeStationDisponibilityBO(dto.getTimestamp(), toBikeStationBOList(dto.getEstacions()));
    }

    public static final BikeStationStatusBO toBikeStationStatusBO(BikeStationStatusDTO dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        // Counts of available bikes and docks and the status timestamp are copied without
        // validation.
        return new BikeStationStatusBO(dto.getNumBikesAvailable(), dto.getNumDocksAvailable(), dto.getTimestamp());
    }

    /**
     * Keeps input order and size; an empty list gives an empty list.
     */
    public static final List<BikeStationBO> toBikeStationBOList(List<BikeStationDTO> dtoList) {
        Intrinsics.checkNotNullParameter(dtoList, "<this>");
        Iterable iterable = dtoList;
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            BikeStationDTO it = (BikeStationDTO) item;
            result.add(toBikeStationBO(it));
        }
        return (List) result;
    }
}
