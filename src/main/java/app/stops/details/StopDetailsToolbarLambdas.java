/*
 * Supplies two shared composable lambdas for the stop details toolbar: one draws the toolbar icon
 * and one the action icon. Each uses a content description from a string resource and the icon
 * tint from the color tokens. The lambdas are built once when the class loads, so every caller of
 * the getters gets the same instances. Each forwards through a public invoke method to a private
 * builder that either draws its icon or skips when the changed flags allow it.
 */
package app.stops.details;

import shrunk.androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.composables.ColorTokensKt;
import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StopDetailsToolbarLambdas {
    public static final StopDetailsToolbarLambdas INSTANCE = new StopDetailsToolbarLambdas();
    /**
     * Built once in the static initializer with tracking off, since the body captures nothing. The
     * int is the group key reused by the trace event.
     */
    private static Function2 iconLambda = ComposableLambdaKt.composableLambdaInstance(-1470658051, false,
            (Function2) (given0, given1) -> invokeIconContent((Composer) given0, (Integer) given1));
    private static Function2 actionIconLambda = ComposableLambdaKt.composableLambdaInstance(260904267, false,
            (Function2) (given0, given1) -> invokeActionIcon((Composer) given0, (Integer) given1));

    /**
     * Called by the stored action lambda, with the composer and flags passed through unchanged.
     */
    public static Unit invokeActionIcon(Composer composer, int changed) {
        return buildActionIcon(composer, changed);
    }

    public static Unit invokeIconContent(Composer composer, int changed) {
        return buildIconContent(composer, changed);
    }

    private static final Unit buildActionIcon(Composer composer, int changed) {
        // Skips only when the low two bits equal 2, meaning nothing changed and nothing was
        // forced. Values 0, 1 and 3 run the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(260904267, changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.ComposableSingletons$StopDetailsToolbarKt.lambda$260904267.<anonymous> (StopDetailsToolbar.kt:129)");
            }
            // Default mask 4 (bit 2) leaves only the modifier at its default. Painter, description
            // and tint are all given.
            IconKt.Icon(PainterResources_androidKt.painterResource(DrawableIds.stopToolbarActionIcon, composer, 0), StringResources_androidKt.stringResource(ResourceIds2.stopToolbarActionDescription, composer, 0), null, ColorTokensKt.getIconTint(), composer, Painter.$stable | 0xc00, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping still has to close the group this lambda opened.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit buildIconContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1470658051, changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.ComposableSingletons$StopDetailsToolbarKt.lambda$-1470658051.<anonymous> (StopDetailsToolbar.kt:98)");
            }
            // Same as the action icon apart from the drawable, the description and the group key.
            IconKt.Icon(PainterResources_androidKt.painterResource(DrawableIds.stopToolbarIcon, composer, 0), StringResources_androidKt.stringResource(ResourceIds2.stopToolbarIconDescription, composer, 0), null, ColorTokensKt.getIconTint(), composer, Painter.$stable | 0xc00, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared instance and never builds a new lambda.
     */
    public final Function2 getIconLambda() {
        return iconLambda;
    }

    public final Function2 getActionIconLambda() {
        return actionIconLambda;
    }
}
