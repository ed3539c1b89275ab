/*
 * Holds one composable lambda that is built once when the class loads and shared by every caller.
 * Its body, renderButtonContent, loads the bottomButtonLabel string resource inside a RowScope and
 * passes it to TextKt.j. Callers reach it through INSTANCE.getButtonContent().
 */
package app.telrafen.composables;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import app.resources.ResourceIds2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class TelraFenBottomButtonsSingletons {

    public static final TelraFenBottomButtonsSingletons INSTANCE = new TelraFenBottomButtonsSingletons();

    /**
     * This lambda is created with composableLambdaInstance instead of being remembered, so one
     * object serves the whole process. Its key is the same number that renderButtonContent passes
     * to traceEventStart.
     */
    private static Function3 buttonContent = ComposableLambdaKt.composableLambdaInstance(-1135236262, false,
            (Function3) (scope, composer, changed) -> renderButtonContent((RowScope) scope, (Composer) composer, (Integer) changed));

    private static final Unit renderButtonContent(RowScope buttonScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // The text is built unless (changed & 0x11) equals 16. For example, changed = 16 allows
        // the composer to skip to the group end, while changed = 17 forces a rebuild.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1135236262, changed, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.ComposableSingletons$TelraFenBottomButtonsKt.lambda$-1135236262.<anonymous> (TelraFenBottomButtons.kt:58)");
            }
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds2.bottomButtonLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getButtonContent() {
        return buttonContent;
    }
}
