/*
 * Holds one composable lambda that lays out the empty-state content inside the padding given by
 * the scaffold. It builds a vertically centred column holding an illustration, a title and a
 * description. The lambda is created once in a static field and read through
 * getEmptyScreenContent, so every call to the screen gets the same instance. Inside, the column
 * node is created or reused directly, its measure policy, locals, key hash and modifier are pushed
 * through the updater, and the three children are emitted before the node is closed.
 */
package app.miterel;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import app.composables.ColorTokensKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.resources.ResourceIds2;
import app.resources.DrawableIds;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import shrunk.androidx.compose.foundation.ScrollKt;

import shrunk.androidx.compose.ui.text.style.TextAlign;

public final class MiteRelEmptyScreenSingletons {
    /**
     * MiteRelEmptyScreen reaches the shared lambda through this single instance.
     */
    public static final MiteRelEmptyScreenSingletons INSTANCE = new MiteRelEmptyScreenSingletons();
    /**
     * Key 365723217 ties the lambda's group to this site and matches the key in its trace call.
     * Wrapping the lambda once gives the scaffold a stable instance across recompositions.
     */
    private static Function3 emptyScreenContent = ComposableLambdaKt.composableLambdaInstance(365723217, false, new Function3() {
        @Override // kotlin.jvm.functions.Function3
        public final Object invoke(Object padding, Object composer, Object changed) {
            return EmptyScreenContent((PaddingValues) padding, (Composer) composer, ((Integer) changed).intValue());
        }
    });

    /**
     * The scaffold calls this with its padding, and that padding goes into the column modifier, so
     * the content sits inside it.
     */
    private static final Unit EmptyScreenContent(PaddingValues it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        // When the caller left bits 6 unset, the padding is compared here: 4 if it differs from
        // the last composition, 2 if it is equal.
        if ((changed & 6) == 0) {
            changed |= composer.changed(it) ? 4 : 2;
        }
        // (changed & 19) != 18 is false only when padding was flagged unchanged (2), bit 16 is set
        // and bit 1 is clear. For example, changed 18 gives 18, so the runtime may skip.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(365723217, changed, -1, "com.belsanex.tmbmobile.ui.menu.profile.miteRel.main.composables.ComposableSingletons$MiteRelEmptyScreenKt.lambda$365723217.<anonymous> (MiteRelEmptyScreen.kt:32)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The wrappers go in this order: size, screen background, scaffold padding, then a
            // remembered scroll state whose position survives recomposition. Modifiers apply in
            // chain order, so reordering them changes the result.
            Modifier columnModifier = ScrollKt.i(PaddingKt.padding(BackgroundKt.d(SizeKt.f(companion, 0.0f, 1, null), ColorTokensKt.getScreenBackground(), null, 2, null), it), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), composer, 6);
            // The long composite key hash is narrowed to an int by Long.hashCode before it is
            // stored on the node.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            // A null applier means no UI applier is present, and invalidApplier reports this
            // before any node is made.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Inserting means this position is composed for the first time, so a new node is built
            // from the constructor. Otherwise the existing node is reused and only updated below.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These updates must come after the node is created or reused and before any child is
            // emitted, so the children attach to a fully set-up column.
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.i(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.g(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The empty content description gives the illustration no accessible text.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.miteRelEmpty, composer, 0), "", SizeKt.h(companion, 0.0f, 1, null), null, null, 0.0f, null, composer, Painter.$stable | 432, 120);
            String title = StringResources_androidKt.stringResource(ResourceIds2.miteRelEmptyTitle, composer, 0);
            TextStyle titleStyle = TypographyKt.titleStyle(composer, 0);
            // Title and description share the textPrimary color and the same alignment (centred) from
            // alignCompanion.a().
            long titleColor = ColorsKt.textPrimary();
            // The description below reads these dimension values again instead of reusing these
            // locals, so both texts get the same spacing.
            float sidePadding = DimensionsKt.getContentPadding();
            float topPadding = DimensionsKt.getTopPadding();
            TextAlign.Companion alignCompanion = TextAlign.Companion;
            int align = alignCompanion.a();
            TextKt.j(title, PaddingKt.r(PaddingKt.p(SizeKt.h(companion, 0.0f, 1, null), sidePadding, 0.0f, 2, null), 0.0f, topPadding, 0.0f, 0.0f, 13, null), titleColor, null, 0L, null, null, null, 0L, null, TextAlign.h(align), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130040);
            String description = StringResources_androidKt.stringResource(ResourceIds2.miteRelEmptyDescription, composer, 0);
            TextStyle descriptionStyle = TypographyKt.bodyStyle(composer, 0);
            long descriptionColor = ColorsKt.textPrimary();
            int descriptionAlign = alignCompanion.a();
            TextKt.j(description, PaddingKt.r(PaddingKt.p(SizeKt.h(companion, 0.0f, 1, null), DimensionsKt.getContentPadding(), 0.0f, 2, null), 0.0f, DimensionsKt.getTopPadding(), 0.0f, 0.0f, 13, null), descriptionColor, null, 0L, null, null, null, 0L, null, TextAlign.h(descriptionAlign), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 130040);
            // This closes the node opened by startReusableNode, and each path through the body
            // must pair the two.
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
     * MiteRelEmptyScreen passes this as the scaffold content.
     */
    public final Function3 getEmptyScreenContent() {
        return emptyScreenContent;
    }
}
