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

        int getDayType() {
            return dayType;
        }

        public int getDirectionId() {
            return directionId;
        }
    }
}
