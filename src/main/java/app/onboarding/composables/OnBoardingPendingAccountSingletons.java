/*
 * Holds two composable lambdas for the pending-account onboarding screen, each created once when
 * the class loads and exposed through getters so callers always get the same instances. One draws
 * the pending-account drawable as an icon, the other a white toolbar titled with the onboarding
 * title string. Both follow the same pattern: decide whether this run may be skipped, wrap the
 * drawing in optional trace events, and otherwise skip to the group end so the output from the
 * previous run stays.
 */
package app.onboarding.composables;

import androidx.compose.ui.graphics.painter.Painter;

import app.composables.ToolBarKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.IconKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds;

import kotlin.jvm.functions.Function2;

public final class OnBoardingPendingAccountSingletons {
    public static final OnBoardingPendingAccountSingletons INSTANCE = new OnBoardingPendingAccountSingletons();
    /**
     * The integer passed to composableLambdaInstance is the group key and matches the id used for
     * tracing in the content method; the lambda unboxes the changed flags and delegates to that
     * method.
     */
    private static Function2 pendingAccountIconLambda = ComposableLambdaKt.composableLambdaInstance(592323344, false,
            (Function2) (composer, changed) -> pendingAccountIconContent((Composer) composer, (Integer) changed));
    private static Function2 pendingAccountTextLambda = ComposableLambdaKt.composableLambdaInstance(-1359290624, false,
            (Function2) (composer, changed) -> pendingAccountTextContent((Composer) composer, (Integer) changed));

    private static final Unit pendingAccountIconContent(Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2 and the composer is allowed to
        // skip; for example changed 2 with skipping allowed goes to skipToGroupEnd, while changed
        // 0 always draws.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(592323344, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.onBoarding.composables.ComposableSingletons$OnBoardingPendingAccountScreenKt.lambda$592323344.<anonymous> (OnBoardingPendingAccountScreen.kt:174)");
            }
            // The drawable is resolved to a Painter with painterResource on the current composer
            // and passed on with no content description.
            IconKt.d(PainterResources_androidKt.painterResource(DrawableIds.pendingAccountIcon, composer, 0), null, null, 0L, composer, Painter.$stable | 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit pendingAccountTextContent(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1359290624, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.onBoarding.composables.ComposableSingletons$OnBoardingPendingAccountScreenKt.lambda$-1359290624.<anonymous> (OnBoardingPendingAccountScreen.kt:57)");
            }
            // The title is resolved through stringResource during composition, so it follows the
            // current resources rather than a value fixed when the lambda was built.
            ToolBarKt.whiteToolBar(StringResources_androidKt.stringResource(ResourceIds.onBoardingTitle, composer, 0), null, null, null, false, null, null, composer, 0, 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getPendingAccountTextLambda() {
        return pendingAccountTextLambda;
    }

    public final Function2 getPendingAccountIconLambda() {
        return pendingAccountIconLambda;
    }
}
