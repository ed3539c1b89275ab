/*
 * Holds one composable lambda, created once as a static field, that draws a fixed drawable image.
 * StopDetailsElevatorsLayout reads it through getContent and passes it as the sixth argument of
 * its list item.
 */
package app.stops.details;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import app.resources.DrawableIds;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.ImageKt;

public final class StopDetailsElevatorsSingletons {
    public static final StopDetailsElevatorsSingletons instance = new StopDetailsElevatorsSingletons();
    /**
     * composableLambdaInstance builds the lambda outside any composition, under a fixed key and
     * with tracking off; that fits because the block captures nothing.
     */
    private static Function2 content = ComposableLambdaKt.composableLambdaInstance(
            140484336,
            false,
            (Function2) (given0, given1) -> previewContent((Composer) given0, (Integer) given1));

    private static final Unit previewContent(Composer composer, int changed) {
        // The image is drawn unless the low two bits of changed equal 2; in that case only N runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        140484336,
                        changed,
                        -1,
                        "com.belsanex.tmbmobile.ui.lines.stops.details.composables.ComposableSingletons$StopDetailsElevatorsLayoutKt.lambda$140484336.<anonymous> (StopDetailsElevatorsLayout.kt:78)");
            }
            // The image has a null content description, so accessibility services treat it as
            // decorative.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.elevatorsTrailingIcon, composer, 0), null, null, null, null, 0.0f, null, composer, Painter.$stable | 48, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the same static instance on every call, so the list item receives an identical
     * lambda on each recomposition.
     */
    public final Function2 getContent() {
        return content;
    }
}
