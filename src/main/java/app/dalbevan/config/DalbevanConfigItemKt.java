/*
 * Draws a card that stacks an icon above a line of error-coloured text, both picked by Android
 * resource ids. configItem works out from change bits whether its body must run, then hands
 * MaterialCard a remembered lambda that calls itemContent. itemContent opens a Column layout node,
 * emits the Image and the text into it, and closes the node. When composition ends, configItem
 * registers configItemChanged as its restart callback, so a later recomposition re-enters
 * configItem with the same modifier, icon and error.
 */
package app.dalbevan.config;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import ui.card.CardsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

/**
 * Holds only static functions; the abstract modifier keeps it from being instantiated.
 */
public abstract class DalbevanConfigItemKt {

    /**
     * Composes one item. changed carries the caller's per-argument change bits, and bit 0 of
     * changed1 marks the modifier as omitted, in which case Modifier.Companion is used. icon must
     * name a drawable and error a string resource, because itemContent loads them with
     * painterResource and stringResource.
     */
    public static void configItem(
            Modifier modifier,
            int icon,
            int error,
            Composer composer,
            int changed,
            int changed1
    ) {
        Composer temp = composer.startRestartGroup(1924963156);

        // dirty starts from the caller's bits and gains one marker per argument from temp.changed:
        // the modifier gets 4 or 2 in mask 0x6, icon gets 32 or 16 in 0x30, and error gets 256 or
        // 128 in 0x180. A slot the caller has already filled is left as it is.
        int dirty = changed;
        Modifier cardModifier = modifier;

        // An omitted modifier gets 6, whose bit inside mask 0x93 is 2, so it counts the same as an
        // unchanged modifier in the skip test below.
        if ((changed1 & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= (temp.changed(modifier) ? 4 : 2) | changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= temp.changed(icon) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= temp.changed(error) ? 256 : 128;
        }

        // Mask 0x93 keeps bit 0 plus the low marker bit of each argument. With all three
        // unchanged, 2 + 16 + 128 = 146 and the body may be skipped. If only icon changed, its
        // marker is 32 instead of 16, the masked value is 130, and the body runs.
        if (temp.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The default modifier is substituted only when the body runs.
            if ((changed1 & 1) != 0) {
                cardModifier = Modifier.Companion;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1924963156,
                        dirty,
                        -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.config.main.composables.DalbevanConfigItemCO (DalbevanConfigItem.kt:28)"
                );
            }

            // The card content is remembered as a lambda that closes over icon and error. It calls
            // itemContent with whatever composer and change bits MaterialCard supplies.
            Function2 content = ComposableLambdaKt.rememberComposableLambda(
                    89621868,
                    true,
                    (Function2) (given0, given1) -> itemContent(icon, error, (Composer) given0, (Integer) given1),
                    temp,
                    54
            );

            // Only the modifier's change bits (dirty & 14) are forwarded alongside it. The content
            // lambda goes in as the ninth argument.
            CardsKt.MaterialCard(
                    cardModifier,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    content,
                    temp,
                    (dirty & 14) | 100663296,
                    254
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            temp.skipToGroupEnd();
        }

        // Copied into a local so the restart lambda can capture it. It holds Modifier.Companion
        // when the default was applied.
        Modifier finalModifier = cardModifier;
        ScopeUpdateScope scope = temp.endRestartGroup();

        if (scope != null) {
            // Restart this composable with the same arguments on recomposition
            scope.updateScope((given0, given1) ->
                    configItemChanged(finalModifier, icon, error, changed, changed1, (Composer) given0, (Integer) given1)
            );
        }
    }

    /**
     * Runs unless the low two bits of changed equal 2 and bit 0 is clear, which lets shouldExecute
     * skip it. It emits a Column that stacks its children from the top and centres them
     * horizontally.
     */
    private static final Unit itemContent(int icon, int error, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        89621868,
                        changed,
                        -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.config.main.composables.DalbevanConfigItemCO.<anonymous> (DalbevanConfigItem.kt:33)"
                );
            }

            Modifier columnModifier = SizeKt.h(Modifier.Companion, 0.0F, 1, null);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, centerHorizontally, composer, 48);

            // The composite key hash and composition locals are read for this position before the
            // node is started, and are written into the node afterwards.
            int hashCompositeKey1 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();

            Modifier columnContent = ComposedModifierKt.materializeModifier(composer, columnModifier);

            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;

            Function0 columnFactory = composeUiNodeCompanion.getConstructor();

            // Emitting a node requires an applier; invalidApplier is called when there is none.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            // Must be matched by the endNode after the text. A new node is created only while
            // inserting; otherwise the existing node is reused on recomposition.
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }

            // Each node property is paired with its ComposeUiNode setter, from the column measure
            // policy through to the materialized modifier.
            Composer columnComposer = Updater.c(composer);

            Updater.i(columnComposer, columnMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(columnComposer, columnLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(columnComposer, hashCompositeKey1, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(columnComposer, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnComposer, columnContent, composeUiNodeCompanion.getSetModifier());

            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            Painter iconPainter = PainterResources_androidKt.painterResource(icon, composer, 0);

            // The icon is drawn with an empty content description.
            String iconContentDescription = "";

            Modifier iconModifier = PaddingKt.r(
                    PaddingKt.p(Modifier.Companion, DimensionsKt.getSpacingDefault(), 0.0F, 2, null),
                    0.0F,
                    DimensionsKt.getSpacingDefault(),
                    0.0F,
                    0.0F,
                    13,
                    null
            );

            ImageKt.Image(
                    iconPainter,
                    iconContentDescription,
                    iconModifier,
                    null,
                    null,
                    0.0F,
                    null,
                    composer,
                    Painter.$stable | 0x30,
                    120
            );

            // The text is resolved from the error resource id and drawn in ColorsKt.getError()
            // with the body-large style.
            String errorText = StringResources_androidKt.stringResource(error, composer, 0);

            Modifier errorModifier = PaddingKt.r(
                    PaddingKt.p(Modifier.Companion, DimensionsKt.getSpacingDefault(), 0.0F, 2, null),
                    0.0F,
                    DimensionsKt.getSpacingMedium(),
                    0.0F,
                    DimensionsKt.getSpacingDefault(),
                    5,
                    null
            );

            TextStyle bodyLargeStyle = TypographyKt.getBodyLarge(composer, 0);

            TextKt.j(
                    errorText,
                    errorModifier,
                    ColorsKt.getError(),
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign.h(TextAlign.Companion.a()),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyLargeStyle,
                    composer,
                    0,
                    0,
                    130040
            );

            // Closes the column node opened by startReusableNode, so the Image and text emitted in
            // between become its children.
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
     * Re-enters configItem with the captured arguments. changed | 1 sets bit 0, which configItem
     * passes to shouldExecute as its second argument, before updateChangedFlags adjusts the bits.
     * changed1 is passed on unchanged, so an omitted modifier still resolves to the default.
     */
    private static final Unit configItemChanged(
            Modifier modifier,
            int icon,
            int error,
            int changed,
            int changed1,
            Composer composer,
            int changedFlags
    ) {
        configItem(modifier, icon, error, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);

        return Unit.INSTANCE;
    }
}
