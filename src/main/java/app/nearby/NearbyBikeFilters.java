/*
 * Builds the bike-operator filter list and keeps its active flags consistent as single filters are
 * toggled. The list entries are changed in place, so the list given to setOperatorFilter holds the
 * selection that getActiveOperatorTypes later reads. ALL is kept apart from the specific
 * operators. Turning a specific operator on clears ALL. Turning ALL on, or turning off the last
 * active operator, resets the list so that ALL is the only active entry.
 */
package app.nearby;

import com.belsanex.tmbmobile.models.nearby.NearbyBikeOperatorFilterVO;
import com.melnenex.domain.usecase.models.nearby.NearbyBikeOperatorFilterType;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.jvm.internal.Intrinsics;

public abstract class NearbyBikeFilters {

    /**
     * Each call creates new entry objects, so one caller toggling flags does not change another
     * caller's list. ALL starts as the only active entry, so getActiveOperatorTypes on this list
     * yields [ALL].
     */
    public static final List<NearbyBikeOperatorFilterVO> defaultOperatorFilters() {
        return CollectionsKt.listOf(
                new NearbyBikeOperatorFilterVO(true, NearbyBikeOperatorFilterType.ALL, DrawableIds.bikeOperatorAllIcon, ResourceIds2.bikeOperatorAllLabel),
                new NearbyBikeOperatorFilterVO(false, NearbyBikeOperatorFilterType.BICING, DrawableIds.bicingIcon, ResourceIds2.bicingLabel),
                new NearbyBikeOperatorFilterVO(false, NearbyBikeOperatorFilterType.CALDATRO, DrawableIds.caldatroIcon, ResourceIds2.caldatroLabel),
                new NearbyBikeOperatorFilterVO(false, NearbyBikeOperatorFilterType.COOLTRA, DrawableIds.cooltraIcon, ResourceIds2.cooltraLabel),
                new NearbyBikeOperatorFilterVO(false, NearbyBikeOperatorFilterType.DONKEY, DrawableIds.donkeyIcon, ResourceIds2.donkeyLabel),
                new NearbyBikeOperatorFilterVO(false, NearbyBikeOperatorFilterType.BOLT, DrawableIds.boltIcon, ResourceIds2.boltLabel)
        );
    }

    /**
     * Works in two passes: it keeps the active entries, then maps them to their types in list
     * order. A list with BICING and BOLT active yields [BICING, BOLT], and an empty list yields an
     * empty list.
     */
    public static final List<NearbyBikeOperatorFilterType> getActiveOperatorTypes(List<NearbyBikeOperatorFilterVO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList();
        for (Object element : list) {
            if (((NearbyBikeOperatorFilterVO) element).isActive()) {
                arrayList.add(element);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((NearbyBikeOperatorFilterVO) it.next()).getFilterType());
        }
        return arrayList2;
    }

    /**
     * Changes the flags of entries already in the list and returns nothing. The outcome depends on
     * whether the type is ALL and on the requested state.
     */
    public static final void setOperatorFilter(List<NearbyBikeOperatorFilterVO> list, NearbyBikeOperatorFilterType nearbyOperatorFilterType, boolean active) {
        Object next;
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(nearbyOperatorFilterType, "filterType");
        // A specific operator is handled here. ALL is handled by the branch at the end.
        if (nearbyOperatorFilterType != NearbyBikeOperatorFilterType.ALL) {
            // Finds the first entry with the requested type. If none matches, no flag is set, but
            // the ALL adjustments below still run.
            Iterator<NearbyBikeOperatorFilterVO> iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                } else {
                    next = iterator.next();
                    if (((NearbyBikeOperatorFilterVO) next).getFilterType() == nearbyOperatorFilterType) {
                        break;
                    }
                }
            }
            NearbyBikeOperatorFilterVO nearbyOperatorFilterVO = (NearbyBikeOperatorFilterVO) next;
            if (nearbyOperatorFilterVO != null) {
                nearbyOperatorFilterVO.setActive(active);
            }
            // Turning a specific operator on clears the first ALL entry, so ALL and a specific
            // operator are not both selected.
            if (active) {
                Iterator<NearbyBikeOperatorFilterVO> iterator2 = list.iterator();
                while (true) {
                    if (!iterator2.hasNext()) {
                        nearbyOperatorFilterVO = null;
                        break;
                    }
                    Object itemValue = iterator2.next();
                    if (((NearbyBikeOperatorFilterVO) itemValue).getFilterType() == NearbyBikeOperatorFilterType.ALL) {
                        nearbyOperatorFilterVO = (NearbyBikeOperatorFilterVO) itemValue;
                        break;
                    }
                }
                NearbyBikeOperatorFilterVO nearbyOperatorFilterVO2 = nearbyOperatorFilterVO;
                if (nearbyOperatorFilterVO2 != null) {
                    nearbyOperatorFilterVO2.setActive(false);
                    return;
                }
                return;
            }
            // After a deactivation, any entry that is still active ends the call and leaves the
            // selection as it is.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                for (NearbyBikeOperatorFilterVO nearbyOperatorFilterVO3 : list) {
                    if (nearbyOperatorFilterVO3.isActive()) {
                        return;
                    }
                }
            }
            // No entry is active any more, so the list falls back to ALL. For example, with only
            // BOLT active, setOperatorFilter(list, BOLT, false) leaves ALL active and BOLT off.
            selectAllOperators(list);
            return;
        }
        // Requesting ALL off does nothing, so ALL can only be cleared by activating a specific
        // operator.
        if (active) {
            selectAllOperators(list);
        }
    }

    /**
     * Sets every ALL entry active and every other entry inactive, in one pass over the list.
     */
    private static final void selectAllOperators(List<NearbyBikeOperatorFilterVO> list) {
        for (NearbyBikeOperatorFilterVO nearbyOperatorFilterVO : list) {
            nearbyOperatorFilterVO.setActive(nearbyOperatorFilterVO.getFilterType() == NearbyBikeOperatorFilterType.ALL);
        }
    }
}
