/*
 * Specialises the generic FeatureResponse with a nested properties type filled from upper-case
 * JSON keys, and adds a name read from "geometry_name".
 */
package com.belsanex.tmbmobile.model.api;

import com.belsanex.tmbmobile.model.response.FeatureGeometry;
import com.belsanex.tmbmobile.model.response.FeatureResponse;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SuggestLocationStopResponse
        extends FeatureResponse<SuggestLocationStopResponse.SuggestLocationStopProperties> {
    @SerializedName("geometry_name")
    private String name;

    /**
     * Only delegates to the parent, so geometry handling is unchanged.
     */
    @Override
    public FeatureGeometry getGeometry() {
        return super.getGeometry();
    }

    /**
     * The field called name is filled from DESC_LINIA and the field called number from NOM_LINIA,
     * and the getters return both unchanged.
     */
    class SuggestLocationStopProperties implements Serializable {
        @SerializedName("CODI_LINIA")
        int code;
        @SerializedName("DESC_LINIA")
        String name;
        @SerializedName("NOM_LINIA")
        String number;

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }
    }
}
