package screen.servicestatus;

import com.belsanex.tmbmobile.models.transportInfo.LineFilterTypeVO;
import com.belsanex.tmbmobile.ui.serviceStatus.main.ServicesStatusState;

import h1.c0_2;
import h1.k4_2;
import h1.o3_2;
import h1.r_2;

import kotlin.Unit;

import s10.l_2;
import s10.p_2;

/**
 * Chooses the list for the current filter: METRO and BUS show lines, and every other filter shows
 * subscriptions.
 */
public abstract class ServicesStatusContent {
    public static final void content(final ServicesStatusState state,
                                     final l_2 onLineClick,
                                     final l_2 onSubscriptionClick,
                                     final p_2 onFavouriteClick,
                                     final p_2 onSwithClick,
                                     r_2 composer,
                                     final int changed) {
        t10.p_2.j(state, "state");
        t10.p_2.j(onLineClick, "onLineClick");
        t10.p_2.j(onSubscriptionClick, "onSubscriptionClick");
        t10.p_2.j(onFavouriteClick, "onFavouriteClick");
        t10.p_2.j(onSwithClick, "onSwithClick");
        r_2 composer2 = composer.j(239464392);
        int mask1;
        // Each argument owns a 3-bit slot above bit 0: state 0xe, onLineClick 0x70,
        // onSubscriptionClick 0x180, onFavouriteClick 0xc00, onSwithClick 0x6000 bits. Empty slots
        // are filled from composer2.E, with the higher value (e.g. 4) meaning changed and the
        // lower (2) meaning unchanged.
        if ((changed & 6) == 0) {
            mask1 = (composer2.E(state) ? 4 : 2) | changed;
        } else {
            mask1 = changed;
        }
        if ((changed & 0x30) == 0) {
            mask1 |= composer2.E(onLineClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            mask1 |= composer2.E(onSubscriptionClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            mask1 |= composer2.E(onFavouriteClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            mask1 |= composer2.E(onSwithClick) ? 16384 : 8192;
        }
        // 9362 (0x2492) is the pattern where all five slots read unchanged and bit 0 is clear.
        // Only that case skips the body.
        if (composer2.q((mask1 & 0x2493) != 9362, mask1 & 1)) {
            if (c0_2.j()) {
                c0_2.n(239464392, mask1, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServicesSatusContentCO (ServiceStatusContentCO.kt:14)");
            }
            LineFilterTypeVO currentFilter = state.getCurrentFilter();
            // A null filter throws NullPointerException here instead of reaching default.
            switch (currentFilter) {
                case METRO:
                case BUS:
                    // Each branch has its own group key, so switching filters replaces the subtree
                    // instead of reusing the other list's slots.
                    composer2.X(-56629475);
                    // Keeps the state and onLineClick slots as they are. onFavouriteClick moves
                    // down three bits into 0x380, so 2048 becomes 256, and onSubscriptionClick's
                    // slot is dropped.
                    ServiceStatusLinesKt.ServiceStatusLinesList(state, onLineClick, onFavouriteClick, composer2, mask1 & 0x7e | mask1 >> 3 & 0x380);
                    composer2.Q();
                    break;
                default:
                    composer2.X(-56423883);
                    // The first argument is null with defaults 1. State therefore shifts up into
                    // 0x70 (4 becomes 32), onSubscriptionClick stays in 0x380, and onSwithClick
                    // moves down into 0x1c00.
                    ServiceStatusSubscriptionsListKt.ServiceStatusSubscriptionsList(null, state, onSubscriptionClick, onSwithClick, composer2, mask1 << 3 & 0x70 | mask1 & 0x380 | mask1 >> 3 & 0x1c00, 1);
                    composer2.Q();
                    break;
            }
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            composer2.N();
        }
        k4_2 scopeUpdateScopeEndRestartGroup = composer2.m();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Re-runs this composable with the same arguments on recomposition.
            scopeUpdateScopeEndRestartGroup.a((nextComposer, nextChanged) -> contentRecomposed(state, onLineClick, onSubscriptionClick, onFavouriteClick,
                    onSwithClick, changed, (r_2) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit contentRecomposed(ServicesStatusState servicesStatusState, l_2 function1, l_2 function12, p_2 function2, p_2 function22, int i, r_2 composer, int i2) {
        // Passes the original flags with bit 0 set, which reaches the second argument of
        // composer.q.
        content(servicesStatusState, function1, function12, function2, function22, composer, o3_2.a(i | 1));
        return Unit.INSTANCE;
    }
}
