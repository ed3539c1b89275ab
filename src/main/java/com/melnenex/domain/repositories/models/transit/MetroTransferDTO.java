/*
 * Models a metro transfer feature by extending the generic line transfer model with a station
 * code. The three overridden getters and getStationCode each read getProperties() from the base
 * and return null when it is absent. Otherwise they delegate to the properties object, whose
 * MetroTransferProperties type adds the CODI_ESTACIO field to the inherited line fields.
 */
package com.melnenex.domain.repositories.models.transit;

import com.melnenex.domain.repositories.models.jotmbe.LineTransferDTO;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class MetroTransferDTO extends LineTransferDTO<MetroTransferDTO.MetroTransferProperties> implements java.io.Serializable {

    @Override
    public Integer getLineCode() {
        // The cast is to the metro subtype, but only inherited LineTransferProperties accessors
        // are called. The value is therefore the same as from a plain line transfer.
        LineTransferProperties properties = (MetroTransferDTO.MetroTransferProperties) getProperties();
        if (properties != null) {
            return properties.getLineCode();
        }
        return null;
    }


    @Override
    public String getLineName() {
        LineTransferProperties properties = (MetroTransferDTO.MetroTransferProperties) getProperties();
        if (properties != null) {
            return properties.getLineName();
        }
        return null;
    }


    @Override
    public String getOperatorCode() {
        LineTransferProperties properties = (MetroTransferDTO.MetroTransferProperties) getProperties();
        if (properties != null) {
            return properties.getOperatorCode();
        }
        return null;
    }

    public final Integer getStationCode() {
        MetroTransferDTO.MetroTransferProperties properties = getProperties();
        if (properties != null) {
            // The int station code is boxed, so properties present without a CODI_ESTACIO key give
            // 0.
            return Integer.valueOf(properties.getStationCode());
        }
        return null;
    }


    public static final class MetroTransferProperties extends LineTransferDTO.LineTransferProperties implements Serializable {


        @SerializedName("CODI_ESTACIO")
        private int stationCode;


        public final int getStationCode() {
            return this.stationCode;
        }

        public final void setStationCode(int stationCode) {
            this.stationCode = stationCode;
        }
    }
}
