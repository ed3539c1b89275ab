/*
 * Holds the background and text colors for one bus group, mapped by Gson from the bus_group,
 * background_color and text_color JSON keys. It has plain getters and setters and does no checks.
 */
package com.belsanex.tmbmobile.model.color;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusColor {

    @Expose
    @SerializedName("bus_group")
    private String busGroup;

    @Expose
    @SerializedName("background_color")
    private String backgroundColor;

    @Expose
    @SerializedName("text_color")
    private String textColor;

    public String getBusGroup() {
        return busGroup;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setBusGroup(String busGroup) {
        this.busGroup = busGroup;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
