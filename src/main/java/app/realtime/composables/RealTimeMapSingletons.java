/*
 * Holds one composable lambda, created when the class is loaded, that draws nothing and only
 * starts and ends a trace event when tracing is on. getCachedLambda returns that same instance
 * every time, so each caller gets one shared lambda object.
 */
package app.realtime.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final public class RealTimeMapSingletons {
    public static final RealTimeMapSingletons instance = new RealTimeMapSingletons();
    /**
     * The lambda is created with key 531611462, which matches its trace event, and as not tracked
     * (false).
     */
    private static Function2 cachedLambda = ComposableLambdaKt.composableLambdaInstance(531611462, false, (Function2) (given0, given1) -> cachedLambda$lambda$0((Composer) given0, ((Integer) given1).intValue()));

    private static Unit cachedLambda$lambda$0(Composer composer, int changed) {
        // Bits 0 and 1 of changed decide the run: a value of 2 with bit 0 clear skips, and any
        // other value runs. The run itself only opens and closes a trace event.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(531611462, changed, -1, "com.example.transit.ui.realTime.composables.main.ComposableSingletons$RealTimeMapKt.lambda$531611462.<anonymous> (RealTimeMap.kt:53)");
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
     * This returns the static field, so every call sees the instance created when the class was
     * loaded.
     */
    public final Function2 getCachedLambda() {
        return cachedLambda;
    }
}
