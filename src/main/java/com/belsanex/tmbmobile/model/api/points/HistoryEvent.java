/*
 * Records one points event: its date and expiry date, its category and type codes, the points the
 * event changed and a total. The fields are filled when a response is read and are exposed only
 * through getters, since the class has no setters.
 */
package com.belsanex.tmbmobile.model.api.points;

import java.util.Date;

public class HistoryEvent {

    private Date date;
    private String eventCategoryCode;
    private String eventCategoryDescription;
    private String eventTypeCode;
    private Date expireDate;
    private String expired;
    private int modifiedPoints;
    private int totalPoints;

    public Date getDate() {
        return date;
    }

    public String getEventCategoryCode() {
        return eventCategoryCode;
    }

    public String getEventTypeCode() {
        return eventTypeCode;
    }

    public Date getExpireDate() {
        return expireDate;
    }

    public int getModifiedPoints() {
        return modifiedPoints;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

}
