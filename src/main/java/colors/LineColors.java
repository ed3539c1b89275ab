package colors;

import android.content.Context;
import android.graphics.Color;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.utils.MapUtils;

/**
 * Line colours as colour values (not resource ids), read through the app's resources: a metro line
 * takes its line colour (MapUtils' table), a bus line the colour of its kind (H blue, V green,
 * D violet, else red); text goes white on them.
 */
public final class LineColors {

    private LineColors() {
    }

    private static Context context() {
        return TMBApp.getInstance();
    }

    public static int getMetroColor(String lineName) {
        return MapUtils.getMetroLineColor(context(), lineName);
    }

    public static int getBusColor(String lineName) {
        return MapUtils.getBusLineColor(context(), lineName != null ? lineName : "");
    }

    /** Text colour on a metro line colour. */
    public static int getTextColor(String lineName) {
        return Color.WHITE;
    }

    public static int getBusTextColor(String lineName) {
        return Color.WHITE;
    }

    public static int getDefaultColor() {
        return context().getResources().getColor(R.color.collapsable_background);
    }

    public static int getDefaultTextColor() {
        return Color.WHITE;
    }

    public static int busLineColor(String lineName) {
        return getBusColor(lineName);
    }

    public static int metroLineColor(String lineName) {
        return getMetroColor(lineName);
    }
}
