/*
 * Converts a bus arrival-time response into business objects through several levels. The response
 * holds stops, each stop holds lines, and each line holds arrival times, with optional bus and
 * accessibility info under each time. The response timestamp is handed down as globalTime to every
 * stop and then to every line, so each line object carries the time of the whole response. Ramp
 * status is mapped between two enums with an explicit case per constant.
 */
package app.transit.mapping2;

import com.melnenex.domain.repositories.models.transit.BusTimeBusLineDTO;
import com.melnenex.domain.repositories.models.transit.BusTimeBusStopDTO;
import com.melnenex.domain.repositories.models.transit.BusTimeDTO;
import com.melnenex.domain.repositories.models.transit.BusTimeResponseDTO;
import com.melnenex.domain.repositories.models.transit.InfoBusAccessibilityDTO;
import com.melnenex.domain.repositories.models.transit.InfoBusAccessibilityRampStatusDTO;
import com.melnenex.domain.repositories.models.transit.InfoBusDTO;
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBO;
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusLineBO;
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusStopBO;
import com.melnenex.domain.usecase.models.transportInfo.BusTimeResponseBO;
import com.melnenex.domain.usecase.models.transportInfo.InfoBusAccessibilityBO;
import com.melnenex.domain.usecase.models.transportInfo.InfoBusAccessibilityRampStatusBO;
import com.melnenex.domain.usecase.models.transportInfo.InfoBusBO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BusTimeMapperKt {
    public static final BusTimeBO toBusTimeBO(BusTimeDTO dto) {
        InfoBusBO infoBus;
        Intrinsics.checkNotNullParameter(dto, "<this>");
        Boolean teoricTime = dto.getTeoricTime();
        // A null teoricTime becomes false, so the result always has a definite flag.
        boolean teoricTime2 = teoricTime != null ? teoricTime.booleanValue() : false;
        InfoBusDTO infoBus2 = dto.getInfoBus();
        // Bus info is optional; when present it is converted along with its own optional
        // accessibility part.
        if (infoBus2 != null) {
            infoBus = toInfoBusBO(infoBus2);
        } else {
            infoBus = null;
        }
        return new BusTimeBO(dto.getArrivalTime(), teoricTime2, infoBus);
    }

    public static final BusTimeBusLineBO toBusTimeBusLineBO(BusTimeBusLineDTO dto, Date globalTime) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        // globalTime must not be null; it is stored on the line object as given, not used in any
        // computation here.
        Intrinsics.checkNotNullParameter(globalTime, "globalTime");
        int idOperator = dto.getIdOperator();
        String lineCode = dto.getLineCode();
        String lineName = dto.getLineName();
        String lineDestination = dto.getLineDestination();
        List<BusTimeDTO> times = dto.getTimes();
        Iterable timesIterable = times;
        // Each arrival time is converted in input order into a list presized to the source size.
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(timesIterable, 10));
        for (Object item : timesIterable) {
            BusTimeDTO it = (BusTimeDTO) item;
            result.add(toBusTimeBO(it));
        }
        return new BusTimeBusLineBO(idOperator, lineCode, lineName, lineDestination, (List) result, globalTime);
    }

    public static final BusTimeBusStopBO toBusTimeBusStopBO(BusTimeBusStopDTO dto, Date globalTime) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        // Because this check also runs here, a response with a null timestamp fails as soon as it
        // has one stop, while an empty stop list never reaches this check.
        Intrinsics.checkNotNullParameter(globalTime, "globalTime");
        int stopCode = dto.getStopCode();
        List<BusTimeBusLineDTO> lines = dto.getLines();
        Iterable linesIterable = lines;
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(linesIterable, 10));
        for (Object item : linesIterable) {
            BusTimeBusLineDTO it = (BusTimeBusLineDTO) item;
            result.add(toBusTimeBusLineBO(it, globalTime));
        }
        return new BusTimeBusStopBO(stopCode, (List) result);
    }

    public static final BusTimeResponseBO toBusTimeResponseBO(BusTimeResponseDTO dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        Date timestamp = dto.getTimestamp();
        List<BusTimeBusStopDTO> busStops = dto.getBusStops();
        Iterable busStopsIterable = busStops;
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(busStopsIterable, 10));
        for (Object item : busStopsIterable) {
            BusTimeBusStopDTO it = (BusTimeBusStopDTO) item;
            // Every stop receives the response timestamp; for 2 stops with 3 lines each, all 6
            // line objects carry that same timestamp.
            result.add(toBusTimeBusStopBO(it, dto.getTimestamp()));
        }
        return new BusTimeResponseBO(timestamp, (List) result);
    }

    public static final InfoBusAccessibilityBO toInfoBusAccessibilityBO(InfoBusAccessibilityDTO dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        InfoBusAccessibilityRampStatusDTO rampStatus = dto.getRampStatus();
        // A null ramp status gives an accessibility object with a null status rather than a null
        // object.
        return new InfoBusAccessibilityBO(rampStatus != null ? toRampStatusBO(rampStatus) : null);
    }

    public static final InfoBusAccessibilityRampStatusBO toRampStatusBO(InfoBusAccessibilityRampStatusDTO dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        // Maps each constant by name. Any constant without a case here reaches default and throws
        // NoWhenBranchMatchedException, so a value added to the DTO enum needs its own case.
        switch (dto) {
            case SENSE_INCIDENCIA:
                return InfoBusAccessibilityRampStatusBO.SENSE_INCIDENCIA;
            case KO:
                return InfoBusAccessibilityRampStatusBO.KO;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final InfoBusBO toInfoBusBO(InfoBusDTO dto) {
        InfoBusAccessibilityDTO infoBus;
        Intrinsics.checkNotNullParameter(dto, "<this>");
        // The accessibility part is read from the DTO's infoBus field; null stays null.
        infoBus = dto.getInfoBus();
        return new InfoBusBO(infoBus != null ? toInfoBusAccessibilityBO(infoBus) : null);
    }
}
