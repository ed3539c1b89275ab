/*
 * Holds one shared composable lambda, created at class load and handed out by getItem, that emits
 * a single horizontal row. The row holds the DrawableIds.zoneItemIcon image followed by the
 * ResourceIds2.zoneItemText string in the body-medium style and the theme text colour. The lambda
 * runs content, which either skips when the composer reports unchanged inputs or opens a layout
 * node, sets it up, emits both children inside it and closes it.
 */
package app.soldatix;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

import shrunk.androidx.compose.material.TextKt;

public final class ZoneDetailItemComposables {

    /**
     * Singleton through which callers reach the lambda; the class keeps no per-instance state.
     */
    public static final ZoneDetailItemComposables INSTANCE = new ZoneDetailItemComposables();

    /**
     * Built once and shared by every caller of getItem; the key 1692956733 is the same number
     * content passes to traceEventStart, so keep the two in step if either changes.
     */
    private static Function2 item = ComposableLambdaKt.composableLambdaInstance(1692956733, false,
            (Function2<Composer, Integer, Unit>) ZoneDetailItemComposables::content);

    // Row with a leading icon followed by a text
    private static final Unit content(Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2 and the force bit (changed & 1)
        // is clear; for example changed = 2 gives 2 & 3 = 2, so the composer may skip, and the
        // else branch then calls skipToGroupEnd to move past this group's content.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1692956733, changed, -1, "com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.composables.ComposableSingletons$SoldaTixDetailItemKt.lambda$1692956733.<anonymous> (SoldaTixDetailItem.kt:110)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = PaddingKt.n(companion, DimensionsKt.getItemPadding());
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            // The composite key hash is a long, and Long.hashCode folds it to an int by XOR of its
            // halves: 0x1_00000002 becomes 1 ^ 2 = 3.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            // Composed modifiers are resolved against the current composer here, before they are
            // stored on the node.
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
            Function0 factory = composeUiNode.getConstructor();
            // A node can only be emitted when an applier exists; otherwise invalidApplier is
            // called.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a fresh node is created from the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer composer1 = Updater.c(composer);
            // The measure policy, composition locals, key hash and materialized modifier reach the
            // node through the ComposeUiNode setter lambdas passed in each call.
            Updater.i(composer1, measurePolicy, composeUiNode.getSetMeasurePolicy());
            Updater.i(composer1, compositionLocalMap, composeUiNode.getSetResolvedCompositionLocals());
            Updater.d(composer1, hashCode, composeUiNode.getSetCompositeKeyHash());
            Updater.g(composer1, composeUiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composer1, boxModifier, composeUiNode.getSetModifier());
            RowScopeInstance columnScope = RowScopeInstance.INSTANCE;
            // The image and the text are emitted between startReusableNode and endNode, so they
            // become the row's children in this order, icon first.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.zoneItemIcon, composer, 0), "", PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getItemPadding(), 0.0F, 11, null), null, null, 0.0F, null, composer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x30, 120);
            String text = StringResources_androidKt.stringResource(ResourceIds2.zoneItemText, composer, 0);
            TextStyle textStyle = TypographyKt.getBodyMedium(composer, 0);
            TextKt.i(text, null, ColorsKt.getTextColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            // Closes the node opened above and must come after both children; otherwise a child
            // would be emitted outside the row.
            composer.endNode();
            // traceEventEnd runs only under the same condition as traceEventStart, so the two stay
            // paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared lambda, which takes a Composer and the changed flags and returns Unit.
     */
    public final Function2 getItem() {
        return item;
    }
}
