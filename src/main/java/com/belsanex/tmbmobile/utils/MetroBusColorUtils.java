/*
 * Maps a transit line name to a resolved color int. Names found in the fixed metro table get that
 * line's color, and every other name is treated as a bus line and colored by its first letter.
 * Colors are resolved through ContextCompat, so every lookup needs a Context.
 */
package com.belsanex.tmbmobile.utils;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.belsanex.tmbmobile.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MetroBusColorUtils {
    /**
     * Read-only table from metro line names to color resources. Lookups are exact and
     * case-sensitive, so "l1" is not a metro line. Branch variants such as L9N and L10S share the
     * color of their base line.
     */
    public static final Map<String, Integer> sMetroLineColors = Collections.unmodifiableMap(new HashMap<String, Integer>() {{
        put("L1", R.color.metro_red);
        put("L2", R.color.metro_purple);
        put("L3", R.color.metro_green);
        put("L4", R.color.metro_yellow);
        put("L5", R.color.metro_blue);
        put("L6", R.color.metro_violet);
        put("L7", R.color.metro_brown);
        put("L9", R.color.metro_orange);
        put("L9S", R.color.metro_orange);
        put("L9N", R.color.metro_orange);
        put("L10", R.color.metro_blue_light);
        put("L10S", R.color.metro_blue_light);
        put("L10N", R.color.metro_blue_light);
        put("L11", R.color.metro_green_light);
        put("FM", R.color.metro_green_dark);
    }});

    public static int getLineColor(@NonNull final Context context, final String lineName) {
        if (isMetroLine(lineName)) {
            return getMetroLineColor(context, lineName);
        } else {
            return getBusLineColor(context, lineName);
        }
    }

    public static boolean isMetroLine(final String lineName) {
        return sMetroLineColors.containsKey(lineName);
    }

    /**
     * A name missing from the table falls back to the light background color instead of failing.
     */
    public static int getMetroLineColor(@NonNull final Context context, final String lineName) {
        if (sMetroLineColors.containsKey(lineName)) {
            return ContextCompat.getColor(context, sMetroLineColors.get(lineName));
        } else {
            return ContextCompat.getColor(context, R.color.background_light);
        }
    }

    /**
     * Only the first character matters: "H12" gives blue, "V7" green, "D20" violet, and anything
     * else, such as "59", red. Calls made through getLineColor never reach this method with a
     * table name such as "L1".
     */
    public static int getBusLineColor(@NonNull final Context context, final String lineName) {
        if (lineName.startsWith("H")) {
            return ContextCompat.getColor(context, R.color.bus_blue);
        } else if (lineName.startsWith("V")) {
            return ContextCompat.getColor(context, R.color.bus_green);
        } else if (lineName.startsWith("D")) {
            return ContextCompat.getColor(context, R.color.bus_violet);
        } else {
            return ContextCompat.getColor(context, R.color.bus_red);
        }
    }
}
