/*
 * Draws, inside a Box, a layer sized to the parent and then a column aligned to the top center
 * that holds two white cards: one with an icon and a label, and one with a title and body text.
 * InstanceBlockedOverlay is called on a BoxScope receiver, which is its only argument checked for
 * skipping. The card contents are the static lambdas from InstanceBlockedOverlaySingletons, so the
 * same instances are passed on every run.
 */
package welderia;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import ui.card.CardsKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import animation.ColorsKt;
import animation.DimensionsKt;
import androidx.compose.ui.ComposedModifierKt;

public abstract class InstanceBlockedOverlayKt {
    public static final void InstanceBlockedOverlay(final BoxScope boxScope, Composer $composer, final int $changed) {
        int $dirty;
        // The BoxScope receiver is required; a null one throws here.
        Intrinsics.checkNotNullParameter(boxScope, "<this>");
        Composer $composer2 = $composer.startRestartGroup(1456264436);
        int $dirty2 = $changed;
        // Only the receiver's slot, bits 1-3, is filled: 4 if the scope differs from last time, 2
        // if it is the same.
        if (($changed & 6) == 0) {
            if ($composer2.changed(boxScope)) {
                $dirty = 4;
            } else {
                $dirty = 2;
            }
            $dirty2 |= $dirty;
        }
        // Skips when the scope reported same and bit 0 is clear.
        if ($composer2.shouldExecute(($dirty2 & 3) != 2, $dirty2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1456264436, $dirty2, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.instance.InstanceBlockedOverlayCO (InstanceBlockedOverlay.kt:33)");
            }
            // Translucent scrim over the whole card
            BoxKt.Box(BackgroundKt.d(boxScope.matchParentSize(Modifier.Companion), shrunk.androidx.compose.ui.graphics.Color.n(ColorsKt.getSurface(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null), $composer2, 0);
            Modifier modifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // BoxScope.align places the column at the top center; because it is emitted after the
            // scrim, the Box draws it above the scrim.
            Modifier modifier2 = PaddingKt.r(boxScope.align(modifier, alignmentCompanion.getTopCenter()), 0.0f, shrunk.androidx.compose.ui.unit.Dp.h(46), 0.0f, 0.0f, 13, null);
            Alignment.Horizontal horizontalAlignment = alignmentCompanion.getCenterHorizontally();
            // $changed 48 marks the horizontal alignment, the second argument, with both low bits
            // of its slot.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer2, 48);
            int hash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap myLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier($composer2, modifier2);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 factory = composeUiNodeCompanion.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // Creates the column node on first insertion and reuses it otherwise.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer nodeComposer = Updater.c($composer2);
            Updater.i(nodeComposer, measurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(nodeComposer, myLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(nodeComposer, hash, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(nodeComposer, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeComposer, modifier3, composeUiNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Both cards use spacing8 as elevation and white as container color, and these values
            // are read anew on each run.
            float elevation = DimensionsKt.getSpacing8();
            Color containerColor = shrunk.androidx.compose.ui.graphics.Color.j(ColorsKt.getWhite());
            Dp elevationDp = shrunk.androidx.compose.ui.unit.Dp.d(elevation);
            InstanceBlockedOverlaySingletons singletons = InstanceBlockedOverlaySingletons.INSTANCE;
            // 100663302 is 100663296 + 6. Bits 25-26 mark the ninth argument (the content lambda)
            // and bits 1-2 mark the constant Modifier.Companion. $default 236 sets bits 2, 3, 5, 6
            // and 7, exactly the positions passed as null.
            CardsKt.MaterialCard(Modifier.Companion, containerColor, null, null, elevationDp, null, null, null, singletons.getOverlayIconLambda(), $composer2, 100663302, 236);
            Modifier paddedModifier = PaddingKt.o(Modifier.Companion, DimensionsKt.getSpacing20(), DimensionsKt.getSpacing32());
            float elevation2 = DimensionsKt.getSpacing8();
            Color containerColor2 = shrunk.androidx.compose.ui.graphics.Color.j(ColorsKt.getWhite());
            Dp elevationDp2 = shrunk.androidx.compose.ui.unit.Dp.d(elevation2);
            Function2 textContent = singletons.getOverlayTextLambda();
            // This card uses the same masks as the first one minus the 6, because its padded
            // modifier is built on each run and is left to be compared.
            CardsKt.MaterialCard(paddedModifier, containerColor2, null, null, elevationDp2, null, null, null, textContent, $composer2, 100663296, 236);
            // Ends the column after both cards, so the icon card comes before the text card.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((wrappedChanged, wrappedChanged2) -> {
                return restart(boxScope, $changed, (Composer) wrappedChanged, (Integer) wrappedChanged2);
            });
        }
    }

    private static final Unit restart(BoxScope $this_InstanceBlockedOverlay, int $changed, Composer $composer, int i) {
        // Setting bit 0 makes the restarted call run its body again.
        InstanceBlockedOverlay($this_InstanceBlockedOverlay, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
