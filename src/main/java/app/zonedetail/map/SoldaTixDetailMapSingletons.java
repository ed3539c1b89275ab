package app.zonedetail.map;

import androidx.compose.ui.graphics.painter.a_2;

import b3.d_2;
import b3.h_2;

import e1.v8_2;

import h1.c0_2;
import h1.r_2;

import kotlin.Unit;

import p1.m_2;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import s10.p_2;

public final class SoldaTixDetailMapSingletons {

    /** The singleton instance of this class. */
    public static final SoldaTixDetailMapSingletons INSTANCE = new SoldaTixDetailMapSingletons();

    /**
     * Built once when the class loads and shared by every caller. The first argument, -2145883670,
     * is the same key used in the field name and in the trace call inside the body.
     */
    private static p_2 lambda_2145883670 = m_2.c(
            -2145883670,
            false,
            (p_2) (composer, changed) -> lambda_2145883670$lambda$0((r_2) composer, (Integer) changed));

    public final p_2 getLambda_2145883670() {
        return lambda_2145883670;
    }

    // Map icon with its content description
    private static final Unit lambda_2145883670$lambda$0(r_2 $composer, int $changed) {
        // When q returns false the map icon is not emitted and only N runs.
        if ($composer.q(($changed & 3) != 2, $changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-2145883670, $changed, -1, "com.example.transitapp.ui.lines.bad.zoneDetail.map.composables.ComposableSingletons$SoldaTixDetailMapScreenKt.lambda$-2145883670.<anonymous> (SoldaTixDetailMapScreen.kt:251)");
            }
            v8_2.d(d_2.c(DrawableIds.ic_zone_map, $composer, 0), h_2.b(ResourceIds2.zone_map_icon_description, $composer, 0), null, 0L, $composer, a_2.g, 12);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            $composer.N();
        }
        return Unit.a;
    }
}
