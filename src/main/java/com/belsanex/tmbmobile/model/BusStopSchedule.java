/*
 * Holds one schedule text entry for a line at a stop, read from a JSON feature, and turns its raw
 * values into display values. getText replaces placeholder tokens in the feed text with localized
 * strings, and getLabelDayType maps the day type number to a label. Both read resources through
 * the application instance. sortList orders entries by family, line, day type and text order, and
 * filterDoubleDirection keeps only certain package type and direction pairs. Every getter goes
 * through static helpers on the properties class, so the properties must be set before any getter
 * is called.
 */
package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.response.FeatureResponse;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import com.google.gson.annotations.SerializedName;

public class BusStopSchedule extends FeatureResponse<BusStopSchedule.BusStopScheduleProperties> {
    /**
     * Tokens that the feed text may contain; getText replaces each one with a localized string.
     */
    private static final String LITERAL_PLACEHOLDER_EVERY = "#EVERY#";
    private static final String LITERAL_PLACEHOLDER_FROM = "#FROM#";
    private static final String LITERAL_PLACEHOLDER_MINUTES = "#MINUTES#";
    private static final String LITERAL_PLACEHOLDER_NO_INFO = "#NO_INFO#";
    private static final String LITERAL_PLACEHOLDER_TO = "#TO#";

    /**
     * Returns a new list of the entries whose paquet type is 1 or 2 and whose direction is "A" or
     * "T", and leaves the input list unchanged. The four clauses together cover exactly those
     * pairs: type 2 with "A" is kept, while type 3 with "A" and type 1 with "B" are dropped. A
     * null direction on an entry of type 1 or 2 throws NullPointerException.
     */
    public static List<BusStopSchedule> filterDoubleDirection(List<BusStopSchedule> busStopSchedules) {
        return busStopSchedules.stream().filter(busStopSchedule -> (busStopSchedule.getPaquetType() == 1 && busStopSchedule.getDirection().equals("A")) || (busStopSchedule.getPaquetType() == 2 && busStopSchedule.getDirection().equals("T")) || (busStopSchedule.getPaquetType() == 1 && busStopSchedule.getDirection().equals("T")) || (busStopSchedule.getPaquetType() == 2 && busStopSchedule.getDirection().equals("A"))).collect(Collectors.toList());
    }

    public static void sortList(List<BusStopSchedule> busStopSchedules) {
        if (busStopSchedules != null) {
            Collections.sort(busStopSchedules, (busStopSchedule, t1) -> {
                if (busStopSchedule.getFamilyOrder() != t1.getFamilyOrder()) {
                    return Integer.valueOf(busStopSchedule.getFamilyOrder()).compareTo(t1.getFamilyOrder());
                } else if (busStopSchedule.getOrderLine() != t1.getOrderLine()) {
                    return Integer.valueOf(busStopSchedule.getOrderLine()).compareTo(t1.getOrderLine());
                } else if (busStopSchedule.getDayType() != t1.getDayType()) {
                    return Integer.valueOf(busStopSchedule.getDayType()).compareTo(t1.getDayType());
                } else {
                    return Integer.valueOf(busStopSchedule.getLiteralOrder()).compareTo(t1.getLiteralOrder());
                }
            });
        }
    }

    public int getDayType() {
        return BusStopScheduleProperties.getDayType2(getProperties());
    }

    public String getDirection() {
        return BusStopScheduleProperties.getDirection2(getProperties());
    }

    public int getFamilyOrder() {
        return BusStopScheduleProperties.getFamilyOrder2(getProperties());
    }

    public String getLabelDayType() {
        // Day types 1, 2 and 3 get a localized label; any other value gives an empty string.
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

    public String getLineCode() {
        return BusStopScheduleProperties.getLineCode2(getProperties());
    }

    public int getLiteralOrder() {
        return BusStopScheduleProperties.getLiteralOrder2(getProperties());
    }

    public int getOrderLine() {
        return BusStopScheduleProperties.getOrderLine2(getProperties());
    }

    public int getPaquetType() {
        return BusStopScheduleProperties.getPaquetType2(getProperties());
    }

    public String getRouteDestiny() {
        return BusStopScheduleProperties.getRouteDestiny2(getProperties());
    }

    public int getStopCode() {
        return BusStopScheduleProperties.getStopCode2(getProperties());
    }

    public String getText() {
        // Replaces every occurrence of each token, one token after another. For example, "#FROM#
        // 7:00 #TO# 22:00" becomes the localized from and to words around the two times. A null
        // feed text gives an empty string.
        if (BusStopScheduleProperties.getText2(getProperties()) != null) {
            return BusStopScheduleProperties.getText2(getProperties())
                    .replace(LITERAL_PLACEHOLDER_FROM, TMBApp.getInstance().getString(R.string.bus_schedule_placeholder_from))
                    .replace(LITERAL_PLACEHOLDER_TO, TMBApp.getInstance().getString(R.string.bus_schedule_placeholder_to))
                    .replace(LITERAL_PLACEHOLDER_EVERY, TMBApp.getInstance().getString(R.string.bus_schedule_placeholder_every))
                    .replace(LITERAL_PLACEHOLDER_MINUTES, TMBApp.getInstance().getString(R.string.bus_schedule_placeholder_minutes))
                    .replace(LITERAL_PLACEHOLDER_NO_INFO, TMBApp.getInstance().getString(R.string.bus_schedule_placeholder_no_info_android));
        }else{
            return "";
        }
    }

    /**
     * Gson fills these fields from the JSON keys in the annotations. The outer class reads them
     * only through the static helpers below, and each helper needs a non-null properties object.
     */
    class BusStopScheduleProperties implements Serializable {

        @SerializedName(value = "ID_TIPUS_DIA")
        int dayType;
        @SerializedName(value = "SENTIT")
        String direction;
        @SerializedName(value = "ORDRE_FAMILIA")
        int familyOrder;
        @SerializedName(value = "NOM_LINIA")
        String lineCode;
        @SerializedName(value = "ORDRE_LITERAL")
        int literalOrder;
        @SerializedName(value = "ORDRE_LINIA")
        int orderLine;
        @SerializedName(value = "TIPUS_PAQUET")
        int paquetType;
        @SerializedName(value = "DESTI_TRAJECTE")
        String routeDestiny;
        @SerializedName(value = "CODI_PARADA")
        int stopCode;
        @SerializedName(value = "LITERAL")
        String text;

        static int getDayType2(BusStopScheduleProperties busStopScheduleProperties) {
            return busStopScheduleProperties.getDayType();
        }

        static String getDirection2(BusStopScheduleProperties busStopScheduleProperties) {
            return busStopScheduleProperties.getDirection();
        }

        static int getFamilyOrder2(BusStopScheduleProperties busStopScheduleProperties) {
            return busStopScheduleProperties.getFamilyOrder();
        }

        static String getLineCode2(BusStopScheduleProperties busStopScheduleProperties) {
            return busStopScheduleProperties.getLineCode();
        }

        static int getLiteralOrder2(BusStopScheduleProperties busStopScheduleProperties) {
            return busStopScheduleProperties.getLiteralOrder();
        }

        static int getOrderLine2(BusStopScheduleProperties busStopScheduleProperties) {
            return busStopScheduleProperties.getOrderLine();
        }

        static int getPaquetType2(BusStopScheduleProperties busStopScheduleProperties) {
            return busStopScheduleProperties.getPaquetType();
        }

        static String getRouteDestiny2(BusStopScheduleProperties busStopScheduleProperties) {
            return busStopScheduleProperties.getRouteDestiny();
        }

        static int getStopCode2(BusStopScheduleProperties busStopScheduleProperties) {
            return busStopScheduleProperties.getStopCode();
        }

        static String getText2(BusStopScheduleProperties busStopScheduleProperties) {
            return busStopScheduleProperties.getText();
        }

        private int getDayType() {
            return dayType;
        }

        private String getDirection() {
            return direction;
        }

        private int getFamilyOrder() {
            return familyOrder;
        }

        private String getLineCode() {
            return lineCode;
        }

        private int getLiteralOrder() {
            return literalOrder;
        }

        private int getOrderLine() {
            return orderLine;
        }

        private int getPaquetType() {
            return paquetType;
        }

        private String getRouteDestiny() {
            return routeDestiny;
        }

        private int getStopCode() {
            return stopCode;
        }

        private String getText() {
            return text;
        }
    }
}
