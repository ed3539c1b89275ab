/*
 * Builds one static composable lambda when the class loads, wraps it with composableLambdaInstance
 * under key -504619936, and hands it out through INSTANCE's getter, so every caller gets the same
 * object. When Compose calls it with a Composer and change flags, it either skips its group or
 * emits one row layout node. It sets that node's measure policy, locals, key hash and modifier,
 * then emits three children in order: IconKt.d with the place icon painter, a Spacer, and TextKt.j
 * with the place label.
 */
package app.places.composables;

import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.IconKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.StringIds;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;

/**
 * Shared composable lambdas used by the place item.
 */
public final class PlaceItemComposables {

    public static final PlaceItemComposables INSTANCE = new PlaceItemComposables();

    /**
     * The key -504619936 is repeated in the method name and as the first argument of traceEventStart in the
     * body. A mismatch would still compile, so when copying this block, change all three together.
     */
    private static Function2 lambda_504619936 = ComposableLambdaKt.composableLambdaInstance(-504619936, false,
            (Function2) (composer, changed) -> renderLambda_504619936((Composer) composer, (Integer) changed));

    /**
     * Row with an icon, a spacer and a single-line label.
     */
    private static final Unit renderLambda_504619936(Composer composer, int changed) {
        // Runs the body only when the group has to be recomposed, otherwise skips it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-504619936, changed, -1,
                        "com.example.transitapp.ui.home.fragment.places.composables.ComposableSingletons$PlaceItemKt.lambda$-504619936.<anonymous> (PlaceItem.kt:163)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The modifier is built inside out: BackgroundKt.d wraps the empty Modifier.Companion
            // with ColorsKt.getWhite(), and PaddingKt.o then wraps that result with the content
            // padding and item spacing, so swapping the two calls changes the order of the chain.
            Modifier modifier = PaddingKt.o(BackgroundKt.d(modifierCompanion, ColorsKt.getWhite(), null, 2, null), DimensionsKt.getContentPadding(), DimensionsKt.getItemSpacing());
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            // Long.hashCode folds the 64-bit key hash to an int by XOR-ing its upper and lower
            // halves; for example 0x0000000100000002 gives 1 ^ 2 = 3.
            int hashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Opens the node group that endNode closes further down, and everything emitted
            // between the two becomes a child of this row.
            composer.startReusableNode();
            // getInserting is true when this spot is composed for the first time, so a new node is
            // built from the factory; on recomposition the existing node is reused instead.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            // These five calls pair values with ComposeUiNode setters in the order measure policy,
            // resolved locals, composite key hash, deactivated-node assertion, modifier, and all
            // of them run before any child is emitted.
            Updater.i(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.i(updater, localMap, companion.getSetResolvedCompositionLocals());
            Updater.d(updater, hashCode, companion.getSetCompositeKeyHash());
            Updater.g(updater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.placeItemIcon, composer, 0), null, null, 0L, composer, Painter.$stable | 0x30, 12);
            // The spacer's modifier starts again from the empty Modifier.Companion rather than
            // from the row's modifier, so neither the BackgroundKt.d call nor the PaddingKt.o call
            // reaches it; only DimensionsKt.getIconSpacing() goes into SizeKt.y.
            SpacerKt.Spacer(SizeKt.y(modifierCompanion, DimensionsKt.getIconSpacing()), composer, 0);
            TextKt.j(StringResources_androidKt.stringResource(StringIds.placeItemLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    TypographyKt.getLabelStyle(composer, 0), composer, 0, 24576, 114686);
            composer.endNode();
            // This uses the same isTraceInProgress() guard as the opening traceEventStart call, so keep both guards
            // identical.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda_504619936() {
        return lambda_504619936;
    }
}
