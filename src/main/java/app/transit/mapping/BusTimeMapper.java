/*
 * Turns a bus arrival response into BusPredictionBO objects for one line. toPredictions reads only
 * the first stop, keeps the lines whose code equals idLine and, within each, the times that carry
 * a bus number, making one prediction per time in list order. Each prediction gets its seconds to
 * arrival from secondsUntil, measured from the response timestamp, and a running text of its
 * line's arrival minutes.
 */
package app.transit.mapping;

import kotlin.text.StringsKt;

import com.melnenex.domain.repositories.models.transit.BusTimeBusLineDTO;
import com.melnenex.domain.repositories.models.transit.BusTimeBusStopDTO;
import com.melnenex.domain.repositories.models.transit.BusTimeDTO;
import com.melnenex.domain.repositories.models.transit.BusTimeResponseDTO;
import com.melnenex.domain.repositories.models.transit.InfoBusAccessibilityDTO;
import com.melnenex.domain.repositories.models.transit.InfoBusAccessibilityRampStatusDTO;
import com.melnenex.domain.repositories.models.transit.InfoBusDTO;
import com.melnenex.domain.usecase.models.transportInfo.InfoBusAccessibilityRampStatusBO;
import com.melnenex.domain.usecase.models.transportInfo.beacons.BusPredictionBO;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import transit.ArrivalTimeFormatter;
import app.transit.mapping2.BusTimeMapperKt;

public abstract class BusTimeMapper {
    /**
     * Whole seconds from timestamp to arrivalDate, truncated toward zero by long division: 90500
     * ms gives 90, and an arrival 1500 ms in the past gives -1.
     */
    public static final long secondsUntil(Date timestamp, Date arrivalDate) {
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(arrivalDate, "arrivalDate");
        return (arrivalDate.getTime() - timestamp.getTime()) / 1000;
    }

    /**
     * One prediction per numbered bus on line idLine at the first stop only; an empty stop list
     * yields an empty list.
     */
    public static final List toPredictions(BusTimeResponseDTO busTimeResponseDTO, String idLine) {
        Intrinsics.checkNotNullParameter(busTimeResponseDTO, "<this>");
        Intrinsics.checkNotNullParameter(idLine, "idLine");
        // Read once and passed to every prediction as epoch milliseconds.
        long time = busTimeResponseDTO.getTimestamp().getTime();
        ArrayList arrayList = new ArrayList();
        // Solo se procesa la primera parada de la respuesta
        Iterator busStops = busTimeResponseDTO.getBusStops().iterator();
        if (busStops.hasNext()) {
            BusTimeBusStopDTO busTimeBusStopDTO = (BusTimeBusStopDTO) busStops.next();
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : busTimeBusStopDTO.getLines()) {
                if (Intrinsics.areEqual(((BusTimeBusLineDTO) obj).getLineCode(), idLine)) {
                    arrayList2.add(obj);
                }
            }
            Iterator it = arrayList2.iterator();
            // Declared outside the line loop but reset at each line's first bus, so each
            // prediction carries the minutes of its line's buses up to itself: arrivals in 5 and
            // 12 minutes give "5 min" then "5 min, 12 min". Formatting uses the default locale.
            String stringBuilder = "";
            while (it.hasNext()) {
                BusTimeBusLineDTO busTimeBusLineDTO = (BusTimeBusLineDTO) it.next();
                ArrayList arrayList3 = new ArrayList();
                for (Object obj2 : busTimeBusLineDTO.getTimes()) {
                    // Times without a bus number yield no prediction and add nothing to the
                    // running text.
                    if (((BusTimeDTO) obj2).getBusNumber() != null) {
                        arrayList3.add(obj2);
                    }
                }
                Iterator it2 = arrayList3.iterator();
                int i = 0;
                while (it2.hasNext()) {
                    Object next = it2.next();
                    int i2 = i + 1;
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    BusTimeDTO busTimeDTO = (BusTimeDTO) next;
                    InfoBusDTO infoBus = busTimeDTO.getInfoBus();
                    InfoBusAccessibilityDTO accessibility;
                    InfoBusAccessibilityRampStatusDTO rampStatus;
                    InfoBusAccessibilityRampStatusBO rampStatusBO;
                    // The ramp status stays null if the bus info, its accessibility part or the
                    // ramp status itself is missing.
                    if (infoBus == null || (accessibility = infoBus.getInfoBus()) == null
                            || (rampStatus = accessibility.getRampStatus()) == null) {
                        rampStatusBO = null;
                    } else {
                        rampStatusBO = BusTimeMapperKt.toRampStatusBO(rampStatus);
                    }
                    if (i == 0) {
                        Unit unit = Unit.INSTANCE;

                        stringBuilder = String.format(Locale.getDefault(), "%s min", Arrays.copyOf(
                                new Object[]{ArrivalTimeFormatter.minutesBetween(busTimeResponseDTO.getTimestamp(), busTimeDTO.getArrivalTime())}, 1));
                        Intrinsics.checkNotNullExpressionValue(stringBuilder, "format(...)");
                    } else {
                        Unit unit = Unit.INSTANCE;
                        String format = String.format(Locale.getDefault(), "%s min", Arrays.copyOf(
                                new Object[]{ArrivalTimeFormatter.minutesBetween(busTimeResponseDTO.getTimestamp(), busTimeDTO.getArrivalTime())}, 1));
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        stringBuilder = stringBuilder + ", " + format;
                    }


                    long secondsUntil = secondsUntil(busTimeResponseDTO.getTimestamp(), busTimeDTO.getArrivalTime());
                    String busNumber1 = String.valueOf(busTimeDTO.getBusNumber());
                    String lineDestination = busTimeBusLineDTO.getLineDestination();
                    // A line code that is not a plain integer, such as "N1", becomes 0 in the
                    // prediction, while "27" becomes 27.
                    Integer lineCode = StringsKt.toIntOrNull(busTimeBusLineDTO.getLineCode());
                    String lineName = busTimeBusLineDTO.getLineName();
                    String routeLastDigit = busTimeBusLineDTO.getRouteLastDigit();
                    long destination = 0L;
                    // Only an explicit TRUE from getTeoricTime sets this flag; null gives false.
                    boolean areEqual = Intrinsics.areEqual(busTimeDTO.getTeoricTime(), Boolean.TRUE);
                    int intValue = lineCode != null ? lineCode.intValue() : 0;
                    int i3 = 0;
                    String lineDestination1 = busTimeBusLineDTO.getLineDestination();
                    String lineDestination2 = lineDestination1;
                    // The line destination fills two positions, and the remaining numeric and
                    // boolean positions are fixed at zero and false.
                    BusPredictionBO busPredictionBO = new BusPredictionBO(busNumber1, lineDestination, intValue, lineName, routeLastDigit, i3, stringBuilder, secondsUntil, destination, 0, 0, 0, 0, false, false, false, 0, 0, lineDestination2, time, rampStatusBO, areEqual);
                    arrayList.add(busPredictionBO);
                    i = i2;
                }
            }
        }
        return arrayList;
    }
}
