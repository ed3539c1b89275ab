/*
 * Holds either a single point or a line of locations. The constructor chosen sets the type, and
 * the field for the other kind stays null, so getPoint is null for a line and getLine is null for
 * a point.
 */
package com.belsanex.tmbmobile.model.api.response;

import com.belsanex.tmbmobile.model.Location;

import java.util.List;

public class FeatureGeometry {

    private FeatureGeometryTypes mType;
    private Location mPoint;
    private List<Location> mLine;

    public FeatureGeometry(Location point) {
        mType = FeatureGeometryTypes.POINT;
        mPoint = point;
    }

    public FeatureGeometry(List<Location> line) {
        mType = FeatureGeometryTypes.LINE;
        mLine = line;
    }

    public Location getPoint() {
        return mPoint;
    }

    public List<Location> getLine() {
        return mLine;
    }
}
