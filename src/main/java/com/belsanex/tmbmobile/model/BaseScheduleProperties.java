/*
 * Holds the first and last departure hours read by Gson and turns them into one localized schedule
 * sentence through the application's string resources.
 */
package com.belsanex.tmbmobile.model;

import android.text.TextUtils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BaseScheduleProperties implements Serializable {
    @SerializedName("ULTIMA_SORTIDA")
    String closeHour;
    @SerializedName("PRIMERA_SORTIDA")
    String openHour;

    /**
     * With both hours set it formats a from-to sentence, and with only the opening hour a from
     * sentence. In every other case it formats the closing hour alone.
     */
    public String getSchedule() {
        if (!TextUtils.isEmpty(openHour) && !TextUtils.isEmpty(closeHour)) {
            return TMBApp.getInstance().
                    getString(R.string.want_to_go_schedule_from_to, openHour, closeHour);
        } else if (!TextUtils.isEmpty(openHour)) {
            return TMBApp.getInstance().
                    getString(R.string.want_to_go_schedule_from_absolute, openHour);
        } else {
            return TMBApp.getInstance().
                    getString(R.string.want_to_go_schedule_to_absolute, closeHour);
        }
    }
}
