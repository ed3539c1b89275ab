package screen.servicestatus;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.ui.node.c_2;

import e1.ai_2;

import h1.c0_2;
import h1.k4_2;
import h1.m_2;
import h1.o0_2;
import h1.o3_2;
import h1.r_2;
import h1.x5_2;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import s10.a_2;

import u2.p0_2;

import x1.e_2;
import x1.k_2;
import x1.o_2;

import y.i_2;
import y.z0_2;

public abstract class ServiceStatusEmptyLines {
    /**
     * White column, horizontally centred, with an image above a message.
     */
    public static final void emptyLines(o_2 modifier, r_2 composer, final int i, final int i2) {
        int dirty = i;
        o_2 modifier2;
        r_2 composer2 = composer.j(1602335163);
        int i3 = i2 & 1;
        // Bit 0 of i2 means no modifier was given. The slot is forced to 6 and o_2.a_5 is used
        // only inside the executing branch.
        if (i3 != 0) {
            dirty = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            dirty = (composer2.W(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
        }
        // Skips only when the modifier slot reads unchanged (dirty & 3 equals 2) and bit 0 is
        // clear.
        if (composer2.q((dirty & 3) != 2, dirty & 1)) {
            if (i3 != 0) {
                modifier2 = o_2.a_5;
            }
            if (c0_2.j()) {
                c0_2.n(1602335163, dirty, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusEmptyLinesCO (ServiceStatusEmptyLines.kt:23)");
            }
            o_2 modifierBackground = i_2.d(modifier2, ColorsKt.getWhite(), null, 2, null);
            e_2.b_2 horizontalAlignment = e_2.a.g();
            p0_2 columnPolicy = f0_2.a(j_2.a.n(), horizontalAlignment, composer2, 48);
            int cacheHash = Long.hashCode(m_2.b(composer2, 0));
            o0_2 currentCompositionLocalMap = composer2.s();
            o_2 materializedModifier = k_2.f(composer2, modifierBackground);
            c_2.a_2 companion2 = c_2.l;
            a_2 constructor = companion2.b();
            if (composer2.l() == null) {
                m_2.d();
            }
            // Opens the column node. It is created while inserting and reused otherwise, and
            // composer2.w below must close it.
            composer2.J();
            if (composer2.g()) {
                composer2.V(constructor);
            } else {
                composer2.t();
            }
            r_2 composer3 = x5_2.c(composer2);
            x5_2.i(composer3, columnPolicy, companion2.f());
            x5_2.i(composer3, currentCompositionLocalMap, companion2.h());
            x5_2.d(composer3, cacheHash, companion2.c());
            x5_2.g(composer3, companion2.a());
            x5_2.i(composer3, materializedModifier, companion2.g());
            j0_2 columnScope = j0_2.a;
            androidx.compose.ui.graphics.painter.a_2 painter = b3.d_2.c(DrawableIds.emptyLinesImage, composer2, 0);
            o_2.a_2 companion3 = o_2.a_5;
            // Mask 13 (0b1101) leaves only the top padding, spacing16, explicit.
            z0_2.c(painter, "", c3_2.r(companion3, 0.0F, DimensionsKt.getSpacing16(), 0.0F, 0.0F, 13, null), null, null, 0.0F, null, composer2,
                    androidx.compose.ui.graphics.painter.a_2.g | 0x30, 120);
            // The inner call pads vertically by spacing24 (mask 1 leaves horizontal at its
            // default). The outer call adds spacing24 horizontally (mask 2).
            ai_2.j(b3.h_2.b(ResourceIds2.emptyLinesMessage, composer2, 0), c3_2.p(c3_2.p(companion3, 0.0F, DimensionsKt.getSpacing24(), 1, null), DimensionsKt.getSpacing24(), 0.0F, 2, null), 0L,
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getTitleMediumBold(composer2, 0), composer2, 0, 0,
                    131068);
            composer2.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer2.N();
        }
        k4_2 scopeUpdateScopeEndRestartGroup = composer2.m();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Keeps the modifier as passed in. i2 is handed on unchanged, so a missing modifier is
            // defaulted again on the re-run.
            final o_2 modifier3 = modifier2;
            // Re-runs this composable with the same arguments on recomposition.
            scopeUpdateScopeEndRestartGroup.a((nextComposer, nextChanged) -> emptyLinesRecomposed(modifier3, i, i2, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit emptyLinesRecomposed(o_2 modifier, int i, int i2, r_2 composer, int i3) {
        emptyLines(modifier, composer, o3_2.a(i | 1), i2);
        return Unit.INSTANCE;
    }
}
