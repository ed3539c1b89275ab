/*
 * Holds one composable lambda, built once with a fixed key, that takes only the Composer and the
 * changed flags; getButtonLambda hands it to callers. When it runs, it resolves a string resource
 * and passes it to TextKt.j with a modifier built by PaddingKt.o from the spacing4 and spacing2
 * dimensions.
 */
package app.ui.screens;

import shrunk.androidx.compose.foundation.layout.PaddingKt;

import app.resources.ResourceIds2;

import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import animation.DimensionsKt;

import androidx.compose.ui.Modifier;

public final class SimpleScreenWithIconAndButtonSingletons {
    public static final SimpleScreenWithIconAndButtonSingletons INSTANCE = new SimpleScreenWithIconAndButtonSingletons();
    /**
     * The fixed key identifies this lambda's group to the runtime and keeps one shared instance
     * across recompositions.
     */
    private static Function2 buttonLambda = ComposableLambdaKt.composableLambdaInstance(-1323695397, false, new Function2<Composer, Integer, Unit>() {
        public final void buildIconAndButtonScreen(Composer composer, int changed) {
            // This lambda has no parameters besides the composer, so a different mask of the
            // changed bits decides whether to run or skip.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1323695397, changed, -1, "com.belsanex.tmbmobile.ui.baseComposables.screens.ComposableSingletons$SimpleScreenWithIconAndButtonKt.lambda$-1323695397.<anonymous> (SimpleScreenWithIconAndButton.kt:137)");
                }
                // The string resource is resolved inside composition on each run, not when the
                // lambda is created.
                TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.iconAndButtonScreenText, composer, 0), PaddingKt.o(Modifier.Companion, DimensionsKt.getSpacing4(), DimensionsKt.getSpacing2()), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
        }

        @Override
        public Unit invoke(Composer composer, Integer num) {
            // Unboxes the Integer flags and returns Unit, as Function2 requires.
            buildIconAndButtonScreen(composer, num.intValue());
            return Unit.INSTANCE;
        }
    });

    public final Function2 getButtonLambda() {
        return buttonLambda;
    }
}
