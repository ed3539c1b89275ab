/*
 * Holds the first and last departure times that schedule property types share. Gson fills them
 * from the JSON keys named in the annotations, and each stays null when its key is absent.
 */
package com.melnenex.domain.repositories.models.transit;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BaseScheduleProperties implements Serializable {
    @SerializedName("ULTIMA_SORTIDA")
    private String closeHour;

    @SerializedName("PRIMERA_SORTIDA")
    private String openHour;

    public final String getCloseHour() {
        return closeHour;
    }

    public final String getOpenHour() {
        return openHour;
    }

    public final void setCloseHour(String closeHour) {
        this.closeHour = closeHour;
    }

    public final void setOpenHour(String openHour) {
        this.openHour = openHour;
    }
}
