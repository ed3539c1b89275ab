/*
 * Metro line as a geo feature whose properties come from JSON keys such as "NOM_LINIA" and
 * "COLOR_LINIA", extended with alerts, stations, an alteration level and an optional subscription
 * that marks it as a favorite. Getters read through the inner MetroProperties, so properties must
 * be set before they run. Alerts split into line alerts, which are flagged as circulation
 * alterations, and station alerts, which are all the others; getRouteAlerts further filters them
 * by a trip time window. sortList orders lines for display with favorites first.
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

public class Metro extends FeatureResponse <Metro.MetroProperties> implements SubscriptionInterface {

    private AlterationLevel alertationLevel;
    private List<MetroAlert> metroAlerts;
    private List<MetroStation> mStations;
    private Subscription subscription;

    /**
     * A null list is left untouched. Favorites come first because y is compared to x, then lines
     * sort by ascending family order, then by ascending line order. For example, a non-favorite
     * with family 1 sorts after a favorite with family 3, and two non-favorites of family 1 sort
     * by order.
     */
    public static void sortList(List<Metro> mMetroLines) {
        if (mMetroLines != null)
            Collections.sort(mMetroLines, (x, y) -> {
                if (x.isFavorite() != y.isFavorite()) {
                    return Boolean.valueOf(y.isFavorite()).compareTo(x.isFavorite());
                } else if (x.getOrderFamily() != y.getOrderFamily()) {
                    return Integer.valueOf(x.getOrderFamily()).compareTo(y.getOrderFamily());
                } else {
                    return Integer.valueOf(x.getOrder()).compareTo(y.getOrder());
                }
            });
    }

    /**
     * Returns GRAY when no level has been set.
     */
    public AlterationLevel getAlertationLevel() {
        return this.alertationLevel == null ? AlterationLevel.GRAY : this.alertationLevel;
    }

    public List<MetroAlert> getAlerts() {
        return metroAlerts;
    }

    public int getCode() {
        return MetroProperties.extractCode(getProperties());
    }

    public Color getColor() {
        return MetroProperties.extractColor(getProperties());
    }

    public Color getColorText() {
        return MetroProperties.extractColorText(getProperties());
    }

    public String getCompanyCode() {
        return MetroProperties.extractCompanyCode(getProperties());
    }

    @Override
    public String getDescription() {
        return MetroProperties.extractName(getProperties());
    }

    public String getDestinationLine() {
        return getProperties().getDestinationLine();
    }

    /**
     * Builds a new list of the alerts flagged as circulation alterations; it is empty, never null,
     * when there are none.
     */
    public List<MetroAlert> getMetroLineAlerts() {
        ArrayList<MetroAlert> alerts = new ArrayList<>();
        if (metroAlerts != null && metroAlerts.size() > 0) {
            for (MetroAlert alert : metroAlerts) {
                if (alert.isCirculationAlteration()) {
                    alerts.add(alert);
                }
            }
        }
        return alerts;
    }

    /**
     * Complement of getMetroLineAlerts: every alert not flagged as a circulation alteration.
     */
    public List<MetroAlert> getMetroStationsAlerts() {
        ArrayList<MetroAlert> alerts = new ArrayList<>();
        if (metroAlerts != null && metroAlerts.size() > 0) {
            for (MetroAlert alert : metroAlerts) {
                if (!alert.isCirculationAlteration()) {
                    alerts.add(alert);
                }
            }
        }
        return alerts;
    }

    @Override
    public String getName() {
        return MetroProperties.extractName(getProperties());
    }

    public String getNumber() {
        return MetroProperties.extractNumber(getProperties());
    }

    public int getOrder() {
        return MetroProperties.extractOrder(getProperties());
    }

    public int getOrderFamily() {
        return getProperties().getOrderFamily();
    }

    public String getOrigenLine() {
        return getProperties().getOrigenLine();
    }

    /**
     * Walk time is in seconds and is multiplied by 1000 to get milliseconds. With a chosen start
     * time, alertStartDate is the start plus the walk and endDate is the start. Otherwise
     * alertStartDate is the chosen time and endDate is that time minus the walk. For example, a
     * start at 10:00 with 600 s gives 10:10 and 10:00.
     */
    public List<MetroAlert> getRouteAlerts(WantToGoObject wantToGoObject, long metroRouteWalkTime) {
        ArrayList<MetroAlert> metroAlerts2 = new ArrayList<>();
        Date alertStartDate;
        Date endDate;
        if (wantToGoObject.isSelectStart()) {
            alertStartDate = new Date(wantToGoObject.getCalendar().getTimeInMillis() + (metroRouteWalkTime * 1000));
            endDate = wantToGoObject.getCalendar().getTime();
        } else {
            alertStartDate = wantToGoObject.getCalendar().getTime();
            endDate = new Date(wantToGoObject.getCalendar().getTimeInMillis() - (metroRouteWalkTime * 1000));
        }

        // An alert with both dates is kept when endDate is not after its end and alertStartDate is
        // not before its start. With only an end date, just the first test applies; with only a
        // start date, just the second; with neither, the alert is dropped. Tracing 10:10/10:00
        // against an alert from 09:00 to 10:05: 10:00 ≤ 10:05 and 10:10 ≥ 09:00, so the alert is
        // kept.
        if (this.metroAlerts != null && this.metroAlerts.size() > 0) {
            for (MetroAlert alert : this.metroAlerts) {
                Date startDate = alert.getStartDate();
                Date endDate2 = alert.getEndDate();
                if (startDate == null) {
                    if (endDate2 != null && endDate.compareTo(endDate2) <= 0) {
                        metroAlerts2.add(alert);
                    }
                } else if (endDate2 != null) {
                    if (endDate.compareTo(endDate2) <= 0 && alertStartDate.compareTo(startDate) >= 0) {
                        metroAlerts2.add(alert);
                    }
                } else if (alertStartDate.compareTo(startDate) >= 0) {
                    metroAlerts2.add(alert);
                }
            }
        }
        return metroAlerts2;
    }

    /**
     * Returns an empty list instead of null when the feature has no geometry.
     */
    public List<Location> getShape() {
        if (getGeometry() != null)
            return getGeometry().getLine();
        else
            return new ArrayList<>();
    }

    public List<MetroStation> getStations() {
        return mStations;
    }

    @Override
    public Subscription getSubscription() {
        return subscription;
    }

    /**
     * Subscriptions are keyed by the line's number string (NOM_LINIA), not by its numeric code.
     */
    @Override
    public String getSubscriptionCode() {
        return getNumber();
    }

    /**
     * Returns 0 when the line is not subscribed.
     */
    @Override
    public int getSubscriptionId() {
        return subscription != null ? subscription.getId() : 0;
    }

    @Override
    public SubscriptionType getSubscriptionType() {
        return SubscriptionType.METRO_LINE;
    }

    /**
     * Stops at the first circulation alteration; gives false for null or empty alerts.
     */
    public boolean hasLineAlerts() {
        if (metroAlerts != null && metroAlerts.size() > 0) {
            for (MetroAlert alert : metroAlerts) {
                if (alert.isCirculationAlteration()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Recomputes the filtered list on each call, so it costs as much as getRouteAlerts.
     */
    public boolean hasRouteAlerts(WantToGoObject wantToGoObject, long metroRouteWalkTime) {
        List<MetroAlert> alerts = getRouteAlerts(wantToGoObject, metroRouteWalkTime);
        return alerts != null && alerts.size() > 0;
    }

    /**
     * True as soon as one alert is not a circulation alteration.
     */
    public boolean hasStationsAlerts() {
        if (metroAlerts != null && metroAlerts.size() > 0) {
            for (MetroAlert alert : metroAlerts) {
                if (!alert.isCirculationAlteration()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Favorite status means exactly having a subscription; setFavorite(null) clears it.
     */
    @Override
    public boolean isFavorite() {
        return subscription != null;
    }

    public void setAlertationLevel(AlterationLevel alertationLevel) {
        this.alertationLevel = alertationLevel;
    }

    /**
     * Replaces any existing properties with ones holding only the code, so name, number, colors,
     * orders and operator become null or 0 afterwards.
     */
    public void setCode(int code) {
        setProperties(new MetroProperties(code));
    }

    @Override
    public void setFavorite(Subscription subscription) {
        this.subscription = subscription;
    }

    public void setMetroAlerts(List<MetroAlert> metroAlerts) {
        this.metroAlerts = metroAlerts;
    }

    public void setStations(List<MetroStation> stations) {
        this.mStations = stations;
    }

    /**
     * Joins number and name with " - ", so number "5" and name "X" give "5 - X".
     */
    @Override
    public String toString() {
        return this.getNumber() + " - " + this.getName();
    }

    /**
     * Inner Gson target for the line's properties. Metro reads its private getters through the
     * static extract helpers, which take the properties object and throw NullPointerException if
     * it is null.
     */
    class MetroProperties implements Serializable {

        @SerializedName("COLOR_LINIA")
        Color color;

        @SerializedName("COLOR_TEXT_LINIA")
        Color colorText;

        @SerializedName("CODI_LINIA")
        int code;

        @SerializedName("NOM_LINIA")
        String number;

        @SerializedName("DESC_LINIA")
        String name;

        @SerializedName("ORDRE_LINIA")
        int order;

        @SerializedName("CODI_OPERADOR")
        String companyCode;

        @SerializedName("ORIGEN_LINIA")
        String origenLine;

        @SerializedName("DESTI_LINIA")
        String destinationLine;

        @SerializedName("ORDRE_FAMILIA")
        int orderFamily;

        public MetroProperties(int code) {
            this.code = code;
        }

        static int extractCode(MetroProperties metroProperties) {
            return metroProperties.getCode();
        }

        static Color extractColor(MetroProperties metroProperties) {
            return metroProperties.getColor();
        }

        static Color extractColorText(MetroProperties metroProperties) {
            return metroProperties.getColorText();
        }

        static String extractCompanyCode(MetroProperties metroProperties) {
            return metroProperties.getCompanyCode();
        }

        static String extractName(MetroProperties metroProperties) {
            return metroProperties.getName();
        }

        static String extractNumber(MetroProperties metroProperties) {
            return metroProperties.getNumber();
        }

        static int extractOrder(MetroProperties metroProperties) {
            return metroProperties.getOrder();
        }

        private int getCode() {
            return code;
        }

        private Color getColor() {
            return color;
        }

        private Color getColorText() {
            return colorText;
        }

        private String getCompanyCode() {
            return companyCode;
        }

        private String getName() {
            return name;
        }

        private String getNumber() {
            return number;
        }

        private int getOrder() {
            return order;
        }

        public String getDestinationLine() {
            return destinationLine;
        }

        public int getOrderFamily() {
            return orderFamily;
        }

        public String getOrigenLine() {
            return origenLine;
        }

    }

}
