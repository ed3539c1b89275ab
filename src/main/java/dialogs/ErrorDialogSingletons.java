/*
 * Provides two shared composable button-content lambdas for an error dialog, and each draws the
 * errorButtonText string resource in BodyLarge style. Both lambdas are built once when the class
 * loads and are handed out through the getters, so every caller receives the same instances.
 */
package dialogs;

import androidx.compose.foundation.layout.RowScope;

import animation.TypographyKt;

import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.resources.ResourceIds2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialogSingletons {
    /**
     * Singleton holder whose getters expose the static lambdas.
     */
    public static final ErrorDialogSingletons INSTANCE = new ErrorDialogSingletons();
    /**
     * Built in the static initializer, each lambda casts its untyped arguments and forwards them
     * to the private method that uses the same group key.
     */
    private static Function3 errorButtonContent = ComposableLambdaKt.composableLambdaInstance(1538145070, false,
            (Function3) (scope, composer, changed) -> errorButtonText((RowScope) scope, (Composer) composer, (Integer) changed));
    private static Function3 errorButtonContentAlt = ComposableLambdaKt.composableLambdaInstance(-840002611, false,
            (Function3) (scope, composer, changed) -> errorButtonTextAlt((RowScope) scope, (Composer) composer, (Integer) changed));

    /**
     * Uses the RowScope receiver only for the null check. It runs unless changed & 17 equals 16,
     * and then it emits the errorButtonText resource with default text arguments and the BodyLarge
     * style.
     */
    private static final Unit errorButtonText(RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1538145070, changed, -1, "com.belsanex.tmbmobile.ui.baseComposables.dialogs.ComposableSingletons$ErrorDialogKt.lambda$1538145070.<anonymous> (ErrorDialog.kt:128)");
            }
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.errorButtonText, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyLarge(composer, 0), composer, 0, 0, 131070);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Produces the same output as errorButtonText but under its own group key, so the two lambdas
     * keep separate identities in the composition.
     */
    private static final Unit errorButtonTextAlt(RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-840002611, changed, -1, "com.belsanex.tmbmobile.ui.baseComposables.dialogs.ComposableSingletons$ErrorDialogKt.lambda$-840002611.<anonymous> (ErrorDialog.kt:180)");
            }
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.errorButtonText, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyLarge(composer, 0), composer, 0, 0, 131070);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared instance, which is assigned when the class loads and is never reassigned
     * in this class.
     */
    public final Function3 getErrorButtonContentAlt() {
        return errorButtonContentAlt;
    }

    public final Function3 getErrorButtonContent() {
        return errorButtonContent;
    }
}
