/*
 * Holds three composable lambdas that are built once at class initialisation and returned by
 * getters, so callers get the same instance on every call. Two of them pass a string resource,
 * bold weight and TypographyKt's label-large style to TextKt.j, and they differ only in the
 * resource id. The third only starts and ends a trace event and emits nothing. Each lambda is
 * created under the same key that its trace event uses, with the tracking argument set to false.
 */
package app.telrafen.composables;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import animation.TypographyKt;

import kotlin.Unit;

import app.resources.ResourceIds2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class TelraFenSuccessDialogSingletons {
    /**
     * Shared instance through which callers reach the getters.
     */
    public static final TelraFenSuccessDialogSingletons INSTANCE = new TelraFenSuccessDialogSingletons();

    /**
     * The block receives the RowScope receiver, the composer and the change flags, and forwards
     * them to buildFirstButton.
     */
    private static Function3 
        firstButtonContent = ComposableLambdaKt.composableLambdaInstance(2141985426, false, 
                                (Function3) ((scope, composer, changed) 
                                    -> buildFirstButton((RowScope) scope, (Composer) composer, (Integer) changed)
                                )
                );

    private static Function3 
        secondButtonContent = ComposableLambdaKt.composableLambdaInstance(67327035, false, 
                                (Function3) ((scope, composer, changed) 
                                    -> buildSecondButton((RowScope) scope, (Composer) composer, (Integer) changed) 
                                )
                );
            
    /**
     * Unlike the two button contents, this lambda takes no scope, only the composer and the flags.
     */
    private static Function2 
        emptyContent = ComposableLambdaKt.composableLambdaInstance(-898870639, false, 
                                (Function2) ((composer, changed) 
                                    -> buildEmptyContent((Composer) composer, (Integer) changed) 
                                )
                );

    /**
     * 17 keeps bit 16 and bit 1, so the body is skipped only when bit 16 is set and bit 1 is
     * clear; bit 1 is also passed on to shouldExecute.
     */
    private static final Unit buildFirstButton(
        RowScope $this$TextButton, 
        Composer composer, 
        int changed) {

        // The RowScope receiver must not be null, even though the body never uses it.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2141985426, changed, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.ComposableSingletons$TelraFenSuccessDialogKt.lambda$2141985426.<anonymous> (TelraFenSuccessDialog.kt:67)");
            }
            // The label is read from successFirstButtonText through the composer, so it follows
            // the resources in effect at composition.
            TextKt.j(
                StringResources_androidKt.stringResource(ResourceIds2.successFirstButtonText, composer, 0), 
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
                TypographyKt.getLabelLarge(composer, 0), 
                composer, 
                1572864, 
                0,
                131006
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same as buildFirstButton except that the label comes from sharedButtonText, which the first
     * content in TelraFenUnlockDialogSingletons also uses.
     */
    private static final Unit buildSecondButton(
        RowScope $this$TextButton, 
        Composer composer, 
        int changed) {

        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(67327035, changed, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.ComposableSingletons$TelraFenSuccessDialogKt.lambda$67327035.<anonymous> (TelraFenSuccessDialog.kt:77)");
            }

            TextKt.j(
                StringResources_androidKt.stringResource(ResourceIds2.sharedButtonText, composer, 0),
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
                TypographyKt.getLabelLarge(composer, 0), 
                composer, 
                1572864, 
                0,
                131006
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Flags masked by 3 and equal to 2 skip it. When it runs it only marks trace start and end, so
     * whatever slot it fills stays empty.
     */
    private static final Unit buildEmptyContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-898870639, changed, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.ComposableSingletons$TelraFenSuccessDialogKt.lambda$-898870639.<anonymous> (TelraFenSuccessDialog.kt:86)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the field built at class initialisation, never a new lambda.
     */
    public final Function2 getEmptyContent() {
        return emptyContent;
    }

    public final Function3 getFirstButtonContent() {
        return firstButtonContent;
    }

    public final Function3 getSecondButtonContent() {
        return secondButtonContent;
    }
}
