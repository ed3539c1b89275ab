/*
 * Holds one bus stop on a route. Identity data is fixed at construction: route, code, name, order,
 * location and stop points. Display and live data are filled in later through setters, such as
 * approach times, transfers, colours, alerts and the transit namespace. The stop also acts as a
 * subscription item: a stored JotmbeSubscriptionBO marks it as favourite. The subscription getters
 * prefer that subscription's values, then fall back to the stop's own name or code, then to an
 * empty string. The companion sorts a list of stops in place by order.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import com.melnenex.domain.usecase.models.subscriptions.ISubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.SubscriptionTypeBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;

import kotlin.collections.CollectionsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BusStopBO implements Serializable, ISubscriptionBO {

    /**
     * Single shared holder for the list helper; its private constructor keeps this the only
     * instance.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    /** The Kotlin callers' form of Companion.sortList (BusStopBO.sortList(list)). */
    public static void sortList(@NotNull final ArrayList<BusStopBO> list) {
        Companion.sortList(list);
    }

    @Nullable
    private final String routeId;

    @Nullable
    private final Integer code;

    @Nullable
    private final String name;

    /**
     * The key used by sortList; a null order sorts ahead of any number.
     */
    @Nullable
    private final Integer order;

    @Nullable
    private final LocationBO location;

    @Nullable
    private List<TimeApproachBusLineBO> approachTimeList;

    @Nullable
    private List<BusTransferBO> transfers;

    @Nullable
    private Integer color;

    @Nullable
    private Integer textColor;

    @Nullable
    private String lineName;

    @Nullable
    private final Integer stopPoints;

    /**
     * Never null: it starts as an empty read-only list and is replaced as a whole through
     * setAlerts rather than added to.
     */
    @NotNull
    private List<BusAlertBO> alerts;

    @NotNull
    private String alertsLanguage;

    @NotNull
    private TransitNamespaceTypeBO transitNamespaceType;

    /**
     * Whether this is set is what isFavorite reports; setFavorite stores it and removeSubscription
     * clears it.
     */
    @Nullable
    private JotmbeSubscriptionBO jotmbeSubscription;

    public BusStopBO(@Nullable final String routeId,
                     @Nullable final Integer code,
                     @Nullable final String name,
                     @Nullable final Integer order,
                     @Nullable final LocationBO location,
                     @Nullable final String lineName,
                     @Nullable final Integer stopPoints) {
        this.routeId = routeId;
        this.code = code;
        this.name = name;
        this.order = order;
        this.location = location;
        this.lineName = lineName;
        this.stopPoints = stopPoints;
        // Non-null fields get their defaults here, so hasAlerts, getAlertsLanguage and
        // getTransitNamespaceType work before any setter runs.
        this.alerts = CollectionsKt.emptyList();
        this.alertsLanguage = "";
        this.transitNamespaceType = TransitNamespaceTypeBO.bus;
    }

    @NotNull
    public List<BusAlertBO> getAlerts() {
        return this.alerts;
    }

    @NotNull
    public String getAlertsLanguage() {
        return this.alertsLanguage;
    }

    @Nullable
    public List<TimeApproachBusLineBO> getApproachTimeList() {
        return this.approachTimeList;
    }

    @Nullable
    public Integer getCode() {
        return this.code;
    }

    @Nullable
    public Integer getColor() {
        return this.color;
    }

    @NotNull
    @Override
    public String getDescription() {
        // Falls back in three steps, so callers never get null: the subscription's description
        // when a subscription exists and has one, else the stop name, else an empty string.
        return this.jotmbeSubscription != null && this.jotmbeSubscription.getDescription() != null ? this.jotmbeSubscription.getDescription() : this.name != null ? this.name : "";
    }

    @Nullable
    public String getLineName() {
        return lineName;
    }

    @Nullable
    public LocationBO getLocation() {
        return this.location;
    }

    @Nullable
    public String getName() {
        return this.name;
    }

    @Nullable
    public Integer getOrder() {
        return this.order;
    }

    @Nullable
    public String getRouteId() {
        return this.routeId;
    }

    @Nullable
    public Integer getStopPoints() {
        return this.stopPoints;
    }

    @Nullable
    @Override
    public JotmbeSubscriptionBO getSubscription() {
        return this.jotmbeSubscription;
    }

    @NotNull
    @Override
    public String getSubscriptionCode() {
        // Gives an empty string both when there is no subscription and when the subscription has
        // no code.
        return this.jotmbeSubscription != null && this.jotmbeSubscription.getCode() != null ? this.jotmbeSubscription.getCode() : "";
    }

    @NotNull
    @Override
    public String getSubscriptionElement() {
        // Uses the subscription element first, otherwise the numeric stop code as text (code 1234
        // gives "1234"), otherwise an empty string.
        return this.jotmbeSubscription != null && this.jotmbeSubscription.getElement() != null ? this.jotmbeSubscription.getElement() : this.code != null ? this.code.toString() : "";
    }

    @NotNull
    @Override
    public SubscriptionTypeBO getSubscriptionType() {
        // The same value for every instance, whatever transitNamespaceType holds.
        return SubscriptionTypeBO.BUS_STOP;
    }

    @Nullable
    public Integer getTextColor() {
        return this.textColor;
    }

    @Nullable
    public List<BusTransferBO> getTransfers() {
        return this.transfers;
    }

    @NotNull
    public TransitNamespaceTypeBO getTransitNamespaceType() {
        return this.transitNamespaceType;
    }

    public boolean hasAlerts() {
        return !this.alerts.isEmpty();
    }

    public boolean hasTransfers() {
        // Returns false for both a null list and an empty one, so callers need no separate null
        // check.
        return this.transfers != null && !this.transfers.isEmpty();
    }

    @Override
    public boolean isFavorite() {
        return this.jotmbeSubscription != null;
    }

    @Override
    public void removeSubscription() {
        this.jotmbeSubscription = null;
    }

    public void setAlerts(@NotNull final List<BusAlertBO> alerts) {
        this.alerts = alerts;
    }

    public void setAlertsLanguage(@NotNull final String alertsLanguage) {
        this.alertsLanguage = alertsLanguage;
    }

    public void setApproachTimeList(@Nullable final List<TimeApproachBusLineBO> approachTimeList) {
        this.approachTimeList = approachTimeList;
    }

    public void setColor(@Nullable final Integer color) {
        this.color = color;
    }

    @Override
    public void setFavorite(@NotNull final JotmbeSubscriptionBO subscription) {
        this.jotmbeSubscription = subscription;
    }

    public void setLineName(@Nullable final String lineName) {
        this.lineName = lineName;
    }

    public void setTextColor(@Nullable final Integer textColor) {
        this.textColor = textColor;
    }

    public void setTransfers(@Nullable final List<BusTransferBO> transfers) {
        this.transfers = transfers;
    }

    public void setTransitNamespaceType(@NotNull final TransitNamespaceTypeBO transitNamespaceType) {
        this.transitNamespaceType = transitNamespaceType;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Sorts the given list in place by getOrder, ascending, using Kotlin's compareValues,
         * which puts null before any number. For example, orders 3, null, 1 end as null, 1, 3.
         * Lists with zero or one element are left as they are.
         */
        public void sortList(@NotNull final ArrayList<BusStopBO> list) {
            if (list.size() > 1) {
                CollectionsKt.sortWith(list, new Comparator() {
                    @Override
                    public final int compare(Object o, Object o1) {
                        // The comparator is raw, so both arguments are cast; anything that is not
                        // a BusStopBO in the list would fail here.
                        return ComparisonsKt.compareValues(((BusStopBO) o).getOrder(), ((BusStopBO) o1).getOrder());
                    }
                });
            }
        }

    }

}
