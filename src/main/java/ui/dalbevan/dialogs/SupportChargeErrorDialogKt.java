/*
 * Turns a ChargeAvailability value into an error dialog. Each listed case picks a message and a
 * button label from string resources and shows them through showSingleActionDialog, with onDismiss
 * used for both the button and dismissal. A null availability, or a value the switch does not
 * list, draws nothing. The composable keeps the Compose restart-group protocol for its two inputs
 * and registers one of two recompose helpers, depending on whether it returned early.
 */
package ui.dalbevan.dialogs;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.composables.DialogsKt;

import app.resources.StringIds;

import app.dalbevan.wus.ChargeAvailability;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public abstract class SupportChargeErrorDialogKt {
    public static final void SupportChargeErrorDialog(final ChargeAvailability availability, final Function0 onDismiss, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer restartComposer = composer.startRestartGroup(1481137266);
        int dirty;
        if ((changed & 6) == 0) {
            // The enum is compared by ordinal, with null mapped to -1, so going from null to a
            // value also counts as a change. The result is 4 for changed and 2 for unchanged.
            dirty = (restartComposer.changed(availability == null ? -1 : availability.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The second parameter's flags start at bit 4. When 0x30 is clear they are computed here:
        // 32 for changed, 16 for unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onDismiss) ? 32 : 16;
        }
        // Only the default branch clears this, so that no dialog is drawn for unlisted values.
        boolean hasMessage = true;
        // Skips the body when the inputs did not change
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The 0x13 mask keeps bit 0 (force) and the low state bit of each parameter. The
            // result equals 18 (2|16) only when both inputs are known to be unchanged and no force
            // is requested.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1481137266, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.dialogs.SupportChargeErrorDialogCO (SupportChargeErrorDialog.kt:16)");
            }
            // With no availability there is nothing to show, so the restart group is closed and
            // the scope registered before returning; the composer's groups must still be balanced
            // on this path.
            if (availability == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope scope = restartComposer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((nextComposer, flags) -> SupportChargeErrorDialogKt.recomposeChargeErrorDialog(availability, onDismiss, changed, (Composer) nextComposer, (Integer) flags));
                }
                return;
            }
            // The default button label is chargeErrorButton. The pending-operation, not-found and
            // minor/dependent cases replace it with acceptButton.
            String title = StringResources_androidKt.stringResource(StringIds.supportErrorTitle, restartComposer, 0);
            String buttonText = StringResources_androidKt.stringResource(StringIds.chargeErrorButton, restartComposer, 0);
            String message;
            // Each case reads its resources inside its own replace group, so a change of
            // availability between recompositions does not misalign the composer's slots.
            switch (availability) {
                case CHARGE_UNAVAILABLE:
                    restartComposer.startReplaceGroup(-1933166684);
                    message = StringResources_androidKt.stringResource(StringIds.chargeUnavailableMessage, restartComposer, 0);
                    restartComposer.endReplaceGroup();
                    break;
                case INVALID_SUPPORT:
                    restartComposer.startReplaceGroup(-1933009142);
                    message = StringResources_androidKt.stringResource(StringIds.invalidSupportMessage, restartComposer, 0);
                    restartComposer.endReplaceGroup();
                    break;
                case TITLE_BLOCKED:
                    restartComposer.startReplaceGroup(-1932859071);
                    message = StringResources_androidKt.stringResource(StringIds.titleBlockedMessage, restartComposer, 0);
                    restartComposer.endReplaceGroup();
                    break;
                case CHARGE_BLOCKED_FOR_PENDING_OPERATION:
                    restartComposer.startReplaceGroup(-1932675210);
                    message = StringResources_androidKt.stringResource(StringIds.pendingOperationMessage, restartComposer, 0);
                    buttonText = StringResources_androidKt.stringResource(StringIds.acceptButton, restartComposer, 0);
                    restartComposer.endReplaceGroup();
                    break;
                case SUPPORT_NOT_FOUND:
                    restartComposer.startReplaceGroup(-1932432728);
                    // Joins the two strings with a period and a newline; for example "A" and "B"
                    // become "A.\nB".
                    message = StringResources_androidKt.stringResource(StringIds.supportNotFoundMessage, restartComposer, 0) + ".\n" + StringResources_androidKt.stringResource(StringIds.supportNotFoundDetail, restartComposer, 0);
                    buttonText = StringResources_androidKt.stringResource(StringIds.acceptButton, restartComposer, 0);
                    restartComposer.endReplaceGroup();
                    break;
                case USER_MINOR_OR_DEPENDENT:
                    restartComposer.startReplaceGroup(-1932022319);
                    message = StringResources_androidKt.stringResource(StringIds.userMinorOrDependentMessage, restartComposer, 0);
                    buttonText = StringResources_androidKt.stringResource(StringIds.acceptButton, restartComposer, 0);
                    restartComposer.endReplaceGroup();
                    break;
                // The empty replace group keeps start and end calls paired even though nothing is
                // read.
                default:
                    restartComposer.startReplaceGroup(-1931820514);
                    restartComposer.endReplaceGroup();
                    message = null;
                    hasMessage = false;
                    break;
            }
            // Both branches open a replace group, so the single endReplaceGroup below always has
            // one to close.
            if (hasMessage && message != null) {
                restartComposer.startReplaceGroup(-1931672360);
                // onDismiss's flags at bits 4–6 move to bits 10–12 (shift 6, mask 7168) and to
                // bits 19–21 (shift 15, mask 3670016), the slots of the fourth and seventh
                // arguments.
                DialogsKt.showSingleActionDialog(title, message, buttonText, onDismiss, null, null, onDismiss, restartComposer, (dirty << 6) & 7168 | (dirty << 15) & 3670016, 48);
            } else {
                restartComposer.startReplaceGroup(-1934237424);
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
            scope.updateScope((nextComposer, flags) -> SupportChargeErrorDialogKt.recomposeChargeErrorDialogAlt(availability, onDismiss, changed, (Composer) nextComposer, (Integer) flags));
        }
    }

    /**
     * Registered on the early-return path for a null availability; re-runs the composable with bit
     * 0 added to the flags.
     */
    private static final Unit recomposeChargeErrorDialog(ChargeAvailability chargeAvailability, Function0 onDismiss, int changed, Composer composer, int flags) {
        SupportChargeErrorDialog(chargeAvailability, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Registered on the normal path; has the same effect as recomposeChargeErrorDialog.
     */
    private static final Unit recomposeChargeErrorDialogAlt(ChargeAvailability chargeAvailability, Function0 onDismiss, int changed, Composer composer, int flags) {
        SupportChargeErrorDialog(chargeAvailability, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
