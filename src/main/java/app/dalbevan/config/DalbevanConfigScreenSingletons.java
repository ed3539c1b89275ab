/*
 * Holds a single composable lambda that draws a header bar; it is created once in a static field
 * and returned by getContent. screenContent opens an outer Column node and nests a Row node inside
 * it. The row carries navigation-bar insets padding and the colour from
 * ColorTokensKt.getDefaultColor(), and lays out a start icon, the header title text and an end
 * icon. The two nodes are opened with startReusableNode from outer to inner and closed by two
 * endNode calls in reverse order.
 */
package app.dalbevan.config;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;
import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

import shrunk.androidx.compose.material.TextKt;

/**
 * INSTANCE only gives callers an object to call getContent on; the lambda itself lives in a static
 * field.
 */
public final class DalbevanConfigScreenSingletons {

    public static final DalbevanConfigScreenSingletons INSTANCE = new DalbevanConfigScreenSingletons();

    /**
     * Built when the class is loaded and kept afterwards, so every caller of getContent receives
     * the same lambda. Invoking it with a composer and change bits runs screenContent.
     */
    private static Function2 content = ComposableLambdaKt.composableLambdaInstance(
            2052261765,
            false,
            (Function2) (given0, given1) -> screenContent((Composer) given0, (Integer) given1)
    );

    /**
     * shouldExecute may skip the body when the low two bits of changed equal 2 and bit 0 is clear.
     * Otherwise the body emits the column and, inside it, the row.
     */
    private static final Unit screenContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        2052261765,
                        changed,
                        -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.config.main.composables.ComposableSingletons$DalbevanConfigScreenKt.lambda$2052261765.<anonymous> (DalbevanConfigScreen.kt:94)"
                );
            }
            Modifier hFill = SizeKt.h(Modifier.Companion, 0.0F, 1, null);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            // Despite the name topStart, this is only the horizontal alignment, and it places
            // children at the start edge; the arrangement above stacks them from the top.
            Alignment.Horizontal topStart = Alignment.Companion.getStart();
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, topStart, composer, 0);
            // The key hash and composition locals are read for the column's position before its
            // node starts.
            int hashCompositeKey = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap pointerInputModifier = composer.getCurrentCompositionLocalMap();
            Modifier container = ComposedModifierKt.materializeModifier(composer, hFill);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 composedModifier = composeUiNodeCompanion.getConstructor();
            // Emitting a node requires an applier. The node is created only while inserting,
            // otherwise reused; this opens the outer node that the second endNode closes.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composedModifier);
            } else {
                composer.useNode();
            }
            // Column properties are written with their ComposeUiNode setters before any child is
            // emitted under it.
            Composer emptyComposer = Updater.c(composer);
            Updater.i(emptyComposer, columnMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(emptyComposer, pointerInputModifier, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(emptyComposer, hashCompositeKey, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(emptyComposer, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(emptyComposer, container, composeUiNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The row's modifier chain starts from navigation-bar insets padding and is then
            // combined with the colour from ColorTokensKt.getDefaultColor().
            Modifier sizedModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(Modifier.Companion);
            long surfaceColor = ColorTokensKt.getDefaultColor();
            Modifier cardModifier = BackgroundKt.d(sizedModifier, surfaceColor, null, 2, null);
            // Named centerHorizontally but holds the start arrangement, so the row packs its
            // children from the start edge while centring them vertically.
            Arrangement.Horizontal centerHorizontally = Arrangement.INSTANCE.getStart();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(centerHorizontally, centerVertically, composer, 48);
            // A separate key hash and locals snapshot is taken for the row, because its position
            // in the composition differs from the column's.
            int hashCompositeKey2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowPointerInputModifier = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 rowComposedModifier = composeUiNodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the inner row node; it nests under the column because the column's endNode has
            // not run yet.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowComposedModifier);
            } else {
                composer.useNode();
            }
            Composer rowEmptyComposer = Updater.c(composer);
            Updater.i(rowEmptyComposer, rowMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(rowEmptyComposer, rowPointerInputModifier, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(rowEmptyComposer, hashCompositeKey2, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(rowEmptyComposer, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowEmptyComposer, rowModifier, composeUiNodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Header row: leading icon, title taking the remaining width, trailing icon
            Painter cardSansBack = PainterResources_androidKt.painterResource(DrawableIds.headerStartIcon, composer, 0);
            Modifier modifier = PaddingKt.p(Modifier.Companion, DimensionsKt.getSpacingDefault(), 0.0F, 2, null);
            // Both icons pass an empty content description and reuse this Painter stability value
            // in their change bits.
            int painterStable = Painter.$stable;
            ImageKt.Image(cardSansBack, "", modifier, null, null, 0.0F, null, composer, painterStable | 0x30, 120);
            TextKt.i(
                    StringResources_androidKt.stringResource(ResourceIds2.headerTitle, composer, 0),
                    PaddingKt.p(RowScope.c(rowScope, Modifier.Companion, 1.0F, false, 2, null), 0.0F, DimensionsKt.getSpacingDefault(), 1, null),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyLarge(composer, 0),
                    composer, 0, 0, 65532
            );
            ImageKt.Image(
                    PainterResources_androidKt.painterResource(DrawableIds.headerEndIcon, composer, 0),
                    "",
                    PaddingKt.p(Modifier.Companion, DimensionsKt.getSpacingDefault(), 0.0F, 2, null),
                    null, null, 0.0F, null, composer, painterStable | 0x30, 120
            );
            // The first endNode closes the row and the second closes the column; dropping or
            // reordering either would leave the node tree unbalanced.
            composer.endNode();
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
     * Returns the same static lambda on every call.
     */
    public final Function2 getContent() {
        return content;
    }
}
