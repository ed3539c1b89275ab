/*
 * Static helpers that sort nearby points of interest (NearbyPoiBO) by element type, transit
 * namespace and transport mode. The get* list methods copy the matching items into a new list, in
 * source order. isLine, canShowGroupStacio and getNearByPoiCategory classify a single item, while
 * toSuggestTransportBO and getCoreLineElementType convert values to other models. The two filter
 * methods walk the caller's filters in order and collect each filter's matches into one result
 * through addIfnotExists, which skips an item equal to one already collected. They finish by
 * dropping CALDATRO bike vehicles; their ALL case prunes the caller's list in place, so filters
 * after it see fewer items.
 */
package com.melnenex.domain.usecase.models.nearby;

import com.melnenex.domain.usecase.models.transportInfo.CoreLineElementTypeBO;
import com.melnenex.domain.usecase.models.transportInfo.SuggestTransportBO;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds only static methods and no state. Each method leaves its arguments unchanged, except
 * addIfnotExists and the ALL case of the two filter methods.
 */
public final class NearbyPoiKt {

    /**
     * Keeps STOPS and BIKE_STATIONS items but not STOPS_BBT, so [STOPS, LINIES, BIKE_STATIONS]
     * gives [STOPS, BIKE_STATIONS]. An empty input gives an empty new list, and a null list throws
     * NullPointerException when the loop starts.
     */
    public static final List<NearbyPoiBO> getStops(List<NearbyPoiBO> list) {
        List<NearbyPoiBO> result = new ArrayList<>();
        for (NearbyPoiBO poi : list) {
            if (poi.getElementType() == NearbyElementTypeBO.STOPS || poi.getElementType() == NearbyElementTypeBO.BIKE_STATIONS) {
                result.add(poi);
            }
        }
        return result;
    }

    /**
     * Same shape as getStops, keeping only LINIES items; the test is the one isLine applies to a
     * single item.
     */
    public static final List<NearbyPoiBO> getLines(List<NearbyPoiBO> list) {
        List<NearbyPoiBO> result = new ArrayList<>();
        for (NearbyPoiBO poi : list) {
            if (poi.getElementType() == NearbyElementTypeBO.LINIES) {
                result.add(poi);
            }
        }
        return result;
    }

    /**
     * Matches STATIONS exactly, so STATIONS_GROUP items are left out.
     */
    public static final List<NearbyPoiBO> getStations(List<NearbyPoiBO> list) {
        List<NearbyPoiBO> result = new ArrayList<>();
        for (NearbyPoiBO poi : list) {
            if (poi.getElementType() == NearbyElementTypeBO.STATIONS) {
                result.add(poi);
            }
        }
        return result;
    }

    public static final boolean isLine(NearbyPoiBO poi) {
        return poi.getElementType() == NearbyElementTypeBO.LINIES;
    }

    /**
     * Unlike getStops, pairs STOPS with STOPS_BBT and leaves out BIKE_STATIONS, so [STOPS,
     * STOPS_BBT, BIKE_STATIONS] gives [STOPS, STOPS_BBT].
     */
    public static final List<NearbyPoiBO> getBusAndBbtStops(List<NearbyPoiBO> list) {
        List<NearbyPoiBO> result = new ArrayList<>();
        for (NearbyPoiBO poi : list) {
            if (poi.getElementType() == NearbyElementTypeBO.STOPS || poi.getElementType() == NearbyElementTypeBO.STOPS_BBT) {
                result.add(poi);
            }
        }
        return result;
    }

    // Bus namespaces are served by stops, every other namespace by stations
    public static final String getCoreLineElementType(NearbyTransitNamespaceBO namespace) {
        // A null namespace makes the switch throw NullPointerException. Any namespace not named
        // here, such as METRO or FGC, falls to STATION.
        switch (namespace) {
            case BUS:
            case AMB:
            case BAD:
                return CoreLineElementTypeBO.STOP.getValue();
            default:
                return CoreLineElementTypeBO.STATION.getValue();
        }
    }

    public static final SuggestTransportBO toSuggestTransportBO(NearbyPoiBO poi) {
        NearbyElementTypeBO elementType = poi.getElementType();
        String str;
        // The label depends only on the element type: STATIONS and LINIES get their own, and every
        // other type, STOPS_BBT and BIKE_STATIONS included, takes the stops label.
        switch (elementType) {
            case STATIONS:
                str = "Estacions";
                break;
            case LINIES:
                str = "Line";
                break;
            default:
                str = "Parades";
                break;
        }
        // The code goes in the first argument, the label in the second and last, the name in the
        // third and fifth, and the icon URL in the fourth.
        return new SuggestTransportBO(poi.getCode(), str, poi.getName(), poi.getIconUrl(), poi.getName(), str);
    }

    /**
     * Appends each pois item that contains, and so equals, does not find in list. Because list
     * grows inside the loop, repeats within pois are added once: list [A] plus pois [B, A, B]
     * becomes [A, B]. Repeats already in list stay. Each check scans list, so the cost grows with
     * the product of the two sizes.
     */
    public static final void addIfnotExists(ArrayList<NearbyPoiBO> list, List<NearbyPoiBO> pois) {
        for (NearbyPoiBO nearbyPoiBO : pois) {
            if (!list.contains(nearbyPoiBO)) {
                list.add(nearbyPoiBO);
            }
        }
    }

    /**
     * True only when both elementsFill and detallFills are non-null and hold at least one entry. A
     * null or empty first list returns false without reading the second.
     */
    public static final boolean canShowGroupStacio(NearbyPoiBO poi) {
        List<String> elementsFill = poi.getElementsFill();
        if (!(elementsFill == null || elementsFill.isEmpty())) {
            List<String> detallFills = poi.getDetallFills();
            if (!(detallFills == null || detallFills.isEmpty())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new result, walking the filters in the order given. Filter values without a case
     * here, BICYCLE among them, add nothing, and an empty filter list returns an empty result.
     */
    public static final ArrayList<NearbyPoiBO> getFilteredTouristNearbyPois(ArrayList<NearbyPoiBO> list, List<? extends NearbyPoiFilterBO> filters) {
        ArrayList<NearbyPoiBO> auxPois = new ArrayList<>();
        for (NearbyPoiFilterBO filter : filters) {
            switch (filter) {
                case ALL:
                    // Removes the excluded POIs from the source list itself
                    list.removeIf(NearbyPoiKt::isNonTransitTourist);
                    // list has just been pruned, so every remaining item is collected, and every
                    // later filter in this loop also sees only the pruned list.
                    addIfnotExists(auxPois, list);
                    break;
                case METRO: {
                    List<NearbyPoiBO> metroPois = new ArrayList<>();
                    for (NearbyPoiBO poi : list) {
                        // Unlike the rail filters below, the metro test also accepts ACCESS and
                        // PHYSICAL_ACCESS items, not only stations and station groups.
                        if (poi.getTransitNamespace() == NearbyTransitNamespaceBO.METRO && (poi.getElementType() == NearbyElementTypeBO.STATIONS || poi.getElementType() == NearbyElementTypeBO.STATIONS_GROUP || poi.getElementType() == NearbyElementTypeBO.ACCESS || poi.getElementType() == NearbyElementTypeBO.PHYSICAL_ACCESS)) {
                            metroPois.add(poi);
                        }
                    }
                    addIfnotExists(auxPois, metroPois);
                    break;
                }
                case BUS: {
                    List<NearbyPoiBO> busPois = new ArrayList<>();
                    for (NearbyPoiBO poi : list) {
                        // Mode and namespace must both be BUS. A BUS-mode stop in the AMB
                        // namespace fails here but is picked up by the AMB pass, which checks no
                        // mode.
                        if (poi.getModeTransport() == NearbyTransportModeBO.BUS && poi.getTransitNamespace() == NearbyTransitNamespaceBO.BUS && (poi.getElementType() == NearbyElementTypeBO.STOPS || poi.getElementType() == NearbyElementTypeBO.STATIONS_GROUP)) {
                            busPois.add(poi);
                        }
                    }
                    addIfnotExists(auxPois, busPois);
                    // The tourist variant has no on-demand bus pass, unlike getFilteredNearbyPois.
                    List<NearbyPoiBO> ambPois = new ArrayList<>();
                    for (NearbyPoiBO poi : list) {
                        if (poi.getTransitNamespace() == NearbyTransitNamespaceBO.AMB && poi.getElementType() == NearbyElementTypeBO.STOPS) {
                            ambPois.add(poi);
                        }
                    }
                    addIfnotExists(auxPois, ambPois);
                    break;
                }
                case RODALIES: {
                    List<NearbyPoiBO> rodaliesPois = new ArrayList<>();
                    for (NearbyPoiBO poi : list) {
                        if (poi.getTransitNamespace() == NearbyTransitNamespaceBO.RODALIES && (poi.getElementType() == NearbyElementTypeBO.STATIONS || poi.getElementType() == NearbyElementTypeBO.STATIONS_GROUP)) {
                            rodaliesPois.add(poi);
                        }
                    }
                    addIfnotExists(auxPois, rodaliesPois);
                    break;
                }
                case FGC: {
                    List<NearbyPoiBO> fgcPois = new ArrayList<>();
                    for (NearbyPoiBO poi : list) {
                        if (poi.getTransitNamespace() == NearbyTransitNamespaceBO.FGC && (poi.getElementType() == NearbyElementTypeBO.STATIONS || poi.getElementType() == NearbyElementTypeBO.STATIONS_GROUP)) {
                            fgcPois.add(poi);
                        }
                    }
                    addIfnotExists(auxPois, fgcPois);
                    break;
                }
                case TRAM: {
                    List<NearbyPoiBO> tramPois = new ArrayList<>();
                    for (NearbyPoiBO poi : list) {
                        // Precedence groups this as TBAIX or (TBESOS and STATIONS_GROUP). Every
                        // TBAIX item passes whatever its element type, while a TBESOS STATIONS
                        // item fails.
                        if (poi.getTransitNamespace() == NearbyTransitNamespaceBO.TBAIX || (poi.getTransitNamespace() == NearbyTransitNamespaceBO.TBESOS && poi.getElementType() == NearbyElementTypeBO.STATIONS_GROUP)) {
                            tramPois.add(poi);
                        }
                    }
                    addIfnotExists(auxPois, tramPois);
                    break;
                }
                case BBT: {
                    List<NearbyPoiBO> bbtPois = new ArrayList<>();
                    for (NearbyPoiBO poi : list) {
                        // Only this tourist variant has a BBT case; it needs both the BBT
                        // namespace and the STOPS_BBT element type.
                        if (poi.getTransitNamespace() == NearbyTransitNamespaceBO.BBT && poi.getElementType() == NearbyElementTypeBO.STOPS_BBT) {
                            bbtPois.add(poi);
                        }
                    }
                    addIfnotExists(auxPois, bbtPois);
                    break;
                }
                case FUNICULAR: {
                    List<NearbyPoiBO> funicularPois = new ArrayList<>();
                    for (NearbyPoiBO poi : list) {
                        // Selects by mode alone, across every namespace and element type.
                        if (poi.getModeTransport() == NearbyTransportModeBO.FUNICULAR) {
                            funicularPois.add(poi);
                        }
                    }
                    addIfnotExists(auxPois, funicularPois);
                    break;
                }
                default:
                    break;
            }
        }
        // Runs after all filters, so CALDATRO bike vehicles are dropped even when ALL or FUNICULAR
        // selected them.
        auxPois.removeIf(NearbyPoiKt::isCaldatroBikeVehicleTourist);
        // Items keep the order in which they were first added, so matches from earlier filters
        // come first.
        return auxPois;
    }

    /**
     * Same flow as getFilteredTouristNearbyPois, but with a different ALL exclusion, an on-demand
     * bus pass, and a BICYCLE case driven by bikeOperators. There is no BBT or FUNICULAR case
     * here, so those filters add nothing.
     */
    public static final ArrayList<NearbyPoiBO> getFilteredNearbyPois(ArrayList<NearbyPoiBO> list, List<? extends NearbyPoiFilterBO> filters, List<? extends NearbyBikeOperatorFilterType> bikeOperators) {
        ArrayList<NearbyPoiBO> auxPois = new ArrayList<>();
        for (NearbyPoiFilterBO filter : filters) {
            switch (filter) {
                case ALL:
                    // Removes the excluded POIs from the source list itself
                    list.removeIf(NearbyPoiKt::isNonTransitAll);
                    // Everything left in the pruned list is collected, and the filters after ALL
                    // in this loop see only that pruned list.
                    addIfnotExists(auxPois, list);
                    break;
                case METRO: {
                    List<NearbyPoiBO> metroPois = new ArrayList<>();
                    for (NearbyPoiBO poi : list) {
                        if (poi.getTransitNamespace() == NearbyTransitNamespaceBO.METRO && (poi.getElementType() == NearbyElementTypeBO.STATIONS || poi.getElementType() == NearbyElementTypeBO.STATIONS_GROUP || poi.getElementType() == NearbyElementTypeBO.ACCESS || poi.getElementType() == NearbyElementTypeBO.PHYSICAL_ACCESS)) {
                            metroPois.add(poi);
                        }
                    }
                    addIfnotExists(auxPois, metroPois);
                    break;
                }
                case BUS: {
                    List<NearbyPoiBO> busPois = new ArrayList<>();
                    for (NearbyPoiBO poi : list) {
                        if (poi.getModeTransport() == NearbyTransportModeBO.BUS && poi.getTransitNamespace() == NearbyTransitNamespaceBO.BUS && (poi.getElementType() == NearbyElementTypeBO.STOPS || poi.getElementType() == NearbyElementTypeBO.STATIONS_GROUP)) {
                            busPois.add(poi);
                        }
                    }
                    addIfnotExists(auxPois, busPois);
                    // An on-demand item needs mode BUS_DEMANDA, namespace BAD and element type
                    // STOPS all at once.
                    List<NearbyPoiBO> onDemandPois = new ArrayList<>();
                    for (NearbyPoiBO poi : list) {
                        if (poi.getModeTransport() == NearbyTransportModeBO.BUS_DEMANDA && poi.getTransitNamespace() == NearbyTransitNamespaceBO.BAD && poi.getElementType() == NearbyElementTypeBO.STOPS) {
                            onDemandPois.add(poi);
                        }
                    }
                    addIfnotExists(auxPois, onDemandPois);
                    List<NearbyPoiBO> ambPois = new ArrayList<>();
                    for (NearbyPoiBO poi : list) {
                        if (poi.getTransitNamespace() == NearbyTransitNamespaceBO.AMB && poi.getElementType() == NearbyElementTypeBO.STOPS) {
                            ambPois.add(poi);
                        }
                    }
                    addIfnotExists(auxPois, ambPois);
                    break;
                }
                case RODALIES: {
                    List<NearbyPoiBO> rodaliesPois = new ArrayList<>();
                    for (NearbyPoiBO poi : list) {
                        if (poi.getTransitNamespace() == NearbyTransitNamespaceBO.RODALIES && (poi.getElementType() == NearbyElementTypeBO.STATIONS || poi.getElementType() == NearbyElementTypeBO.STATIONS_GROUP)) {
                            rodaliesPois.add(poi);
                        }
                    }
                    addIfnotExists(auxPois, rodaliesPois);
                    break;
                }
                case FGC: {
                    List<NearbyPoiBO> fgcPois = new ArrayList<>();
                    for (NearbyPoiBO poi : list) {
                        if (poi.getTransitNamespace() == NearbyTransitNamespaceBO.FGC && (poi.getElementType() == NearbyElementTypeBO.STATIONS || poi.getElementType() == NearbyElementTypeBO.STATIONS_GROUP)) {
                            fgcPois.add(poi);
                        }
                    }
                    addIfnotExists(auxPois, fgcPois);
                    break;
                }
                case TRAM: {
                    List<NearbyPoiBO> tramPois = new ArrayList<>();
                    for (NearbyPoiBO poi : list) {
                        if (poi.getTransitNamespace() == NearbyTransitNamespaceBO.TBAIX || (poi.getTransitNamespace() == NearbyTransitNamespaceBO.TBESOS && poi.getElementType() == NearbyElementTypeBO.STATIONS_GROUP)) {
                            tramPois.add(poi);
                        }
                    }
                    addIfnotExists(auxPois, tramPois);
                    break;
                }
                case BICYCLE:
                    // A null bikeOperators makes BICYCLE add nothing. Each operator adds its own
                    // namespace's items, and overlaps such as ALL together with BICING are
                    // collapsed by addIfnotExists.
                    if (bikeOperators != null) {
                        for (NearbyBikeOperatorFilterType type : bikeOperators) {
                            switch (type) {
                                case ALL: {
                                    List<NearbyPoiBO> bikePois = new ArrayList<>();
                                    for (NearbyPoiBO poi : list) {
                                        // Operator ALL takes the five namespaces that the other
                                        // cases match one at a time; any CALDATRO vehicles among
                                        // them are removed after the loop.
                                        if (poi.getTransitNamespace() == NearbyTransitNamespaceBO.CALDATRO || poi.getTransitNamespace() == NearbyTransitNamespaceBO.BICING || poi.getTransitNamespace() == NearbyTransitNamespaceBO.DONKEY || poi.getTransitNamespace() == NearbyTransitNamespaceBO.BOLT || poi.getTransitNamespace() == NearbyTransitNamespaceBO.COOLTRA) {
                                            bikePois.add(poi);
                                        }
                                    }
                                    addIfnotExists(auxPois, bikePois);
                                    break;
                                }
                                case BICING: {
                                    List<NearbyPoiBO> bicingPois = new ArrayList<>();
                                    for (NearbyPoiBO poi : list) {
                                        if (poi.getTransitNamespace() == NearbyTransitNamespaceBO.BICING) {
                                            bicingPois.add(poi);
                                        }
                                    }
                                    addIfnotExists(auxPois, bicingPois);
                                    break;
                                }
                                case CALDATRO: {
                                    List<NearbyPoiBO> caldatroPois = new ArrayList<>();
                                    for (NearbyPoiBO poi : list) {
                                        if (poi.getTransitNamespace() == NearbyTransitNamespaceBO.CALDATRO) {
                                            caldatroPois.add(poi);
                                        }
                                    }
                                    addIfnotExists(auxPois, caldatroPois);
                                    break;
                                }
                                case DONKEY: {
                                    List<NearbyPoiBO> donkeyPois = new ArrayList<>();
                                    for (NearbyPoiBO poi : list) {
                                        if (poi.getTransitNamespace() == NearbyTransitNamespaceBO.DONKEY) {
                                            donkeyPois.add(poi);
                                        }
                                    }
                                    addIfnotExists(auxPois, donkeyPois);
                                    break;
                                }
                                case COOLTRA: {
                                    List<NearbyPoiBO> cooltraPois = new ArrayList<>();
                                    for (NearbyPoiBO poi : list) {
                                        if (poi.getTransitNamespace() == NearbyTransitNamespaceBO.COOLTRA) {
                                            cooltraPois.add(poi);
                                        }
                                    }
                                    addIfnotExists(auxPois, cooltraPois);
                                    break;
                                }
                                case BOLT: {
                                    List<NearbyPoiBO> boltPois = new ArrayList<>();
                                    for (NearbyPoiBO poi : list) {
                                        if (poi.getTransitNamespace() == NearbyTransitNamespaceBO.BOLT) {
                                            boltPois.add(poi);
                                        }
                                    }
                                    addIfnotExists(auxPois, boltPois);
                                    break;
                                }
                                default:
                                    // Reached only for an operator value that is none of the six
                                    // cases above.
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // This runs after every filter, so CALDATRO bike vehicles never reach the result, even when
        // the ALL or CALDATRO operator selected them. Only CALDATRO's other element types survive.
        auxPois.removeIf(NearbyPoiKt::isCaldatroBikeVehicle);
        return auxPois;
    }

    /**
     * The checks run top to bottom and the first match wins, so FUNICULAR mode beats any namespace
     * or type. For example, a BUS-mode STOPS item in namespace AMB gives BUS_STOP, and a SUBWAY
     * METRO STATIONS_GROUP item matches nothing and falls to GENERIC.
     */
    public static final NearByPoiCategoryBO getNearByPoiCategory(NearbyPoiBO poi) {
        if (poi.getModeTransport() == NearbyTransportModeBO.FUNICULAR) {
            return NearByPoiCategoryBO.FUNICULAR_STATION;
        }
        if (poi.getTransitNamespace() == NearbyTransitNamespaceBO.BBT && poi.getElementType() == NearbyElementTypeBO.STOPS_BBT) {
            return NearByPoiCategoryBO.TOURISTIC_BUS;
        }
        if (poi.getModeTransport() == NearbyTransportModeBO.SUBWAY && poi.getElementType() == NearbyElementTypeBO.STATIONS && poi.getTransitNamespace() == NearbyTransitNamespaceBO.METRO) {
            return NearByPoiCategoryBO.METRO_STATION;
        }
        // Matches on mode and element type only, so this covers a bus stop in any namespace.
        if (poi.getModeTransport() == NearbyTransportModeBO.BUS && poi.getElementType() == NearbyElementTypeBO.STOPS) {
            return NearByPoiCategoryBO.BUS_STOP;
        }
        if (poi.getModeTransport() == NearbyTransportModeBO.BUS_DEMANDA) {
            return NearByPoiCategoryBO.BUS_ON_DEMAND;
        }
        // DONKEY, COOLTRA and BOLT are excluded so they reach their own detail categories below.
        // Every other bike-rent namespace, CALDATRO and BICING included, becomes BIKE_STATION.
        if (poi.getModeTransport() == NearbyTransportModeBO.BICYCLE_RENT && (poi.getTransitNamespace() != NearbyTransitNamespaceBO.DONKEY && poi.getTransitNamespace() != NearbyTransitNamespaceBO.COOLTRA && poi.getTransitNamespace() != NearbyTransitNamespaceBO.BOLT)) {
            return NearByPoiCategoryBO.BIKE_STATION;
        }
        // Reached for BICYCLE_RENT only when the namespace is one of the three excluded by the
        // check above.
        if (poi.getModeTransport() == NearbyTransportModeBO.BICYCLE_RENT && poi.getTransitNamespace() == NearbyTransitNamespaceBO.DONKEY) {
            return NearByPoiCategoryBO.DONKEY_DETAIL;
        }
        if (poi.getModeTransport() == NearbyTransportModeBO.BICYCLE_RENT && poi.getTransitNamespace() == NearbyTransitNamespaceBO.COOLTRA) {
            return NearByPoiCategoryBO.COOLTRA_DETAIL;
        }
        if (poi.getModeTransport() == NearbyTransportModeBO.BICYCLE_RENT && poi.getTransitNamespace() == NearbyTransitNamespaceBO.BOLT) {
            return NearByPoiCategoryBO.BOLT_DETAIL;
        }
        if (poi.getTransitNamespace() == NearbyTransitNamespaceBO.FGC && poi.getElementType() == NearbyElementTypeBO.STATIONS) {
            return NearByPoiCategoryBO.FGC_STATION;
        }
        if (poi.getTransitNamespace() == NearbyTransitNamespaceBO.RODALIES && poi.getElementType() == NearbyElementTypeBO.STATIONS) {
            return NearByPoiCategoryBO.RODALIES;
        }
        if (poi.getTransitNamespace() == NearbyTransitNamespaceBO.TBAIX && poi.getElementType() == NearbyElementTypeBO.STATIONS) {
            return NearByPoiCategoryBO.TRAM;
        }
        // Both tram namespaces map to TRAM, but only for STATIONS items; any other item reaching
        // this point is GENERIC.
        return (poi.getTransitNamespace() == NearbyTransitNamespaceBO.TBESOS && poi.getElementType() == NearbyElementTypeBO.STATIONS) ? NearByPoiCategoryBO.TRAM : NearByPoiCategoryBO.GENERIC;
    }

    // True for the POIs that the ALL filter drops
    private static final boolean isNonTransitAll(NearbyPoiBO poi) {
        // Bike rent and on-demand bus items pass this test and stay, unlike in
        // isNonTransitTourist.
        return poi.getModeTransport() == NearbyTransportModeBO.BUS_TURISTIC || poi.getModeTransport() == NearbyTransportModeBO.NONE || poi.getElementType() == NearbyElementTypeBO.STOPS_BBT || poi.getElementType() == NearbyElementTypeBO.BUS_VEHICLES || poi.getElementType() == NearbyElementTypeBO.TRAIN_VEHICLES || poi.getElementType() == NearbyElementTypeBO.POIS_TURISTICS;
    }

    private static final boolean isCaldatroBikeVehicle(NearbyPoiBO poi) {
        // Only CALDATRO items of type BIKE_VEHICLES match, so every other CALDATRO element type is
        // kept.
        return poi.getTransitNamespace() == NearbyTransitNamespaceBO.CALDATRO && poi.getElementType() == NearbyElementTypeBO.BIKE_VEHICLES;
    }

    private static final boolean isCaldatroBikeVehicleTourist(NearbyPoiBO poi) {
        // Applies the same test as isCaldatroBikeVehicle and is used only by the tourist filter.
        return poi.getTransitNamespace() == NearbyTransitNamespaceBO.CALDATRO && poi.getElementType() == NearbyElementTypeBO.BIKE_VEHICLES;
    }

    // True for the POIs that the tourist ALL filter drops
    private static final boolean isNonTransitTourist(NearbyPoiBO poi) {
        // Does not test BUS_TURISTIC, STOPS_BBT or POIS_TURISTICS, which isNonTransitAll drops. It
        // does drop BICYCLE_RENT and BUS_DEMANDA, which isNonTransitAll keeps.
        return poi.getModeTransport() == NearbyTransportModeBO.NONE || poi.getModeTransport() == NearbyTransportModeBO.BUS_DEMANDA || poi.getModeTransport() == NearbyTransportModeBO.BICYCLE_RENT || poi.getElementType() == NearbyElementTypeBO.BUS_VEHICLES || poi.getElementType() == NearbyElementTypeBO.TRAIN_VEHICLES;
    }
}
