/*
 * Describes a bike model where only id must be non-null, while form factor, propulsion type and
 * maximum range may be null. getMaxRangeMeters feeds the battery calculations in BikeFleetBOKt,
 * which treat a null range as 0.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import kotlin.jvm.internal.Intrinsics;

public final class BikeModelBO {
    private String id;
    private String formFactor;
    private String propulsionType;
    /**
     * Boxed Integer so an unknown range is held as null rather than 0.
     */
    private Integer maxRangeMeters;

    public BikeModelBO(String id, String formFactor, String propulsionType, Integer maxRangeMeters) {
        Intrinsics.checkNotNullParameter(id, "id");

        this.id = id;
        this.formFactor = formFactor;
        this.propulsionType = propulsionType;
        this.maxRangeMeters = maxRangeMeters;
    }

    public final String getFormFactor() {
        return this.formFactor;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getMaxRangeMeters() {
        return this.maxRangeMeters;
    }

    public final String getPropulsionType() {
        return this.propulsionType;
    }

    public final void setFormFactor(String formFactor) {
        this.formFactor = formFactor;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setMaxRangeMeters(Integer maxRangeMeters) {
        this.maxRangeMeters = maxRangeMeters;
    }

    public final void setPropulsionType(String propulsionType) {
        this.propulsionType = propulsionType;
    }
}
