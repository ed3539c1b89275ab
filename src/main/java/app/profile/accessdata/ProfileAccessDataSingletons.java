/*
 * Holds one shared composable lambda that draws a password section. The section is a column with a
 * label, a constant dotted mask in place of a value, and an end-aligned row with an action text
 * and an icon. The lambda is created once when the class is initialised and handed out by
 * getPasswordSectionLambda, so every caller receives the same instance. Its body opens the column
 * node, emits the two texts, nests the row node inside, and then closes both nodes, the row first.
 */
package app.profile.accessdata;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.text.StringsKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

import shrunk.androidx.compose.material.TextKt;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * Singleton holder; INSTANCE only exposes the getter below.
 */
public final class ProfileAccessDataSingletons {
    public static final ProfileAccessDataSingletons INSTANCE = new ProfileAccessDataSingletons();
    /**
     * Built with composableLambdaInstance outside any composition, so it lives as long as the
     * class. Its key matches the one used in the trace call of accessDataContent.
     */
    private static Function2 passwordSectionLambda = ComposableLambdaKt.composableLambdaInstance(-1644884932, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ProfileAccessDataSingletons.accessDataContent((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    // Column with the password label, a masked value and a row with an action text and icon
    private static final Unit accessDataContent(Composer $composer, int $changed) {
        // The lambda takes no parameters of its own. It skips only when $changed reports its bits
        // 3 as 2 and the composer does not force a run.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1644884932, $changed, -1, "com.example.transitapp.ui.menu.profile.accessData.composables.ComposableSingletons$ProfileAccessDataScreenKt.lambda$-1644884932.<anonymous> (ProfileAccessDataScreen.kt:294)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion companion2 = Alignment.Companion;
            // The outer column uses top arrangement and start alignment, with plain
            // Modifier.Companion as its modifier.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, companion2.getStart(), $composer, 0);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier($composer, companion);
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0 constructor = companion3.getConstructor();
            // A missing applier is reported through invalidApplier before the column node is
            // started.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // A new column node is created only on the first pass; later passes reuse it and just
            // update its properties.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer nodeComposer = Updater.c($composer);
            Updater.i(nodeComposer, measurePolicyColumnMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.i(nodeComposer, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Updater.d(nodeComposer, currentCompositeKeyHash, companion3.getSetCompositeKeyHash());
            Updater.g(nodeComposer, companion3.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeComposer, modifierMaterialize, companion3.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The label text comes from the passwordLabel string resource.
            String strStringResource = StringResources_androidKt.stringResource(ResourceIds2.passwordLabel, $composer, 0);
            TextStyle bodySmall = TypographyKt.getBodySmall($composer, 0);
            long outline = ColorsKt.getOutline();
            Modifier.Companion companion4 = Modifier.Companion;
            Modifier labelModifier = PaddingKt.r(PaddingKt.p(SizeKt.h(companion4, 0.0f, 1, null), DimensionsKt.getSpacing16(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing16(), 0.0f, 0.0f, 13, null);
            // The label is drawn in the outline colour with bodySmall. The text after it is a
            // constant of twelve '·' characters, drawn in the error colour with bodyLarge.
            TextKt.i(strStringResource, labelModifier, outline, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, $composer, 0, 0, 65528);
            // The password itself is never shown, only a fixed mask
            TextKt.i(StringsKt.repeat("·", 12), PaddingKt.r(PaddingKt.p(SizeKt.h(companion4, 0.0f, 1, null), DimensionsKt.getSpacing16(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing4(), 0.0f, 0.0f, 13, null), ColorsKt.getError(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyLarge($composer, 0), $composer, 0, 0, 65528);
            // The row packs its children at the end and centres them vertically. It is opened
            // while the column node is still open, so it becomes the column's third child.
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getEnd();
            Alignment.Vertical verticalAlignment = companion2.getCenterVertically();
            Modifier rowModifier = PaddingKt.r(PaddingKt.p(SizeKt.h(companion4, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing16(), 1, null), 0.0f, 0.0f, DimensionsKt.getSpacing20(), 0.0f, 11, null);
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer, 54);
            // The key hash and locals are read again here for the row, which is a separate node
            // from the column.
            int currentCompositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap currentCompositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier($composer, rowModifier);
            Function0 constructor2 = companion3.getConstructor();
            // Same applier check, this time for the nested row node.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor2);
            } else {
                $composer.useNode();
            }
            Composer nodeComposer2 = Updater.c($composer);
            Updater.i(nodeComposer2, measurePolicyRowMeasurePolicy, companion3.getSetMeasurePolicy());
            Updater.i(nodeComposer2, currentCompositionLocalMap2, companion3.getSetResolvedCompositionLocals());
            Updater.d(nodeComposer2, currentCompositeKeyHash2, companion3.getSetCompositeKeyHash());
            Updater.g(nodeComposer2, companion3.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeComposer2, modifierMaterialize2, companion3.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The action label comes from passwordActionLabel and is drawn in the textPrimary
            // colour with bodySmall.
            String strStringResource2 = StringResources_androidKt.stringResource(ResourceIds2.passwordActionLabel, $composer, 0);
            TextStyle bodySmall2 = TypographyKt.getBodySmall($composer, 0);
            TextKt.i(strStringResource2, PaddingKt.r(companion4, 0.0f, 0.0f, DimensionsKt.getSpacing2(), 0.0f, 11, null), ColorTokensKt.getTextPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall2, $composer, 384, 0, 65528);
            // The passwordActionIcon image follows the label in the row, with an empty string as
            // its content description.
            Painter painterPainterResource = PainterResources_androidKt.painterResource(DrawableIds.passwordActionIcon, $composer, 0);
            ImageKt.Image(painterPainterResource, "", null, null, null, 0.0f, null, $composer, Painter.$stable | 48, 124);
            // The first endNode closes the row and the second closes the column. Dropping or
            // reordering either one would leave the node tree unbalanced.
            $composer.endNode();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the one static lambda; calling it creates no new instance.
     */
    public final Function2 getPasswordSectionLambda() {
        return passwordSectionLambda;
    }
}
