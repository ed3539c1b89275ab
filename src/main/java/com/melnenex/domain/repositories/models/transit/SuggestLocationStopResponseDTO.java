/*
 * Represents one location suggestion as a geo feature whose properties carry a line code,
 * description and name. Geometry is exposed through getLocationGeometry, which reads the base
 * class on each call. The nested properties class offers both getters and setters.
 */
package com.melnenex.domain.repositories.models.transit;

import com.melnenex.domain.repositories.models.commonsResponse.FeatureGeometryDTO;
import com.melnenex.domain.repositories.models.jotmbe.FeatureResponseDTO;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class SuggestLocationStopResponseDTO extends FeatureResponseDTO<SuggestLocationStopResponseDTO.SuggestLocationStopProperties> implements Serializable {


    /**
     * Filled from the feature-level geometry_name key, separate from the name field inside the
     * properties.
     */
    @SerializedName("geometry_name")
    private String name;


    public final FeatureGeometryDTO getLocationGeometry() {
        return super.getGeometry();
    }


    public static final class SuggestLocationStopProperties implements Serializable {

        /**
         * getName returns the DESC_LINIA value and getNumber the NOM_LINIA value. Match keys by
         * these mappings, not by the field names.
         */
        @SerializedName("CODI_LINIA")
        private int code;
        @SerializedName("DESC_LINIA")
        private String name;
        @SerializedName("NOM_LINIA")
        private String number;


        public final int getCode() {
            return this.code;
        }

        public final String getName() {
            return this.name;
        }

        public final String getNumber() {
            return this.number;
        }

        public final void setCode(int code) {
            this.code = code;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setNumber(String number) {
            this.number = number;
        }
    }
}
