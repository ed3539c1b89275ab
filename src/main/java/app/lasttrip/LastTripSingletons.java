/*
 * Holds one prebuilt composable lambda that draws the header row of the last-trip list. It is
 * created once, when the class loads, and buildTripList adds it as the list's header item.
 */
package app.lasttrip;

import app.resources.ResourceIds2;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import ntiu.historic.composables.NtiuHistoricGroupHeaderKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class LastTripSingletons {

    public static final LastTripSingletons INSTANCE = new LastTripSingletons();

    /**
     * The lambda receives the lazy item scope, the composer and the change flags, and it never
     * reads the scope.
     */
    private static Function3 lastTripItemContent =
        ComposableLambdaKt.composableLambdaInstance(
        -1129355627,
        false,
        (Function3<LazyItemScope, Composer, Integer, Unit>) (it, composer, changed) -> {
            // When (changed & 17) equals 16, the first argument is false and the composer may skip
            // to the group end. For example, changed 0 gives 0, which is not 16, so the header is
            // drawn.
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                // Trace start and trace end are each guarded by the same in-progress check, so
                // they stay paired.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1129355627,
                        changed,
                        -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.lastTrip.composables.ComposableSingletons$NtiuLastTripScreenKt.lambda$-1129355627.<anonymous> (NtiuLastTripScreen.kt:119)"
                    );
                }

                // The header text is the string that stringResource returns for ResourceIds2.Q9,
                // and null goes to the first parameter.
                NtiuHistoricGroupHeaderKt.groupHeader(
                    null,
                    StringResources_androidKt.stringResource(ResourceIds2.Q9, composer, 0),
                    composer,
                    0,
                    1
                );

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
        }
         );

    /**
     * Returns the same static instance on every call.
     */
    public final Function3 getLastTripItemContent() {
        return lastTripItemContent;
    }

}
