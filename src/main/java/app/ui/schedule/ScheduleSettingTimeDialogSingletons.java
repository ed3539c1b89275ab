package app.ui.schedule;

import androidx.compose.foundation.layout.u3_2;

import e1.ai_2;

import h1.c0_2;
import h1.r_2;

import p1.m_2;

import r3.j_2;

import v.d_2;

import x1.o_2;

import kotlin.Unit;

public final class ScheduleSettingTimeDialogSingletons {
    public static final ScheduleSettingTimeDialogSingletons INSTANCE = new ScheduleSettingTimeDialogSingletons();
    private static s10.r_2 dayContentComposable = m_2.c(37192909, false,
            (s10.r_2) (scope, targetDay, composer, changed) -> dayContent((d_2) scope, (String) targetDay,
            (r_2) composer, (Integer) changed));

    /**
     * There is no skip check, unlike the screen singletons, so the text is emitted every time this
     * runs.
     */
    private static final Unit dayContent(d_2 animatedContentScope, String targetDay, r_2 composer, int changed) {
        if (c0_2.j()) {
            c0_2.n(37192909, changed, -1,
                    "com.belsanex.tmbmobile.ui.lines.stops.metroStationSchedule.composables.ComposableSingletons$ScheduleSettingTimeDialogKt.lambda$37192909.<anonymous> (ScheduleSettingTimeDialog.kt:245)");
        }
        // changed >> 3 & 0xe moves targetDay's slot (second lambda parameter, bits 4–6) into the
        // first argument's slot. 0x30 covers the constant modifier argument.
        ai_2.j(targetDay, u3_2.h(o_2.a_5, 0.0F, 1, null), 0L, null, 0L, null, null, null, 0L, null, j_2.h(j_2.b.a()),
                0L, 0, false, 0, 0, null, null, composer, changed >> 3 & 0xe | 0x30, 0, 261116);
        if (c0_2.j()) {
            c0_2.m();
        }
        return Unit.INSTANCE;
    }

    public final s10.r_2 getDayContentComposable() {
        return dayContentComposable;
    }
}
