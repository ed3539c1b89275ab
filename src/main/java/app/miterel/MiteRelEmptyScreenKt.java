package app.miterel;

import e1.ScaffoldKt;

import h1.ComposerKt;
import h1.ScopeUpdateScope;
import h1.UpdateChangedFlagsKt;
import h1.Composer;

import kotlin.Unit;

public abstract class MiteRelEmptyScreenKt {
    /**
     * Wraps the shared empty-screen body in ScaffoldKt.f. It takes no data, so changed holds only
     * flag bits.
     */
    public static final void MiteRelEmptyScreen(Composer composer, final int changed) {
        Composer restartComposer = composer.j(-1972166208);
        // With no parameters, any nonzero changed makes the first argument true. Restarts pass
        // changed | 1, so it is always true on a restart.
        if (restartComposer.q(changed != 0, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.n(-1972166208, changed, -1, "com.belsanex.tmbmobile.ui.menu.profile.miteRel.main.composables.MiteRelEmptyScreenCO (MiteRelEmptyScreen.kt:29)");
            }
            // The content is taken from the singleton so the same lambda instance is passed on
            // every call.
            ScaffoldKt.f(null, null, null, null, null, 0, 0L, 0L, null, MiteRelEmptyScreenSingletons.INSTANCE.getEmptyScreenContent(), restartComposer, 805306368, 511);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.N();
        }
        ScopeUpdateScope scope = restartComposer.m();
        if (scope != null) {
            scope.a(new s10.Function2() {
                @Override // s10.Function2
                public final Object invoke(Object nextComposer, Object flags) {
                    return MiteRelEmptyScreenKt.recompose(changed, (Composer) nextComposer, ((Integer) flags).intValue());
                }
            });
        }
    }

    private static final Unit recompose(int changed, Composer composer, int flags) {
        MiteRelEmptyScreen(composer, UpdateChangedFlagsKt.a(changed | 1));
        return Unit.a;
    }
}
