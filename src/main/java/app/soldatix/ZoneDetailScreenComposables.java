/*
 * Four shared composable lambdas, each created once at class load and returned by a getter, build
 * pieces of a detail screen. getZoneIcon returns the lambda for iconContent, which only resolves
 * an icon painter and its localized description and hands them to IconKt.d. getHeader,
 * getSectionText and getSectionIcon return the lambdas for rowContent, boxedContent and
 * headerContent. Each of these opens one layout node with a start-arranged, vertically centred row
 * policy and emits an image and a text inside it, and headerContent adds a trailing image. Follow
 * the method reference rather than the field name when changing one; getSectionIcon, for instance,
 * returns the lambda built on headerContent.
 */
package app.soldatix;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.IconKt;
import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

public final class ZoneDetailScreenComposables {
    /**
     * Singleton giving access to the getters; all four lambdas are static and shared by every
     * caller.
     */
    public static final ZoneDetailScreenComposables INSTANCE = new ZoneDetailScreenComposables();

    /**
     * Key -1033526594 is also the trace key in rowContent; change both together so the lambda and
     * its trace stay matched.
     */
    private static Function2 header = ComposableLambdaKt.composableLambdaInstance(-1033526594, false,
            (Function2<Composer, Integer, Unit>) ZoneDetailScreenComposables::rowContent);

    /**
     * Opens no layout node itself; it resolves the zoneIcon painter and the zoneIconDescription
     * string and passes them, with the composer, to IconKt.d.
     */
    private static final Unit iconContent(Composer composer, int changed) {
        // Same skip rule as the other builders: for changed = 2 the test (2 & 3) != 2 is false, so
        // with the force bit clear the composer may skip and skipToGroupEnd runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-700400062, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.composables.ComposableSingletons$SoldaTixDetailScreenKt.lambda$-700400062.<anonymous> (SoldaTixDetailScreen.kt:355)");
            }
            // Both resources are resolved through the composer, so they follow the current
            // configuration and locale each time the body runs.
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.zoneIcon, composer, 0),
                    StringResources_androidKt.stringResource(ResourceIds2.zoneIconDescription, composer, 0), (Modifier) null, 0L, composer,
                    androidx.compose.ui.graphics.painter.Painter.$stable, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits one row node holding the rowContentIcon image and the rowContentText string in the row
     * text style; getRowPadding feeds both the row's modifier and the image's modifier.
     */
    private static final Unit rowContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1033526594, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.composables.ComposableSingletons$SoldaTixDetailScreenKt.lambda$-1033526594.<anonymous> (SoldaTixDetailScreen.kt:428)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The modifier chain is complete before the node is opened, so materializeModifier
            // below receives the whole chain.
            Modifier modifier = PaddingKt.n(SizeKt.h(companion, 0.0F, 1, (Object) null), DimensionsKt.getRowPadding());
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            // Start arrangement with centre vertical alignment: children sit from the start edge
            // in emission order and are centred on the row's cross axis.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
            Function0 factory = composeUiNode.getConstructor();
            // Emitting a node without an applier is not allowed, so invalidApplier is reached
            // before any node call in that case.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // createNode runs only while inserting; on recomposition useNode reattaches the
            // existing node so it is kept instead of rebuilt.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer composer1 = Updater.c(composer);
            // The setters run in order: policy, locals, key hash, deactivation assertion, then the
            // materialized modifier rather than the raw chain.
            Updater.i(composer1, measurePolicy, composeUiNode.getSetMeasurePolicy());
            Updater.i(composer1, compositionLocalMap, composeUiNode.getSetResolvedCompositionLocals());
            Updater.d(composer1, hashCode, composeUiNode.getSetCompositeKeyHash());
            Updater.g(composer1, composeUiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composer1, boxModifier, composeUiNode.getSetModifier());
            RowScopeInstance columnScope = RowScopeInstance.INSTANCE;
            // The image's modifier is built with getRowPadding, the same value as the row, whereas
            // headerContent uses getItemPadding in this slot.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.rowContentIcon, composer, 0), "",
                    PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getRowPadding(), 0.0F, 11, (Object) null), (Alignment) null,
                    null, 0.0F, null, composer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x30,
                    120);
            String text = StringResources_androidKt.stringResource(ResourceIds2.rowContentText, composer, 0);
            TextStyle textStyle = TypographyKt.getRowTextStyle(composer, 0);
            // The colour comes from ColorsKt.getTextColor without the composer, while the style is
            // read through the composer by getRowTextStyle.
            TextKt.j(text, (Modifier) null, ColorsKt.getTextColor(), null, 0L,
                    null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
            // endNode must follow both children; moving a child after it would emit that child as
            // a sibling of the row instead of inside it.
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
     * Same node sequence and image-plus-text shape as rowContent, but with the boxedContentIcon
     * image, the zoneSectionLabel string, and a modifier chain that also uses getSectionPadding.
     */
    private static final Unit boxedContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2130285519, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.composables.ComposableSingletons$SoldaTixDetailScreenKt.lambda$-2130285519.<anonymous> (SoldaTixDetailScreen.kt:489)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Built from the inside out: SizeKt.h on the companion, then PaddingKt.r with
            // getSectionPadding and getRowPadding, then PaddingKt.p with getSectionPadding.
            Modifier modifier = PaddingKt.p(PaddingKt.r(SizeKt.h(companion, 0.0F, 1, (Object) null), DimensionsKt.getSectionPadding(),
                            0.0F, DimensionsKt.getRowPadding(), 0.0F, 10, (Object) null), 0.0F,
                    DimensionsKt.getSectionPadding(), 1, (Object) null);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
            Function0 factory = composeUiNode.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer composer1 = Updater.c(composer);
            Updater.i(composer1, measurePolicy, composeUiNode.getSetMeasurePolicy());
            Updater.i(composer1, compositionLocalMap, composeUiNode.getSetResolvedCompositionLocals());
            Updater.d(composer1, hashCode, composeUiNode.getSetCompositeKeyHash());
            Updater.g(composer1, composeUiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composer1, boxModifier, composeUiNode.getSetModifier());
            RowScopeInstance columnScope = RowScopeInstance.INSTANCE;
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.boxedContentIcon, composer, 0), "",
                    PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getRowPadding(), 0.0F, 11, (Object) null), (Alignment) null,
                    null, 0.0F, null, composer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x30, 120);
            // zoneSectionLabel is shared with headerContent, so changing that string changes both
            // rows.
            String text = StringResources_androidKt.stringResource(ResourceIds2.zoneSectionLabel, composer, 0);
            TextStyle textStyle = TypographyKt.getRowTextStyle(composer, 0);
            TextKt.j(text, (Modifier) null, ColorsKt.getTextColor(), null, 0L,
                    null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached when the composer allows skipping; no node calls run, so the node from the
            // last composition stays as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Key -700400062 is also the trace key in iconContent. Static initializers run top to bottom,
     * but each field only holds a method reference, so defining it after the methods it uses is
     * fine.
     */
    private static Function2 zoneIcon = ComposableLambdaKt.composableLambdaInstance(-700400062, false,
            (Function2<Composer, Integer, Unit>) ZoneDetailScreenComposables::iconContent);

    // Row with a leading icon, a text filling the remaining width and a trailing icon
    private static final Unit headerContent(Composer composer, int changed) {
        // Same skip rule and trace pairing as the other builders.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(801760410, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.composables.ComposableSingletons$SoldaTixDetailScreenKt.lambda$801760410.<anonymous> (SoldaTixDetailScreen.kt:457)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = PaddingKt.n(SizeKt.h(companion, 0.0F, 1, (Object) null), DimensionsKt.getRowPadding());
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
            Function0 factory = composeUiNode.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer composer1 = Updater.c(composer);
            Updater.i(composer1, measurePolicy, composeUiNode.getSetMeasurePolicy());
            Updater.i(composer1, compositionLocalMap, composeUiNode.getSetResolvedCompositionLocals());
            Updater.d(composer1, hashCode, composeUiNode.getSetCompositeKeyHash());
            Updater.g(composer1, composeUiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composer1, boxModifier, composeUiNode.getSetModifier());
            // Used below as the receiver for RowScope.c when the text's modifier is built.
            RowScopeInstance columnScope = RowScopeInstance.INSTANCE;
            androidx.compose.ui.graphics.painter.Painter painter =
                    PainterResources_androidKt.painterResource(DrawableIds.headerContentIcon, composer, 0);
            // The leading image uses getItemPadding, unlike rowContent and boxedContent, which use
            // getRowPadding for the same slot.
            Modifier modifier2 = PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getItemPadding(), 0.0F, 11,
                    (Object) null);
            // The Painter stability flag is read once and reused for both images in this row.
            int imageFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
            ImageKt.Image(painter, "", modifier2, (Alignment) null, null,
                    0.0F, null, composer, imageFlags | 0x30, 120);
            String text = StringResources_androidKt.stringResource(ResourceIds2.zoneSectionLabel, composer, 0);
            TextStyle textStyle = TypographyKt.getRowTextStyle(composer, 0);
            long textColor = ColorsKt.getTextColor();
            // The text's modifier is built from columnScope and companion with 1.0F passed to
            // RowScope.c; it is the only child in this file built from the row scope.
            TextKt.j(text, RowScope.c(columnScope, companion, 1.0F, false, 2, (Object) null),
                    textColor, null, 0L,
                    null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
            // Third child, emitted after the text so it comes last in the row; it is given no
            // modifier.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.headerTrailingIcon, composer, 0), "",
                    (Modifier) null, (Alignment) null, null, 0.0F, null,
                    composer, imageFlags | 0x30, 124);
            // Closes the node after all three children, so the trailing image stays inside the
            // row.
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
     * Exposed by getSectionIcon with headerContent as its builder; key 801760410 matches that
     * builder's trace key.
     */
    private static Function2 sectionIcon = ComposableLambdaKt.composableLambdaInstance(801760410, false,
            (Function2<Composer, Integer, Unit>) ZoneDetailScreenComposables::headerContent);

    /**
     * Exposed by getSectionText with boxedContent as its builder; key -2130285519 matches that
     * builder's trace key.
     */
    private static Function2 sectionText = ComposableLambdaKt.composableLambdaInstance(-2130285519, false,
            (Function2<Composer, Integer, Unit>) ZoneDetailScreenComposables::boxedContent);

    /**
     * Returns the lambda that runs rowContent.
     */
    public final Function2 getHeader() {
        return header;
    }

    /**
     * Returns the lambda that runs boxedContent.
     */
    public final Function2 getSectionText() {
        return sectionText;
    }

    /**
     * Returns the lambda that runs iconContent.
     */
    public final Function2 getZoneIcon() {
        return zoneIcon;
    }

    /**
     * Returns the lambda that runs headerContent, the row with leading and trailing images.
     */
    public final Function2 getSectionIcon() {
        return sectionIcon;
    }
}
