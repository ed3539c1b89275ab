/*
 * Draws a section header for the lines list: a box whose modifier is built from the scrim color,
 * holding one text with headerText in the bold body style and the error color. LinesHeader
 * compares headerText with its stored value and emits the box and text only when the text changed
 * or a run is forced; otherwise it keeps its previous output. After the group ends it registers
 * refreshLinesHeader so the runtime can run it again with the same text.
 */
package ralretro;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import shrunk.androidx.compose.foundation.BackgroundKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class LinesHeaderKt {
    /**
     * headerText is the only parameter, so the field in bits 1 to 3 of changed and bit 0, which
     * forces a run, are the only flags this function reads.
     */
    public static final void LinesHeader(final String headerText, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(headerText, "headerText");
        Composer startedComposer = composer.startRestartGroup(912568810);
        // When the caller sent no flags for headerText, it is compared here. For example, with
        // changed = 0, an unchanged text gives dirty = 2 and a new text gives dirty = 4.
        if ((changed & 6) == 0) {
            dirty = changed | (startedComposer.changed(headerText) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // With dirty = 2, dirty & 3 equals 2 and the body is skipped. With dirty = 4 or 6 the
        // result is 0, and a forced call adds bit 0, so the body runs.
        if (startedComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(912568810, dirty, -1, "com.belsanex.tmbmobile.ui.lines.main.composables.LinesHeaderCO (LinesHeader.kt:16)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier backgroundModifier = BackgroundKt.d(SizeKt.h(modifierCompanion, 0.0f, 1, null), ColorsKt.getScrim(), null, 2, null);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startedComposer, 0));
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startedComposer, backgroundModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            // A box node cannot be emitted without an applier, so a missing one is reported before
            // the node is started.
            if (startedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // During insertion a new box node is created; on later compositions the existing node
            // at this slot is reused. Either way it must be closed by endNode after the text.
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeFactory);
            } else {
                startedComposer.useNode();
            }
            Composer updater = Updater.c(startedComposer);
            Updater.i(updater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            TextStyle bodyBigBold = TypographyKt.getBodyBigBold(startedComposer, 0);
            long error = ColorsKt.getError();
            // The text modifier is built from the companion using the Spacing24 and Spacing8
            // tokens.
            Modifier textModifier = PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing24(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing24(), 0.0f, DimensionsKt.getSpacing8(), 5, null);
            // dirty & 14 forwards headerText's own field as the flags for the text's first
            // argument, so an unchanged header lets the text call skip its comparison.
            TextKt.j(headerText, textModifier, error, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyBigBold, startedComposer, dirty & 14, 0, 131064);
            startedComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // A null result means this group cannot be recomposed on its own, so no restart lambda is
        // registered.
        ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nestedComposer, Object nestedChanged) {
                    return LinesHeaderKt.refreshLinesHeader(headerText, changed, (Composer) nestedComposer, ((Integer) nestedChanged).intValue());
                }
            });
        }
    }

    /**
     * Restart entry: it calls LinesHeader with bit 0 set in changed, so the body runs again with
     * the captured text.
     */
    private static final Unit refreshLinesHeader(String headerText, int changed, Composer composer, int updatedChanged) {
        LinesHeader(headerText, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
