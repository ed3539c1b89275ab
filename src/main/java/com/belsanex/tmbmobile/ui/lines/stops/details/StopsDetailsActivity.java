/*
 * Hosts the stop details screen as a Compose-based activity. Callers build the launching intent
 * through the static helpers, which all end in Companion.createIntent and store the stop detail as
 * an extra. The constructor sets up a lazily created StopDetailsViewModel, obtained through
 * ViewModelStoreProvider and ViewModelFactory with the activity's Koin scope. ComposableView
 * passes that view model, the auth and app view models from the base class, and a remembered login
 * callback into StopsDetailsScreen.
 */
package com.belsanex.tmbmobile.ui.lines.stops.details;

import app.analytics.AnalyticsTracker;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelLazy;

import app.base2.BaseComposeActivity;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.models.transportInfo.StopDetailVO;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.login.ViewModelContract;

import app.stops.details.StopsDetailsScreenKt;

public final class StopsDetailsActivity extends BaseComposeActivity {
    public static final int $stable;
    public static final Companion Companion;
    /**
     * Holds the view model until it is first read; getViewModel is what triggers creation.
     */
    private final Lazy viewModel$delegate;

    /** The Kotlin callers' form of Companion.createIntent. */
    public static Intent getInstance(StopDetailVO stopDetail, Activity activity) {
        return Companion.createIntent(stopDetail, activity);
    }

    /** The real-time tabs' name for the same intent. */
    public static Intent newIntent(StopDetailVO stopDetail, Activity activity) {
        return getInstance(stopDetail, activity);
    }

    /** The metro real-time tab's name for the same intent. */
    public static Intent createIntent(StopDetailVO stopDetail, Activity activity) {
        // Delegates through getInstance, so the static helpers all return an intent built the same
        // way.
        return getInstance(stopDetail, activity);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final Intent createIntent(StopDetailVO stopDetail, Activity activity) {
            Intrinsics.checkNotNullParameter(stopDetail, "stopDetail");
            Intrinsics.checkNotNullParameter(activity, "activity");
            // Builds an explicit intent that targets this activity; the stop detail is stored
            // under the key arg_stop_detail, and any code reading the extra must use that same
            // key.
            Intent intent = new Intent(activity, StopsDetailsActivity.class);
            intent.putExtra("arg_stop_detail", stopDetail);
            return intent;
        }
    }

    static {
        Companion = new Companion(null);
        $stable = 8;
    }

    public StopsDetailsActivity() {
        // Gets the Koin scope tied to this activity and hands it to the factory so the view model
        // is resolved from it.
        org.koin.core.scope.Scope parametersHolder = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelFactory viewModelFactory = new ViewModelFactory(this, null, null, parametersHolder);
        // Nothing is built yet: ViewModelLazy calls the store provider and the factory only on the
        // first getValue. After that, the activity's ViewModelStore keeps the same instance across
        // configuration changes.
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(StopDetailsViewModel.class),
                new ViewModelStoreProvider(this), viewModelFactory);
    }

    /**
     * Body of the remembered login callback; it returns Unit because it is wrapped as a Function0.
     */
    private static final Unit onStartLoginFlow(StopsDetailsActivity stopsDetailsActivity) {
        stopsDetailsActivity.startLoginFlow();
        return Unit.INSTANCE;
    }

    private static final Unit restartComposableView(StopsDetailsActivity stopsDetailsActivity, int changed, Composer composer, int flags) {
        // Re-enters ComposableView when Compose restarts this group; or-ing 1 into the flags sets
        // the bit that is later passed to shouldExecute as dirty & 1.
        stopsDetailsActivity.ComposableView(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private final StopDetailsViewModel getViewModel() {
        return (StopDetailsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void ComposableView(Composer composer, int changed) {
        Composer startedComposer = composer.startRestartGroup(-1442495011);
        int dirty;
        // When the caller gave no change information for this activity (bits 6 are clear), it is
        // computed here: 4 if the instance changed, 2 if not. For example, changed 0 with the same
        // instance gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changedInstance(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Decides whether the body runs. With dirty 2, (2 & 3) != 2 is false, so the body may be
        // skipped. With dirty 4, (4 & 3) is 0, so the test is true and it runs.
        if (startedComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1442495011, dirty, -1, "com.belsanex.tmbmobile.ui.lines.stops.details.StopsDetailsActivity.ComposableView (StopsDetailsActivity.kt:37)");
            }
            StopDetailsViewModel viewModel = getViewModel();
            AnalyticsTracker authViewModel = getAuthViewModel();
            ViewModelContract viewModelContractExposeAppViewModel = exposeAppViewModel();
            boolean changedActivity = startedComposer.changedInstance(this);
            // Reuses the stored callback so StopsDetailsScreen gets the same Function0 across
            // recompositions; a new one is made only on first composition or when the activity
            // instance differs.
            Object remembered = startedComposer.rememberedValue();
            if (changedActivity || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> onStartLoginFlow(this);
                startedComposer.updateRememberedValue(remembered);
            }
            StopsDetailsScreenKt.StopsDetailsScreen(viewModel, authViewModel, viewModelContractExposeAppViewModel, (Function0) remembered, startedComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing relevant changed, so the content emitted earlier is kept as it is.
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = startedComposer.endRestartGroup();
        // Registers how to restart this function; a null scope means there is nothing to restart.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((restartComposer, flags) -> restartComposableView(this, changed, restartComposer, flags));
        }
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        // Returns an empty analytics value from the companion, so this activity reports no screen
        // analytics.
        return ScreenAnalyticsVO.Companion.empty();
    }

    @Override
    public List getTabs() {
        // Returns an empty list, so this screen shows no tabs.
        return CollectionsKt.emptyList();
    }
}
