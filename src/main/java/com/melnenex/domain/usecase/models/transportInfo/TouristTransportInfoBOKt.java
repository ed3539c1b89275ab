/*
 * Provides extension-style helpers for tourist transport data. They convert between
 * TouristRouteTypeBO and numeric ids, codes, route strings and analytics names. They also find a
 * stop within a route's stop list and turn a stop's string coordinates into a LocationBO. Each
 * function takes its receiver as the first parameter and rejects a null receiver, and none of them
 * holds state.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TouristTransportInfoBOKt {

    /**
     * BUS_RED gives 100 and FUNICULAR gives 98. A null type, BUS_BLUE, POI_ITEM and OTHER all give
     * 101. Only the two bus ids round-trip through getBusTouristicLineType; 98 maps back to OTHER,
     * not FUNICULAR.
     */
    public static final int getId(TouristTransportInfoBO touristTransportInfoBO) {
        Intrinsics.checkNotNullParameter(touristTransportInfoBO, "<this>");
        TouristRouteTypeBO type = touristTransportInfoBO.getType();
        if (type == null) {
            return 101;
        }
        switch (type) {
            case BUS_BLUE:
                return 101;
            case BUS_RED:
                return 100;
            case FUNICULAR:
                return 98;
            default:
                return 101;
        }
    }

    /**
     * Matches the exact string only: "100" gives BUS_RED and "101" gives BUS_BLUE. Any other code,
     * such as " 100" or "0100", falls back to OTHER, and FUNICULAR and POI_ITEM are never
     * returned.
     */
    public static final TouristRouteTypeBO getBusTouristicLineType(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        return Intrinsics.areEqual(code, "100") ? TouristRouteTypeBO.BUS_RED : Intrinsics.areEqual(code, "101") ? TouristRouteTypeBO.BUS_BLUE : TouristRouteTypeBO.OTHER;
    }

    public static final String getRouteType(TouristRouteTypeBO touristRouteTypeBO) {
        Intrinsics.checkNotNullParameter(touristRouteTypeBO, "<this>");
        // Every constant has its own case. Only a constant not listed here reaches the default
        // branch, which throws instead of returning, so adding a TouristRouteTypeBO constant needs
        // a case here.
        switch (touristRouteTypeBO) {
            case BUS_BLUE:
                return "blava";
            case BUS_RED:
                return "vermella";
            case FUNICULAR:
                return "funicular";
            case POI_ITEM:
                return "poi_item";
            case OTHER:
                return "other";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final String getRouteAnalyticsName(TouristRouteTypeBO touristRouteTypeBO) {
        Intrinsics.checkNotNullParameter(touristRouteTypeBO, "<this>");
        // Unlike getRouteType, there is no OTHER case and no throw: OTHER and any constant added
        // later fall to default and give "other".
        switch (touristRouteTypeBO) {
            case BUS_BLUE:
                return "Blue Route";
            case BUS_RED:
                return "Red Route";
            case FUNICULAR:
                return "funicular";
            case POI_ITEM:
                return "poi_item";
            default:
                return "other";
        }
    }

    /**
     * Delegates to the TouristTransportInfoBO overload using the line's info, so the same
     * id-then-code order applies.
     */
    public static final TouristTransportInfoStopBO getStop(BusTouristicLineBO busTouristicLineBO, String id) {
        Intrinsics.checkNotNullParameter(busTouristicLineBO, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        return getStop(busTouristicLineBO.getInfo(), id);
    }

    // Looks the stop up by id first, then by code
    public static final TouristTransportInfoStopBO getStop(TouristTransportInfoBO touristTransportInfoBO, String id) {
        Intrinsics.checkNotNullParameter(touristTransportInfoBO, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        List<TouristTransportInfoStopBO> touristTransportInfoStop = touristTransportInfoBO.getTouristTransportInfoStop();
        TouristTransportInfoStopBO touristTransportInfoStopBOByCode = null;
        // A null stop list skips this pass. The loop keeps the first stop in list order whose id
        // equals the argument, using null-safe equality.
        if (touristTransportInfoStop != null) {
            Iterator it = touristTransportInfoStop.iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                Object next = it.next();
                if (Intrinsics.areEqual(((TouristTransportInfoStopBO) next).getId(), id)) {
                    obj = next;
                    break;
                }
            }
            TouristTransportInfoStopBO touristTransportInfoStopBO = (TouristTransportInfoStopBO) obj;
            if (touristTransportInfoStopBO != null) {
                return touristTransportInfoStopBO;
            }
        }
        // A stop is matched by code only if no stop's id equals the given id. A null result means
        // neither id nor code matched.
        List<TouristTransportInfoStopBO> touristTransportInfoStop2 = touristTransportInfoBO.getTouristTransportInfoStop();
        if (touristTransportInfoStop2 != null) {
            Iterator it2 = touristTransportInfoStop2.iterator();
            Object obj2;
            while (true) {
                if (!it2.hasNext()) {
                    obj2 = null;
                    break;
                }
                Object next2 = it2.next();
                // Same scan as above but on code. A stop with a null code never matches, because
                // id was checked non-null.
                if (Intrinsics.areEqual(((TouristTransportInfoStopBO) next2).getCode(), id)) {
                    obj2 = next2;
                    break;
                }
            }
            touristTransportInfoStopBOByCode = (TouristTransportInfoStopBO) obj2;
        }
        return touristTransportInfoStopBOByCode;
    }

    /**
     * Each coordinate is parsed on its own, and a null string gives 0.0. For example, latitude
     * "1.5" with no longitude yields (1.5, 0.0). A non-numeric string makes Double.parseDouble
     * throw NumberFormatException.
     */
    public static final LocationBO getLatLong(TouristTransportInfoStopBO touristTransportInfoStopBO) {
        Intrinsics.checkNotNullParameter(touristTransportInfoStopBO, "<this>");
        String mapCoordsLat = touristTransportInfoStopBO.getMapCoordsLat();
        double latitude = mapCoordsLat != null ? Double.parseDouble(mapCoordsLat) : 0.0d;
        String mapCoordsLong = touristTransportInfoStopBO.getMapCoordsLong();
        return new LocationBO(latitude, mapCoordsLong != null ? Double.parseDouble(mapCoordsLong) : 0.0d);
    }
}
