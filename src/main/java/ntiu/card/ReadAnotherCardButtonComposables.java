/*
 * Holds a single composable lambda that draws the inside of a read-another-card button: a centred
 * row with an icon followed by a text label. The lambda is created once when the class loads and
 * handed out by getButtonLambda. Every caller therefore gets the same instance, and the composer
 * can treat it as unchanged across recompositions.
 */
package ntiu.card;

import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

public final class ReadAnotherCardButtonComposables {
    /**
     * Single access point through which callers reach getButtonLambda.
     */
    public static final ReadAnotherCardButtonComposables INSTANCE = new ReadAnotherCardButtonComposables();

    /**
     * Key 969044459 identifies this lambda's group and is the same key buttonContent uses for
     * tracing.
     */
    private static Function3 buttonLambda = ComposableLambdaKt.composableLambdaInstance(969044459, false,
            (Function3) (scope, composer, changed) -> buttonContent((RowScope) scope, (Composer) composer, (Integer) changed));

    // Row content of the button: icon followed by the label.
    private static final Unit buttonContent(RowScope Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // The body is skipped only when changed has bit 4 set and bit 0 clear, so a forced run
        // always redraws.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(969044459, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.card.ComposableSingletons$NtiuReadAnotherCardButtonKt.lambda$969044459.<anonymous> (NtiuReadAnotherCardButton.kt:45)");
            }
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The padding is built on a fresh Modifier from getSpacing16() and getSpacing8(), so
            // callers cannot change the row's own modifier through this lambda.
            Modifier paddedModifier = PaddingKt.p(PaddingKt.p(modifierCompanion, 0.0F, DimensionsKt.getSpacing16(), 1, null), DimensionsKt.getSpacing8(), 0.0F, 2, null);
            // Centre arrangement and vertical centring keep the icon and label together in the
            // middle; flags 54 mark both arguments as static.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // This opens the Row node, creating it on insertion and reusing it otherwise. The
            // setters below fill in its measure policy, locals, key hash and modifier before the
            // children are emitted.
            composer.startReusableNode();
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
            // The icon gets a null content description, so the label alone describes the button
            // for accessibility. Its modifier is built from getSpacing24() and getSpacing8().
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.readAnotherCardIcon, composer, 0), null, PaddingKt.r(SizeKt.t(modifierCompanion, DimensionsKt.getSpacing24()), 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null), null, null, 0.0F, null, composer, Painter.$stable | 0x30, 120);
            String label = StringResources_androidKt.stringResource(ResourceIds2.readAnotherCardText, composer, 0);
            TextStyle bodyLargeBold = TypographyKt.getBodyLargeBold(composer, 0);
            // The label is drawn in the bold body-large style from TypographyKt.
            TextKt.j(label, null, 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.f()), 0L, 0, false, 0, 0, null, bodyLargeBold, composer, 0, 0, 130046);
            // Closes the Row node and must pair with startReusableNode above.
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
     * The lambda expects a RowScope receiver, so it fits a content slot that supplies one.
     */
    public final Function3 getButtonLambda() {
        return buttonLambda;
    }
}
