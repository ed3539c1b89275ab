/*
 * Holds one shared composable lambda, created once in a static field, that draws EmptyBonusView as
 * a list item. BonusList reads it through INSTANCE.getBonusLayoutItem() when showEmptyView is
 * true.
 */
package bonus.layout;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class BonusLayoutSingletons {
    public static final BonusLayoutSingletons INSTANCE = new BonusLayoutSingletons();
    /**
     * Created with tracking off and key -762698123, the same key used for tracing in
     * bonusLayoutItemContent.
     */
    private static Function3 bonusLayoutItem = ComposableLambdaKt.composableLambdaInstance(-762698123, false,
            (Function3) (itemScope, composer, changed) -> invokeBonusLayoutItem((LazyItemScope) itemScope, (Composer) composer, (Integer) changed));

    public static Unit invokeBonusLayoutItem(LazyItemScope itemScope, Composer composer, int changed) {
        return bonusLayoutItemContent(itemScope, composer, changed);
    }

    private static final Unit bonusLayoutItemContent(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Only bits 16 and 1 are checked, so the item scope's own change bits play no part. For
        // example, $changed 16 gives 16 & 17 = 16 and the body is skipped, while 0 or 17 runs it.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-762698123, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.composables.ComposableSingletons$BonusLayoutKt.lambda$-762698123.<anonymous> (BonusLayout.kt:100)");
            }
            EmptyBonusViewKt.EmptyBonusView($composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getBonusLayoutItem() {
        return bonusLayoutItem;
    }
}
