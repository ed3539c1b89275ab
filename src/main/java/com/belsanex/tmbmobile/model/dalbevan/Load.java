/*
 * Represents one load of a pass instance, deserialized by Gson, with its validity dates, trip
 * balance and status flags. The flags are boxed Booleans that stay null when their keys are
 * absent, so callers that unbox them, as the Instance slot checks do, need those keys present. The
 * end date is shifted when it is read as a Date but not when it is formatted as text.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import utils.DateUtils2;

import com.google.gson.annotations.SerializedName;

/**
 * Passe's load information.
 */
public class Load implements Serializable {

    @SerializedName("can_be_reload")
    private Boolean canBeReload;

    @SerializedName("cancelled")
    private Boolean cancelled;

    @SerializedName("container_free")
    private Boolean containerFree;

    @SerializedName("end_date")
    private Date endDate;

    @SerializedName("first_entry_zone")
    private Integer firstEntryZone;

    @SerializedName("has_been_validated")
    private Boolean hasbeenvalidated;

    @SerializedName("index")
    private Integer index;

    @SerializedName("init_date")
    private Date initDate;

    @SerializedName("is_exhausted")
    private Boolean isexhausted;

    @SerializedName("is_expired")
    private Boolean isexpired;

    @SerializedName("is_the_active_load")
    private Boolean isTheActiveLoad;

    @SerializedName("owner")
    private Integer owner;

    @SerializedName("sale_datetime")
    private Date saleDatetime;

    @SerializedName("trip_balance")
    private Integer tripBalance;

    public Boolean getCanBeReload() {
        return canBeReload;
    }

    public Date getEndDate() {
        // Returns a new Date one day and one hour past the stored end date, using the default-zone
        // Calendar; for example, a stored end at midnight reads as 01:00 on the following day. A
        // null end date stays null.
        if (endDate == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(endDate);
        calendar.add(Calendar.DATE, 1);
        calendar.add(Calendar.HOUR, 1);
        return new Date(calendar.getTime().getTime());
    }

    /**
     * Formats the stored endDate without the shift that getEndDate applies, so the text and the
     * Date differ by one day and one hour. A null end date gives an empty string.
     */
    public String getEndDateTxt() {
        return endDate == null ? "" : DateUtils2.formatDate(endDate);
    }

    public Integer getFirstEntryZone() {
        return firstEntryZone;
    }

    public Integer getIndex() {
        return index;
    }

    public Date getInitDate() {
        return initDate;
    }

    public Integer getOwner() {
        return owner;
    }

    public Date getSaleDatetime() {
        return saleDatetime;
    }

    public Integer getTripBalance() {
        return tripBalance;
    }

    public Boolean hasBeenValidated() {
        return hasbeenvalidated;
    }

    public Boolean isCancelled() {
        return cancelled;
    }

    public Boolean isContainerFree() {
        return containerFree;
    }

    public Boolean isExhausted() {
        return isexhausted;
    }

    public Boolean isExpired() {
        return isexpired;
    }

    public Boolean isTheActiveLoad() {
        return isTheActiveLoad;
    }

    /**
     * Stores the raw value; the shift is applied only when getEndDate reads it.
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setInitDate(Date initDate) {
        this.initDate = initDate;
    }
}
