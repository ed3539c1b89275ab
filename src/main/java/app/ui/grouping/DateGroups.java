/*
 * Sorts rentals and history orders into groups labelled with a localized month name. Both grouping
 * methods drop items that have no date, ask monthName for a label, and gather items under that
 * label in a LinkedHashMap, then wrap each map entry in a group view object. monthName reads the
 * month from a Calendar in the device's default time zone and locale, so the group an item lands
 * in depends on that zone.
 */
package app.ui.grouping;

import android.content.Context;

import com.belsanex.tmbmobile.models.caldatro.CaldaTroOrdersGroupVO;
import com.belsanex.tmbmobile.models.caldatro.CaldaTroTravelsGroupVO;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO;
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.resources.ResourceIds2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Groups orders and rentals by the name of their month
 */
public abstract class DateGroups {

    /**
     * Keys are the month name only, with no year, so rentals from March of two different years
     * share one group. The LinkedHashMap keeps groups in the order each month first appears in
     * caldaTroRentals, and each group keeps input order.
     */
    public static final List<CaldaTroTravelsGroupVO> groupRentalsByMonth(List<CaldaTroRentalBO> caldaTroRentals,
                                                                       Context context,
                                                                       boolean isCaldaTroPass) {
        // Both arguments are checked up front, so a null list or context fails before any grouping
        // happens.
        Intrinsics.checkNotNullParameter(caldaTroRentals, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");

        Map<String, List<CaldaTroRentalBO>> grouped = new LinkedHashMap<>();
        // An empty list gives an empty result, and a list whose rentals all lack a start date does
        // too.
        for (CaldaTroRentalBO caldaTroRental : caldaTroRentals) {
            Date startDate = caldaTroRental.getStartDate();
            // Rentals with no start date cannot be given a month, so they are left out of every
            // group instead of failing.
            if (startDate == null)
                continue;
            // Example: rentals starting in March, April and March again give two groups, March
            // with the first and third rentals and April with the second.
            String monthName = monthName(startDate, context);
            if (grouped.containsKey(monthName)) {
                List<CaldaTroRentalBO> groupRentals = grouped.get(monthName);
                if (groupRentals != null) {
                    groupRentals.add(caldaTroRental);
                }
                continue;
            } else {
                // The group starts as a mutable list so that later rentals of the same month can
                // be appended to it.
                grouped.put(monthName, CollectionsKt.mutableListOf(caldaTroRental));
            }
        }

        // Sized to the number of distinct month labels, which is the exact count of groups
        // produced.
        List<CaldaTroTravelsGroupVO> finalArray = new ArrayList<>(grouped.size());
        for (Map.Entry<String, List<CaldaTroRentalBO>> stringListEntry : grouped.entrySet()) {
            // Every group gets the same isCaldaTroPass value.
            finalArray.add(new CaldaTroTravelsGroupVO(stringListEntry.getKey(), isCaldaTroPass, stringListEntry.getValue()));
        }
        return finalArray;
    }

    /**
     * Works like groupRentalsByMonth but uses each order's orderDatetime and has no pass flag.
     * Orders without a date are skipped, groups keep the order in which each month first appears,
     * and the key is the month name alone, so the same month of different years shares one group.
     */
    public static final List<CaldaTroOrdersGroupVO> groupOrdersByMonth(List<HistoryOrderBO> historyOrderBO, Context context) {
        Intrinsics.checkNotNullParameter(historyOrderBO, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Map<String, List<HistoryOrderBO>> grouped = new LinkedHashMap<>();
        for (HistoryOrderBO order : historyOrderBO) {
            Date orderDatetime = order.getOrderDatetime();
            if (orderDatetime != null) {
                String monthName = monthName(orderDatetime, context);
                if (grouped.containsKey(monthName)) {
                    List<HistoryOrderBO> groupRentals = grouped.get(monthName);
                    if (groupRentals != null) {
                        groupRentals.add(order);
                    }
                } else {
                    grouped.put(monthName, CollectionsKt.mutableListOf(order));
                }
            }
        }

        // One CaldaTroOrdersGroupVO is built for each month label, in the map's insertion order.
        List<CaldaTroOrdersGroupVO> finalArray = new ArrayList<>(grouped.size());
        for (Map.Entry<String, List<HistoryOrderBO>> stringListEntry : grouped.entrySet()) {
            finalArray.add(new CaldaTroOrdersGroupVO(stringListEntry.getKey(), stringListEntry.getValue()));
        }
        return finalArray;
    }

    /**
     * The date is read in the default time zone. For example, 23:30 UTC on 31 March falls on 1
     * April in any zone ahead of UTC, so it would be labelled April.
     */
    public static final String monthName(Date date, Context context) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.MONTH counts from zero, so adding one maps January to 1 and December to 12 to
        // match the cases below. Any value outside 1 to 12 falls through to the final return.
        int month = cal.get(Calendar.MONTH) + 1;
        switch (month) {
            case 1:
                return context.getString(ResourceIds2.January);
            case 2:
                return context.getString(ResourceIds2.February);
            case 3:
                return context.getString(ResourceIds2.March);
            case 4:
                return context.getString(ResourceIds2.April);
            case 5:
                return context.getString(ResourceIds2.May);
            case 6:
                return context.getString(ResourceIds2.June);
            case 7:
                return context.getString(ResourceIds2.July);
            case 8:
                return context.getString(ResourceIds2.August);
            case 9:
                return context.getString(ResourceIds2.September);
            case 10:
                return context.getString(ResourceIds2.October);
            case 11:
                return context.getString(ResourceIds2.November);
            case 12:
                return context.getString(ResourceIds2.December);
        }
        return "";
    }

}
