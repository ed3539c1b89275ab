/*
 * Contract for a nearby point that exposes its code and its transport-or-tourist type.
 */
package com.melnenex.domain.usecase.models.nearby;

public interface INearbyPoiBO {

    public String getPoiCode();

    public PoiTypeBO getPoiType();
}
