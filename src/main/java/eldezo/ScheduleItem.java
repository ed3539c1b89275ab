package eldezo;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.ui.node.c_2;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import e1.ai_2;
import e1.w6_2;

import g3.z3_2;

import h1.c0_2;
import h1.k4_2;
import h1.m_2;
import h1.o0_2;
import h1.o3_2;
import h1.x5_2;

import kotlin.Unit;

import s10.a_2;

import u2.p0_2;

import x1.k_2;
import x1.o_2;

import y.i_2;

/**
 * Column on the accent background with Spacing16 below it. It holds scheduleTitle in bold, a
 * divider, then scheduleContent, each with Spacing20 on both sides.
 */
public abstract class ScheduleItem {

    public static Unit restartScheduleItem(String scheduleTitle, String scheduleContent, int changed, h1.r_2 composer,
            int updateFlags) {
        return recomposeScheduleItem(scheduleTitle, scheduleContent, changed, composer, updateFlags);
    }

    public static final void scheduleItem(String scheduleTitle, String scheduleContent, h1.r_2 composer, int changed) {
        t10.p_2.j(scheduleTitle, "scheduleTitle");
        t10.p_2.j(scheduleContent, "scheduleContent");
        h1.r_2 group = composer.j(-801454369);
        int dirty;
        // scheduleTitle uses slot 0x6 and scheduleContent uses slot 0x30. A slot already set in
        // changed is taken as given.
        if ((changed & 6) == 0) {
            dirty = changed | (group.W(scheduleTitle) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.W(scheduleContent) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the lower bit of each slot. The first argument is false only when
        // the result is 18: the slots read 2 and 16, and bit 0 is clear.
        if (group.q((dirty & 0x13) != 18, dirty & 1)) {
            if (c0_2.j()) {
                c0_2.n(-801454369, dirty, -1, "com.belsanex.ui.composables.custom.ScheduleItem (ScheduleItem.kt:22)");
            }
            o_2.a_2 companion = o_2.a_5;
            o_2 itemModifier = i_2.d(u3_2.h(c3_2.r(companion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null),
                    0.0F, 1, null), ColorsKt.getAccent(), null, 2,
                    null);
            p0_2 measurePolicy = f0_2.a(j_2.a.n(), x1.e_2.a.k(), group, 0);
            int hashCode = Long.hashCode(m_2.b(group, 0));
            o0_2 localMap = group.s();
            o_2 materialized = k_2.f(group, itemModifier);
            c_2.a_2 node = c_2.l;
            a_2 factory = node.b();
            if (group.l() == null) {
                m_2.d();
            }
            group.J();
            if (group.g()) {
                group.V(factory);
            } else {
                group.t();
            }
            h1.r_2 updater = x5_2.c(group);
            x5_2.i(updater, measurePolicy, node.f());
            x5_2.i(updater, localMap, node.h());
            x5_2.d(updater, hashCode, node.c());
            x5_2.g(updater, node.a());
            x5_2.i(updater, materialized, node.g());
            j0_2 columnScope = j0_2.a;
            z3_2 titleStyle = TypographyKt.getBodyLargeBold(group, 0);
            float titleStart = DimensionsKt.getSpacing20();
            float titleEnd = DimensionsKt.getSpacing20();
            ai_2.j(scheduleTitle, c3_2.q(companion, titleStart, DimensionsKt.getSpacing16(), titleEnd,
                    DimensionsKt.getSpacing8()), 0L, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, group, dirty & 0xe, 0, 131068);
            w6_2.e(null, DimensionsKt.getSpacing1(), ColorsKt.getSurface(), group, 432, 1);
            z3_2 contentStyle = TypographyKt.getBodyMedium(group, 0);
            float contentStart = DimensionsKt.getSpacing20();
            float contentEnd = DimensionsKt.getSpacing20();
            // dirty >> 3 & 0xe moves the scheduleContent slot into the first position, so 32
            // becomes 4. The title call above uses dirty & 0xe without a shift.
            ai_2.j(scheduleContent, c3_2.q(companion, contentStart, t3.i_2.h(12), contentEnd,
                    DimensionsKt.getSpacing16()), 0L,
                    null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, contentStyle, group, dirty >> 3 & 0xe, 0, 131068);
            group.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            group.N();
        }
        k4_2 scope = group.m();
        if (scope != null) {
            // The original changed is captured rather than dirty. recomposeScheduleItem sets bit 0
            // on it before the checks run again.
            scope.a((restartComposer, flags) -> restartScheduleItem(scheduleTitle, scheduleContent, changed,
                    (h1.r_2) restartComposer, (Integer) flags));
        }
    }

    private static final Unit recomposeScheduleItem(String scheduleTitle, String scheduleContent, int changed,
            h1.r_2 composer, int updateFlags) {
        scheduleItem(scheduleTitle, scheduleContent, composer, o3_2.a(changed | 1));
        return Unit.INSTANCE;
    }
}
