/*
 * Decides from the chosen filter list whether a nearby search should send the boost parameter.
 */
package com.melnenex.domain.usecase.models.nearby;

import java.util.Iterator;
import java.util.List;

public final class NearbyPoiFilterKt {

    public static final Boolean mustUseBoostParameterOnSearch(List<? extends NearbyPoiFilterBO> list) {
        boolean noneIsAll;
        // Only a one-element list that is not ALL yields TRUE, e.g. [METRO]; [ALL], [METRO, BUS]
        // and [] all fall through to null, never FALSE.
        if (list.size() == 1) {
            noneIsAll = true;
            Iterator<? extends NearbyPoiFilterBO> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (iterator.next() == NearbyPoiFilterBO.ALL) {
                    noneIsAll = false;
                    break;
                }
            }
        } else {
            noneIsAll = false;
        }
        if (noneIsAll) {
            return Boolean.valueOf(true);
        }
        return null;
    }
}
