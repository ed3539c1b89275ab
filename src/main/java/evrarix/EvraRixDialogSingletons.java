/*
 * Holds two composable lambdas, each built once as a static field, that each draw one dialog
 * action label taken from a string resource inside a RowScope. The getters hand out these same
 * instances, so callers get a stable lambda instead of a new one on each composition.
 */
package evrarix;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.resources.StringIds;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class EvraRixDialogSingletons {
    public static final EvraRixDialogSingletons INSTANCE = new EvraRixDialogSingletons();
    /**
     * Both lambdas are created when the class loads, with fixed keys and tracking turned off. Each
     * Function3 receives the RowScope, the composer and the change flags, and forwards them to its
     * static body.
     */
    private static Function3 firstTextLambda = ComposableLambdaKt.composableLambdaInstance(-359576243, false,
            (Function3) (scope, composer, changed) -> firstTextLambda$lambda$0((RowScope) scope, (Composer) composer, (Integer) changed));
    private static Function3 secondTextLambda = ComposableLambdaKt.composableLambdaInstance(1534757643, false,
            (Function3) (scope, composer, changed) -> secondTextLambda$lambda$1((RowScope) scope, (Composer) composer, (Integer) changed));

    /**
     * Draws the first action label; the RowScope is only null-checked. (i & 17) != 16 runs the
     * body unless the scope slot reads unchanged (16) and bit 0 is clear, so i = 16 skips to the
     * group end.
     */
    private static final Unit firstTextLambda$lambda$0(RowScope TextButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-359576243, i, -1, "com.belsanex.tmbmobile.ui.lines.bus.composables.ComposableSingletons$EvraRixDialogKt.lambda$-359576243.<anonymous> (EvraRixDialog.kt:62)");
            }
            TextKt.j(StringResources_androidKt.stringResource(StringIds.evraRixDialogFirstAction, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Works the same way as the first lambda, but with the second action string.
     */
    private static final Unit secondTextLambda$lambda$1(RowScope TextButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1534757643, i, -1, "com.belsanex.tmbmobile.ui.lines.bus.composables.ComposableSingletons$EvraRixDialogKt.lambda$1534757643.<anonymous> (EvraRixDialog.kt:67)");
            }
            TextKt.j(StringResources_androidKt.stringResource(StringIds.evraRixDialogSecondAction, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Both getters return the shared static instance rather than a new lambda.
     */
    public final Function3 getFirstTextLambda() {
        return firstTextLambda;
    }

    public final Function3 getSecondTextLambda() {
        return secondTextLambda;
    }
}
