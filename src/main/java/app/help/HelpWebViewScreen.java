package app.help;

import h1.c0_2;
import h1.k4_2;
import h1.o3_2;
import h1.r_2;

import kotlin.Unit;

import z0.m4_2;

public abstract class HelpWebViewScreen {
    public static final void helpWebViewScreen(r_2 composer, int i) {
        r_2 restartComposer = composer.j(1320551466);
        // Unlike the lambdas, this tests i != 0 directly rather than a masked value.
        if (restartComposer.q(i != 0, i & 1)) {
            if (c0_2.j())
                c0_2.n(1320551466, i, -1, "com.example.transit.ui.configuration.help.composables.ConfigurationHelpWebViewScreenCO (ConfigurationHelpWebViewScreen.kt:16)");
            HelpWebViewComposables composables = HelpWebViewComposables.INSTANCE;
            m4_2.o(null, null, composables.getLambda_618763729(), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, composables.getLambda_1408535448(), restartComposer, 384, 12582912, 131067);
            if (c0_2.j())
                c0_2.m();
        } else
            restartComposer.N();
        // When m() returns a scope, it receives a lambda that reruns this method with the captured
        // i.
        k4_2 updateScope = restartComposer.m();
        if (updateScope != null)
            updateScope.a((nextComposer, nextChanged) -> helpWebViewScreen$lambda$1(i, (r_2) nextComposer, ((Integer) nextChanged).intValue()));
    }

    private static final Unit helpWebViewScreen$lambda$1(int i, r_2 composer, int changed) {
        // i | 1 sets bit 0 before o3_2.a is applied, e.g. i = 0 becomes 1.
        helpWebViewScreen(composer, o3_2.a(i | 1));
        return Unit.a;
    }
}
