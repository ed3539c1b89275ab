/*
 * Estimated occupation for one metro station, read from a nested "properties" object whose values
 * the outer getters forward. Every getter except getTransfers reads through properties, so each of
 * them throws NullPointerException when the reply lacked that object. The transfer list has no
 * annotated JSON key and is stored through setTransfers.
 */
package com.belsanex.tmbmobile.model.api;

import com.belsanex.tmbmobile.model.MetroTransfer;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MetroStationEstimatedOccupation implements Serializable {

    private List<MetroTransfer> mTransfers;

    @SerializedName("properties")
    private MetroStationOccupationProperties properties;

    /**
     * Mirrors the server's uppercase keys for one station on a given line, day and hour.
     */
    class MetroStationOccupationProperties implements Serializable {

        @SerializedName("CODI_LINIA")
        private int lineCode;

        @SerializedName("DIA_SETMANA")
        private int dayOfWeek;

        @SerializedName("CODI_TRAJECTE")
        private String journeyCode;

        @SerializedName("DESTI_TRAJECTE")
        private String destinyJourney;

        @SerializedName("ID_SENTIT")
        private int idDirection;

        @SerializedName("INDEX_HORA")
        private int indexHour;

        @SerializedName("HORA")
        private String hour;

        @SerializedName("CODI_ESTACIO")
        private int stationCode;

        @SerializedName("NOM_ESTACIO")
        private String stationName;

        @SerializedName("CODI_ESTACIO_LINIA")
        private int stationLineCode;

        @SerializedName("PERCENTATGE_OCUPACIO")
        private double percentOccupation;

        @SerializedName("PERCENTATGE_PAX_M2")
        private double percentOccupationM2;

        /**
         * Boxed so that an absent or null level stays null, which getOccupationLevel reports as 0.
         */
        @SerializedName("NIVELL_OCUPACIO")
        private Integer occupationLevel;

        /**
         * Exposed outward through getOrderStation, under that different name.
         */
        @SerializedName("ORDRE_ESTACIO")
        private int stationOrder;

        public int getOccupationLevel() {
            return occupationLevel != null ? occupationLevel : 0;
        }

        public int getStationCode() {
            return stationCode;
        }

        public String getStationName() {
            return stationName;
        }

        public int getStationOrder() {
            return stationOrder;
        }

    }

    public int getOccupationLevel() {
        return properties.getOccupationLevel();
    }

    public int getOrderStation() {
        return properties.getStationOrder();
    }

    public int getStationCode() {
        return properties.getStationCode();
    }

    public String getStationName() {
        return properties.getStationName();
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<MetroTransfer> getTransfers() {
        return mTransfers;
    }

    public void setTransfers(List<MetroTransfer> mTransfers) {
        this.mTransfers = mTransfers;
    }
}
