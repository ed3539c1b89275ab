/*
 * Holds one bus stop's occupation record as parsed by Gson, where a nested "properties" object
 * carries the line, day, hour, stop and occupation values under the server's own keys. Only the
 * occupation level is exposed, and it is read through the nested class, which reports an absent
 * level as 0. The five constants form a 1 to 5 scale that MetroTimeOccupationInfo also returns for
 * wagon occupation.
 */
package com.belsanex.tmbmobile.model.api;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BusStopOccupation implements Serializable {

    /**
     * Ordered scale from 1 (lowest) to 5 (highest); the 0 returned for a missing level lies
     * outside it.
     */
    public static final int BUS_STOP_OCCUPATION_VERY_LOW = 1;
    public static final int BUS_STOP_OCCUPATION_LOW = 2;
    public static final int BUS_STOP_OCCUPATION_MIDDLE = 3;
    public static final int BUS_STOP_OCCUPATION_HIGH = 4;
    public static final int BUS_STOP_OCCUPATION_VERY_HIGH = 5;

    @SerializedName("properties")
    private BusStopOccupationProperties properties;

    static class BusStopOccupationProperties implements Serializable {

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

        @SerializedName("CODI_PARADA")
        private int stopCode;

        @SerializedName("NOM_PARADA")
        private String stationName;

        @SerializedName("PERCENTATGE_OCUPACIO")
        private double percentOccupation;

        @SerializedName("PERCENTATGE_PAX_M2")
        private double percentOccupationM2;

        /**
         * Boxed so that it stays null when the JSON gives no level; getOccupationLevel below
         * reports that case as 0.
         */
        @SerializedName("NIVELL_OCUPACIO")
        private Integer occupationLevel;

        @SerializedName("ORDRE_PARADA")
        private int stationOrder;

        public int getOccupationLevel() {
            return occupationLevel != null ? occupationLevel : 0;
        }
    }

    /**
     * Throws NullPointerException when the reply had no "properties" object.
     */
    public int getOccupationStop() {
        return properties.getOccupationLevel();
    }
}
