/*
 * Models one bus service alert as Gson reads it: the lines it affects and, through nested way and
 * stop lists, the stops it touches, plus its type, cause, period and messages in three languages.
 * Line and stop lookups descend from the alert to each affected line, then each way of that line,
 * then each stop, and return on the first match. The numeric type id drives both the display label
 * and the AlterationLevel severity; unknown ids fall back to the raw type name and to INFORMATION.
 * Dates come either from the top-level begin/end fields or from the nested channel info, which has
 * its own begin/end pair that BusAlertData uses for filtering and sorting.
 */
package com.belsanex.tmbmobile.model;

import android.text.TextUtils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.LocaleManager;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import utils.DateFormatter;

import com.google.gson.annotations.SerializedName;

public class BusAlert implements Serializable {

    @SerializedName("linesAffected")
    private List<AffectedLine> affectedLines;
    /**
     * This is the top-level period, used by getBeginDate, getEndDate and getAlterationPeriod. It
     * is separate from the begin/end pair inside channelInfo.
     */
    @SerializedName("begin")
    private Date startDate;
    @SerializedName("end")
    private Date endDate;
    @SerializedName("typeId")
    private int typeId;
    @SerializedName("typeName")
    private String typeName;
    @SerializedName("id")
    private int alterationId;
    @SerializedName("code")
    private String code;
    @SerializedName("causeId")
    private int causeId;
    @SerializedName("causeName")
    private String causeName;
    /**
     * This field is optional: the per-language message getters return null and getLocalizedMessage
     * returns "" when it is absent.
     */
    @SerializedName("channelInfoTO")
    private ChannelInfo channelInfo;

    /**
     * Scans the affected lines in order and returns on the first whose lineId equals the code. A
     * missing line list yields false.
     */
    public boolean affectsLineCode(int lineCode) {
        if (affectedLines != null) {
            for (AffectedLine line : affectedLines) {
                if (lineCode == line.getLineId())
                    return true;
            }
        }
        return false;
    }

    /**
     * Delegates to each line, which asks each of its ways, which compares each stop id. It is true
     * as soon as any stop on any way of any line matches, and a null list at any level simply
     * contributes no match.
     */
    public boolean affectsStopCode(int stopCode) {
        if (affectedLines != null) {
            for (AffectedLine line : affectedLines) {
                if (line.affectsStopCode(stopCode))
                    return true;
            }
        }
        return false;
    }

    /**
     * Type ids 2 to 4 share one label, and 5 to 8, 15 and 16 share another. Ids with no case here
     * show the server-sent typeName, including 40 and 50, which getAlterationLevel does know.
     */
    public String getAlterationLabel() {
        String alterationLabel;
        switch (typeId) {
            case 1:
                alterationLabel = TMBApp.getInstance().getString(R.string.alterations_bus_1);
                break;
            case 30:
                alterationLabel = TMBApp.getInstance().getString(R.string.alterations_bus_30);
                break;
            case 2:
            case 3:
            case 4:
                alterationLabel = TMBApp.getInstance().getString(R.string.alterations_bus_2);
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 15:
            case 16:
                alterationLabel = TMBApp.getInstance().getString(R.string.alterations_bus_8);
                break;
            case 9:
                alterationLabel = TMBApp.getInstance().getString(R.string.alterations_bus_9);
                break;
            case 10:
                alterationLabel = TMBApp.getInstance().getString(R.string.alterations_bus_10);
                break;
            case 11:
                alterationLabel = TMBApp.getInstance().getString(R.string.alterations_bus_11);
                break;
            case 12:
                alterationLabel = TMBApp.getInstance().getString(R.string.alterations_bus_12);
                break;
            case 13:
                alterationLabel = TMBApp.getInstance().getString(R.string.alterations_bus_13);
                break;
            case 14:
                alterationLabel = TMBApp.getInstance().getString(R.string.alterations_bus_14);
                break;
            default:
                alterationLabel = typeName;
                break;
        }
        return alterationLabel;
    }

    /**
     * The severity grouping differs from the label grouping. For example, typeId 14 has its own
     * label but counts as STOP like ids 1 to 4, and 30 is WARNING. Id 9 and any unknown id fall to
     * INFORMATION, and no id maps to NONE, GREEN, ALERT, GRAY or TMBINFO.
     */
    public AlterationLevel getAlterationLevel() {
        AlterationLevel alterationLevel;
        switch (typeId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 14:
                alterationLevel = AlterationLevel.STOP;
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 15:
            case 16:
                alterationLevel = AlterationLevel.DEVIATION;
                break;
            case 10:
            case 11:
            case 12:
            case 13:
            case 30:
            case 40:
            case 50:
                alterationLevel = AlterationLevel.WARNING;
                break;
            case 9:
            default:
                alterationLevel = AlterationLevel.INFORMATION;
                break;
        }
        return alterationLevel;
    }

    /**
     * Builds the localized "from" prefix, a space and the start formatted as day/month/year.
     * Without a start it returns an empty string, and the end date is never included.
     */
    public String getAlterationPeriod() {
        String period;
        if (startDate != null) {
            period = TMBApp.getInstance().getString(R.string.bus_alterations_from_absolute)
                    + " " + getStartDate();
        } else {
            period = "";
        }
        return period;
    }

    public String getCode() {
        return code;
    }

    public int getAlterationId() {
        return alterationId;
    }

    public List<AffectedLine> getAffectedLines() {
        return affectedLines;
    }

    public int getCauseId() {
        return causeId;
    }

    public String getCauseName() {
        return causeName;
    }

    public String getTypeName() {
        return typeName;
    }

    /** The start as an ISO 8601 timestamp, as the database rows are filled from; "" without one. */
    public String getBeginDate() {
        return isoDate(startDate);
    }

    /** The end as an ISO 8601 timestamp; "" without one. */
    public String getEndDate() {
        return isoDate(endDate);
    }

    /**
     * Creates a new SimpleDateFormat on each call, since that class keeps per-instance state.
     * Locale.US keeps the digits ASCII. Pattern Z writes a numeric offset such as +0100, and the
     * time zone is the device default.
     */
    private static String isoDate(Date date) {
        return date != null ? new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", java.util.Locale.US).format(date) : "";
    }

    /**
     * Each per-language getter returns null, not "", when the alert came without channel info;
     * only getLocalizedMessage turns that case into "".
     */
    public String getMessageCA() {
        return channelInfo != null ? channelInfo.textCa : null;
    }

    public String getMessageEs() {
        return channelInfo != null ? channelInfo.textEs : null;
    }

    public String getMessageEn() {
        return channelInfo != null ? channelInfo.textEn : null;
    }

    /**
     * Reads the end from the channel info, not the top-level end field; the two pairs are
     * deserialized independently.
     */
    public Date getDateEndDate() {
        return ChannelInfo.getEndDate(channelInfo);
    }

    /**
     * Reads the start from the channel info, not the top-level begin field. BusAlertData filters
     * and sorts alerts by this value.
     */
    public Date getDateStartDate() {
        return ChannelInfo.getStartDate2(channelInfo);
    }

    /**
     * Falls back to "" when no channel info arrived; otherwise ChannelInfo chooses the language.
     */
    public String getLocalizedMessage() {
        if (channelInfo != null) {
            return channelInfo.getLocalizedMessage();
        } else {
            return "";
        }
    }

    /**
     * Its only caller is getAlterationPeriod, after the null check on startDate.
     */
    private String getStartDate() {
        return DateFormatter
                .format(startDate, "dd/MM/yyyy");
    }

    public int getTypeId() {
        return typeId;
    }

    /**
     * Non-static inner class for one line the alert touches, with the ways whose stops it lists;
     * companyId is read but has no getter.
     */
    public class AffectedLine implements Serializable {

        @SerializedName("companyId")
        private String companyId;
        @SerializedName("lineId")
        private int lineId;
        @SerializedName("ways")
        private List<AffectedLineWay> ways;

        public int getLineId() {
            return lineId;
        }

        /** The stops the alert affects on every way of the line; null when no way lists any. */
        public List<AffectedLineWay.AffectedStop> getAfectedStops() {
            List<AffectedLineWay.AffectedStop> stops = null;
            if (ways != null) {
                for (AffectedLineWay way : ways) {
                    if (way.stops != null) {
                        if (stops == null) {
                            stops = new java.util.ArrayList<>();
                        }
                        stops.addAll(way.stops);
                    }
                }
            }
            return stops;
        }

        /**
         * Package-private. It is true when any of this line's ways lists the stop, and a null ways
         * list means no match.
         */
        boolean affectsStopCode(int stopCode) {
            if (ways != null) {
                for (AffectedLineWay way : ways) {
                    if (way.affectsStopCode(stopCode))
                        return true;
                }
            }
            return false;
        }

        public class AffectedLineWay implements Serializable {

            @SerializedName("stops")
            private List<AffectedStop> stops;

            /**
             * Compares each stop through the static helper, which reads the same stopId field as
             * the getter.
             */
            boolean affectsStopCode(int stopCode) {
                if (stops != null) {
                    for (AffectedStop stop : stops) {
                        if (stopCode == AffectedStop.getStopId(stop))
                            return true;
                    }
                }
                return false;
            }

            public class AffectedStop implements Serializable {
                @SerializedName("stopId")
                private int stopId;

                @SerializedName("stopName")
                private String stopName;

                public int getStopId() {
                    return stopId;
                }

                static int getStopId(AffectedStop stop) {
                    return stop.stopId;
                }
            }
        }
    }

    /**
     * Private, so its texts and dates reach callers only through the enclosing alert's accessors.
     */
    private class ChannelInfo implements Serializable {
        @SerializedName("begin")
        private Date startDate;
        @SerializedName("end")
        private Date endDate;
        @SerializedName("textEs")
        private String textEs;
        @SerializedName("textEn")
        private String textEn;
        @SerializedName("textCa")
        private String textCa;

        /**
         * These are static helpers that take the instance as an argument; the outer getDateEndDate
         * and getDateStartDate call them.
         */
        static Date getEndDate(ChannelInfo channelInfo) {
            return channelInfo.endDate;
        }

        static Date getStartDate2(ChannelInfo channelInfo) {
            return channelInfo.startDate;
        }

        /**
         * Picks the text by a substring match on the language from LocaleManager. It takes Spanish
         * if the code contains "es" and that text is non-empty, then Catalan under the same rule
         * for "ca", then English, then "". Example: language "ca" with an empty textCa and a
         * non-empty textEn yields textEn, never textEs.
         */
        String getLocalizedMessage() {
            String lang = LocaleManager.getLanguage(TMBApp.getInstance());
            String localizedMessage;
            if (lang.contains("es") && !TextUtils.isEmpty(textEs)) {
                localizedMessage = textEs;
            } else if (lang.contains("ca") && !TextUtils.isEmpty(textCa)) {
                localizedMessage = textCa;
            } else if (!TextUtils.isEmpty(textEn)) {
                localizedMessage = textEn;
            } else {
                localizedMessage = "";
            }
            return localizedMessage;
        }
    }
}
