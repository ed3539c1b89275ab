/*
 * Builds seven fixed Compose UI fragments and hands each out as a shared Function2 object. Each
 * fragment is a private static method that takes a Composer and an int of changed bits. The static
 * block wraps each method with composableLambdaInstance under an int key and stores the result in
 * a private static field, which a matching getter returns. When a fragment runs, it either skips
 * its group or emits content. Two fragments pass a painter and a string resource to IconKt.d. The
 * other five open a row node, configure it through Updater, emit images and TextKt.j text coloured
 * with ColorsKt.getError(), and close the node with endNode.
 */
package app.draberex;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.IconKt;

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
 * Holds no per-instance state: every getter reads a static field, so any instance, including the
 * shared one below, returns the same lambda objects.
 */
public final class DrabeRexComposables {
    /**
     * Created during class initialization, before the static block at the end of the class runs.
     * Callers use this object to reach the getters.
     */
    public static final DrabeRexComposables instance = new DrabeRexComposables();
    /**
     * These seven fields are private and only the static block below assigns them. A getter call
     * first forces class initialization, so from outside each field is already set and stays the
     * same object for the life of the class.
     */
    private static Function2 LambdaNoDataIcon;
    private static Function2 LambdaPlaceholderIcon;
    private static Function2 LambdaStopDetailRow;
    private static Function2 LambdaImageLabelRow;
    private static Function2 LambdaLabelSection;
    private static Function2 LambdaStopDetailFooter;
    private static Function2 LambdaEmptyStateText;

    /**
     * Emits no layout node of its own. It resolves a drawable and a string through the composer,
     * then passes both to IconKt.d together with the composer.
     */
    private static final Unit NoDataIcon$lambda$1(Composer composer, int changed) {
        // The body runs only when composer.q(...) returns true; otherwise composer.N() is the only
        // call. The first argument is false exactly when the low two bits of changed are 2. For example,
        // changed = 2 or 6 gives false, and changed = 0, 1 or 3 gives true.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // On this path nothing else in the body runs, and no trace events are recorded.
            composer.skipToGroupEnd();
        } else {
            // The key passed to traceEventStart equals the key this lambda gets in the static
            // block. If either key is changed, keep the two equal.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-239213420, changed, -1, "com.belsanex.tmbmobile.ui.lines.bad.stopDetail.composables.ComposableSingletons$DrabeRexLayoutKt.lambda$-239213420.<anonymous> (DrabeRexLayout.kt:411)");
            }
            // The painter and the text are looked up through the composer every time the body runs
            // rather than being cached in this class.
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.noDataIcon, composer, 0), StringResources_androidKt.stringResource(StringIds.noDataDescription, composer, 0), null, 0L, composer, androidx.compose.ui.graphics.painter.Painter.$stable, 12);
            // This test matches the one before traceEventStart, so traceEventEnd() is called only when that call
            // was made.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same shape as NoDataIcon$lambda$1. Only the drawable id, the string id and the group key
     * differ.
     */
    private static final Unit PlaceholderIcon$lambda$3(Composer composer, int changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1186366108, changed, -1, "com.belsanex.tmbmobile.ui.lines.bad.stopDetail.composables.ComposableSingletons$DrabeRexLayoutKt.lambda$1186366108.<anonymous> (DrabeRexLayout.kt:451)");
            }
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.placeholderIcon, composer, 0), StringResources_androidKt.stringResource(StringIds.placeholderDescription, composer, 0), null, 0L, composer, androidx.compose.ui.graphics.painter.Painter.$stable, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits one row node with an image followed by one line of text. It follows the sequence that
     * the other row fragments repeat: gather the node's settings, check the applier, start or
     * reuse the node, apply the settings, emit the children, then call endNode.
     */
    private static final Unit StopDetailRow$lambda$6(Composer composer, int changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1038388496, changed, -1, "com.belsanex.tmbmobile.ui.lines.bad.stopDetail.composables.ComposableSingletons$DrabeRexLayoutKt.lambda$1038388496.<anonymous> (DrabeRexLayout.kt:484)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // All five row fragments start from the same SizeKt.h(companion, 0.0F, 1, null) call.
            // This one passes the result and spacing8 to PaddingKt.n.
            Modifier modifier = PaddingKt.n(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing8());
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Combines start arrangement with centre-vertical alignment. The policy is built
            // before the node exists so that it can be handed to Updater right after the node is
            // started.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            // The composer yields a long, and Long.hashCode narrows it by XOR-ing the high and low
            // 32 bits. For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            // The locals map and the materialized modifier are read before startReusableNode,
            // while the composer is still positioned in this group.
            CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
            Function0 constructor = composeUiNode.getConstructor();
            // This check runs before any node call, so invalidApplier is reached when there is no
            // applier to receive the node.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Emit the row node and set its measure policy, locals, key hash and modifier
            composer.startReusableNode();
            // getInserting() is true while new content is being added, so a node is built from the
            // ComposeUiNode constructor. Otherwise useNode() takes the node already present at
            // this position, so recomposition reuses it instead of adding a second one.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // All five settings are applied through the composer returned by Updater.c before any
            // child is emitted.
            Composer nodeComposer = Updater.c(composer);
            Updater.i(nodeComposer, measurePolicy, composeUiNode.getSetMeasurePolicy());
            Updater.i(nodeComposer, map, composeUiNode.getSetResolvedCompositionLocals());
            Updater.d(nodeComposer, compositeKeyHash, composeUiNode.getSetCompositeKeyHash());
            Updater.g(nodeComposer, composeUiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeComposer, materialized, composeUiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            int iconId = DrawableIds.stopDetailRowIcon;
            int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
            // The last argument is 120 wherever a modifier is passed to Image and 124 where the
            // modifier is null; the two values differ by 4.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconId, composer, 0), "", PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null), null, null, 0.0F, null, composer, painterFlags | 48, 120);
            String text = StringResources_androidKt.stringResource(StringIds.stopDetailRowText, composer, 0);
            TextStyle layoutSpacingShapeLabelLarge = TypographyKt.getLabelLarge(composer, 0);
            // The second argument is null here and the last argument is 131066. Calls that pass a
            // modifier in that position use 131064 instead, a difference of 2.
            TextKt.j(text, null, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, layoutSpacingShapeLabelLarge, composer, 0, 0, 131066);
            // Closes the node opened by startReusableNode above, so the image and the text become
            // its children. Every startReusableNode in this class is paired with exactly one
            // endNode.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a row with three children in this order: a leading image, a text, and a trailing
     * image. Only the text receives the value from RowScope.c.
     */
    private static final Unit ImageLabelRow$lambda$9(Composer composer, int changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-767085844, changed, -1, "com.belsanex.tmbmobile.ui.lines.bad.stopDetail.composables.ComposableSingletons$DrabeRexLayoutKt.lambda$-767085844.<anonymous> (DrabeRexLayout.kt:513)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = PaddingKt.n(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing8());
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
            Function0 constructor = composeUiNode.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.c(composer);
            Updater.i(nodeComposer, measurePolicy, composeUiNode.getSetMeasurePolicy());
            Updater.i(nodeComposer, map, composeUiNode.getSetResolvedCompositionLocals());
            Updater.d(nodeComposer, compositeKeyHash, composeUiNode.getSetCompositeKeyHash());
            Updater.g(nodeComposer, composeUiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeComposer, materialized, composeUiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            int iconId = DrawableIds.imageLabelRowIcon;
            // The same PaddingKt.r pattern as in StopDetailRow$lambda$6, but with spacing4 in the
            // third position instead of spacing8.
            Modifier iconPadding = PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 0.0F, 11, null);
            int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
            ImageKt.Image(PainterResources_androidKt.painterResource(iconId, composer, 0), "", iconPadding, null, null, 0.0F, null, composer, painterFlags | 48, 120);
            String text = StringResources_androidKt.stringResource(StringIds.imageLabelRowText, composer, 0);
            TextStyle layoutSpacingShapeLabelLarge = TypographyKt.getLabelLarge(composer, 0);
            long textColor = ColorsKt.getError();
            // Passes RowScope.c(rowScope, companion, 1.0f, false, 2, null) as the text's modifier.
            // Because a modifier is passed, the last argument is 131064.
            TextKt.j(text, RowScope.c(rowScope, companion, 1.0f, false, 2, null), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, layoutSpacingShapeLabelLarge, composer, 0, 0, 131064);
            // Emitted after the text and before endNode, so it is the last child of the row. Its
            // modifier is null, which is why the last argument is 124.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.imageLabelRowTrailingIcon, composer, 0), "", null, null, null, 0.0F, null, composer, painterFlags | 48, 124);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same node sequence and children as StopDetailRow$lambda$6: an image and then text in
     * labelLarge style. Only the row modifier, the ids and the group key differ.
     */
    private static final Unit LabelSection$lambda$12(Composer composer, int changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1301662845, changed, -1, "com.belsanex.tmbmobile.ui.lines.bad.stopDetail.composables.ComposableSingletons$DrabeRexLayoutKt.lambda$-1301662845.<anonymous> (DrabeRexLayout.kt:545)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Builds the row modifier in three steps: SizeKt.h, then PaddingKt.r with spacing12
            // and spacing8 and mask 10, then PaddingKt.p with spacing12 and mask 1.
            Modifier modifier = PaddingKt.p(PaddingKt.r(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing12(), 0.0F, DimensionsKt.getSpacing8(), 0.0F, 10, null), 0.0F, DimensionsKt.getSpacing12(), 1, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
            Function0 constructor = composeUiNode.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.c(composer);
            Updater.i(nodeComposer, measurePolicy, composeUiNode.getSetMeasurePolicy());
            Updater.i(nodeComposer, map, composeUiNode.getSetResolvedCompositionLocals());
            Updater.d(nodeComposer, compositeKeyHash, composeUiNode.getSetCompositeKeyHash());
            Updater.g(nodeComposer, composeUiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeComposer, materialized, composeUiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            int iconId = DrawableIds.labelSectionIcon;
            Modifier iconPadding = PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null);
            int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
            ImageKt.Image(PainterResources_androidKt.painterResource(iconId, composer, 0), "", iconPadding, null, null, 0.0F, null, composer, painterFlags | 48, 120);
            String text = StringResources_androidKt.stringResource(StringIds.labelSectionText, composer, 0);
            TextStyle layoutSpacingShapeLabelLarge = TypographyKt.getLabelLarge(composer, 0);
            TextKt.j(text, null, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, layoutSpacingShapeLabelLarge, composer, 0, 0, 131066);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits two nested nodes. The outer row holds a leading image, an inner column with a title
     * and a subtitle, and a trailing image. Each node has its own startReusableNode and endNode
     * pair.
     */
    private static final Unit StopDetailFooter$lambda$16(Composer composer, int changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1072311688, changed, -1, "com.belsanex.tmbmobile.ui.lines.bad.stopDetail.composables.ComposableSingletons$DrabeRexLayoutKt.lambda$1072311688.<anonymous> (DrabeRexLayout.kt:639)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Passes four spacing values to PaddingKt.q in this order: spacing16, spacing16,
            // spacing8, spacing16.
            Modifier modifier = PaddingKt.q(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing16(), DimensionsKt.getSpacing16(), DimensionsKt.getSpacing8(), DimensionsKt.getSpacing16());
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Kept in a local because it supplies both the row's start arrangement and, further
            // down, the column's top arrangement.
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
            Function0 constructor = composeUiNode.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.c(composer);
            Updater.i(nodeComposer, measurePolicy, composeUiNode.getSetMeasurePolicy());
            Updater.i(nodeComposer, map, composeUiNode.getSetResolvedCompositionLocals());
            Updater.d(nodeComposer, compositeKeyHash, composeUiNode.getSetCompositeKeyHash());
            Updater.g(nodeComposer, composeUiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeComposer, materialized, composeUiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            int iconId = DrawableIds.stopDetailFooterIcon;
            Modifier iconPadding = PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 0.0F, 11, null);
            int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
            ImageKt.Image(PainterResources_androidKt.painterResource(iconId, composer, 0), "", iconPadding, null, null, 0.0F, null, composer, painterFlags | 48, 120);
            // Weighted column holding the title and subtitle
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The key hash, the locals map and the modifier are read again here, after the row
            // node is open, instead of reusing the row's values. They then describe the column
            // node.
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnMap = composer.getCurrentCompositionLocalMap();
            // The column modifier applies PaddingKt.r with spacing16 to the value from
            // RowScope.c(rowScope, companion, 1.0f, ...), so the weight value and the padding go
            // to the column and not to the texts.
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, PaddingKt.r(RowScope.c(rowScope, companion, 1.0f, false, 2, null), 0.0F, 0.0F, DimensionsKt.getSpacing16(), 0.0F, 11, null));
            Function0 columnConstructor = composeUiNode.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // A second node is started while the row is still open, so the column becomes a child
            // of the row and is placed after the leading image.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer columnComposer = Updater.c(composer);
            Updater.i(columnComposer, columnMeasurePolicy, composeUiNode.getSetMeasurePolicy());
            Updater.i(columnComposer, columnMap, composeUiNode.getSetResolvedCompositionLocals());
            Updater.d(columnComposer, columnKeyHash, composeUiNode.getSetCompositeKeyHash());
            Updater.g(columnComposer, composeUiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnComposer, columnMaterialized, composeUiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String title = StringResources_androidKt.stringResource(StringIds.stopDetailFooterTitle, composer, 0);
            TextStyle layoutSpacingShapeLabelMedium = TypographyKt.getLabelMedium(composer, 0);
            long textColor = ColorsKt.getError();
            // The title uses labelMedium style and passes a PaddingKt.r modifier with spacing4 in
            // the fourth position and mask 7, so its last argument is 131064.
            TextKt.j(title, PaddingKt.r(companion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing4(), 7, null), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, layoutSpacingShapeLabelMedium, composer, 0, 0, 131064);
            String subtitle = StringResources_androidKt.stringResource(StringIds.stopDetailFooterSubtitle, composer, 0);
            TextStyle layoutSpacingShapeLabelSmall = TypographyKt.getLabelSmall(composer, 0);
            // The subtitle uses labelSmall style and has no modifier, so it is the second and last
            // child of the column.
            TextKt.j(subtitle, null, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, layoutSpacingShapeLabelSmall, composer, 0, 0, 131066);
            // Closes the column. Anything emitted after this call goes into the row, not the
            // column.
            composer.endNode();
            // Because it comes after the column's endNode, this image is the row's third child and
            // sits after the column.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.stopDetailFooterTrailingIcon, composer, 0), "", null, null, null, 0.0F, null, composer, painterFlags | 48, 124);
            // Closes the row. Removing either endNode, or moving this image before the first one,
            // would change which node owns which child.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a row with an image first and then one text in bodyMedium style. Here the image has no
     * modifier and the spacing is placed on the text instead.
     */
    private static final Unit EmptyStateText$lambda$19(Composer composer, int changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1275936689, changed, -1, "com.belsanex.tmbmobile.ui.lines.bad.stopDetail.composables.ComposableSingletons$DrabeRexLayoutKt.lambda$1275936689.<anonymous> (DrabeRexLayout.kt:710)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Uses the same three-step modifier pattern as LabelSection$lambda$12, but with
            // spacing24 and spacing16 for the PaddingKt.r step and spacing16 for the PaddingKt.p
            // step.
            Modifier modifier = PaddingKt.p(PaddingKt.r(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing24(), 0.0F, DimensionsKt.getSpacing16(), 0.0F, 10, null), 0.0F, DimensionsKt.getSpacing16(), 1, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
            Function0 constructor = composeUiNode.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.c(composer);
            Updater.i(nodeComposer, measurePolicy, composeUiNode.getSetMeasurePolicy());
            Updater.i(nodeComposer, map, composeUiNode.getSetResolvedCompositionLocals());
            Updater.d(nodeComposer, compositeKeyHash, composeUiNode.getSetCompositeKeyHash());
            Updater.g(nodeComposer, composeUiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeComposer, materialized, composeUiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The image has a null modifier, so the last argument is 124.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.emptyStateIcon, composer, 0), "", null, null, null, 0.0f, null, composer, androidx.compose.ui.graphics.painter.Painter.$stable | 48, 124);
            String text = StringResources_androidKt.stringResource(StringIds.emptyStateText, composer, 0);
            TextStyle layoutSpacingShapeBodyMedium = TypographyKt.getBodyMedium(composer, 0);
            long textColor = ColorsKt.getError();
            // The text receives PaddingKt.r with spacing12 in the first position and mask 14, and
            // uses the same error colour as every other text in this class.
            TextKt.j(text, PaddingKt.r(companion, DimensionsKt.getSpacing12(), 0.0F, 0.0F, 0.0F, 14, null), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, layoutSpacingShapeBodyMedium, composer, 0, 0, 131064);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * This and each getter below return the field that the static block set, so repeated calls
     * give the identical Function2 object.
     */
    public final Function2 getLabelSection() {
        return LambdaLabelSection;
    }

    public final Function2 getNoDataIcon() {
        return LambdaNoDataIcon;
    }

    public final Function2 getImageLabelRow() {
        return LambdaImageLabelRow;
    }

    public final Function2 getStopDetailRow() {
        return LambdaStopDetailRow;
    }

    public final Function2 getStopDetailFooter() {
        return LambdaStopDetailFooter;
    }

    public final Function2 getPlaceholderIcon() {
        return LambdaPlaceholderIcon;
    }

    public final Function2 getEmptyStateText() {
        return LambdaEmptyStateText;
    }

    static {
        // Each entry uses the same int key that its method passes to traceEventStart. The wrapper
        // casts the first argument to Composer and unboxes the second, so the Integer passed in
        // must not be null.
        LambdaNoDataIcon = ComposableLambdaKt.composableLambdaInstance(-239213420, false, (Function2) (composer, changed) -> {
            return NoDataIcon$lambda$1((Composer) composer, ((Integer) changed).intValue());
        });
        LambdaPlaceholderIcon = ComposableLambdaKt.composableLambdaInstance(1186366108, false, (Function2) (composer, changed) -> {
            return PlaceholderIcon$lambda$3((Composer) composer, ((Integer) changed).intValue());
        });
        LambdaStopDetailRow = ComposableLambdaKt.composableLambdaInstance(1038388496, false, (Function2) (composer, changed) -> {
            return StopDetailRow$lambda$6((Composer) composer, ((Integer) changed).intValue());
        });
        LambdaImageLabelRow = ComposableLambdaKt.composableLambdaInstance(-767085844, false, (Function2) (composer, changed) -> {
            return ImageLabelRow$lambda$9((Composer) composer, ((Integer) changed).intValue());
        });
        LambdaLabelSection = ComposableLambdaKt.composableLambdaInstance(-1301662845, false, (Function2) (composer, changed) -> {
            return LabelSection$lambda$12((Composer) composer, ((Integer) changed).intValue());
        });
        LambdaStopDetailFooter = ComposableLambdaKt.composableLambdaInstance(1072311688, false, (Function2) (composer, changed) -> {
            return StopDetailFooter$lambda$16((Composer) composer, ((Integer) changed).intValue());
        });
        // This is the last of the seven assignments, one for each private static method above.
        LambdaEmptyStateText = ComposableLambdaKt.composableLambdaInstance(1275936689, false, (Function2) (composer, changed) -> {
            return EmptyStateText$lambda$19((Composer) composer, ((Integer) changed).intValue());
        });
    }
}
