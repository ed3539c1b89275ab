/*
 * Represents an hour band with a start and an end hour. The constructor does not check that start
 * comes before end.
 */
package com.belsanex.tmbmobile.model;

import java.io.Serializable;

/**
 * An hour band of the occupation charts, from startHour to endHour.
 */
public class OccupationTimeZone implements Serializable {

    private int startHour;
    private int endHour;

    public OccupationTimeZone(int startHour, int endHour) {
        this.startHour = startHour;
        this.endHour = endHour;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getEndHour() {
        return endHour;
    }

    @Override
    public String toString() {
        // A band of 7 to 9 prints as "7h - 9h".
        return startHour + "h - " + endHour + "h";
    }
}
