package app.ui.schedule;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.ui.node.c_2;

import b3.d_2;
import b3.h_2;

import e1.ai_2;

import g3.z3_2;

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

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.Unit;

import s10.a_2;

import u2.p0_2;

import x1.k_2;
import x1.o_2;

import y.i_2;
import y.z0_2;

/**
 * Full-width block showing the no-results image followed by the realTimeNoResultsMessage text.
 */
public abstract class RealTimeScheduleErrorNoResultsKt {
    public static final void realTimeErrorNoResults(r_2 composer, int changed) {
        r_2 restartComposer = composer.j(514999107);
        // With no parameters, changed is the only flag input. Any nonzero value takes the first
        // branch and zero takes the else branch.
        if (restartComposer.q(changed != 0, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(514999107, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule.composables.RealTimeScheduleErrorNoResultsCO (RealTimeScheduleErrorNoResults.kt:21)");
            }
            o_2.a_2 modifier = o_2.a_5;
            o_2 columnModifier = i_2.d(u3_2.h(modifier, 0.0F, 1, null), ColorsKt.getWhite(), null, 2, null);
            p0_2 columnPolicy = f0_2.a(j_2.a.n(), x1.e_2.a.k(), restartComposer, 0);
            int compositeKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
            o0_2 localMap = restartComposer.s();
            o_2 materializedModifier = k_2.f(restartComposer, columnModifier);
            c_2.a_2 node = c_2.l;
            a_2 factory = node.b();
            if (restartComposer.l() == null) {
                m_2.d();
            }
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(factory);
            } else {
                restartComposer.t();
            }
            r_2 updater = x5_2.c(restartComposer);
            x5_2.i(updater, columnPolicy, node.f());
            x5_2.i(updater, localMap, node.h());
            x5_2.d(updater, compositeKeyHash, node.c());
            x5_2.g(updater, node.a());
            x5_2.i(updater, materializedModifier, node.g());
            j0_2 columnScope = j0_2.a;
            z0_2.c(d_2.c(DrawableIds.noResultsImage, restartComposer, 0), "",
                    c3_2.r(c3_2.n(u3_2.h(modifier, 0.0F, 1, null), DimensionsKt.getSpacing16()), 0.0F,
                    DimensionsKt.getSpacing16(), 0.0F, 0.0F, 13, null), null,
                    null, 0.0F, null, restartComposer, androidx.compose.ui.graphics.painter.a_2.g | 0x30, 120);
            String message = h_2.b(ResourceIds2.realTimeNoResultsMessage, restartComposer, 0);
            z3_2 messageStyle = TypographyKt.getBodyLarge(restartComposer, 0);
            long messageColor = ColorsKt.getError();
            int textAlign = r3.j_2.b.a();
            // Flags are 0 here because message is read locally, not passed in, so there is no
            // parameter slot to forward.
            ai_2.j(message,
                    c3_2.r(c3_2.p(u3_2.h(modifier, 0.0F, 1, null), DimensionsKt.getSpacing16(), 0.0F, 2, null), 0.0F,
                    0.0F, 0.0F, DimensionsKt.getSpacing32(), 7, null), messageColor, null, 0L, null, null, null, 0L,
                    null, r3.j_2.h(textAlign), 0L, 0, false, 0, 0, null, messageStyle, restartComposer, 0, 0, 130040);
            // Closes the J() opened at 329.
            restartComposer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            restartComposer.N();
        }
        k4_2 scope = restartComposer.m();
        if (scope != null) {
            // Recompose with the same arguments
            scope.a((restartedComposer, ignored) -> realTimeErrorNoResultsInternal(changed,
                    (r_2) restartedComposer, (Integer) ignored));
        }
    }

    /**
     * Restart entry. It sets bit 0 of changed before passing it through o3_2.a.
     */
    private static final Unit realTimeErrorNoResultsInternal(int changed, r_2 composer, int ignored) {
        realTimeErrorNoResults(composer, o3_2.a(changed | 1));
        return Unit.INSTANCE;
    }
}
