/*
 * Shows one rental's screen in Compose, backed by two lazily created view models that are built
 * through Koin and kept in the activity's ViewModelStore. The constructor only wires the lazies,
 * so neither view model exists until ComposableView first calls its getter while drawing.
 * ComposableView reads the rental from the launching intent and hands it, the two view models and
 * the inherited getAuthViewModel result to QuaroDorScreen, or falls back to
 * DialogUtils.showErrorAndExit. IntentFactory builds the matching launch intent under the key
 * ComposableView reads.
 */
package com.belsanex.tmbmobile.ui.caldatro.quarodor;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.base2.BaseComposeActivity;
import app.quarodor.composables.CaldatroQuaroDorScreenKt;
import app.resources.ResourceIds2;
import app.ui.util.DialogUtils;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.ui.caldatro.notifyProblem.CaldaTroNotifyProblemViewModel;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO;

import java.io.Serializable;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

/**
 * Screen for one CaldaTro rental. It needs an CaldaTroRentalBO under the "arg_vehicle" extra, which
 * IntentFactory.newIntent puts there. Without that extra it shows an error and exits instead of
 * drawing.
 */
public final class CaldaTroQuaroDorActivity extends BaseComposeActivity {

    public static final int stableVersion = 8;

    /**
     * Single shared IntentFactory; callers build launch intents through Companion.newIntent.
     */
    public static final CaldaTroQuaroDorActivity.IntentFactory Companion = new CaldaTroQuaroDorActivity.IntentFactory(null);

    /**
     * Filled on the first getRentalViewModel call; ViewModelLazy caches the instance after that,
     * and the ViewModelStore keeps it across configuration changes.
     */
    private final Lazy rentalViewModel$delegate;
    private final Lazy notifyProblemViewModel$delegate;

    public CaldaTroQuaroDorActivity() {
        CaldaTroQuaroDorActivity caldaTroQuaroDorActivity = this;
        // The Koin scope is looked up while the activity object is being built and is captured by
        // the factory producer, which itself runs only when the view model is first needed.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(caldaTroQuaroDorActivity);

        Function0<ViewModelStore> storeProvider = new ViewModelStoreProvider(caldaTroQuaroDorActivity);
        Function0<ViewModelProvider.Factory> factoryProducer = new ViewModelFactoryInitializer(caldaTroQuaroDorActivity, null, null, scope);
        // Store and factory are passed as functions, so nothing touches the store or Koin until
        // the first getValue.
        this.rentalViewModel$delegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(CaldatroQuaroDorViewModel.class),
                storeProvider,
                factoryProducer
        );

        // A second scope lookup for the notify-problem view model; it lands in the same activity
        // store, where each view model class gets its own entry.
        Scope scope2 = AndroidKoinScopeExtKt.getKoinScope(caldaTroQuaroDorActivity);

        Function0<ViewModelStore> storeProvider2 = new NotifyProblemStoreProvider(caldaTroQuaroDorActivity);
        Function0<ViewModelProvider.Factory> factoryProducer2 = new NotifyProblemFactoryInitializer(caldaTroQuaroDorActivity, null, null, scope2);
        this.notifyProblemViewModel$delegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(CaldaTroNotifyProblemViewModel.class),
                storeProvider2,
                factoryProducer2
        );
    }

    private final CaldatroQuaroDorViewModel getRentalViewModel() {
        return (CaldatroQuaroDorViewModel) this.rentalViewModel$delegate.getValue();
    }

    private final CaldaTroNotifyProblemViewModel getNotifyProblemViewModel() {
        return (CaldaTroNotifyProblemViewModel) this.notifyProblemViewModel$delegate.getValue();
    }

    @Override
    public void ComposableView(Composer $composer, int $changed) {
        Composer $this$ComposableView_u24lambda_u240 = $composer.startRestartGroup(68630761);
        int $dirty = $changed;
        // When bits 6 of $changed are 0 the caller has no answer about this instance, so
        // changedInstance is asked and sets 4 (changed) or 2 (same); for example $changed 0 with
        // the same activity gives $dirty 2, ($dirty & 3) == 2, and shouldExecute may skip, while
        // recompose passes $changed | 1, giving ($dirty & 3) 3 and a forced run.
        if (($changed & 6) == 0) {
            $dirty |= $this$ComposableView_u24lambda_u240.changedInstance(this) ? 4 : 2;
        }
        if ($this$ComposableView_u24lambda_u240.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(68630761, $dirty, -1, "com.belsanex.tmbmobile.ui.caldatro.quarodor.CaldaTroQuaroDorActivity.ComposableView (CaldaTroQuaroDorActivity.kt:41)");
            }
            // newIntent stores an CaldaTroRentalBO here. Any other Serializable under this key would
            // fail the cast below with ClassCastException.
            Serializable vehicle = getIntent().getSerializableExtra("arg_vehicle");
            Composer $composer2 = $this$ComposableView_u24lambda_u240;
            // Stays null unless the rental branch runs; the check after the if uses it to tell
            // which branch was taken.
            Unit it = null;
            if (vehicle == null) {
                // Each branch opens its own replace group, so Compose keeps its slot table in step
                // if the extra is present on one pass and absent on another.
                $composer2.startReplaceGroup(174674386);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(174674387);
                CaldaTroRentalBO it2 = (CaldaTroRentalBO) vehicle;
                // Calling both getters here creates the view models on the first pass that has a
                // rental.
                CaldatroQuaroDorScreenKt.QuaroDorScreen(getRentalViewModel(), getAuthViewModel(), getNotifyProblemViewModel(), it2, $composer2, 0);
                $composer2.endReplaceGroup();
                it = Unit.INSTANCE;
            }
            // No rental was passed in, so the screen cannot be shown
            if (it == null) {
                DialogUtils.showErrorAndExit(this);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Inputs unchanged and no forced run, so the whole body, including the extra lookup,
            // is skipped.
            $this$ComposableView_u24lambda_u240.skipToGroupEnd();
        }
        // A non-null scope means Compose may rerun this function later; the lambda re-enters
        // through recompose with the original $changed.
        ScopeUpdateScope scopeUpdateScope = $this$ComposableView_u24lambda_u240.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((b, b2) -> recompose(this, $changed, (Composer) b, ((Integer) b2).intValue()));
        }
    }

    /**
     * Restart entry point: OR-ing 1 into $changed marks the call as forced, and updateChangedFlags
     * adjusts the other bits before ComposableView runs again.
     */
    private static final Unit recompose(CaldaTroQuaroDorActivity this$0, int $$changed, Composer composer, int i) {
        this$0.ComposableView(composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Stateless holder for newIntent; the public constructor takes a marker that is passed as null
     * and only forwards to the private one.
     */
    public static final class IntentFactory {
        public IntentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private IntentFactory() {
        }

        /**
         * A null activity or rental throws here at once. The rental is read back with
         * getSerializableExtra, so CaldaTroRentalBO must stay Serializable.
         */
        public final Intent newIntent(Activity activity, CaldaTroRentalBO caldatroRental) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(caldatroRental, "caldatroRental");
            Intent intent = new Intent(activity, CaldaTroQuaroDorActivity.class);
            intent.putExtra("arg_vehicle", caldatroRental);
            return intent;
        }
    }

    /**
     * The base class gets an empty list here, so there are no tabs to build for this screen.
     */
    @Override
    public List getTabs() {
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        // Screen name and section come from two string resources, and the third ScreenAnalyticsVO
        // argument is left null; each checkNotNullExpressionValue throws NullPointerException if
        // getString returned null.
        String string = getString(ResourceIds2.caldatroQuaroDorScreen);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(ResourceIds2.caldatroQuaroDorSection);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return new ScreenAnalyticsVO(string, string2, null);
    }
}
