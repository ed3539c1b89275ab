/*
 * Keeps one shared composable lambda for a lazy list item that draws the empty-favourites
 * placeholder. It is built once at class load and read through INSTANCE.getLayoutLambda().
 */
package app.realtime.favourites;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class RealTimeFavoritesLayoutSingletons {
    public static final RealTimeFavoritesLayoutSingletons INSTANCE = new RealTimeFavoritesLayoutSingletons();
    private static Function3 layoutLambda = ComposableLambdaKt.composableLambdaInstance(760520336, false, (Function3) (lazyItemScope, composer, num) -> {
        return layoutLambda$lambda$0((LazyItemScope) lazyItemScope, (Composer) composer, ((Integer) num).intValue());
    });

    private static final Unit layoutLambda$lambda$0(LazyItemScope lazyItemScope, Composer $this$Composable, int it) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        if ($this$Composable.shouldExecute((it & 17) != 16, it & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(760520336, it, -1, "com.belsanex.tmbmobile.ui.realTime.composables.favourites.ComposableSingletons$RealTimeFavoritesLayoutKt.lambda$760520336.<anonymous> (RealTimeFavoritesLayout.kt:101)");
            }
            // $default 1 marks the modifier as left out, so the null is not used and the
            // placeholder takes Modifier.Companion. With $changed 0 this gives $dirty 6 inside the
            // placeholder, so later passes may skip it.
            RealTimeFavoritesEmptyLayoutKt.RealTimeFavoritesEmptyLayout(null, $this$Composable, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $this$Composable.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getLayoutLambda() {
        return layoutLambda;
    }
}
