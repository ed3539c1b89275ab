package app.help;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.u3_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.resources.ResourceIds2;
import app.composables.ToolBarKt;
import app.webview.WebViewContentKt;

import b3.h_2;

import h1.c0_2;
import h1.o0_2;
import h1.r_2;
import h1.x5_2;

import kotlin.Unit;

import p1.m_2;

import s10.a_2;
import s10.p_2;
import s10.q_2;

import u2.p0_2;

import x1.e_2;
import x1.k_2;
import x1.o_2;

public final class HelpWebViewComposables {
    public static final HelpWebViewComposables INSTANCE = new HelpWebViewComposables();
    /**
     * Both lambdas are created once at class load and shared through the getters. Each key given
     * to m_2.c matches the number in its c0_2.n call.
     */
    private static p_2 lambda_618763729 = m_2.c(-618763729, false, (p_2) (composer, changed) -> title((r_2) composer, ((Integer) changed).intValue()));
    private static q_2 lambda_1408535448 = m_2.c(-1408535448, false, (q_2) (paddingValues, composer, changed) -> content((PaddingValues) paddingValues, (r_2) composer, ((Integer) changed).intValue()));

    private static final Unit title(r_2 composer, int changed) {
        // Only when q(...) returns false is N() called instead of emitting the toolbar. The test
        // uses the low two bits: changed = 6 gives 6 & 3 = 2.
        if (composer.q((changed & 3) != 2, changed & 1)) {
            // Every c0_2.n call is paired with c0_2.m under the same c0_2.j() check; keep them
            // balanced.
            if (c0_2.j())
                c0_2.n(-618763729, changed, -1, "com.example.transit.ui.configuration.help.composables.ComposableSingletons$ConfigurationHelpWebViewScreenKt.lambda$-618763729.<anonymous> (ConfigurationHelpWebViewScreen.kt:20)");
            ToolBarKt.whiteToolBar(h_2.b(ResourceIds2.helpTitle, composer, 0), null, null, null, false, null, null, composer, 0, 126);
            if (c0_2.j())
                c0_2.m();
        } else
            composer.N();
        return Unit.a;
    }

    private static final Unit content(PaddingValues paddingValues, r_2 composer, int changed) {
        t10.p_2.j(paddingValues, "it");
        // When bits 1 and 2 are both clear, they are filled from W(paddingValues): 4 if true, 2
        // otherwise.
        if ((changed & 6) == 0)
            changed |= composer.W(paddingValues) ? 4 : 2;
        // Mask 19 (binary 10011) covers bits 0, 1 and 4. It is compared against 18 (binary 10010).
        if (composer.q((changed & 19) != 18, changed & 1)) {
            if (c0_2.j())
                c0_2.n(-1408535448, changed, -1, "com.example.transit.ui.configuration.help.composables.ComposableSingletons$ConfigurationHelpWebViewScreenKt.lambda$-1408535448.<anonymous> (ConfigurationHelpWebViewScreen.kt:25)");
            // The received paddingValues are applied to the column modifier so the web view
            // content sits inside them.
            o_2 modifier = PaddingKt.l(u3_2.f(o_2.a_5, 0.0f, 1, null), paddingValues);
            p0_2 measurePolicy = ColumnKt.a(Arrangement.a.n(), e_2.a.k(), composer, 0);
            // Long.hashCode folds the 64-bit value into an int by XORing its upper and lower 32
            // bits.
            int hashCode = Long.hashCode(h1.m_2.b(composer, 0));
            o0_2 compositionLocalMap = composer.s();
            o_2 modifier2 = k_2.f(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.l;
            a_2 factory = companion.b();
            if (composer.l() == null)
                h1.m_2.d();
            // The steps from J() to w() must keep this order. The web view content is emitted
            // after the x5_2 updates and before w().
            composer.J();
            if (composer.g())
                composer.V(factory);
            else
                composer.t();
            r_2 updaterComposer = x5_2.c(composer);
            x5_2.i(updaterComposer, measurePolicy, companion.f());
            x5_2.i(updaterComposer, compositionLocalMap, companion.h());
            x5_2.d(updaterComposer, hashCode, companion.c());
            x5_2.g(updaterComposer, companion.a());
            x5_2.i(updaterComposer, modifier2, companion.g());
            j0_2 columnScope = j0_2.a;
            WebViewContentKt.webViewContent(h_2.b(ResourceIds2.helpWebContent, composer, 0), null, null, composer, 0, 6);
            composer.w();
            if (c0_2.j())
                c0_2.m();
        } else
            composer.N();
        return Unit.a;
    }

    public final p_2 getLambda_618763729() {
        return lambda_618763729;
    }

    public final q_2 getLambda_1408535448() {
        return lambda_1408535448;
    }
}
