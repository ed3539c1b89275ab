package eldezo;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.s3_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.ui.node.c_2;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import b3.d_2;

import e1.ai_2;
import e1.w6_2;

import g3.z3_2;

import h1.c0_2;
import h1.k4_2;
import h1.m_2;
import h1.o0_2;
import h1.x5_2;

import kotlin.Unit;

import resources.IconResources;

import s10.a_2;

import u2.p0_2;

import x1.k_2;
import x1.o_2;

import y.i_2;
import y.z0_2;

/**
 * Column with up to three parts. The first is scheduleContent1 with a divider above it. The second
 * is scheduleContent2 on the accent background, followed by a divider. The third is a row holding
 * a warning icon and scheduleWarning in the warning color. A part is drawn only when its string is
 * non-empty.
 */
public abstract class ScheduleBottom {

    public static Unit restartScheduleBottom(String scheduleContent1, String scheduleContent2, String scheduleWarning,
            int changed, h1.r_2 composer, int updateFlags) {
        return recomposeScheduleBottom(scheduleContent1, scheduleContent2, scheduleWarning, changed, composer,
                updateFlags);
    }

    public static final void scheduleBottom(String scheduleContent1, String scheduleContent2, String scheduleWarning,
            h1.r_2 composer, int changed) {
        int dirty = changed;
        t10.p_2.j(scheduleContent1, "scheduleContent1");
        t10.p_2.j(scheduleContent2, "scheduleContent2");
        t10.p_2.j(scheduleWarning, "scheduleWarning");
        h1.r_2 group = composer.j(1892328138);
        // Slots: scheduleContent1 uses 0x6, scheduleContent2 uses 0x30, scheduleWarning uses
        // 0x180. A slot already non-zero in changed is used as given.
        if ((changed & 6) == 0) {
            dirty = (group.W(scheduleContent1) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.W(scheduleContent2) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (group.W(scheduleWarning) ? 256 : 128) : dirty;
        // 0x93 keeps bit 0 and the lower bit of each slot. The first argument is false only when
        // the result is 146: the slots read 2, 16 and 128, and bit 0 is clear.
        if (group.q((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            if (c0_2.j()) {
                c0_2.n(1892328138, dirtyAll, -1,
                        "com.belsanex.ui.composables.custom.ScheduleBottomView (ScheduleBottomView.kt:25)");
            }
            o_2.a_2 companion = o_2.a_5;
            j_2 arrangement = j_2.a;
            j_2.m_2 verticalArrangement = arrangement.n();
            x1.e_2.a_2 alignment = x1.e_2.a;
            p0_2 measurePolicy = f0_2.a(verticalArrangement, alignment.k(), group, 0);
            int hashCode = Long.hashCode(m_2.b(group, 0));
            o0_2 localMap = group.s();
            o_2 materialized = k_2.f(group, companion);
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
            // Each non-empty part passes its own key to group.X. Every empty branch passes the
            // shared key -1064888318 and draws nothing.
            if (scheduleContent1.length() > 0) {
                group.X(-1063714007);
                w6_2.e(c3_2.r(c3_2.p(companion, DimensionsKt.getItemSpacing(), 0.0F, 2, null), 0.0F, 0.0F, 0.0F,
                        DimensionsKt.getSpacing16(), 7, null), DimensionsKt.getSpacing1(),
                        ColorsKt.getSurface(), group, 438, 0);
                z3_2 textStyle = TypographyKt.getBodyMedium(group, 0);
                // dirtyAll & 0xe hands the scheduleContent1 slot to the text call unchanged.
                ai_2.j(scheduleContent1, c3_2.r(companion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null), 0L,
                        null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, textStyle, group, dirtyAll & 0xe | 0x30, 0, 131068);
                group.Q();
            } else {
                group.X(-1064888318);
                group.Q();
            }
            if (scheduleContent2.length() > 0) {
                group.X(-1063228919);
                z3_2 textStyle = TypographyKt.getBodyMedium(group, 0);
                // Shifting by 3 moves the scheduleContent2 slot into the first position, so a
                // value of 32 becomes 4.
                ai_2.j(scheduleContent2, c3_2.o(i_2.d(u3_2.h(companion, 0.0F, 1, null), ColorsKt.getAccent(), null, 2,
                        null), DimensionsKt.getSpacing8(), DimensionsKt.getSpacing16()), 0L,
                        null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, group,
                        dirtyAll >> 3 & 0xe | 0x30, 0, 131068);
                w6_2.e(c3_2.r(c3_2.p(companion, DimensionsKt.getItemSpacing(), 0.0F, 2, null), 0.0F,
                        DimensionsKt.getSpacing16(), 0.0F, 0.0F, 13, null), DimensionsKt.getSpacing1(),
                        ColorsKt.getSurface(), group, 438, 0);
                group.Q();
            } else {
                group.X(-1064888318);
                group.Q();
            }
            if (scheduleWarning.length() > 0) {
                group.X(-1062617754);
                o_2 rowModifier = u3_2.h(companion, 0.0F, 1, null);
                p0_2 rowMeasurePolicy = o3_2.b(arrangement.m(), alignment.l(), group, 0);
                int rowHashCode = Long.hashCode(m_2.b(group, 0));
                o0_2 rowLocalMap = group.s();
                o_2 rowMaterialized = k_2.f(group, rowModifier);
                a_2 rowFactory = node.b();
                if (group.l() == null) {
                    m_2.d();
                }
                group.J();
                if (group.g()) {
                    group.V(rowFactory);
                } else {
                    group.t();
                }
                h1.r_2 rowUpdater = x5_2.c(group);
                x5_2.i(rowUpdater, rowMeasurePolicy, node.f());
                x5_2.i(rowUpdater, rowLocalMap, node.h());
                x5_2.d(rowUpdater, rowHashCode, node.c());
                x5_2.g(rowUpdater, node.a());
                x5_2.i(rowUpdater, rowMaterialized, node.g());
                s3_2 rowScope = s3_2.a;
                androidx.compose.ui.graphics.painter.a_2 warningPainter = d_2.c(IconResources.warningIcon, group, 0);
                float iconEndPadding = DimensionsKt.getSpacing8();
                z0_2.c(warningPainter, "", c3_2.r(companion, 0.0F, DimensionsKt.getSpacing16(), iconEndPadding, 0.0F, 9,
                        null), null, null, 0.0F, null, group,
                        androidx.compose.ui.graphics.painter.a_2.g | 0x30, 120);
                z3_2 textStyle = TypographyKt.getBodyMedium(group, 0);
                long warningColor = ColorsKt.getWarning();
                float bottomPadding = DimensionsKt.getSpacing16();
                float endPadding = DimensionsKt.getSpacing16();
                // Shifting by 6 does the same for scheduleWarning, so 256 becomes 4. 0x180 is
                // added to the flags, where the other two text calls add 0x30.
                ai_2.j(scheduleWarning, c3_2.r(companion, 0.0F, DimensionsKt.getSpacing16(), endPadding, bottomPadding,
                        1, null), warningColor, null, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, textStyle, group, dirtyAll >> 6 & 0xe | 0x180, 0, 131064);
                // This branch has no group.Q() of its own. The single call after the if serves
                // both branches, while the two parts above call it inside each branch.
                group.w();
            } else {
                group.X(-1064888318);
            }
            group.Q();
            group.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            group.N();
        }
        k4_2 scope = group.m();
        if (scope != null) {
            // The original changed is captured rather than dirtyAll, so on restart every slot
            // check is redone.
            scope.a((restartComposer, flags) -> restartScheduleBottom(scheduleContent1, scheduleContent2,
                    scheduleWarning, changed, (h1.r_2) restartComposer, (Integer) flags));
        }
    }

    private static final Unit recomposeScheduleBottom(String scheduleContent1, String scheduleContent2,
            String scheduleWarning, int changed, h1.r_2 composer, int updateFlags) {
        // Bit 0 is ORed into changed before it is handed back to scheduleBottom.
        scheduleBottom(scheduleContent1, scheduleContent2, scheduleWarning, composer, h1.o3_2.a(changed | 1));
        return Unit.INSTANCE;
    }
}
