/*
 * Maps transit domain objects into view models. Journeys with their upcoming trains are flattened
 * into one TrainTimeJourneyVO per train. Train arrivals become TransportTimeVO entries sorted by
 * arrival time. Train arrivals or line stops are reduced to one TimeFilterVO per distinct line
 * name; the filter builders dedupe through a LinkedHashMap keyed by line name, keep the first
 * occurrence's colours and codes, and then sort the result. filterTransportTimes takes one such
 * filter, or null for all lines, to choose which arrivals to map, and every method is static.
 */
package app.transit2;

import android.content.Context;

import com.belsanex.tmbmobile.models.transportInfo.TimeFilterVO;
import com.belsanex.tmbmobile.models.transportInfo.TrainTimeJourneyVO;
import com.belsanex.tmbmobile.models.transportInfo.TransportTimeVO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeJourneyBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeTrainBO;
import com.melnenex.domain.usecase.models.transportInfo.TrainTimeBO;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import app.text.DateHelper;

import app.nearby2.ArrivalFormatKt;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class TransitTimeMapper {

    public static final String formatApproachTime(TrainTimeJourneyVO trainTimeJourneyVO) {
        Intrinsics.checkNotNullParameter(trainTimeJourneyVO, "<this>");
        return DateHelper.formatTimeMillis(trainTimeJourneyVO.getNextTrain().getTimeApproach());
    }

    public static final String describeNextTrain(TrainTimeJourneyVO trainTimeJourneyVO, Context context) {
        Intrinsics.checkNotNullParameter(trainTimeJourneyVO, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // The leading "" forces a String result; by Java concatenation rules, a null from
        // formatArrivalTime would become the text "null".
        return "" + ArrivalFormatKt.formatArrivalTime(trainTimeJourneyVO.getNextTrain(), context);
    }

    public static final List<TrainTimeJourneyVO> flattenRealJourneys(List<MetroTimeJourneyBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList();
        // Journeys whose nextTrains list is null add nothing. Each kept train becomes its own row
        // carrying the journey's line code, name, journey code, destination and colours, so a
        // journey with three real trains yields three rows in train order.
        for (MetroTimeJourneyBO metroTimeJourneyBO : list) {
            List<MetroTimeTrainBO> nextTrains = metroTimeJourneyBO.getNextTrains();
            if (nextTrains != null) {
                // Only trains with a real (non-theoretical) time
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : nextTrains) {
                    // Trains flagged with a theoretical time are dropped, e.g. trains [real,
                    // theoretical, real] give two rows.
                    if (!((MetroTimeTrainBO) obj).getTeoricTime()) {
                        arrayList2.add(obj);
                    }
                }
                for (MetroTimeTrainBO metroTimeTrainBO : (ArrayList<MetroTimeTrainBO>) arrayList2) {
                    arrayList.add(new TrainTimeJourneyVO(metroTimeJourneyBO.getLineCode(), metroTimeJourneyBO.getLineName(), metroTimeJourneyBO.getJourneyCode(), metroTimeJourneyBO.getJourneyDestiny(), metroTimeTrainBO, metroTimeJourneyBO.getColor(), metroTimeJourneyBO.getTextColor()));
                }
            }
        }
        return arrayList;
    }

    public static final List<TrainTimeJourneyVO> flattenJourneys(List<MetroTimeJourneyBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList();
        for (MetroTimeJourneyBO metroTimeJourneyBO : list) {
            List<MetroTimeTrainBO> nextTrains = metroTimeJourneyBO.getNextTrains();
            if (nextTrains != null) {
                // Unlike flattenRealJourneys, every train is kept whether its time is theoretical
                // or not.
                for (MetroTimeTrainBO metroTimeTrainBO : nextTrains) {
                    arrayList.add(new TrainTimeJourneyVO(metroTimeJourneyBO.getLineCode(), metroTimeJourneyBO.getLineName(), metroTimeJourneyBO.getJourneyCode(), metroTimeJourneyBO.getJourneyDestiny(), metroTimeTrainBO, metroTimeJourneyBO.getColor(), metroTimeJourneyBO.getTextColor()));
                }
            }
        }
        return arrayList;
    }

    public static final List<TimeFilterVO> buildLineFilters(List<TrainTimeBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            // i2 is the next index. The negative check only trips if the running index wrapped
            // past Integer.MAX_VALUE, and then it throws.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            TrainTimeBO trainTimeBO = (TrainTimeBO) obj;
            String lineName = trainTimeBO.getLineName();
            // A line code that does not parse as an integer yields 0 instead of failing.
            Integer parsedLineCode = kotlin.text.StringsKt.toIntOrNull(trainTimeBO.getLineCode());
            int lineCode = parsedLineCode != null ? parsedLineCode.intValue() : 0;
            // The line name is the dedupe key, so only the first arrival of each line creates a
            // filter. Its colours and code, plus the fgc namespace, then stand for the whole line.
            TimeFilterVO timeFilterVO = (TimeFilterVO) linkedHashMap.get(lineName);
            if (timeFilterVO != null) {
                timeFilterVO.setColor(timeFilterVO.getColor());
                timeFilterVO.setTextColor(timeFilterVO.getTextColor());
                timeFilterVO.setSelected(i == 0);
            } else {
                Integer lineColor = trainTimeBO.getLineColor();
                Integer lineTextColor = trainTimeBO.getLineTextColor();
                // New filters start unselected with order and family 0, and colours missing on the
                // train default to 0.
                linkedHashMap.put(lineName, new TimeFilterVO(TransitNamespaceTypeBO.fgc, lineName, lineCode, lineColor != null ? lineColor.intValue() : 0, lineTextColor != null ? lineTextColor.intValue() : 0, false, 0, 0));
            }
            i = i2;
        }
        // compareValues places a null line name before any non-null one; LinkedHashMap allows at
        // most one null key, so there is at most one such filter.
        List<TimeFilterVO> sortedFilters = CollectionsKt.sortedWith(CollectionsKt.toList(linkedHashMap.values()), new Comparator() {
            @Override
            public final int compare(Object o, Object o1) {
                return ComparisonsKt.compareValues(((TimeFilterVO) o).getLineName(), ((TimeFilterVO) o1).getLineName());
            }
        });
        // After sorting, only the alphabetically first filter is selected, e.g. names B, A, C give
        // A selected. An empty input gives an empty list with nothing selected.
        TimeFilterVO timeFilterVO2 = (TimeFilterVO) CollectionsKt.firstOrNull(sortedFilters);
        if (timeFilterVO2 != null) {
            timeFilterVO2.setSelected(true);
        }
        return sortedFilters;
    }

    public static final List<TransportTimeVO> filterTransportTimes(List<TrainTimeBO> list, TimeFilterVO timeFilterVO) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // A null filter means all lines: every arrival is mapped and the whole list is sorted by
        // arrival time.
        if (timeFilterVO == null) {
            Iterable iterable = list;
            // collectionSizeOrDefault presizes the list to the input's size, using 10 only for
            // iterables that are not collections.
            Collection transportTimes = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                transportTimes.add(toTransportTime((TrainTimeBO) it.next()));
            }
            return CollectionsKt.sortedWith((List) transportTimes, new Comparator() {
                @Override
                public final int compare(Object o, Object o1) {
                    return ComparisonsKt.compareValues(((TransportTimeVO) o).getArrivalTime(), ((TransportTimeVO) o1).getArrivalTime());
                }
            });
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            // With a filter, only arrivals whose line name equals the filter's are kept. For
            // example, a filter for line A over arrivals A, B, A keeps two, which are then mapped
            // and sorted by arrival time the same way.
            if (Intrinsics.areEqual(((TrainTimeBO) obj).getLineName(), timeFilterVO.getLineName())) {
                arrayList.add(obj);
            }
        }
        Collection filteredTimes = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            filteredTimes.add(toTransportTime((TrainTimeBO) it2.next()));
        }
        return CollectionsKt.sortedWith((List) filteredTimes, new Comparator() {
            @Override
            public final int compare(Object o, Object o1) {
                return ComparisonsKt.compareValues(((TransportTimeVO) o).getArrivalTime(), ((TransportTimeVO) o1).getArrivalTime());
            }
        });
    }

    public static final List<TimeFilterVO> buildOrderedLineFilters(List<LineStopBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            LineStopBO lineStopBO = (LineStopBO) obj;
            String lineName = lineStopBO.getLineName();
            Integer parsedLineCode = kotlin.text.StringsKt.toIntOrNull(lineStopBO.getLineCode());
            int lineCode = parsedLineCode != null ? parsedLineCode.intValue() : 0;
            TimeFilterVO timeFilterVO = (TimeFilterVO) linkedHashMap.get(lineName);
            if (timeFilterVO != null) {
                timeFilterVO.setColor(timeFilterVO.getColor());
                timeFilterVO.setTextColor(timeFilterVO.getTextColor());
            } else {
                Integer color = lineStopBO.getColor();
                // Unlike buildLineFilters, the namespace, text colour and both order fields come
                // from the first stop of each line, and no filter is marked selected.
                linkedHashMap.put(lineName, new TimeFilterVO(lineStopBO.getTransitNamespace(), lineName, lineCode, color != null ? color.intValue() : 0, lineStopBO.getTextColor(), false, lineStopBO.getLineOrder(), lineStopBO.getLineOrderFamily()));
            }
            i = i2;
        }
        // Two stable sorts give family-first order, with order as the tie-breaker within a family.
        // For example, (family 1, order 2), (family 0, order 5), (family 1, order 1) end as (0,5),
        // (1,1), (1,2).
        List sortedByOrder = CollectionsKt.sortedWith(CollectionsKt.toList(linkedHashMap.values()), new Comparator() {
            @Override
            public final int compare(Object o, Object o1) {
                return ComparisonsKt.compareValues(((TimeFilterVO) o).getOrder(), ((TimeFilterVO) o1).getOrder());
            }
        });
        return CollectionsKt.sortedWith(sortedByOrder, new Comparator() {
            @Override
            public final int compare(Object o, Object o1) {
                return ComparisonsKt.compareValues(((TimeFilterVO) o).getOrderFamily(), ((TimeFilterVO) o1).getOrderFamily());
            }
        });
    }

    public static final List<TimeFilterVO> buildLineFiltersByName(List<LineStopBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            LineStopBO lineStopBO = (LineStopBO) obj;
            String lineName = lineStopBO.getLineName();
            Integer parsedLineCode = kotlin.text.StringsKt.toIntOrNull(lineStopBO.getLineCode());
            int lineCode = parsedLineCode != null ? parsedLineCode.intValue() : 0;
            TimeFilterVO timeFilterVO = (TimeFilterVO) linkedHashMap.get(lineName);
            if (timeFilterVO != null) {
                timeFilterVO.setColor(timeFilterVO.getColor());
                timeFilterVO.setTextColor(timeFilterVO.getTextColor());
            } else {
                Integer color = lineStopBO.getColor();
                // Same dedupe as buildOrderedLineFilters, but both order fields are fixed at 0 and
                // the result is sorted by line name alone, with no filter selected.
                linkedHashMap.put(lineName, new TimeFilterVO(lineStopBO.getTransitNamespace(), lineName, lineCode, color != null ? color.intValue() : 0, lineStopBO.getTextColor(), false, 0, 0));
            }
            i = i2;
        }
        return CollectionsKt.sortedWith(CollectionsKt.toList(linkedHashMap.values()), new Comparator() {
            @Override
            public final int compare(Object o, Object o1) {
                return ComparisonsKt.compareValues(((TimeFilterVO) o).getLineName(), ((TimeFilterVO) o1).getLineName());
            }
        });
    }

    public static final TransportTimeVO toTransportTime(TrainTimeBO trainTimeBO) {
        Intrinsics.checkNotNullParameter(trainTimeBO, "<this>");
        // Every arrival is tagged with the fgc namespace, whatever its line.
        TransitNamespaceTypeBO transitNamespaceTypeBO = TransitNamespaceTypeBO.fgc;
        String lineName = trainTimeBO.getLineName();
        String journeyDestiny = trainTimeBO.getJourneyDestiny();
        // Date reads timeApproach as milliseconds since the epoch. The second Date captures the
        // moment of mapping, so its value differs between calls for the same train.
        Date date = new Date(trainTimeBO.getTimeApproach());
        Date date2 = new Date();
        Integer lineColor = trainTimeBO.getLineColor();
        // Missing line and text colours map to 0.
        int color = lineColor != null ? lineColor.intValue() : 0;
        Integer lineTextColor = trainTimeBO.getLineTextColor();
        return new TransportTimeVO(transitNamespaceTypeBO, lineName, journeyDestiny, date, date2, color, lineTextColor != null ? lineTextColor.intValue() : 0, false);
    }
}
