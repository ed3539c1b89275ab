package location;

import com.melnenex.domain.repositories.models.commonsResponse.LocationDTO;
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the points of a line's or stop's GeoJSON shape to map locations, keeping the order. The
 * transit mappers call the same two mappings under the names below.
 */
public final class ShapeMapper {

    private ShapeMapper() {
    }

    public static LocationBO toLocationBO(LocationDTO dto) {
        return new LocationBO(dto.getLatitude(), dto.getLongitude());
    }

    public static List<LocationBO> toLocationBOList(List<LocationDTO> dtos) {
        List<LocationBO> locations = new ArrayList<>(dtos.size());
        for (LocationDTO dto : dtos) {
            locations.add(toLocationBO(dto));
        }
        return locations;
    }

    public static LocationBO toLocation(LocationDTO dto) {
        return toLocationBO(dto);
    }

    public static LocationBO mapLocation(LocationDTO dto) {
        return toLocationBO(dto);
    }

    public static List<LocationBO> toLocationList(List<LocationDTO> dtos) {
        return toLocationBOList(dtos);
    }

    public static List<LocationBO> mapShapes(List<LocationDTO> dtos) {
        return toLocationBOList(dtos);
    }
}
