/*
 * Builds two composable pieces for the stop details accessibility section. BusAccessibilityLayout
 * emits a column node holding a card and then a divider. StationAccessibilityItem emits a single
 * list item from text and icon lambdas held by StopDetailsAccessibilityComposables. Both use the
 * same restart protocol: open a restart group, fold the modifier's change state into a dirty mask,
 * run or skip the body, then close the group and register a lambda that calls the matching invoke
 * helper. In both, the modifier is the only optional input, and bit 1 of defaults marks it as
 * omitted.
 */
package app.stops.details;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;

import shrunk.androidx.compose.material3.ListItemDefaults;
import shrunk.androidx.compose.material3.ListItemKt;
import shrunk.androidx.compose.material3.DividerKt;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import ui.card.CardsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

public abstract class StopDetailsAccessibilityLayoutKt {

    /**
     * This restart entry replays the call with the captured changed and defaults, so the default-modifier flag
     * survives recomposition.
     */
    private static final Unit invokeBusAccessibilityLayout(Modifier modifier, int changed, int defaults, Composer composer, int force) {
        // Bit 0 is OR-ed in before updateChangedFlags to mark the replay as forced; the
        // shouldExecute test treats a set bit 0 as a reason to run, since 1 or 3 in the low two
        // bits never equals 2.
        BusAccessibilityLayout(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void BusAccessibilityLayout(Modifier modifier, Composer composer, int changed, int defaults) {
        // The composer matches stored slots by this key, so it must differ from the other restart
        // key here; both the run and skip paths reach the endRestartGroup call that balances it.
        Composer restartComposer = composer.startRestartGroup(-1840187226);
        int dirty;
        // When bit 1 of defaults is set the modifier was omitted. Slot 6 is then forced set, so the
        // passed value is never inspected, and Modifier.Companion replaces it below.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The modifier slot is bits 1 and 2: 4 records a changed modifier and 2 an unchanged
            // one; the comparison only runs when the caller left both bits at 0.
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The body runs unless bit 0 is clear and bit 1 is set. Dirty 4 (changed) gives 0 and
        // runs; dirty 2 (same) or 6 (defaulted) gives 2 and may skip.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }
            // A trace is only started while tracing is active, and it must be closed by the
            // matching traceEventEnd before the group ends.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1840187226, dirty, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsBusAccesibilityLayoutCO (StopDetailsAccesibilityLayout.kt:28)");
            }
            Modifier columnModifier = PaddingKt.p(SizeKt.h(modifier, 0.0f, 1, null), 0.0f, DimensionsKt.getContentVerticalPadding(), 1, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            // Fails fast when no applier is attached, since the node below can be neither created
            // nor reused without one.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first insertion a node is built from the ComposeUiNode constructor; on
            // recomposition the existing node is reused, and the setters below then write the
            // measure policy, locals, key hash and modifier onto it.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.c(restartComposer);
            Updater.i(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.i(updater, localMap, companion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.g(updater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            float zeroDp = Dp.h(0);
            float spacing = DimensionsKt.getDefaultSpacing();
            // Children emitted between startReusableNode and endNode belong to this column, so the
            // card and then the DividerKt call stack top to bottom in that order, start-aligned.
            CardsKt.MaterialCard(null, Color.j(ColorsKt.getScrim()), null, Dp.d(spacing), Dp.d(zeroDp), null, null, null, StopDetailsAccessibilityComposables.INSTANCE.getStyledComponentLambda(), restartComposer, 100687872, 229);
            DividerKt.e(PaddingKt.p(Modifier.Companion, 0.0f, DimensionsKt.getContentVerticalPadding(), 1, null), Dp.h(1), ColorsKt.getDividerColor(), restartComposer, 48, 0);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise the stored
        // lambda lets this call recompose alone.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // This captures the modifier after default substitution. defaults is captured unchanged, so
            // a restart applies the default again.
            Modifier finalModifier = modifier;
            updateScope.updateScope((nextComposer, unusedChanged) -> invokeBusAccessibilityLayout(finalModifier, changed, defaults, (Composer) nextComposer, (Integer) unusedChanged));
        }
    }

    private static final Unit invokeStationAccessibilityItem(Modifier modifier, int changed, int defaults, Composer composer, int force) {
        StationAccessibilityItem(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void StationAccessibilityItem(Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty;
        // Uses the same flag scheme as the column layout under its own key, but emits no node
        // directly; all content goes through the ListItemKt call.
        Composer restartComposer = composer.startRestartGroup(-1524249367);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1524249367, dirty, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsStationAccesibilityItemCO (StopDetailsAccesibilityLayout.kt:70)");
            }
            // The modifier passes through SizeKt first. Text and icon come from the shared
            // StopDetailsAccessibilityComposables instance. The container color comes from
            // ColorsKt, and the other ListItemDefaults color arguments are left at 0L.
            ListItemKt.f(StopDetailsAccessibilityComposables.INSTANCE.getTextLambda(), SizeKt.h(modifier, 0.0f, 1, null), null, null, StopDetailsAccessibilityComposables.INSTANCE.getIconLambda(), null, ListItemDefaults.INSTANCE.b(ColorsKt.getListItemContainer(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, restartComposer, shrunk.androidx.compose.material3.ListItemDefaults.$stable << 27, 510), 0.0f, 0.0f, restartComposer, 24582, 428);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            Modifier finalModifier = modifier;
            updateScope.updateScope((nextComposer, unusedChanged) -> invokeStationAccessibilityItem(finalModifier, changed, defaults, (Composer) nextComposer, (Integer) unusedChanged));
        }
    }
}
