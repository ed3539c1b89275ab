/*
 * Holds two row-content lambdas, each created once as a static field and shared through the
 * INSTANCE getters: one shows a centered text label, the other an icon followed by a label. Each
 * lambda builds a layout node by hand. It prepares a modifier and a centered row measure policy,
 * opens or reuses a node, writes the policy, the composition locals, the key hash and the modifier
 * into it, emits the children, and closes the node. A lambda skips its body when its changed flags
 * report no change and the composer allows skipping.
 */
package app.quarodor.composables;

import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import app.resources.DrawableIds;
import app.resources.ResourceIds;
import animation.DimensionsKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

public final class QuaroDorComposables {
    /**
     * Single shared instance; its getters return the static lambdas, so every caller gets the same
     * objects.
     */
    public static final QuaroDorComposables INSTANCE = new QuaroDorComposables();
    /**
     * The key 806618666 is also the key renderIconButtonContent passes to traceEventStart, so the
     * lambda and its trace events share one identity.
     */
    private static Function3 iconButtonContent = ComposableLambdaKt.composableLambdaInstance(806618666, false,
            (Function3) (rowScope, composer, changed) -> renderIconButtonContent((RowScope) rowScope, (Composer) composer, (Integer) changed));
    private static Function3 textButtonContent = ComposableLambdaKt.composableLambdaInstance(1314131653, false,
            (Function3) (rowScope, composer, changed) -> renderTextButtonContent((RowScope) rowScope, (Composer) composer, (Integer) changed));

    // Button content: a full-width row with a text label only
    private static final Unit renderTextButtonContent(RowScope $this$Button, Composer composer, int changed) {
        // The body runs unless changed & 17 equals 16. For example, changed = 16 means the scope
        // is unchanged and the force bit is clear, so the composer may skip. changed = 17 gives
        // 17, which is not 16, so the body runs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1314131653, changed, -1, "com.example.transit.ui.caldatro.quarodor.composables.ComposableSingletons$CaldaTroQuaroDorScreenKt.lambda$1314131653.<anonymous> (CaldaTroQuaroDorScreen.kt:231)");
            }
            Arrangement.Horizontal horizontal = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The modifier is built before the node is opened because it is materialized and
            // written into the node below.
            Modifier rowModifier = PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing4(), 1, null);
            // The center arrangement and center-vertical alignment go into the measure policy,
            // which is stored on the node at the first setter call.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontal, vertical, composer, 54);
            // The long composite key hash is folded to an int with Long.hashCode so it fits the
            // int-valued key-hash setter used below.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // A node can be emitted only when the composer has an applier; when it has none,
            // invalidApplier is called before any node work.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the node that endNode closes further down; everything emitted between the two
            // calls becomes this row's children.
            composer.startReusableNode();
            // On first insertion a fresh node is built from the constructor; on later compositions
            // the existing node is reused with useNode.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            // The properties are written in a fixed order: measure policy, resolved locals, key
            // hash, the deactivated-node assertion, and the materialized modifier last.
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, hashCode, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The label string is resolved from ResourceIds.textButtonLabel through stringResource
            // in this composition, and DimensionsKt.getSpacing8() goes into the label's own
            // modifier.
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds.textButtonLabel, composer, 0), PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 0.0f, 11, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the previously emitted node and its children stay as they were; both
            // branches return Unit.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Button content: a full-width row with an icon followed by a text label
    private static final Unit renderIconButtonContent(RowScope $this$Button, Composer composer, int changed) {
        // Uses the same skip rule as the text variant: the body runs unless changed & 17 equals
        // 16.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(806618666, changed, -1, "com.example.transit.ui.caldatro.quarodor.composables.ComposableSingletons$CaldaTroQuaroDorScreenKt.lambda$806618666.<anonymous> (CaldaTroQuaroDorScreen.kt:197)");
            }
            Arrangement.Horizontal horizontal = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row setup matches renderTextButtonContent step for step; only the emitted
            // children differ.
            Modifier rowModifier = PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing4(), 1, null);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontal, vertical, composer, 54);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, hashCode, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A null contentDescription marks the icon as decorative, so accessibility services
            // read only the label that follows.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.iconButtonIcon, composer, 0), null, modifierCompanion, null, null, 0.0f, null, composer, Painter.$stable | 432, 120);
            // The label comes from ResourceIds.iconButtonLabel, and DimensionsKt.getSpacing8()
            // goes into the label's modifier, placed after the icon.
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds.iconButtonLabel, composer, 0), PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing8(), 0.0f, 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared static lambda, so repeated calls give the identical instance across
     * recompositions.
     */
    public final Function3 getTextButtonContent() {
        return textButtonContent;
    }

    /**
     * Returns the shared icon-and-label lambda, which is also created once.
     */
    public final Function3 getIconButtonContent() {
        return iconButtonContent;
    }
}
