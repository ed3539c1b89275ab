package ui.dalbevan.dialogs;

import h1.c0_2;
import h1.k4_2;
import h1.o3_2;
import h1.r_2;

import app.composables.DialogsKt;

import app.resources.StringIds;

import app.dalbevan.wus.ChargeAvailability;

import b3.h_2;

import kotlin.Unit;

import s10.a_2;

import t10.p_2;

public abstract class SupportChargeErrorDialogKt {
    /**
     * Maps a ChargeAvailability to an error dialog. A null value or a value not listed below shows
     * nothing.
     */
    public static final void SupportChargeErrorDialog(final ChargeAvailability availability, final a_2 onDismiss, r_2 composer, final int changed) {
        p_2.j(onDismiss, "onDismiss");
        r_2 restartComposer = composer.j(1481137266);
        int dirty;
        if ((changed & 6) == 0) {
            // A null availability is encoded as -1, so it never matches the ordinal 0 of the first
            // constant.
            dirty = (restartComposer.e(availability == null ? -1 : availability.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onDismiss keeps its state in bits 4–5, giving 32 or 16. That is why the skip test below
        // masks with 0x13 and compares with 18.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.E(onDismiss) ? 32 : 16;
        }
        boolean hasMessage = true;
        // Skips the body when the inputs did not change
        if (restartComposer.q((dirty & 0x13) != 18, dirty & 1)) {
            if (c0_2.j()) {
                c0_2.n(1481137266, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.dialogs.SupportChargeErrorDialogCO (SupportChargeErrorDialog.kt:16)");
            }
            // The early return would bypass the registration at the end, so the recompose lambda
            // is registered here first. A later non-null value can then still draw the dialog.
            if (availability == null) {
                if (c0_2.j()) {
                    c0_2.m();
                }
                k4_2 scope = restartComposer.m();
                if (scope != null) {
                    scope.a((nextComposer, flags) -> SupportChargeErrorDialogKt.recomposeChargeErrorDialog(availability, onDismiss, changed, (r_2) nextComposer, (Integer) flags));
                }
                return;
            }
            String title = h_2.b(StringIds.supportErrorTitle, restartComposer, 0);
            // Default button label; the last three cases replace it with acceptButton.
            String buttonText = h_2.b(StringIds.chargeErrorButton, restartComposer, 0);
            String message;
            switch (availability) {
                case CHARGE_UNAVAILABLE:
                    restartComposer.X(-1933166684);
                    message = h_2.b(StringIds.chargeUnavailableMessage, restartComposer, 0);
                    restartComposer.Q();
                    break;
                case INVALID_SUPPORT:
                    restartComposer.X(-1933009142);
                    message = h_2.b(StringIds.invalidSupportMessage, restartComposer, 0);
                    restartComposer.Q();
                    break;
                case TITLE_BLOCKED:
                    restartComposer.X(-1932859071);
                    message = h_2.b(StringIds.titleBlockedMessage, restartComposer, 0);
                    restartComposer.Q();
                    break;
                case CHARGE_BLOCKED_FOR_PENDING_OPERATION:
                    restartComposer.X(-1932675210);
                    message = h_2.b(StringIds.pendingOperationMessage, restartComposer, 0);
                    buttonText = h_2.b(StringIds.acceptButton, restartComposer, 0);
                    restartComposer.Q();
                    break;
                case SUPPORT_NOT_FOUND:
                    restartComposer.X(-1932432728);
                    // The two texts are joined with ".\n", so "A" and "B" become "A.\nB". The
                    // first text therefore must not end with its own period.
                    message = h_2.b(StringIds.supportNotFoundMessage, restartComposer, 0) + ".\n" + h_2.b(StringIds.supportNotFoundDetail, restartComposer, 0);
                    buttonText = h_2.b(StringIds.acceptButton, restartComposer, 0);
                    restartComposer.Q();
                    break;
                case USER_MINOR_OR_DEPENDENT:
                    restartComposer.X(-1932022319);
                    message = h_2.b(StringIds.userMinorOrDependentMessage, restartComposer, 0);
                    buttonText = h_2.b(StringIds.acceptButton, restartComposer, 0);
                    restartComposer.Q();
                    break;
                // Constants without a case leave message null, so no dialog is drawn.
                default:
                    restartComposer.X(-1931820514);
                    restartComposer.Q();
                    message = null;
                    hasMessage = false;
                    break;
            }
            if (hasMessage && message != null) {
                restartComposer.X(-1931672360);
                // onDismiss's bits 4–6 are shifted by 6 to 10–12 (7168) and by 15 to 19–21
                // (3670016) for the two arguments that receive it. The value 48 sets bits 4 and 5,
                // matching the two null arguments.
                DialogsKt.showSingleActionDialog(title, message, buttonText, onDismiss, null, null, onDismiss, restartComposer, (dirty << 6) & 7168 | (dirty << 15) & 3670016, 48);
            } else {
                restartComposer.X(-1934237424);
            }
            restartComposer.Q();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            restartComposer.N();
        }
        k4_2 scope = restartComposer.m();
        if (scope != null) {
            scope.a((nextComposer, flags) -> SupportChargeErrorDialogKt.recomposeChargeErrorDialogAlt(availability, onDismiss, changed, (r_2) nextComposer, (Integer) flags));
        }
    }

    /**
     * Used only by the null-availability return. The helper below serves the normal path; both
     * re-enter with the original changed and bit 0 set.
     */
    private static final Unit recomposeChargeErrorDialog(ChargeAvailability chargeAvailability, a_2 onDismiss, int changed, r_2 composer, int flags) {
        SupportChargeErrorDialog(chargeAvailability, onDismiss, composer, o3_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit recomposeChargeErrorDialogAlt(ChargeAvailability chargeAvailability, a_2 onDismiss, int changed, r_2 composer, int flags) {
        SupportChargeErrorDialog(chargeAvailability, onDismiss, composer, o3_2.a(changed | 1));
        return Unit.INSTANCE;
    }
}
