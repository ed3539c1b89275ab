/*
 * Holds two shared composable lambdas for the stop details map screen. They draw the same map icon
 * and second map icon, with the same descriptions, as StopsDetailsMapLambdas, but as separate
 * instances under their own group keys. Both are created once when the class loads and are
 * returned by the getters. Each forwards through a public invoke method to a private builder that
 * either draws its icon or skips based on the changed flags.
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

public final class StopsDetailsMapScreenLambdas {
    public static final StopsDetailsMapScreenLambdas INSTANCE = new StopsDetailsMapScreenLambdas();
    /**
     * Built once in the static initializer with tracking off, since the body captures nothing. The
     * int is the group key reused by the trace event.
     */
    private static Function2 mapScreenLambda = ComposableLambdaKt.composableLambdaInstance(-211082567, false,
            (Function2) (given0, given1) -> invokeMapScreenIcon((Composer) given0, (Integer) given1));
    private static Function2 mapScreenSecondLambda = ComposableLambdaKt.composableLambdaInstance(-1700202063, false,
            (Function2) (given0, given1) -> invokeMapScreenSecondIcon((Composer) given0, (Integer) given1));

    /**
     * Called by the stored map screen lambda, with the composer and flags passed through
     * unchanged.
     */
    public static Unit invokeMapScreenIcon(Composer composer, int changed) {
        return buildMapScreenIcon(composer, changed);
    }

    public static Unit invokeMapScreenSecondIcon(Composer composer, int changed) {
        return buildMapScreenSecondIcon(composer, changed);
    }

    private static final Unit buildMapScreenSecondIcon(Composer composer, int changed) {
        // Skips only when the low two bits equal 2, meaning nothing changed and nothing was
        // forced. Values 0, 1 and 3 run the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1700202063, changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.ComposableSingletons$StopsDetailsMapScreenKt.lambda$-1700202063.<anonymous> (StopsDetailsMapScreen.kt:259)");
            }
            // Default mask 12 (bits 2 and 3) keeps modifier and tint at their defaults, so the 0L
            // tint is ignored.
            IconKt.Icon(PainterResources_androidKt.painterResource(DrawableIds.mapSecondIcon, composer, 0), StringResources_androidKt.stringResource(ResourceIds2.mapSecondIconDescription, composer, 0), null, 0L, composer, Painter.$stable, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping still has to close the group this lambda opened.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit buildMapScreenIcon(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-211082567, changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.ComposableSingletons$StopsDetailsMapScreenKt.lambda$-211082567.<anonymous> (StopsDetailsMapScreen.kt:211)");
            }
            // Same as buildMapScreenSecondIcon apart from the drawable, the description and the
            // group key.
            IconKt.Icon(PainterResources_androidKt.painterResource(DrawableIds.mapIcon, composer, 0), StringResources_androidKt.stringResource(ResourceIds2.mapIconDescription, composer, 0), null, 0L, composer, Painter.$stable, 12);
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
    public final Function2 getMapScreenSecondLambda() {
        return mapScreenSecondLambda;
    }

    public final Function2 getMapScreenLambda() {
        return mapScreenLambda;
    }
}
