/*
 * Holds one static composable lambda for a top bar that emits no UI: when shouldExecute lets it
 * run it only opens and closes a trace section, and otherwise skips to the group end.
 */
package caldatro.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambda singleton used by the menu top bar.
public final class MenuTopBarComposables {
    public static final MenuTopBarComposables INSTANCE = new MenuTopBarComposables();

    /**
     * Created once at class load; key 1230393756 also appears in traceEventStart.
     */
    private static Function2 menuTopBarContentLambda = ComposableLambdaKt.composableLambdaInstance(1230393756, false, new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            return MenuTopBarComposables.menuTopBarContentLambda$lambda$0((Composer) composer, ((Integer) changed).intValue());
        }
    });

    // Emits no content; only traces when tracing is active.
    private static final Unit menuTopBarContentLambda$lambda$0(Composer composer, int changed) {
        // Even with nothing to emit, skipping still goes through skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1230393756, changed, -1,
                        "com.belsanex.tmbmobile.ui.menu.main.composables.ComposableSingletons$MenuTopBarKt.lambda$1230393756.<anonymous> (MenuTopBar.kt:78)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the same lambda object on every call.
     */
    public final Function2 getMenuTopBarContentLambda$app_prodRelease() {
        return menuTopBarContentLambda;
    }
}
