/*
 * Holds two composable lambdas that each draw one fixed access image. Both are created once when
 * the class loads, and the getters hand them out, so every caller shares the same instances. Each
 * stored lambda forwards through a public invoke method to a private builder. The builder either
 * draws its image or skips, depending on the changed flags the composer passes in.
 */
package app.stops.details;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.resources.DrawableIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StopDetailsAccessLayoutLambdas {
    public static final StopDetailsAccessLayoutLambdas INSTANCE = new StopDetailsAccessLayoutLambdas();
    /**
     * Built once in the static initializer with tracking off, because the body captures no values.
     * The int is the group key, which the trace event reuses.
     */
    private static Function2 iconLambda = ComposableLambdaKt.composableLambdaInstance(1917457434, false,
            (Function2) (given0, given1) -> invokeIconContent((Composer) given0, (Integer) given1));
    private static Function2 actionIconLambda = ComposableLambdaKt.composableLambdaInstance(1782874745, false,
            (Function2) (given0, given1) -> invokeActionIcon((Composer) given0, (Integer) given1));

    /**
     * Called by the stored lambda, with the composer and flags passed through unchanged.
     */
    public static Unit invokeActionIcon(Composer composer, int changed) {
        return buildActionIcon(composer, changed);
    }

    public static Unit invokeIconContent(Composer composer, int changed) {
        return buildIconContent(composer, changed);
    }

    private static final Unit buildActionIcon(Composer composer, int changed) {
        // The low two bits of changed are the force bit and the "unchanged" marker. A value of 2
        // means nothing changed and nothing was forced, so the composer may skip. Values 0, 1 and
        // 3 make the body run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1782874745, changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.ComposableSingletons$StopdetailsAccesLayoutKt.lambda$1782874745.<anonymous> (StopdetailsAccesLayout.kt:73)");
            }
            // Passes a null content description. Default mask 124 sets bits 2 to 6, so modifier,
            // alignment, content scale, alpha and color filter keep their defaults.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.accessSecondaryIcon, composer, 0), null, null, null, null, 0.0f, null, composer, Painter.$stable | 0x30, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skip must still close the group this lambda opened, or the slot table falls out of
            // step.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Has the same shape as buildActionIcon and differs only in its group key and drawable.
     */
    private static final Unit buildIconContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1917457434, changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.ComposableSingletons$StopdetailsAccesLayoutKt.lambda$1917457434.<anonymous> (StopdetailsAccesLayout.kt:67)");
            }
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.accessIcon, composer, 0), null, null, null, null, 0.0f, null, composer, Painter.$stable | 0x30, 124);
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
    public final Function2 getActionIconLambda() {
        return actionIconLambda;
    }

    public final Function2 getIconLambda() {
        return iconLambda;
    }
}
