package ui.realtime.bus;

import android.content.Context;

import androidx.compose.foundation.layout.c3_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.r3_2;
import androidx.compose.foundation.layout.s3_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;
import app.text.DateHelper;
import app.ui.lines.TextIconKt;
import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;
import ui.card.CardKt;

import b3.d_2;
import b3.h_2;

import com.belsanex.ui.composables.lines.TextIconType;
import com.melnenex.domain.usecase.models.transportInfo.BusTimeBusLineBO;
import com.melnenex.domain.usecase.models.transportInfo.BusTimeKt;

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

import kotlin.b0_2;

import p1.m_2;

import s10.a_2;
import s10.l_2;

import t10.p_2;

import t3.i_2;

import u2.p0_2;

import x1.e_2;
import x1.k_2;
import x1.o_2;

import y.z0_2;

/**
 * Renders one bus line as a card: a line badge, up to two waiting times, a scheduled or
 * no-schedule marker, the destination and, for lines accepted by BusTimeKt.isTmbLine, the operator
 * logo.
 */
public abstract class RealTimeBusStopWaitingTimesItemKt {
    /**
     * iconSize defaults to spacing32 when bit 2 of defaultFlags is set, and cardColor defaults to
     * white when bit 4 is set. A tap on the card reaches onWaitingTimeClick only through
     * onItemClicked.
     */
    public static final void RealTimeBusStopWaitingTimesItem(final BusTimeBusLineBO busLine, float iconSize, long cardColor, final l_2 onWaitingTimeClick, r_2 composer, final int changed, final int defaultFlags) {
        int dirty = changed;
        p_2.j(busLine, "busLine");
        p_2.j(onWaitingTimeClick, "onWaitingTimeClick");
        r_2 restartComposer = composer.j(-1944793354);
        // Each parameter owns three bits of changed/dirty: busLine bits 1-3 (mask 6), iconSize
        // bits 4-6 (48), cardColor bits 7-9 (384), onWaitingTimeClick bits 10-12 (3072). These
        // checks run only when the caller left that slot empty.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.E(busLine) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            // A parameter that takes its default is never marked as changed here, so it always
            // ends up with 16 or 128.
            dirty |= (defaultFlags & 2) == 0 && restartComposer.c(iconSize) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= (defaultFlags & 4) == 0 && restartComposer.f(cardColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.E(onWaitingTimeClick) ? 2048 : 1024;
        }
        // 1171 selects bit 0 plus the low flag bit of each slot. The body can be skipped only when
        // the masked value is exactly 1170 (2+16+128+1024), meaning all four parameters carry the
        // "unchanged" value and bit 0 is clear.
        if (restartComposer.q((dirty & 1171) != 1170, dirty & 1)) {
            restartComposer.H();
            // Defaults are computed only when bit 0 of changed is clear or P() holds. On the other
            // path the values passed in are kept as they are.
            if ((changed & 1) == 0 || restartComposer.P()) {
                if ((defaultFlags & 2) != 0) {
                    // -113 is ~112, which clears iconSize's bits 4-6 so a defaulted value carries
                    // no stale change flag.
                    dirty &= -113;
                    iconSize = DimensionsKt.getSpacing32();
                }
                if ((defaultFlags & 4) != 0) {
                    // -897 is ~896, which clears cardColor's bits 7-9.
                    dirty &= -897;
                    cardColor = ColorsKt.getWhite();
                }
            } else {
                restartComposer.N();
                if ((defaultFlags & 2) != 0) {
                    // The bits are cleared on both paths, so dirty agrees whether or not the
                    // default was recomputed.
                    dirty &= -113;
                }
                if ((defaultFlags & 4) != 0) {
                    dirty &= -897;
                }
            }
            restartComposer.x();
            if (c0_2.j()) {
                c0_2.n(-1944793354, dirty, -1, "com.belsanex.tmbmobile.ui.realTime.composables.bus.RealTimeBusStopWaitingTimesItemCO (RealTimeBusStopWaitingTimesItem.kt:42)");
            }
            final Context context = (Context) restartComposer.o(AndroidCompositionLocals_androidKt.d());
            float zeroSpacing = i_2.h(0);
            float cardSpacing = DimensionsKt.getSpacing8();
            r1_2 boxedCardColor = r1_2.j(cardColor);
            i_2 boxedCardSpacing = i_2.d(cardSpacing);
            i_2 boxedZeroSpacing = i_2.d(zeroSpacing);
            // iconSize is reassigned above, so the lambda needs this effectively final copy.
            final float contentIconSize = iconSize;
            CardKt.Card(null, boxedCardColor, null, boxedCardSpacing, boxedZeroSpacing, null, null, null,
                    m_2.e(86155742, true,
                    (s10.p_2) (contentComposer, contentChanged) -> ItemContent(busLine, onWaitingTimeClick, contentIconSize, context, (r_2) contentComposer, (Integer) contentChanged),
                    restartComposer, 54), restartComposer, dirty >> 3 & 112 | 100687872, 229);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            restartComposer.N();
        }
        k4_2 scopeUpdateScope = restartComposer.m();
        if (scopeUpdateScope != null) {
            // Final copies hold the values after defaulting, so a restart reruns with the same
            // iconSize and cardColor.
            final float finalIconSize = iconSize;
            final long finalCardColor = cardColor;
            scopeUpdateScope.a((scopeComposer, force) -> RealTimeBusStopWaitingTimesItem$lambda$2(busLine, finalIconSize, finalCardColor, onWaitingTimeClick, changed, defaultFlags, (r_2) scopeComposer, (Integer) force));
        }
    }

    private static final b0_2 RealTimeBusStopWaitingTimesItem$lambda$2(BusTimeBusLineBO busLine, float iconSize, long cardColor, l_2 onWaitingTimeClick, int changed, int defaultFlags, r_2 composer, int force) {
        // Bit 0 of changed is set on re-entry, and defaultFlags is passed unchanged.
        RealTimeBusStopWaitingTimesItem(busLine, iconSize, cardColor, onWaitingTimeClick, composer, o3_2.a(changed | 1), defaultFlags);
        return b0_2.a;
    }

    private static final b0_2 ItemContent(BusTimeBusLineBO busLine, l_2 onWaitingTimeClick, float iconSize, Context context, r_2 composer, int changed) {
        // Same skip test as the outer function, applied to a single two-bit slot: it is skipped
        // only when (changed & 3) equals 2 and bit 0 is clear.
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(86155742, changed, -1, "com.belsanex.tmbmobile.ui.realTime.composables.bus.RealTimeBusStopWaitingTimesItemCO.<anonymous> (RealTimeBusStopWaitingTimesItem.kt:51)");
            }
            o_2.a_2 modifierCompanion = o_2.a_5;
            o_2 paddedModifier = c3_2.r(c3_2.p(modifierCompanion, DimensionsKt.getSpacing16(), 0.0F, 2, null), 0.0F, DimensionsKt.getSpacing16(), 0.0F, DimensionsKt.getSpacing8(), 5, null);
            // The stored click lambda is rebuilt only when busLine or onWaitingTimeClick changed,
            // or when nothing has been stored yet. Otherwise the same instance is reused.
            boolean clickChanged = composer.E(busLine) | composer.W(onWaitingTimeClick);
            Object onClick = composer.C();
            if (clickChanged || onClick == r_2.a.a()) {
                onClick = (a_2) () -> onItemClicked(busLine, onWaitingTimeClick);
                composer.u(onClick);
            }
            o_2 clickableModifier = androidx.compose.foundation.b_2.p(paddedModifier, false, null, null, null, (a_2) onClick, 15, null);
            e_2.a_2 alignment = e_2.a;
            e_2.c_2 centerVertically = alignment.i();
            androidx.compose.foundation.layout.j_2 arrangement = androidx.compose.foundation.layout.j_2.a;
            p0_2 rowMeasurePolicy = androidx.compose.foundation.layout.o3_2.b(arrangement.m(), centerVertically, composer, 48);
            int keyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 localMap = composer.s();
            o_2 materializedModifier = k_2.f(composer, clickableModifier);
            androidx.compose.ui.node.c_2.a_2 uiNode = androidx.compose.ui.node.c_2.l;
            a_2 constructor = uiNode.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(constructor);
            } else {
                composer.t();
            }
            r_2 updater = x5_2.c(composer);
            x5_2.i(updater, rowMeasurePolicy, uiNode.f());
            x5_2.i(updater, localMap, uiNode.h());
            x5_2.d(updater, keyHash, uiNode.c());
            x5_2.g(updater, uiNode.a());
            x5_2.i(updater, materializedModifier, uiNode.g());
            s3_2 rowScope = s3_2.a;
            String lineName = busLine.getLineName();
            Integer color = busLine.getColor();
            // A null color or text color falls back to 0 before conversion.
            long lineColor = t1_2.b(color != null ? color.intValue() : 0);
            Integer textColor = busLine.getTextColor();
            long lineTextColor = t1_2.b(textColor != null ? textColor.intValue() : 0);
            TextIconType type = TextIconType.CIRCLE;
            // Outer row holds the line badge, then the weighted column, then the optional operator
            // logo.
            TextIconKt.TextIcon(c3_2.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 0.0F, 11, null), lineName, type, false, lineTextColor, lineColor, iconSize, null, composer, 384, 136);
            // Weight 1 lets the column take all the width the badge and logo leave free.
            o_2 weightedModifier = r3_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null);
            p0_2 columnMeasurePolicy = f0_2.a(arrangement.n(), alignment.k(), composer, 0);
            int columnKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 columnLocalMap = composer.s();
            o_2 columnModifier = k_2.f(composer, weightedModifier);
            a_2 columnConstructor = uiNode.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(columnConstructor);
            } else {
                composer.t();
            }
            r_2 columnUpdater = x5_2.c(composer);
            x5_2.i(columnUpdater, columnMeasurePolicy, uiNode.f());
            x5_2.i(columnUpdater, columnLocalMap, uiNode.h());
            x5_2.d(columnUpdater, columnKeyHash, uiNode.c());
            x5_2.g(columnUpdater, uiNode.a());
            x5_2.i(columnUpdater, columnModifier, uiNode.g());
            j0_2 columnScope = j0_2.a;
            // Each X call below is matched by one Q call on every path, so both branches leave the
            // same nesting. The single-time and empty branches reuse key -1346506206.
            composer.X(2051686088);
            StringBuilder sb = new StringBuilder();
            // At most the first two arrival times are shown, joined by " | ". Any later entries
            // are ignored. No times yields an empty string, and the text is still emitted.
            if (!busLine.getTimes().isEmpty()) {
                composer.X(-1343524750);
                String firstTime = DateHelper.formatElapsed(busLine.getTimes().get(0).getArrivalTime(), busLine.getGlobalTime(), context);
                // An arrival in zero minutes is shown with the nowText resource instead
                if (p_2.e(firstTime, "0 min")) {
                    composer.X(-1343366681);
                    sb.append(h_2.b(ResourceIds2.nowText, composer, 0));
                    composer.Q();
                } else {
                    composer.X(-1343240263);
                    composer.Q();
                    sb.append(firstTime);
                }
                // A single arrival time is shown without the separator.
                if (busLine.getTimes().size() > 1) {
                    composer.X(95221442);
                    sb.append(" | ");
                    String secondTime = DateHelper.formatElapsed(busLine.getTimes().get(1).getArrivalTime(), busLine.getGlobalTime(), context);
                    if (p_2.e(secondTime, "0 min")) {
                        composer.X(-1342878369);
                        sb.append(h_2.b(ResourceIds2.nowText, composer, 0));
                        composer.Q();
                    } else {
                        composer.X(-1342743984);
                        composer.Q();
                        sb.append(secondTime);
                    }
                } else {
                    composer.X(-1346506206);
                }
                composer.Q();
            } else {
                composer.X(-1346506206);
            }
            composer.Q();
            String times = sb.toString();
            composer.Q();
            z3_2 bodyMediumBold = TypographyKt.getBodyMediumBold(composer, 0);
            long error = ColorsKt.getError();
            ai_2.j(times, u3_2.h(modifierCompanion, 0.0F, 1, null), error, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMediumBold, composer, 48, 0, 131064);
            // Exactly one of the two marker rows is emitted. Each branch closes its own row with
            // w() before Q().
            if (BusTimeKt.isScheduledTime(busLine)) {
                composer.X(-820957403);
                e_2.c_2 scheduledAlignment = alignment.i();
                p0_2 scheduledMeasurePolicy = androidx.compose.foundation.layout.o3_2.b(arrangement.m(), scheduledAlignment, composer, 48);
                int scheduledKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
                o0_2 scheduledLocalMap = composer.s();
                o_2 scheduledModifier = k_2.f(composer, modifierCompanion);
                a_2 scheduledConstructor = uiNode.b();
                if (composer.l() == null) {
                    h1.m_2.d();
                }
                composer.J();
                if (composer.g()) {
                    composer.V(scheduledConstructor);
                } else {
                    composer.t();
                }
                r_2 scheduledUpdater = x5_2.c(composer);
                x5_2.i(scheduledUpdater, scheduledMeasurePolicy, uiNode.f());
                x5_2.i(scheduledUpdater, scheduledLocalMap, uiNode.h());
                x5_2.d(scheduledUpdater, scheduledKeyHash, uiNode.c());
                x5_2.g(scheduledUpdater, uiNode.a());
                x5_2.i(scheduledUpdater, scheduledModifier, uiNode.g());
                z0_2.c(d_2.c(DrawableIds.ic_scheduled, composer, 0), "", c3_2.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 11, null), null, null, 0.0F,
                        null, composer, androidx.compose.ui.graphics.painter.a_2.g | 48, 120);
                String scheduledText = h_2.b(ResourceIds2.scheduledText, composer, 0);
                z3_2 bodySmall = TypographyKt.getBodySmall(composer, 0);
                ai_2.j(scheduledText, null, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall,
                        composer, 0, 0, 131066);
                composer.w();
                composer.Q();
            } else {
                composer.X(-820260554);
                e_2.c_2 noScheduleAlignment = alignment.i();
                p0_2 noScheduleMeasurePolicy = androidx.compose.foundation.layout.o3_2.b(arrangement.m(), noScheduleAlignment, composer, 48);
                int noScheduleKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
                o0_2 noScheduleLocalMap = composer.s();
                o_2 noScheduleModifier = k_2.f(composer, modifierCompanion);
                a_2 noScheduleConstructor = uiNode.b();
                if (composer.l() == null) {
                    h1.m_2.d();
                }
                composer.J();
                if (composer.g()) {
                    composer.V(noScheduleConstructor);
                } else {
                    composer.t();
                }
                r_2 noScheduleUpdater = x5_2.c(composer);
                x5_2.i(noScheduleUpdater, noScheduleMeasurePolicy, uiNode.f());
                x5_2.i(noScheduleUpdater, noScheduleLocalMap, uiNode.h());
                x5_2.d(noScheduleUpdater, noScheduleKeyHash, uiNode.c());
                x5_2.g(noScheduleUpdater, uiNode.a());
                x5_2.i(noScheduleUpdater, noScheduleModifier, uiNode.g());
                z0_2.c(d_2.c(DrawableIds.ic_no_schedule, composer, 0), "", c3_2.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 11, null), null, null, 0.0F,
                        null, composer, androidx.compose.ui.graphics.painter.a_2.g | 48, 120);
                String noScheduleText = h_2.b(ResourceIds2.noScheduleText, composer, 0);
                z3_2 bodySmall2 = TypographyKt.getBodySmall(composer, 0);
                ai_2.j(noScheduleText, null, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall2,
                        composer, 0, 0, 131066);
                composer.w();
                composer.Q();
            }
            // The destination row opens inside the column, after the marker row.
            o_2 destinationPadding = c3_2.r(modifierCompanion, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 0.0F, 13, null);
            e_2.c_2 destinationAlignment = alignment.i();
            p0_2 destinationMeasurePolicy = androidx.compose.foundation.layout.o3_2.b(arrangement.m(), destinationAlignment, composer, 48);
            int destinationKeyHash = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 destinationLocalMap = composer.s();
            o_2 destinationModifier = k_2.f(composer, destinationPadding);
            a_2 destinationConstructor = uiNode.b();
            if (composer.l() == null) {
                h1.m_2.d();
            }
            composer.J();
            if (composer.g()) {
                composer.V(destinationConstructor);
            } else {
                composer.t();
            }
            r_2 destinationUpdater = x5_2.c(composer);
            x5_2.i(destinationUpdater, destinationMeasurePolicy, uiNode.f());
            x5_2.i(destinationUpdater, destinationLocalMap, uiNode.h());
            x5_2.d(destinationUpdater, destinationKeyHash, uiNode.c());
            x5_2.g(destinationUpdater, uiNode.a());
            x5_2.i(destinationUpdater, destinationModifier, uiNode.g());
            androidx.compose.ui.graphics.painter.a_2 directionPainter = d_2.c(DrawableIds.ic_direction_right_svgrepo_com, composer, 0);
            o_2 directionModifier = c3_2.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 11, null);
            int painterStable = androidx.compose.ui.graphics.painter.a_2.g;
            z0_2.c(directionPainter, "", directionModifier, null, null, 0.0F, null, composer, painterStable | 48, 120);
            composer.X(-690688);
            String str = h_2.b(ResourceIds2.destinationPrefix, composer, 0) + " " + busLine.getLineDestination();
            composer.Q();
            z3_2 bodySmall3 = TypographyKt.getBodySmall(composer, 0);
            ai_2.j(str, null, ColorsKt.getOutline(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall3, composer,
                    0, 0, 131066);
            // These two w() calls close the destination row and then the column, in that order, so
            // the logo lands in the outer row.
            composer.w();
            composer.w();
            // The logo uses the same isTmbLine check that gates clicks, so only lines with the
            // logo respond to taps.
            if (BusTimeKt.isTmbLine(busLine)) {
                composer.X(-380394092);
                z0_2.c(d_2.c(DrawableIds.ic_operator_logo, composer, 0), "", null, null, null, 0.0F, null, composer, painterStable | 48, 124);
            } else {
                composer.X(-386869496);
            }
            composer.Q();
            // Closes the outer row opened near the top of this method.
            composer.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer.N();
        }
        return b0_2.a;
    }

    // Clicks are only forwarded for lines accepted by BusTimeKt.isTmbLine
    private static final b0_2 onItemClicked(BusTimeBusLineBO busLine, l_2 onWaitingTimeClick) {
        if (BusTimeKt.isTmbLine(busLine)) {
            onWaitingTimeClick.invoke(busLine);
        }
        return b0_2.a;
    }
}
