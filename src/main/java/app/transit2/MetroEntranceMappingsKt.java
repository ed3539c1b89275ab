/*
 * Groups metro entrance records by entrance id into one view object per id, and marks exactly one
 * entrance as selected in a list of such objects. groupByEntrance builds the grouped objects with
 * selection off. findAndSelectEntrance then looks one up by id and calls selectEntrance, which
 * rewrites the selected state of the whole list. The selected flag is Compose mutable state, so
 * writing it updates whatever UI observes it.
 */
package app.transit2;

import com.belsanex.tmbmobile.models.transportInfo.MetroEntranceGroupedByAccessVO;
import com.melnenex.domain.usecase.models.transportInfo.MetroEntranceBO;
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class MetroEntranceMappingsKt {
    /**
     * Sets selected to true on every element whose id equals the given entrance's id and to false
     * on all others. Any previous selection is cleared in the same pass.
     */
    public static final void selectEntrance(List<MetroEntranceGroupedByAccessVO> list, MetroEntranceGroupedByAccessVO entrance) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(entrance, "entrance");
        for (MetroEntranceGroupedByAccessVO vo : list) {
            vo.getSelected().setValue(Intrinsics.areEqual(vo.getId(), entrance.getId()));
        }
    }

    /**
     * Only the first element with a matching id is taken. A later duplicate id is still marked
     * selected by selectEntrance, because that method compares ids rather than identity.
     */
    public static final MetroEntranceGroupedByAccessVO findAndSelectEntrance(List<MetroEntranceGroupedByAccessVO> list, String id) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        MetroEntranceGroupedByAccessVO entrance = null;
        for (MetroEntranceGroupedByAccessVO candidate : list) {
            if (Intrinsics.areEqual(candidate.getId(), id)) {
                entrance = candidate;
                break;
            }
        }
        // An unknown id returns null and leaves every selection flag as it was.
        if (entrance == null) {
            return null;
        }
        selectEntrance(list, entrance);
        return entrance;
    }

    /**
     * Records sharing an id are merged into one grouped object. Per-record attributes become
     * parallel lists, so index i in each list belongs to the same record.
     */
    public static final List<MetroEntranceGroupedByAccessVO> groupByEntrance(List<MetroEntranceBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // LinkedHashMap keeps groups in the order each id first appears in the input. That order
        // is the order of the returned list.
        Map<String, List<MetroEntranceBO>> entrancesById = new LinkedHashMap<>();
        Iterator<MetroEntranceBO> entranceIterator = list.iterator();
        while (entranceIterator.hasNext()) {
            MetroEntranceBO entrance = entranceIterator.next();
            String id = entrance.getId();
            // A record with a null id fails here with an exception instead of forming a null-keyed
            // group.
            Intrinsics.checkNotNull(id);
            List<MetroEntranceBO> group = entrancesById.get(id);
            if (group == null) {
                group = new ArrayList<>();
                entrancesById.put(id, group);
            }
            group.add(entrance);
        }
        // Sized with mapCapacity so the map holds every group without rehashing.
        Map<String, MetroEntranceGroupedByAccessVO> groupedById = new LinkedHashMap<>(MapsKt.mapCapacity(entrancesById.size()));
        for (Map.Entry<String, List<MetroEntranceBO>> entry : entrancesById.entrySet()) {
            String key = entry.getKey();
            String entranceId = entry.getKey();
            List<MetroEntranceBO> group = entry.getValue();
            List lineNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(group, 10));
            Iterator<MetroEntranceBO> lineNameIterator = group.iterator();
            while (lineNameIterator.hasNext()) {
                lineNames.add(lineNameIterator.next().getLineName());
            }
            List adaptedList = new ArrayList(CollectionsKt.collectionSizeOrDefault(group, 10));
            Iterator<MetroEntranceBO> adaptedIterator = group.iterator();
            while (adaptedIterator.hasNext()) {
                adaptedList.add(adaptedIterator.next().getAdapted());
            }
            List liftsNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(group, 10));
            Iterator<MetroEntranceBO> liftsIterator = group.iterator();
            while (liftsIterator.hasNext()) {
                Integer liftsNumber = liftsIterator.next().getLiftsNumber();
                // Lift counts, line codes, text colors and line colors replace null with 0. Line
                // names, names and line descriptions are copied as they are, nulls included.
                liftsNumbers.add(Integer.valueOf(liftsNumber != null ? liftsNumber.intValue() : 0));
            }
            List lineCodes = new ArrayList(CollectionsKt.collectionSizeOrDefault(group, 10));
            Iterator<MetroEntranceBO> lineCodeIterator = group.iterator();
            while (lineCodeIterator.hasNext()) {
                Integer lineCode = lineCodeIterator.next().getLineCode();
                lineCodes.add(Integer.valueOf(lineCode != null ? lineCode.intValue() : 0));
            }
            List names = new ArrayList(CollectionsKt.collectionSizeOrDefault(group, 10));
            Iterator<MetroEntranceBO> nameIterator = group.iterator();
            while (nameIterator.hasNext()) {
                names.add(nameIterator.next().getName());
            }
            // Location is taken from the first record of the group only. A group always has at
            // least one record, so the null branch is never reached from the grouping loop.
            MetroEntranceBO firstEntrance = (MetroEntranceBO) CollectionsKt.firstOrNull(group);
            LocationBO location;
            if (firstEntrance != null) {
                location = firstEntrance.getLocation();
            } else {
                location = null;
            }
            List textColors = new ArrayList(CollectionsKt.collectionSizeOrDefault(group, 10));
            Iterator<MetroEntranceBO> textColorIterator = group.iterator();
            while (textColorIterator.hasNext()) {
                Integer textColor = textColorIterator.next().getTextColor();
                textColors.add(Integer.valueOf(textColor != null ? textColor.intValue() : 0));
            }
            List lineColors = new ArrayList(CollectionsKt.collectionSizeOrDefault(group, 10));
            Iterator<MetroEntranceBO> lineColorIterator = group.iterator();
            while (lineColorIterator.hasNext()) {
                Integer lineColor = lineColorIterator.next().getLineColor();
                lineColors.add(Integer.valueOf(lineColor != null ? lineColor.intValue() : 0));
            }
            List lineDescriptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(group, 10));
            Iterator<MetroEntranceBO> lineDescriptionIterator = group.iterator();
            while (lineDescriptionIterator.hasNext()) {
                lineDescriptions.add(lineDescriptionIterator.next().getLineDescription());
            }
            // Ramp access also comes only from the first record. For example, records A with a
            // ramp and B without, sharing one id, give hasRamp true, and the order reversed gives
            // false.
            MetroEntranceBO rampEntrance = (MetroEntranceBO) CollectionsKt.firstOrNull(group);
            boolean hasRamp;
            if (rampEntrance != null && rampEntrance.getHasRamp()) {
                hasRamp = true;
            } else {
                hasRamp = false;
            }
            // Each group starts unselected with a fresh mutable state. The four null arguments and
            // the one after the state are left unset by this mapping.
            groupedById.put(key, new MetroEntranceGroupedByAccessVO(entranceId, adaptedList, names, location, lineCodes, lineNames, liftsNumbers, lineDescriptions, lineColors, textColors, null, null, null, null, SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()), null, hasRamp));
        }
        // Copies the values into a new list in first-seen id order.
        return CollectionsKt.toList(groupedById.values());
    }
}
