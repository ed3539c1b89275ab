/*
 * Draws the stop schedule heading. It is one centered text in the bold body-large style, taken
 * from a string resource, filling the full width with spacing16 padding on every side.
 * ScheduleContent opens a restart group and uses the changed flags and the defaults mask to decide
 * whether the modifier differs from the last composition. It skips the body when the modifier is
 * unchanged. On exit it registers a restart callback that re-enters through restartScheduleContent
 * and scheduleContentAt with the same arguments.
 */
package app.stops.details;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import shrunk.androidx.compose.ui.text.style.TextAlign;

import app.composables.ColorTokensKt;
import app.resources.ResourceIds2;

import kotlin.Unit;

import animation.DimensionsKt;
import animation.TypographyKt;

public abstract class StopDetailsSchedule {
    /**
     * The recompose scope calls this entry. The trailing int from the runtime is ignored and the
     * caller's original flags are reused.
     */
    public static Unit restartScheduleContent(Modifier modifier, int changed, int defaults, Composer composer, int changed2) {
        return scheduleContentAt(modifier, changed, defaults, composer, changed2);
    }

    public static final void ScheduleContent(Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty;
        int dirty2;
        Modifier modifier2 = modifier;
        Composer startRestartGroup = composer.startRestartGroup(101574926);
        // Bit 0 of defaults is set when the caller omitted modifier.
        int changed2 = defaults & 1;
        if (changed2 != 0) {
            // An omitted modifier is marked static (bits 1 and 2, value 6), so on its own it never
            // forces the body to run.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Zero in bits 1 to 2 means the caller does not know whether modifier changed. The
            // composer is asked, and the result is recorded as 4 for changed or 2 for same.
            if (startRestartGroup.changed(modifier)) {
                dirty2 = 4;
            } else {
                dirty2 = 2;
            }
            dirty = dirty2 | changed;
        } else {
            dirty = changed;
        }
        // Example: dirty 2 (modifier the same, not forced) gives 2 & 3 == 2, so the body is
        // skipped. A dirty value of 4, or any value with bit 0 set, makes it run.
        if (!startRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                // The default is applied only in the executing branch. The restart lambda passes
                // defaults again, so the next call resolves the modifier afresh.
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(101574926, dirty, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.composables.StopDetailsScheduleCO (StopDetailsSchedule.kt:17)");
            }
            String stringResource = StringResources_androidKt.stringResource(ResourceIds2.stopScheduleTitle, startRestartGroup, 0);
            int textAlign = TextAlign.Companion.getCenter();
            TextStyle bodyLargeBold = TypographyKt.getBodyLargeBold(startRestartGroup, 0);
            long textColor = ColorTokensKt.getTextColor();
            // fillMaxWidth with mask 1 keeps the default fraction, which is full width. Padding is
            // chained after the width, so it sits inside the full-width bounds.
            TextKt.Text(stringResource, PaddingKt.padding(SizeKt.fillMaxWidth$default(modifier2, 0.0f, 1, null), DimensionsKt.getSpacing16()), textColor, null, 0L, null, null, null, 0L, null, TextAlign.box(textAlign), 0L, 0, false, 0, 0, null, bodyLargeBold, startRestartGroup, 384, 0, 130040);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it. In that
        // case no restart is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            endRestartGroup.updateScope((given0, given1) -> restartScheduleContent(modifier3, changed, defaults, (Composer) given0, (Integer) given1));
        }
    }

    private static final Unit scheduleContentAt(Modifier $modifier, int $changed, int $default, Composer $composer, int $changed2) {
        // Sets bit 0, the force bit, so the restarted call runs its body instead of skipping.
        ScheduleContent($modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
