/*
 * Holds two composable lambdas, each drawing one icon. The first uses the stop map icon painter
 * and its description, and the second uses the stop map action painter and its description, all
 * loaded from resources. Each lambda is built once by composableLambdaInstance when the class
 * loads and returned by a getter on INSTANCE, so callers reuse the same object across
 * recompositions. Each body calls skipToGroupEnd when the changed flags let shouldExecute skip.
 */
package app.stopmap;

import androidx.compose.ui.graphics.painter.Painter;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.IconKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class StopDetailMapComposables {
    public static final StopDetailMapComposables INSTANCE = new StopDetailMapComposables();
    /**
     * Built once at class load and reused through the getters. Each key matches the number in its
     * own traceEventStart call.
     */
    private static Function2 lambda_932971205 = ComposableLambdaKt.composableLambdaInstance(-932971205, false, (Function2) (composer, changed) -> lambda_932971205$lambda$0((Composer) composer, ((Integer) changed).intValue()));
    private static Function2 lambda_622903757 = ComposableLambdaKt.composableLambdaInstance(-622903757, false, (Function2) (composer, changed) -> lambda_622903757$lambda$3((Composer) composer, ((Integer) changed).intValue()));

    private static final Unit lambda_932971205$lambda$0(Composer composer, int changed) {
        // Only when q(...) returns false is N() called instead of drawing the icon. For example, changed
        // = 6 gives 6 & 3 = 2, so the first argument is false.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-932971205, changed, -1, "com.example.transit.ui.lines.bad.stopDetail.map.composables.ComposableSingletons$DrabeRexMapScreenKt.lambda$-932971205.<anonymous> (DrabeRexMapScreen.kt:197)");
            // Painter.$stable goes in as the flags argument. The trailing 12 has bits 2 and 3 set,
            // the positions of the null and 0L arguments.
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.stopMapIcon, composer, 0), StringResources_androidKt.stringResource(ResourceIds2.stopMapIconDescription, composer, 0), null, 0L, composer, Painter.$stable, 12);
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();
        } else
            composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    private static final Unit lambda_622903757$lambda$3(Composer composer, int changed) {
        // This uses the same skip rule as the first lambda: when changed & 3 is 2, shouldExecute
        // may skip the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-622903757, changed, -1, "com.example.transit.ui.lines.bad.stopDetail.map.composables.ComposableSingletons$DrabeRexMapScreenKt.lambda$-622903757.<anonymous> (DrabeRexMapScreen.kt:245)");
            // This call differs from the first icon only in its painter and description resources.
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.stopMapActionIcon, composer, 0), StringResources_androidKt.stringResource(ResourceIds2.stopMapActionDescription, composer, 0), null, 0L, composer, Painter.$stable, 12);
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();
        } else
            composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Returns the cached lambda, never a fresh one, so callers compare equal across
     * recompositions.
     */
    public final Function2 getLambda_932971205() {
        return lambda_932971205;
    }

    public final Function2 getLambda_622903757() {
        return lambda_622903757;
    }
}
