package app.help;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import shrunk.androidx.compose.material.ScaffoldKt;

public abstract class HelpWebViewScreen {
    public static final void helpWebViewScreen(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1320551466);
        // Unlike the lambdas, this tests changed != 0 directly rather than a masked value.
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(1320551466, changed, -1, "com.example.transit.ui.configuration.help.composables.ConfigurationHelpWebViewScreenCO (ConfigurationHelpWebViewScreen.kt:16)");
            HelpWebViewComposables composables = HelpWebViewComposables.INSTANCE;
            ScaffoldKt.o(null, null, composables.getLambda_618763729(), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, composables.getLambda_1408535448(), restartComposer, 384, 12582912, 131067);
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();
        } else
            restartComposer.skipToGroupEnd();
        // When m() returns a scope, it receives a lambda that reruns this method with the captured
        // changed.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null)
            updateScope.updateScope((nextComposer, nextChanged) -> helpWebViewScreen$lambda$1(changed, (Composer) nextComposer, ((Integer) nextChanged).intValue()));
    }

    private static final Unit helpWebViewScreen$lambda$1(int changed, Composer composer, int force) {
        // changed | 1 sets bit 0 before updateChangedFlags is applied, e.g. changed = 0 becomes 1.
        helpWebViewScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
