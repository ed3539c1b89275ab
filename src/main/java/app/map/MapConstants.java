/*
 * Holds shared map styling values and the fallback camera position in a single instance.
 */
package app.map;

import android.content.res.Resources;

import com.google.android.gms.maps.model.LatLng;

import kotlin.collections.CollectionsKt;

import java.util.List;

import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.PatternItem;

public final class MapConstants {
    public static final MapConstants INSTANCE = new MapConstants();
    /**
     * Line width in pixels scaled by screen density: at density 3.0 it is 3.0 * 8 / 3 = 8.0, and
     * at density 1.5 it is 4.0. It is read from the system resources when the class loads.
     */
    private static final float dashUnit = (Resources.getSystem().getDisplayMetrics().density * 8) / 3;
    private static final LatLng defaultLocation = new LatLng(41.3870154d, 2.1700471d);
    private static final PatternItem dotCap = new Dash(15.0f);
    private static final PatternItem dotGap = new Gap(10.0f);
    /**
     * Repeats a 10 pixel gap then a 15 pixel dash, so a line using it starts with a gap.
     */
    private static final List<PatternItem> dotPattern = CollectionsKt.listOf(new PatternItem[]{dotGap, dotCap});
    private static final PatternItem dashCap = new Dash(4.0f);
    private static final PatternItem dashGap = new Gap(12.0f);
    private static final List<PatternItem> dashPattern = CollectionsKt.listOf(new PatternItem[]{dashGap, dashCap});
    public static final int polylineWidth = 8;

    private MapConstants() {
    }

    public final List<PatternItem> getDotPattern() {
        return dotPattern;
    }

    public final LatLng getDefaultLocation() {
        return defaultLocation;
    }

    public final float getDashUnit() {
        return dashUnit;
    }
}
