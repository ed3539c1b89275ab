/*
 * Keeps one composable lambda, created once at class load, that draws nothing; when run it only
 * brackets itself with trace markers, or skips.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class FormsSingletons {
    public static final FormsSingletons instance = new FormsSingletons();
    /**
     * Built with a fixed key and the second argument false, so every caller of getFormsContent
     * receives this same instance rather than a new lambda.
     */
    private static Function2<Composer, Integer, Unit> formsContent = (Function2) ComposableLambdaKt.composableLambdaInstance(-724515542, false, new Function2<Composer, Integer, Unit>() {
        @Override
        public Unit invoke(Composer composer, Integer num) {
            Composer composer2 = composer;
            int intValue = num.intValue();
            // Runs when bit 0 is set or the low two bits differ from 2; otherwise skipToGroupEnd
            // keeps the previous output.
            if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-724515542, intValue, -1, "com.belsanex.tmbmobile.ui.baseComposables.ComposableSingletons$FormsKt.lambda$-724515542.<anonymous> (Forms.kt:360)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    });

    public final Function2<Composer, Integer, Unit> getFormsContent() {
        return formsContent;
    }
}
