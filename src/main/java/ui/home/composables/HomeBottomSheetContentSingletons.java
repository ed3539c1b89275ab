/*
 * Holds one shared composable lambda that draws the home sheet icon, created when the class loads
 * so callers reuse a single instance instead of building a lambda on each composition.
 */
package ui.home.composables;

import androidx.compose.ui.graphics.painter.Painter;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class HomeBottomSheetContentSingletons {
    public static final HomeBottomSheetContentSingletons INSTANCE = new HomeBottomSheetContentSingletons();

    /**
     * Key 1229078257 matches the trace key in renderContentIcon; false marks the lambda as
     * untracked, and it captures no values.
     */
    private static Function2 contentIconLambda = ComposableLambdaKt.composableLambdaInstance(1229078257, false, new Function2() {
        @Override
        public final Object invoke(Object obj, Object obj2) {
            Unit renderContentIcon;
            renderContentIcon = HomeBottomSheetContentSingletons.renderContentIcon((Composer) obj, ((Integer) obj2).intValue());
            return renderContentIcon;
        }
    });

    /**
     * Draws the painter for DrawableIds.homeSheetIcon with the description string
     * ResourceIds2.homeSheetIconDescription; a value of 2 in the low two change bits with bit 1
     * clear lets the composer skip it.
     */
    private static final Unit renderContentIcon(Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1229078257, $changed, -1, "com.belsanex.tmbmobile.ui.home.fragment.composables.ComposableSingletons$HomeBottomSheetContentKt.lambda$1229078257.<anonymous> (HomeBottomSheetContent.kt:206)");
            }
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.homeSheetIcon, $composer, 0), StringResources_androidKt.stringResource(ResourceIds2.homeSheetIconDescription, $composer, 0), null, 0L, $composer, Painter.$stable, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the same static instance on every call.
     */
    public final Function2 getContentIconLambda() {
        return contentIconLambda;
    }
}
