/*
 * Holds one composable lambda, created once with key 37192909, that takes an AnimatedContentScope,
 * a day string, a Composer and a change int and emits the day string as text. Callers read it
 * through getDayContentComposable on INSTANCE, and every call returns the same object.
 */
package app.ui.schedule;

import shrunk.androidx.compose.foundation.layout.SizeKt;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import androidx.compose.animation.AnimatedContentScope;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ScheduleSettingTimeDialogSingletons {
    public static final ScheduleSettingTimeDialogSingletons INSTANCE = new ScheduleSettingTimeDialogSingletons();
    private static kotlin.jvm.functions.Function4 dayContentComposable = ComposableLambdaKt.composableLambdaInstance(37192909, false,
            (kotlin.jvm.functions.Function4) (scope, targetDay, composer, changed) -> dayContent((AnimatedContentScope) scope, (String) targetDay,
            (Composer) composer, (Integer) changed));

    /**
     * Unlike the schedule-screen lambdas, this body has no shouldExecute check and emits the text
     * each time it is invoked; the animation scope is not read.
     */
    private static final Unit dayContent(AnimatedContentScope animatedContentScope, String targetDay, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(37192909, changed, -1,
                    "com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule.composables.ComposableSingletons$ScheduleSettingTimeDialogKt.lambda$37192909.<anonymous> (ScheduleSettingTimeDialog.kt:245)");
        }
        // changed >> 3 & 0xe moves targetDay's slot from bits 4-6, as the lambda's second
        // argument, down to bits 1-3 for the text's first argument. The 0x30 sets both low bits of
        // the second slot, which holds the modifier.
        TextKt.j(targetDay, SizeKt.h(Modifier.Companion, 0.0F, 1, null), 0L, null, 0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(TextAlign.Companion.a()),
                0L, 0, false, 0, 0, null, null, composer, changed >> 3 & 0xe | 0x30, 0, 261116);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public final kotlin.jvm.functions.Function4 getDayContentComposable() {
        return dayContentComposable;
    }
}
