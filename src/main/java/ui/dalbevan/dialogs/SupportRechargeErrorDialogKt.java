package ui.dalbevan.dialogs;

import h1.c0_2;
import h1.k4_2;
import h1.o3_2;
import h1.r_2;

import app.composables.DialogsKt;

import app.resources.StringIds;

import app.dalbevan.wus.RechargeAvailability;

import b3.h_2;

import kotlin.Unit;

import s10.a_2;

import t10.p_2;

public abstract class SupportRechargeErrorDialogKt {
    /**
     * Maps a RechargeAvailability to an error dialog. Unlike the charge dialog, every case uses
     * the accept button label.
     */
    public static final void SupportRechargeErrorDialog(final RechargeAvailability availability, final a_2 onDismiss, r_2 composer, final int changed) {
        p_2.j(onDismiss, "onDismiss");
        r_2 restartComposer = composer.j(-834952443);
        int dirty;
        if ((changed & 6) == 0) {
            // The -1 for null keeps it distinct from every ordinal, including 0.
            dirty = (restartComposer.e(availability == null ? -1 : availability.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4–5 hold onDismiss's state, so the skip test masks with 0x13 and compares with 18.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.E(onDismiss) ? 32 : 16;
        }
        boolean hasMessage = true;
        // Skips the body when the inputs did not change
        if (restartComposer.q((dirty & 0x13) != 18, dirty & 1)) {
            if (c0_2.j()) {
                c0_2.n(-834952443, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.dialogs.SupportRechargeErrorDialogCO (SupportRechargeErrorDialog.kt:18)");
            }
            // The recompose lambda is registered before returning, because the registration at the
            // end is not reached. Otherwise a later non-null value would never draw.
            if (availability == null) {
                if (c0_2.j()) {
                    c0_2.m();
                }
                k4_2 scope = restartComposer.m();
                if (scope != null) {
                    scope.a((nextComposer, flags) -> SupportRechargeErrorDialogKt.recomposeRechargeErrorDialog(availability, onDismiss, changed, (r_2) nextComposer, (Integer) flags));
                }
                return;
            }
            String title = h_2.b(StringIds.supportErrorTitle, restartComposer, 0);
            String buttonText = h_2.b(StringIds.acceptButton, restartComposer, 0);
            String message;
            switch (availability) {
                case PRODUCT_READ_ONLY:
                    restartComposer.X(-1912062104);
                    message = h_2.b(StringIds.productReadOnlyMessage, restartComposer, 0);
                    restartComposer.Q();
                    break;
                case RECHARGE_UNAVAILABLE:
                    restartComposer.X(-1911888349);
                    message = h_2.b(StringIds.rechargeUnavailableMessage, restartComposer, 0);
                    restartComposer.Q();
                    break;
                case INVALID_SUPPORT:
                    restartComposer.X(-1911715369);
                    message = h_2.b(StringIds.invalidSupportMessage, restartComposer, 0);
                    restartComposer.Q();
                    break;
                case TITLE_BLOCKED:
                    restartComposer.X(-1911563314);
                    message = h_2.b(StringIds.titleBlockedMessage, restartComposer, 0);
                    restartComposer.Q();
                    break;
                case RECHARGE_BLOCKED_FOR_PENDING_OPERATION:
                    restartComposer.X(-1911377562);
                    message = h_2.b(StringIds.pendingOperationMessage, restartComposer, 0);
                    restartComposer.Q();
                    break;
                case SUPPORT_NOT_FOUND:
                    restartComposer.X(-1911202009);
                    // The texts are joined as "A" + ".\n" + "B", giving "A.\nB". A trailing period
                    // in the first text would double.
                    message = h_2.b(StringIds.supportNotFoundMessage, restartComposer, 0) + ".\n" + h_2.b(StringIds.supportNotFoundDetail, restartComposer, 0);
                    restartComposer.Q();
                    break;
                case USER_MINOR_OR_DEPENDENT:
                    restartComposer.X(-1910931999);
                    message = h_2.b(StringIds.userMinorOrDependentMessage, restartComposer, 0);
                    restartComposer.Q();
                    break;
                case BONIFIED_PROFILE_NOT_FOUND:
                    restartComposer.X(-1910745534);
                    message = h_2.b(StringIds.bonifiedProfileNotFoundMessage, restartComposer, 0);
                    restartComposer.Q();
                    break;
                // Any constant added later without a case falls here and shows no dialog.
                default:
                    restartComposer.X(-1910609077);
                    restartComposer.Q();
                    message = null;
                    hasMessage = false;
                    break;
            }
            if (hasMessage && message != null) {
                restartComposer.X(-1910526829);
                // onDismiss's bits 4–6 move to bits 10–12 (7168) and 19–21 (3670016), the slots of
                // the two arguments that receive it. The value 48 flags the two null arguments.
                DialogsKt.showSingleActionDialog(title, message, buttonText, onDismiss, null, null, onDismiss, restartComposer, (dirty << 6) & 7168 | (dirty << 15) & 3670016, 48);
            } else {
                restartComposer.X(-1913248195);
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
            scope.a((nextComposer, flags) -> SupportRechargeErrorDialogKt.recomposeRechargeErrorDialogAlt(availability, onDismiss, changed, (r_2) nextComposer, (Integer) flags));
        }
    }

    /**
     * Serves the null-availability return; recomposeRechargeErrorDialogAlt serves the normal end.
     * Both behave the same.
     */
    private static final Unit recomposeRechargeErrorDialog(RechargeAvailability rechargeAvailability, a_2 onDismiss, int changed, r_2 composer, int flags) {
        SupportRechargeErrorDialog(rechargeAvailability, onDismiss, composer, o3_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit recomposeRechargeErrorDialogAlt(RechargeAvailability rechargeAvailability, a_2 onDismiss, int changed, r_2 composer, int flags) {
        SupportRechargeErrorDialog(rechargeAvailability, onDismiss, composer, o3_2.a(changed | 1));
        return Unit.INSTANCE;
    }
}
