/*
 * Chooses which service-status list to show from the state's current filter. METRO and BUS render
 * the lines list with the line and favourite callbacks, and any other filter renders the
 * subscriptions list with the subscription and switch callbacks. content records change state for
 * its five arguments and skips when all are unchanged. It then registers contentRecomposed so it
 * can be re-run with the same arguments.
 */
package screen.servicestatus;

import com.belsanex.tmbmobile.models.transportInfo.LineFilterTypeVO;
import com.belsanex.tmbmobile.ui.serviceStatus.main.ServicesStatusState;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ServicesStatusContent {
    public static final void content(final ServicesStatusState state,
                                     final Function1 onLineClick,
                                     final Function1 onSubscriptionClick,
                                     final Function2 onFavouriteClick,
                                     final Function2 onSwithClick,
                                     Composer composer,
                                     final int changed) {
        // Every argument must be non-null; a null one throws before the restart group opens.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLineClick, "onLineClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSubscriptionClick, "onSubscriptionClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFavouriteClick, "onFavouriteClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSwithClick, "onSwithClick");
        Composer composer2 = composer.startRestartGroup(239464392);
        int mask1;
        // There are five three-bit slots: state 0xe, onLineClick 0x70, onSubscriptionClick 0x380,
        // onFavouriteClick 0x1c00 and onSwithClick 0xe000. Each is compared only when the caller
        // left it uncertain.
        if ((changed & 6) == 0) {
            mask1 = (composer2.changedInstance(state) ? 4 : 2) | changed;
        } else {
            mask1 = changed;
        }
        if ((changed & 0x30) == 0) {
            mask1 |= composer2.changedInstance(onLineClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            mask1 |= composer2.changedInstance(onSubscriptionClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            mask1 |= composer2.changedInstance(onFavouriteClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            mask1 |= composer2.changedInstance(onSwithClick) ? 16384 : 8192;
        }
        // 0x2493 is the force bit plus the same bit of each slot, and 9362 is 2 + 16 + 128 + 1024
        // + 8192, meaning all five are same. Any changed argument sets a different bit instead,
        // and the body runs.
        if (composer2.shouldExecute((mask1 & 0x2493) != 9362, mask1 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(239464392, mask1, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServicesSatusContentCO (ServiceStatusContentCO.kt:14)");
            }
            LineFilterTypeVO currentFilter = state.getCurrentFilter();
            // Switching on an enum throws NullPointerException if getCurrentFilter returns null.
            switch (currentFilter) {
                case METRO:
                case BUS:
                    // Separate replace-group keys keep the two branches' slot contents apart, so a
                    // change of filter replaces the content rather than reusing the other list's
                    // slots.
                    composer2.startReplaceGroup(-56629475);
                    // state and onLineClick keep their slots through 0x7e, and onFavouriteClick
                    // moves from 0x1c00 down to 0x380 for the third argument; for example, 2048
                    // (different) becomes 256.
                    ServiceStatusLinesKt.ServiceStatusLinesList(state, onLineClick, onFavouriteClick, composer2, mask1 & 0x7e | mask1 >> 3 & 0x380);
                    composer2.endReplaceGroup();
                    break;
                default:
                    composer2.startReplaceGroup(-56423883);
                    // defaults 1 flags the null first argument as defaulted. state moves up from
                    // 0xe to 0x70, onSubscriptionClick stays at 0x380, and onSwithClick moves from
                    // 0xe000 down to 0x1c00.
                    ServiceStatusSubscriptionsListKt.ServiceStatusSubscriptionsList(null, state, onSubscriptionClick, onSwithClick, composer2, mask1 << 3 & 0x70 | mask1 & 0x380 | mask1 >> 3 & 0x1c00, 1);
                    composer2.endReplaceGroup();
                    break;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Re-runs this composable with the same arguments on recomposition.
            scopeUpdateScopeEndRestartGroup.updateScope((nextComposer, nextChanged) -> contentRecomposed(state, onLineClick, onSubscriptionClick, onFavouriteClick,
                    onSwithClick, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit contentRecomposed(ServicesStatusState servicesStatusState, Function1 function1, Function1 function12, Function2 function2, Function2 function22, int i, Composer composer, int i2) {
        // Sets the force bit in changed before re-entering content, so the re-run executes the
        // body even when every argument reads as same.
        content(servicesStatusState, function1, function12, function2, function22, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
