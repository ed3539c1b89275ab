/*
 * Event that carries a line code and its path as a list of map coordinates, plus a direction
 * value. The path list is held by reference, so later changes to it show through getPath.
 */
package com.belsanex.tmbmobile.model.events;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class LinePathAvailableEvent {

    private String mLineCode;
    private List<LatLng> mPath;
    private int mDirection;

    public LinePathAvailableEvent(String lineCode, List<LatLng> path) {
        // A path built without a direction gets the default direction 0.
        this(lineCode, path, 0);
    }

    public LinePathAvailableEvent(String lineCode, List<LatLng> path, int direction) {
        this.mLineCode = lineCode;
        this.mPath = path;
        this.mDirection = direction;
    }

    public String getLineCode() {
        return mLineCode;
    }

    public List<LatLng> getPath() {
        return mPath;
    }

    public int getDirection() {
        return mDirection;
    }
}
