/*
 * Represents one metro entrance as a feature whose properties come from JSON keys, or from a
 * search result through setters that create the properties on first use. Equality and hashing go
 * by entrance id, ignoring case, and fall back to the superclass when no id is present.
 * Search-built entrances always fall back, because nothing here sets the id. Line and text colors
 * and the line description are kept outside the properties and change only through their setters.
 */
package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.model.response.FeatureGeometry;
import com.belsanex.tmbmobile.model.response.FeatureResponse;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MetroEntrance extends FeatureResponse<MetroEntrance.MetroEntranceProperties> {

    class MetroEntranceProperties implements Serializable {

        @SerializedName("ID_ACCES")
        String id;

        @SerializedName("NOM_ACCES")
        String name;

        @SerializedName("CODI_LINIA")
        int lineCode;

        @SerializedName("NOM_LINIA")
        String lineName;

        @SerializedName("CODI_ESTACIO")
        int stationCode;

        @SerializedName("ID_TIPUS_ACCESSIBILITAT")
        String adapted;

        @SerializedName("NUM_ASCENSORS")
        int numAscensors;
        @SerializedName("NUM_ESCALES_MECANIQUES")
        int numEscalators;

        public String getAdapted() {
            return adapted;
        }

        public String getId() {
            return id;
        }

        public int getLineCode() {
            return lineCode;
        }

        public String getLineName() {
            return lineName;
        }

        public String getName() {
            return name;
        }

        public int getNumAscensors() {
            return numAscensors;
        }

        public int getStationCode() {
            return stationCode;
        }

        /**
         * Only identifier "1" counts as adapted; an identifier outside the enum makes
         * fromIdentifier throw Resources.NotFoundException.
         */
        public Boolean isAdapted() {
            return MetroEntranceAdaptedTypes.fromIdentifier(getAdapted()).isAdapted()
                    && !getId().equals("1601"); // entrance 1601 is never reported as adapted
        }
    }

    private Color lineColor;
    private String lineDescription;
    private Color textColor;

    /**
     * Copies the result's name to the line description, its picto to the line name and its code to
     * the station code; the id stays null.
     */
    public static MetroEntrance fromTransitSearchResult(TransitSearchResult result) {
        MetroEntrance me = new MetroEntrance();

        me.setLineDescription(result.getName());
        me.setLineName(result.getPicto());
        me.setCode((int) result.getCode());
        me.setLocation(result.getLocation());

        return me;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj==null) return false;
        else if (this==obj) return true;
        else if (!(obj instanceof MetroEntrance)) return false;

        MetroEntrance other = (MetroEntrance) obj;
        // A match needs both property objects and the other entrance's id to be present. The ids
        // are compared ignoring case, so "E1" equals "e1".
        if (other.getProperties() != null && getProperties() != null && other.getId() != null
                && other.getId().equalsIgnoreCase(this.getId())) return true;
        else return super.equals(obj);
    }

    public String getId() {
        return getProperties().getId();
    }

    public int getLineCode() {
        return getProperties().getLineCode();
    }

    public Color getLineColor() {
        return lineColor;
    }

    public String getLineDescription() {
        return lineDescription;
    }

    public String getLineName() {
        return getProperties().getLineName();
    }

    public Location getLocation() {
        return getGeometry().getPoint();
    }

    public String getName() {
        return getProperties().getName();
    }

    public int getStationCode() {
        return getProperties().getStationCode();
    }

    public Color getTextColor() {
        return textColor;
    }

    public boolean hasElevators() {
        return getProperties().getNumAscensors() > 0;
    }

    @Override
    public int hashCode() {
        // Lowercases with Locale.ROOT so that ids differing only in ASCII case hash alike; a null
        // id hashes to 0.
        if (getProperties()!=null) return getProperties().getId() == null ? 0 : getProperties().getId().toLowerCase(java.util.Locale.ROOT).hashCode();
        else return super.hashCode();
    }

    public boolean isAdapted() {
        // Missing properties or a missing type give false before fromIdentifier is called, since
        // it throws on null.
        if (getProperties() == null || (getProperties().adapted == null)) return false;
        return getProperties().isAdapted();
    }

    /**
     * Writes the station code, not the entrance id, creating the properties if they are absent.
     */
    public void setCode(int code) {
        if (getProperties()==null) setProperties(new MetroEntranceProperties());
        getProperties().stationCode = code;
    }

    public void setLineColor(Color color) {
        this.lineColor = color;
    }

    public void setLineDescription(String lineDescription) {
        this.lineDescription = lineDescription;
    }

    public void setLineName(String name) {
        if (getProperties()==null) setProperties(new MetroEntranceProperties());
        getProperties().lineName = name;
    }

    public void setLocation(Location mLocation) {
        super.setGeometry(new FeatureGeometry(mLocation));
    }

    /**
     * Passes the other entrance's properties object to the superclass setter.
     */
    public void setProperties(MetroEntrance metroEntrance) {
        super.setProperties(metroEntrance.getProperties());
    }

    public void setTextColor(Color textColor) {
        this.textColor = textColor;
    }

    /**
     * Same count that hasElevators tests for being above zero.
     */
    public int getNumLifts() {
        return getProperties().getNumAscensors();
    }

    public int getNumEscalators() {
        return getProperties().numEscalators;
    }
}
