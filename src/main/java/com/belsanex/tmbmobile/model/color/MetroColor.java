package com.belsanex.tmbmobile.model.color;

import w8.c_2;

/**
 * Colour pair for one metro line, kept as raw strings. The values are stored and returned
 * unchanged, with no parsing or validation.
 */
public class MetroColor {

    @c_2("metro_line")
    private String metroLine;

    @c_2("background_color")
    private String backgroundColor;

    @c_2("text_color")
    private String textColor;

    public String getMetroLine() {
        return metroLine;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setMetroLine(String metroLine) {
        this.metroLine = metroLine;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
