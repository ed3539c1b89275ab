package app.map;

import android.content.res.Resources;

import com.google.android.gms.maps.model.LatLng;

import g10.s_2;

import java.util.List;

import lp.i_2;
import lp.j_2;
import lp.p_2;

public final class MapConstants {
    public static final MapConstants INSTANCE = new MapConstants();
    /**
     * Read once from the system display density: density 3.0 gives 8.0, and density 1.5 gives 4.0.
     */
    private static final float dashUnit = (Resources.getSystem().getDisplayMetrics().density * 8) / 3;
    /**
     * Camera target used by resetCamera.
     */
    private static final LatLng defaultLocation = new LatLng(41.3870154d, 2.1700471d);
    private static final p_2 dotCap = new i_2(15.0f);
    private static final p_2 dotGap = new j_2(10.0f);
    /**
     * List order is kept: dotGap first, then dotCap.
     */
    private static final List<p_2> dotPattern = s_2.q(new p_2[]{dotGap, dotCap});
    private static final p_2 dashCap = new i_2(4.0f);
    private static final p_2 dashGap = new j_2(12.0f);
    private static final List<p_2> dashPattern = s_2.q(new p_2[]{dashGap, dashCap});
    public static final int polylineWidth = 8;

    private MapConstants() {
    }

    public final List<p_2> getDotPattern() {
        return dotPattern;
    }

    public final LatLng getDefaultLocation() {
        return defaultLocation;
    }

    public final float getDashUnit() {
        return dashUnit;
    }
}
