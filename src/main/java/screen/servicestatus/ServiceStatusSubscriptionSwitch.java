package screen.servicestatus;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.foundation.layout.y_2;
import androidx.compose.ui.node.c_2;

import e1.ig;
import e1.jg;
import e1.mg;

import h1.c0_2;
import h1.k4_2;
import h1.o0_2;
import h1.o3_2;
import h1.r_2;
import h1.x5_2;

import animation.ColorsKt;

import app.composables.ColorTokensKt;
import app.resources.DrawableIds;

import kotlin.Unit;

import l0.g_2;

import p1.m_2;

import s10.l_2;

import t10.p_2;

import t3.i_2;

import u2.p0_2;

import x1.e_2;
import x1.k_2;
import x1.o_2;

import y.z0_2;

public abstract class ServiceStatusSubscriptionSwitch {
    /**
     * Themed switch whose custom thumb border follows checked.
     */
    public static final void subscriptionSwitch(o_2 modifier, final boolean checked, final l_2 onCheckedChange, r_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        p_2.j(onCheckedChange, "onCheckedChange");
        r_2 composer2 = composer.j(1286013222);
        // Bit 0 of defaults means no modifier was supplied. Its slot is then marked 6 so the
        // argument is never compared, and o_2.a_5 is substituted only when the body runs.
        int i3 = defaults & 1;
        o_2 modifier2;
        if (i3 != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composer2.W(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.a(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.E(onCheckedChange) ? 256 : 128;
        }
        // 146 (0x92) means all three slots are unchanged and bit 0 is clear. Only that case skips.
        if (composer2.q((dirty & 0x93) != 146, dirty & 1)) {
            modifier2 = i3 != 0 ? o_2.a_5 : modifier2;
            if (c0_2.j()) {
                c0_2.n(1286013222, dirty, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusSubscriptionSwitchCO (ServiceStatusSubscriptionSwitch.kt:32)");
            }
            ig colors = jg.a.b(0L, ColorTokensKt.getPrimary(), 0L, 0L, ColorsKt.getWhite(), ColorsKt.getWhite(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer2, 48,
                    jg.c << 18, 65485);
            // The thumb lambda captures checked, so its border colour tracks the current state.
            p1.f_2 thumbContent = m_2.e(-1597563038, true,
                    (s10.p_2) (thumbComposer, thumbChanged) -> switchThumb(checked, (r_2) thumbComposer, (Integer) thumbChanged), composer2, 54);
            // Reorders slots for mg.c: checked moves 0x70 to 0xe, onCheckedChange 0x380 to 0x70,
            // and modifier 0xe to 0x380 via the shift by 6. The fourth slot, thumbContent, is
            // built here, so 0xc00 is set directly rather than taken from dirty.
            int shifted = dirty >> 3;
            mg.c(checked, onCheckedChange, modifier2, thumbContent, false, colors, null, composer2, shifted & 0x70 | (shifted & 0xe | 0xc00) | dirty << 6 & 0x380, 80);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer2.N();
        }
        k4_2 scopeUpdateScopeEndRestartGroup = composer2.m();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Captures the modifier as given, not the substituted default. defaults is passed
            // again, so the default is reapplied on the re-run.
            final o_2 modifier3 = modifier2;
            // Re-runs this composable with the same arguments on recomposition.
            scopeUpdateScopeEndRestartGroup.a((nextComposer, nextChanged) -> subscriptionSwitchRecomposed(modifier3, checked, onCheckedChange, changed, defaults, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Thumb: a 28 box with shadow 2, white fill and a 0.5 border, all using the same shape
     * g_2.f(). The border is primary when checked and outline otherwise.
     */
    private static final Unit switchThumb(boolean checked, r_2 composer3, int i4) {
        if (composer3.q((i4 & 3) != 2, i4 & 1)) {
            if (c0_2.j()) {
                c0_2.n(-1597563038, i4, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusSubscriptionSwitchCO.<anonymous> (ServiceStatusSubscriptionSwitch.kt:39)");
            }
            o_2 modifierClipOrBorder = y.o_2.h(y.i_2.c(b2.t_2.b(u3_2.t(o_2.a_5, i_2.h(28)), i_2.h(2), g_2.f(), false, 0L, 0L, 28, null),
                    ColorsKt.getWhite(), g_2.f()), i_2.h((float) 0.5), checked ? ColorTokensKt.getPrimary() : ColorTokensKt.getOutline(), g_2.f());
            p0_2 boxMeasurePolicy = s_2.i(e_2.a.e(), false);
            int cacheHash = Long.hashCode(h1.m_2.b(composer3, 0));
            o0_2 currentCompositionLocalMap = composer3.s();
            o_2 materializedModifier = k_2.f(composer3, modifierClipOrBorder);
            c_2.a_2 companion = c_2.l;
            s10.a_2 constructor = companion.b();
            if (composer3.l() == null) {
                h1.m_2.d();
            }
            composer3.J();
            if (composer3.g()) {
                composer3.V(constructor);
            } else {
                composer3.t();
            }
            r_2 composer4 = x5_2.c(composer3);
            x5_2.i(composer4, boxMeasurePolicy, companion.f());
            x5_2.i(composer4, currentCompositionLocalMap, companion.h());
            x5_2.d(composer4, cacheHash, companion.c());
            x5_2.g(composer4, companion.a());
            x5_2.i(composer4, materializedModifier, companion.g());
            y_2 boxScope = y_2.a;
            z0_2.c(b3.d_2.c(DrawableIds.switchThumbIcon, composer3, 0), "", null, null, null, 0.0F, null, composer3,
                    androidx.compose.ui.graphics.painter.a_2.g | 0x30, 124);
            composer3.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer3.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit subscriptionSwitchRecomposed(o_2 modifier, boolean checked, l_2 onCheckedChange, int changed, int defaults, r_2 composer, int i) {
        // Sets bit 0 on the original flags before re-running.
        subscriptionSwitch(modifier, checked, onCheckedChange, composer, o3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
