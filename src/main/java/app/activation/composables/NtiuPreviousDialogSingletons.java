/*
 * Holds one shared composable lambda that draws a text button's label. The label is the string
 * resource ResourceIds2.previousDialogButtonText in upper case, drawn in bold with
 * ColorsKt.getBorderStrong() and the current MaterialTheme's labelLarge style. The lambda is
 * created once in a static field and handed out by getTextButtonContent, so recompositions keep
 * getting the same instance.
 */
package app.activation.composables;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import animation.ColorsKt;

import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.material3.MaterialTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds2;

import java.util.Locale;

public final class NtiuPreviousDialogSingletons {
    public static final NtiuPreviousDialogSingletons INSTANCE = new NtiuPreviousDialogSingletons();

    /**
     * The lambda has a fixed key and is not tracked. It casts the scope, composer and flags and
     * forwards them to drawPreviousButton.
     */
    private static Function3 textButtonContent = ComposableLambdaKt.composableLambdaInstance(2145433612, false, (Function3) (sp, mp, ip) -> drawPreviousButton((RowScope) sp, (Composer) mp, (Integer) ip));

    private static final Unit drawPreviousButton(RowScope $this$TextButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // When the flags say the inputs are unchanged and the low bit is clear, the composer may
        // jump to skipToGroupEnd and keep the earlier label.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2145433612, $changed, -1, "com.example.transitapp.ui.dalbevan.supports.ntiu.cardActivation.composables.ComposableSingletons$NtiuActivationPreviousDialogKt.lambda$2145433612.<anonymous> (NtiuActivationPreviousDialog.kt:101)");
            }

            // Locale.ROOT keeps the upper-casing the same on every device. For example, "i"
            // becomes "I", whereas a Turkish locale would give a dotted capital I.
            String textValue = StringResources_androidKt.stringResource(ResourceIds2.previousDialogButtonText, $composer, 0).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(textValue, "toUpperCase(...)");

            // The modifier is passed as null, so the default mask keeps the default. The bold
            // weight and the theme's labelLarge style are read from the current composition on
            // each run.
            TextKt.j(
                    textValue,
                    null,
                    ColorsKt.getBorderStrong(),
                    null, 0L, null,
                    FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getLabelLarge(), $composer, 1572864, 0, 131002);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the label emitted in the previous composition.
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Returns the same instance every time, which lets callers pass it as stable button content.
     */
    public final Function3 getTextButtonContent() {
        return textButtonContent;
    }
}
