/*
 * Renders one waiting-times card for a single metro journey. The card holds a line badge and a
 * column with the formatted train times, a scheduled or real-time marker, and the destination.
 * RealTimeMetroStopWaitingTimesItem first works out which parameters changed and fills in defaults
 * for icon size and background color. It then passes a remembered content lambda to MaterialCard,
 * and that lambda calls buildWaitingTimesContent$lambda$2 with the journey, the resolved icon size
 * and the Context captured by the outer call. When the composer returns a restart scope,
 * RealTimeMetroStopWaitingTimesItem$lambda$1 reruns the whole function with the resolved values.
 */
package ui.realtime.metro;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.ui.composables.lines.TextIconType;
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeJourneyBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroTimeKt;

import shrunk.androidx.compose.material3.TextKt;

import shrunk.androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import ui.card.CardsKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import transport.metro.MetroTimeTextKt;

import app.ui.lines.TextIconKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.ImageKt;

/**
 * Declared abstract and holding only static members, so it is never instantiated.
 */
public abstract class RealTimeMetroStationWaitingTimesItemKt {

    /**
     * metroTimeJourney is required, and a null makes checkNotNullParameter throw. In defaults, bit
     * 2 means iconSize takes its default and bit 4 means backgroundColor does, while changed
     * carries the caller's per-parameter change flags plus the force bit 0.
     */
    public static final void RealTimeMetroStopWaitingTimesItem(MetroTimeJourneyBO metroTimeJourney, float iconSize, long backgroundColor, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(metroTimeJourney, "metroTimeJourney");
        // The restart group key 801016739 matches the trace key below; the group is closed by
        // endRestartGroup on both the execute and the skip paths.
        Composer restartComposer = composer.startRestartGroup(801016739);
        // The journey is compared only when the caller left its slot, bits 1 and 2, undecided: 4
        // records it as changed, 2 as unchanged.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(metroTimeJourney) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            int iconSizeFlag;
            // A defaulted iconSize is never compared and is recorded as unchanged (16); otherwise
            // it is 32 if the float differs from the last composition.
            if ((defaults & 2) == 0 && restartComposer.changed(iconSize)) {
                iconSizeFlag = 32;
            } else {
                iconSizeFlag = 16;
            }
            dirty |= iconSizeFlag;
        }
        if ((changed & 384) == 0) {
            // Same rule for backgroundColor in bits 7 to 9: 256 means changed, 128 means unchanged
            // or defaulted.
            dirty |= (defaults & 4) == 0 && restartComposer.changed(backgroundColor) ? 256 : 128;
        }
        // Skipping is allowed only when all three slots read unchanged and bit 0 is clear. For
        // example, dirty = 2|16|128 = 146 gives 146 & 147 = 146, so the body may be skipped. A
        // changed journey gives 4|16|128 = 148, and 148 & 147 = 144, so the body runs.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            restartComposer.startDefaults();
            // On a forced rerun, bit 0 is set; if the stored defaults are still valid, the
            // defaults group is skipped and the values from the earlier composition are kept.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // -113 is ~112 (0x70), which clears the iconSize slot so a defaulted value is
                    // never reported as changed.
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    // -897 is ~896 (0x380), which clears the backgroundColor slot in the same way.
                    dirty &= -897;
                }
            } else {
                if ((defaults & 2) != 0) {
                    // Defaults are computed only in this branch, and they reassign the parameters
                    // so the card call and the restart lambda both see the resolved values.
                    iconSize = DimensionsKt.lineIconSize();
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    backgroundColor = ColorsKt.cardBackground();
                    dirty &= -897;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(801016739, dirty, -1, "com.belsanex.tmbmobile.ui.realTime.composables.metro.RealTimeMetroStopWaitingTimesItemCO (RealTimeMetroStationWaitingTimesItem.kt:40)");
            }
            // The Context is read once from LocalContext and captured by the content lambda, which
            // needs it to format the train times and the destination.
            final Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            float zeroDp = Dp.h(0);
            float smallDp = DimensionsKt.paddingSmall();
            // iconSize may be reassigned in the defaults branch, so it is not effectively final;
            // this final copy is what the lambda can capture.
            final float contentIconSize = iconSize;
            // rememberComposableLambda keeps one content instance per key -664070725, the same key
            // the content builder traces. dirty >> 3 & 0x70 moves the backgroundColor flags from
            // bits 7 to 9 down to bits 4 to 6, the slot of MaterialCard's second argument; for
            // example, 256 >> 3 = 32 passes the change on.
            CardsKt.MaterialCard(null, Color.j(backgroundColor), null, Dp.d(smallDp), Dp.d(zeroDp), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-664070725, true,
                            (Function2) (contentComposer, contentChanged) -> buildWaitingTimesContent$lambda$2(metroTimeJourney, contentIconSize, context, (Composer) contentComposer, (Integer) contentChanged),
                            restartComposer, 54),
                    restartComposer, dirty >> 3 & 0x70 | 0x6006000, 229);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached when nothing changed and nothing forced a run; the previous card is kept and
            // no defaults are recomputed.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that could invalidate it, and in
        // that case no restart lambda is registered.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Final copies are needed again because the defaults branch may have reassigned the
            // parameters; the restart receives these resolved values together with the original
            // changed and defaults masks.
            final float restartIconSize = iconSize;
            final long restartBackgroundColor = backgroundColor;
            scopeUpdateScope.updateScope((nextComposer, nextChanged) -> RealTimeMetroStopWaitingTimesItem$lambda$1(metroTimeJourney, restartIconSize, restartBackgroundColor, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Nodes open in nesting order: the outer row, the column inside it, and then the marker row
     * and the destination row inside the column. The three endNode calls at the end close them in
     * reverse order, and the marker row closes inside its own branch.
     */
    private static final Unit buildWaitingTimesContent$lambda$2(MetroTimeJourneyBO metroTimeJourneyBO, float iconSize, Context context, Composer composer, int changed) {
        // Only the force bit and the unchanged marker matter here: changed = 2 gives 2 & 3 = 2, so
        // the content may be skipped, while changed = 3 forces it to run.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-664070725, changed, -1, "com.belsanex.tmbmobile.ui.realTime.composables.metro.RealTimeMetroStopWaitingTimesItemCO.<anonymous> (RealTimeMetroStationWaitingTimesItem.kt:49)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = PaddingKt.r(PaddingKt.p(companion, DimensionsKt.paddingMedium(), 0.0f, 2, null), 0.0f, DimensionsKt.paddingMedium(), 0.0f, DimensionsKt.paddingSmall(), 5, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Outer row: line icon followed by the times column
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 48);
            // Every node in this builder takes its key hash, locals and materialized modifier at
            // the moment it opens, so each of these reads must come right before its own
            // startReusableNode.
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.c(composer);
            Updater.i(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
            Updater.i(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            Updater.g(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String lineName = metroTimeJourneyBO.getLineName();
            // A missing line name becomes an empty label, so TextIcon always receives a non-null
            // string.
            if (lineName == null) {
                lineName = "";
            }
            Integer color = metroTimeJourneyBO.getColor();
            // A null color falls back to ARGB 0, which is fully transparent, instead of failing
            // when the Integer is unboxed.
            long lineColor = ColorKt.Color(color != null ? color.intValue() : 0);
            Integer textColor = metroTimeJourneyBO.getTextColor();
            // The text color uses the same fallback to 0; iconSize here is the resolved value,
            // either the default or the caller's, captured from the outer function.
            TextIconKt.TextIcon(PaddingKt.r(companion, 0.0f, 0.0f, DimensionsKt.paddingMedium(), 0.0f, 11, null), lineName, TextIconType.SQUARE, false, ColorKt.Color(textColor != null ? textColor.intValue() : 0), lineColor, iconSize, null, composer, 384, 136);
            // Column with the waiting times, the time kind and the destination
            Modifier columnModifier = RowScope.c(rowScope, companion, 1.0f, false, 2, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.c(composer);
            Updater.i(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The times line is the column's first child, built by formatAllTrains from the
            // journey and the Context.
            TextKt.j(MetroTimeTextKt.formatAllTrains(metroTimeJourneyBO, context), SizeKt.h(companion, 0.0f, 1, null), ColorsKt.textPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.textTitle(composer, 0), composer, 48, 0, 131064);
            // Each branch has its own replace group with a distinct key, so switching between
            // scheduled and real-time replaces the marker row instead of reusing the other
            // branch's nodes.
            if (MetroTimeKt.isScheduledTime(metroTimeJourneyBO)) {
                composer.startReplaceGroup(1493969906);
                MeasurePolicy kindMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
                int kindKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap kindLocalMap = composer.getCurrentCompositionLocalMap();
                // The marker row's modifier is the bare Modifier.Companion, so the row gets no
                // padding values of its own.
                Modifier kindMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                Function0 kindFactory = node.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(kindFactory);
                } else {
                    composer.useNode();
                }
                Composer kindUpdater = Updater.c(composer);
                Updater.i(kindUpdater, kindMeasurePolicy, node.getSetMeasurePolicy());
                Updater.i(kindUpdater, kindLocalMap, node.getSetResolvedCompositionLocals());
                Updater.d(kindUpdater, kindKeyHash, node.getSetCompositeKeyHash());
                Updater.g(kindUpdater, node.getApplyOnDeactivatedNodeAssertion());
                Updater.i(kindUpdater, kindMaterialized, node.getSetModifier());
                // Scheduled marker: scheduledTimeIcon followed by scheduledTimeText, with
                // paddingExtraSmall given to the icon's modifier.
                ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.scheduledTimeIcon, composer, 0), "", PaddingKt.r(companion, 0.0f, 0.0f, DimensionsKt.paddingExtraSmall(), 0.0f, 11, null), null, null, 0.0f, null, composer, Painter.$stable | 48, 120);
                TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.scheduledTimeText, composer, 0), null, ColorsKt.textPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.textSmall(composer, 0), composer, 0, 0, 131066);
                // endNode closes the marker row before endReplaceGroup closes its group; reversing
                // the two calls would break the nesting.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1494573507);
                MeasurePolicy kindMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
                int kindKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                CompositionLocalMap kindLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier kindMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                Function0 kindFactory = node.getConstructor();
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(kindFactory);
                } else {
                    composer.useNode();
                }
                Composer kindUpdater = Updater.c(composer);
                Updater.i(kindUpdater, kindMeasurePolicy, node.getSetMeasurePolicy());
                Updater.i(kindUpdater, kindLocalMap, node.getSetResolvedCompositionLocals());
                Updater.d(kindUpdater, kindKeyHash, node.getSetCompositeKeyHash());
                Updater.g(kindUpdater, node.getApplyOnDeactivatedNodeAssertion());
                Updater.i(kindUpdater, kindMaterialized, node.getSetModifier());
                // Real-time marker: same layout as the scheduled branch, but it uses the
                // realTimeIcon and realTimeText resources.
                ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.realTimeIcon, composer, 0), "", PaddingKt.r(companion, 0.0f, 0.0f, DimensionsKt.paddingExtraSmall(), 0.0f, 11, null), null, null, 0.0f, null, composer, Painter.$stable | 48, 120);
                TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.realTimeText, composer, 0), null, ColorsKt.textPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.textSmall(composer, 0), composer, 0, 0, 131066);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // paddingExtraSmall is the only non-zero value here, in the second position, whereas
            // the icon modifiers put their spacing in the third position.
            Modifier destinationModifier = PaddingKt.r(companion, 0.0f, DimensionsKt.paddingExtraSmall(), 0.0f, 0.0f, 13, null);
            MeasurePolicy destinationMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            int destinationKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap destinationLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier destinationMaterialized = ComposedModifierKt.materializeModifier(composer, destinationModifier);
            Function0 destinationFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(destinationFactory);
            } else {
                composer.useNode();
            }
            Composer destinationUpdater = Updater.c(composer);
            Updater.i(destinationUpdater, destinationMeasurePolicy, node.getSetMeasurePolicy());
            Updater.i(destinationUpdater, destinationLocalMap, node.getSetResolvedCompositionLocals());
            Updater.d(destinationUpdater, destinationKeyHash, node.getSetCompositeKeyHash());
            Updater.g(destinationUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(destinationUpdater, destinationMaterialized, node.getSetModifier());
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.destinationIcon, composer, 0), "", PaddingKt.r(companion, 0.0f, 0.0f, DimensionsKt.paddingExtraSmall(), 0.0f, 11, null), null, null, 0.0f, null, composer, Painter.$stable | 48, 120);
            // The destination text uses textSecondary, while the times and marker text above it
            // use textPrimary.
            TextKt.j(MetroTimeTextKt.formatDestination(metroTimeJourneyBO, context), null, ColorsKt.textSecondary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.textSmall(composer, 0), composer, 0, 0, 131066);
            // These close the destination row, the column and the outer row, innermost first, and
            // must match the three startReusableNode calls left open on this path.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Reruns the whole item with the resolved iconSize and backgroundColor and the original
     * defaults mask. changed | 1 sets the force bit, so the body executes, and when the stored
     * defaults are still valid the defaults group is skipped on that rerun.
     */
    private static final Unit RealTimeMetroStopWaitingTimesItem$lambda$1(MetroTimeJourneyBO metroTimeJourneyBO, float iconSize, long backgroundColor, int changed, int defaults, Composer composer, int ignoredChanged) {
        RealTimeMetroStopWaitingTimesItem(metroTimeJourneyBO, iconSize, backgroundColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
