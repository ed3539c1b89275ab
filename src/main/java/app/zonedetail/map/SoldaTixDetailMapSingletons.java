/*
 * Builds one composable lambda when the class loads. The lambda draws the zone map drawable as an
 * icon, with a localized content description. The getter hands out that same static Function2
 * every time, so callers always get one reference.
 */
package app.zonedetail.map;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.IconKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.jvm.functions.Function2;

public final class SoldaTixDetailMapSingletons {

    /** The singleton instance of this class. */
    public static final SoldaTixDetailMapSingletons INSTANCE = new SoldaTixDetailMapSingletons();

    /**
     * The key -2145883670 is also passed to traceEventStart, so trace events line up with this
     * lambda. The false argument creates the instance without recomposition tracking.
     */
    private static Function2 lambda_2145883670 = ComposableLambdaKt.composableLambdaInstance(
            -2145883670,
            false,
            (Function2) (composer, changed) -> lambda_2145883670$lambda$0((Composer) composer, (Integer) changed));

    public final Function2 getLambda_2145883670() {
        return lambda_2145883670;
    }

    // Map icon with its content description
    private static final Unit lambda_2145883670$lambda$0(Composer $composer, int $changed) {
        // The body runs unless the two low bits of $changed equal 2 and the composer allows
        // skipping. On a skip, skipToGroupEnd keeps what the previous run emitted.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2145883670, $changed, -1, "com.example.transitapp.ui.lines.bad.zoneDetail.map.composables.ComposableSingletons$SoldaTixDetailMapScreenKt.lambda$-2145883670.<anonymous> (SoldaTixDetailMapScreen.kt:251)");
            }
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.ic_zone_map, $composer, 0), StringResources_androidKt.stringResource(ResourceIds2.zone_map_icon_description, $composer, 0), null, 0L, $composer, Painter.$stable, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
