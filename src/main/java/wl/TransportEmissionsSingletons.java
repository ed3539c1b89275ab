/*
 * Holds one composable lambda, built when the class loads, that draws the external-link icon
 * filling whatever size its caller gives it. Callers reach it through INSTANCE and
 * getExternalIconContent, and each run of the lambda calls externalIcon with the composer and the
 * change flags.
 */
package wl;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.resources.DrawableIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Holds the composable lambda of the emissions footnote's inline icon, built once when the class
 * loads: the external-link icon that fills the 16 x 16 placeholder after the link text.
 */
public final class TransportEmissionsSingletons {

    public static final TransportEmissionsSingletons INSTANCE = new TransportEmissionsSingletons();

    /**
     * The same key goes to composableLambdaInstance and to traceEventStart. The lambda drops its
     * first argument and passes on only the composer and the change flags.
     */
    private static final Function3 externalIconContent = ComposableLambdaKt.composableLambdaInstance(
            -1733180543,
            false,
            (Function3) (alternateText, given1, given2) -> externalIcon((Composer) given1, (Integer) given2)
    );

    private TransportEmissionsSingletons() {
    }

    public final Function3 getExternalIconContent() {
        return externalIconContent;
    }

    private static Unit externalIcon(Composer composer, int changed) {
        // When shouldExecute returns false, nothing is drawn again and skipToGroupEnd keeps what
        // the composer already holds for this group.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1733180543, changed, -1, "wl.TransportEmissionsSingletons.externalIcon");
            }
            // The image has no content description and fills its slot completely.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.ic_external_link, composer, 0), null,
                    SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, null, 0.0F, null, composer, 0, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
