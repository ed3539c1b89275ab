/*
 * Models a bus stop read from a JSON feature, whose properties carry the stop code, name, order,
 * route and line data. App state sits on top of that data: an optional Subscription marks the stop
 * as a favourite and overrides its display name, and callers fill in the transfer, line-time and
 * alert lists. equals, hashCode and compareTo all work from the stop code, so stops can be
 * deduplicated, kept in hash collections and sorted by code. sortList sorts by the route order
 * property instead. setName and setCode create the properties object on first use, so a stop can
 * be built without JSON.
 */
package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.model.interfaces.SubscriptionInterface;
import com.belsanex.tmbmobile.model.response.FeatureGeometry;
import com.belsanex.tmbmobile.model.response.FeatureResponse;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BusStop extends FeatureResponse<BusStop.BusStopProperties> implements SubscriptionInterface, Comparable<BusStop> {

    private Subscription subscription;
    private List<BusTransfer> transfers;
    private List<BusStopLine> lineTimes;
    private List<BusAlert> busAlerts;

    /**
     * Builds a stop with only a name, a code and a location, and casts the code to int. The
     * destination, line, order, route and other property fields stay at their defaults of null or
     * 0.
     */
    public static BusStop fromTransitSearchResult(TransitSearchResult transitSearchResult) {
        BusStop busStop = new BusStop();
        busStop.setName(transitSearchResult.getName());
        busStop.setCode((int) transitSearchResult.getCode());
        busStop.setLocation(transitSearchResult.getLocation());
        return busStop;
    }

    /**
     * Sorts in place by ascending order, so orders 3, 1, 2 become 1, 2, 3. The sort is stable, so
     * stops with equal order keep their relative position, and a null list is ignored.
     */
    public static void sortList(List<BusStop> busStopList) {
        if (busStopList != null) {
            Collections.sort(busStopList, (busStop, t1) -> Integer.valueOf(busStop.getOrder()).compareTo(t1.getOrder()));
        }
    }

    @Override
    public boolean equals(Object busStop) {
        // Stops with the same code are equal even if their names or subscriptions differ. Anything
        // that is not a BusStop, including null, is unequal.
        return (busStop instanceof BusStop) && ((BusStop) busStop).getCode() == getCode();
    }

    public List<BusAlert> getBusAlerts() {
        return busAlerts;
    }

    public int getCode() {
        return getProperties().getCode();
    }

    /**
     * Always uses the feed name, not a subscription description, plus the code: name Central and
     * code 1234 give "Central (1234)".
     */
    public String getDefaultName() {
        return getProperties().getName() + " (" + getProperties().getCode() + ")";
    }

    public String getDefaultShortName() {
        return getProperties().getName();
    }

    @Override
    public String getDescription() {
        return getProperties().getName();
    }

    public String getDestination() {
        return getProperties().getDestination();
    }

    public String getLineName() {
        return getProperties().getLineName();
    }

    public List<BusStopLine> getLineTimes() {
        return lineTimes;
    }

    public Location getLocation() {
        return getGeometry().getPoint();
    }

    @Override
    public String getName() {
        // A favourite's description replaces the feed name but the code is still appended, so
        // description Home and code 1234 give "Home (1234)". Without a subscription, or when its
        // description is null, the feed name is used.
        if (subscription != null && subscription.getDescription() != null) {
            return subscription.getDescription() + " (" + getProperties().getCode() + ")";
        } else {
            return getProperties().getName() + " (" + getProperties().getCode() + ")";
        }
    }

    public int getOrder() {
        return getProperties().getOrder();
    }

    /** The kind of stop, named by the family of the lines that call there. */
    public String getType() {
        return getProperties().familyName;
    }

    public String getRouteId() {
        return getProperties().getRouteId();
    }

    public String getShortName() {
        // Makes the same choice between description and feed name as getName, but adds no code
        // suffix.
        if (subscription != null && subscription.getDescription() != null) {
            return subscription.getDescription();
        } else {
            return getProperties().getName();
        }
    }

    public int getStopPoints() {
        return getProperties().getStopPoints();
    }

    @Override
    public Subscription getSubscription() {
        return subscription;
    }

    @Override
    public String getSubscriptionCode() {
        return String.valueOf(this.getCode());
    }

    @Override
    public int getSubscriptionId() {
        // Returns 0 when no subscription is attached.
        return (subscription != null ? subscription.getId() : 0);
    }

    @Override
    public SubscriptionType getSubscriptionType() {
        return SubscriptionType.BUS_STOP;
    }

    public List<BusTransfer> getTransfers() {
        return transfers;
    }

    public boolean hasTransfers(){
        return transfers!=null && transfers.size()>0;
    }

    @Override
    public int hashCode() {
        // Hashes on the code so that it agrees with equals. The superclass hash is used only while
        // no properties object exists.
        if (getProperties() != null) {
            return getProperties().getCode();
        } else {
            return super.hashCode();
        }
    }

    @Override
    public boolean isFavorite() {
        // A stop counts as a favourite exactly while a subscription is attached; setFavorite(null)
        // clears it.
        return subscription != null;
    }

    public void setBusAlerts(List<BusAlert> busAlerts) {
        this.busAlerts = busAlerts;
    }

    public void setCode(int code) {
        // Creates the properties object on demand so a stop built in code can hold a code. setName
        // does the same, so either one may be called first.
        if (getProperties() == null) {
            setProperties(new BusStop.BusStopProperties());
        }
        getProperties().code = code;
    }

    @Override
    public void setFavorite(Subscription subscription) {
        this.subscription = subscription;
    }

    public void setLineTimes(List<BusStopLine> lineTimes) {
        this.lineTimes = lineTimes;
    }

    public void setLocation(Location location) {
        // Replaces the whole geometry with a new one that wraps this location.
        super.setGeometry(new FeatureGeometry(location));
    }

    public void setName(String name) {
        if (getProperties() == null) {
            setProperties(new BusStop.BusStopProperties());
        }
        getProperties().name = name;
    }

    public void setTransfers(List<BusTransfer> transfers) {
        this.transfers = transfers;
    }

    @Override
    public String toString() {
        return getName();
    }

    @Override
    public int compareTo(BusStop o) {
        return Integer.compare(this.getCode(), o.getCode());
    }

    /**
     * Gson fills these fields from the JSON keys in the annotations. familyName has no getter and
     * is read directly by getType.
     */
    class BusStopProperties implements Serializable {

        @SerializedName(value = "CODI_PARADA")
        int code;
        @SerializedName(value = "DESTI_TRAJECTE")
        String destination;
        @SerializedName(value = "NOM_LINIA")
        String lineName;
        @SerializedName(value = "NOM_PARADA")
        String name;
        @SerializedName(value = "ORDRE")
        int order;
        @SerializedName(value = "CODI_TRAJECTE")
        String routeId;
        @SerializedName(value = "PUNTS_PARADA")
        int stopPoints;
        @SerializedName(value = "NOM_FAMILIA")
        String familyName;

        public int getCode() {
            return code;
        }

        public String getDestination() {
            return destination;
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

        public String getRouteId() {
            return routeId;
        }

        public int getStopPoints() {
            return stopPoints;
        }
    }
}
