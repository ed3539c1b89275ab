package sytavo;

import h1.c0_2;
import h1.r_2;

import kotlin.b0_2;

import p1.m_2;

import s10.p_2;

public final class SytaVoSingletons {
    public static final SytaVoSingletons INSTANCE = new SytaVoSingletons();
    /**
     * Built once and shared, so every caller receives the same lambda instance and it draws
     * nothing.
     */
    private static p_2 emptyLambda = m_2.c(-476982010, false,
            (p_2) (composer, changed) -> emptyLambdaContent((r_2) composer, (Integer) changed));

    private static final b0_2 emptyLambdaContent(r_2 $composer, int $changed) {
        if ($composer.q(($changed & 3) != 2, $changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-476982010, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo.composables.ComposableSingletons$SytaVoScreenKt.lambda$-476982010.<anonymous> (SytaVoScreen.kt:241)");
            }
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            $composer.N();
        }
        return b0_2.a;
    }

    public final p_2 getEmptyLambda() {
        return emptyLambda;
    }
}
