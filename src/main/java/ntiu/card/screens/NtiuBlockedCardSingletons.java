/*
 * Holds one cached three-argument composable lambda that draws the external-link drawable as an
 * icon tinted black. NtiuBlockedCardScreen puts it inside an InlineTextContent with a 16 by 16 sp
 * placeholder under the id externalLinkIcon. The text renderer then calls it where the [icon]
 * alternate text sits in the link string. The getter always returns the same static instance, so
 * each composition passes an identical reference.
 */
package ntiu.card.screens;

import androidx.compose.ui.graphics.painter.Painter;

import animation.ColorsKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import shrunk.androidx.compose.material3.IconKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.resources.DrawableIds;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class NtiuBlockedCardSingletons {

    /** The singleton instance of this class. */
    public static final NtiuBlockedCardSingletons INSTANCE = new NtiuBlockedCardSingletons();

    /** Cached lambda used by NTIU blocked-card screen. */
    private static Function3 lambda_1432406967 = ComposableLambdaKt.composableLambdaInstance(
            1432406967,
            false,
            (Function3) (id, composer, changed) -> lambda_1432406967$lambda$0((String) id, (Composer) composer, (Integer) changed));

    /**
     * The same Function3 instance is returned on every call.
     */
    public final Function3 getLambda_1432406967() {
        return lambda_1432406967;
    }

    private static final Unit lambda_1432406967$lambda$0(String it, Composer $composer, int $changed) {
        // The String argument is only null-checked here and not otherwise read, so a null value
        // throws before anything is drawn.
        Intrinsics.checkNotNullParameter(it, "it");
        // The mask 17 covers bit 0 and bit 4, and the result equals 16 only when bit 4 is set and
        // bit 0 is clear. So $changed 16 allows a skip, while 17 forces the body to run.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1432406967, $changed, -1, "com.example.transitapp.ui.dalbevan.supports.ntiu.card.composables.screens.ComposableSingletons$NtiuBlockedCardScreenKt.lambda$1432406967.<anonymous> (NtiuBlockedCardScreen.kt:124)");
            }
            // Null is passed where the zone map icon passes its description string. The color
            // argument is fixed to ColorsKt.getBlack().
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.ic_external_link, $composer, 0), null, null, ColorsKt.getBlack(), $composer, Painter.$stable | 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
