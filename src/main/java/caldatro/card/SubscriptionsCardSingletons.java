/*
 * Builds one shared composable lambda when the class loads and hands it out through the getter, so
 * every caller reuses the same instance; when run, the lambda draws the subscriptions icon as an
 * image with no content description, wrapped in optional trace events.
 */
package caldatro.card;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import app.resources.DrawableIds;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.ImageKt;

/* compiled from: SubscriptionsCard.kt */

public final class SubscriptionsCardSingletons {
    public static final SubscriptionsCardSingletons INSTANCE;

    /**
     * Set once in the static block and never reassigned by the shown code.
     */
    private static Function2 singletonLambda;

    public SubscriptionsCardSingletons() {
    }

    // Returns the cached composable lambda.
    public final Function2 getSingletonLambda() {
        return singletonLambda;
    }

    private static final Unit SubscriptionsCardContent(Composer composer, int changed) {
        // The low two bits of changed equal 2 when nothing forces a run, so the composer may skip
        // the body and jump to the group end.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1303294979, changed, -1, "com.example.transitapp.ui.menu.main.composables.ComposableSingletons$SubscriptionsCardKt.lambda$1303294979.<anonymous> (SubscriptionsCard.kt:98)");
        }
        Composer $composer = composer;
        ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.subscriptionsIcon, $composer, 0), null, null, null, null, 0.0f, null, $composer, Painter.$stable | 48, 124);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    static {
        SubscriptionsCardSingletons subscriptionsCardSingletons = new SubscriptionsCardSingletons();
        INSTANCE = subscriptionsCardSingletons;
        // Created under the same key the trace event uses, with false marking the lambda as not
        // tracked.
        singletonLambda = ComposableLambdaKt.composableLambdaInstance(1303294979, false,
                (Function2) (composer, changed) -> SubscriptionsCardContent((Composer) composer, (Integer) changed));
    }
}
