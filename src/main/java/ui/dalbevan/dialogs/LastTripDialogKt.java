package ui.dalbevan.dialogs;

import h1.c0_2;
import h1.k4_2;
import h1.o3_2;
import h1.r_2;

import app.composables.DialogsKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import b3.h_2;

import kotlin.Unit;

import s10.a_2;

import t10.p_2;

public abstract class LastTripDialogKt {
    /**
     * Shows the last-trip dialog with its icon. onDismiss is passed as both the fourth and the
     * seventh argument.
     */
    public static final void LastTripDialog(final a_2 onDismiss, r_2 composer, final int changed) {
        int dirty;
        p_2.j(onDismiss, "onDismiss");
        r_2 restartComposer = composer.j(-443495911);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.E(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips the body when the inputs did not change
        if (restartComposer.q((dirty & 3) != 2, dirty & 1)) {
            if (c0_2.j()) {
                c0_2.n(-443495911, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.dialogs.LastTripDialogCO (LastTripDialog.kt:10)");
            }
            // Shifting by 9 moves onDismiss's bits 1–3 to bits 10–12 (mask 7168), and shifting by
            // 18 moves them to bits 19–21 (mask 3670016). These are the slots of the two arguments
            // that receive onDismiss. The value 32 sets bit 5, matching the null sixth argument.
            DialogsKt.showSingleActionDialog(h_2.b(StringIds.lastTripTitle, restartComposer, 0), h_2.b(StringIds.lastTripMessage, restartComposer, 0), h_2.b(StringIds.acceptButton, restartComposer, 0), onDismiss, DrawableIds.lastTripIcon, null, onDismiss, restartComposer, (dirty << 9) & 7168 | (dirty << 18) & 3670016, 32);
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            restartComposer.N();
        }
        k4_2 scope = restartComposer.m();
        if (scope != null) {
            scope.a((nextComposer, flags) -> LastTripDialogKt.recomposeLastTripDialog(onDismiss, changed, (r_2) nextComposer, (Integer) flags));
        }
    }

    private static final Unit recomposeLastTripDialog(a_2 onDismiss, int changed, r_2 composer, int flags) {
        LastTripDialog(onDismiss, composer, o3_2.a(changed | 1));
        return Unit.INSTANCE;
    }
}
