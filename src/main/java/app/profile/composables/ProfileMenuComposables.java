/*
 * Builds five static composable lambdas when the class loads, wraps each with
 * composableLambdaInstance under its own key, and exposes each through a getter on INSTANCE. When
 * Compose calls one with a Composer and change flags, it either skips its group or emits one
 * column layout node with top arrangement and horizontally centered children. It sets the node's
 * measure policy, locals, key hash and modifier, then emits an Image and a TextKt.j call inside it
 * and closes the node. The five differ only in their key, trace label, and the drawable and string
 * ids they read, which are paired by ordinal from first to fifth. Nothing here reassigns the
 * static fields after class loading.
 */
package app.profile.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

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

import androidx.compose.foundation.ImageKt;

/**
 * Shared composable lambdas used by the profile screen; each one shows an image above a centered message.
 */
public final class ProfileMenuComposables {

    /**
     * The render methods and fields are static, so this instance only serves as the receiver for
     * the five getters.
     */
    public static final ProfileMenuComposables INSTANCE = new ProfileMenuComposables();

    /**
     * Each key passed to composableLambdaInstance equals the number in its render method's name and the first
     * argument of traceEventStart inside that method. A mismatched copy still compiles, so check all three
     * when adding or renaming an entry.
     */
    private static Function2 lambda1252057177 = ComposableLambdaKt.composableLambdaInstance(1252057177, false,
            (Function2) (composer, changed) -> renderLambda1252057177((Composer) composer, (Integer) changed));
    /**
     * Declaration order follows the resource ordinal: the field above renders the first image and
     * message, this one the second, and the three below the third, fourth and fifth; the render
     * methods and getters are listed in a different order.
     */
    private static Function2 lambda_1106603056 = ComposableLambdaKt.composableLambdaInstance(-1106603056, false,
            (Function2) (composer, changed) -> renderLambda_1106603056((Composer) composer, (Integer) changed));
    private static Function2 lambda_2087488752 = ComposableLambdaKt.composableLambdaInstance(-2087488752, false,
            (Function2) (composer, changed) -> renderLambda_2087488752((Composer) composer, (Integer) changed));
    private static Function2 lambda_1017240377 = ComposableLambdaKt.composableLambdaInstance(-1017240377, false,
            (Function2) (composer, changed) -> renderLambda_1017240377((Composer) composer, (Integer) changed));
    private static Function2 lambda1000490485 = ComposableLambdaKt.composableLambdaInstance(1000490485, false,
            (Function2) (composer, changed) -> renderLambda1000490485((Composer) composer, (Integer) changed));

    /**
     * Renders DrawableIds.fifthProfileImage above StringIds.fifthProfileMessage under key
     * 1000490485; the four other render methods repeat these steps with only their key, trace
     * label and resource ids changed, so a layout change has to be made in all five.
     */
    private static final Unit renderLambda1000490485(Composer composer, int changed) {
        // Runs the body only when the group has to be recomposed, otherwise skips it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The same isTraceInProgress() check guards both this traceEventStart call and the traceEventEnd call at the end;
            // keep the two guards matching.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1000490485, changed, -1,
                        "com.example.transitapp.ui.menu.profile.main.composables.ComposableSingletons$ProfileScreenKt.lambda$1000490485.<anonymous> (ProfileScreen.kt:379)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column's own modifier is only SizeKt.h applied to the empty modifier and adds no
            // padding, so all spacing around the image and text comes from their own modifiers.
            Modifier modifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Top arrangement stacks the children in the order they are emitted below, image first
            // and text second, and the center-horizontal alignment is applied to each child
            // separately.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            // Long.hashCode folds the 64-bit composite key hash to an int by XOR-ing its two
            // halves; for example -1L has halves 0xFFFFFFFF and 0xFFFFFFFF, which cancel to 0.
            int hashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // Materializing needs the composer, so it happens here during composition, before the
            // modifier is set on the node.
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            // invalidApplier is reached only when getApplier() returns null, and the check runs
            // before any node group is opened.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Opens the node group that endNode closes, and the Image and text emitted between the
            // two become this column's children.
            composer.startReusableNode();
            // On first composition of this spot a new node is built from factory; on later
            // compositions the existing node is reused, and the setter calls below run against it.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            // The five calls pair values with ComposeUiNode setters in the order measure policy,
            // resolved locals, key hash, deactivated-node assertion, modifier, and all of them run
            // before the first child is emitted.
            Updater.i(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.i(updater, localMap, companion.getSetResolvedCompositionLocals());
            Updater.d(updater, hashCode, companion.getSetCompositeKeyHash());
            Updater.g(updater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The image's modifier first goes through PaddingKt.p with the content padding in its
            // first slot, then through PaddingKt.r with the content padding in its second slot; ""
            // is passed as the content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.fifthProfileImage, composer, 0), "",
                    PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getContentPadding(), 0.0F, 2, null), 0.0F, DimensionsKt.getContentPadding(), 0.0F, 0.0F, 13, null), null, null, 0.0F,
                    null, composer, Painter.$stable | 0x30, 120);
            String text = StringResources_androidKt.stringResource(StringIds.fifthProfileMessage, composer, 0);
            // Starts like the image modifier with PaddingKt.p, but here PaddingKt.r gets the item
            // spacing in its second slot and the content padding in its fourth, whereas the
            // image's call has only the content padding, in its second slot.
            Modifier textModifier = PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getContentPadding(), 0.0F, 2, null), 0.0F, DimensionsKt.getItemSpacing(), 0.0F, DimensionsKt.getContentPadding(), 5, null);
            TextStyle textStyle = TypographyKt.getMessageStyle(composer, 0);
            // The colour comes from ColorsKt.getTextColor() and the alignment argument from
            // TextAlign.Companion.a() passed through TextAlign.h; both are the same in all five
            // methods, so the five texts differ only in their string.
            TextKt.j(text, textModifier, ColorsKt.getTextColor(), null, 0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(shrunk.androidx.compose.ui.text.style.TextAlign.Companion.a()), 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 0, 130040);
            // Closes the column node; it has to come after the text call, or the text would be
            // emitted beside the column instead of inside it.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the composer keeps the column emitted by the last composition
            // unchanged.
            composer.skipToGroupEnd();
        }
        // Both branches return Unit.INSTANCE because the lambda is typed as Function2, which must
        // return a value.
        return Unit.INSTANCE;
    }

    /**
     * Same steps as renderLambda1000490485, with DrawableIds.firstProfileImage,
     * StringIds.firstProfileMessage and key 1252057177.
     */
    private static final Unit renderLambda1252057177(Composer composer, int changed) {
        // Worked values: with changed = 2, 2 & 3 is 2, so the first argument is false and 2 & 1
        // passes 0; with changed = 0 or 3, the first argument is true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1252057177, changed, -1,
                        "com.example.transitapp.ui.menu.profile.main.composables.ComposableSingletons$ProfileScreenKt.lambda$1252057177.<anonymous> (ProfileScreen.kt:198)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int hashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Must be balanced by endNode before traceEventEnd, as in every render method here.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.i(updater, localMap, companion.getSetResolvedCompositionLocals());
            Updater.d(updater, hashCode, companion.getSetCompositeKeyHash());
            Updater.g(updater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Only the drawable id differs from the fifth method's image call; the padding chain
            // is identical.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.firstProfileImage, composer, 0), "",
                    PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getContentPadding(), 0.0F, 2, null), 0.0F, DimensionsKt.getContentPadding(), 0.0F, 0.0F, 13, null), null, null, 0.0F,
                    null, composer, Painter.$stable | 0x30, 120);
            // firstProfileMessage pairs with firstProfileImage above, so keep the two ordinals
            // matching if either id is changed.
            String text = StringResources_androidKt.stringResource(StringIds.firstProfileMessage, composer, 0);
            Modifier textModifier = PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getContentPadding(), 0.0F, 2, null), 0.0F, DimensionsKt.getItemSpacing(), 0.0F, DimensionsKt.getContentPadding(), 5, null);
            TextStyle textStyle = TypographyKt.getMessageStyle(composer, 0);
            TextKt.j(text, textModifier, ColorsKt.getTextColor(), null, 0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(shrunk.androidx.compose.ui.text.style.TextAlign.Companion.a()), 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 0, 130040);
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
     * Renders fourthProfileImage and fourthProfileMessage under key -1017240377; the minus sign of
     * a negative key appears in the method and field names as a leading underscore.
     */
    private static final Unit renderLambda_1017240377(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The trace starts only while a trace is in progress, and the matching traceEventEnd
            // sits after endNode under the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1017240377, changed, -1,
                        "com.example.transitapp.ui.menu.profile.main.composables.ComposableSingletons$ProfileScreenKt.lambda$-1017240377.<anonymous> (ProfileScreen.kt:338)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int hashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.i(updater, localMap, companion.getSetResolvedCompositionLocals());
            Updater.d(updater, hashCode, companion.getSetCompositeKeyHash());
            Updater.g(updater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.fourthProfileImage, composer, 0), "",
                    PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getContentPadding(), 0.0F, 2, null), 0.0F, DimensionsKt.getContentPadding(), 0.0F, 0.0F, 13, null), null, null, 0.0F,
                    null, composer, Painter.$stable | 0x30, 120);
            String text = StringResources_androidKt.stringResource(StringIds.fourthProfileMessage, composer, 0);
            Modifier textModifier = PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getContentPadding(), 0.0F, 2, null), 0.0F, DimensionsKt.getItemSpacing(), 0.0F, DimensionsKt.getContentPadding(), 5, null);
            TextStyle textStyle = TypographyKt.getMessageStyle(composer, 0);
            TextKt.j(text, textModifier, ColorsKt.getTextColor(), null, 0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(shrunk.androidx.compose.ui.text.style.TextAlign.Companion.a()), 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 0, 130040);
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
     * Renders secondProfileImage and secondProfileMessage under key -1106603056.
     */
    private static final Unit renderLambda_1106603056(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1106603056, changed, -1,
                        "com.example.transitapp.ui.menu.profile.main.composables.ComposableSingletons$ProfileScreenKt.lambda$-1106603056.<anonymous> (ProfileScreen.kt:244)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Arrangement and alignment match the other four methods, so all five columns center
            // their children horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int hashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.i(updater, localMap, companion.getSetResolvedCompositionLocals());
            Updater.d(updater, hashCode, companion.getSetCompositeKeyHash());
            Updater.g(updater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.secondProfileImage, composer, 0), "",
                    PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getContentPadding(), 0.0F, 2, null), 0.0F, DimensionsKt.getContentPadding(), 0.0F, 0.0F, 13, null), null, null, 0.0F,
                    null, composer, Painter.$stable | 0x30, 120);
            String text = StringResources_androidKt.stringResource(StringIds.secondProfileMessage, composer, 0);
            Modifier textModifier = PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getContentPadding(), 0.0F, 2, null), 0.0F, DimensionsKt.getItemSpacing(), 0.0F, DimensionsKt.getContentPadding(), 5, null);
            TextStyle textStyle = TypographyKt.getMessageStyle(composer, 0);
            // Passes text, textModifier and colour in the first three slots and textStyle just
            // before the composer, the same slots the other four methods use.
            TextKt.j(text, textModifier, ColorsKt.getTextColor(), null, 0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(shrunk.androidx.compose.ui.text.style.TextAlign.Companion.a()), 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 0, 130040);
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
     * Renders thirdProfileImage and thirdProfileMessage under key -2087488752.
     */
    private static final Unit renderLambda_2087488752(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2087488752, changed, -1,
                        "com.example.transitapp.ui.menu.profile.main.composables.ComposableSingletons$ProfileScreenKt.lambda$-2087488752.<anonymous> (ProfileScreen.kt:292)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int hashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.i(updater, localMap, companion.getSetResolvedCompositionLocals());
            Updater.d(updater, hashCode, companion.getSetCompositeKeyHash());
            Updater.g(updater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.thirdProfileImage, composer, 0), "",
                    PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getContentPadding(), 0.0F, 2, null), 0.0F, DimensionsKt.getContentPadding(), 0.0F, 0.0F, 13, null), null, null, 0.0F,
                    null, composer, Painter.$stable | 0x30, 120);
            String text = StringResources_androidKt.stringResource(StringIds.thirdProfileMessage, composer, 0);
            Modifier textModifier = PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getContentPadding(), 0.0F, 2, null), 0.0F, DimensionsKt.getItemSpacing(), 0.0F, DimensionsKt.getContentPadding(), 5, null);
            TextStyle textStyle = TypographyKt.getMessageStyle(composer, 0);
            TextKt.j(text, textModifier, ColorsKt.getTextColor(), null, 0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(shrunk.androidx.compose.ui.text.style.TextAlign.Companion.a()), 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 0, 130040);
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
     * Each getter returns its static field as is, so repeated calls give the same lambda object;
     * the getters are not declared in field order.
     */
    public final Function2 getLambda_1017240377() {
        return lambda_1017240377;
    }

    public final Function2 getLambda_1106603056() {
        return lambda_1106603056;
    }

    public final Function2 getLambda_2087488752() {
        return lambda_2087488752;
    }

    /**
     * Returns the lambda for the fifth image and message pair, created once when the class loads.
     */
    public final Function2 getLambda1000490485() {
        return lambda1000490485;
    }

    public final Function2 getLambda1252057177() {
        return lambda1252057177;
    }
}
