/*
 * Common read view over bus and metro alterations: dates, type id and text chosen by locale.
 */
package com.belsanex.tmbmobile.provider.helpers;

import android.content.Context;

import java.util.Date;
import java.util.Locale;

public interface AlterationModel {
    Date getStartDate();
    Date getEndDate();
    String getTypeId();
    String getMessage(Locale locale);
    String getFullMessage(Context context, Locale locale);
}
