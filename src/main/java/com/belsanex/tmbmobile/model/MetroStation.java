/*
 * Represents one station on one line as a feature whose properties come from JSON keys, or from
 * setters that create them on first use. Entrances, transfers, alerts and occupation data are
 * attached through setters. The favorite state is whether a Subscription is held, and the
 * SubscriptionInterface methods are built on it. Stations compare equal by a non-zero station-line
 * id, and sortList orders them along the line by their order field.
 */
package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.model.api.IMetroStationLineTimeOccupation;
import com.belsanex.tmbmobile.model.interfaces.SubscriptionInterface;
import com.belsanex.tmbmobile.model.response.FeatureGeometry;
import com.belsanex.tmbmobile.model.response.FeatureResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MetroStation extends FeatureResponse<MetroStation.MetroStationProperties> implements SubscriptionInterface {

    class MetroStationProperties implements Serializable {

        /**
         * Indicates if the metro station is accessible
         */
        @SerializedName("ID_TIPUS_ACCESSIBILITAT")
        String adapted;

        /**
         * Indicates metro station code
         */
        @SerializedName("CODI_ESTACIO")
        int code;

        /**
         * Indicates display color of the line to which belongs asociated to station
         */
        @SerializedName("COLOR_LINIA")
        Color colorLine;

        /**
         * Indicates name color of the line to which belongs asociated to station
         */
        @SerializedName("COLOR_TEXT_LINIA")
        Color colorText;

        /**
         * Indicates metro station group code
         */
        @SerializedName("CODI_GRUP_ESTACIO")
        int groupCode;

        /**
         * Indicates code of the line to which belongs asociated to station
         */
        @SerializedName("CODI_LINIA")
        int lineCode;

        /**
         * Indicates name of the line to which belongs asociated to station
         */
        @SerializedName("NOM_LINIA")
        String lineName;

        /**
         * Indicates the name of the metro station
         */
        @SerializedName("NOM_ESTACIO")
        String name;

        /**
         * Indicates the order of the station within the line
         */
        @SerializedName("ORDRE_ESTACIO")
        int order;

        /**
         * Indicates the metro station id relationed with the line
         */
        @SerializedName("ID_ESTACIO_LINIA")
        int stationLineId;

        public int getCode() {
            return code;
        }

        public Color getColorLine() {
            return colorLine;
        }

        public Color getColorText() {
            return colorText;
        }

        public int getGroupCode() {
            return groupCode;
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

        public int getOrder() {
            return order;
        }

        public int getStationLineId() {
            return stationLineId;
        }

        public Boolean isAdapted() {
            // Only identifier "1" counts as adapted; a null or unlisted identifier makes
            // fromIdentifier throw Resources.NotFoundException.
            return MetroEntranceAdaptedTypes.fromIdentifier(adapted).isAdapted()
                    && getCode() != 529; // station 529 is never reported as adapted
        }
    }

    /**
     * Created empty by getMetroTimeOccupationList on first read if it was never set.
     */
    private List<IMetroStationLineTimeOccupation> iMetroStationLineTimeOccupationList;
    private List<MetroAlert> mAlterations;
    private List<MetroEntrance> mEntrances;
    private List<MetroTransfer> mTransfers;
    private Subscription subscription;

    /**
     * Sets only code, name and location. The line fields and stationLineId keep their defaults, so
     * equals on such stations falls back to the superclass.
     */
    public static MetroStation fromTransitSearchResult(TransitSearchResult result) {
        MetroStation station = new MetroStation();

        station.setCode((int) result.getCode());
        station.setName(result.getName());
        station.setLocation(result.getLocation());

        return station;
    }

    /**
     * Sorts in place by order, ascending, or descending when reverse is set: orders 3, 1, 2 become
     * 1, 2, 3 or 3, 2, 1. A null list is left alone.
     */
    public static void sortList(List<MetroStation> items, boolean reverse) {

        if (items != null) {
            Collections.sort(items, (stop1, stop2) -> {

                if (reverse) {
                    return ((Integer) stop2.getOrder()).compareTo(stop1.getOrder());
                } else {
                    return ((Integer) stop1.getOrder()).compareTo(stop2.getOrder());
                }
            });
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj==null) return false;
        else if (this==obj) return true;
        else if (!(obj instanceof MetroStation)) return false;

        MetroStation other = (MetroStation) obj;
        // Stations are equal when their station-line ids are set (non-zero) and match. Otherwise the superclass decides.
        if (getProperties().getStationLineId()!=0
                && other.getProperties().getStationLineId()==getProperties().getStationLineId()) return true;
        else return super.equals(obj);
    }

    public int getCode() {
        return getProperties().getCode();
    }

    public Color getColorLine() {
        return getProperties().getColorLine();
    }

    public Color getColorText() {
        return getProperties().getColorText();
    }

    /**
     * getDescription and getName both return the station name.
     */
    @Override
    public String getDescription() {
        return getProperties().getName();
    }

    public List<MetroEntrance> getEntrances() {
        return mEntrances;
    }

    public int getGroupCode() {
        return getProperties().getGroupCode();
    }

    public int getLineCode() {
        return getProperties().getLineCode();
    }

    public String getLineName() {
        return getProperties().getLineName();
    }

    public Location getLocation() {
        return getGeometry().getPoint();
    }

    public List<MetroAlert> getMetroAlterations() {
        return mAlterations;
    }

    /**
     * Never returns null: a missing list is replaced by a new stored one, so items a caller adds
     * stay on this station.
     */
    public List<IMetroStationLineTimeOccupation> getMetroTimeOccupationList() {
        if(iMetroStationLineTimeOccupationList==null) {
            iMetroStationLineTimeOccupationList = new ArrayList<>();
        }
        return iMetroStationLineTimeOccupationList;
    }

    @Override
    public String getName() {
        return getProperties().getName();
    }

    public int getOrder() {
        return getProperties().getOrder();
    }

    @Override
    public Subscription getSubscription() {
        return subscription;
    }

    @Override
    public String getSubscriptionCode() {
        // The station code as text, so code 123 gives "123".
        return String.valueOf(getCode());
    }

    @Override
    public int getSubscriptionId() {
        // 0 means no subscription is held.
        return subscription!=null ? subscription.getId() : 0;
    }

    @Override
    public SubscriptionType getSubscriptionType() {
        return SubscriptionType.METRO_STATION;
    }

    public List<MetroTransfer> getTransfers() {
        return mTransfers;
    }

    public boolean hasTransfers() {
        // False for both a null list and an empty list.
        return mTransfers != null && mTransfers.size() > 0;
    }

    public Boolean isAdapted() {
        // Delegates to the properties check, which throws for an unknown accessibility type.
        return getProperties().isAdapted();
    }

    @Override
    public boolean isFavorite() {
        // Favorite means a Subscription is held; setFavorite(null) clears it.
        return subscription!=null;
    }

    /**
     * Creates the properties on first use, so setCode and setName can be called in either order.
     */
    public void setCode(int code) {
        if (getProperties()==null)
            setProperties(new MetroStationProperties());

        getProperties().code = code;
    }

    public void setEntrances(List<MetroEntrance> metroEntrances) {
        this.mEntrances = metroEntrances;
    }

    @Override
    public void setFavorite(Subscription subscription) {
        this.subscription = subscription;
    }

    public void setLocation(Location mLocation) {
        super.setGeometry(new FeatureGeometry(mLocation));
    }

    public void setMetroAlterations(List<MetroAlert> mAlterations) {
        this.mAlterations = mAlterations;
    }

    public void setMetroTimeOccupationList(List<IMetroStationLineTimeOccupation> iMetroStationLineTimeOccupationList) {
        this.iMetroStationLineTimeOccupationList = iMetroStationLineTimeOccupationList;
    }

    public void setName(String name) {
        if (getProperties() == null) {
            setProperties(new MetroStationProperties());
        }
        getProperties().name = name;
    }

    /**
     * Passes the other station's properties object to the superclass setter.
     */
    public void setPropertiesFromStation(MetroStation station) {
        setProperties(station.getProperties());
    }

    public void setTransfers(List<MetroTransfer> mTransfers) {
        this.mTransfers = mTransfers;
    }

    @Override
    public String toString() {
        // Yields the station name, so the properties must be present.
        return getName();
    }
}
