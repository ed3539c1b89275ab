/*
 * Holds three composable lambdas created once in the static initializer and exposed through a
 * single instance. buttonLambda draws the confirm label used by the button in
 * CardReaderErrorDialog, contentLambda draws a row with an icon and a bold title, and dialogLambda
 * composes a whole ErrorDialog with a do-nothing dismiss and a confirm callback that prints the
 * checkbox value. Each lambda body checks its changed flags, starts a trace under its own key,
 * emits content, or skips to the group end.
 */
package cardreader.dialog;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.layout.MeasurePolicy;

import animation.ColorsKt;
import animation.TypographyKt;
import animation.DimensionsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

public final class CardReaderErrorDialogComposables {
    public static final CardReaderErrorDialogComposables instance = new CardReaderErrorDialogComposables();

    /**
     * Assigned once in the static block; the getters return these same objects, so every dialog
     * composition reuses one lambda per slot.
     */
    private static Function3 buttonLambda;

    private static Function2 contentLambda;

    private static Function2 dialogLambda;

    static {
        // Each integer key here reappears in the traceEventStart call of the matching body below. Keep
        // each pair equal when editing.
        buttonLambda = ComposableLambdaKt.composableLambdaInstance(-2044381243, false,
                (Function3) (scope, composer, changed) -> textButtonContent((RowScope) scope, (Composer) composer, (Integer) changed));
        contentLambda = ComposableLambdaKt.composableLambdaInstance(1619794718, false,
                (Function2) (composer, changed) -> cardReaderContent((Composer) composer, (Integer) changed));
        // Composing dialogLambda shows a complete ErrorDialog that uses the two fixed callbacks
        // built in dialogContent.
        dialogLambda = ComposableLambdaKt.composableLambdaInstance(1136397772, false,
                (Function2) (composer, changed) -> dialogContent((Composer) composer, (Integer) changed));
    }

    /**
     * Composes ErrorDialog with two remembered callbacks, a dismiss action that does nothing and a
     * confirm action that prints the flag, both built on first composition only.
     */
    private static final Unit dialogContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1136397772, i, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.composables.ComposableSingletons$NtiuCardReaderErrorReadingDialogKt.lambda$1136397772.<anonymous> (NtiuCardReaderErrorReadingDialog.kt:123)");
            }
            Object value = composer.rememberedValue();
            // A new lambda is built only when C() returns the Composer.Companion.getEmpty() marker. Otherwise the
            // earlier value from C() is reused.
            if (value == Composer.Companion.getEmpty()) {
                value = (Function0) () -> noOpAction();
                composer.updateRememberedValue(value);
            }
            Function0 onDismissRequest = (Function0) value;

            // Second remembered slot, read right after the first; slots are matched by position,
            // so the order of the two rememberedValue calls must not change.
            Object value2 = composer.rememberedValue();
            if (value2 == Composer.Companion.getEmpty()) {
                value2 = (Function1) (confirmed) -> logConfirmation((Boolean) confirmed);
                composer.updateRememberedValue(value2);
            }

            // Flags 54 mark both callbacks as already known: 54 & 6 and 54 & 48 are non-zero, so
            // ErrorDialog skips both changedInstance checks, and 54 & 19 = 18 lets it skip when
            // nothing else forces a run.
            CardReaderErrorDialog.ErrorDialog(onDismissRequest, (Function1) value2, composer, 54);

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit noOpAction() {
        return Unit.INSTANCE;
    }

    /**
     * Prints the fixed prefix followed by the value to standard output, so confirmed = true yields
     * text ending in ": true".
     */
    private static final Unit logConfirmation(boolean confirmed) {
        String message = "Confirmado. No mostrar de nuevo: " + confirmed;
        System.out.println((Object) message);
        return Unit.INSTANCE;
    }

    /**
     * One vertically centered row with the dialog icon followed by the bold title string; it emits
     * a single node, so one endNode closes it.
     */
    private static final Unit cardReaderContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1619794718, i, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.composables.ComposableSingletons$NtiuCardReaderErrorReadingDialogKt.lambda$1619794718.<anonymous> (NtiuCardReaderErrorReadingDialog.kt:47)");
            }

            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);

            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillWidth);
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
            Function0 constructor = composeUiNode.getConstructor();

            if (composer.getApplier() == null) androidx.compose.runtime.ComposablesKt.invalidApplier();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Composer composer1 = Updater.c(composer);
            Updater.i(composer1, rowPolicy, composeUiNode.getSetMeasurePolicy());
            Updater.i(composer1, locals, composeUiNode.getSetResolvedCompositionLocals());
            Updater.d(composer1, hashCode, composeUiNode.getSetCompositeKeyHash());
            Updater.g(composer1, composeUiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composer1, materialized, composeUiNode.getSetModifier());

            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            // The icon gets a null content description, so it carries no accessibility label;
            // spacingLarge feeds the padding between icon and title.
            ImageKt.Image(
                    PainterResources_androidKt.painterResource(DrawableIds.dialogIcon, composer, 0),
                    null,
                    PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.spacingLarge(), 0.0F, 11, null),
                    null,
                    null,
                    0.0F,
                    null,
                    composer,
                    androidx.compose.ui.graphics.painter.Painter.$stable | 0x30,
                    120
            );

            String title = StringResources_androidKt.stringResource(ResourceIds2.title, composer, 0);
            TextStyle style = TypographyKt.getBodyLarge(composer, 0);

            // Bold weight is passed directly, while the rest of the look comes from getBodyLarge.
            TextKt.j(
                    title,
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    androidx.compose.ui.text.font.FontWeight.Companion.getBold(),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    1572864,
                    0,
                    131006
            );

            // Closes the row node opened by startReusableNode above.
            composer.endNode();

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * textButtonScope is the RowScope supplied by the button and is only null-checked here.
     */
    private static final Unit textButtonContent(RowScope textButtonScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");

        // Mask 0x11 tests bits 0 and 4: i = 16 gives 16 == 16 and lets the composer skip, while i
        // = 0 or 17 runs the body.
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-2044381243, i, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.cardReader.composables.ComposableSingletons$NtiuCardReaderErrorReadingDialogKt.lambda$-2044381243.<anonymous> (NtiuCardReaderErrorReadingDialog.kt:107)");
            }

            // The label is resolved from confirmButtonText on each run, so it follows the current
            // resources.
            String text = StringResources_androidKt.stringResource(ResourceIds2.confirmButtonText, composer, 0);
            TextStyle style = TypographyKt.getLabelLarge(composer, 0);

            // The text color is the fixed accent color rather than a theme color, with labelLarge
            // typography.
            TextKt.j(
                    text,
                    null,
                    ColorsKt.getAccent(),
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    0,
                    131066
            );

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Read by confirmButton in CardReaderErrorDialog as the TextButton content.
     */
    public final Function3 getButtonLambda() {
        return buttonLambda;
    }

    /**
     * Read by ErrorDialog as the header lambda passed next to its body lambda.
     */
    public final Function2 getContentLambda() {
        return contentLambda;
    }
}
