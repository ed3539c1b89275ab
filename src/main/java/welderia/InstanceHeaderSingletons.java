/*
 * Keeps one composable lambda, built once in a static field and handed out by getHeaderLambda. It
 * draws a row holding an icon, a Spacer and a text in the error color with the label style. The
 * lambda forwards to instanceHeaderContent, which decides from its changed flags whether to skip,
 * then opens the row node, emits its three children in order and closes the node.
 */
package welderia;

import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.resources.DrawableIds;
import app.resources.ResourceIds2;
import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.IconKt;
import androidx.compose.runtime.ComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;
import androidx.compose.ui.ComposedModifierKt;

public final class InstanceHeaderSingletons {
    /**
     * Callers reach getHeaderLambda through this instance; the constructor is private.
     */
    public static final InstanceHeaderSingletons INSTANCE = new InstanceHeaderSingletons();
    /**
     * -1497782670 is the group key, also used by the trace call in instanceHeaderContent.
     */
    private static Function2 headerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1497782670, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            // The boxed Integer flags are unboxed before the content method is called.
            return InstanceHeaderSingletons.instanceHeaderContent((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    private InstanceHeaderSingletons() {
    }

    public final Function2 getHeaderLambda() {
        return headerLambda;
    }

    private static final Unit instanceHeaderContent(Composer $composer, int $changed) {
        // The body runs unless bit 1 is set while bit 0 is clear.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1497782670, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.instance.ComposableSingletons$InstanceHeaderKt.lambda$-1497782670.<anonymous> (InstanceHeader.kt:48)");
            }
            Modifier modifier = PaddingKt.o(Modifier.Companion, DimensionsKt.getSpacing8(), DimensionsKt.getSpacing4());
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Children start at the row's leading edge and are centered vertically; 48 marks the
            // alignment argument's slot.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
            int hash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap myLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 factory = composeUiNodeCompanion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // A new row node is created only while inserting; otherwise the existing one is
            // reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer nodeComposer = Updater.c($composer);
            Updater.i(nodeComposer, measurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(nodeComposer, myLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(nodeComposer, hash, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(nodeComposer, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeComposer, modifier2, composeUiNodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Painter painter = PainterResources_androidKt.painterResource(DrawableIds.instanceHeaderIcon, $composer, 0);
            // Unlike the overlay icon, this call supplies a modifier built from spacing16 and
            // leaves the fourth argument, 0L, to the default: $default 8 sets bit 3, and $changed
            // 48 marks the null second argument's slot.
            IconKt.d(painter, null, SizeKt.t(Modifier.Companion, DimensionsKt.getSpacing16()), 0L, $composer, Painter.$stable | 48, 8);
            // A Spacer built from spacing4 sits between the icon and the text.
            SpacerKt.Spacer(SizeKt.y(Modifier.Companion, DimensionsKt.getSpacing4()), $composer, 0);
            // 131066 is 131070 minus 4. Bit 2 is cleared because position 2 carries the error
            // color; the label style in position 17 is supplied as well.
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.instanceHeaderText, $composer, 0), null, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.labelStyle($composer, 0), $composer, 0, 0, 131066);
            // Ends the row after its three children.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // Returns Unit whether the row was emitted or skipped.
        return Unit.INSTANCE;
    }
}
