/*
 * Models one metro service alert read by Gson: an effect code, localized publication texts,
 * disruption periods and the affected line and station entities. The nested types each hold one
 * JSON part. The outer methods reach their private checks through static package-private helpers
 * or through getters. Codes in the ignore list make the station and line checks report no effect,
 * circulation codes are filtered on request, and the code's level decides how severe a matching
 * alert is. The outer methods read only the first period and the first message, so the JSON's list
 * order decides what is shown.
 */
package com.belsanex.tmbmobile.model;

import android.text.TextUtils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.LocaleManager;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import utils.DateFormatter;

import com.google.gson.annotations.SerializedName;

public class MetroAlert implements Serializable {
    /**
     * Wildcard value: affectsStationOrAllLine compares it with an entity's station name, and
     * getAlterationLevelForLineCode compares it with an entity's line name.
     */
    private static final String ALTERATION_ALL = "ALL";

    @SerializedName("id")
    private long alertId;
    @SerializedName("effect")
    private AlterationCode alterationCode;
    @SerializedName("publications")
    private List<AlterationMessage> alterationMessages;
    /**
     * Several periods may arrive, but getStartDate, getEndDate and getAlterationPeriodDescription
     * use only the first one.
     */
    @SerializedName("disruption_dates")
    private List<AlterationPeriod> alterationPeriods;
    @SerializedName("entities")
    private List<AlterationEntity> alterationEntities;

    /**
     * Holds the effect code. Each static helper dereferences its argument, so callers must pass a
     * non-null code object.
     */
    public static class AlterationCode implements Serializable {
        /**
         * For these codes the outer class reports no station match and level NONE. CC is also
         * mapped to WARNING below, but MetroAlert's own methods return NONE before they reach that
         * mapping.
         */
        private static final List<String> METRO_ALTERATION_EFFECT_CODES_TO_IGNORE = Arrays.asList("CC", "DM", "MANUAL", "MC", "ME", "NN");
        /**
         * Codes that pass the circulation filter; each maps to ALERT, WARNING or GRAY in
         * getAlterationLevel, for example PP5 to ALERT and PP99 to GRAY.
         */
        private static final List<String> METRO_ALTERATION_EFFECT_CIRCULATION_CODES = Arrays.asList("PP1", "PP5", "PP10", "PP11", "PP99", "NP1", "NP2", "NP3", "NP9", "NP12");

        @SerializedName("code")
        private String code;

        static AlterationLevel levelOf(AlterationCode alterationCode){
            return alterationCode.getAlterationLevel();
        }

        static boolean isCirculation(AlterationCode alterationCode) {
            return alterationCode.isCirculationAlteration();
        }

        static boolean isSpecial(AlterationCode alterationCode) {
            return alterationCode.isSpecialAlteration();
        }

        /**
         * Maps the code to a level by exact, case-sensitive match, so "np1" falls to the default
         * and yields INFORMATION. The code must be non-null, since switching on a null String
         * throws NullPointerException. All four TMBINFO codes are also in the ignore list, so
         * MetroAlert's level method returns NONE for them first.
         */
        private AlterationLevel getAlterationLevel() {
            switch (code) {
                case "MANUAL":
                case "DM":
                case "MC":
                case "ME":
                    return AlterationLevel.TMBINFO;

                case "NP1":
                case "NP2":
                case "NP9":
                case "PP5":
                case "PP10":
                    return AlterationLevel.ALERT;

                case "CC":
                case "NP3":
                case "NP4":
                case "NP5":
                case "NP6":
                case "NP7":
                case "NP8":
                case "NP12":
                case "PP1":
                case "PP2":
                case "PP3":
                case "PP4":
                case "PP6":
                case "PP7":
                case "PP8":
                case "PP9":
                case "PP11":
                    return AlterationLevel.WARNING;

                case "PP99":
                    return AlterationLevel.GRAY;

                default:
                    return AlterationLevel.INFORMATION;
            }
        }

        /**
         * Exact membership test; a null code gives false because the list holds no nulls.
         */
        private boolean isCirculationAlteration() {
            return METRO_ALTERATION_EFFECT_CIRCULATION_CODES.contains(code);
        }

        private boolean isSpecialAlteration() {
            return METRO_ALTERATION_EFFECT_CODES_TO_IGNORE.contains(code);
        }

        public String getCode() {
            return code;
        }
    }

    public static class AlterationPeriod implements Serializable {
        @SerializedName("end_date")
        private Date endDate;
        @SerializedName("begin_date")
        private Date startDate;

        static Date endDateOf(AlterationPeriod alterationPeriod){
            return alterationPeriod.getEndDateAsDate();
        }

        static Date startDateOf(AlterationPeriod alterationPeriod){
            return alterationPeriod.getStartDateAsDate();
        }

        private String getEndDate() {
            Date date = endDate;
            return DateFormatter.format(date, "dd/MM/yyyy");
        }

        private Date getEndDateAsDate() {
            return endDate;
        }

        private String getStartDate() {
            Date date = startDate;
            return DateFormatter.format(date, "dd/MM/yyyy");
        }

        private Date getStartDateAsDate() {
            return startDate;
        }

        /** The start as epoch milliseconds in text, as the database keeps it; "" without one. */
        public String getBeginDate() {
            return startDate != null ? String.valueOf(startDate.getTime()) : "";
        }

        /** The end as epoch milliseconds in text, as the database keeps it; "" without one. */
        public String getEndDateMillis() {
            return endDate != null ? String.valueOf(endDate.getTime()) : "";
        }

        /**
         * Chooses by which bound is missing. With no end it gives the localized "from" text plus
         * the start, with no start the "to" text plus the end, and with both it gives "start -
         * end", each in dd/MM/yyyy. The end is checked first, so with both dates null the "from"
         * branch runs with a null start.
         */
        String getAlterationPeriodDescription() {
            if (endDate==null) {
                return TMBApp.getInstance().getString(R.string.bus_alterations_from_absolute)+ " " + getStartDate();
            } else if (startDate==null) {
                return TMBApp.getInstance().getString(R.string.bus_alterations_to_absolute)+ " " + getEndDate();
            } else {
                return getStartDate() + " - " + getEndDate();
            }
        }
    }

    /**
     * Line and station codes arrive as strings and are parsed to int only when matched against a
     * requested line or station.
     */
    public static class AlterationEntity implements Serializable {
        @SerializedName("line_code")
        private String lineCode;
        @SerializedName("line_name")
        private String lineName;
        @SerializedName("station_code")
        private String stationCode;
        @SerializedName("station_name")
        private String stationName;

        String getLineCode() {
            return lineCode;
        }

        String getLineName() {
            return lineName;
        }

        public String getStationCode() {
            return stationCode;
        }

        public String getStationName() {
            return stationName;
        }

        /** The line as riders name it (L1, L5, ...). */
        public String getLineNumber() {
            return lineName;
        }
    }

    public static class AlterationMessage implements Serializable {
        @SerializedName("textCa")
        private String textCA;
        @SerializedName("textEn")
        private String textEN;
        @SerializedName("textEs")
        private String textES;

        public String getTextCA() {
            return textCA;
        }

        public String getTextEN() {
            return textEN;
        }

        public String getTextES() {
            return textES;
        }

        /**
         * Tries Spanish before Catalan, each only when the language string contains its tag and
         * that text is non-empty, then falls back to English, then to "". For example, with
         * language "es" and an empty Spanish text, the Catalan text is skipped even if set,
         * because "es" does not contain "ca", and the English text is returned.
         */
        String getLocalizedMessage(){
            String deviceLocale = LocaleManager.getLanguage(TMBApp.getInstance());
            if (deviceLocale.contains("es") && !TextUtils.isEmpty(textES)) {
                return textES;
            } else if (deviceLocale.contains("ca") && !TextUtils.isEmpty(textCA)) {
                return textCA;
            } else if (!TextUtils.isEmpty(textEN)) {
                return textEN;
            } else {
                return "";
            }
        }
    }

    public boolean affectsStationOrAllLine(int stationCode, int lineCode){
        if (getAlterationCode()!=null && AlterationCode.isSpecial(getAlterationCode())) return false;

        if (getEntities()!=null){
            // An entity without a station code (a whole-line one) matches only through its line.
            // Any exception, such as a non-numeric code or a null name, ends the scan and returns
            // false, even if a later entity would have matched. The line code is parsed before the
            // station code, so a bad line code hides a station match.
            try {
                for (AlterationEntity entity : getEntities()) {
                    if ((Integer.parseInt(entity.getLineCode())==lineCode && entity.getStationName().equals(ALTERATION_ALL))
                            || (entity.getStationCode() != null && Integer.parseInt(entity.getStationCode())==stationCode)) {
                        return true;
                    }
                }
            } catch (Exception e) {}
        }
        return false;
    }

    public long getAlertId() {
        return alertId;
    }

    public AlterationCode getAlterationCode() {
        return alterationCode;
    }

    /**
     * Returns the code's level for the first entity whose line name is "ALL" or whose parsed line
     * code equals lineCode, otherwise NONE. The level depends only on the code, so which entity
     * matched does not change the result. Ignore-list codes give NONE before the scan, and so do
     * non-circulation or missing codes when affectsCirculation is set. There is no catch here, so
     * a non-numeric line code throws NumberFormatException to the caller.
     */
    public AlterationLevel getAlterationLevelForLineCode(int lineCode, boolean affectsCirculation) {
        if (getAlterationCode()!=null && AlterationCode.isSpecial(getAlterationCode())) return AlterationLevel.NONE;
        if (affectsCirculation && (getAlterationCode()==null || !AlterationCode.isCirculation(getAlterationCode()))) return AlterationLevel.NONE;

        if (getEntities()!=null) {
            for (AlterationEntity entity : getEntities()) {
                if (entity.getLineName().equals(ALTERATION_ALL) || Integer.parseInt(entity.getLineCode()) == lineCode) {
                    return AlterationCode.levelOf(getAlterationCode());
                }
            }
        }

        return AlterationLevel.NONE;
    }

    /**
     * Describes only the first period; an absent or empty list gives "".
     */
    public String getAlterationPeriodDescription() {
        if (getAlterationPeriod()!=null && getAlterationPeriod().size()>0) {
            return getAlterationPeriod().get(0).getAlterationPeriodDescription();
        } else
            return "";
    }

    public List<AlterationPeriod> getAlterationPeriod(){
        return alterationPeriods;
    }

    /**
     * Null when there is no period or when the first period has no end.
     */
    public Date getEndDate() {
        if (getAlterationPeriod()!=null && getAlterationPeriod().size()>0)
            return AlterationPeriod.endDateOf(getAlterationPeriod().get(0));
        else
            return null;
    }

    public List<AlterationEntity> getEntities() {
        return alterationEntities;
    }

    /**
     * Localizes only the first publication; an absent or empty list gives "".
     */
    public String getLocalizedMessage() {
        if (getMessages()!=null && getMessages().size()>0)
        return getMessages().get(0).getLocalizedMessage();
        else
            return "";
    }

    public List<AlterationMessage> getMessages() {
        return alterationMessages;
    }

    /**
     * Null when there is no period or when the first period has no start; the sorts in
     * MetroAlertData depend on this value.
     */
    public Date getStartDate() {
        if (getAlterationPeriod()!=null && getAlterationPeriod().size()>0)
            return AlterationPeriod.startDateOf(getAlterationPeriod().get(0));
        else
            return null;
    }

    /**
     * False when the code object is missing; isSpecialAlteration below behaves the same way.
     */
    public boolean isCirculationAlteration() {
        return getAlterationCode()!=null && AlterationCode.isCirculation(getAlterationCode());
    }

    public boolean isSpecialAlteration() {
        return getAlterationCode()!=null && AlterationCode.isSpecial(getAlterationCode());
    }
}
