/*
 * Holds the two card contents of the blocked overlay as composable lambdas built once in static
 * fields. One lays out an icon above a caption label; the other lays out a title, a Spacer and a
 * body text. Each field wraps a private method through an anonymous Function2 that unboxes the
 * Integer changed flags, and the getters hand out those same instances. Both content methods
 * follow one sequence: decide whether to skip, open a column node, emit their children, then close
 * the node.
 */
package welderia;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import shrunk.androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import shrunk.androidx.compose.ui.text.style.TextAlign;
import app.resources.DrawableIds;
import app.resources.ResourceIds2;
import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.IconKt;
import androidx.compose.runtime.ComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import animation.DimensionsKt;
import animation.TypographyKt;
import androidx.compose.ui.ComposedModifierKt;

public final class InstanceBlockedOverlaySingletons {
    /**
     * The single instance through which callers reach the getters; the constructor is private.
     */
    public static final InstanceBlockedOverlaySingletons INSTANCE = new InstanceBlockedOverlaySingletons();
    /**
     * -486008666 is this lambda's group key, the same key iconAndTextContent passes to its trace
     * call.
     */
    private static Function2 overlayIconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-486008666, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Arguments arrive as Objects; the second is unboxed to the int changed flags that the
            // content method expects.
            return InstanceBlockedOverlaySingletons.iconAndTextContent((Composer) obj, ((Integer) obj2).intValue());
        }
    });
    /**
     * 1127506959 is the key for the text card's lambda, matched by the trace call in
     * titleAndBodyContent.
     */
    private static Function2 overlayTextLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1127506959, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return InstanceBlockedOverlaySingletons.titleAndBodyContent((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    private InstanceBlockedOverlaySingletons() {
    }

    public final Function2 getOverlayIconLambda() {
        return overlayIconLambda;
    }

    private static final Unit iconAndTextContent(Composer $composer, int $changed) {
        // Skips only when bit 1 is set and bit 0 is clear in the flags the card passes in.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-486008666, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.instance.ComposableSingletons$InstanceBlockedOverlayKt.lambda$-486008666.<anonymous> (InstanceBlockedOverlay.kt:54)");
            }
            Modifier modifier = PaddingKt.n(Modifier.Companion, DimensionsKt.getSpacing8());
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // $changed 48 flags the alignment argument's slot (bits 4-5); the children are
            // centered horizontally and stacked from the top.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer, 48);
            int hash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap myLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 factory = composeUiNodeCompanion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // The column node is created while inserting and reused on later runs.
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
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // In Painter.$stable | 3120, the 3120 sets bits 4-5 and 10-11, the slots of the null
            // second argument and the fourth argument. $default 4 (bit 2) covers the null third
            // argument.
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.instanceBlockedIcon, $composer, 0), null, null, Color.Companion.f(), $composer, Painter.$stable | 3120, 4);
            // $default 131070 sets bits 1 through 16. Only position 0 (the label string) and
            // position 17 (the caption style) stay clear, and these are the two arguments given
            // values.
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.instanceBlockedLabel, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getCaptionStyle($composer, 0), $composer, 0, 0, 131070);
            // Closing the node here ends the column, so the icon and the label are its only
            // children.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // Returns Unit whether the body ran or was skipped.
        return Unit.INSTANCE;
    }

    public final Function2 getOverlayTextLambda() {
        return overlayTextLambda;
    }

    private static final Unit titleAndBodyContent(Composer $composer, int $changed) {
        // Uses the same skip rule as the icon card, applied to the flags this lambda receives.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1127506959, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.instance.ComposableSingletons$InstanceBlockedOverlayKt.lambda$1127506959.<anonymous> (InstanceBlockedOverlay.kt:77)");
            }
            Modifier modifier = PaddingKt.n(Modifier.Companion, DimensionsKt.getSpacing16());
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer, 48);
            int hash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap myLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 factory = composeUiNodeCompanion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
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
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The title uses the same mask as the caption label, with titleStyle as its one styled
            // argument.
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.instanceBlockedTitle, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.titleStyle($composer, 0), $composer, 0, 0, 131070);
            // A Spacer sized from spacing8 separates the title from the body.
            SpacerKt.Spacer(SizeKt.i(Modifier.Companion, DimensionsKt.getSpacing8()), $composer, 0);
            String stringResource = StringResources_androidKt.stringResource(ResourceIds2.instanceBlockedText, $composer, 0);
            TextStyle textStyle = TypographyKt.bodyStyle($composer, 0);
            // 130046 is 131070 minus 1024. Bit 10 is cleared because the body supplies the
            // text-align argument at position 10.
            TextKt.j(stringResource, null, 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 130046);
            // Ends the column after the title, the Spacer and the body, in that order.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // Returns Unit on both the run and the skip path.
        return Unit.INSTANCE;
    }
}
