/*
 * Shows a fixed last-trip dialog whose title, message, accept button and icon come from resources,
 * passing the single onDismiss callback to both the button slot and the dismissal slot of
 * showSingleActionDialog. LastTripDialog follows the Compose restart-group protocol. It uses the
 * change flags to decide whether to run its body, then registers recomposeLastTripDialog so the
 * runtime can call it again.
 */
package ui.dalbevan.dialogs;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.composables.DialogsKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public abstract class LastTripDialogKt {
    public static final void LastTripDialog(final Function0 onDismiss, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer restartComposer = composer.startRestartGroup(-443495911);
        // Bits 1–3 of changed describe onDismiss. When they are 0 the caller supplied no state, so
        // the instance is compared here and 4 (changed) or 2 (unchanged) is merged in.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips the body when the inputs did not change
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-443495911, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.dialogs.LastTripDialogCO (LastTripDialog.kt:10)");
            }
            // onDismiss's flag bits sit at 1–3. Shifting by 9 and masking with 7168 (7<<10) moves
            // them to the fourth argument's slot, and shifting by 18 and masking with 3670016
            // (7<<19) moves them to the seventh, the two places onDismiss is passed.
            DialogsKt.showSingleActionDialog(StringResources_androidKt.stringResource(StringIds.lastTripTitle, restartComposer, 0), StringResources_androidKt.stringResource(StringIds.lastTripMessage, restartComposer, 0), StringResources_androidKt.stringResource(StringIds.acceptButton, restartComposer, 0), onDismiss, DrawableIds.lastTripIcon, null, onDismiss, restartComposer, (dirty << 9) & 7168 | (dirty << 18) & 3670016, 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, flags) -> LastTripDialogKt.recomposeLastTripDialog(onDismiss, changed, (Composer) nextComposer, (Integer) flags));
        }
    }

    /**
     * Re-runs LastTripDialog with bit 0 added to the original flags, which makes shouldExecute run
     * the body.
     */
    private static final Unit recomposeLastTripDialog(Function0 onDismiss, int changed, Composer composer, int flags) {
        LastTripDialog(onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
