/*
 * Builds the point-of-interest filter entries and manages which of them are selected. Each entry
 * pairs a type with a primary icon, a secondary icon and a label. defaultPoiFilters puts them in
 * the order ALL, METRO, BUS, FGC, RODALIES, TRAM, BICYCLE, with ALL as the only active entry.
 * setPoiFilter changes the flags in place and keeps ALL apart from the specific types, in the same
 * way the bike operator filters do. The query methods then read the active entries or their types
 * from that same list.
 */
package app.nearby;

import com.belsanex.tmbmobile.models.nearby.NearbyPoiFilterVO;
import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.jvm.internal.Intrinsics;

public abstract class NearbyPoiFilters {

    public static final NearbyPoiFilterVO bicycleFilter() {
        return new NearbyPoiFilterVO(false, NearbyPoiFilterBO.BICYCLE, DrawableIds.bicyclePoiIcon, DrawableIds.bicyclePoiSecondaryIcon, ResourceIds2.bicyclePoiLabel);
    }

    /**
     * Builds the BUS entry, which starts inactive like every factory here except allPoiFilter.
     */
    public static final NearbyPoiFilterVO evraRix() {
        return new NearbyPoiFilterVO(false, NearbyPoiFilterBO.BUS, DrawableIds.busPoiIcon, DrawableIds.busPoiSecondaryIcon, ResourceIds2.busPoiLabel);
    }

    public static final NearbyPoiFilterVO metroFilter() {
        return new NearbyPoiFilterVO(false, NearbyPoiFilterBO.METRO, DrawableIds.metroPoiIcon, DrawableIds.metroPoiSecondaryIcon, ResourceIds2.metroPoiLabel);
    }

    public static final NearbyPoiFilterVO fgcFilter() {
        return new NearbyPoiFilterVO(false, NearbyPoiFilterBO.FGC, DrawableIds.fgcPoiIcon, DrawableIds.fgcPoiSecondaryIcon, ResourceIds2.fgcPoiLabel);
    }

    public static final NearbyPoiFilterVO rodaliesFilter() {
        return new NearbyPoiFilterVO(false, NearbyPoiFilterBO.RODALIES, DrawableIds.rodaliesPoiIcon, DrawableIds.rodaliesPoiSecondaryIcon, ResourceIds2.rodaliesPoiLabel);
    }

    public static final NearbyPoiFilterVO tramFilter() {
        return new NearbyPoiFilterVO(false, NearbyPoiFilterBO.TRAM, DrawableIds.tramPoiIcon, DrawableIds.tramPoiSecondaryIcon, ResourceIds2.tramPoiLabel);
    }

    /**
     * The only factory that creates an entry already active, which is why a default list starts
     * with ALL alone selected.
     */
    public static final NearbyPoiFilterVO allPoiFilter() {
        return new NearbyPoiFilterVO(true, NearbyPoiFilterBO.ALL, DrawableIds.allPoiIcon, DrawableIds.allPoiSecondaryIcon, ResourceIds2.allPoiLabel);
    }

    /**
     * Each call builds new entries, so changing the flags of one returned list leaves other lists
     * untouched.
     */
    public static final List<NearbyPoiFilterVO> defaultPoiFilters() {
        return CollectionsKt.listOf(
                allPoiFilter(), metroFilter(), evraRix(), fgcFilter(), rodaliesFilter(), tramFilter(), bicycleFilter()
        );
    }

    /**
     * Filters the active entries, then maps them to their types, keeping list order. The default
     * list yields [ALL].
     */
    public static final List<NearbyPoiFilterBO> getActiveFilterTypes(List<NearbyPoiFilterVO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList();
        for (Object element : list) {
            if (((NearbyPoiFilterVO) element).isActive()) {
                arrayList.add(element);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((NearbyPoiFilterVO) it.next()).getFilterType());
        }
        return arrayList2;
    }

    /**
     * Returns the same entry objects that are in the input, not copies. A flag set on a result
     * entry is therefore visible in the input list too.
     */
    public static final List<NearbyPoiFilterVO> getActivePois(List<NearbyPoiFilterVO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList();
        for (Object element : list) {
            if (((NearbyPoiFilterVO) element).isActive()) {
                arrayList.add(element);
            }
        }
        return arrayList;
    }

    /**
     * Returns true only if the final entry is BICYCLE, that entry is active, and exactly one entry
     * in the list is active. With the default order BICYCLE is last, so a list where only BICYCLE
     * is on yields true. An empty list yields false.
     */
    public static final boolean isOnlyBicycleActive(List<NearbyPoiFilterVO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // The result is decided by the last filter in the list
        boolean onlyBicycle = false;
        for (NearbyPoiFilterVO nearbyPoiFilterVO : list) {
            onlyBicycle = nearbyPoiFilterVO.isActive() && nearbyPoiFilterVO.getFilterType() == NearbyPoiFilterBO.BICYCLE
                    && getActiveFilterTypes(list).size() == 1;
        }
        return onlyBicycle;
    }

    /**
     * Changes the flags in place. The result depends on whether the type is ALL and on the
     * requested state.
     */
    public static final void setPoiFilter(List<NearbyPoiFilterVO> list, NearbyPoiFilterBO nearbyPoiFilterBO, boolean active) {
        Object next;
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(nearbyPoiFilterBO, "filterType");
        if (nearbyPoiFilterBO != NearbyPoiFilterBO.ALL) {
            // Finds the first entry of the requested type. If none exists, no flag is set, but the
            // ALL adjustments still run.
            Iterator<NearbyPoiFilterVO> iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                } else {
                    next = iterator.next();
                    if (((NearbyPoiFilterVO) next).getFilterType() == nearbyPoiFilterBO) {
                        break;
                    }
                }
            }
            NearbyPoiFilterVO nearbyPoiFilterVO = (NearbyPoiFilterVO) next;
            if (nearbyPoiFilterVO != null) {
                nearbyPoiFilterVO.setActive(active);
            }
            // Activating a specific type clears the first ALL entry, so ALL and a specific type
            // are not selected together.
            if (active) {
                Iterator<NearbyPoiFilterVO> iterator2 = list.iterator();
                while (true) {
                    if (!iterator2.hasNext()) {
                        nearbyPoiFilterVO = null;
                        break;
                    }
                    Object itemValue = iterator2.next();
                    if (((NearbyPoiFilterVO) itemValue).getFilterType() == NearbyPoiFilterBO.ALL) {
                        nearbyPoiFilterVO = (NearbyPoiFilterVO) itemValue;
                        break;
                    }
                }
                NearbyPoiFilterVO nearbyPoiFilterVO2 = nearbyPoiFilterVO;
                if (nearbyPoiFilterVO2 != null) {
                    nearbyPoiFilterVO2.setActive(false);
                    return;
                }
                return;
            }
            // When a type is turned off, any remaining active entry ends the call.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                for (NearbyPoiFilterVO nearbyPoiFilterVO3 : list) {
                    if (nearbyPoiFilterVO3.isActive()) {
                        return;
                    }
                }
            }
            // Nothing is active any more, so the selection falls back to ALL alone. For example,
            // turning METRO off when only METRO was on leaves ALL active.
            selectAllPois(list);
            return;
        }
        // Requesting ALL off is ignored, so the selection never becomes empty through this path.
        if (active) {
            selectAllPois(list);
        }
    }

    /**
     * Marks every ALL entry active and every other entry inactive.
     */
    private static final void selectAllPois(List<NearbyPoiFilterVO> list) {
        for (NearbyPoiFilterVO nearbyPoiFilterVO : list) {
            nearbyPoiFilterVO.setActive(nearbyPoiFilterVO.getFilterType() == NearbyPoiFilterBO.ALL);
        }
    }
}
