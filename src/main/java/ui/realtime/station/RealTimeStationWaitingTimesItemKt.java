package ui.realtime.station;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b3.d_2;
import b3.h_2;

import com.belsanex.tmbmobile.models.transportInfo.TrainTimeVO;
import com.belsanex.ui.composables.lines.TextIconType;

import e1.ai_2;

import e2.r1_2;
import e2.t1_2;

import g3.z3_2;

import h1.c0_2;
import h1.k4_2;
import h1.o0_2;
import h1.o3_2;
import h1.r_2;
import h1.x5_2;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import ui.card.CardKt;

import kotlin.Unit;

import app.resources.DrawableIds;
import res.StringIds;

import app.transit2.TrainTimeDisplayHelper;

import p1.m_2;

import s10.a_2;

import t10.p_2;

import t3.i_2;

import u2.p0_2;

import x1.k_2;
import x1.o_2;

import y.z0_2;

import app.ui.lines.TextIconKt;

/**
 * Composable card showing the waiting times of one train line at a station.
 */
public abstract class RealTimeStationWaitingTimesItemKt {
    /**
     * Renders one TrainTimeVO inside a card. When bit 2 of $default is set, iconSize falls back to
     * spacing32. When bit 4 is set, backgroundColor falls back to white.
     */
    public static final void RealTimeStationWaitingTimesItem(TrainTimeVO trainWaitingTime, float iconSize, long backgroundColor, r_2 $composer, final int $changed, final int $default) {
        int i = $changed;
        p_2.j(trainWaitingTime, "trainWaitingTime");
        r_2 $composer2 = $composer.j(-1361939741);
        // Record which parameters changed since the last composition
        if (($changed & 6) == 0) {
            i = ($composer2.W(trainWaitingTime) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            // A defaulted iconSize always records 16, because its real value is settled only
            // further down.
            i |= ($default & 2) == 0 && $composer2.c(iconSize) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i |= ($default & 4) == 0 && $composer2.f(backgroundColor) ? 256 : 128;
        }
        // 147 selects bit 0 plus the low bit of each parameter slot. It equals 146 only when the
        // slots read 2, 16 and 128 and bit 0 is clear. Any other mix runs the full body.
        if ($composer2.q((i & 147) != 146, i & 1)) {
            $composer2.H();
            if (($changed & 1) != 0 && !$composer2.P()) {
                $composer2.N();
                if (($default & 2) != 0) {
                    // -113 is ~0x70 and clears iconSize's slot. -897 is ~0x380 and clears
                    // backgroundColor's slot. In this branch the passed values are kept as they
                    // are.
                    i &= -113;
                }
                if (($default & 4) != 0) {
                    i &= -897;
                }
            } else {
                // Apply default parameter values
                if (($default & 2) != 0) {
                    iconSize = DimensionsKt.getSpacing32();
                    i &= -113;
                }
                if (($default & 4) != 0) {
                    backgroundColor = ColorsKt.getWhite();
                    i &= -897;
                }
            }
            $composer2.x();
            if (c0_2.j()) {
                c0_2.n(-1361939741, i, -1, "com.belsanex.tmbmobile.ui.realTime.composables.station.RealTimeStationWaitingTimesItemCO (RealTimeStationWaitingTimesItem.kt:38)");
            }
            final Context context = (Context) $composer2.o(AndroidCompositionLocals_androidKt.getLocalContext());
            float zeroDp = i_2.h(0);
            float spacing8 = DimensionsKt.getSpacing8();
            // The lambda needs an effectively final capture, and iconSize may have been reassigned
            // to its default above.
            final float iconSize1 = iconSize;
            // i >> 3 & 112 moves backgroundColor's slot into the slot of Card's second argument,
            // which receives that colour. For example, 256 >> 3 = 32. The mask 229 = 0b11100101
            // marks arguments 0, 2, 5, 6 and 7 as defaulted, so only the colour, the two sizes and
            // the content are supplied.
            CardKt.Card(null, r1_2.j(backgroundColor), null, i_2.d(spacing8), i_2.d(zeroDp), null, null, null,
                    m_2.e(-282369797, true,
                    (s10.p_2) (obj, obj2) -> ItemContent(trainWaitingTime, iconSize1, context, (r_2) obj, (Integer) obj2), $composer2,
                    54), $composer2, i >> 3 & 112 | 0x6006000, 229);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            $composer2.N();
        }
        k4_2 endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            // Fresh final copies for the restart lambda, which reads the values as resolved in
            // this pass.
            float iconSize2 = iconSize;
            long backgroundColor2 = backgroundColor;
            endRestartGroup.a((obj, obj2) -> ItemWithUpdatedFlags(trainWaitingTime, iconSize2, backgroundColor2, $changed, $default, (r_2) obj, (Integer) obj2));
        }
    }

    /**
     * Card body. The line icon sits on the left, followed by a column with the waiting times, the
     * theoric-time row when getTeoricTime() is true, and the destination row.
     */
    private static final Unit ItemContent(final TrainTimeVO $trainWaitingTime, final float $iconSize, final Context $context, r_2 $composer, int $changed) {
        if ($composer.q(($changed & 3) != 2, $changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(-282369797, $changed, -1, "com.belsanex.tmbmobile.ui.realTime.composables.station.RealTimeStationWaitingTimesItemCO.<anonymous> (RealTimeStationWaitingTimesItem.kt:47)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            // Mask 2 defaults the vertical argument, so spacing16 applies horizontally. Mask 5
            // (bits 0 and 2) defaults start and end, which leaves top spacing16 and bottom
            // spacing8.
            o_2 padding = PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing16(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing16(), 0.0f, DimensionsKt.getSpacing8(), 5, null);
            x1.e_2.a_2 alignment = x1.e_2.a;
            x1.e_2.c_2 centerVertically = alignment.i();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Outer row: line icon followed by the column of times
            p0_2 uRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.m(), centerVertically, $composer, 48);
            int compoundKeyHash$iv = Long.hashCode(h1.m_2.b($composer, 0));
            o0_2 $this$CompositionLocalMapInjectionCheck$iv = $composer.s();
            o_2 modifier$iv = k_2.f($composer, padding);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            a_2 factory$iv = companion.b();
            if ($composer.l() == null) {
                h1.m_2.d();
            }
            $composer.J();
            if ($composer.g()) {
                $composer.V(factory$iv);
            } else {
                $composer.t();
            }
            r_2 $this$Row$iv = x5_2.c($composer);
            x5_2.i($this$Row$iv, uRowMeasurePolicy, companion.f());
            x5_2.i($this$Row$iv, $this$CompositionLocalMapInjectionCheck$iv, companion.h());
            x5_2.d($this$Row$iv, compoundKeyHash$iv, companion.c());
            x5_2.g($this$Row$iv, companion.a());
            x5_2.i($this$Row$iv, modifier$iv, companion.g());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            String lineName = $trainWaitingTime.getLineName();
            long lineColor = t1_2.b($trainWaitingTime.getLineColor());
            long lineTextColor = t1_2.b($trainWaitingTime.getLineTextColor());
            TextIconType type = TextIconType.SQUARE;
            // Mask 11 (bits 0, 1, 3) leaves only the end padding, spacing16, which separates the
            // icon from the text column.
            TextIconKt.TextIcon(PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing16(), 0.0f, 11, null), lineName, type, false, lineTextColor, lineColor, $iconSize, null, $composer, 384, 136);
            // Weight 1 gives the column all the width left after the icon.
            o_2 weight$default = r3_2.c(rowScopeInstance, modifierCompanion, 1.0f, false, 2, null);
            // Column: waiting times, optional theoric time row, destination row
            p0_2 uColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.n(), alignment.k(), $composer, 0);
            int compoundKeyHash$iv2 = Long.hashCode(h1.m_2.b($composer, 0));
            o0_2 $this$CompositionLocalMapInjectionCheck$iv2 = $composer.s();
            o_2 modifier$iv2 = k_2.f($composer, weight$default);
            a_2 factory$iv2 = companion.b();
            if ($composer.l() == null) {
                h1.m_2.d();
            }
            $composer.J();
            if ($composer.g()) {
                $composer.V(factory$iv2);
            } else {
                $composer.t();
            }
            r_2 $this$Column$iv = x5_2.c($composer);
            x5_2.i($this$Column$iv, uColumnMeasurePolicy, companion.f());
            x5_2.i($this$Column$iv, $this$CompositionLocalMapInjectionCheck$iv2, companion.h());
            x5_2.d($this$Column$iv, compoundKeyHash$iv2, companion.c());
            x5_2.g($this$Column$iv, companion.a());
            x5_2.i($this$Column$iv, modifier$iv2, companion.g());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            String waitingTimes = $trainWaitingTime.getWaitingTimes();
            z3_2 bodyMediumBold = TypographyKt.getBodyMediumBold($composer, 0);
            long errorColor = ColorsKt.getError();
            ai_2.j(waitingTimes, SizeKt.h(modifierCompanion, 0.0f, 1, null), errorColor, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, bodyMediumBold, $composer, 48, 0, 131064);
            // Without a theoric time, nothing is placed between the waiting times and the
            // destination row.
            if ($trainWaitingTime.getTeoricTime()) {
                $composer.X(565176931);
                p0_2 uRowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement.m(), alignment.l(), $composer, 0);
                int compoundKeyHash$iv3 = Long.hashCode(h1.m_2.b($composer, 0));
                o0_2 $this$CompositionLocalMapInjectionCheck$iv3 = $composer.s();
                o_2 modifier$iv3 = k_2.f($composer, modifierCompanion);
                a_2 factory$iv3 = companion.b();
                if ($composer.l() == null) {
                    h1.m_2.d();
                }
                $composer.J();
                if ($composer.g()) {
                    $composer.V(factory$iv3);
                } else {
                    $composer.t();
                }
                r_2 $this$Row$iv2 = x5_2.c($composer);
                x5_2.i($this$Row$iv2, uRowMeasurePolicy2, companion.f());
                x5_2.i($this$Row$iv2, $this$CompositionLocalMapInjectionCheck$iv3, companion.h());
                x5_2.d($this$Row$iv2, compoundKeyHash$iv3, companion.c());
                x5_2.g($this$Row$iv2, companion.a());
                x5_2.i($this$Row$iv2, modifier$iv3, companion.g());
                z0_2.c(d_2.c(DrawableIds.theoricTimeIcon, $composer, 0), "", PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 11, null), null, null, 0.0f,
                        null, $composer, androidx.compose.ui.graphics.painter.a_2.g | 48, 120);
                String theoricTimeLabel = h_2.b(StringIds.theoricTimeLabel, $composer, 0);
                z3_2 bodySmall = TypographyKt.getBodySmall($composer, 0);
                ai_2.j(theoricTimeLabel, null, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, $composer,
                        0, 0, 131066);
                $composer.w();
            } else {
                $composer.X(562395053);
            }
            $composer.Q();
            // Mask 13 (bits 0, 2, 3) sets only the top padding, spacing4, above the destination
            // row.
            o_2 padding2 = PaddingKt.r(modifierCompanion, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 0.0f, 13, null);
            p0_2 uRowMeasurePolicy3 = RowKt.rowMeasurePolicy(arrangement.m(), alignment.l(), $composer, 0);
            int compoundKeyHash$iv4 = Long.hashCode(h1.m_2.b($composer, 0));
            o0_2 $this$CompositionLocalMapInjectionCheck$iv4 = $composer.s();
            o_2 modifier$iv4 = k_2.f($composer, padding2);
            a_2 factory$iv4 = companion.b();
            if ($composer.l() == null) {
                h1.m_2.d();
            }
            $composer.J();
            if ($composer.g()) {
                $composer.V(factory$iv4);
            } else {
                $composer.t();
            }
            r_2 $this$Row$iv3 = x5_2.c($composer);
            x5_2.i($this$Row$iv3, uRowMeasurePolicy3, companion.f());
            x5_2.i($this$Row$iv3, $this$CompositionLocalMapInjectionCheck$iv4, companion.h());
            x5_2.d($this$Row$iv3, compoundKeyHash$iv4, companion.c());
            x5_2.g($this$Row$iv3, companion.a());
            x5_2.i($this$Row$iv3, modifier$iv4, companion.g());
            z0_2.c(d_2.c(DrawableIds.destinationIcon, $composer, 0), "", PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 11, null), null, null, 0.0f, null,
                    $composer, androidx.compose.ui.graphics.painter.a_2.g | 48, 120);
            // The destination text needs a Context. That is why the context is read once in the
            // outer function and captured by the content lambda.
            String destination = TrainTimeDisplayHelper.describeDestination($trainWaitingTime, $context);
            z3_2 bodySmall2 = TypographyKt.getBodySmall($composer, 0);
            ai_2.j(destination, null, ColorsKt.getOnSurface(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall2, $composer, 0,
                    0, 131066);
            // There is one closing call per layout opened above, innermost first: destination row,
            // column, outer row.
            $composer.w();
            $composer.w();
            $composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            $composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit ItemWithUpdatedFlags(TrainTimeVO $trainWaitingTime, float $iconSize, long $backgroundColor, int $changed, int $default, r_2 $composer, int i) {
        // Passes the untouched $default, so defaults are resolved again on restart. Bit 0 is
        // forced into the change flags.
        RealTimeStationWaitingTimesItem($trainWaitingTime, $iconSize, $backgroundColor, $composer, o3_2.a($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
