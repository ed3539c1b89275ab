/*
 * Wraps a nearby poi with no extra detail fields and fixes canBeSubscribed() to false.
 */
package com.melnenex.domain.usecase.models.nearby.details;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO;

@Keep
public final class NearbyGenericDetailBO extends NearByDetailBO {

    public NearbyGenericDetailBO(NearbyPoiBO poi) {
        super(poi);
    }

    @Override
    public boolean canBeSubscribed() {
        return false;
    }

}
