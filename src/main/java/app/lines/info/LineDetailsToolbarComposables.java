/*
 * Holds two toolbar icon lambdas, each built once when the class loads and returned by its getter.
 * Each draws an Icon from a fixed drawable, with a localized content description and the tint
 * color. They capture no values, so every caller shares the same two instances.
 */
package app.lines.info;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import kotlin.jvm.functions.Function2;

import app.composables.ColorTokensKt;

public final class LineDetailsToolbarComposables {

    /**
     * Callers reach the getters through INSTANCE, though the lambdas they return are static and
     * shared.
     */
    public static final LineDetailsToolbarComposables INSTANCE = new LineDetailsToolbarComposables();

    /**
     * Created untracked with a fixed key, which matches the key passed to traceEventStart in
     * toolbarIconOneContent.
     */
    private static Function2 toolbarIconOneLambda = ComposableLambdaKt.composableLambdaInstance(-587886063, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return LineDetailsToolbarComposables.toolbarIconOneContent((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    private static Function2 toolbarIconTwoLambda = ComposableLambdaKt.composableLambdaInstance(1704519555, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return LineDetailsToolbarComposables.toolbarIconTwoContent((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Runs when forced or when the composer cannot skip. It has no inputs of its own, so a skipped
     * run keeps the icon already drawn.
     */
    private static final Unit toolbarIconOneContent(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-587886063, i, -1, "com.belsanex.tmbmobile.ui.lines.details.composables.ComposableSingletons$LineDetailsToolbarKt.lambda$-587886063.<anonymous> (LineDetailsToolbar.kt:99)");
            }
            // Unlike the images in the other layouts, this icon has a real content description, so
            // accessibility announces the toolbar action.
            IconKt.Icon(PainterResources_androidKt.painterResource(DrawableIds.ic_toolbar_action, composer, 0), StringResources_androidKt.stringResource(StringIds.toolbar_action_description, composer, 0), null, ColorTokensKt.getTint(), composer, Painter.$stable | 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same shape as toolbarIconOneContent, but it draws the secondary action drawable and its own
     * description string.
     */
    private static final Unit toolbarIconTwoContent(Composer composer, int changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1704519555, changed, -1, "com.belsanex.tmbmobile.ui.lines.details.composables.ComposableSingletons$LineDetailsToolbarKt.lambda$1704519555.<anonymous> (LineDetailsToolbar.kt:129)");
            }
            IconKt.Icon(PainterResources_androidKt.painterResource(DrawableIds.ic_toolbar_secondary_action, composer, 0), StringResources_androidKt.stringResource(StringIds.toolbar_secondary_action_description, composer, 0), null, ColorTokensKt.getTint(), composer, Painter.$stable | 3072, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Both getters return the same instance on every call, so a composable receiving them sees a
     * stable parameter.
     */
    public final Function2 getToolbarIconOneLambda() {
        return toolbarIconOneLambda;
    }

    public final Function2 getToolbarIconTwoLambda() {
        return toolbarIconTwoLambda;
    }
}
