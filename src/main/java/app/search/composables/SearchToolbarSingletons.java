package app.search.composables;

import androidx.compose.ui.graphics.painter.Painter;

import filled.ClearIconKt;
import filled.TrailingIconKt;

import res.StringResources;
import res.PainterResources;

import material3.MaterialTheme;
import material3.IconKt;

import runtime.ComposerKt;
import runtime.Composer;

import app.composables.ColorTokensKt;

import icons.Icons;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.StringIds;

import functions.Function2;

import lambdas.ComposableLambdaKt;

/**
 * Holds four composable lambdas for the toolbar, each created once in a static initializer. The
 * getters always return the same instances.
 */
public final class SearchToolbarSingletons {

    public static final SearchToolbarSingletons INSTANCE = new SearchToolbarSingletons();

    /**
     * Draws nothing. The key given to ComposableLambdaKt.c matches the one in its ComposerKt.n
     * call, and each lambda below keeps that same pairing.
     */
    private static Function2 emptyLambda = ComposableLambdaKt.c(-958034896, false,
            (Function2) (composer, changed) -> emptyLambda$lambda$0((Composer) composer, (Integer) changed));
    private static Function2 iconLambda = ComposableLambdaKt.c(1333557136, false,
            (Function2) (composer, changed) -> iconLambda$lambda$1((Composer) composer, (Integer) changed));
    private static Function2 trailingIconLambda = ComposableLambdaKt.c(1927125341, false,
            (Function2) (composer, changed) -> trailingIconLambda$lambda$2((Composer) composer, (Integer) changed));
    private static Function2 clearIconLambda = ComposableLambdaKt.c(-976698601, false,
            (Function2) (composer, changed) -> clearIconLambda$lambda$3((Composer) composer, (Integer) changed));

    private static final Unit clearIconLambda$lambda$3(Composer composer, int i) {
        // Drawing is skipped only when (i & 3) == 2, meaning bit 1 is set and bit 0 is clear.
        if (composer.q((i & 3) != 2, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-976698601, i, -1, "com.belsanex.tmbmobile.ui.search.main.composables.ComposableSingletons$SearchToolbarKt.lambda$-976698601.<anonymous> (SearchToolbar.kt:139)");
            }
            // The clear icon gets an empty string as its description and no explicit tint.
            IconKt.e(ClearIconKt.a(Icons.INSTANCE.a()), "", null, 0L, composer, 48, 12);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit emptyLambda$lambda$0(Composer composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-958034896, i, -1, "com.belsanex.tmbmobile.ui.search.main.composables.ComposableSingletons$SearchToolbarKt.lambda$-958034896.<anonymous> (SearchToolbar.kt:87)");
            }
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit iconLambda$lambda$1(Composer composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1333557136, i, -1, "com.belsanex.tmbmobile.ui.search.main.composables.ComposableSingletons$SearchToolbarKt.lambda$1333557136.<anonymous> (SearchToolbar.kt:95)");
            }
            // The icon and its description both come from resources, and the tint is
            // ColorTokensKt.iconTint().
            IconKt.d(PainterResources.c(DrawableIds.toolbarIcon, composer, 0), StringResources.b(StringIds.toolbarIconDescription, composer, 0), null, ColorTokensKt.iconTint(), composer, Painter.g | 0xc00, 4);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }

    private static final Unit trailingIconLambda$lambda$2(Composer composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(1927125341, i, -1, "com.belsanex.tmbmobile.ui.search.main.composables.ComposableSingletons$SearchToolbarKt.lambda$1927125341.<anonymous> (SearchToolbar.kt:125)");
            }
            // The trailing icon passes null as its description and takes its color from
            // MaterialTheme.
            IconKt.e(TrailingIconKt.a(Icons.INSTANCE.a()), null, null, MaterialTheme.INSTANCE.a(composer, MaterialTheme.b).J(), composer, 48, 4);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            composer.N();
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
