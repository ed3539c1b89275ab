/*
 * Carries one programme level as Gson reads it, with each field bound to the JSON key of the same
 * name; there are only getters, so after parsing a level is read but never changed through this
 * class.
 */
package com.belsanex.tmbmobile.model.api.points;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A level of the points programme and the points that open it.
 */
public class Level implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    /**
     * Both bounds are primitives, so a key missing from the JSON leaves its bound at 0.
     */
    @SerializedName("minPoints")
    private int minPoints;
    @SerializedName("maxPoints")
    private int maxPoints;

    public Level() {
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getMinPoints() {
        return minPoints;
    }

    public int getMaxPoints() {
        return maxPoints;
    }
}
