/*
 * Wraps the alert list of one bus alerts response and filters it by line or by stop. Both filters
 * keep only alerts whose channel-info start is not after the current time, then sort them newest
 * start first. They return a new list, which is empty rather than null when nothing matches.
 */
package com.belsanex.tmbmobile.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BusAlertData {

    @SerializedName("alerts")
    private List<BusAlert> alerts;

    /**
     * Returns the deserialized list itself, unfiltered and possibly null.
     */
    public List<BusAlert> getAlterations() {
        return alerts;
    }

    /**
     * Example: alerts that started an hour ago and yesterday, plus one starting tomorrow; the
     * future one is dropped and the hour-old one comes first. An alert starting exactly now is
     * kept, because the test is "not after".
     */
    public List<BusAlert> getAlterationsForLineCode(int lineCode) {
        List<BusAlert> busAlertList = new ArrayList<>();
        Date date = Calendar.getInstance().getTime();
        if (alerts != null) {
            for (BusAlert ba : alerts) {
                if (ba.affectsLineCode(lineCode) && !ba.getDateStartDate().after(date)) {
                    busAlertList.add(ba);
                }
            }
        }
        // Most recent start date first
        Collections.sort(busAlertList, (ba1, ba2) -> {
            return ba2.getDateStartDate().compareTo(ba1.getDateStartDate());
        });
        return busAlertList;
    }

    public List<BusAlert> getAlterationsForStopCode(int stopCode) {
        List<BusAlert> busAlertList = new ArrayList<>();
        Date date = Calendar.getInstance().getTime();
        if (alerts != null) {
            for (BusAlert ba : alerts) {
                if (ba.affectsStopCode(stopCode) && !ba.getDateStartDate().after(date)) {
                    busAlertList.add(ba);
                }
            }
        }
        // Most recent start date first
        Collections.sort(busAlertList, (ba1, ba2) -> {
            return ba2.getDateStartDate().compareTo(ba1.getDateStartDate());
        });
        return busAlertList;
    }
}
