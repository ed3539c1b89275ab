package app.ui.loadcard;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.u3_2;

import animation.DimensionsKt;

import com.melnenex.domain.usecase.models.dalbevan.supports.LastTripBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.StageBO;

import e1.q9_2;
import e1.r1_2;
import e1.s1_2;
import e1.v1_2;

import h1.k4_2;
import h1.o3_2;

import java.util.List;

import kotlin.Unit;

import s10.a_2;

import t10.p_2;

import x1.o_2;

/**
 * Clickable card for the last trip. It renders only under the conditions checked in
 * LastTripCardCO.
 */
public abstract class LastTripCardKt {
    public static Unit invokeRecompose(LastTripBO lastTripBO, boolean hasNtiu, a_2 onClick, int $changed, h1.r_2 composer, int changed) {
        return recompose(lastTripBO, hasNtiu, onClick, $changed, composer, changed);
    }

    /**
     * The slots are lastTripBO (mask 6), hasNtiu (0x30) and onClick (0x180). Only onClick is
     * checked at entry; lastTripBO may be null.
     */
    public static final void LastTripCardCO(LastTripBO lastTripBO, boolean hasNtiu, a_2 onClick, h1.r_2 composer, int $changed) {
        int $dirty = $changed;
        p_2.j(onClick, "onClick");
        h1.r_2 $composer = composer.j(-590808118);
        if (($changed & 6) == 0) {
            $dirty = ($composer.E(lastTripBO) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.a(hasNtiu) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.E(onClick) ? 256 : 128;
        }
        // 0x93 picks bit 0 and the low bit of each slot. It equals 146 (2 + 16 + 128) only when
        // all three slots hold their lower value and bit 0 is clear.
        if ($composer.q(($dirty & 0x93) != 146, $dirty & 1)) {
            if (h1.c0_2.j()) {
                h1.c0_2.n(-590808118, $dirty, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details.composables.LastTripCardCO (LastTripCard.kt:28)");
            }
            // The card is only shown for a trip with stages when the NTIU is present
            List<StageBO> stages;
            // Evaluated left to right, so getStages is never called on a null trip and isEmpty
            // never on null stages.
            if (lastTripBO != null && (stages = lastTripBO.getStages()) != null && !stages.isEmpty() && hasNtiu) {
                $composer.X(11651376);
                o_2 paddedModifier = c3_2.r(u3_2.h(o_2.a_5, 0.0F, 1, null), 0.0F, DimensionsKt.getSpacing8(), 0.0F, 0.0F, 13, null);
                // The click lambda is rebuilt only when the onClick slot (0x380) reads 256 or when
                // nothing is stored yet.
                boolean invalid = ($dirty & 0x380) == 256;
                Object click = $composer.C();
                if (invalid || click == h1.r_2.a.a()) {
                    click = (a_2) () -> onCardClick(onClick);
                    $composer.u(click);
                }
                o_2 clickableModifier = androidx.compose.foundation.b_2.p(paddedModifier, false, null, null, null, (a_2) click, 15, null);
                r1_2 cardColors = s1_2.a.b(q9_2.a.a($composer, q9_2.b).i0(), 0L, 0L, 0L, $composer, s1_2.b << 12, 14);
                v1_2.b(clickableModifier, l0.g_2.c(DimensionsKt.getSpacing8()), cardColors, null, null, ComposableSingletons$LastTripCardKt.INSTANCE.getLambda1(), $composer, 196608, 24);
            } else {
                $composer.X(10327800);
            }
            $composer.Q();
            if (h1.c0_2.j()) {
                h1.c0_2.m();
            }
        } else {
            $composer.N();
        }
        k4_2 scope = $composer.m();
        if (scope != null) {
            scope.a((restartComposer, changed) -> invokeRecompose(lastTripBO, hasNtiu, onClick, $changed, (h1.r_2) restartComposer, (Integer) changed));
        }
    }

    /**
     * Adapts onClick to the lambda shape stored above.
     */
    private static final Unit onCardClick(a_2 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point. The caller's $changed gets bit 0 set before going through o3_2.a.
     */
    private static final Unit recompose(LastTripBO lastTripBO, boolean hasNtiu, a_2 onClick, int $changed, h1.r_2 composer, int changed) {
        LastTripCardCO(lastTripBO, hasNtiu, onClick, composer, o3_2.a($changed | 1));
        return Unit.INSTANCE;
    }
}
