/*
 * Holds the shared label lambda for the support-type text field. The lambda passes a fixed caption
 * string to TextKt.j, is built once when the class loads, and is handed out unchanged by
 * getContent.
 */
package app.logs.composables;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class SupportTypeSelectorSingletons {
    public static final SupportTypeSelectorSingletons INSTANCE = new SupportTypeSelectorSingletons();
    private static Function2 lambda$1601725156 = ComposableLambdaKt.composableLambdaInstance(1601725156, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> label(composer, changed));

    /**
     * The group runs unless changed & 3 equals 2, meaning nothing changed and no forced
     * recomposition. The caption is a literal, so it is the same on every pass.
     */
    private static final Unit label(Composer composer, int changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1601725156, changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.dev.logs.composables.ComposableSingletons$SupportTypeSelectorKt.lambda$1601725156.<anonymous> (SupportTypeSelector.kt:38)");
            }
            TextKt.j("Tipo de soporte", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Every call returns the same instance, which SupportTypeSelectorKt passes as the text field's
     * label.
     */
    public final Function2<Composer, Integer, Unit> getContent() {
        return lambda$1601725156;
    }
}
