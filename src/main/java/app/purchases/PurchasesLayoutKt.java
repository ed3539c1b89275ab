/*
 * Wires up the purchases screen: the entry composable passes the view model, a remembered callback
 * and a content lambda to BaseScreen, which hands the current PurchasesState to that lambda. The
 * content builds a scaffold with a toolbar that receives the loading flag and a body that shows
 * either the empty view or the list layout, depending on the state. The nested lambdas capture the
 * view model, the analytics tracker and the billing view and pass them to the list layout
 * unchanged. Each composable records its parameters in the Compose changed-flag bits so it can
 * skip when nothing differs.
 */
package app.purchases;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;

import app.analytics.AnalyticsTracker;
import app.base.BaseScreenKt;
import app.composables.ToolBarKt;
import app.invoice.BillingView;
import app.resources.ResourceIds2;

import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.ui.menu.purchases.main.PurchasesIntent;
import com.belsanex.tmbmobile.ui.menu.purchases.main.PurchasesState;
import com.belsanex.tmbmobile.ui.menu.purchases.main.PurchasesViewModel;

import shrunk.androidx.compose.material3.ScaffoldKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

public abstract class PurchasesLayoutKt {
    public static final void PurchasesLayout(PurchasesViewModel purchasesViewModel, AnalyticsTracker analyticsTracker, BillingView billingView, Composer composer, int i) {
        int dirty;
        // All three arguments must be non-null; the checks run before any group starts, so a null
        // throws without touching the composer.
        Intrinsics.checkNotNullParameter(purchasesViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsPresenter");
        Intrinsics.checkNotNullParameter(billingView, "invoicePresenter");
        Composer restartGroup = composer.startRestartGroup(1240787300);
        // In the view model's slot, if the caller left both bits clear, an identity comparison
        // decides: 4 means changed and 2 means unchanged.
        if ((i & 6) == 0) {
            dirty = i | (restartGroup.changedInstance(purchasesViewModel) ? 4 : 2);
        } else {
            dirty = i;
        }
        // For the tracker and the billing slots, bit 64 or bit 512 of the incoming flags selects
        // identity comparison; otherwise equality through changed is used. The results are written
        // as 32 or 16, and 256 or 128.
        if ((i & 48) == 0) {
            dirty |= ((64 & i) == 0 ? restartGroup.changed(analyticsTracker) : restartGroup.changedInstance(analyticsTracker)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= ((512 & i) == 0 ? restartGroup.changed(billingView) : restartGroup.changedInstance(billingView)) ? 256 : 128;
        }
        // Masking with 147 keeps the force bit plus the three unchanged bits, and the result
        // equals 146 only when all three parameters reported unchanged. Example: a new view model
        // instance with an unchanged tracker and billing view gives 4|16|128 = 148, which masks to
        // 144, so the body runs.
        if (restartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1240787300, dirty, -1, "com.belsanex.tmbmobile.ui.menu.purchases.main.composables.PurchasesLayoutCO (PurchasesLayout.kt:25)");
            }
            // The callback is stored in the slot table and rebuilt only when the view model
            // instance changes or nothing is stored yet, so BaseScreen receives the same Function0
            // across recompositions.
            boolean invalid = restartGroup.changedInstance(purchasesViewModel);
            Object remembered = restartGroup.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> PurchasesLayout$lambda$6$lambda$0(purchasesViewModel);
                restartGroup.updateRememberedValue(remembered);
            }
            // Only the view model's change bits (dirty & 14) are passed on to BaseScreen; the
            // content lambda is remembered under a fixed key and captures all three arguments.
            BaseScreenKt.BaseScreen(purchasesViewModel, (Function0) remembered, null, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(821609700, true, (Function3) (given0, given1, given2) -> PurchasesLayout$lambda$6$lambda$5(purchasesViewModel, analyticsTracker, billingView, (PurchasesState) given0, (Composer) given1, (Integer) given2), restartGroup, 54), restartGroup, (dirty & 14) | 805306368, 508);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartGroup.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda keeps the original incoming flags i, not the computed dirty
            // value.
            updateScope.updateScope((given0, given1) -> PurchasesLayout$lambda$7(purchasesViewModel, analyticsTracker, billingView, i, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * This is the callback handed to BaseScreen; each time it is invoked it sends the
     * UpdateDalbevanFlag intent to the view model.
     */
    private static final Unit PurchasesLayout$lambda$6$lambda$0(PurchasesViewModel purchasesViewModel) {
        purchasesViewModel.handleIntent(PurchasesIntent.UpdateDalbevanFlag.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * BaseScreen calls this content lambda with the current state. It has no skip check of its own
     * and always emits the scaffold, passing one lambda for the toolbar and one for the body.
     */
    private static final Unit PurchasesLayout$lambda$6$lambda$5(PurchasesViewModel purchasesViewModel, AnalyticsTracker analyticsTracker, BillingView billingView, PurchasesState purchasesState, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(purchasesState, "state");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(821609700, changed, -1, "com.belsanex.tmbmobile.ui.menu.purchases.main.composables.PurchasesLayoutCO.<anonymous> (PurchasesLayout.kt:33)");
        }
        ScaffoldKt.f(null, ComposableLambdaKt.rememberComposableLambda(-534316384, true, (Function2) (given0, given1) -> PurchasesLayout$lambda$6$lambda$5$lambda$1$lambda$4(purchasesState, (Composer) given0, (Integer) given1), composer, 54), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1606031691, true, (Function3) (given0, given1, given2) -> PurchasesLayout$lambda$6$lambda$5$lambda$3(purchasesState, purchasesViewModel, analyticsTracker, billingView, (PaddingValues) given0, (Composer) given1, (Integer) given2), composer, 54), composer, 805306416, 509);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit PurchasesLayout$lambda$6$lambda$5$lambda$1$lambda$4(PurchasesState purchasesState, Composer composer, int changed) {
        // Skips unless the flags report a change or force a run; the toolbar gets its title from a
        // string resource and the state's loading flag.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-534316384, changed, -1, "com.belsanex.tmbmobile.ui.menu.purchases.main.composables.PurchasesLayoutCO.<anonymous>.<anonymous> (PurchasesLayout.kt:35)");
            }
            ToolBarKt.whiteToolBar(StringResources_androidKt.stringResource(ResourceIds2.purchasesTitle, composer, 0), null, null, null, purchasesState.isLoading(), null, null, composer, 0, 110);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit PurchasesLayout$lambda$6$lambda$5$lambda$3(PurchasesState purchasesState, PurchasesViewModel purchasesViewModel, AnalyticsTracker analyticsTracker, BillingView billingView, PaddingValues paddingValues, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(paddingValues, "it");
        // The scaffold supplies the padding values, and they are compared by equality to decide
        // whether the body runs again.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(paddingValues) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1606031691, dirty, -1, "com.belsanex.tmbmobile.ui.menu.purchases.main.composables.PurchasesLayoutCO.<anonymous>.<anonymous> (PurchasesLayout.kt:41)");
            }
            // The two branches use different replace-group keys, so switching between the empty
            // view and the list drops one branch's slots instead of reusing them for the other.
            if (purchasesState.getShowEmptyView()) {
                composer.startReplaceGroup(645611161);
                PurchasesEmptyViewKt.PurchasesEmptyView(composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(645677842);
                // Only the list receives the scaffold padding, applied after SizeKt.f; the empty
                // view is drawn without it.
                PurchasesListLayoutKt.PurchasesListLayout(PaddingKt.padding(SizeKt.f(Modifier.Companion, 0.0f, 1, null), paddingValues), purchasesViewModel, analyticsTracker, billingView, composer, 0);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit PurchasesLayout$lambda$7(PurchasesViewModel purchasesViewModel, AnalyticsTracker analyticsTracker, BillingView billingView, int changed, Composer composer, int force) {
        // Restart entry point; changed | 1 forces the re-run instead of allowing a skip.
        PurchasesLayout(purchasesViewModel, analyticsTracker, billingView, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
