/*
 * Holds one shared composable lambda that shows the logs title in ToolBar. getContent hands it
 * out, so LogsScreen passes the identical object as the top bar on every composition. The lambda
 * is built once when the class loads, and the false argument makes it untracked.
 */
package app.logs.composables;

import app.composables.ToolBarKt;
import app.resources.ResourceIds2;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class LogsScreenSingletons {
    public static final LogsScreenSingletons INSTANCE = new LogsScreenSingletons();
    private static Function2 lambda$2134206866 = ComposableLambdaKt.composableLambdaInstance(2134206866, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> toolBar(composer, changed));

    /**
     * The group runs unless changed & 3 equals 2, meaning nothing changed and no forced
     * recomposition. The title is resolved from ResourceIds2.logs_title on each run, and nulls and
     * false fill ToolBar's remaining arguments.
     */
    private static final Unit toolBar(Composer composer, int changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2134206866, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.dev.logs.composables.ComposableSingletons$LogsScreenKt.lambda$2134206866.<anonymous> (LogsScreen.kt:57)");
            }
            ToolBarKt.ToolBar(StringResources_androidKt.stringResource(ResourceIds2.logs_title, composer, 0), null, null, null, false, null, null, composer, 0, 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Every call returns the same stored instance.
     */
    public final Function2<Composer, Integer, Unit> getContent() {
        return lambda$2134206866;
    }
}
