package searchmap;

import androidx.compose.foundation.layout.r3_2;

import b3.h_2;

import e1.ai_2;

import h1.c0_2;
import h1.r_2;

import java.util.Locale;

import kotlin.Unit;

import p1.m_2;

import app.resources.ResourceIds2;

import s10.q_2;

import t10.p_2;

public final class SearchMapSingletons {

    /** The singleton instance of this class. */
    public static final SearchMapSingletons INSTANCE = new SearchMapSingletons();

    /**
     * Created once when the class loads, so the getter always hands back this same instance.
     */
    private static q_2 lambda_1163788908 = m_2.c(
            1163788908,
            false,
            (q_2) (receiver, composer, changed) -> lambda_1163788908$lambda$0((r3_2) receiver, (r_2) composer, (Integer) changed));

    public final q_2 getLambda_1163788908() {
        return lambda_1163788908;
    }

    private static final Unit lambda_1163788908$lambda$0(r3_2 $this$TextButton, r_2 $composer, int $changed) {
        p_2.j($this$TextButton, "$this$TextButton");
        // Mask 17 and value 16 test the bits of $changed. When q returns false the label is
        // skipped and N runs instead.
        if ($composer.q(($changed & 17) != 16, $changed & 1)) {
            if (c0_2.j()) {
                c0_2.n(1163788908, $changed, -1, "com.example.transitapp.ui.search.searchMapActivity.composables.ComposableSingletons$SearchMapScreenKt.lambda$1163788908.<anonymous> (SearchMapScreen.kt:80)");
            }

            // Button label
            String text = h_2.b(ResourceIds2.search_map_button, $composer, 0);

            // Uppercase text
            Locale locale = Locale.ROOT;
            p_2.i(locale, "ROOT");
            // Locale.ROOT keeps the uppercase label the same on every device, so a default locale
            // such as Turkish cannot turn i into a dotted capital.
            String text1 = text.toUpperCase(locale);
            p_2.i(text1, "toUpperCase(...)");

            // Draw the label
            ai_2.j(text1, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            $composer.N();
        }
        return Unit.a;
    }
}
