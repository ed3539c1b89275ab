package app.stops.details;

import androidx.compose.ui.graphics.painter.Painter;

import b3.PainterResources_androidKt;

import h1.Composer;
import h1.ComposerKt;

import kotlin.Unit;

import app.resources.DrawableIds;

import p1.ComposableLambdaKt;

import s10.Function2;

import y.ImageKt;

/**
 * Holds one lambda, created when the class loads. Every StopDetailsElevatorsLayout reuses it as
 * its ListItem trailing content.
 */
public final class StopDetailsElevatorsSingletons {
    public static final StopDetailsElevatorsSingletons instance = new StopDetailsElevatorsSingletons();
    /**
     * Key 140484336 matches the one passed to the trace call in previewContent.
     */
    private static Function2 content = ComposableLambdaKt.c(
            140484336,
            false,
            (Function2) (given0, given1) -> previewContent((Composer) given0, (Integer) given1));

    private static final Unit previewContent(Composer composer, int i) {
        // The image is drawn unless the low two bits of i equal 2; in that case only N runs.
        if (composer.q((i & 3) != 2, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(
                        140484336,
                        i,
                        -1,
                        "com.belsanex.tmbmobile.ui.lines.stops.details.composables.ComposableSingletons$StopDetailsElevatorsLayoutKt.lambda$140484336.<anonymous> (StopDetailsElevatorsLayout.kt:78)");
            }
            ImageKt.c(PainterResources_androidKt.c(DrawableIds.elevatorsTrailingIcon, composer, 0), null, null, null, null, 0.0f, null, composer, Painter.g | 48, 124);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getContent() {
        return content;
    }
}
