/*
 * Holds a geometry as Gson reads it from JSON, with the two fields bound to the keys "type" and
 * "coordinates"; the accessors only read and replace them.
 */
package com.belsanex.tmbmobile.model.api;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * A GeoJSON geometry: its type and its coordinates (longitude, latitude for a point).
 */
public class Geometry implements Serializable {

    @SerializedName("type")
    private String type;
    /**
     * The list is stored and returned as the same object, so changing it changes this geometry;
     * its length is not checked against the type.
     */
    @SerializedName("coordinates")
    private ArrayList<Double> coordinates;

    public Geometry() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<Double> getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(ArrayList<Double> coordinates) {
        this.coordinates = coordinates;
    }
}
