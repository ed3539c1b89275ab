/*
 * Renders the empty state of this screen by handing one shared content lambda to a scaffold call.
 * It then registers a restart callback so the runtime can rerun it alone with the same changed
 * flags.
 */
package app.miterel;

import shrunk.androidx.compose.material3.ScaffoldKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public abstract class MiteRelEmptyScreenKt {
    public static final void MiteRelEmptyScreen(Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(-1972166208);
        // The body runs when changed is nonzero or the runtime allows it from the low bit.
        // Otherwise the else branch skips to the group end, which keeps stored state aligned with
        // the next group.
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1972166208, changed, -1, "com.belsanex.tmbmobile.ui.menu.profile.miteRel.main.composables.MiteRelEmptyScreenCO (MiteRelEmptyScreen.kt:29)");
            }
            ScaffoldKt.f(null, null, null, null, null, 0, 0L, 0L, null, MiteRelEmptyScreenSingletons.INSTANCE.getEmptyScreenContent(), restartComposer, 805306368, 511);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The callback reruns only this function, through recompose, with the original changed
            // value.
            scope.updateScope(new kotlin.jvm.functions.Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object nextComposer, Object flags) {
                    return MiteRelEmptyScreenKt.recompose(changed, (Composer) nextComposer, ((Integer) flags).intValue());
                }
            });
        }
    }

    /**
     * Bit 1 is ORed into changed before it passes through updateChangedFlags, so a rerun carries
     * that bit.
     */
    private static final Unit recompose(int changed, Composer composer, int flags) {
        MiteRelEmptyScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
