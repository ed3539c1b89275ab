/*
 * Holds six fixed composable lambdas: an icon and a text label for each of three search action
 * buttons. They are built once when the class loads and handed out through getters, so every
 * composition reuses the same instances. Each lambda forwards the Composer and change flags to a
 * private method. That method either draws its content or, when the composer reports nothing to
 * redo, skips to the end of its group. Labels come from string resources and icons from drawable
 * resources, both resolved inside the current composition.
 */
package app.search.composables;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.ImageKt;

public final class SearchActionButtonsSingletons {
    /**
     * Single shared instance; the getters are instance methods but only read the static fields.
     */
    public static final SearchActionButtonsSingletons INSTANCE = new SearchActionButtonsSingletons();

    /**
     * Each field wraps a private method in a composable lambda with its own fixed key, the same
     * key that method later passes to traceEventStart, so trace events match the lambda. The
     * lambdas capture nothing, so one instance can serve every caller.
     */
    private static Function2 firstActionLabel = ComposableLambdaKt.composableLambdaInstance(763845151, false,
            (Function2) (given0, given1) -> showFirstActionLabel((Composer) given0, (Integer) given1));

    private static Function2 firstActionIcon = ComposableLambdaKt.composableLambdaInstance(80487323, false,
            (Function2) (given0, given1) -> showFirstActionIcon((Composer) given0, (Integer) given1));

    private static Function2 secondActionLabel = ComposableLambdaKt.composableLambdaInstance(-1692770168, false,
            (Function2) (given0, given1) -> showSecondActionLabel((Composer) given0, (Integer) given1));

    private static Function2 secondActionIcon = ComposableLambdaKt.composableLambdaInstance(-1269646588, false,
            (Function2) (given0, given1) -> showSecondActionIcon((Composer) given0, (Integer) given1));

    private static Function2 thirdActionLabel = ComposableLambdaKt.composableLambdaInstance(1740974106, false,
            (Function2) (given0, given1) -> showThirdActionLabel((Composer) given0, (Integer) given1));

    private static Function2 thirdActionIcon = ComposableLambdaKt.composableLambdaInstance(1253334166, false,
            (Function2) (given0, given1) -> showThirdActionIcon((Composer) given0, (Integer) given1));

    private static final Unit showThirdActionIcon(Composer $composer, int $changed) {
        // Compose change flags: bit 0 forces execution, and ($changed & 3) == 2 means the caller
        // reported no change. With $changed = 2 the first argument is false and the force bit is
        // 0, so the composer may skip; with $changed = 1 the force bit is set and the body runs.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Trace start and end are each guarded by isTraceInProgress, so events are emitted
            // only while a trace is being recorded.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1253334166, $changed, -1,
                        "com.belsanex.tmbmobile.ui.search.main.composables.ComposableSingletons$SearchActionButtonsKt.lambda$1253334166.<anonymous> (SearchActionButtons.kt:72)");
            }
            // Default mask 124 has bits 2 to 6 set, so every Image parameter after the painter and
            // the null content description takes its default; Painter.$stable | 0x30 gives the
            // flags for those two supplied arguments.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.actionThirdIcon, $composer, 0), null, null, null, null, 0.0F, null, $composer, Painter.$stable | 0x30, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and nothing is forced, so the composer keeps the content this group
            // emitted last time.
            $composer.skipToGroupEnd();
        }
        // Returning Unit lets the method serve as the body of a Function2.
        return Unit.INSTANCE;
    }

    private static final Unit showThirdActionLabel(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1740974106, $changed, -1,
                        "com.belsanex.tmbmobile.ui.search.main.composables.ComposableSingletons$SearchActionButtonsKt.lambda$1740974106.<anonymous> (SearchActionButtons.kt:69)");
            }
            // Only the resolved actionThirdText string and the composer vary in this call; every
            // other argument is a fixed value.
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.actionThirdText, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit showFirstActionLabel(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(763845151, $changed, -1,
                        "com.belsanex.tmbmobile.ui.search.main.composables.ComposableSingletons$SearchActionButtonsKt.lambda$763845151.<anonymous> (SearchActionButtons.kt:39)");
            }
            // Same shape as the other label methods, differing only in the string resource and
            // trace key.
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.actionFirstText, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit showFirstActionIcon(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(80487323, $changed, -1,
                        "com.belsanex.tmbmobile.ui.search.main.composables.ComposableSingletons$SearchActionButtonsKt.lambda$80487323.<anonymous> (SearchActionButtons.kt:41)");
            }
            // The icon methods differ only in drawable id and trace key; the drawable is resolved
            // through the composer on each execution.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.actionFirstIcon, $composer, 0), null, null, null, null, 0.0F, null, $composer, Painter.$stable | 0x30, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit showSecondActionIcon(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1269646588, $changed, -1,
                        "com.belsanex.tmbmobile.ui.search.main.composables.ComposableSingletons$SearchActionButtonsKt.lambda$-1269646588.<anonymous> (SearchActionButtons.kt:55)");
            }
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.actionSecondIcon, $composer, 0), null, null, null, null, 0.0F, null, $composer, Painter.$stable | 0x30, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit showSecondActionLabel(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1692770168, $changed, -1,
                        "com.belsanex.tmbmobile.ui.search.main.composables.ComposableSingletons$SearchActionButtonsKt.lambda$-1692770168.<anonymous> (SearchActionButtons.kt:53)");
            }
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.actionSecondText, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the same static instance on every call, so callers always pass an
     * identical lambda reference.
     */
    public final Function2 getSecondActionIcon() {
        return secondActionIcon;
    }

    public final Function2 getSecondActionLabel() {
        return secondActionLabel;
    }

    public final Function2 getThirdActionIcon() {
        return thirdActionIcon;
    }

    public final Function2 getThirdActionLabel() {
        return thirdActionLabel;
    }

    public final Function2 getFirstActionLabel() {
        return firstActionLabel;
    }

    public final Function2 getFirstActionIcon() {
        return firstActionIcon;
    }
}
