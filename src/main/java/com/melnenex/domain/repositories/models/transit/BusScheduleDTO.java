/*
 * Represents one schedule entry for a bus line, combining the inherited first and last departure
 * times with a day type and a direction id, all filled by Gson from the JSON keys. Outer getters
 * read through the properties object. The numeric ones return null when it is missing, while the
 * two hour getters return an empty string in that case or when the hour itself is null.
 */
package com.melnenex.domain.repositories.models.transit;

import com.melnenex.domain.repositories.models.jotmbe.FeatureResponseDTO;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Model to get the schedule data of a bus
 */

public final class BusScheduleDTO extends FeatureResponseDTO<BusScheduleDTO.BusScheduleProperties> implements Serializable {

    /**
     * Static nested class, so it can be created without an enclosing BusScheduleDTO; its int
     * fields fall back to 0 for missing keys.
     */
    public final static class BusScheduleProperties extends BaseScheduleProperties {

        @SerializedName("ID_TIPUS_DIA")
        private int dayType;

        @SerializedName("ID_SENTIT")
        private int directionId;

        public final int getDayType() {
            return dayType;
        }

        public final int getDirectionId() {
            return directionId;
        }

        public final void setDayType(int dayType) {
            this.dayType = dayType;
        }

        public final void setDirectionId(int directionId) {
            this.directionId = directionId;
        }

    }

    public final Integer getDayType() {
        BusScheduleProperties busScheduleProperties = getProperties();
        if (busScheduleProperties != null) {
            return busScheduleProperties.getDayType();
        }
        return null;
    }

    public final Integer getDirectionId() {
        BusScheduleProperties busScheduleProperties = getProperties();
        if (busScheduleProperties != null) {
            return busScheduleProperties.getDirectionId();
        }
        return null;
    }

    /**
     * Example: properties present but openHour null gives "", and no properties at all also gives
     * "".
     */
    public final String getOpenHour() {
        String openHour;
        BusScheduleProperties busScheduleProperties = getProperties();
        if (busScheduleProperties != null) {
            openHour = busScheduleProperties.getOpenHour();
        } else {
            openHour = null;
        }
        return openHour != null ? openHour : "";
    }

    public final String getCloseHour() {
        BusScheduleProperties busScheduleProperties = getProperties();

        String closeHour = busScheduleProperties != null ? busScheduleProperties.getCloseHour() : null;

        return closeHour != null ? closeHour : "";
    }

}
