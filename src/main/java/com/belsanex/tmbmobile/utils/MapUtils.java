package com.belsanex.tmbmobile.utils;

import android.content.Context;
import android.content.res.Resources;

import com.belsanex.tmbmobile.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Methods to make common useful first-level map manipulations.
 */
public class MapUtils {

    /**
     * The key set alone decides what isMetroLine treats as metro, for both colouring and sorting.
     * Keys are case-sensitive. Values are colour resource IDs, resolved through Resources when
     * read.
     */
    public static final Map<String, Integer> sMetroLineColors = Collections.unmodifiableMap(
            new HashMap<String, Integer>() {{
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

    /**
     * Get the color of the current transport line, by using its line code.
     * @param context The application context.
     * @param lineCode The line code for which the color wants to be found.
     * @return The metro line color for metro lines, or the bus line color
     *          for any other code.
     */
    public static int getLineColor(Context context, String lineCode) {
        // Any code not in the metro map is coloured as a bus line.
        return isMetroLine(lineCode) ? getMetroLineColor(context, lineCode)
                                     : getBusLineColor(context, lineCode);
    }

    public static boolean isMetroLine(String lineCode) {
        return sMetroLineColors.containsKey(lineCode);
    }

    /**
     * The fallback colour is reached only by direct calls with a code outside the map.
     */
    public static int getMetroLineColor(Context context, String lineCode) {
        return sMetroLineColors.containsKey(lineCode)
                ? context.getResources().getColor(sMetroLineColors.get(lineCode))
                : context.getResources().getColor(R.color.collapsable_background);
    }

    /**
     * Unlike isMetroLine, this matches case-insensitively, so "l1" gets the L1 icon. Codes without
     * a branch here, such as L6 and L7, get the default icon.
     */
    public static int getMetroLineIcon(String code){

        int res = R.drawable.ic_metro_default;

        if (code.equalsIgnoreCase("L1")){
            res = R.drawable.ic_metro_1;
        }else if (code.equalsIgnoreCase("L2")){
            res = R.drawable.ic_metro_2;
        }else if (code.equalsIgnoreCase("L3")){
            res = R.drawable.ic_metro_3;
        }else if (code.equalsIgnoreCase("L4")){
            res = R.drawable.ic_metro_4;
        }else if (code.equalsIgnoreCase("L5")){
            res = R.drawable.ic_metro_5;
        }else if (code.equalsIgnoreCase("L9")){
            res = R.drawable.ic_metro_9;
        }else if (code.equalsIgnoreCase("L9S")){
            res = R.drawable.ic_metro_91;
        }else if (code.equalsIgnoreCase("L9N")){
            res = R.drawable.ic_metro_94;
        }else if (code.equalsIgnoreCase("L10")){
            res = R.drawable.ic_metro_10;
        }else if (code.equalsIgnoreCase("L10S")){
            res = R.drawable.ic_metro_101;
        }else if (code.equalsIgnoreCase("L10N")){
            res = R.drawable.ic_metro_104;
        }else if (code.equalsIgnoreCase("L11")){
            res = R.drawable.ic_metro_11;
        }else if (code.equalsIgnoreCase("FM")){
            res = R.drawable.ic_metro_fm;
        }

        return res;
    }

    /**
     * Get the color of the current bus by reading the first character of
     *  the bus code. Possible values:
     *
     * H --> Blue
     * V --> Green
     * D --> Violet
     * (else) --> Red
     *
     * @param busCode the bus code to determine the color.
     * @return the color to be drawn for the bus line.
     */
    public static int getBusLineColor(Context context, String busCode) {
        Resources resources = context.getResources();
        // Only the first character decides, case-sensitively: "h12" is drawn red.
        if (busCode.startsWith("H"))
            return resources.getColor(R.color.bus_blue);
        else if (busCode.startsWith("V"))
            return resources.getColor(R.color.bus_green);
        else if (busCode.startsWith("D"))
            return resources.getColor(R.color.bus_violet);
        else
            return resources.getColor(R.color.bus_red);
    }

    /**
     * Reads all points within a collection of polyline options in order to
     * build and return its bound within a map. Useful if you want to center
     * map view to show all the paths.
     * @param paths Paths or lines to be contained within the returned bounds.
     * @return The bounds to contain all points of the parameter paths.
     */
    public static LatLngBounds getBounds(Collection<PolylineOptions> paths) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (PolylineOptions path: paths)
            for (LatLng point: path.getPoints())
                builder.include(point);
        // LatLngBounds.Builder.build throws if nothing was included, so the paths must contain at
        // least one point.
        return builder.build();
    }
}
