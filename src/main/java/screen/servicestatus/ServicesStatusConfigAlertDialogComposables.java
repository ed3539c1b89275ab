/*
 * Holds three fixed pieces of Compose content for a service-status configuration dialog as static
 * lambdas created once when the class loads: the dialog body and the labels of two text buttons.
 * The body is a column holding a row with an icon and an error-coloured title, then an
 * error-coloured message and a secondary-coloured note, all read from string resources. Each
 * button label reads one string resource in the border-strong colour. Callers reach the lambdas
 * through the getters on INSTANCE, and each render method checks its changed bits before emitting
 * anything.
 */
package screen.servicestatus;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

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
import app.resources.ResourceIds2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

import app.composables.ColorTokensKt;

public final class ServicesStatusConfigAlertDialogComposables {

    /**
     * The getters are instance methods, so this single instance is how callers reach the static
     * lambdas.
     */
    public static final ServicesStatusConfigAlertDialogComposables INSTANCE = new ServicesStatusConfigAlertDialogComposables();

    /**
     * The key -175188165 is repeated in the traceEventStart call inside renderButtonTextOne. Change both
     * together.
     */
    private static Function3 buttonTextOne = ComposableLambdaKt.composableLambdaInstance(-175188165, false,
            (Function3) (scope, composer, changed) -> renderButtonTextOne((RowScope) scope, (Composer) composer, (Integer) changed));

    /**
     * The key -1900030403 is also passed to traceEventStart in renderButtonTextTwo, so change both
     * together; false creates the lambda without tracking.
     */
    private static Function3 buttonTextTwo = ComposableLambdaKt.composableLambdaInstance(-1900030403, false,
            (Function3) (scope, composer, changed) -> renderButtonTextTwo((RowScope) scope, (Composer) composer, (Integer) changed));

    /**
     * The key 2117337027 must match the one passed to traceEventStart in renderStatusDialogContent.
     */
    private static Function2 statusDialogContent = ComposableLambdaKt.composableLambdaInstance(2117337027, false,
            (Function2) (composer, changed) -> renderStatusDialogContent((Composer) composer, (Integer) changed));

    /**
     * The body takes no arguments, so the decision rests on bits 0-1 of i: 2 with the force bit
     * clear allows a skip, and any other value runs the body.
     */
    private static final Unit renderStatusDialogContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2117337027, i, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ComposableSingletons$ServicesStatusConfigAlertDialogKt.lambda$2117337027.<anonymous> (ServicesStatusConfigAlertDialog.kt:70)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnPadding = PaddingKt.p(companion, 0.0F, DimensionsKt.getSpacing16(), 1, null);
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignments.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Two layout nodes are opened in nesting order, the column first and then the row
            // inside it; the column stacks from the top and centres children horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, composer, 48);
            int cacheHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnPadding);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Column node: created on first composition and reused afterwards, with its properties
            // set before any child is emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composer3 = Updater.c(composer);
            Updater.i(composer3, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(composer3, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(composer3, cacheHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(composer3, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composer3, columnModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier rowPadding = PaddingKt.p(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing24(), 0.0F, 2, null);
            Alignment.Vertical verticalAlignment = alignments.getCenterVertically();
            // The row arranges from the start and centres vertically, so the icon and the title
            // share one line.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 48);
            int cacheHash2 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowPadding);
            Function0 constructor2 = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Row node opened inside the column; from here until the next endNode, emitted content
            // becomes a child of the row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer composer5 = Updater.c(composer);
            Updater.i(composer5, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(composer5, currentCompositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(composer5, cacheHash2, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(composer5, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composer5, rowModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The default mask 120 leaves alignment, content scale, alpha and colour filter at
            // Image's defaults.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.configAlertIcon, composer, 0), "", PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null), null, null, 0.0F,
                    null, composer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x30, 120);
            String strStringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.configDialogTitle, composer, 0);
            TextStyle titleLargeBold = TypographyKt.getTitleLargeBold(composer, 0);
            TextKt.j(strStringResource, companion, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLargeBold, composer, 48,
                    0, 131064);
            // This endNode closes the row, so the message and note that follow become children of
            // the column below the icon and title; moving it would change which node they belong
            // to.
            composer.endNode();
            // Message and note both read fixed string resources and differ in colour and style:
            // error with body-large-bold for the message, the secondary text token with
            // body-medium for the note.
            String strStringResource2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.configDialogMessage, composer, 0);
            TextStyle bodyLargeBold = TypographyKt.getBodyLargeBold(composer, 0);
            long error2 = ColorsKt.getError();
            Modifier fillMaxWidth = SizeKt.h(companion, 0.0F, 1, null);
            float f3 = DimensionsKt.getSpacing16();
            TextKt.j(strStringResource2, PaddingKt.r(fillMaxWidth, DimensionsKt.getSpacing24(), f3, DimensionsKt.getSpacing24(), 0.0F, 8, null), error2, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, bodyLargeBold, composer, 0, 0, 131064);
            String strStringResource3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.configDialogNote, composer, 0);
            TextStyle bodyMedium = TypographyKt.getBodyMedium(composer, 0);
            long noteColor = ColorTokensKt.getTextSecondary();
            float f4 = DimensionsKt.getSpacing16();
            TextKt.j(strStringResource3, PaddingKt.r(companion, DimensionsKt.getSpacing24(), f4, DimensionsKt.getSpacing24(), 0.0F, 8, null), noteColor, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, bodyMedium, composer, 384, 0, 131064);
            // Closes the column; the number of endNode calls must equal the two startReusableNode
            // calls above.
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
     * The RowScope receiver must be non-null, and a null one throws before anything is emitted.
     */
    private static final Unit renderButtonTextOne(RowScope textButtonScope, Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
        // 0x11 covers bit 0 and bit 4. With i = 16 the composer may skip, while i = 17 or i = 0
        // runs the body.
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-175188165, i, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ComposableSingletons$ServicesStatusConfigAlertDialogKt.lambda$-175188165.<anonymous> (ServicesStatusConfigAlertDialog.kt:62)");
            }
            // Dismiss label: the configDialogDismiss string in the border-strong colour with the
            // body-large-bold style.
            TextKt.j(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.configDialogDismiss, composer, 0), null, ColorsKt.getBorderStrong(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, TypographyKt.getBodyLargeBold(composer, 0), composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Differs from renderButtonTextOne only in its key and in reading configDialogConfirm.
     */
    private static final Unit renderButtonTextTwo(RowScope textButtonScope, Composer composer, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1900030403, i, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ComposableSingletons$ServicesStatusConfigAlertDialogKt.lambda$-1900030403.<anonymous> (ServicesStatusConfigAlertDialog.kt:51)");
            }
            TextKt.j(androidx.compose.ui.res.StringResources_androidKt.stringResource(ResourceIds2.configDialogConfirm, composer, 0), null, ColorsKt.getBorderStrong(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, TypographyKt.getBodyLargeBold(composer, 0), composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the same static object every time, so a composable receiving it sees an
     * identical instance across recompositions.
     */
    public final Function3 getButtonTextOne() {
        return buttonTextOne;
    }

    public final Function3 getButtonTextTwo() {
        return buttonTextTwo;
    }

    public final Function2 getStatusDialogContent() {
        return statusDialogContent;
    }
}
