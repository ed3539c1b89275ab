/*
 * Converts bus schedule entries into business objects one to one, either singly or as a list that
 * keeps input order.
 */
package app.transit.mapping2;

import com.melnenex.domain.repositories.models.transit.BusScheduleDTO;
import com.melnenex.domain.usecase.models.transportInfo.BusScheduleBO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BusScheduleMapperKt {

    /**
     * All four fields are copied as they are, nulls included, and the open and close hours stay
     * strings with no parsing or format check.
     */
    public static final BusScheduleBO toBusScheduleBO(BusScheduleDTO dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        Integer dayType = dto.getDayType();
        Integer directionId = dto.getDirectionId();
        String openHour = dto.getOpenHour();
        String closeHour = dto.getCloseHour();
        return new BusScheduleBO(dayType, directionId, openHour, closeHour);
    }

    public static final List<BusScheduleBO> toBusScheduleBOList(List<BusScheduleDTO> dtoList) {
        Intrinsics.checkNotNullParameter(dtoList, "<this>");
        Iterable iterable = dtoList;
        // Presized to the source size when it is a Collection, otherwise to 10.
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            BusScheduleDTO it = (BusScheduleDTO) item;
            result.add(toBusScheduleBO(it));
        }
        return (List) result;
    }
}
