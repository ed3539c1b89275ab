/*
 * Holds the deserialized alert list and derives, from MetroAlert's own checks, each line's
 * severity and the alerts to show for a line or a station.
 */
package com.belsanex.tmbmobile.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MetroAlertData {

    @SerializedName("alerts")
    private List<MetroAlert> alerts;

    /**
     * Starts at GREEN and keeps whichever level has a larger getValue(), so on a tie the earlier
     * level stays. A null list, or alerts that score no higher, leave GREEN.
     */
    public AlterationLevel getAlterationLevelForLineCode(int lineCode, boolean affectsCirculation) {
        AlterationLevel level = AlterationLevel.GREEN;

        if (this.alerts!=null) {
            for (MetroAlert metroAlert : this.alerts) {
                AlterationLevel metroAlertAlterationLevel = metroAlert.getAlterationLevelForLineCode(lineCode,
                        affectsCirculation);

                if (metroAlertAlterationLevel.getValue()>level.getValue())
                    level = metroAlertAlterationLevel;
            }
        }
        return level;
    }

    /**
     * Returns the field itself, which is null if the JSON had no alerts.
     */
    public List<MetroAlert> getAlterations() {
        return alerts;
    }

    /**
     * Keeps alerts whose level for this line is not NONE. The sort puts alerts without a start
     * date first and the rest newest first: starts null, T1 and a later T2 come out as null, T2,
     * T1.
     */
    public List<MetroAlert> getAlterationsForLineCode(int lineCode, boolean affectsCirculation) {
        List<MetroAlert> filteredAlertList = new ArrayList<>();

        if (alerts!=null) {
            for (MetroAlert metroAlert : alerts) {
                if (metroAlert.getAlterationLevelForLineCode(lineCode, affectsCirculation)!=AlterationLevel.NONE)
                    filteredAlertList.add(metroAlert);
            }
        }

        filteredAlertList.sort((lhs, rhs) -> {
            Date lhsStartDate = lhs.getStartDate(), rhsStartDate = rhs.getStartDate();
            return lhsStartDate==null ? rhsStartDate!=null ? -1 : 0
                    : rhsStartDate==null ? 1 : rhsStartDate.compareTo(lhsStartDate);
        });

        return filteredAlertList;
    }

    /**
     * Station alerts are those that match the station or its whole line, minus circulation alerts.
     */
    public List<MetroAlert> getAlterationsForStation(int stationCode, int lineCode) {
        List<MetroAlert> filteredAlertList = new ArrayList<>();

        if (alerts!=null) {
            for (MetroAlert metroAlert : alerts) {
                if (metroAlert.affectsStationOrAllLine(stationCode, lineCode) && !metroAlert.isCirculationAlteration())
                    filteredAlertList.add(metroAlert);
            }
        }

        // Latest start date first. Every matched alert must have a start date, or compareTo()
        // throws NullPointerException.
        Collections.sort(filteredAlertList, (lhs, rhs) -> rhs.getStartDate().compareTo(lhs.getStartDate()));

        return filteredAlertList;
    }
}
