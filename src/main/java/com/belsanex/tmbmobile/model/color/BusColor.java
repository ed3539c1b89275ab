package com.belsanex.tmbmobile.model.color;

import w8.a_2;
import w8.c_2;

/**
 * Holds one bus group's background and text colours as plain strings. The values are stored and
 * returned unchanged, with no parsing or validation here.
 */
public class BusColor {

    @a_2
    @c_2("bus_group")
    private String busGroup;

    @a_2
    @c_2("background_color")
    private String backgroundColor;

    @a_2
    @c_2("text_color")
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
