/*
 * Holds the one composable lambda that HistoricList uses for the empty-history item. It is built
 * once when the class loads and shared by every list that needs it, because it captures nothing.
 */
package ntiu.historic.composables;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lambdas composables compartidas por la pantalla de histórico.
 */
public final class HistoricScreenComposables {

    public static final HistoricScreenComposables instance = new HistoricScreenComposables();

    // Elemento que se muestra cuando el histórico está vacío
    private static Function3 emptyItemLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -1433381447, false,
                    (Function3<LazyItemScope, Composer, Integer, Unit>) (item, composer, changed) -> {
                        Intrinsics.checkNotNullParameter(item, "$this$item");
                        // The body is skipped when the change flags show nothing new and the
                        // composer allows skipping, and skipToGroupEnd keeps the output drawn
                        // before.
                        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                            composer.skipToGroupEnd();
                            return Unit.INSTANCE;
                        }
                        // The trace events are emitted only while a trace is running and use the
                        // same key as the lambda instance.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1433381447, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.historic.composables.ComposableSingletons$NtiuHistoricScreenKt.lambda$-1433381447.<anonymous> (NtiuHistoricScreen.kt:169)");
                        }
                        // The empty-history layout is drawn with a null first argument. No list
                        // state is read, so the same output suits any composition.
                        NtiuHistoricEmptyLayoutKt.emptyLayout(null, composer, 0, 1);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return Unit.INSTANCE;
                    });

    /**
     * Returns the same static instance on every call, so the lazy list gets an unchanged lambda
     * across recompositions.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getItemLambda() {
        return emptyItemLambda;
    }
}
