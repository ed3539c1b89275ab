/*
 * Holds one composable lambda, built once at class load, that draws a white toolbar titled with
 * the onboarding title string for the unlinked-account onboarding screen; the getter returns that
 * same instance every time. Its content method runs the toolbar only when the changed flags or the
 * composer require it, and otherwise keeps the earlier output by skipping to the group end.
 */
package app.onboarding.composables;

import app.composables.ToolBarKt;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.resources.ResourceIds;

import kotlin.jvm.functions.Function2;

public final class OnBoardingUnlinkedAccountSingletons {
    public static final OnBoardingUnlinkedAccountSingletons INSTANCE = new OnBoardingUnlinkedAccountSingletons();
    private static Function2 unlinkedAccountTextLambda = ComposableLambdaKt.composableLambdaInstance(-1648789999, false,
            (Function2) (composer, changed) -> unlinkedAccountTextContent((Composer) composer, (Integer) changed));

    private static final Unit unlinkedAccountTextContent(Composer composer, int changed) {
        // Skipping happens only when the low two bits of changed are 2 and the composer permits
        // it; changed 0 or 1 always draws.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1648789999, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.onBoarding.composables.ComposableSingletons$OnBoardingUnlinkedAccountScreenKt.lambda$-1648789999.<anonymous> (OnBoardingUnlinkedAccountScreen.kt:68)");
            }
            ToolBarKt.whiteToolBar(StringResources_androidKt.stringResource(ResourceIds.onBoardingTitle, composer, 0), null, null, null, false, null, null, composer, 0, 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getUnlinkedAccountTextLambda() {
        return unlinkedAccountTextLambda;
    }
}
