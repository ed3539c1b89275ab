package com.melnenex.domain.repositories.models.transit;

import java.io.Serializable;

import yt.c_2;

/**
 * Opening and closing hours shared by the schedule property classes. Both stay as raw strings and
 * are null until set.
 */
public class BaseScheduleProperties implements Serializable {
    @c_2("ULTIMA_SORTIDA")
    private String closeHour;

    @c_2("PRIMERA_SORTIDA")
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
