/*
 * Turns a RechargeAvailability value into an error dialog. Each of the eight listed cases picks a
 * message from string resources, while the title and the accept button are shared, and the result
 * is shown through showSingleActionDialog with onDismiss wired to both the button and dismissal. A
 * null availability, or any value the switch does not list, draws nothing. Change detection and
 * recomposition follow the Compose restart-group protocol, with a separate recompose helper
 * registered for the early null return.
 */
package ui.dalbevan.dialogs;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.composables.DialogsKt;

import app.resources.StringIds;

import app.dalbevan.wus.RechargeAvailability;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public abstract class SupportRechargeErrorDialogKt {
    public static final void SupportRechargeErrorDialog(final RechargeAvailability availability, final Function0 onDismiss, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer restartComposer = composer.startRestartGroup(-834952443);
        int dirty;
        if ((changed & 6) == 0) {
            // Null is mapped to -1 so that the ordinal comparison still detects a switch between
            // null and a value. 4 marks the value changed and 2 marks it unchanged.
            dirty = (restartComposer.changed(availability == null ? -1 : availability.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onDismiss is compared by instance only when the caller left its flag bits (starting at
        // bit 4) empty.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onDismiss) ? 32 : 16;
        }
        // Stays true for every listed case; only the default branch turns it off.
        boolean hasMessage = true;
        // Skips the body when the inputs did not change
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The body runs unless the masked flags equal 18, meaning both inputs were reported
            // unchanged and bit 0 (force) is clear.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-834952443, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.dialogs.SupportRechargeErrorDialogCO (SupportRechargeErrorDialog.kt:18)");
            }
            // An early return must still close the restart group and register the scope, or the
            // composer would be left with an open group.
            if (availability == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope scope = restartComposer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((nextComposer, flags) -> SupportRechargeErrorDialogKt.recomposeRechargeErrorDialog(availability, onDismiss, changed, (Composer) nextComposer, (Integer) flags));
                }
                return;
            }
            String title = StringResources_androidKt.stringResource(StringIds.supportErrorTitle, restartComposer, 0);
            // Every case keeps acceptButton as the label here; no branch replaces it.
            String buttonText = StringResources_androidKt.stringResource(StringIds.acceptButton, restartComposer, 0);
            String message;
            // Each branch reads its string inside its own replace group, keeping slot positions
            // stable when availability changes between recompositions.
            switch (availability) {
                case PRODUCT_READ_ONLY:
                    restartComposer.startReplaceGroup(-1912062104);
                    message = StringResources_androidKt.stringResource(StringIds.productReadOnlyMessage, restartComposer, 0);
                    restartComposer.endReplaceGroup();
                    break;
                case RECHARGE_UNAVAILABLE:
                    restartComposer.startReplaceGroup(-1911888349);
                    message = StringResources_androidKt.stringResource(StringIds.rechargeUnavailableMessage, restartComposer, 0);
                    restartComposer.endReplaceGroup();
                    break;
                case INVALID_SUPPORT:
                    restartComposer.startReplaceGroup(-1911715369);
                    message = StringResources_androidKt.stringResource(StringIds.invalidSupportMessage, restartComposer, 0);
                    restartComposer.endReplaceGroup();
                    break;
                case TITLE_BLOCKED:
                    restartComposer.startReplaceGroup(-1911563314);
                    message = StringResources_androidKt.stringResource(StringIds.titleBlockedMessage, restartComposer, 0);
                    restartComposer.endReplaceGroup();
                    break;
                case RECHARGE_BLOCKED_FOR_PENDING_OPERATION:
                    restartComposer.startReplaceGroup(-1911377562);
                    message = StringResources_androidKt.stringResource(StringIds.pendingOperationMessage, restartComposer, 0);
                    restartComposer.endReplaceGroup();
                    break;
                case SUPPORT_NOT_FOUND:
                    restartComposer.startReplaceGroup(-1911202009);
                    // The main and detail strings are joined as "main.\ndetail".
                    message = StringResources_androidKt.stringResource(StringIds.supportNotFoundMessage, restartComposer, 0) + ".\n" + StringResources_androidKt.stringResource(StringIds.supportNotFoundDetail, restartComposer, 0);
                    restartComposer.endReplaceGroup();
                    break;
                case USER_MINOR_OR_DEPENDENT:
                    restartComposer.startReplaceGroup(-1910931999);
                    message = StringResources_androidKt.stringResource(StringIds.userMinorOrDependentMessage, restartComposer, 0);
                    restartComposer.endReplaceGroup();
                    break;
                case BONIFIED_PROFILE_NOT_FOUND:
                    restartComposer.startReplaceGroup(-1910745534);
                    message = StringResources_androidKt.stringResource(StringIds.bonifiedProfileNotFoundMessage, restartComposer, 0);
                    restartComposer.endReplaceGroup();
                    break;
                // Values not listed draw no dialog; the empty group keeps the start and end calls
                // paired.
                default:
                    restartComposer.startReplaceGroup(-1910609077);
                    restartComposer.endReplaceGroup();
                    message = null;
                    hasMessage = false;
                    break;
            }
            // The else branch opens an empty group so the shared endReplaceGroup below stays
            // balanced.
            if (hasMessage && message != null) {
                restartComposer.startReplaceGroup(-1910526829);
                // Shifts onDismiss's flags from bits 4–6 to bits 10–12 (mask 7168) and 19–21 (mask
                // 3670016), the slots of the fourth and seventh arguments that receive it.
                DialogsKt.showSingleActionDialog(title, message, buttonText, onDismiss, null, null, onDismiss, restartComposer, (dirty << 6) & 7168 | (dirty << 15) & 3670016, 48);
            } else {
                restartComposer.startReplaceGroup(-1913248195);
            }
            restartComposer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, flags) -> SupportRechargeErrorDialogKt.recomposeRechargeErrorDialogAlt(availability, onDismiss, changed, (Composer) nextComposer, (Integer) flags));
        }
    }

    /**
     * Used when the composable returned early for a null availability; calls it again with bit 0
     * added to the flags.
     */
    private static final Unit recomposeRechargeErrorDialog(RechargeAvailability rechargeAvailability, Function0 onDismiss, int changed, Composer composer, int flags) {
        SupportRechargeErrorDialog(rechargeAvailability, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Used after a full run; has the same effect as recomposeRechargeErrorDialog.
     */
    private static final Unit recomposeRechargeErrorDialogAlt(RechargeAvailability rechargeAvailability, Function0 onDismiss, int changed, Composer composer, int flags) {
        SupportRechargeErrorDialog(rechargeAvailability, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
