/*
 * Holds a feature's shape as either one point or a line of points, and the constructor used
 * decides which.
 */
package com.melnenex.domain.usecase.models.commons;

import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;

import java.io.Serializable;
import java.util.List;

public final class FeatureGeometryBO implements Serializable {
    private LocationBO mPoint;
    private List<LocationBO> mLine;
    private FeatureGeometryTypesBO mType;

    /**
     * Only mPoint is set, so getLine returns null for a point geometry.
     */
    public FeatureGeometryBO(LocationBO point) {
        this.mType = FeatureGeometryTypesBO.POINT;
        this.mPoint = point;
    }

    /**
     * Only mLine is set, so getPoint returns null here.
     */
    public FeatureGeometryBO(List<LocationBO> line) {
        this.mType = FeatureGeometryTypesBO.LINE;
        this.mLine = line;
    }


    public final List<LocationBO> getLine() {
        return this.mLine;
    }

    public final LocationBO getPoint() {
        return this.mPoint;
    }

}
