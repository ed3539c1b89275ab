/*
 * Holds one composable lambda for a lazy-list item that shows DependentsEmptyView. The lambda is
 * created once when the class loads and returned by getEmptyViewItem, so every caller gets the
 * same object and nothing is rebuilt per composition.
 */
package dependents.composables;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class DependentsLayoutSingletons {
    public static final DependentsLayoutSingletons INSTANCE = new DependentsLayoutSingletons();
    /**
     * Built with a fixed key and tracking turned off; it only forwards to emptyViewItemContent.
     */
    private static Function3 emptyViewItem = ComposableLambdaKt.composableLambdaInstance(-1531816503, false,
            (Function3<LazyItemScope, Composer, Integer, Unit>) (itemScope, composer, changed) -> emptyViewItemContent(itemScope, composer, changed));

    private static final Unit emptyViewItemContent(LazyItemScope itemScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Skips when changed & 0x11 equals 16. For example, changed 16 skips, while 17 (force bit
        // set) or 0 runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1531816503, changed, -1, "com.example.transitapp.ui.dalbevan.config.userProfile.dependents.composables.ComposableSingletons$DependentsLayoutKt.lambda$-1531816503.<anonymous> (DependentsLayout.kt:93)");
            }
            DependentsEmptyViewKt.DependentsEmptyView(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getEmptyViewItem() {
        return DependentsLayoutSingletons.emptyViewItem;
    }
}
