/*
 * Parcelable notification payload: an action kind plus string parameters, written to and rebuilt
 * from a Parcel in one fixed field order.
 */
package com.belsanex.tmbmobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class NotificationAction implements Parcelable {

    public static final Creator<NotificationAction> CREATOR =
            new Creator<NotificationAction>() {
                @Override
                public NotificationAction createFromParcel(Parcel source) {
                    return new NotificationAction(source);
                }

                @Override
                public NotificationAction[] newArray(int size) {
                    return new NotificationAction[size];
                }
            };
    private NotificationActionEnum action;
    private Map<String, String> params;

    /**
     * Starts as UNKNOWN with an empty map, so callers can read both before any setter runs.
     */
    public NotificationAction() {
        this.action = NotificationActionEnum.UNKNOWN;
        this.params = new HashMap<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public NotificationActionEnum getAction() {
        return action;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setAction(NotificationActionEnum action) {
        this.action = action;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The action is stored as its enum ordinal. Reordering or inserting NotificationActionEnum
        // constants changes which action a parcel written earlier maps back to.
        dest.writeInt(this.action.ordinal());
        // The size comes before the entries so the reading constructor knows how many key/value
        // pairs follow.
        dest.writeInt(this.params.size());
        for (Map.Entry<String, String> entry : this.params.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    protected NotificationAction(Parcel in) {
        // Reads in exactly the order writeToParcel wrote: ordinal, count, then key and value
        // pairs.
        this.action = NotificationActionEnum.values()[in.readInt()];
        int paramsSize = in.readInt();
        this.params = new HashMap<>(paramsSize);
        for (int i = 0; i < paramsSize; i++) {
            String key = in.readString();
            String value = in.readString();
            // A pair whose key or value reads back as null is dropped, so the map can end up
            // smaller than the count.
            if (key != null && value != null) this.params.put(key, value);
        }
    }
}
