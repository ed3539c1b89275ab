/*
 * Turns lists of TrainTimeBO arrivals into display text and row models for a station's waiting
 * times. The per-line helpers pick the first or second arrival whose line name matches. They
 * format it with TrainTimeFormatter's short form and return an empty string when there is none.
 * buildStationTimeRows groups arrivals into one TrainTimeVO row per line code, direction and
 * destination, and joins the first two formatted times of each group. There are no fields, and
 * every method is static and reads only its arguments.
 */
package app.transit2;

import android.content.Context;

import com.belsanex.tmbmobile.models.transportInfo.TrainTimeVO;
import com.melnenex.domain.usecase.models.nearby.details.NearbyStationDetailBO;
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO;

import com.belsanex.tmbmobile.R;

import app.transport.format.TrainTimeFormatter;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Triple;

import kotlin.jvm.internal.Intrinsics;

public abstract class TrainTimeDisplayHelper {
    public static final String describeDestination(TrainTimeVO trainTimeVO, Context context) {
        Intrinsics.checkNotNullParameter(trainTimeVO, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String journeyDestiny = trainTimeVO.getJourneyDestiny();
        // An empty destination is shown as "-", so the string resource prefix is followed by a
        // visible placeholder, e.g. prefix + " -".
        if (journeyDestiny.length() == 0) {
            journeyDestiny = "-";
        }
        return context.getString(R.string.cuanto_tiempo_falta_destination) + " " + journeyDestiny;
    }

    public static final String describeFirstTimeForLine(List<TrainTimeBO> list, Context context, String lineName) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lineName, "lineName");
        // A linear scan stops at the first arrival whose line name equals lineName, using
        // null-safe equality, so list order decides which arrival counts as first.
        Iterator<TrainTimeBO> it = list.iterator();
        TrainTimeBO trainTimeBO;
        while (true) {
            if (!it.hasNext()) {
                trainTimeBO = null;
                break;
            }
            TrainTimeBO next = it.next();
            if (Intrinsics.areEqual(next.getLineName(), lineName)) {
                trainTimeBO = next;
                break;
            }
        }
        // Falls back to an empty string both when no arrival matches and when the formatter
        // returns null, so callers always get non-null text.
        if (trainTimeBO != null) {
            String strDescribeShortTrainTime = TrainTimeFormatter.describeShortTrainTime(trainTimeBO, context);
            if (strDescribeShortTrainTime != null) {
                return strDescribeShortTrainTime;
            }
        }
        return "";
    }

    public static final String describeSecondTimeForLine(List<TrainTimeBO> list, Context context, String lineName) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lineName, "lineName");
        Iterable<TrainTimeBO> iterable = list;
        // Collects every arrival of the line in list order, and getOrNull then takes the second.
        // For example, matches at input positions 0, 3 and 7 give the one at position 3, and fewer
        // than two matches give an empty string.
        ArrayList arrayList = new ArrayList();
        for (TrainTimeBO trainTimeBO : iterable) {
            if (Intrinsics.areEqual(trainTimeBO.getLineName(), lineName)) {
                arrayList.add(trainTimeBO);
            }
        }
        TrainTimeBO trainTimeBO2 = (TrainTimeBO) CollectionsKt.getOrNull(arrayList, 1);
        if (trainTimeBO2 != null) {
            String strDescribeShortTrainTime = TrainTimeFormatter.describeShortTrainTime(trainTimeBO2, context);
            if (strDescribeShortTrainTime != null) {
                return strDescribeShortTrainTime;
            }
        }
        return "";
    }

    public static final List<TrainTimeVO> buildStationTimeRows(List<TrainTimeBO> list, Context context) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList arrayList = new ArrayList();
        Iterable iterable = (Iterable) list;
        // Group trains by line code, direction and destination
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            TrainTimeBO trainTimeBO = (TrainTimeBO) next;
            // Two trains of the same line going the same way to different destinations form
            // separate rows. LinkedHashMap keeps the groups in the order their first train appears
            // in the input.
            Triple lineDirectionKey = new Triple(trainTimeBO.getLineCode(), trainTimeBO.getDirection(), trainTimeBO.getJourneyDestiny());
            Object group = linkedHashMap.get(lineDirectionKey);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(lineDirectionKey, group);
            }
            ((List) group).add(next);
        }
        // A group is created on its first add, so it always holds at least one train and the
        // firstOrNull calls always find one. The empty-string and 0 fallbacks only cover null line
        // names, destinations, formatted times and colours.
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            TrainTimeBO trainTimeBO2 = (TrainTimeBO) CollectionsKt.firstOrNull((List) entry.getValue());
            String secondTime = "";
            String lineName = trainTimeBO2 != null ? trainTimeBO2.getLineName() : null;
            if (lineName == null) {
                lineName = "";
            }
            TrainTimeBO trainTimeBO3 = (TrainTimeBO) CollectionsKt.firstOrNull((List) entry.getValue());
            String journeyDestiny = trainTimeBO3 != null ? trainTimeBO3.getJourneyDestiny() : null;
            String destination = journeyDestiny != null ? journeyDestiny : "";
            TrainTimeBO trainTimeBO4 = (TrainTimeBO) CollectionsKt.firstOrNull((List) entry.getValue());
            String firstTime = trainTimeBO4 != null ? TrainTimeFormatter.describeTrainTime(trainTimeBO4, context) : null;
            if (firstTime == null) {
                firstTime = "";
            }
            // Only the first two trains of a group are shown; a third or later train is ignored.
            TrainTimeBO trainTimeBO5 = (TrainTimeBO) CollectionsKt.getOrNull((List) entry.getValue(), 1);
            if (trainTimeBO5 != null) {
                String describedTime = TrainTimeFormatter.describeTrainTime(trainTimeBO5, context);
                if (describedTime != null) {
                    secondTime = describedTime;
                }
            }
            // The separator is added only when a second time exists, e.g. formatted times T1 and
            // T2 give "T1 | T2", while a single-train group gives just "T1".
            if (secondTime.length() != 0) {
                firstTime = firstTime + " | " + secondTime;
            }
            // The line code is read from the grouping key, which was built from the same train's
            // line code.
            String lineCode = (String) ((Triple) entry.getKey()).getFirst();
            TrainTimeBO trainTimeBO6 = (TrainTimeBO) CollectionsKt.firstOrNull((List) entry.getValue());
            int textColor = 0;
            Integer lineColor;
            int color = (trainTimeBO6 == null || (lineColor = trainTimeBO6.getLineColor()) == null) ? 0 : lineColor.intValue();
            TrainTimeBO trainTimeBO7 = (TrainTimeBO) CollectionsKt.firstOrNull((List) entry.getValue());
            Integer lineTextColor;
            if (trainTimeBO7 != null && (lineTextColor = trainTimeBO7.getLineTextColor()) != null) {
                textColor = lineTextColor.intValue();
            }
            arrayList.add(new TrainTimeVO(lineCode, lineName, firstTime, destination, color, textColor, false));
        }
        return arrayList;
    }

    public static final List<TrainTimeVO> describeStationTimes(NearbyStationDetailBO nearbyStationDetailBO, Context context) {
        Intrinsics.checkNotNullParameter(nearbyStationDetailBO, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Rows for a nearby station come from its waiting-time list, run through the same
        // grouping.
        return buildStationTimeRows(nearbyStationDetailBO.getStationWaitingTimes(), context);
    }
}
