/*
 * Builds composable lambdas once in static fields, so the dialog's button labels and content keep
 * the same lambda instances across recompositions. Each lambda delegates to a private static body.
 * That body first asks the Composer whether it must run, and otherwise skips to the end of its
 * group. The two button bodies draw a bold label from a string resource in the theme's labelLarge
 * style. The content body remembers three no-op callbacks and hands them to
 * TelraFenQRCodeInputDialog.
 */
package app.telrafen.composables;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.StringResources_androidKt;

import app.resources.ResourceIds2;

import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cached composable lambdas used by the scan bike QR code input dialog.
 */
public final class TelraFenQrComposableSingletons {
    public static final TelraFenQrComposableSingletons INSTANCE = new TelraFenQrComposableSingletons();

    /**
     * Each lambda is created with a fixed int key, and its body passes the same key to
     * traceEventStart, so the key and the trace label stay paired.
     */
    private static Function3 textButtonOne = ComposableLambdaKt.composableLambdaInstance(-1820039241, false,
            (Function3) (rowScope, composer, changed) -> textButtonOneContent((RowScope) rowScope, (Composer) composer, (Integer) changed));
    private static Function3 textButtonTwo = ComposableLambdaKt.composableLambdaInstance(686692064, false,
            (Function3) (rowScope, composer, changed) -> textButtonTwoContent((RowScope) rowScope, (Composer) composer, (Integer) changed));
    private static Function2 emptyContent = ComposableLambdaKt.composableLambdaInstance(483485238, false,
            (Function2) (composer, changed) -> emptyContentBody((Composer) composer, (Integer) changed));
    private static Function2 inputDialogContent = ComposableLambdaKt.composableLambdaInstance(634636542, false,
            (Function2) (composer, changed) -> inputDialogContentBody((Composer) composer, (Integer) changed));

    /**
     * This body does no drawing, so when it executes it only opens and closes an optional trace
     * section.
     */
    private static final Unit emptyContentBody(Composer composer, int changed) {
        // The low bit of changed forces execution. When the two low bits equal 2, no parameter
        // changed and the group is skipped instead of redrawn.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace start and end are both guarded by isTraceInProgress, so tracing costs nothing
            // when no trace is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(483485238, changed, -1, "com.example.transitapp.ui.caldatro.telraFenQR.composables.ComposableSingletons$TelraFenQRCodeInputDialogKt.lambda$483485238.<anonymous> (TelraFenQRCodeInputDialog.kt:102)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit inputDialogContentBody(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(634636542, changed, -1, "com.example.transitapp.ui.caldatro.telraFenQR.composables.ComposableSingletons$TelraFenQRCodeInputDialogKt.lambda$634636542.<anonymous> (TelraFenQRCodeInputDialog.kt:220)");
            }
            // On the first composition rememberedValue returns the Empty marker, so the lambda is
            // created and stored. Later recompositions read the stored instance back, so the
            // dialog receives identical callbacks.
            Object rememberedFirst = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedFirst == companion.getEmpty()) {
                rememberedFirst = (Function0) () -> firstCallbackNoOp();
                composer.updateRememberedValue(rememberedFirst);
            }
            Function0 function0 = (Function0) rememberedFirst;
            // Remembered slots are read in call order, so these three lookups must stay in the
            // same order. Reordering them would hand each slot a value of the wrong type.
            Object rememberedSecond = composer.rememberedValue();
            if (rememberedSecond == companion.getEmpty()) {
                rememberedSecond = (Function0) () -> secondCallbackNoOp();
                composer.updateRememberedValue(rememberedSecond);
            }
            Function0 function02 = (Function0) rememberedSecond;
            Object rememberedText = composer.rememberedValue();
            if (rememberedText == companion.getEmpty()) {
                rememberedText = (Function1) value -> textCallbackNoOp((String) value);
                composer.updateRememberedValue(rememberedText);
            }
            // The callbacks are passed in the order first no-op, second no-op, then the String
            // callback, matching the dialog's parameter order.
            TelraFenQRCodeInputDialogKt.TelraFenQRCodeInputDialog(function0, function02, (Function1) rememberedText, composer, 438);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // No-op callbacks passed to the dialog
    private static final Unit firstCallbackNoOp() {
        return Unit.INSTANCE;
    }

    private static final Unit secondCallbackNoOp() {
        return Unit.INSTANCE;
    }

    private static final Unit textCallbackNoOp(String it) {
        // Throws if the dialog ever passes a null string, even though the value is otherwise
        // ignored.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    private static final Unit textButtonTwoContent(RowScope TextButton, Composer composer, int changed) {
        // The RowScope receiver is only null-checked. The label does not use row-specific
        // modifiers.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Mask 17 covers the force bit and the receiver's change bits. A result of 16 means
        // nothing changed and execution is not forced, so the text is not redrawn.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(686692064, changed, -1, "com.example.transitapp.ui.caldatro.telraFenQR.composables.ComposableSingletons$TelraFenQRCodeInputDialogKt.lambda$686692064.<anonymous> (TelraFenQRCodeInputDialog.kt:83)");
            }
            // Sets only the resource string, bold weight and labelLarge typography. The theme is
            // read through the composer, so a theme change recomposes the label.
            TextKt.Text(StringResources_androidKt.stringResource(ResourceIds2.secondTextButtonLabel, composer, 0), null, 0L, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge(), composer, 1572864, 0, 131006);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit textButtonOneContent(RowScope TextButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1820039241, changed, -1, "com.example.transitapp.ui.caldatro.telraFenQR.composables.ComposableSingletons$TelraFenQRCodeInputDialogKt.lambda$-1820039241.<anonymous> (TelraFenQRCodeInputDialog.kt:67)");
            }
            // Same rendering as textButtonTwoContent, but it draws firstTextButtonLabel.
            TextKt.Text(StringResources_androidKt.stringResource(ResourceIds2.firstTextButtonLabel, composer, 0), null, 0L, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge(), composer, 1572864, 0, 131006);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared instance, so repeated calls yield the same lambda object.
     */
    public final Function3 getTextButtonOne() {
        return textButtonOne;
    }

    public final Function2 getEmptyContent() {
        return emptyContent;
    }

    public final Function3 getTextButtonTwo() {
        return textButtonTwo;
    }
}
