/*
 * Draws the empty-lines placeholder: a column on a white background, stacked from the top with
 * children centred horizontally, holding one drawable image above a string-resource message in the
 * title-medium-bold style. emptyLines records whether the modifier changed, then either runs the
 * body or skips it. It then registers emptyLinesRecomposed so the runtime can call it again with
 * the same modifier, changed and defaults.
 */
package screen.servicestatus;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

public abstract class ServiceStatusEmptyLines {
    public static final void emptyLines(Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Modifier modifier2;
        // The key 1602335163 is reused by traceEventStart below, and startRestartGroup must be
        // balanced by the endRestartGroup call near the end on both the run and the skip path.
        Composer composer2 = composer.startRestartGroup(1602335163);
        int modifierDefault = defaults & 1;
        // Bit 0 of defaults means no modifier was given. The slot is forced to 6 and o_2.a_5 is used
        // only inside the executing branch.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        // Skipping is allowed only when the slot reads same with no force bit. With changed 0 and
        // an unchanged modifier, dirty is 2 and 2 & 3 is 2, so the body may be skipped. With a
        // changed modifier, dirty is 4 and 4 & 3 is 0, so the body runs.
        if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1602335163, dirty, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusEmptyLinesCO (ServiceStatusEmptyLines.kt:23)");
            }
            Modifier modifierBackground = BackgroundKt.d(modifier2, ColorsKt.getWhite(), null, 2, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer2, 48);
            // Long.hashCode folds the 64-bit composite key hash into an int by XOR of its two
            // halves.
            int cacheHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, modifierBackground);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            // A node can only be emitted when an applier is present; otherwise invalidApplier is
            // called.
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is built from the constructor, and on later
            // ones the existing node is reused. The property calls below must come after this and
            // before endNode, which closes the column so the image and the text become its
            // children.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            // The measure policy, resolved composition locals, key hash and materialized modifier
            // are each passed with their matching ComposeUiNode setter.
            Composer composer3 = Updater.c(composer2);
            Updater.i(composer3, columnPolicy, companion2.getSetMeasurePolicy());
            Updater.i(composer3, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.d(composer3, cacheHash, companion2.getSetCompositeKeyHash());
            Updater.g(composer3, companion2.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composer3, materializedModifier, companion2.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.emptyLinesImage, composer2, 0);
            Modifier.Companion companion3 = Modifier.Companion;
            // The default mask 120 sets bits 3 to 6, so alignment, content scale, alpha and colour
            // filter take Image's defaults, while painter, description and modifier are passed.
            ImageKt.Image(painter, "", PaddingKt.r(companion3, 0.0F, DimensionsKt.getSpacing16(), 0.0F, 0.0F, 13, null), null, null, 0.0F, null, composer2,
                    androidx.compose.ui.graphics.painter.Painter.$stable | 0x30, 120);
            TextKt.j(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.emptyLinesMessage, composer2, 0), PaddingKt.p(PaddingKt.p(companion3, 0.0F, DimensionsKt.getSpacing24(), 1, null), DimensionsKt.getSpacing24(), 0.0F, 2, null), 0L,
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getTitleMediumBold(composer2, 0), composer2, 0, 0,
                    131068);
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously emitted column in place.
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.endRestartGroup();
        // endRestartGroup returns null when no restart scope was recorded, and then no re-run is
        // registered.
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Keeps the modifier as passed in. defaults is handed on unchanged, so a missing modifier is
            // defaulted again on the re-run.
            final Modifier modifier3 = modifier2;
            // Re-runs this composable with the same arguments on recomposition.
            scopeUpdateScopeEndRestartGroup.updateScope((nextComposer, nextChanged) -> emptyLinesRecomposed(modifier3, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit emptyLinesRecomposed(Modifier modifier, int changed, int defaults, Composer composer, int force) {
        // ORing 1 into changed sets the force bit, so the re-run executes the body even when the
        // modifier reads as same; for changed 0 it hands 1 to updateChangedFlags.
        emptyLines(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
