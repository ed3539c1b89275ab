/*
 * Describes one upcoming train: its line, its destination, an arrival instant and an optional
 * per-wagon occupation. Both remaining-time methods subtract the current clock from the arrival
 * time on every call, so the text changes as time passes. Both also read localized strings from
 * the application instance. Wagon levels are delegated to MetroTimeOccupationInfo.
 */
package com.belsanex.tmbmobile.model.api;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;

import java.io.Serializable;
import java.util.Calendar;

import com.google.gson.annotations.SerializedName;

public class MetroTimeOccupation implements Serializable {

    @SerializedName("codi_linia")
    private int lineCode;

    @SerializedName("nom_linia")
    private String lineName;

    @SerializedName("desti_trajecte")
    private String journeyDestiny;

    @SerializedName("codi_trajecte")
    private String journeyCode;

    @SerializedName("info_tren")
    private MetroTimeOccupationInfo metroTimeOccupationInfo;

    /**
     * Arrival as epoch milliseconds, compared directly against Calendar's current time.
     */
    @SerializedName("temps_arribada")
    private long timeApproach;

    @SerializedName("codi_servei")
    private String serviceCode;

    public MetroTimeOccupationInfo getIMetroStationLineApproachNextMetroInfo() {
        return metroTimeOccupationInfo;
    }

    public String getJourneyDestiny() {
        return journeyDestiny;
    }

    public String getLineName() {
        return lineName;
    }

    /**
     * True only when the flag is set and the info holds at least one wagon percentage; a false
     * flag always gives false.
     */
    public boolean existsOccupationInfo(boolean isLaunchCall) {
        if (isLaunchCall && metroTimeOccupationInfo != null && metroTimeOccupationInfo.getPercentageOccupationByWaggon() != null &&
                metroTimeOccupationInfo.getPercentageOccupationByWaggon().length > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Gives 1, the very-low level, when there is no info or no wagon array; an index past the
     * array also ends at very low inside the info class.
     */
    public int getOccupationByWaggon(int waggon) {
        if (metroTimeOccupationInfo != null && metroTimeOccupationInfo.getPercentageOccupationByWaggon() != null) {
            return metroTimeOccupationInfo.getOccupationByWaggon(waggon);
        }
        return 1;
    }

    public String getRemainingTime() {
        // Zero or negative once the arrival instant has passed.
        long milis = timeApproach - Calendar.getInstance().getTimeInMillis();
        // Minutes and seconds are taken from the duration itself, with whole hours counted as
        // minutes. For example, 150000 ms shows as 2 min 30 s.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(milis);
        // A past or current arrival shows the imminent text instead of a countdown.
        if (milis <= 0) {
            return TMBApp.getInstance().getString(R.string.occupation_time_imminent_text);
        }
        return TMBApp.getInstance().getString(R.string.want_to_go_walking_time_min, (int) (milis / 60000)) + " " + TMBApp.getInstance().getString(R.string.want_to_go_walking_time_sec, (int) ((milis / 1000) % 60));

    }

    /**
     * Same countdown as getRemainingTime, but built with the long minute and second strings; for
     * example, 61000 ms gives 1 minute and 1 second.
     */
    public String getRemainingTimeLongText() {
        long milis = timeApproach - Calendar.getInstance().getTimeInMillis();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(milis);
        if (milis <= 0) {
            return TMBApp.getInstance().getString(R.string.occupation_time_imminent_text);
        }
        return TMBApp.getInstance().getString(R.string.ibus_imetro_time_min_long, (int) (milis / 60000)) + " " + TMBApp.getInstance().getString(R.string.ibus_imetro_time_sec_long, (int) ((milis / 1000) % 60));

    }
}
