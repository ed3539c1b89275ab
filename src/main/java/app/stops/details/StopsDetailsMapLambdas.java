/*
 * Holds two shared composable lambdas for the stop details map: one draws the map icon and the
 * other the second map icon. Each icon has its own content description from a string resource.
 * Both lambdas are created once when the class loads and are returned by the getters, so all
 * callers share them. Each forwards through a public invoke method to a private builder that
 * either draws or skips based on the changed flags.
 */
package app.stops.details;

import shrunk.androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StopsDetailsMapLambdas {
    public static final StopsDetailsMapLambdas INSTANCE = new StopsDetailsMapLambdas();
    /**
     * Built once in the static initializer with tracking off, since the body captures nothing. The
     * int is the group key reused by the trace event.
     */
    private static Function2 mapLambda = ComposableLambdaKt.composableLambdaInstance(537535419, false,
            (Function2) (given0, given1) -> invokeMapIcon((Composer) given0, (Integer) given1));
    private static Function2 mapSecondLambda = ComposableLambdaKt.composableLambdaInstance(-1941539389, false,
            (Function2) (given0, given1) -> invokeMapSecondIcon((Composer) given0, (Integer) given1));

    /**
     * Called by the stored map lambda, with the composer and flags passed through unchanged.
     */
    public static Unit invokeMapIcon(Composer composer, int changed) {
        return buildMapIcon(composer, changed);
    }

    public static Unit invokeMapSecondIcon(Composer composer, int changed) {
        return buildMapSecondIcon(composer, changed);
    }

    private static final Unit buildMapIcon(Composer composer, int changed) {
        // Skips only when the low two bits equal 2, meaning nothing changed and nothing was
        // forced. Values 0, 1 and 3 run the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(537535419, changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.ComposableSingletons$StopsDetailsMapKt.lambda$537535419.<anonymous> (StopsDetailsMap.kt:219)");
            }
            // Default mask 12 (bits 2 and 3) keeps modifier and tint at their defaults, so the 0L
            // tint is ignored. Only the painter and the description take effect.
            IconKt.Icon(PainterResources_androidKt.painterResource(DrawableIds.mapIcon, composer, 0), StringResources_androidKt.stringResource(ResourceIds2.mapIconDescription, composer, 0), null, 0L, composer, Painter.$stable, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping still has to close the group this lambda opened.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit buildMapSecondIcon(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1941539389, changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.ComposableSingletons$StopsDetailsMapKt.lambda$-1941539389.<anonymous> (StopsDetailsMap.kt:267)");
            }
            // Same as buildMapIcon apart from the drawable, the description and the group key.
            IconKt.Icon(PainterResources_androidKt.painterResource(DrawableIds.mapSecondIcon, composer, 0), StringResources_androidKt.stringResource(ResourceIds2.mapSecondIconDescription, composer, 0), null, 0L, composer, Painter.$stable, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared instance and never builds a new lambda.
     */
    public final Function2 getMapSecondLambda() {
        return mapSecondLambda;
    }

    public final Function2 getMapLambda() {
        return mapLambda;
    }
}
