/*
 * Models one bus line read from a GeoJSON-style feature, whose properties come in as BusProperties
 * and are exposed through plain getters. The same object also carries the line's alerts, its
 * routes and an optional subscription, and the subscription alone decides whether the line is a
 * favourite. sortList orders lists for display, and getRouteAlerts filters the alerts against the
 * time window of a planned trip.
 */
package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.model.interfaces.SubscriptionInterface;
import com.belsanex.tmbmobile.model.response.FeatureResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * A bus line feature with its alerts, routes and subscription, the bus counterpart of Metro. It
 * counts as a favourite exactly when a subscription is attached.
 */
public class Bus extends FeatureResponse<Bus.BusProperties> implements SubscriptionInterface {

    /** Family of the lines that run on a special schedule. */
    public static final int SPECIAL_SCHEDULE_FAMILY_CODE = 9;

    /**
     * May be null; hasAlerts and getRouteAlerts both treat null as no alerts.
     */
    private List<BusAlert> alerts;
    private List<BusRoute> busRoutes;
    /**
     * A non-null value makes the line a favourite; setFavorite replaces it, and passing null
     * clears it.
     */
    private Subscription subscription;

    /**
     * Sorts in place with favourites first, then ascending family order, then ascending line
     * order. A null list is left untouched.
     */
    public static void sortList(List<Bus> busLines) {
        // A null list is skipped; an empty or one-item list sorts to itself.
        if (busLines != null)
            Collections.sort(busLines, (x, y) -> {
                if (x.isFavorite() != y.isFavorite()) {
                    // Comparing y to x puts favourites first: if x is not a favourite and y is,
                    // true.compareTo(false) is positive, so x goes after y.
                    return Boolean.valueOf(y.isFavorite()).compareTo(x.isFavorite());
                } else if (x.getOrderFamily() != y.getOrderFamily()) {
                    // Equal favourite state falls to family order, ascending; ties on both fall
                    // through to the line order.
                    return Integer.valueOf(x.getOrderFamily()).compareTo(y.getOrderFamily());
                } else {
                    return Integer.valueOf(x.getOrder()).compareTo(y.getOrder());
                }
            });
    }

    public List<BusAlert> getAlerts() {
        return alerts;
    }

    public void setAlerts(List<BusAlert> alerts) {
        this.alerts = alerts;
    }

    public boolean hasAlerts() {
        return alerts != null && alerts.size() > 0;
    }

    public List<BusRoute> getBusRoutes() {
        return busRoutes;
    }

    public void setBusRoutes(List<BusRoute> busRoutes) {
        this.busRoutes = busRoutes;
    }

    public int getCode() {
        // Every property getter reads the deserialized properties, so they must be set before any
        // getter is called.
        return getProperties().code;
    }

    /** The line's id on the server: its numeric line code. */
    public int getId() {
        return getCode();
    }

    public Color getColor() {
        return getProperties().color;
    }

    public Color getColorText() {
        return getProperties().colorText;
    }

    public int getFamilyCode() {
        return getProperties().familyCode;
    }

    public String getFamilyName() {
        return getProperties().familyName;
    }

    /** The family name the line lists group under; "" when the server sends none. */
    public String getGroupName() {
        // Never returns null, so the family name can be used directly as a grouping key.
        return getFamilyName() != null ? getFamilyName() : "";
    }

    @Override
    public String getName() {
        return getProperties().name;
    }

    @Override
    public String getDescription() {
        // The description is the same DESC_LINIA value as the name.
        return getProperties().name;
    }

    public String getNumber() {
        return getProperties().number;
    }

    public String getOrigenLine() {
        return getProperties().origenLine;
    }

    public String getDestinationLine() {
        return getProperties().destinationLine;
    }

    public int getOrder() {
        return getProperties().order;
    }

    public int getOrderFamily() {
        return getProperties().orderFamily;
    }

    public boolean hasSpecialSchedule() {
        // True only when the family code equals 9.
        return getFamilyCode() == SPECIAL_SCHEDULE_FAMILY_CODE;
    }

    /**
     * The alerts that overlap the trip's window, worked out as in Metro.getRouteAlerts:
     * busRouteWalkTime is in seconds.
     */
    public List<BusAlert> getRouteAlerts(WantToGoObject wantToGoObject, long busRouteWalkTime) {
        ArrayList<BusAlert> routeAlerts = new ArrayList<>();
        Date alertStartDate;
        Date endDate;
        // In start mode the window runs from the chosen time to the walk time after it; otherwise
        // it runs from the walk time before the chosen time up to the chosen time. For example,
        // 10:00 with 600 s gives 10:00 to 10:10 in start mode and 9:50 to 10:00 otherwise.
        // alertStartDate holds the later bound and endDate the earlier one.
        if (wantToGoObject.isSelectStart()) {
            // The walk time is in seconds and is multiplied by 1000 in long arithmetic to add it
            // to epoch milliseconds.
            alertStartDate = new Date(wantToGoObject.getCalendar().getTimeInMillis() + (busRouteWalkTime * 1000));
            endDate = wantToGoObject.getCalendar().getTime();
        } else {
            alertStartDate = wantToGoObject.getCalendar().getTime();
            endDate = new Date(wantToGoObject.getCalendar().getTimeInMillis() - (busRouteWalkTime * 1000));
        }
        if (alerts != null) {
            for (BusAlert alert : alerts) {
                Date startDate = alert.getDateStartDate();
                Date endDate2 = alert.getDateEndDate();
                // With no start date, the alert is kept only if its end is not before the window's
                // earlier bound. An alert with neither date is never returned.
                if (startDate == null) {
                    if (endDate2 != null && endDate.compareTo(endDate2) <= 0) {
                        routeAlerts.add(alert);
                    }
                } else if (endDate2 != null) {
                    // With both dates, the alert is kept when its interval overlaps the window: it
                    // ends no earlier than the earlier bound and starts no later than the later
                    // bound.
                    if (endDate.compareTo(endDate2) <= 0 && alertStartDate.compareTo(startDate) >= 0) {
                        routeAlerts.add(alert);
                    }
                } else if (alertStartDate.compareTo(startDate) >= 0) {
                    routeAlerts.add(alert);
                }
            }
        }
        return routeAlerts;
    }

    public boolean hasRouteAlerts(WantToGoObject wantToGoObject, long busRouteWalkTime) {
        // Builds the whole filtered list just to test whether it is empty.
        return getRouteAlerts(wantToGoObject, busRouteWalkTime).size() > 0;
    }

    /**
     * Without geometry an empty list is returned, not null.
     */
    public List<Location> getShape() {
        // Without geometry a new empty list is returned on each call, so callers can iterate
        // without a null check.
        if (getGeometry() != null)
            return getGeometry().getLine();
        else
            return new ArrayList<>();
    }

    @Override
    public Subscription getSubscription() {
        return subscription;
    }

    /**
     * The subscription code is the line number string, not the numeric line code.
     */
    @Override
    public String getSubscriptionCode() {
        return getNumber();
    }

    @Override
    public int getSubscriptionId() {
        // Returns 0 as the id when no subscription is attached.
        return subscription != null ? subscription.getId() : 0;
    }

    @Override
    public SubscriptionType getSubscriptionType() {
        return SubscriptionType.BUS_LINE;
    }

    @Override
    public boolean isFavorite() {
        return subscription != null;
    }

    @Override
    public void setFavorite(Subscription subscription) {
        this.subscription = subscription;
    }

    @Override
    public String toString() {
        // Shown as the line number, then " - ", then the name, for example "V15 - Line name".
        return this.getNumber() + " - " + this.getName();
    }

    /**
     * Gson fills these fields from the server's keys. An absent int key leaves 0, which sortList
     * and hasSpecialSchedule then read as a real value.
     */
    static class BusProperties implements Serializable {
        @SerializedName("DESC_LINIA")
        String name;
        @SerializedName("CODI_LINIA")
        int code;
        @SerializedName("NOM_LINIA")
        String number;
        @SerializedName("ORIGEN_LINIA")
        String origenLine;
        @SerializedName("DESTI_LINIA")
        String destinationLine;
        @SerializedName("COLOR_LINIA")
        Color color;
        @SerializedName("COLOR_TEXT_LINIA")
        Color colorText;
        @SerializedName("CODI_FAMILIA")
        int familyCode;
        @SerializedName("NOM_FAMILIA")
        String familyName;
        @SerializedName("ORDRE_LINIA")
        int order;
        @SerializedName("ORDRE_FAMILIA")
        int orderFamily;
    }
}
