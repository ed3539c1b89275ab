/*
 * Holds a single shared composable lambda that draws the lines schedule section header inside a
 * lazy list item. The lambda is created once when the class loads and handed out through the
 * getter, so every caller shares the same instance instead of building a new one per composition.
 */
package app.schedule;

import shrunk.androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.resources.ResourceIds2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

public final class ScheduleSingletons {
    public static final ScheduleSingletons instance = new ScheduleSingletons();

    /**
     * The key 162347687 matches the trace key used inside the header body.
     */
    private static Function3 scheduleContent = ComposableLambdaKt.composableLambdaInstance(162347687, false,
            (Function3) (item, composer, changed) -> scheduleHeaderItem((LazyItemScope) item, (Composer) composer, (Integer) changed));

    private static final Unit scheduleHeaderItem(LazyItemScope itemScope, Composer composer, int changed) {
        // The lazy item receiver must be non-null, or this throws before anything is drawn.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Bit 0 forces execution; otherwise mask 17 skips the body only when the flags read 16,
        // e.g. 16 skips while 17 or 0 runs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(162347687, changed, -1, "com.belsanex.tmbmobile.ui.lines.schedule.composables.ComposableSingletons$LinesScheduleScreenKt.lambda$162347687.<anonymous> (LinesScheduleScreen.kt:165)");
            }
            String text = StringResources_androidKt.stringResource(ResourceIds2.linesScheduleHeader, composer, 0);
            TextStyle style = TypographyKt.getSectionHeaderStyle(composer, 0);
            // The header text uses the section header style, with the spacing8 dimension passed as
            // its only nonzero padding argument.
            TextKt.j(text, PaddingKt.r(Modifier.Companion, 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 7, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the lambda built at class load, so repeated calls yield the same instance.
     */
    public final Function3 getScheduleContent() {
        return scheduleContent;
    }
}
