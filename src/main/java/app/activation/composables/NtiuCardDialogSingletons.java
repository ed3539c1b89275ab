/*
 * Holds one shared composable lambda that draws a button's label from the string resource
 * ResourceIds2.activationCardButtonText. The lambda is built once in a static field and handed out
 * by getButtonContent, so every caller gets the same instance rather than a new lambda on each
 * recomposition.
 */
package app.activation.composables;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import shrunk.androidx.compose.ui.unit.Dp;

import shrunk.androidx.compose.material3.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds2;

public final class NtiuCardDialogSingletons {
    public static final NtiuCardDialogSingletons INSTANCE = new NtiuCardDialogSingletons();

    /**
     * The lambda has a fixed key and is not tracked (false). It unpacks the row scope, composer
     * and change flags, then calls drawActivationButton.
     */
    private static Function3 buttonContent = ComposableLambdaKt.composableLambdaInstance(-1287422313, false, (Function3) (sp, mp, ip) -> drawActivationButton((RowScope) sp, (Composer) mp, (Integer) ip));

    private static final Unit drawActivationButton(final RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The body runs unless the flags report nothing changed and the low bit is clear. In that
        // case the else branch asks the composer to keep what it emitted last time.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            // The start and end trace calls are made only while tracing is active, and they must
            // stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1287422313, $changed, -1, "com.example.transitapp.ui.dalbevan.supports.ntiu.cardActivation.composables.ComposableSingletons$NtiuActivationCardDialogKt.lambda$-1287422313.<anonymous> (NtiuActivationCardDialog.kt:109)");
            }

            String textValue = StringResources_androidKt.stringResource(ResourceIds2.activationCardButtonText, $composer, 0);
            float paddingValue = Dp.h(8);
            // The trailing ints are the change flags and the default mask for the text call.
            // Arguments given as 0, 0L or null are the ones that mask leaves at their defaults.
            TextKt.j(
                    textValue,
                    PaddingKt.p(Modifier.Companion, 0.0F, paddingValue, 1, null),
                    0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 48, 0, 262140);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Returns the shared instance, so callers can compare it by identity across recompositions.
     */
    public final Function3 getButtonContent() {
        return buttonContent;
    }
}
