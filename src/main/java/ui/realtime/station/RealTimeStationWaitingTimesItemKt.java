/*
 * Draws one station waiting-time entry as a card for a single TrainTimeVO, using Jetpack Compose
 * through its low-level Composer calls. RealTimeStationWaitingTimesItem is the entry point: it
 * works out which arguments changed and fills in defaults for iconSize and backgroundColor. It
 * then reads the Android Context and places a MaterialCard whose content lambda calls ItemContent.
 * ItemContent lays out a square line badge beside a column with the waiting times, a theoric-time
 * row when the VO asks for it, and a destination row. ItemWithUpdatedFlags is the callback the
 * recompose scope uses to run the entry point again with the same arguments.
 */
package ui.realtime.station;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.models.transportInfo.TrainTimeVO;
import com.belsanex.ui.composables.lines.TextIconType;

import shrunk.androidx.compose.material3.TextKt;

import shrunk.androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import ui.card.CardsKt;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.StringIds;

import app.transit2.TrainTimeDisplayHelper;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

import app.ui.lines.TextIconKt;

/**
 * Holds static composable functions only; every method works on the Composer passed in and keeps
 * no state of its own.
 */
public abstract class RealTimeStationWaitingTimesItemKt {
    /**
     * $changed packs three bits per parameter, starting at bit 1: 4 means changed and 2 means
     * unchanged. Bit 0 is the force flag. In $default, bit 2 marks iconSize as omitted and bit 4
     * marks backgroundColor as omitted. trainWaitingTime must not be null; the check below throws
     * before any group is opened.
     */
    public static final void RealTimeStationWaitingTimesItem(TrainTimeVO trainWaitingTime, float iconSize, long backgroundColor, Composer $composer, final int $changed, final int $default) {
        int i = $changed;
        Intrinsics.checkNotNullParameter(trainWaitingTime, "trainWaitingTime");
        // This restart group must be closed by endRestartGroup on every path, including the skip
        // branch, or the composer's group stack goes out of balance.
        Composer $composer2 = $composer.startRestartGroup(-1361939741);
        // Record which parameters changed since the last composition
        if (($changed & 6) == 0) {
            // The test only runs when the caller left the slot empty (0); a caller that already
            // knows the state passes 2 or 4 and the comparison is skipped.
            i = ($composer2.changed(trainWaitingTime) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            // An omitted iconSize is reported as unchanged (16) without comparing it, because its
            // value is filled in later from the default.
            i |= ($default & 2) == 0 && $composer2.changed(iconSize) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // The same rule as for iconSize, one slot higher: 256 for changed, 128 for unchanged
            // or omitted.
            i |= ($default & 4) == 0 && $composer2.changed(backgroundColor) ? 256 : 128;
        }
        // 147 masks the three "unchanged" bits plus bit 0. If all three arguments are unchanged
        // and nothing is forced, i & 147 equals 2 + 16 + 128 = 146, and the composer may skip the
        // body.
        if ($composer2.shouldExecute((i & 147) != 146, i & 1)) {
            $composer2.startDefaults();
            // When forced and the stored defaults are still valid, the defaults group is skipped
            // rather than recomputed. The change bits of any omitted parameter are still cleared.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 2) != 0) {
                    // -113 is ~112, so this clears bits 4 to 6, the iconSize slot. That marks the
                    // value as of unknown stability instead of keeping a stale "unchanged".
                    i &= -113;
                }
                if (($default & 4) != 0) {
                    // -897 is ~896, which clears bits 7 to 9, the backgroundColor slot.
                    i &= -897;
                }
            } else {
                // Apply default parameter values
                if (($default & 2) != 0) {
                    // An omitted iconSize falls back to the spacing32 dimension, and an omitted
                    // background falls back to white.
                    iconSize = DimensionsKt.getSpacing32();
                    i &= -113;
                }
                if (($default & 4) != 0) {
                    backgroundColor = ColorsKt.getWhite();
                    i &= -897;
                }
            }
            // endDefaults must come after both default checks and before the body uses iconSize or
            // backgroundColor.
            $composer2.endDefaults();
            // Trace events are emitted only while a trace is being recorded; the label string is
            // only an identifier for the trace.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1361939741, i, -1, "com.belsanex.tmbmobile.ui.realTime.composables.station.RealTimeStationWaitingTimesItemCO (RealTimeStationWaitingTimesItem.kt:38)");
            }
            // The Context is read here, in the composable scope, and captured for the card
            // content, which needs it later to build the destination text.
            final Context context = (Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            float zeroDp = Dp.h(0);
            float spacing8 = DimensionsKt.getSpacing8();
            // iconSize may be reassigned in the defaults branch, so it is not effectively final.
            // This final copy is what the content lambda can capture.
            final float iconSize1 = iconSize;
            // The content lambda is remembered under key -282369797, which is the same key
            // ItemContent traces with. In i >> 3 & 112, backgroundColor's change bits move from
            // slot 7 to 9 down to slot 4 to 6; for example, 256 >> 3 gives 32, the "changed" code
            // for the card's second argument. That is the argument that receives the color.
            CardsKt.MaterialCard(null, Color.j(backgroundColor), null, Dp.d(spacing8), Dp.d(zeroDp), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-282369797, true,
                    (kotlin.jvm.functions.Function2) (obj, obj2) -> ItemContent(trainWaitingTime, iconSize1, context, (Composer) obj, (Integer) obj2), $composer2,
                    54), $composer2, i >> 3 & 112 | 0x6006000, 229);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When nothing changed, the whole body is skipped, and the card keeps what it showed
            // last time.
            $composer2.skipToGroupEnd();
        }
        // The scope is null when nothing read during this run can invalidate it; in that case no
        // restart callback is needed.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // These locals hold the final values, after defaults, so that the restart lambda
            // captures effectively final variables.
            float iconSize2 = iconSize;
            long backgroundColor2 = backgroundColor;
            // The original $changed and $default are passed on, not i, so a restarted call works
            // out its change and default bits again from the start.
            endRestartGroup.updateScope((obj, obj2) -> ItemWithUpdatedFlags(trainWaitingTime, iconSize2, backgroundColor2, $changed, $default, (Composer) obj, (Integer) obj2));
        }
    }

    /**
     * Called by the card as its content lambda. $changed & 3 equal to 2 means "unchanged and not
     * forced", and in that case the composer may skip the whole layout.
     */
    private static final Unit ItemContent(final TrainTimeVO $trainWaitingTime, final float $iconSize, final Context $context, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-282369797, $changed, -1, "com.belsanex.tmbmobile.ui.realTime.composables.station.RealTimeStationWaitingTimesItemCO.<anonymous> (RealTimeStationWaitingTimesItem.kt:47)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier padding = PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing16(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing16(), 0.0f, DimensionsKt.getSpacing8(), 5, null);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment.Vertical centerVertically = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Outer row: line icon followed by the column of times
            MeasurePolicy uRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, $composer, 48);
            // Each layout node below follows the same order: read the key hash and composition
            // locals, materialize the modifier, then start a reusable node. That order has to stay
            // the same for every node.
            int compoundKeyHash$iv = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap $this$CompositionLocalMapInjectionCheck$iv = $composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv = ComposedModifierKt.materializeModifier($composer, padding);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory$iv = companion.getConstructor();
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On the first composition a node is created with the layout constructor; on later
            // ones the existing node at this position is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Composer $this$Row$iv = Updater.c($composer);
            Updater.i($this$Row$iv, uRowMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.i($this$Row$iv, $this$CompositionLocalMapInjectionCheck$iv, companion.getSetResolvedCompositionLocals());
            Updater.d($this$Row$iv, compoundKeyHash$iv, companion.getSetCompositeKeyHash());
            Updater.g($this$Row$iv, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i($this$Row$iv, modifier$iv, companion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Name, color and text color all come from the VO; the two integer-coded colors are
            // converted to Compose colors before they reach the badge.
            String lineName = $trainWaitingTime.getLineName();
            long lineColor = ColorKt.Color($trainWaitingTime.getLineColor());
            long lineTextColor = ColorKt.Color($trainWaitingTime.getLineTextColor());
            TextIconType type = TextIconType.SQUARE;
            // The badge is drawn as a SQUARE TextIcon, and its size is the iconSize that was
            // resolved in the entry point.
            TextIconKt.TextIcon(PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing16(), 0.0f, 11, null), lineName, type, false, lineTextColor, lineColor, $iconSize, null, $composer, 384, 136);
            Modifier weight$default = RowScope.c(rowScopeInstance, modifierCompanion, 1.0f, false, 2, null);
            // Column: waiting times, optional theoric time row, destination row
            MeasurePolicy uColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
            int compoundKeyHash$iv2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap $this$CompositionLocalMapInjectionCheck$iv2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv2 = ComposedModifierKt.materializeModifier($composer, weight$default);
            Function0 factory$iv2 = companion.getConstructor();
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv2);
            } else {
                $composer.useNode();
            }
            Composer $this$Column$iv = Updater.c($composer);
            Updater.i($this$Column$iv, uColumnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.i($this$Column$iv, $this$CompositionLocalMapInjectionCheck$iv2, companion.getSetResolvedCompositionLocals());
            Updater.d($this$Column$iv, compoundKeyHash$iv2, companion.getSetCompositeKeyHash());
            Updater.g($this$Column$iv, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i($this$Column$iv, modifier$iv2, companion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The waiting-times text is shown in the error color with the bold medium body style.
            String waitingTimes = $trainWaitingTime.getWaitingTimes();
            TextStyle bodyMediumBold = TypographyKt.getBodyMediumBold($composer, 0);
            long errorColor = ColorsKt.getError();
            TextKt.j(waitingTimes, SizeKt.h(modifierCompanion, 0.0f, 1, null), errorColor, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, bodyMediumBold, $composer, 48, 0, 131064);
            // The theoric row exists only when getTeoricTime returns true. The two branches open
            // replace groups with different keys, so that switching between them replaces the slot
            // contents instead of confusing the two layouts.
            if ($trainWaitingTime.getTeoricTime()) {
                $composer.startReplaceGroup(565176931);
                MeasurePolicy uRowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer, 0);
                int compoundKeyHash$iv3 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
                CompositionLocalMap $this$CompositionLocalMapInjectionCheck$iv3 = $composer.getCurrentCompositionLocalMap();
                Modifier modifier$iv3 = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
                Function0 factory$iv3 = companion.getConstructor();
                if ($composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory$iv3);
                } else {
                    $composer.useNode();
                }
                Composer $this$Row$iv2 = Updater.c($composer);
                Updater.i($this$Row$iv2, uRowMeasurePolicy2, companion.getSetMeasurePolicy());
                Updater.i($this$Row$iv2, $this$CompositionLocalMapInjectionCheck$iv3, companion.getSetResolvedCompositionLocals());
                Updater.d($this$Row$iv2, compoundKeyHash$iv3, companion.getSetCompositeKeyHash());
                Updater.g($this$Row$iv2, companion.getApplyOnDeactivatedNodeAssertion());
                Updater.i($this$Row$iv2, modifier$iv3, companion.getSetModifier());
                // The theoric-time icon and label come from app resource ids; the label string is
                // resolved through Compose's stringResource.
                ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.theoricTimeIcon, $composer, 0), "", PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 11, null), null, null, 0.0f,
                        null, $composer, androidx.compose.ui.graphics.painter.Painter.$stable | 48, 120);
                String theoricTimeLabel = StringResources_androidKt.stringResource(StringIds.theoricTimeLabel, $composer, 0);
                TextStyle bodySmall = TypographyKt.getBodySmall($composer, 0);
                TextKt.j(theoricTimeLabel, null, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, $composer,
                        0, 0, 131066);
                // This closes the theoric row node before its group ends, so the node and group
                // nesting stay matched.
                $composer.endNode();
            } else {
                // In the false branch the replace group stays empty, but it is still opened so
                // that the endReplaceGroup that follows always has a group to close.
                $composer.startReplaceGroup(562395053);
            }
            $composer.endReplaceGroup();
            Modifier padding2 = PaddingKt.r(modifierCompanion, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 0.0f, 13, null);
            MeasurePolicy uRowMeasurePolicy3 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer, 0);
            int compoundKeyHash$iv4 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap $this$CompositionLocalMapInjectionCheck$iv4 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv4 = ComposedModifierKt.materializeModifier($composer, padding2);
            Function0 factory$iv4 = companion.getConstructor();
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv4);
            } else {
                $composer.useNode();
            }
            Composer $this$Row$iv3 = Updater.c($composer);
            Updater.i($this$Row$iv3, uRowMeasurePolicy3, companion.getSetMeasurePolicy());
            Updater.i($this$Row$iv3, $this$CompositionLocalMapInjectionCheck$iv4, companion.getSetResolvedCompositionLocals());
            Updater.d($this$Row$iv3, compoundKeyHash$iv4, companion.getSetCompositeKeyHash());
            Updater.g($this$Row$iv3, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i($this$Row$iv3, modifier$iv4, companion.getSetModifier());
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.destinationIcon, $composer, 0), "", PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 11, null), null, null, 0.0f, null,
                    $composer, androidx.compose.ui.graphics.painter.Painter.$stable | 48, 120);
            // The destination line is built by TrainTimeDisplayHelper from the VO and the Context
            // captured earlier, then drawn with onSurface and the small body style.
            String destination = TrainTimeDisplayHelper.describeDestination($trainWaitingTime, $context);
            TextStyle bodySmall2 = TypographyKt.getBodySmall($composer, 0);
            TextKt.j(destination, null, ColorsKt.getOnSurface(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall2, $composer, 0,
                    0, 131066);
            // Three endNode calls close, in order, the destination row, the column and the outer
            // row; together they match the three startReusableNode calls still open.
            $composer.endNode();
            $composer.endNode();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the content is skipped, its slots stay as they were, and Unit is still returned
            // to the lambda.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Bit 0 is ORed into $changed so the rerun is forced. With the defaults still valid, it takes
     * the branch that skips the defaults group; updateChangedFlags then adjusts the remaining bits
     * for a restarted call. The int from the scope is not used.
     */
    private static final Unit ItemWithUpdatedFlags(TrainTimeVO $trainWaitingTime, float $iconSize, long $backgroundColor, int $changed, int $default, Composer $composer, int i) {
        RealTimeStationWaitingTimesItem($trainWaitingTime, $iconSize, $backgroundColor, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
