/*
 * Holds one shared composable lambda that takes no parameters and emits no UI. getEmptyLambda
 * returns it, so every caller gets the same instance, created once when the class loads.
 */
package sytavo;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class SytaVoSingletons {
    public static final SytaVoSingletons INSTANCE = new SytaVoSingletons();
    private static Function2 emptyLambda = ComposableLambdaKt.composableLambdaInstance(-476982010, false,
            (Function2) (composer, changed) -> emptyLambdaContent((Composer) composer, (Integer) changed));

    private static final Unit emptyLambdaContent(Composer $composer, int $changed) {
        // When the body runs, its only work is a trace start and end while tracing is active.
        // Otherwise the composer skips to the group's end.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-476982010, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo.composables.ComposableSingletons$SytaVoScreenKt.lambda$-476982010.<anonymous> (SytaVoScreen.kt:241)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getEmptyLambda() {
        return emptyLambda;
    }
}
