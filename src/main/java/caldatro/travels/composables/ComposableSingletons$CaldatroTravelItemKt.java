/*
 * Holds a single composable lambda, built once at class initialization, that draws a small fixed
 * label inside a Card's column scope. getInvalidLabel returns that same instance, so every caller
 * shares it instead of creating a new lambda per composition.
 */
package caldatro.travels.composables;

import androidx.compose.foundation.layout.ColumnScope;
import shrunk.androidx.compose.foundation.layout.PaddingKt;

import animation.DimensionsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import shrunk.androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.TextUnitKt;

public final class ComposableSingletons$CaldatroTravelItemKt {
    public static final ComposableSingletons$CaldatroTravelItemKt INSTANCE = new ComposableSingletons$CaldatroTravelItemKt();

    /**
     * Tracking is off because the content captures nothing and never changes.
     */
    private static Function3 invalidLabel = ComposableLambdaKt.composableLambdaInstance(1438888373, false,
            (Function3) (scope, composer, changed) -> invalidLabelContent((ColumnScope) scope, (Composer) composer, (Integer) changed));

    private static final Unit invalidLabelContent(ColumnScope Card, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // Skips only when the flags mark the column scope unchanged and skipping is allowed.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1438888373, $changed, -1, "com.belsanex.tmbmobile.ui.caldatro.travels.main.composables.ComposableSingletons$CaldatroTravelItemKt.lambda$1438888373.<anonymous> (CaldatroTravelItem.kt:104)");
            }
            long fontSize = TextUnitKt.getSp(10);
            long color = Color.Companion.f();
            // The label is a constant string at 10 sp, so nothing drawn here depends on the item
            // being shown.
            TextKt.Text("No v\u00e0lid", PaddingKt.n(Modifier.Companion, DimensionsKt.getSpacing4()), color, null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24966, 0, 262120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getInvalidLabel() {
        return invalidLabel;
    }
}
