/*
 * Holds the screen's top-bar composable as one lambda, created in the static initializer, so every
 * call to getTransportAlertLambda returns the same instance. The lambda is keyed -1606324251 and
 * not tracked. It calls content, which draws a white toolbar whose title comes from the
 * transportAlertMapTitle string resource.
 */
package transport.alert.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.composables.ToolBarKt;
import app.resources.StringIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransportAlertMapSingletons {
    public static final TransportAlertMapSingletons INSTANCE = new TransportAlertMapSingletons();
    private static Function2 transportAlertLambda;

    public final Function2 getTransportAlertLambda() {
        return transportAlertLambda;
    }

    // Top bar of the alert map screen.
    private static final Unit content(Composer $composer, int $changed) {
        // The body runs unless ($changed & 3) equals 2, meaning the call is not forced and nothing
        // changed. The skip branch still returns Unit, as the Function2 contract requires.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1606324251, $changed, -1, "com.belsanex.tmbmobile.ui.lines.alterations.map.composables.ComposableSingletons$TransportAlertMapScreenKt.lambda$-1606324251.<anonymous> (TransportAlertMapScreen.kt:36)");
            }

            ToolBarKt.whiteToolBar(StringResources_androidKt.stringResource(StringIds.transportAlertMapTitle, $composer, 0), null, null, null, false, null, null, $composer, 0, 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            return Unit.INSTANCE;
        } else {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }

    static {
        // The field is assigned once here, and class initialization finishes before any getter can
        // read it.
        transportAlertLambda = ComposableLambdaKt.composableLambdaInstance(-1606324251, false,
                (Function2) (composer, changed) -> content((Composer) composer, (Integer) changed));
    }
}
