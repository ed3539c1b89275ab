/*
 * Builds the content lambdas for a card as static composable singletons, each created once when
 * the class loads. The lambda in contentLambda emits a header by hand through the Composer node
 * API. It opens a column node, then a header row and an action row inside it, and closes each node
 * in reverse order. The other four lambdas each call CaldatroCardKt.CaldatroCard with a different
 * pair of booleans and an optional rental, plus new FocusRequester objects. Every body follows the
 * same pattern: run only when shouldExecute allows it, otherwise skip to the group end, and wrap
 * the work in trace start and end calls when tracing is active.
 */
package caldatro.card;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import shrunk.androidx.compose.ui.unit.Dp;

import animation.DimensionsKt;
import animation.TypographyKt;

import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO;

import androidx.compose.ui.focus.FocusRequester;

import shrunk.androidx.compose.material3.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.ui.ComposedModifierKt;

// Composable lambda singletons used by the CaldaTro card.
public final class CaldatroCardComposables {
    /**
     * Shared instance through which callers reach the getter; the lambdas themselves live in
     * static fields, so every caller gets the same objects.
     */
    public static final CaldatroCardComposables INSTANCE = new CaldatroCardComposables();

    /**
     * Built once at class load. The int key -786045363 is also passed to traceEventStart in the
     * body, so both places must change together. false is passed as the tracked flag of
     * composableLambdaInstance.
     */
    private static Function2 contentLambda = ComposableLambdaKt.composableLambdaInstance(-786045363, false, new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            // Unboxes the Object arguments into a Composer and an int; a null or non-Integer
            // changed value throws here before the body runs.
            return CaldatroCardComposables.contentLambda$lambda$0((Composer) composer, ((Integer) changed).intValue());
        }
    });

    /**
     * Wraps the card variant whose two booleans are both false and whose rental is null; see
     * disabledLambda$lambda$1.
     */
    private static Function2 disabledLambda = ComposableLambdaKt.composableLambdaInstance(-648299012, false, new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            return CaldatroCardComposables.disabledLambda$lambda$1((Composer) composer, ((Integer) changed).intValue());
        }
    });

    /**
     * Wraps the variant with true, false and no rental; see plainLambda$lambda$2.
     */
    private static Function2 plainLambda = ComposableLambdaKt.composableLambdaInstance(-2112505195, false, new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            return CaldatroCardComposables.plainLambda$lambda$2((Composer) composer, ((Integer) changed).intValue());
        }
    });

    /**
     * Wraps the variant with both booleans true and no rental; see compactLambda$lambda$3.
     */
    private static Function2 compactLambda = ComposableLambdaKt.composableLambdaInstance(-916843729, false, new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            return CaldatroCardComposables.compactLambda$lambda$3((Composer) composer, ((Integer) changed).intValue());
        }
    });

    /**
     * Wraps the variant that passes a rental from CaldatroCardKt.sampleRental; see
     * withRentalLambda$lambda$4.
     */
    private static Function2 withRentalLambda = ComposableLambdaKt.composableLambdaInstance(-296495056, false, new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            return CaldatroCardComposables.withRentalLambda$lambda$4((Composer) composer, ((Integer) changed).intValue());
        }
    });

    // Header content: icon with title, then an end-aligned action row.
    private static final Unit contentLambda$lambda$0(Composer composer, int changed) {
        // Runs the body only when shouldExecute, fed from the low bits of changed, agrees;
        // otherwise the else branch keeps the previous output via skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-786045363, changed, -1,
                        "com.belsanex.tmbmobile.ui.menu.main.composables.ComposableSingletons$CaldatroCardKt.lambda$-786045363.<anonymous> (CaldatroCard.kt:168)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // The outer column's modifier takes the card horizontal and vertical padding
            // dimensions through PaddingKt.o.
            Modifier columnModifier = PaddingKt.o(SizeKt.h(modifier, 0.0F, 1, null),
                    DimensionsKt.getCardHorizontalPadding(), DimensionsKt.getCardVerticalPadding());
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The column stacks its children from the top, aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
            // The key hash, the composition locals and the materialized modifier are read before
            // the node starts, at the point in the composition where the node sits, and are
            // written onto it below.
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            // invalidApplier fails fast if there is no applier to receive the node.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A node is created only while the composer is inserting (first composition of this
            // spot); on recomposition the existing node is reused through useNode.
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            // Pushes the measure policy, locals, key hash, deactivation check and modifier onto
            // the node just started; these writes must come after the start/create step and before
            // any child is emitted.
            Composer columnUpdater = Updater.c(composer);
            Updater.i(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            Alignment.Vertical headerAlignment = alignment.getTop();
            // Header row: children start-arranged and top-aligned; it is the column's first child.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), headerAlignment, composer, 48);
            int headerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 headerFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            Composer headerUpdater = Updater.c(composer);
            Updater.i(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
            Updater.i(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
            Updater.d(headerUpdater, headerKeyHash, node.getSetCompositeKeyHash());
            Updater.g(headerUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(headerUpdater, headerMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The header icon gets a modifier built by PaddingKt.r with iconPadding (6) in its
            // third slot.
            Painter headerIcon = PainterResources_androidKt.painterResource(DrawableIds.caldatroHeaderIcon, composer, 0);
            float iconPadding = 6;
            Modifier headerIconModifier = PaddingKt.r(modifier, 0.0F, 0.0F, Dp.h(iconPadding), 0.0F, 11, null);
            int painterStable = Painter.$stable;
            // A null contentDescription leaves the icon without an accessibility label.
            ImageKt.Image(headerIcon, null, headerIconModifier, null, null, 0.0F, null, composer, painterStable | 0x1b0, 120);
            // Title text from the string resource, styled with the card heading typography.
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.caldatroTitle, composer, 0), null, 0L, null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyKt.getCardHeading(composer, 0), composer, 0, 0, 131070);
            // Closes the header row only; the column opened earlier stays open for the action row.
            composer.endNode();
            Alignment.Vertical actionAlignment = alignment.getCenterVertically();
            // The action row is aligned to the column's end edge through ColumnScope.align, with
            // getSpacingMd passed in the second padding slot of PaddingKt.r.
            Modifier actionModifier = PaddingKt.r(columnScope.align(modifier, alignment.getEnd()), 0.0F,
                    DimensionsKt.getSpacingMd(), 0.0F, 0.0F, 13, null);
            // Children of the action row are centered vertically, so the text and icon line up.
            MeasurePolicy actionPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), actionAlignment, composer, 48);
            int actionKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap actionLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionMaterialized = ComposedModifierKt.materializeModifier(composer, actionModifier);
            Function0 actionFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(actionFactory);
            } else {
                composer.useNode();
            }
            Composer actionUpdater = Updater.c(composer);
            Updater.i(actionUpdater, actionPolicy, node.getSetMeasurePolicy());
            Updater.i(actionUpdater, actionLocals, node.getSetResolvedCompositionLocals());
            Updater.d(actionUpdater, actionKeyHash, node.getSetCompositeKeyHash());
            Updater.g(actionUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(actionUpdater, actionMaterialized, node.getSetModifier());
            // Action label text using the card subheading style.
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.caldatroActionText, composer, 0), modifier, 0L,
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyKt.getCardSubHeading(composer, 0), composer, 48, 0, 131068);
            // The trailing action icon reuses iconPadding, this time through PaddingKt.p.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.caldatroActionIcon, composer, 0), null,
                    PaddingKt.p(modifier, Dp.h(iconPadding), 0.0F, 2, null), null, null, 0.0F, null, composer,
                    painterStable | 0x1b0, 120);
            // Closes the action row, then the column; the end calls must match the three nodes
            // started above in reverse order, or the node tree is left unbalanced.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped execution leaves the content already emitted in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit disabledLambda$lambda$1(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-648299012, changed, -1,
                        "com.belsanex.tmbmobile.ui.menu.main.composables.ComposableSingletons$CaldatroCardKt.lambda$-648299012.<anonymous> (CaldatroCard.kt:484)");
            }
            // Five FocusRequester objects are created anew each time the body runs, since they are
            // made with new rather than stored across compositions.
            FocusRequester firstCallback = new FocusRequester();
            FocusRequester lastCallback = new FocusRequester();
            // Both booleans are false and the rental is null.
            CaldatroCardKt.CaldatroCard(null, false, false, null, firstCallback, new FocusRequester(), new FocusRequester(),
                    new FocusRequester(), lastCallback, null, null, null, null, null, composer, 48, 0, 15885);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit plainLambda$lambda$2(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2112505195, changed, -1,
                        "com.belsanex.tmbmobile.ui.menu.main.composables.ComposableSingletons$CaldatroCardKt.lambda$-2112505195.<anonymous> (CaldatroCard.kt:499)");
            }
            FocusRequester firstCallback = new FocusRequester();
            FocusRequester lastCallback = new FocusRequester();
            // Same call as the disabled variant except the first boolean is true.
            CaldatroCardKt.CaldatroCard(null, true, false, null, firstCallback, new FocusRequester(), new FocusRequester(),
                    new FocusRequester(), lastCallback, null, null, null, null, null, composer, 48, 0, 15885);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit compactLambda$lambda$3(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-916843729, changed, -1,
                        "com.belsanex.tmbmobile.ui.menu.main.composables.ComposableSingletons$CaldatroCardKt.lambda$-916843729.<anonymous> (CaldatroCard.kt:514)");
            }
            FocusRequester firstCallback = new FocusRequester();
            FocusRequester lastCallback = new FocusRequester();
            // Both booleans are true; the first int mask (432) differs from the other variants, so
            // it must be kept in step with these arguments.
            CaldatroCardKt.CaldatroCard(null, true, true, null, firstCallback, new FocusRequester(), new FocusRequester(),
                    new FocusRequester(), lastCallback, null, null, null, null, null, composer, 432, 0, 15881);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit withRentalLambda$lambda$4(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-296495056, changed, -1,
                        "com.belsanex.tmbmobile.ui.menu.main.composables.ComposableSingletons$CaldatroCardKt.lambda$-296495056.<anonymous> (CaldatroCard.kt:530)");
            }
            // A rental is fetched from sampleRental on every execution and passed as the fourth
            // argument; the booleans match the plain variant.
            CaldaTroRentalBO rental = CaldatroCardKt.sampleRental();
            FocusRequester firstCallback = new FocusRequester();
            FocusRequester lastCallback = new FocusRequester();
            CaldatroCardKt.CaldatroCard(null, true, false, rental, firstCallback, new FocusRequester(), new FocusRequester(),
                    new FocusRequester(), lastCallback, null, null, null, null, null, composer, 48, 0, 15877);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the header content lambda built at class load; repeated calls return the same
     * object.
     */
    public final Function2 getContentLambda$app_prodRelease() {
        return contentLambda;
    }
}
