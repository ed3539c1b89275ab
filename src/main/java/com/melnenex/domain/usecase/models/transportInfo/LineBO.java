/*
 * Holds one transit line's display and ordering data, its alert lists and an optional
 * subscription, and derives status from them. The alert lists start empty and their setters reject
 * null, so getAlterationLevel and getStationAlerts can loop over them without null checks. The
 * alteration level read back depends on the metro alerts: a stored level only shows while metro
 * alerts exist. Companion.sortList, also reached through the static sortList, orders lines by
 * orderFamily and then by order.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionAlertBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class LineBO implements Serializable {

    /**
     * Family code that, together with the bad namespace, marks a line as bus on demand in
     * LineBOKt.isBusOnDemand, which compares against the same literal.
     */
    public static final int BUS_ON_DEMAND_FAMILY_CODE = 10;

    /**
     * Single shared instance; the marker argument is passed as null and the constructor only
     * delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Companion.sortList under the static name the Kotlin callers write (LineBO.sortList). It takes
     * a Collection, so that BusBO's and MetroBO's own static sortList(List) do not clash with it.
     */
    public static List<LineBO> sortList(java.util.Collection<? extends LineBO> list) {
        // A null collection gives null; otherwise sorting works on a fresh copy and returns a new
        // list, so the argument keeps its order.
        return list == null ? null : Companion.sortList(new java.util.ArrayList<LineBO>(list));
    }
    private Integer color;
    private String code;
    private String companyCode;
    private String companyName;
    private String companyType;
    private Integer familyCode;
    private String familyName;
    private Integer order;
    private Integer orderFamily;
    private Integer textColor;
    private TransitNamespaceTypeBO transitNamespace;
    private String number;
    private String origenLine;
    private String destinationLine;
    private String name;
    private List<LocationBO> shape;
    private boolean showInfoIcon;
    /**
     * Stored level, read back only through getAlterationLevel, which overrides it when there are
     * no metro alerts.
     */
    private AlterationLevelBO alterationLevel;
    private JotmbeSubscriptionBO jotmbeSubscription;
    private List<BusAlertBO> busAlerts;
    private List<MetroAlertBO> metroAlerts;


    public LineBO(String code, String number, String name, String familyName, Integer familyCode, String companyCode,
                  String companyName, String companyType, TransitNamespaceTypeBO transitNamespace, Integer color, Integer textColor,
                  Integer order, Integer orderFamily, String origenLine, String destinationLine, List<LocationBO> shape) {
        this.code = code;
        this.number = number;
        this.name = name;
        this.familyName = familyName;
        this.familyCode = familyCode;
        this.companyCode = companyCode;
        this.companyName = companyName;
        this.companyType = companyType;
        this.transitNamespace = transitNamespace;
        this.color = color;
        this.textColor = textColor;
        this.order = order;
        this.orderFamily = orderFamily;
        this.origenLine = origenLine;
        this.destinationLine = destinationLine;
        this.shape = shape;
        // Both alert lists start empty rather than null, and the setters' null checks keep them
        // that way.
        this.busAlerts = CollectionsKt.emptyList();
        this.metroAlerts = CollectionsKt.emptyList();
    }

    public AlterationLevelBO getAlterationLevel() {
        // Three outcomes: no metro alerts gives GREEN whatever was stored; metro alerts with no
        // stored level give GRAY; otherwise the stored level. Bus alerts play no part. Example:
        // after setAlterationLevel(X) with an empty metroAlerts list, this still returns GREEN.
        return this.metroAlerts.isEmpty() ? AlterationLevelBO.GREEN : this.alterationLevel == null ? AlterationLevelBO.GRAY : this.alterationLevel;
    }

    public final List<BusAlertBO> getBusAlerts() {
        return this.busAlerts;
    }

    public final String getCode() {
        return this.code;
    }

    public final Integer getColor() {
        return this.color;
    }

    public final String getCompanyCode() {
        return this.companyCode;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final String getCompanyType() {
        return this.companyType;
    }

    public final String getDestinationLine() {
        return this.destinationLine;
    }

    public final Integer getFamilyCode() {
        return this.familyCode;
    }

    public final String getFamilyName() {
        return this.familyName;
    }

    public JotmbeSubscriptionBO getJotmbeSubscription() {
        return this.jotmbeSubscription;
    }

    public final List<MetroAlertBO> getMetroAlerts() {
        return this.metroAlerts;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNumber() {
        return this.number;
    }

    public final Integer getOrder() {
        return this.order;
    }

    public final Integer getOrderFamily() {
        return this.orderFamily;
    }

    public final String getOrigenLine() {
        return this.origenLine;
    }

    public final List<LocationBO> getShape() {
        return this.shape;
    }

    public boolean getShowInfoIcon() {
        return this.showInfoIcon;
    }

    public List<MetroAlertBO> getStationAlerts() {
        // Builds a new list on each call holding the metro alerts that are not circulation
        // alterations, in their original order; changing it does not touch metroAlerts.
        List<MetroAlertBO> arrayList = new ArrayList<>();
        for (MetroAlertBO metroAlertBO : this.metroAlerts) {
            if (!metroAlertBO.isCirculationAlteration()) {
                arrayList.add(metroAlertBO);
            }
        }
        return arrayList;
    }

    public final Integer getTextColor() {
        return this.textColor;
    }

    public final TransitNamespaceTypeBO getTransitNamespace() {
        return this.transitNamespace;
    }

    /**
     * True only when a subscription is set and its alert list is non-null and non-empty; a
     * subscription with no alerts counts in LineBOKt.isFavorite but not here.
     */
    public final boolean hasNotificationEnabled() {
        JotmbeSubscriptionBO jotmbeSubscription = getJotmbeSubscription();
        if (jotmbeSubscription != null) {
            List<JotmbeSubscriptionAlertBO> alerts = jotmbeSubscription.getAlerts();
            // The XOR with true negates isEmpty, so this reads as the alerts being non-empty.
            if (alerts != null && (alerts.isEmpty() ^ true)) {
                return true;
            }
        }
        return false;
    }

    public void setAlterationLevel(AlterationLevelBO value) {
        this.alterationLevel = value;
    }

    public final void setBusAlerts(List<BusAlertBO> list) {
        // Throws if given null, which keeps busAlerts never null.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.busAlerts = list;
    }

    public final void setCode(String str) {
        this.code = str;
    }

    public final void setColor(Integer num) {
        this.color = num;
    }

    public final void setCompanyCode(String str) {
        this.companyCode = str;
    }

    public final void setCompanyName(String str) {
        this.companyName = str;
    }

    public final void setCompanyType(String str) {
        this.companyType = str;
    }

    public final void setDestinationLine(String str) {
        this.destinationLine = str;
    }

    public final void setFamilyCode(Integer num) {
        this.familyCode = num;
    }

    public final void setFamilyName(String str) {
        this.familyName = str;
    }

    public void setJotmbeSubscription(JotmbeSubscriptionBO jotmbeSubscriptionBO) {
        this.jotmbeSubscription = jotmbeSubscriptionBO;
    }

    public final void setMetroAlerts(List<MetroAlertBO> list) {
        // Throws if given null; getAlterationLevel and getStationAlerts rely on metroAlerts never
        // being null.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.metroAlerts = list;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setNumber(String str) {
        this.number = str;
    }

    public final void setOrder(Integer num) {
        this.order = num;
    }

    public final void setOrderFamily(Integer num) {
        this.orderFamily = num;
    }

    public final void setOrigenLine(String str) {
        this.origenLine = str;
    }

    public final void setShape(List<LocationBO> list) {
        this.shape = list;
    }

    public void setShowInfoIcon(boolean showInfoIcon) {
        this.showInfoIcon = showInfoIcon;
    }

    public final void setTextColor(Integer num) {
        this.textColor = num;
    }

    public final void setTransitNamespace(TransitNamespaceTypeBO transitNamespaceTypeBO) {
        this.transitNamespace = transitNamespaceTypeBO;
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Sorts by family order first, then by line order.
        public final List<LineBO> sortList(List<? extends LineBO> list) {
            // A null list gives null rather than an empty list.
            if (list == null) {
                return null;
            }
            // compareValues orders a null orderFamily before any non-null one.
            final Comparator byOrderFamily = new Comparator() {
                @Override
                public final int compare(Object o, Object o1) {
                    return ComparisonsKt.compareValues(((LineBO)o).getOrderFamily(), ((LineBO)o1).getOrderFamily());
                }
            };
            // sortedWith returns a new list and is stable, so lines tied on both keys keep their
            // input order. Example: (orderFamily, order) of A(2,1), B(1,5), C(1,3), D(null,9)
            // comes out D, C, B, A.
            return CollectionsKt.sortedWith(list,
                    new Comparator() {
                        @Override
                        public final int compare(Object o, Object o1) {
                            int compare = byOrderFamily.compare(o, o1);
                            if (compare != 0) {
                                return compare;
                            }
                            // Tie-break on order, again with null first.
                            return ComparisonsKt.compareValues(((LineBO)o).getOrder(), ((LineBO)o1).getOrder());
                        }
                    });
        }
    }
}
