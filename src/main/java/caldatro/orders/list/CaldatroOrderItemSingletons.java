/*
 * Holds two shared composable lambdas, each taking a RowScope receiver and emitting one string
 * resource as text. Each lambda is created once with a fixed key and false as its tracking flag,
 * and is then returned by its getter. Callers therefore get the same instance on every call
 * instead of a new lambda. Both follow one pattern: check that the receiver is not null, skip when
 * the composer allows it, and otherwise emit the text with optional tracing.
 */
package caldatro.orders.list;

import androidx.compose.foundation.layout.RowScope;

import app.resources.ResourceIds2;

import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class CaldatroOrderItemSingletons {
    public static final CaldatroOrderItemSingletons INSTANCE = new CaldatroOrderItemSingletons();
    /**
     * Key 1402183352 identifies this lambda's group, and the same number appears in its trace
     * event and getter name.
     */
    private static Function3 lambda1402183352 = ComposableLambdaKt.composableLambdaInstance(1402183352, false, new Function3<RowScope, Composer, Integer, Unit>() {
        @Override
        public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
            return requiredCtaLabel(rowScope, composer, num.intValue());
        }

        private static final Unit requiredCtaLabel(RowScope caldatroRequiredCTA, Composer composer, int i) {
            // A null receiver fails here before any composer call is made.
            Intrinsics.checkNotNullParameter(caldatroRequiredCTA, "$this$Button");
            // Mask 17 keeps the force bit and bit 16. Only a result of 16 (unchanged, not forced)
            // lets the body skip. For example, a flag value of 17 runs because the force bit is
            // set.
            if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1402183352, i, -1, "com.example.transitapp.ui.caldatro.orders.composables.ComposableSingletons$CaldatroOrderItemKt.lambda$1402183352.<anonymous> (CaldatroOrderItem.kt:222)");
                }
                // The text shown comes from caldatroRequiredCta and is resolved on each run, so it
                // follows the current resources.
                TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.caldatroRequiredCta, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    });
    /**
     * This second lambda uses the same pattern as the first but reads caldatroCta, and its key
     * -577326175 is negative.
     */
    private static Function3 lambda_577326175 = ComposableLambdaKt.composableLambdaInstance(-577326175, false, new Function3<RowScope, Composer, Integer, Unit>() {
        @Override
        public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
            return ctaLabel(rowScope, composer, num.intValue());
        }

        private static final Unit ctaLabel(RowScope caldatroCTA, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(caldatroCTA, "$this$Button");
            if (composer.shouldExecute((i & 17) != 16, i & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-577326175, i, -1, "com.example.transitapp.ui.caldatro.orders.composables.ComposableSingletons$CaldatroOrderItemKt.lambda$-577326175.<anonymous> (CaldatroOrderItem.kt:236)");
                }
                TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.caldatroCta, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    });

    /**
     * Returns the shared required-CTA lambda. Every call returns the instance stored at class
     * load.
     */
    public final Function3 getLambda$1402183352$app_productionRelease() {
        return lambda1402183352;
    }

    /**
     * The getter name drops the minus sign of key -577326175, but it returns the lambda created
     * with that negative key.
     */
    public final Function3 getLambda$577326175$app_productionRelease() {
        return lambda_577326175;
    }
}
