package app.stopmap;

import androidx.compose.ui.graphics.painter.a_2;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import b3.d_2;
import b3.h_2;

import e1.v8_2;

import h1.c0_2;
import h1.r_2;

import kotlin.Unit;

import p1.m_2;

import s10.p_2;

public final class StopDetailMapComposables {
    public static final StopDetailMapComposables INSTANCE = new StopDetailMapComposables();
    /**
     * Built once at class load and reused through the getters. Each key matches the number in its
     * own c0_2.n call.
     */
    private static p_2 lambda_932971205 = m_2.c(-932971205, false, (p_2) (composer, changed) -> lambda_932971205$lambda$0((r_2) composer, ((Integer) changed).intValue()));
    private static p_2 lambda_622903757 = m_2.c(-622903757, false, (p_2) (composer, changed) -> lambda_622903757$lambda$3((r_2) composer, ((Integer) changed).intValue()));

    private static final Unit lambda_932971205$lambda$0(r_2 composer, int i) {
        // Only when q(...) returns false is N() called instead of drawing the icon. For example, i
        // = 6 gives 6 & 3 = 2, so the first argument is false.
        if (composer.q((i & 3) != 2, i & 1)) {
            if (c0_2.j())
                c0_2.n(-932971205, i, -1, "com.example.transit.ui.lines.bad.stopDetail.map.composables.ComposableSingletons$DrabeRexMapScreenKt.lambda$-932971205.<anonymous> (DrabeRexMapScreen.kt:197)");
            v8_2.d(d_2.c(DrawableIds.stopMapIcon, composer, 0), h_2.b(ResourceIds2.stopMapIconDescription, composer, 0), null, 0L, composer, a_2.g, 12);
            if (c0_2.j())
                c0_2.m();
        } else
            composer.N();
        return Unit.a;
    }

    private static final Unit lambda_622903757$lambda$3(r_2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (c0_2.j())
                c0_2.n(-622903757, i, -1, "com.example.transit.ui.lines.bad.stopDetail.map.composables.ComposableSingletons$DrabeRexMapScreenKt.lambda$-622903757.<anonymous> (DrabeRexMapScreen.kt:245)");
            // Same trailing arguments as the other lambda; only the drawable and the description
            // resource differ.
            v8_2.d(d_2.c(DrawableIds.stopMapActionIcon, composer, 0), h_2.b(ResourceIds2.stopMapActionDescription, composer, 0), null, 0L, composer, a_2.g, 12);
            if (c0_2.j())
                c0_2.m();
        } else
            composer.N();
        return Unit.a;
    }

    public final p_2 getLambda_932971205() {
        return lambda_932971205;
    }

    public final p_2 getLambda_622903757() {
        return lambda_622903757;
    }
}
