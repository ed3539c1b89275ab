/*
 * Converts metro entrance DTOs to business objects, either singly or as a list of the same size
 * and order, with the list helper calling the single mapper for each element.
 */
package app.transit.mapping2;

import com.melnenex.domain.repositories.models.commonsResponse.LocationDTO;
import com.melnenex.domain.repositories.models.transit.MetroEntranceDTO;
import com.melnenex.domain.usecase.models.transportInfo.MetroEntranceBO;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import location.ShapeMapper;

public abstract class MetroEntranceMapperKt {
    public static final MetroEntranceBO toMetroEntranceBO(MetroEntranceDTO metroEntranceDTO) {
        Intrinsics.checkNotNullParameter(metroEntranceDTO, "<this>");
        // A missing location stays null, and otherwise ShapeMapper converts it. The adapted flag,
        // id, name, line code, line name and lift count pass through as given.
        LocationDTO location = metroEntranceDTO.getLocation();
        return new MetroEntranceBO(metroEntranceDTO.getAdapted(), metroEntranceDTO.getId(), metroEntranceDTO.getName(), location != null ? ShapeMapper.toLocationBO(location) : null, metroEntranceDTO.getLineCode(), metroEntranceDTO.getLineName(), metroEntranceDTO.getLiftsNumber());
    }

    public static final List<MetroEntranceBO> toMetroEntranceBOList(List<MetroEntranceDTO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<MetroEntranceDTO> items = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (MetroEntranceDTO metroEntranceDTO : items) {
            arrayList.add(toMetroEntranceBO(metroEntranceDTO));
        }
        return arrayList;
    }
}
