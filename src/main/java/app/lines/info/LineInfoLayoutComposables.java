/*
 * Supplies one shared composable lambda that draws the line info drawable as an Image. The image
 * is sized from the gutter dimension and has an empty content description. The lambda is built
 * once at class load and exposed through getInfoIconLambda.
 */
package app.lines.info;

import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.resources.DrawableIds;

import kotlin.jvm.functions.Function2;

import animation.DimensionsKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

public final class LineInfoLayoutComposables {

    public static final LineInfoLayoutComposables INSTANCE = new LineInfoLayoutComposables();

    /**
     * Created untracked, with a key that matches the one traced in infoIconContent.
     */
    private static Function2 infoIconLambda = ComposableLambdaKt.composableLambdaInstance(-477108361, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            return LineInfoLayoutComposables.infoIconContent((Composer) obj, ((Integer) obj2).intValue());
        }
    });

    /**
     * Has no inputs beyond the composer flags, so it only runs when forced or when the composer
     * cannot skip.
     */
    private static final Unit infoIconContent(Composer composer, int changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-477108361, changed, -1, "com.belsanex.tmbmobile.ui.lines.details.composables.ComposableSingletons$LineInfoLayoutKt.lambda$-477108361.<anonymous> (LineInfoLayout.kt:49)");
            }
            // Sized the same way as the leading icon in the schedule card, using the gutter
            // dimension.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.ic_line_info, composer, 0), "", SizeKt.t(Modifier.Companion, DimensionsKt.getGutter()), null, null, 0.0f, null, composer, Painter.$stable | 48, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the same static instance on every call.
     */
    public final Function2 getInfoIconLambda() {
        return infoIconLambda;
    }
}
