/*
 * Adds helpers over LineBO that classify a line by its transit namespace and build or clear its
 * subscription. Every namespace switch goes through WhenMappings, which turns an enum constant
 * into a case number from 1 to 9; any constant it does not list gets 0 and falls to the default
 * branch. canBeSubscribed, getCoreLineElementType and getJotmbeSubscriptionTransportElementType
 * all read that table, so renumbering its entries changes all three together. Each helper rejects
 * a null line through the not-null check.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionTransportElementTypeBO;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LineBOKt {
    public static final boolean canBeSubscribed(LineBO lineBO) {
        Intrinsics.checkNotNullParameter(lineBO, "<this>");
        TransitNamespaceTypeBO transitNamespace = lineBO.getTransitNamespace();
        if (transitNamespace == null) {
            return false;
        }
        // Cases 1 to 9 cover every namespace listed in WhenMappings; a null namespace, or one left
        // at 0 there, cannot be subscribed.
        switch (WhenMappings.$EnumSwitchMapping$0[transitNamespace.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return true;
            default:
                return false;
        }
    }

    public static final String getCoreLineElementType(LineBO lineBO) {
        Intrinsics.checkNotNullParameter(lineBO, "<this>");
        TransitNamespaceTypeBO transitNamespace = lineBO.getTransitNamespace();
        if (transitNamespace == null) {
            // A line without a namespace is treated as station-based.
            return CoreLineElementTypeBO.STATION.getValue();
        }
        int mapped = WhenMappings.$EnumSwitchMapping$0[transitNamespace.ordinal()];
        // Cases 1 to 3 (bus, amb, bad) are stop-based; metro, fgc, tbesos, tbaix, rodalies,
        // funicular and unmapped namespaces give STATION.
        return (mapped == 1 || mapped == 2 || mapped == 3) ? CoreLineElementTypeBO.STOP.getValue() : CoreLineElementTypeBO.STATION.getValue();
    }

    public static final IJotmbeSubscriptionBO getIJotmbeSubscription(LineBO lineBO) {
        Intrinsics.checkNotNullParameter(lineBO, "<this>");
        return new IJotmbeSubscriptionBO.LINE(lineBO);
    }

    public static final JotmbeSubscriptionTransportElementTypeBO getJotmbeSubscriptionTransportElementType(TransitNamespaceTypeBO transitNamespaceTypeBO) {
        Intrinsics.checkNotNullParameter(transitNamespaceTypeBO, "<this>");
        // Callers must pass a non-null namespace; getNewJotmbeSubscription checks for null before
        // calling.
        switch (WhenMappings.$EnumSwitchMapping$0[transitNamespaceTypeBO.ordinal()]) {
            case 1:
                return JotmbeSubscriptionTransportElementTypeBO.BUS;
            case 2:
                return JotmbeSubscriptionTransportElementTypeBO.BUS_AMB;
            case 3:
                return JotmbeSubscriptionTransportElementTypeBO.BAD;
            case 4:
            // Case 4 shares the default, so metro, funicular (case 9) and any unmapped namespace
            // all map to METRO.
            default:
                return JotmbeSubscriptionTransportElementTypeBO.METRO;
            case 5:
                return JotmbeSubscriptionTransportElementTypeBO.FGC;
            case 6:
                return JotmbeSubscriptionTransportElementTypeBO.TRAMBESOS;
            case 7:
                return JotmbeSubscriptionTransportElementTypeBO.TRAMBAIX;
            case 8:
                return JotmbeSubscriptionTransportElementTypeBO.RODALIES;
        }
    }

    public static final JotmbeSubscriptionBO getNewJotmbeSubscription(LineBO lineBO) {
        Intrinsics.checkNotNullParameter(lineBO, "<this>");
        // Builds an unsaved subscription with an empty id and no alerts; a null number or name
        // becomes an empty string.
        List alerts = CollectionsKt.emptyList();
        String str = "";
        String number = lineBO.getNumber() == null ? "" : lineBO.getNumber();
        String name = lineBO.getName();
        if (name != null) {
            str = name;
        }
        JotmbeSubscriptionElementTypeBO jotmbeSubscriptionElementTypeBO = JotmbeSubscriptionElementTypeBO.ROUTE;
        TransitNamespaceTypeBO transitNamespace = lineBO.getTransitNamespace();
        // A missing namespace falls back to METRO, the same result the switch gives for metro
        // lines.
        JotmbeSubscriptionTransportElementTypeBO jotmbeSubscriptionTransportElementType = transitNamespace != null ? getJotmbeSubscriptionTransportElementType(transitNamespace) : null;
        if (jotmbeSubscriptionTransportElementType == null) {
            jotmbeSubscriptionTransportElementType = JotmbeSubscriptionTransportElementTypeBO.METRO;
        }
        return new JotmbeSubscriptionBO("", str, number, jotmbeSubscriptionElementTypeBO, jotmbeSubscriptionTransportElementType, alerts);
    }

    public static final boolean hasSchedule(LineBO lineBO) {
        Intrinsics.checkNotNullParameter(lineBO, "<this>");
        // Decided by runtime subclass, not by namespace, so a plain LineBO with the metro
        // namespace still has no schedule.
        return (lineBO instanceof BusBO) || (lineBO instanceof MetroBO);
    }

    public static final boolean isBusLine(LineBO lineBO) {
        Intrinsics.checkNotNullParameter(lineBO, "<this>");
        return lineBO.getTransitNamespace() == TransitNamespaceTypeBO.bus;
    }

    public static final boolean isBusOnDemand(LineBO lineBO) {
        Intrinsics.checkNotNullParameter(lineBO, "<this>");
        if (lineBO.getTransitNamespace() == TransitNamespaceTypeBO.bad) {
            Integer familyCode = lineBO.getFamilyCode();
            // Same value as LineBO.BUS_ON_DEMAND_FAMILY_CODE; a null familyCode is not bus on
            // demand.
            if (familyCode != null && familyCode.intValue() == 10) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isFavorite(LineBO lineBO) {
        Intrinsics.checkNotNullParameter(lineBO, "<this>");
        // Any attached subscription counts, even one with no alerts; hasNotificationEnabled also
        // needs alerts.
        return (lineBO.getJotmbeSubscription() != null);
    }

    public static final boolean isMetroLine(LineBO lineBO) {
        Intrinsics.checkNotNullParameter(lineBO, "<this>");
        return lineBO.getTransitNamespace() == TransitNamespaceTypeBO.metro;
    }

    public static final boolean isTMB(LineBO lineBO) {
        Intrinsics.checkNotNullParameter(lineBO, "<this>");
        // True only for the bus and metro namespaces.
        if (lineBO.getTransitNamespace() != TransitNamespaceTypeBO.bus) {
            if (lineBO.getTransitNamespace() != TransitNamespaceTypeBO.metro) {
                return false;
            }
        }
        return true;
    }

    public static final boolean isTmbWithNotifications(LineBO lineBO) {
        Intrinsics.checkNotNullParameter(lineBO, "<this>");
        // Like isTMB but also accepts bad; a null namespace is never in the list.
        return CollectionsKt.contains(CollectionsKt.listOf(TransitNamespaceTypeBO.bus, TransitNamespaceTypeBO.metro, TransitNamespaceTypeBO.bad), lineBO.getTransitNamespace());
    }

    public static final void removeSubscription(LineBO lineBO) {
        Intrinsics.checkNotNullParameter(lineBO, "<this>");
        // Only clears the reference on this object, so isFavorite and hasNotificationEnabled both
        // turn false for it.
        lineBO.setJotmbeSubscription(null);
    }

    // Maps each transit namespace to the case number used by the switches above.
    public static final class WhenMappings {
        /**
         * Indexed by ordinal(); the static block fills it once when the class loads.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[TransitNamespaceTypeBO.values().length];
            // Each NoSuchFieldError catch lets the table build even when the enum present at run
            // time lacks that constant; its slot then stays 0 and reaches each switch's default
            // branch.
            try {
                mapping[TransitNamespaceTypeBO.bus.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[TransitNamespaceTypeBO.amb.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[TransitNamespaceTypeBO.bad.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[TransitNamespaceTypeBO.metro.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[TransitNamespaceTypeBO.fgc.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[TransitNamespaceTypeBO.tbesos.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[TransitNamespaceTypeBO.tbaix.ordinal()] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[TransitNamespaceTypeBO.rodalies.ordinal()] = 8;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[TransitNamespaceTypeBO.funicular.ordinal()] = 9;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
