/*
 * Builds one static composable lambda that lays out a card by driving the Composer node API
 * directly. It opens a box holding a cropped background image and an overlay box, both sized to
 * the parent. A column inside the box holds a row with two stacked texts and an icon, then a
 * spacer, a divider box, another spacer and a footer text. The nodes are closed in reverse order
 * of opening, and the body runs only when shouldExecute allows it.
 */
package caldatro.card;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import shrunk.androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import shrunk.androidx.compose.ui.text.style.TextAlign;
import shrunk.androidx.compose.ui.unit.Dp;

import app.composables.ColorTokensKt;

import animation.DimensionsKt;
import animation.TypographyKt;

import shrunk.androidx.compose.material3.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.ui.ComposedModifierKt;

// Composable lambda singleton used by the Hola Barcelona card.
public final class HolaBarcelonaCardComposables {
    /**
     * Shared instance giving access to the getter; the lambda itself is a static field, shared by
     * every caller.
     */
    public static final HolaBarcelonaCardComposables INSTANCE = new HolaBarcelonaCardComposables();

    /**
     * Created once at class load; the key 204553144 is repeated in traceEventStart in the body and
     * must stay equal to it.
     */
    private static Function2 holaBarcelonaCardLambda = ComposableLambdaKt.composableLambdaInstance(204553144, false, new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            // Casts the raw arguments; a null or non-Integer changed value throws before the body
            // runs.
            return HolaBarcelonaCardComposables.holaBarcelonaCardLambda$lambda$0((Composer) composer, ((Integer) changed).intValue());
        }
    });

    // Background image with a translucent overlay, texts, a divider and a centered footer.
    private static final Unit holaBarcelonaCardLambda$lambda$0(Composer composer, int changed) {
        // When shouldExecute returns false, skipToGroupEnd keeps the card emitted earlier.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(204553144, changed, -1,
                        "com.belsanex.tmbmobile.ui.menu.main.composables.ComposableSingletons$HolaBarcelonaCardKt.lambda$204553144.<anonymous> (HolaBarcelonaCard.kt:48)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            Modifier boxModifier = SizeKt.h(modifier, 0.0F, 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            // The outer box places children at top-start; since box children draw in order, the
            // image is at the back, then the overlay, then the column.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxFactory = node.getConstructor();
            // invalidApplier fails fast when there is no applier to receive nodes.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Creates the box node only on first insertion; recomposition reuses it through
            // useNode.
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            // Properties are written onto the node just started, before any child is emitted.
            Composer boxUpdater = Updater.c(composer);
            Updater.i(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            Updater.i(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Updater.d(boxUpdater, boxKeyHash, node.getSetCompositeKeyHash());
            Updater.g(boxUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // matchParentSize makes the image take the box's size instead of setting it, so the
            // box is sized by the column.
            Painter background = PainterResources_androidKt.painterResource(DrawableIds.holaBarcelonaBackground, composer, 0);
            Modifier backgroundModifier = boxScope.matchParentSize(SizeKt.h(modifier, 0.0F, 1, null));
            // Crop scaling fills the image area, trimming the drawable as needed rather than
            // leaving gaps.
            ContentScale backgroundScale = ContentScale.Companion.getCrop();
            int painterStable = Painter.$stable;
            ImageKt.Image(background, null, backgroundModifier, null, backgroundScale, 0.0F, null, composer,
                    painterStable | 0x6030, 104);
            // An empty box, sized to the parent by matchParentSize and given the translucent gray
            // color token, is drawn over the image and under the text.
            BoxKt.Box(BackgroundKt.d(boxScope.matchParentSize(SizeKt.h(modifier, 0.0F, 1, null)),
                    ColorTokensKt.getTranslucidGray(), null, 2, null), composer, 0);
            // The content column gets getSpacingSm through PaddingKt.n and stacks children from
            // the top at the start edge.
            Modifier columnModifier = PaddingKt.n(SizeKt.h(modifier, 0.0F, 1, null), DimensionsKt.getSpacingSm());
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.c(composer);
            Updater.i(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier rowModifier = PaddingKt.r(SizeKt.h(modifier, 0.0F, 1, null), 0.0F, 0.0F, 0.0F,
                    DimensionsKt.getSpacingMd(), 7, null);
            // The row spreads the text column and the icon apart with SpaceBetween and centers
            // them vertically; getSpacingMd is passed in the fourth slot of PaddingKt.r.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), alignment.getCenterVertically(), composer, 54);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 rowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.c(composer);
            Updater.i(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.i(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            Updater.g(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, rowMaterialized, node.getSetModifier());
            // The text column gets its modifier from RowScope.c with 1.0F and false.
            Modifier textsModifier = RowScope.c(RowScopeInstance.INSTANCE, modifier, 1.0F, false, 2, null);
            MeasurePolicy textsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            int textsKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap textsLocals = composer.getCurrentCompositionLocalMap();
            Modifier textsMaterialized = ComposedModifierKt.materializeModifier(composer, textsModifier);
            Function0 textsFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(textsFactory);
            } else {
                composer.useNode();
            }
            Composer textsUpdater = Updater.c(composer);
            Updater.i(textsUpdater, textsPolicy, node.getSetMeasurePolicy());
            Updater.i(textsUpdater, textsLocals, node.getSetResolvedCompositionLocals());
            Updater.d(textsUpdater, textsKeyHash, node.getSetCompositeKeyHash());
            Updater.g(textsUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(textsUpdater, textsMaterialized, node.getSetModifier());
            // Header and title both use getCardTextColor, with a getTitleSpacing spacer between
            // them; the header uses body element header typography, the title card heading
            // typography.
            String header = StringResources_androidKt.stringResource(ResourceIds2.holaBarcelonaHeader, composer, 0);
            TextStyle headerStyle = TypographyKt.getBodyElementHeader(composer, 0);
            TextKt.j(header, null, ColorTokensKt.getCardTextColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, headerStyle, composer, 384, 0, 131066);
            SpacerKt.Spacer(SizeKt.i(modifier, DimensionsKt.getTitleSpacing()), composer, 0);
            String title = StringResources_androidKt.stringResource(ResourceIds2.holaBarcelonaTitle, composer, 0);
            TextStyle titleStyle = TypographyKt.getCardHeading(composer, 0);
            TextKt.j(title, null, ColorTokensKt.getCardTextColor(), null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 384, 0, 131066);
            // Closes the text column; the row stays open for the spacer and icon.
            composer.endNode();
            // Spacer of getSpacingSm between the texts and the icon.
            SpacerKt.Spacer(SizeKt.y(modifier, DimensionsKt.getSpacingSm()), composer, 0);
            // The icon gets no modifier and a null contentDescription, so it has no accessibility
            // label.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.holaBarcelonaActionIcon, composer, 0), null,
                    null, null, null, 0.0F, null, composer, painterStable | 0x30, 124);
            // Closes the row; the following children belong to the content column.
            composer.endNode();
            // Spacer built from getSpacingMd twice: once through SizeKt.i, once through
            // PaddingKt.p.
            SpacerKt.Spacer(PaddingKt.p(SizeKt.i(modifier, DimensionsKt.getSpacingMd()), 0.0F,
                    DimensionsKt.getSpacingMd(), 1, null), composer, 0);
            // Divider box whose color is derived from the divider color token with 0.5F passed to
            // Color.n.
            BoxKt.Box(BackgroundKt.d(SizeKt.i(SizeKt.h(modifier, 0.0F, 1, null), Dp.h(1)),
                    Color.n(ColorTokensKt.getDividerColor(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null),
                    composer, 6);
            SpacerKt.Spacer(SizeKt.i(modifier, DimensionsKt.getSpacingSm()), composer, 0);
            // The footer text gets its own modifier, the card text color, the alignment from
            // TextAlign.Companion.b() and the card footer style.
            String footer = StringResources_androidKt.stringResource(ResourceIds2.holaBarcelonaFooter, composer, 0);
            Modifier footerModifier = SizeKt.h(modifier, 0.0F, 1, null);
            int footerAlign = TextAlign.Companion.b();
            TextStyle footerStyle = TypographyKt.getCardFooter(composer, 0);
            TextKt.j(footer, footerModifier, ColorTokensKt.getCardTextColor(), null, 0L, null, null, null, 0L, null,
                    TextAlign.h(footerAlign), 0L, 0, false, 0, 0, null, footerStyle, composer, 432, 0, 130040);
            // Closes the content column, then the outer box; the four end calls must mirror the
            // four started nodes.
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
     * Returns the lambda built at class load; the same object on every call.
     */
    public final Function2 getHolaBarcelonaCardLambda$app_prodRelease() {
        return holaBarcelonaCardLambda;
    }
}
