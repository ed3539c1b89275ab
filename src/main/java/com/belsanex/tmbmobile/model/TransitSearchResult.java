/*
 * Wraps a FeatureResponse whose properties hold the Gson fields of one search hit. The numeric
 * type code becomes a TransitSearchResultType, which then picks an icon and an info-window layout
 * resource. Equality and hashing rest on the numeric code, and toString gives the name.
 */
package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.response.FeatureResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransitSearchResult extends FeatureResponse<TransitSearchResult.TransitSearchResultProperties> {

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) return false;
        if (obj == this) return true;
        if (!(obj instanceof TransitSearchResult)) return false;
        // Two results with the same code are equal whatever their other fields hold. Otherwise the
        // decision falls to FeatureResponse.equals.
        if (((TransitSearchResult) obj).getCode() == this.getCode()) return true;
        else return super.equals(obj);
    }

    public long getCode() {
        return getProperties().getCode();
    }

    /**
     * OTHERS and any other unmatched type return 0, meaning no drawable.
     */
    public int getIcon() {
        switch (getType()) {
            case STOP:
                return R.drawable.ic_bus_24dp_novec;
            case ENTRANCE:
                return R.drawable.ic_accessos_24dp_novec;
            case STATION:
                return R.drawable.ic_metro_24dp_novec;
            default:
                return 0;
        }
    }

    /**
     * Follows the same type mapping as getIcon, and unmatched types give 0.
     */
    public int getLayout() {
        switch (getType()) {
            case STOP:
                return R.layout.info_window_bus_stop;
            case ENTRANCE:
                return R.layout.info_window_metro_entrance;
            case STATION:
                return R.layout.info_window_metro_station;
            default:
                return 0;
        }
    }

    /**
     * Needs a non-null geometry.
     */
    public Location getLocation() {
        return getGeometry().getPoint();
    }

    public String getName() {
        return getProperties().getName();
    }

    public String getPicto() {
        return getProperties().getPicto();
    }

    /**
     * Recomputed on every call, so unknown codes such as 7 become OTHERS, and both getIcon and
     * getLayout then return 0.
     */
    public TransitSearchResultType getType() {
        return TransitSearchResultType.fromCode(getProperties().getType());
    }

    @Override
    public int hashCode() {
        // The hash comes from the code when properties exist, matching equals.
        if (getProperties() != null) return Long.valueOf(getProperties().getCode()).hashCode();
        else return super.hashCode();
    }

    @Override
    public String toString() {
        // Returns the name as stored, which may be null.
        return getName();
    }

    /**
     * Gson fills these fields from upper-case JSON keys. The type value is matched against
     * TransitSearchResultType codes: 1 station, 2 stop, 3 entrance.
     */
    class TransitSearchResultProperties implements Serializable {

        @SerializedName("CODI_TIPUS")
        private int type;
        @SerializedName("NOM")
        private String name;
        @SerializedName("CODI")
        private long code;
        @SerializedName("PICTO")
        private String picto;
        @SerializedName("DISTANCE_IN_METERS")
        private double distance;

        public long getCode() {
            return code;
        }

        public double getDistance() {
            return distance;
        }

        public String getName() {
            return name;
        }

        public String getPicto() {
            return picto;
        }

        public int getType() {
            return type;
        }

    }
}
