/*
 * Converts a driver notification request from domain objects to DTOs by nesting the conversions:
 * geometry into location, location into request. Type, bus number and both stop codes pass
 * straight through.
 */
package app.transit.mapping;

import com.melnenex.domain.repositories.models.commonsResponse.GeometryDTO;
import com.melnenex.domain.repositories.models.transit.beacons.DriverNotificationRequestDTO;
import com.melnenex.domain.repositories.models.transit.beacons.LocationDriverRequestDTO;
import com.melnenex.domain.usecase.models.transportInfo.beacons.DriverNotificationRequestBO;
import com.melnenex.domain.usecase.models.transportInfo.beacons.GeometryBO;
import com.melnenex.domain.usecase.models.transportInfo.beacons.LocationDriverRequestBO;

import kotlin.jvm.internal.Intrinsics;

public abstract class DriverNotificationMapper {

    public static final GeometryDTO toGeometryDTO(GeometryBO geometryBO) {
        Intrinsics.checkNotNullParameter(geometryBO, "<this>");
        return new GeometryDTO(geometryBO.getCoordinates(), geometryBO.getType());
    }

    public static final LocationDriverRequestDTO toLocationDriverDTO(LocationDriverRequestBO locationDriverRequestBO) {
        Intrinsics.checkNotNullParameter(locationDriverRequestBO, "<this>");
        return new LocationDriverRequestDTO(toGeometryDTO(locationDriverRequestBO.getGeometry()), locationDriverRequestBO.getTime());
    }

    public static final DriverNotificationRequestDTO toDriverNotificationDTO(DriverNotificationRequestBO driverNotificationRequestBO) {
        Intrinsics.checkNotNullParameter(driverNotificationRequestBO, "<this>");
        LocationDriverRequestBO location;
        // A null location maps to a null DTO location, whereas a null geometry inside a location,
        // like any null receiver here, is rejected by checkNotNullParameter.
        return new DriverNotificationRequestDTO(driverNotificationRequestBO.getType(), driverNotificationRequestBO.getBusNumber(), driverNotificationRequestBO.getRequestFromStopCode(), driverNotificationRequestBO.getRequestToStopCode(), (location = driverNotificationRequestBO.getLocation()) == null ? null : toLocationDriverDTO(location));
    }

}
