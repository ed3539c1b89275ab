/*
 * Holds four composable lambdas for the search toolbar in static fields. Each is created once,
 * when the class is initialized, and wrapped with its own fixed key by composableLambdaInstance.
 * Callers reach them only through the getters on INSTANCE, which return the same object on every
 * call. One lambda emits nothing, one shows the toolbar drawable with its localized description
 * and tint, and two show icons built from Icons.INSTANCE. Each body runs only when shouldExecute
 * allows, wraps its work in trace events keyed like its lambda, and otherwise skips to the group
 * end.
 */
package app.search.composables;

import androidx.compose.ui.graphics.painter.Painter;

import filled.ClearIconKt;
import filled.TrailingIconKt;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.material3.MaterialTheme;
import shrunk.androidx.compose.material3.IconKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import app.composables.ColorTokensKt;

import icons.Icons;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.StringIds;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SearchToolbarSingletons {

    public static final SearchToolbarSingletons INSTANCE = new SearchToolbarSingletons();

    /**
     * Passing false tells the runtime that the block does not change. That holds here, because
     * each body captures nothing and reads only the composer and its change flags.
     */
    private static Function2 emptyLambda = ComposableLambdaKt.composableLambdaInstance(-958034896, false,
            (Function2) (composer, changed) -> emptyLambda$lambda$0((Composer) composer, (Integer) changed));
    private static Function2 iconLambda = ComposableLambdaKt.composableLambdaInstance(1333557136, false,
            (Function2) (composer, changed) -> iconLambda$lambda$1((Composer) composer, (Integer) changed));
    private static Function2 trailingIconLambda = ComposableLambdaKt.composableLambdaInstance(1927125341, false,
            (Function2) (composer, changed) -> trailingIconLambda$lambda$2((Composer) composer, (Integer) changed));
    private static Function2 clearIconLambda = ComposableLambdaKt.composableLambdaInstance(-976698601, false,
            (Function2) (composer, changed) -> clearIconLambda$lambda$3((Composer) composer, (Integer) changed));

    private static final Unit clearIconLambda$lambda$3(Composer composer, int i) {
        // (i & 3) != 2 is true when the caller forced a run (bit 0) or left the slot undecided;
        // only the value 2 with no force lets composer skip the body.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-976698601, i, -1, "com.belsanex.tmbmobile.ui.search.main.composables.ComposableSingletons$SearchToolbarKt.lambda$-976698601.<anonymous> (SearchToolbar.kt:139)");
            }
            IconKt.e(ClearIconKt.a(Icons.INSTANCE.a()), "", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit emptyLambda$lambda$0(Composer composer, int i) {
        // Only trace calls run here, so callers that must supply a content slot get one that emits
        // no nodes.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-958034896, i, -1, "com.belsanex.tmbmobile.ui.search.main.composables.ComposableSingletons$SearchToolbarKt.lambda$-958034896.<anonymous> (SearchToolbar.kt:87)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit iconLambda$lambda$1(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1333557136, i, -1, "com.belsanex.tmbmobile.ui.search.main.composables.ComposableSingletons$SearchToolbarKt.lambda$1333557136.<anonymous> (SearchToolbar.kt:95)");
            }
            // painterResource and stringResource both read through the composer, so the image and
            // its description follow the resources current at composition time.
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.toolbarIcon, composer, 0), StringResources_androidKt.stringResource(StringIds.toolbarIconDescription, composer, 0), null, ColorTokensKt.iconTint(), composer, Painter.$stable | 0xc00, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit trailingIconLambda$lambda$2(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1927125341, i, -1, "com.belsanex.tmbmobile.ui.search.main.composables.ComposableSingletons$SearchToolbarKt.lambda$1927125341.<anonymous> (SearchToolbar.kt:125)");
            }
            // This icon gets a null description and a color computed from the MaterialTheme
            // colorScheme read at call time, so it follows the active theme.
            IconKt.e(TrailingIconKt.a(Icons.INSTANCE.a()), null, null, shrunk.androidx.compose.material3.ColorScheme.J(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getClearIconLambda() {
        return clearIconLambda;
    }

    public final Function2<Composer, Integer, Unit> getEmptyLambda() {
        return emptyLambda;
    }

    public final Function2<Composer, Integer, Unit> getIconLambda() {
        return iconLambda;
    }

    public final Function2<Composer, Integer, Unit> getTrailingIconLambda() {
        return trailingIconLambda;
    }
}
