/*
 * Holds one cached composable lambda used as the content of a text button. The lambda reads the
 * search map string resource, upper-cases it with Locale.ROOT and draws it as text. The lambda is
 * created once when the class loads, and the getter returns the same Function3 each time, so the
 * button always receives an identical content reference. Its RowScope receiver is null-checked but
 * otherwise unused.
 */
package searchmap;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import java.util.Locale;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.resources.ResourceIds2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class SearchMapSingletons {

    /** The singleton instance of this class. */
    public static final SearchMapSingletons INSTANCE = new SearchMapSingletons();

    /**
     * The key 1163788908 is reused as the trace key inside the body. The false argument creates
     * the instance without recomposition tracking.
     */
    private static Function3 lambda_1163788908 = ComposableLambdaKt.composableLambdaInstance(
            1163788908,
            false,
            (Function3) (receiver, composer, changed) -> lambda_1163788908$lambda$0((RowScope) receiver, (Composer) composer, (Integer) changed));

    public final Function3 getLambda_1163788908() {
        return lambda_1163788908;
    }

    private static final Unit lambda_1163788908$lambda$0(RowScope $this$TextButton, Composer $composer, int $changed) {
        // A null receiver throws here before any composition work is done.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // The body is skipped only when bit 4 of $changed is set, bit 0 is clear and the composer
        // allows skipping.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1163788908, $changed, -1, "com.example.transitapp.ui.search.searchMapActivity.composables.ComposableSingletons$SearchMapScreenKt.lambda$1163788908.<anonymous> (SearchMapScreen.kt:80)");
            }

            // Button label
            String text = StringResources_androidKt.stringResource(ResourceIds2.search_map_button, $composer, 0);

            // Uppercase text
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            // Locale.ROOT keeps the result the same on every device locale. For example, with a
            // Turkish default locale a plain toUpperCase turns i into a dotted capital İ, whereas
            // ROOT gives I.
            String text1 = text.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(text1, "toUpperCase(...)");

            // Draw the label
            TextKt.j(text1, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip the label from the previous run stays, and the resource is not read again.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
