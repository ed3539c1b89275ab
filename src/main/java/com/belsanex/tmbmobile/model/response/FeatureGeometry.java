package com.belsanex.tmbmobile.model.response;

import com.belsanex.tmbmobile.model.Location;

import java.io.Serializable;
import java.util.List;

/**
 * Geometry information.
 */
public class FeatureGeometry implements Serializable {

    private List<Location> mLine;
    private Location mPoint;

    /**
     * Gets the coordinates of the line.
     *
     * @return List of coordinates.
     */
    public List<Location> getLine() {
        return mLine;
    }

    /**
     * Gets the coordinates of the point.
     *
     * @return The coordinate of the point.
     */
    public Location getPoint() {
        return mPoint;
    }

    /**
     * A geometry holds either a point or a line. Each constructor sets only one field and leaves
     * the other null, so callers check which getter returns a value.
     */
    public FeatureGeometry(Location point) {
        mPoint = point;
    }

    public FeatureGeometry(List<Location> line) {
        mLine = line;
    }
}
