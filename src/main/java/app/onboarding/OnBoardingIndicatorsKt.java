/*
 * Draws a horizontal row of page indicators, one image per page, where the image at the selected
 * index uses the selected drawable and every other one the unselected drawable. The entry function
 * follows the Compose restart-group protocol: it records which arguments changed, skips the body
 * when nothing did, otherwise emits a Row layout node and its children, and finally registers a
 * recompose lambda that calls back into it with the same arguments and the forced flag set.
 */
package app.onboarding;

import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import animation.DimensionsKt;

import kotlin.Unit;

import app.resources.DrawableIds;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

public abstract class OnBoardingIndicatorsKt {
    public static final void drawCircleIndicators(final int selectedIndex, final int count, Composer composer, final int changed) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(1426681614);
        // Bits 1-2 of the flags describe selectedIndex; when they are 0 its state is unknown, so
        // it is compared with the stored value and marked 4 (changed) or 2 (same).
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(selectedIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4-5 do the same for count: 32 when changed, 16 when same.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(count) ? 32 : 16;
        }
        // Mask 19 covers bit 0 plus the 'same' bits of both arguments, so the body is skipped only
        // when the result is exactly 18; e.g. both unchanged gives 2|16 = 18 and skips, while a
        // new selectedIndex gives 4|16 = 20, 20 & 19 = 16, and the body runs.
        if (!restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1426681614, dirty, -1, "com.belsanex.tmbmobile.ui.onBoarding.composables.OnBoardingCircleIndicators (OnBoardingCircleIndicators.kt:16)");
            }
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Companion alignment = Alignment.Companion;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = PaddingKt.o(modifierCompanion, DimensionsKt.getHorizontalSpacing(), DimensionsKt.getVerticalSpacing());
            // SpaceBetween pins the first and last indicator to the row edges and spreads the rest
            // evenly, each centered vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getCenterVertically(), restartComposer, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            // Without an applier there is no UI tree to attach the node to, so this fails before
            // any node is created.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing one
            // is reused and only updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.c(restartComposer);
            Updater.i(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.i(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.g(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A replace group around the loop lets the number of children vary between passes
            // without disturbing the node setup above.
            restartComposer.startReplaceGroup(309342365);
            // A count of zero or less emits no images; a selectedIndex outside 0..count-1 leaves
            // every indicator unselected.
            for (int index = 0; index < count; index++) {
                int indicatorRes;
                if (selectedIndex == index) {
                    // Each branch opens a group with its own key, so the composer keeps the
                    // selected and unselected painter lookups apart when the selection moves.
                    restartComposer.startReplaceGroup(-656530386);
                    indicatorRes = DrawableIds.indicatorSelected;
                } else {
                    restartComposer.startReplaceGroup(-656528529);
                    indicatorRes = DrawableIds.indicatorUnselected;
                }
                Painter painter = PainterResources_androidKt.painterResource(indicatorRes, restartComposer, 0);
                restartComposer.endReplaceGroup();
                ImageKt.Image(painter, "", PaddingKt.p(Modifier.Companion, DimensionsKt.getIndicatorSpacing(), 0.0f, 2, null), null, null, 0.0f, null, restartComposer, Painter.$stable | 0x30, 120);
            }
            restartComposer.endReplaceGroup();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Registered only when the runtime returns a scope; the lambda captures the original
            // arguments so an invalidated row redraws with them.
            scope.updateScope((nextComposer, force) -> recomposeCircleIndicators(selectedIndex, count, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit recomposeCircleIndicators(int selectedIndex, int count, int changed, Composer composer, int force) {
        // Setting bit 0 forces the body to run on this restart even if no argument changed.
        drawCircleIndicators(selectedIndex, count, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
