/*
 * Represents one line that serves a stop, read from a JSON feature. Its list of arrival items is
 * attached separately through setTimes. sortByTime orders lines by their first time item. copy
 * makes a new line with the same properties and geometry but no times, ready to take a different
 * times list.
 */
package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.model.response.FeatureResponse;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BusStopLine extends FeatureResponse<BusStopLine.BusStopLineProperties> {

    private List<IBusResponseItem> times;

    /**
     * Sorts in place by the seconds of each line's first time item. A line whose list is null or
     * empty counts as -1, so it comes before any line with 0 or more; times 300, none, 60 become
     * none, 60, 300. A null list is ignored.
     */
    public static void sortByTime(List<BusStopLine> busStopLines) {
        if (busStopLines != null) {
            Collections.sort(busStopLines, (busStopLine, t1) -> {
                int time1 = busStopLine.getTimes() != null && busStopLine.getTimes().size() > 0 ? busStopLine.getTimes().get(0).getTimeInSeconds() : -1;
                int time2 = t1.getTimes() != null && t1.getTimes().size() > 0 ? t1.getTimes().get(0).getTimeInSeconds() : -1;
                return Integer.valueOf(time1).compareTo(time2);
            });
        }
    }

    /**
     * Passes only the properties and geometry to the copy. times is never set, so the copy's
     * getTimes returns null until setTimes is called.
     */
    public BusStopLine copy() {
        BusStopLine copy = new BusStopLine();
        copy.setProperties(getProperties());
        copy.setGeometry(getGeometry());
        return copy;
    }

    public int getLineCode() {
        return getProperties().getLineCode();
    }

    public String getLineDescription() {
        return getProperties().getLineDescription();
    }

    public String getLineDestination() {
        return getProperties().getLineDestination();
    }

    public String getLineName() {
        return getProperties().getLineName();
    }

    public String getLineSource() {
        return getProperties().getLineSource();
    }

    public String getRouteId() {
        return getProperties().getRouteId();
    }

    public List<IBusResponseItem> getTimes() {
        return times;
    }

    public void setTimes(List<IBusResponseItem> times) {
        this.times = times;
    }

    /**
     * Gson maps these line and route fields from the annotated JSON keys; the remaining fields
     * come from BaseScheduleProperties.
     */
    class BusStopLineProperties extends BaseScheduleProperties {

        @SerializedName(value = "CODI_LINIA")
        int lineCode;
        @SerializedName(value = "DESC_LINIA")
        String lineDescription;
        @SerializedName(value = "DESTI_TRAJECTE")
        String lineDestination;
        @SerializedName(value = "NOM_LINIA")
        String lineName;
        @SerializedName(value = "ORIGEN_TRAJECTE")
        String lineSource;
        @SerializedName(value = "CODI_TRAJECTE")
        String routeId;

        public int getLineCode() {
            return lineCode;
        }

        public String getLineDescription() {
            return lineDescription;
        }

        public String getLineDestination() {
            return lineDestination;
        }

        public String getLineName() {
            return lineName;
        }

        public String getLineSource() {
            return lineSource;
        }

        public String getRouteId() {
            return routeId;
        }

    }
}
