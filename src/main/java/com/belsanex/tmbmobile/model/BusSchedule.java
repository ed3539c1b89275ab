package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.response.FeatureResponse;

import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BusSchedule extends FeatureResponse<BusSchedule.BusScheduleProperties> {

    /**
     * Ascending by day type, so types 1, 2, 3 appear in that order. A null list is left alone.
     */
    public static void sortScheduleList(List<BusSchedule> list) {
        if (list != null) {
            Collections.sort(list, (schedule, schedule1) -> Integer.valueOf(schedule.getDayType()).compareTo(Integer.valueOf(schedule1.getDayType())));
        }
    }

    public int getDayType() {
        return getProperties().getDayType();
    }

    /** The stop of a per-stop schedule row (the line's stop timetable). */
    public String getStopCode() {
        return getProperties().stopCode;
    }

    /** The direction's name in a per-stop schedule row. */
    public String getDirection() {
        return getProperties().direction;
    }

    /** The timetable text of a per-stop schedule row. */
    public String getText() {
        return getProperties().text;
    }

    public int getDirectionId() {
        return getProperties().getDirectionId();
    }

    /**
     * Only day types 1–3 have a label; any other value yields an empty string rather than null.
     */
    public String getLabelDayType() {
        switch (getDayType()) {
            case 1:
                return TMBApp.getInstance().getString(R.string.bus_schedule_type_1);
            case 2:
                return TMBApp.getInstance().getString(R.string.bus_schedule_type_2);
            case 3:
                return TMBApp.getInstance().getString(R.string.bus_schedule_line_type_3_android);
            default:
                return "";
        }
    }

    public String getSchedule() {
        return getProperties().getSchedule();
    }

    /** The line type of a line-and-stop schedule (SyncBusScheduleJob stores it per row). */
    public String getLineType() {
        return getProperties().lineType;
    }

    /** The routes of a line-and-stop schedule, one per direction; null when none came. */
    public List<Route> getRoutes() {
        return getProperties().routes;
    }

    /**
     * One direction of a line-and-stop schedule: either its frequencies or the stops with their
     * times, each text given once per locale.
     */
    public static class Route {

        int direction;
        List<Literal> frequencies;
        List<ScheduledStop> stops;

        public int getDirection() {
            return direction;
        }

        public List<Literal> getFrequencies() {
            return frequencies;
        }

        public List<ScheduledStop> getStops() {
            return stops;
        }

        /** A text in one locale ("EN", "ES" or "CA"). */
        public static class Literal {

            String localeCode;
            String literal;

            public String getLocaleCode() {
                return localeCode;
            }

            public String getLiteral() {
                return literal;
            }
        }

        /** A stop of a route with its passing times. */
        public static class ScheduledStop {

            String stopCode;
            String stopName;
            List<Literal> stopTimes;

            public String getStopCode() {
                return stopCode;
            }

            public String getStopName() {
                return stopName;
            }

            public List<Literal> getStopTimes() {
                return stopTimes;
            }
        }
    }

    /**
     * Inherits the first/last departure hours and getSchedule wording, and adds the day type and
     * direction.
     */
    class BusScheduleProperties extends BaseScheduleProperties {

        @SerializedName("ID_TIPUS_DIA")
        int dayType;
        @SerializedName("ID_SENTIT")
        int directionId;
        @SerializedName("CODI_PARADA")
        String stopCode;
        @SerializedName("SENTIT")
        String direction;
        @SerializedName("LITERAL")
        String text;
        String lineType;
        List<Route> routes;

        int getDayType() {
            return dayType;
        }

        public int getDirectionId() {
            return directionId;
        }
    }
}
