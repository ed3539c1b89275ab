/*
 * Holds a single reusable composable lambda that draws a stop alert row: an icon from drawable
 * resources followed by a text from string resources. The lambda is built once, when the class
 * loads, under a fixed key. getLineStopItemLambda on the INSTANCE singleton hands it out, so every
 * caller gets the same object.
 */
package app.lines.info;

import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.ImageKt;

public final class LineStopItemSingletons {
    public static final LineStopItemSingletons INSTANCE = new LineStopItemSingletons();
    /**
     * Built with tracking off (false) and key 558024677, the same key used when tracing the body.
     * It reaches the private body through callLineStopItemContent.
     */
    private static Function2 lineStopItemLambda = ComposableLambdaKt.composableLambdaInstance(558024677, false,
            (Function2) (composer, changed) -> callLineStopItemContent((Composer) composer, (Integer) changed));

    /**
     * Public bridge that lets the static lambda call the private body.
     */
    public static Unit callLineStopItemContent(Composer composer, int changed) {
        return lineStopItemContent(composer, changed);
    }

    // Row with an icon followed by an error-coloured text.
    private static final Unit lineStopItemContent(Composer composer, int changed) {
        // The body may be skipped when the low two bits of changed equal 2, meaning nothing
        // changed and no rerun is forced. Values such as 0 or 3 run it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(558024677, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.details.composables.ComposableSingletons$LineStopItemKt.lambda$558024677.<anonymous> (LineStopItem.kt:174)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            // The row centres its children vertically and packs them from the start.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first insertion the node is built with the constructor; later passes reuse it.
            // Measure policy, composition locals, key hash and modifier are then written onto it,
            // and endNode closes it after both children.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Spacing8 is passed to PaddingKt.r for the icon, which keeps a gap before the text.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.stop_alert_icon, composer, 0), "",
                    PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null), null, null,
                    0.0F, null, composer, Painter.$stable | 0x30, 120);
            // Spacing8 is passed to PaddingKt.p for the text, which uses the error colour and
            // bodySmall typography.
            Modifier textModifier = PaddingKt.p(companion, 0.0F, DimensionsKt.getSpacing8(), 1, null);
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.stop_alert_text, composer, 0), textModifier,
                    ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyKt.getBodySmall(composer, 0), composer, 0, 0, 131064);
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
     * Returns the shared lambda, the same instance on every call.
     */
    public final Function2 getLineStopItemLambda() {
        return lineStopItemLambda;
    }
}
