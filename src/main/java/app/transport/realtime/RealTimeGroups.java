/*
 * Sorts nearby bus stops, metro stations and generic stations into four distance bands around the
 * user, and reads back each band's distance number. Each group method first writes every item's
 * distance to the user into the item itself. It then scans the list once per band, maps the
 * matching items with RealTimeMapper, and returns only the bands that got items, nearest first.
 * The three group methods share the same thresholds, so moving a band edge in one without the
 * others makes the lists disagree. The three get...Distances methods turn a list of such groups
 * into one int per group.
 */
package app.transport.realtime;

import android.content.Context;
import android.location.Location;

import com.belsanex.tmbmobile.models.realTime.RealTimeBusDetailGroupVO;
import com.belsanex.tmbmobile.models.realTime.RealTimeMetroDetailGroupVO;
import com.belsanex.tmbmobile.models.realTime.RealTimeStationGroupVO;
import com.melnenex.domain.usecase.models.nearby.details.NearbyBusStopDetailBO;
import com.melnenex.domain.usecase.models.nearby.details.NearbyMetroStationDetailBO;
import com.melnenex.domain.usecase.models.nearby.details.NearbyStationDetailBO;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import resources.StringRes;

public abstract class RealTimeGroups {

    /**
     * Returns one Integer per group, in group order, reading a null distance as 0; an empty input
     * gives an empty list, and an element of another type throws ClassCastException at the cast.
     */
    public static final List getBusDistances(List realTimeBusDetailGroupVO) {
        Iterable groups = realTimeBusDetailGroupVO;
        // collectionSizeOrDefault gives the size when the input is a Collection and 10 otherwise;
        // it only presizes the result.
        ArrayList distances = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (Object item : groups) {
            RealTimeBusDetailGroupVO groupVO = (RealTimeBusDetailGroupVO) item;
            Integer distance = groupVO.getDistance();
            distances.add(Integer.valueOf(distance != null ? distance.intValue() : 0));
        }
        return distances;
    }

    /**
     * Same mapping as getBusDistances, for metro groups.
     */
    public static final List getMetroDistances(List realTimeMetroDetailGroupVO) {
        Iterable groups = realTimeMetroDetailGroupVO;
        ArrayList distances = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (Object item : groups) {
            RealTimeMetroDetailGroupVO groupVO = (RealTimeMetroDetailGroupVO) item;
            Integer distance = groupVO.getDistance();
            distances.add(Integer.valueOf(distance != null ? distance.intValue() : 0));
        }
        return distances;
    }

    // Stores each stop's distance to the user, sorts the stops into distance bands and returns the non-empty bands.
    public static final List groupBusStops(ArrayList arrayList, Location userLocation, Context context) {
        // This pass must run before the band filters, because they read the stored distance. It
        // mutates the caller's items, which keep the new distance after the call. distanceTo gives
        // meters as a float and the int cast drops the fraction, so 50.9 m is stored as 50 and
        // lands in the nearest band.
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            NearbyBusStopDetailBO busStop = (NearbyBusStopDetailBO) iterator.next();
            busStop.setDistanceWithUserLocation((int) busStop.getLocation().distanceTo(userLocation));
        }

        // The int passed with each band label is the band's upper edge: 50, 100, 200, and 201 for
        // the open band beyond 200.
        RealTimeBusDetailGroupVO lessThan50m = new RealTimeBusDetailGroupVO(context.getString(StringRes.distanceLessThan50m), 50);
        ArrayList lessThan50mStops = new ArrayList();
        // Each band rescans the whole input list, so four bands cost four passes, and items inside
        // a band keep their input order.
        Iterator lessThan50mIterator = arrayList.iterator();
        while (lessThan50mIterator.hasNext()) {
            Object element = lessThan50mIterator.next();
            NearbyBusStopDetailBO busStop = (NearbyBusStopDetailBO) element;
            // Bands are integer ranges: below 51, 51 to 100, 101 to 200, above 200, so every
            // stored int lands in exactly one band. For example, 100 goes to the second band and
            // 101 to the third.
            if (busStop.getDistanceWithUserLocation() < 51) {
                lessThan50mStops.add(element);
            }
        }
        lessThan50m.setBusStops(RealTimeMapper.toBusStopVOs(lessThan50mStops));

        RealTimeBusDetailGroupVO between50And100m = new RealTimeBusDetailGroupVO(context.getString(StringRes.distanceBetween50And100m), 100);
        ArrayList between50And100mStops = new ArrayList();
        Iterator between50And100mIterator = arrayList.iterator();
        while (between50And100mIterator.hasNext()) {
            Object element = between50And100mIterator.next();
            NearbyBusStopDetailBO busStop = (NearbyBusStopDetailBO) element;
            int distanceWithUserLocation = busStop.getDistanceWithUserLocation();
            if (51 <= distanceWithUserLocation && distanceWithUserLocation < 101) {
                between50And100mStops.add(element);
            }
        }
        between50And100m.setBusStops(RealTimeMapper.toBusStopVOs(between50And100mStops));

        RealTimeBusDetailGroupVO between100And200m = new RealTimeBusDetailGroupVO(context.getString(StringRes.distanceBetween100And200m), 200);
        ArrayList between100And200mStops = new ArrayList();
        Iterator between100And200mIterator = arrayList.iterator();
        while (between100And200mIterator.hasNext()) {
            Object element = between100And200mIterator.next();
            NearbyBusStopDetailBO busStop = (NearbyBusStopDetailBO) element;
            int distanceWithUserLocation = busStop.getDistanceWithUserLocation();
            if (101 <= distanceWithUserLocation && distanceWithUserLocation < 201) {
                between100And200mStops.add(element);
            }
        }
        between100And200m.setBusStops(RealTimeMapper.toBusStopVOs(between100And200mStops));

        // The last band has no upper limit, so any item farther than 200 m after truncation ends
        // up here, however far away.
        RealTimeBusDetailGroupVO moreThan200m = new RealTimeBusDetailGroupVO(context.getString(StringRes.distanceMoreThan200m), 201);
        ArrayList moreThan200mStops = new ArrayList();
        Iterator moreThan200mIterator = arrayList.iterator();
        while (moreThan200mIterator.hasNext()) {
            Object element = moreThan200mIterator.next();
            NearbyBusStopDetailBO busStop = (NearbyBusStopDetailBO) element;
            if (busStop.getDistanceWithUserLocation() > 200) {
                moreThan200mStops.add(element);
            }
        }
        moreThan200m.setBusStops(RealTimeMapper.toBusStopVOs(moreThan200mStops));

        // Bands are appended nearest first and empty ones are left out, so the result holds zero
        // to four groups and an empty input yields an empty list.
        ArrayList allGroups = new ArrayList();
        if (RealTimeGroups.hasBusStops(lessThan50m)) {
            allGroups.add(lessThan50m);
        }
        if (RealTimeGroups.hasBusStops(between50And100m)) {
            allGroups.add(between50And100m);
        }
        if (RealTimeGroups.hasBusStops(between100And200m)) {
            allGroups.add(between100And200m);
        }
        if (RealTimeGroups.hasBusStops(moreThan200m)) {
            allGroups.add(moreThan200m);
        }
        return allGroups;
    }

    /**
     * A group counts only if its mapped bus stop list has at least one entry; groupBusStops relies
     * on this to drop empty bands.
     */
    public static final boolean hasBusStops(RealTimeBusDetailGroupVO realTimeBusDetailGroupVO) {
        return !realTimeBusDetailGroupVO.getBusStops().isEmpty();
    }

    // Stores each station's distance to the user, sorts the stations into distance bands and returns the non-empty bands.
    public static final List groupMetroStations(ArrayList arrayList, Location userLocation, Context context) {
        // Same two steps as groupBusStops: distances are written into the stations first, then
        // read by the band filters below.
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            NearbyMetroStationDetailBO metroStation = (NearbyMetroStationDetailBO) iterator.next();
            metroStation.setDistanceWithUserLocation((int) metroStation.getLocation().distanceTo(userLocation));
        }

        RealTimeMetroDetailGroupVO lessThan50m = new RealTimeMetroDetailGroupVO(context.getString(StringRes.distanceLessThan50m), 50);
        ArrayList lessThan50mStations = new ArrayList();
        Iterator lessThan50mIterator = arrayList.iterator();
        while (lessThan50mIterator.hasNext()) {
            Object element = lessThan50mIterator.next();
            NearbyMetroStationDetailBO metroStation = (NearbyMetroStationDetailBO) element;
            // Same edges as the bus bands, applied to the truncated meter value: 0 to 50, 51 to
            // 100, 101 to 200, above 200.
            if (metroStation.getDistanceWithUserLocation() < 51) {
                lessThan50mStations.add(element);
            }
        }
        lessThan50m.setMetroStations(RealTimeMapper.toMetroStationVOs(lessThan50mStations));

        RealTimeMetroDetailGroupVO between50And100m = new RealTimeMetroDetailGroupVO(context.getString(StringRes.distanceBetween50And100m), 100);
        ArrayList between50And100mStations = new ArrayList();
        Iterator between50And100mIterator = arrayList.iterator();
        while (between50And100mIterator.hasNext()) {
            Object element = between50And100mIterator.next();
            NearbyMetroStationDetailBO metroStation = (NearbyMetroStationDetailBO) element;
            int distanceWithUserLocation = metroStation.getDistanceWithUserLocation();
            if (51 <= distanceWithUserLocation && distanceWithUserLocation < 101) {
                between50And100mStations.add(element);
            }
        }
        between50And100m.setMetroStations(RealTimeMapper.toMetroStationVOs(between50And100mStations));

        RealTimeMetroDetailGroupVO between100And200m = new RealTimeMetroDetailGroupVO(context.getString(StringRes.distanceBetween100And200m), 200);
        ArrayList between100And200mStations = new ArrayList();
        Iterator between100And200mIterator = arrayList.iterator();
        while (between100And200mIterator.hasNext()) {
            Object element = between100And200mIterator.next();
            NearbyMetroStationDetailBO metroStation = (NearbyMetroStationDetailBO) element;
            int distanceWithUserLocation = metroStation.getDistanceWithUserLocation();
            if (101 <= distanceWithUserLocation && distanceWithUserLocation < 201) {
                between100And200mStations.add(element);
            }
        }
        between100And200m.setMetroStations(RealTimeMapper.toMetroStationVOs(between100And200mStations));

        RealTimeMetroDetailGroupVO moreThan200m = new RealTimeMetroDetailGroupVO(context.getString(StringRes.distanceMoreThan200m), 201);
        ArrayList moreThan200mStations = new ArrayList();
        Iterator moreThan200mIterator = arrayList.iterator();
        while (moreThan200mIterator.hasNext()) {
            Object element = moreThan200mIterator.next();
            NearbyMetroStationDetailBO metroStation = (NearbyMetroStationDetailBO) element;
            if (metroStation.getDistanceWithUserLocation() > 200) {
                moreThan200mStations.add(element);
            }
        }
        moreThan200m.setMetroStations(RealTimeMapper.toMetroStationVOs(moreThan200mStations));

        // Nearest band first, empty bands omitted, exactly as in groupBusStops.
        ArrayList allGroups = new ArrayList();
        if (RealTimeGroups.hasMetroStations(lessThan50m)) {
            allGroups.add(lessThan50m);
        }
        if (RealTimeGroups.hasMetroStations(between50And100m)) {
            allGroups.add(between50And100m);
        }
        if (RealTimeGroups.hasMetroStations(between100And200m)) {
            allGroups.add(between100And200m);
        }
        if (RealTimeGroups.hasMetroStations(moreThan200m)) {
            allGroups.add(moreThan200m);
        }
        return allGroups;
    }

    /**
     * groupMetroStations uses this to keep only bands with at least one station.
     */
    public static final boolean hasMetroStations(RealTimeMetroDetailGroupVO realTimeMetroDetailGroupVO) {
        return !realTimeMetroDetailGroupVO.getMetroStations().isEmpty();
    }

    // Stores each station's distance to the user, sorts the stations into distance bands and returns the non-empty bands.
    public static final List groupStations(ArrayList arrayList, Location userLocation, Context context) {
        // Generic stations follow the same steps, and the stored distance must be set here before
        // any band filter reads it.
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            NearbyStationDetailBO station = (NearbyStationDetailBO) iterator.next();
            station.setDistanceWithUserLocation((int) station.getLocation().distanceTo(userLocation));
        }

        RealTimeStationGroupVO lessThan50m = new RealTimeStationGroupVO(context.getString(StringRes.distanceLessThan50m), 50);
        ArrayList lessThan50mStations = new ArrayList();
        Iterator lessThan50mIterator = arrayList.iterator();
        while (lessThan50mIterator.hasNext()) {
            Object element = lessThan50mIterator.next();
            NearbyStationDetailBO station = (NearbyStationDetailBO) element;
            // Truncation decides edge cases: a station 200.4 m away stores 200 and joins the 101
            // to 200 band, while one at 201.0 m stores 201 and joins the last band.
            if (station.getDistanceWithUserLocation() < 51) {
                lessThan50mStations.add(element);
            }
        }
        lessThan50m.setStations(RealTimeMapper.toStationVOs(lessThan50mStations));

        RealTimeStationGroupVO between50And100m = new RealTimeStationGroupVO(context.getString(StringRes.distanceBetween50And100m), 100);
        ArrayList between50And100mStations = new ArrayList();
        Iterator between50And100mIterator = arrayList.iterator();
        while (between50And100mIterator.hasNext()) {
            Object element = between50And100mIterator.next();
            NearbyStationDetailBO station = (NearbyStationDetailBO) element;
            int distanceWithUserLocation = station.getDistanceWithUserLocation();
            if (51 <= distanceWithUserLocation && distanceWithUserLocation < 101) {
                between50And100mStations.add(element);
            }
        }
        between50And100m.setStations(RealTimeMapper.toStationVOs(between50And100mStations));

        RealTimeStationGroupVO between100And200m = new RealTimeStationGroupVO(context.getString(StringRes.distanceBetween100And200m), 200);
        ArrayList between100And200mStations = new ArrayList();
        Iterator between100And200mIterator = arrayList.iterator();
        while (between100And200mIterator.hasNext()) {
            Object element = between100And200mIterator.next();
            NearbyStationDetailBO station = (NearbyStationDetailBO) element;
            int distanceWithUserLocation = station.getDistanceWithUserLocation();
            if (101 <= distanceWithUserLocation && distanceWithUserLocation < 201) {
                between100And200mStations.add(element);
            }
        }
        between100And200m.setStations(RealTimeMapper.toStationVOs(between100And200mStations));

        RealTimeStationGroupVO moreThan200m = new RealTimeStationGroupVO(context.getString(StringRes.distanceMoreThan200m), 201);
        ArrayList moreThan200mStations = new ArrayList();
        Iterator moreThan200mIterator = arrayList.iterator();
        while (moreThan200mIterator.hasNext()) {
            Object element = moreThan200mIterator.next();
            NearbyStationDetailBO station = (NearbyStationDetailBO) element;
            if (station.getDistanceWithUserLocation() > 200) {
                moreThan200mStations.add(element);
            }
        }
        moreThan200m.setStations(RealTimeMapper.toStationVOs(moreThan200mStations));

        // Nearest band first, empty bands omitted, as in the other two group methods.
        ArrayList allGroups = new ArrayList();
        if (RealTimeGroups.hasStations(lessThan50m)) {
            allGroups.add(lessThan50m);
        }
        if (RealTimeGroups.hasStations(between50And100m)) {
            allGroups.add(between50And100m);
        }
        if (RealTimeGroups.hasStations(between100And200m)) {
            allGroups.add(between100And200m);
        }
        if (RealTimeGroups.hasStations(moreThan200m)) {
            allGroups.add(moreThan200m);
        }
        return allGroups;
    }

    /**
     * One Integer per station group in input order, with a null distance read as 0.
     */
    public static final List getStationDistances(List realTimeStationGroupVO) {
        Iterable groups = realTimeStationGroupVO;
        ArrayList distances = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (Object item : groups) {
            RealTimeStationGroupVO groupVO = (RealTimeStationGroupVO) item;
            Integer distance = groupVO.getDistance();
            distances.add(Integer.valueOf(distance != null ? distance.intValue() : 0));
        }
        return distances;
    }

    /**
     * groupStations uses this to keep only bands with at least one station.
     */
    public static final boolean hasStations(RealTimeStationGroupVO realTimeStationGroupVO) {
        return !realTimeStationGroupVO.getStations().isEmpty();
    }

}
