package ntiu.card.screens;

import androidx.compose.ui.graphics.painter.a_2;

import animation.ColorsKt;

import b3.d_2;

import e1.v8_2;

import h1.c0_2;
import h1.r_2;

import kotlin.Unit;

import p1.m_2;

import app.resources.DrawableIds;

import s10.q_2;

import t10.p_2;

public final class NtiuBlockedCardSingletons {

    /** The singleton instance of this class. */
    public static final NtiuBlockedCardSingletons INSTANCE = new NtiuBlockedCardSingletons();

    /** Cached lambda used by NTIU blocked-card screen. */
    private static q_2 lambda_1432406967 = m_2.c(
            1432406967,
            false,
            (q_2) (id, composer, changed) -> lambda_1432406967$lambda$0((String) id, (r_2) composer, (Integer) changed));

    /**
     * Always returns the one instance built when the class loads, so the screen's inline-content
     * map gets the same icon lambda every time it is built.
     */
    public final q_2 getLambda_1432406967() {
        return lambda_1432406967;
    }

    private static final Unit lambda_1432406967$lambda$0(String it, r_2 $composer, int $changed) {
        p_2.j(it, "it");
        if ($composer.q(($changed & 17) != 16, $changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(1432406967, $changed, -1, "com.example.transitapp.ui.dalbevan.supports.ntiu.card.composables.screens.ComposableSingletons$NtiuBlockedCardScreenKt.lambda$1432406967.<anonymous> (NtiuBlockedCardScreen.kt:124)");
            }
            // Null is passed where the zone map icon passes its description string. The color
            // argument is fixed to ColorsKt.getBLACK().
            v8_2.d(d_2.c(DrawableIds.ic_external_link, $composer, 0), null, null, ColorsKt.getBLACK(), $composer, a_2.g | 48, 4);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            $composer.N();
        }
        return Unit.a;
    }
}
