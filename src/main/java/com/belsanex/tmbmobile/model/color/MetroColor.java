/*
 * Holds the background and text colors for one metro line, mapped by Gson from the metro_line,
 * background_color and text_color JSON keys. It has plain getters and setters.
 */
package com.belsanex.tmbmobile.model.color;

import com.google.gson.annotations.SerializedName;

public class MetroColor {

    @SerializedName("metro_line")
    private String metroLine;

    @SerializedName("background_color")
    private String backgroundColor;

    @SerializedName("text_color")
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
