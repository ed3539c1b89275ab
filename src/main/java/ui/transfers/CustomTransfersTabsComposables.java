/*
 * Holds two cached composable lambdas for the leading content of the transfer tabs and hands them
 * out through getters on a singleton. Each lambda is built once when the class loads and calls a
 * static function that draws the same tab icon. Those functions ask the composer whether to run;
 * if so, they wrap the drawing in trace events, and otherwise they skip their group.
 */
package ui.transfers;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import ui.resources.TransfersDrawables;

import shrunk.androidx.compose.material.IconKt;

public final class CustomTransfersTabsComposables {
    /**
     * Single shared instance; the lambdas themselves live in static fields.
     */
    public static final CustomTransfersTabsComposables INSTANCE = new CustomTransfersTabsComposables();

    /**
     * The number here is repeated in firstTabContent's traceEventStart call; change both together.
     */
    private static Function2 tabsContentFirst = ComposableLambdaKt.composableLambdaInstance(-65805872, false,
            (Function2) (composer, changed) -> firstTabContent((Composer) composer, (Integer) changed));
    /**
     * Key -1440348263 is repeated in secondTabContent's traceEventStart, and the tracked flag is
     * false; change the key in both places together.
     */
    private static Function2 tabsContentSecond = ComposableLambdaKt.composableLambdaInstance(-1440348263, false,
            (Function2) (composer, changed) -> secondTabContent((Composer) composer, (Integer) changed));

    private static final Unit firstTabContent(Composer composer, int i) {
        // i is the change bitmask: with i = 2, (i & 3) != 2 is false and i & 1 is 0, so the
        // composer may skip; with i = 0 or 3 the first argument is true.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-65805872, i, -1, "com.belsanex.ui.composables.transfers.ComposableSingletons$CustomTransfersTabsKt.lambda$-65805872.<anonymous> (CustomTransfersTabs.kt:132)");
            }
            IconKt.c(PainterResources_androidKt.painterResource(TransfersDrawables.tabIcon, composer, 0), "", null, 0L, composer, Painter.$stable | 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping to the group end keeps the composer's group structure consistent when the
            // body is not run.
            composer.skipToGroupEnd();
        }
        // Returning Unit satisfies the Function2 contract of the cached lambda.
        return Unit.INSTANCE;
    }

    private static final Unit secondTabContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1440348263, i, -1, "com.belsanex.ui.composables.transfers.ComposableSingletons$CustomTransfersTabsKt.lambda$-1440348263.<anonymous> (CustomTransfersTabs.kt:187)");
            }
            // Draws the same TransfersDrawables.tabIcon as the first tab, with an empty string as
            // the second argument.
            IconKt.c(PainterResources_androidKt.painterResource(TransfersDrawables.tabIcon, composer, 0), "", null, 0L, composer, Painter.$stable | 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the same cached lambda instance on every call.
     */
    public final Function2 getNotAvailableLeadingContent() {
        return tabsContentFirst;
    }

    /**
     * Returns the cached second lambda, whose icon is the same as the first one's.
     */
    public final Function2 getEmptyLeadingContent() {
        return tabsContentSecond;
    }
}
