/*
 * Provides a composable lambda that draws the googlePlaceIcon drawable as an image with no content
 * description, for other composables to use through getComposable. The lambda body does its
 * drawing work only when the composer says it must run.
 */
package app.search.composables;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.resources.DrawableIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GooglePlaceListComposables {

    public static final GooglePlaceListComposables INSTANCE = new GooglePlaceListComposables();
    /**
     * Created once, when the class loads, with key -908884530. This is the same key leadingIcon
     * reports to traceEventStart, so every getComposable call returns this one instance.
     */
    private static Function2 composable = ComposableLambdaKt.composableLambdaInstance(-908884530, false, (Function2<Composer, Integer, Unit>) GooglePlaceListComposables::leadingIcon);

    public final Function2 getComposable() {
        return composable;
    }

    private static final Unit leadingIcon(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-908884530, changed, -1, "com.belsanex.tmbmobile.ui.search.main.composables.ComposableSingletons$GooglePlaceListKt.lambda$-908884530.<anonymous> (GooglePlaceList.kt:71)");
            }
            // Default mask 124 sets bits 2 to 6, so every Image argument after the null content
            // description takes its default.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.googlePlaceIcon, composer, 0), null, null, null, null, 0.0f, null, composer, Painter.$stable | 48, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
