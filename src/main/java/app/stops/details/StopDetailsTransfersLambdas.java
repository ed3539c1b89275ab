/*
 * Provides two shared composable lambdas that draw the same transfer icon with the Material Icon,
 * not the Material 3 one. They differ only in their group keys. Both are created once at class
 * load and returned by the getters. Each forwards to a private builder that either draws the icon
 * or skips according to the changed flags.
 */
package app.stops.details;

import shrunk.androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import icons.TransfersIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StopDetailsTransfersLambdas {
    public static final StopDetailsTransfersLambdas INSTANCE = new StopDetailsTransfersLambdas();
    /**
     * Built once in the static initializer with tracking off, since the body captures nothing. The
     * int is the group key reused by the trace event.
     */
    private static Function2 iconLambda = ComposableLambdaKt.composableLambdaInstance(-821450011, false,
            (Function2) (given0, given1) -> invokeIconContent((Composer) given0, (Integer) given1));
    private static Function2 actionIconLambda = ComposableLambdaKt.composableLambdaInstance(208822318, false,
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
        // forced. Otherwise it draws.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(208822318, changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.ComposableSingletons$StopdetailsTransfersKt.lambda$208822318.<anonymous> (StopdetailsTransfers.kt:274)");
            }
            // Default mask 12 (bits 2 and 3) keeps modifier and tint at their defaults. The 0L
            // tint argument is therefore ignored and the default tint applies.
            IconKt.Icon(PainterResources_androidKt.painterResource(TransfersIcons.transferIcon, composer, 0), "", null, 0L, composer, Painter.$stable | 0x30, 12);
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
                ComposerKt.traceEventStart(-821450011, changed, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.ComposableSingletons$StopdetailsTransfersKt.lambda$-821450011.<anonymous> (StopdetailsTransfers.kt:232)");
            }
            // Draws exactly what buildActionIcon draws; only the group key differs.
            IconKt.Icon(PainterResources_androidKt.painterResource(TransfersIcons.transferIcon, composer, 0), "", null, 0L, composer, Painter.$stable | 0x30, 12);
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
