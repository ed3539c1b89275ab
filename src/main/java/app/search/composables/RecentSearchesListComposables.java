/*
 * Keeps one composable lambda, built once when the class loads, that draws the recentSearchIcon
 * drawable as an image with no content description. getComposable always returns that instance,
 * which RecentSearchesListItem passes to ListItemKt.f.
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

public final class RecentSearchesListComposables {

    public static final RecentSearchesListComposables INSTANCE = new RecentSearchesListComposables();
    private static Function2 composable = ComposableLambdaKt.composableLambdaInstance(-560305821, false, (Function2<Composer, Integer, Unit>) RecentSearchesListComposables::leadingIcon);

    public final Function2 getComposable() {
        return composable;
    }

    private static final Unit leadingIcon(Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2, which means the caller reports
        // no change. In that case skipToGroupEnd keeps the earlier output. Bit 0 is passed on as
        // the force flag, and when set it makes the value 3, so the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-560305821, changed, -1, "com.belsanex.tmbmobile.ui.search.main.composables.ComposableSingletons$RecentSearchesListKt.lambda$-560305821.<anonymous> (RecentSearchesList.kt:71)");
            }
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.recentSearchIcon, composer, 0), null, null, null, null, 0.0f, null, composer, Painter.$stable | 48, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
