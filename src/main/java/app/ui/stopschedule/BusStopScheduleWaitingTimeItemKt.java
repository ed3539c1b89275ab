package app.ui.stopschedule;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.foundation.layout.s3_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.ui.node.c_2;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import b3.d_2;

import com.belsanex.ui.composables.lines.TextIconType;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import app.composables.ColorTokensKt;

import e1.ai_2;
import e1.w6_2;

import g3.z3_2;

import h1.c0_2;
import h1.k4_2;
import h1.m_2;
import h1.o0_2;
import h1.r_2;
import h1.x5_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ui.lines.TextIconKt;

import app.resources.DrawableIds;

import u2.p0_2;

import x1.e_2;
import x1.k_2;

import y.i_2;
import y.z0_2;

/**
 * Composable for one waiting-time row at a bus stop. It shows the line icon, the direction, a note
 * row when the time is not real time, the waiting time and an optional divider.
 */
public abstract class BusStopScheduleWaitingTimeItemKt {
    /**
     * Each parameter has a 3-bit slot in changed and dirty, starting at bit 1: lineName 0x6,
     * lineColor 0x30, lineTextColor 0x180 and so on, up to showDivider 0x6000000. defaults bit
     * 0x40 marks isRealTime as omitted and 0x80 marks note.
     */
    public static final void BusStopScheduleWaitingTimeItem(String lineName, long lineColor, long lineTextColor,
            String lineDirection, TransitNamespaceTypeBO transitNamespaceType, String waitingTime,
            boolean isRealTime, String note, boolean showDivider, r_2 composer, int changed, int defaults) {
        // A slot left at zero in changed is filled from the check result: the higher flag if the
        // check returns true, the lower one otherwise. For lineColor that is 32 or 16.
        int dirty = changed;
        Intrinsics.j(lineName, "lineName");
        Intrinsics.j(lineDirection, "lineDirection");
        Intrinsics.j(transitNamespaceType, "transitNamespaceType");
        Intrinsics.j(waitingTime, "waitingTime");
        r_2 group = composer.j(-509849125);
        if ((changed & 6) == 0) {
            dirty = (group.W(lineName) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.f(lineColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= group.f(lineTextColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= group.W(lineDirection) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= group.e(transitNamespaceType.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= group.W(waitingTime) ? 131072 : 65536;
        }
        int realTimeDefault = defaults & 0x40;
        // An omitted isRealTime has both flag bits of its slot forced on, so the passed value is
        // never checked.
        if (realTimeDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= group.a(isRealTime) ? 1048576 : 524288;
        }
        int noteDefault = defaults & 0x80;
        if (noteDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= group.W(note) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= group.a(showDivider) ? 67108864 : 33554432;
        }
        String noteText;
        // The mask keeps bit 0 plus the lower flag bit of each of the nine slots. The first
        // argument is false only when bit 0 is clear and every slot's lower bit is set, which is
        // also the case for slots forced by defaults.
        if (group.q((dirty & 0x2492493) != 38347922, dirty & 1)) {
            // Defaults are applied only on this branch: an omitted isRealTime becomes true and an
            // omitted note becomes "".
            if (realTimeDefault != 0) {
                isRealTime = true;
            }
            if (noteDefault != 0) {
                noteText = "";
            } else {
                noteText = note;
            }
            // The c0_2.n call here and the c0_2.m call at the end sit behind the same c0_2.j()
            // check and must stay paired.
            if (c0_2.j()) {
                c0_2.n(-509849125, dirty, -1,
                        "com.belsanex.tmbmobile.ui.lines.stops.stopSchedule.composables.BusStopScheduleWaitingTimeItem (BusStopScheduleWaitingTimeItem.kt:45)");
            }
            x1.o_2.a_2 modifierCompanion = x1.o_2.a_5;
            x1.o_2 rootModifier = i_2.d(u3_2.h(modifierCompanion, 0.0F, 1, null), ColorsKt.getBackground(), null, 2,
                    null);
            j_2 arrangement = j_2.a;
            j_2.m_2 verticalArrangement = arrangement.n();
            e_2.a_2 alignment = e_2.a;
            // Outer column holding the row and the optional divider
            p0_2 columnPolicy = f0_2.a(verticalArrangement, alignment.k(), group, 0);
            int columnKeyHash = Long.hashCode(m_2.b(group, 0));
            o0_2 columnLocals = group.s();
            x1.o_2 columnModifier = k_2.f(group, rootModifier);
            c_2.a_2 nodeCompanion = c_2.l;
            Function0 columnFactory = nodeCompanion.b();
            if (group.l() == null) {
                m_2.d();
            }
            group.J();
            if (group.g()) {
                group.V(columnFactory);
            } else {
                group.t();
            }
            r_2 columnUpdater = x5_2.c(group);
            x5_2.i(columnUpdater, columnPolicy, nodeCompanion.f());
            x5_2.i(columnUpdater, columnLocals, nodeCompanion.h());
            x5_2.d(columnUpdater, columnKeyHash, nodeCompanion.c());
            x5_2.g(columnUpdater, nodeCompanion.a());
            x5_2.i(columnUpdater, columnModifier, nodeCompanion.g());
            j0_2 columnScope = j0_2.a;
            // Row with the line icon, the direction texts and the waiting time
            x1.o_2 rowModifier = u3_2.h(modifierCompanion, 0.0F, 1, null);
            e_2.c_2 rowAlignment = alignment.i();
            p0_2 rowPolicy = o3_2.b(arrangement.m(), rowAlignment, group, 48);
            int rowKeyHash = Long.hashCode(m_2.b(group, 0));
            o0_2 rowLocals = group.s();
            x1.o_2 rowMaterialized = k_2.f(group, rowModifier);
            Function0 rowFactory = nodeCompanion.b();
            if (group.l() == null) {
                m_2.d();
            }
            group.J();
            if (group.g()) {
                group.V(rowFactory);
            } else {
                group.t();
            }
            r_2 rowUpdater = x5_2.c(group);
            x5_2.i(rowUpdater, rowPolicy, nodeCompanion.f());
            x5_2.i(rowUpdater, rowLocals, nodeCompanion.h());
            x5_2.d(rowUpdater, rowKeyHash, nodeCompanion.c());
            x5_2.g(rowUpdater, nodeCompanion.a());
            x5_2.i(rowUpdater, rowMaterialized, nodeCompanion.g());
            s3_2 rowScope = s3_2.a;
            // Bus and AMB lines are drawn in a circle, the rest in a square
            TextIconType type = transitNamespaceType != TransitNamespaceTypeBO.bus
                    && transitNamespaceType != TransitNamespaceTypeBO.amb
                    ? TextIconType.SQUARE : TextIconType.CIRCLE;
            float horizontalPadding = DimensionsKt.getHorizontalPadding();
            x1.o_2 iconModifier = c3_2.r(c3_2.o(modifierCompanion, DimensionsKt.getIconPadding(), horizontalPadding),
                    0.0F, 0.0F, DimensionsKt.getIconPadding(), 0.0F, 11, null);
            // The callee also uses 3-bit slots. Shifting by 3 moves lineName from slot 1 to slot
            // 2. Shifting by 9 moves lineColor (0x30 to 0x6000, inside 0xe000) to slot 5 and
            // lineTextColor (0x180 to 0x30000, inside 0x70000) to slot 6, matching the argument
            // positions.
            int shiftedDirty = dirty << 9;
            TextIconKt.TextIcon(iconModifier, lineName, type, false, lineColor, lineTextColor, 0.0F, null, group,
                    dirty << 3 & 0x70 | 0xe000 & shiftedDirty | shiftedDirty & 0x70000, 200);
            x1.o_2 textsModifier = r3_2.c(rowScope, modifierCompanion, 0.6F, false, 2, null);
            p0_2 textsPolicy = f0_2.a(arrangement.n(), alignment.k(), group, 0);
            int textsKeyHash = Long.hashCode(m_2.b(group, 0));
            o0_2 textsLocals = group.s();
            x1.o_2 textsMaterialized = k_2.f(group, textsModifier);
            Function0 textsFactory = nodeCompanion.b();
            if (group.l() == null) {
                m_2.d();
            }
            group.J();
            if (group.g()) {
                group.V(textsFactory);
            } else {
                group.t();
            }
            r_2 textsUpdater = x5_2.c(group);
            x5_2.i(textsUpdater, textsPolicy, nodeCompanion.f());
            x5_2.i(textsUpdater, textsLocals, nodeCompanion.h());
            x5_2.d(textsUpdater, textsKeyHash, nodeCompanion.c());
            x5_2.g(textsUpdater, nodeCompanion.a());
            x5_2.i(textsUpdater, textsMaterialized, nodeCompanion.g());
            z3_2 bodyLarge = TypographyKt.getBodyLarge(group, 0);
            // lineDirection's slot 4 is moved to slot 1 for the first argument: 0xc00 >> 9 is 6,
            // inside 0xe.
            ai_2.j(lineDirection, null, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, bodyLarge, group, dirty >> 9 & 0xe, 0, 131066);
            if (!isRealTime) {
                group.X(1200268885);
                // Icon and note shown below the direction when the time is not real time
                x1.o_2 noteModifier = c3_2.r(modifierCompanion, 0.0F, DimensionsKt.getTextSpacing(), 0.0F, 0.0F, 13,
                        null);
                e_2.c_2 noteAlignment = alignment.i();
                p0_2 notePolicy = o3_2.b(arrangement.m(), noteAlignment, group, 48);
                int noteKeyHash = Long.hashCode(m_2.b(group, 0));
                o0_2 noteLocals = group.s();
                x1.o_2 noteMaterialized = k_2.f(group, noteModifier);
                Function0 noteFactory = nodeCompanion.b();
                if (group.l() == null) {
                    m_2.d();
                }
                group.J();
                if (group.g()) {
                    group.V(noteFactory);
                } else {
                    group.t();
                }
                r_2 noteUpdater = x5_2.c(group);
                x5_2.i(noteUpdater, notePolicy, nodeCompanion.f());
                x5_2.i(noteUpdater, noteLocals, nodeCompanion.h());
                x5_2.d(noteUpdater, noteKeyHash, nodeCompanion.c());
                x5_2.g(noteUpdater, nodeCompanion.a());
                x5_2.i(noteUpdater, noteMaterialized, nodeCompanion.g());
                // An omitted note still gives this row, with the icon and an empty text.
                z0_2.c(d_2.c(DrawableIds.noteIcon, group, 0), "",
                        c3_2.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getTextSpacing(), 0.0F, 11, null), null,
                        null, 0.0F, null, group, androidx.compose.ui.graphics.painter.a_2.g | 0x30, 120);
                z3_2 bodySmall = TypographyKt.getBodySmall(group, 0);
                // note's slot 8 (bits 22 to 24) is shifted to slot 1. The constant 0x180 lands in
                // slot 3, the color argument.
                ai_2.j(noteText, null, ColorTokensKt.getSecondaryText(), null, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, bodySmall, group, dirty >> 21 & 0xe | 0x180, 0, 131066);
                group.w();
            } else {
                group.X(1197279927);
            }
            group.Q();
            group.w();
            z3_2 headlineSmallBold = TypographyKt.getHeadlineSmallBold(group, 0);
            // Real-time times use the error color; scheduled times use the inactive text color.
            long waitingTimeColor = isRealTime ? ColorsKt.getError() : ColorsKt.getInactiveText();
            int textAlign = r3.j_2.b.b();
            // waitingTime's slot 6 is shifted to slot 1: 0x30000 >> 15 is 6.
            ai_2.j(waitingTime, c3_2.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getHorizontalPadding(), 0.0F, 11,
                    null), waitingTimeColor, null, 0L, null, null, null, 0L, null, r3.j_2.h(textAlign), 0L, 0, false,
                    0, 0, null, headlineSmallBold, group, dirty >> 15 & 0xe, 0, 130040);
            group.w();
            if (showDivider) {
                group.X(-1841922236);
                w6_2.e(c3_2.r(c3_2.p(modifierCompanion, DimensionsKt.getHorizontalPadding(), 0.0F, 2, null), 0.0F,
                        DimensionsKt.getDividerSpacing(), 0.0F, 0.0F, 13, null), DimensionsKt.getDividerThickness(),
                        ColorsKt.getDivider(), group, 0, 0);
            } else {
                group.X(-1845942223);
            }
            group.Q();
            group.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            group.N();
            // On the skip path no defaults are applied, so the restart gets the caller's note, not
            // "".
            noteText = note;
        }
        // The lambda captures final copies because isRealTime and noteText may have been
        // reassigned above. It passes the original changed and defaults, so defaults are applied
        // again on the rerun.
        k4_2 scope = group.m();
        if (scope != null) {
            boolean finalIsRealTime = isRealTime;
            String finalNote = noteText;
            scope.a((nextComposer, nextChanged) -> renderWaitingTimeItem$lambda$2(lineName, lineColor,
                    lineTextColor, lineDirection, transitNamespaceType, waitingTime, finalIsRealTime, finalNote,
                    showDivider, changed, defaults, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit renderWaitingTimeItem$lambda$2(String lineName, long lineColor, long lineTextColor,
            String lineDirection, TransitNamespaceTypeBO transitNamespaceType, String waitingTime,
            boolean isRealTime, String note, boolean showDivider, int changed, int defaults, r_2 composer,
            int updatedChanged) {
        BusStopScheduleWaitingTimeItem(lineName, lineColor, lineTextColor, lineDirection, transitNamespaceType,
                waitingTime, isRealTime, note, showDivider, composer, h1.o3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
