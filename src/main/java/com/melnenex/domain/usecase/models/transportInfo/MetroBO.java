/*
 * Metro line model that adds alerts, stations, a fixed "origin - destination" description and an
 * optional subscription to LineBO. Alerts are split by isCirculationAlteration into line alerts
 * and station alerts, which together cover the whole list. The alteration level is whatever was
 * set explicitly, otherwise it is derived from whether any alerts exist. The ISubscriptionBO
 * members read the stored JotmbeSubscriptionBO and fall back to the line's own number or name when
 * it is absent. The companion orders lines by family order, then by order.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import com.melnenex.domain.usecase.models.subscriptions.ISubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.SubscriptionTypeBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MetroBO extends LineBO implements Serializable, ISubscriptionBO {
    public static final Companion Companion = new Companion(null);

    /** Companion.sortList under the static name the Kotlin callers write (MetroBO.sortList). */
    public static List<MetroBO> sortList(List<MetroBO> list) {
        return Companion.sortList(list);
    }
    /**
     * Stays null until setAlterationLevel is called, and getAlterationLevel derives a value while
     * it is null. Passing null again restores the derived value.
     */
    private AlterationLevelBO alterationLevel;
    /**
     * Starts as an empty list, and the setter rejects null, so this field is never null.
     * getAlterationLevel, hasAlerts, getStationAlerts and hasStationsAlerts call isEmpty or
     * iterate it without a null check.
     */
    private List<MetroAlertBO> alerts;
    private String alertsLanguage;
    /**
     * null means the line is not a favorite. isFavorite and every subscription getter test this
     * field.
     */
    private JotmbeSubscriptionBO jotmbeSubscription;
    /**
     * Built once in the constructor from origin and destination.
     */
    private final String lineDescription;
    private boolean showInfoIcon;
    /**
     * null until setStations is called, and there is no empty-list default.
     */
    private List<MetroStationBO> stations;

    @Override
    public JotmbeSubscriptionBO getJotmbeSubscription() {
        return this.jotmbeSubscription;
    }

    @Override
    public void setJotmbeSubscription(JotmbeSubscriptionBO jotmbeSubscriptionBO) {
        this.jotmbeSubscription = jotmbeSubscriptionBO;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns null for null input, otherwise a new sorted list. compareValues puts null orders
         * before any value, and ties keep input order. Example: (family 2, order 1), (1, 5), (1,
         * 3) sort to (1, 3), (1, 5), (2, 1).
         */
        public final List<MetroBO> sortList(List<MetroBO> list) {
            if (list == null) {
                return null;
            }
            return CollectionsKt.sortedWith(list, new Comparator<MetroBO>() {
                private final Comparator<MetroBO> byFamily = new Comparator<MetroBO>() {
                    @Override
                    public final int compare(MetroBO first, MetroBO second) {
                        return ComparisonsKt.compareValues(first.getOrderFamily(), second.getOrderFamily());
                    }
                };

                @Override
                public final int compare(MetroBO first, MetroBO second) {
                    int compare = this.byFamily.compare(first, second);
                    if (compare != 0) {
                        return compare;
                    }
                    return ComparisonsKt.compareValues(first.getOrder(), second.getOrder());
                }
            });
        }
    }

    // Bits of defaultsMask mark the trailing arguments that take their default value
    public MetroBO(String code, String name, String number, Integer order, Integer orderFamily, String origin, String destination, List<LocationBO> locations, Integer lineCode, Integer familyCode, String color, Integer operatorCode, String textColor, String familyName, String operatorName, TransitNamespaceTypeBO transitNamespaceType, int defaultsMask, DefaultConstructorMarker marker) {
        // Bits 0x100 through 0x8000 cover the last eight parameters in order. Each set bit
        // replaces that argument with null, except transitNamespaceType, which becomes metro.
        // Lower bits are ignored, so the first eight arguments always pass through. For example,
        // mask 0x8000 keeps everything except the namespace type.
        this(code, name, number, order, orderFamily, origin, destination, locations, (defaultsMask & 0x100) != 0 ? null : lineCode, (defaultsMask & 0x200) != 0 ? null : familyCode, (defaultsMask & 0x400) != 0 ? null : color, (defaultsMask & 0x800) != 0 ? null : operatorCode, (defaultsMask & 0x1000) != 0 ? null : textColor, (defaultsMask & 0x2000) != 0 ? null : familyName, (defaultsMask & 0x4000) != 0 ? null : operatorName, (defaultsMask & 0x8000) != 0 ? TransitNamespaceTypeBO.metro : transitNamespaceType);
    }

    public MetroBO(String code, String name, String number, Integer order, Integer orderFamily, String origin, String destination, List<LocationBO> locations, Integer lineCode, Integer familyCode, String color, Integer operatorCode, String textColor, String familyName, String operatorName, TransitNamespaceTypeBO transitNamespaceType) {
        // The superclass takes the same values in a different order (color and operator fields
        // before lineCode, and order fields near the end). Keep the positions aligned when
        // changing either signature.
        super(code, name, number, color, operatorCode, textColor, familyName, operatorName, transitNamespaceType, lineCode, familyCode, order, orderFamily, origin, destination, locations);
        this.alerts = CollectionsKt.emptyList();
        // Null ends become empty strings, so a null origin with destination "A" gives " - A"
        // rather than "null - A".
        if (origin == null) {
            origin = "";
        }
        if (destination == null) {
            destination = "";
        }
        this.lineDescription = origin + " - " + destination;
        this.alertsLanguage = "";
    }

    public final String getLineDescription() {
        return this.lineDescription;
    }

    public final List<MetroStationBO> getStations() {
        return this.stations;
    }

    public final void setStations(List<MetroStationBO> list) {
        this.stations = list;
    }

    public final List<MetroAlertBO> getAlerts() {
        return this.alerts;
    }

    public final void setAlerts(List<MetroAlertBO> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.alerts = list;
    }

    @Override
    public AlterationLevelBO getAlterationLevel() {
        AlterationLevelBO alterationLevelBO = this.alterationLevel;
        if (alterationLevelBO != null) {
            return alterationLevelBO;
        }
        // With no explicit level, an empty alert list gives GREEN and any alert at all gives GRAY,
        // whatever its severity.
        if (this.alerts.isEmpty()) {
            return AlterationLevelBO.GREEN;
        }
        return AlterationLevelBO.GRAY;
    }

    @Override
    public void setAlterationLevel(AlterationLevelBO alterationLevelBO) {
        this.alterationLevel = alterationLevelBO;
    }

    public final boolean hasAlerts() {
        return !this.alerts.isEmpty();
    }

    /**
     * Returns a new list holding only the circulation alterations. getStationAlerts returns the
     * rest.
     */
    public final List<MetroAlertBO> getLineAlerts() {
        ArrayList arrayList = new ArrayList();
        List<MetroAlertBO> list = this.alerts;
        if (!(list == null || list.isEmpty())) {
            for (MetroAlertBO metroAlertBO : list) {
                if (metroAlertBO.isCirculationAlteration()) {
                    arrayList.add(metroAlertBO);
                }
            }
        }
        return arrayList;
    }

    @Override
    public List<MetroAlertBO> getStationAlerts() {
        ArrayList arrayList = new ArrayList();
        List<MetroAlertBO> list = this.alerts;
        if (!list.isEmpty()) {
            for (MetroAlertBO metroAlertBO : list) {
                if (!metroAlertBO.isCirculationAlteration()) {
                    arrayList.add(metroAlertBO);
                }
            }
        }
        return arrayList;
    }

    /**
     * Stops at the first non-circulation alert. The result equals `!getStationAlerts().isEmpty()`
     * but builds no list.
     */
    public final boolean hasStationsAlerts() {
        Iterable<MetroAlertBO> iterable = this.alerts;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (MetroAlertBO metroAlertBO : iterable) {
                if (!metroAlertBO.isCirculationAlteration()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The circulation-alteration counterpart of hasStationsAlerts, returning true at the first
     * match.
     */
    public final boolean hasLineAlerts() {
        List<MetroAlertBO> list = this.alerts;
        if (!(list == null || list.isEmpty())) {
            for (MetroAlertBO metroAlertBO : list) {
                if (metroAlertBO.isCirculationAlteration()) {
                    return true;
                }
            }
        }
        return false;
    }

    public final String getAlertsLanguage() {
        return this.alertsLanguage;
    }

    public final void setAlertsLanguage(String alertsLanguage) {
        Intrinsics.checkNotNullParameter(alertsLanguage, "<set-?>");
        this.alertsLanguage = alertsLanguage;
    }

    @Override
    public SubscriptionTypeBO getSubscriptionType() {
        return SubscriptionTypeBO.METRO_LINE;
    }

    @Override
    public String getSubscriptionCode() {
        String code;
        JotmbeSubscriptionBO subscription = getJotmbeSubscription();
        // Gives an empty string both when there is no subscription and when the subscription has a
        // null code.
        return (subscription == null || (code = subscription.getCode()) == null) ? "" : code;
    }

    @Override
    public String getSubscriptionElement() {
        String element;
        JotmbeSubscriptionBO subscription = getJotmbeSubscription();
        if (subscription == null || (element = subscription.getElement()) == null) {
            // Without a subscription element, this falls back to the line number, and then to an
            // empty string when the number is null.
            return getNumber() == null ? "" : getNumber();
        }
        return element;
    }

    /**
     * Marking a favorite just stores the subscription. removeSubscription clears it, which makes
     * isFavorite return false again.
     */
    @Override
    public void setFavorite(JotmbeSubscriptionBO jotmbeSubscriptionBO) {
        Intrinsics.checkNotNullParameter(jotmbeSubscriptionBO, "subscription");
        setJotmbeSubscription(jotmbeSubscriptionBO);
    }

    @Override
    public JotmbeSubscriptionBO getSubscription() {
        return getJotmbeSubscription();
    }

    @Override
    public boolean getShowInfoIcon() {
        return this.showInfoIcon;
    }

    @Override
    public void setShowInfoIcon(boolean showInfoIcon) {
        this.showInfoIcon = showInfoIcon;
    }

    @Override
    public boolean isFavorite() {
        return getJotmbeSubscription() != null;
    }

    @Override
    public String getDescription() {
        String description;
        JotmbeSubscriptionBO subscription = getJotmbeSubscription();
        // Prefers the subscription's description, then the line name, then an empty string.
        if (subscription == null || (description = subscription.getDescription()) == null) {
            return getName() == null ? "" : getName();
        }
        return description;
    }

    @Override
    public void removeSubscription() {
        setJotmbeSubscription(null);
    }
}
