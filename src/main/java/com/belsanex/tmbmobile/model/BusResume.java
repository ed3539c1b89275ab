package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.model.response.FeatureResponse;

import com.google.gson.annotations.SerializedName;

/**
 * A bus line in the bare line list: its numeric id, its code (the line number shown) and its
 * name, read the way MetroResume reads a metro line.
 */
public class BusResume extends FeatureResponse<BusResume.BusResumeProperties> {

    public long getId() {
        return getProperties().mId;
    }

    public String getCode() {
        return getProperties().mCode;
    }

    public String getName() {
        return getProperties().mName;
    }

    public int getOrder() {
        return getProperties().mOrder;
    }

    /**
     * CODI_LINIA fills the id, NOM_LINIA the code and DESC_LINIA the name.
     */
    public static class BusResumeProperties {
        @SerializedName("CODI_LINIA")
        long mId;
        @SerializedName("NOM_LINIA")
        String mCode;
        @SerializedName("DESC_LINIA")
        String mName;
        @SerializedName("ORDRE_LINIA")
        int mOrder;
    }
}
