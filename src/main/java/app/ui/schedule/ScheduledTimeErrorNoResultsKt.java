/*
 * Draws a no-results panel: a column node whose modifier is built from Modifier.Companion and the
 * white color. The column holds an image from the no-results drawable and, below it, the
 * no-results message string in the error color with the bodyLarge style.
 * ScheduledTimeErrorNoResults takes only the Composer and the changed flags. When the runtime asks
 * for a re-run, the lambda registered at its end goes through lambda$made$0 to recompose, which
 * calls the composable again with the force bit set.
 */
package app.ui.schedule;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import shrunk.androidx.compose.ui.text.style.TextAlign;

import app.resources.DrawableIds;
import app.resources.StringIds;

import shrunk.androidx.compose.material3.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

public abstract class ScheduledTimeErrorNoResultsKt {
    /**
     * Bridge used by the restart lambda registered at the end of ScheduledTimeErrorNoResults; it
     * hands the original changed flags to recompose, which adds the force bit.
     */
    public static Unit lambda$made$0(int changed, Composer composer, int force) {
        return recompose(changed, composer, force);
    }

    /**
     * Everything from startRestartGroup to endRestartGroup forms one restartable group keyed by
     * the fixed integer; the key must stay the same across compositions so the runtime can match
     * the stored slots.
     */
    public static final void ScheduledTimeErrorNoResults(Composer composer, int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(409613841);
        // With no parameters to compare, the body runs whenever any changed bit is set; only
        // changed == 0 lets shouldExecute decide to skip, and skipToGroupEnd then keeps the group
        // balanced with endRestartGroup below.
        if (!composerStartRestartGroup.shouldExecute(changed != 0, changed & 1)) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Trace start and end are both guarded by isTraceInProgress, so nothing is recorded
            // when tracing is off; the string is only a label for the trace event.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(409613841, changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule.composables.ScheduledTimeErrorNoResultsCO (ScheduledTimeErrorNoResults.kt:21)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierBackground$default = BackgroundKt.d(SizeKt.h(companion, 0.0f, 1, null), ColorsKt.getWhite(), null, 2, null);
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            // The composite key hash, current composition locals and materialized modifier are
            // read before the node is opened, because the setters below write them into that node.
            int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierBackground$default);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = composeUiNodeCompanion.getConstructor();
            // A node can only be emitted through an applier; invalidApplier reports an error when
            // none is present.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode must come before the create-or-reuse choice: on first insertion a
            // new node is built from the ComposeUiNode constructor, on later passes the existing
            // node is reused, and both paths are closed by endNode below.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            // The measure policy, resolved locals, key hash and modifier are applied to the node
            // opened above, so this block must sit between opening the node and emitting its first
            // child.
            Composer composerConstructor = Updater.c(composerStartRestartGroup);
            Updater.i(composerConstructor, measurePolicyColumnMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(composerConstructor, currentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(composerConstructor, iHashCode, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(composerConstructor, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composerConstructor, modifierMaterializeModifier, composeUiNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The image has an empty content description; its modifier is built from
            // Modifier.Companion and spacing16 values.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.noResultsImage, composerStartRestartGroup, 0), "", PaddingKt.r(PaddingKt.n(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getSpacing16()), 0.0f, DimensionsKt.getSpacing16(), 0.0f, 0.0f, 13, null), null, null, 0.0f, null, composerStartRestartGroup, androidx.compose.ui.graphics.painter.Painter.$stable | 48, 120);
            // Message text and style are resolved through the current composition, so they follow
            // its active resources and theme.
            String strStringResource = StringResources_androidKt.stringResource(StringIds.noResultsMessage, composerStartRestartGroup, 0);
            TextStyle bodyLarge = TypographyKt.getBodyLarge(composerStartRestartGroup, 0);
            long error = ColorsKt.getError();
            int textAlign = TextAlign.Companion.a();
            TextKt.j(strStringResource, PaddingKt.r(PaddingKt.p(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getSpacing16(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing32(), 7, null), error, null, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, bodyLarge, composerStartRestartGroup, 0, 0, 130040);
            // Closes the column node; the image and text emitted since it was opened become its
            // children.
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Reached on both the skip and run paths; when a scope is returned, the lambda lets the
        // runtime re-run this composable after invalidation.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((restartComposer, force) -> lambda$made$0(changed, (Composer) restartComposer, (Integer) force));
        }
    }

    // Re-runs the composable when its scope is invalidated
    private static final Unit recompose(int changed, Composer composer, int force) {
        // changed | 1 sets bit 0, which shouldExecute reads through changed & 1, so a re-run
        // triggered by invalidation executes the body instead of skipping.
        ScheduledTimeErrorNoResults(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
