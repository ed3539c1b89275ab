/*
 * Hosts the Compose subscriptions screen: the activity resolves its SubscriptionsViewModel lazily
 * through Koin and passes it to SubscriptionsScreenCO each time ComposableView runs. The view
 * model is built on the first getValue call, from the activity's ViewModelStore and a Koin
 * factory, so one instance serves the activity and survives its recreation. The screen shows no
 * tabs and reports fixed analytics titles, and Launcher builds a plain Intent to open it.
 */
package com.belsanex.tmbmobile.ui.subscriptions.main;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelLazy;

import app.base2.BaseComposeActivity;
import app.resources.ResourceIds2;
import app.subscriptions.composables.SubscriptionsScreenKt;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionsActivity extends BaseComposeActivity {

    public static final int $stable;
    private final Lazy viewModel;

    /**
     * The Koin scope is looked up now, but the store and factory providers run only on the first
     * getViewModel call, which first happens during composition.
     */
    public SubscriptionsActivity() {
        SubscriptionsActivity targetActivity = this;
        org.koin.core.scope.Scope parameters = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SubscriptionsViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(targetActivity, (org.koin.core.qualifier.Qualifier) null, (kotlin.jvm.functions.Function0) null, parameters));
    }

    // Re-invoked by the composition when this view has to be recomposed
    private static final Unit restartComposableView(SubscriptionsActivity activity, int changed, Composer composer, int force) {
        // OR-ing 1 into the saved flags marks the call as forced, so the restarted call runs its
        // body instead of skipping it.
        activity.ComposableView(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public void ComposableView(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-2126817174);

        int $dirty = $changed;
        // When the caller has not settled whether this activity changed (bits 6 clear), it is
        // compared now: 4 means changed and 2 means same; for example changed 0 with the same
        // instance gives dirty 2.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changedInstance(this) ? 4 : 2;
        }

        // The body runs unless dirty's low bits read exactly 2 (unchanged and not forced); when it
        // is skipped, skipToGroupEnd keeps what was emitted last time.
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2126817174, $dirty, -1, "com.belsanex.tmbmobile.ui.subscriptions.main.SubscriptionsActivity.ComposableView (SubscriptionsActivity.kt:29)");
            }

            SubscriptionsScreenKt.SubscriptionsScreenCO(this.getViewModel(), $composer2, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores how to rerun this view, passing the original flags so restartComposableView
            // can force the call.
            endRestartGroup.updateScope((composer, force) -> restartComposableView(SubscriptionsActivity.this, $changed, (Composer) composer, ((Integer) force).intValue()));
        }
    }

    @Override
    public List getTabs() {
        return CollectionsKt.emptyList();
    }

    private SubscriptionsViewModel getViewModel() {
        return (SubscriptionsViewModel)this.viewModel.getValue();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        // Both strings must resolve, since checkNotNullExpressionValue throws on a null result;
        // the third field is left null.
        String title = getString(ResourceIds2.subscriptionsAnalyticsTitle);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String subtitle = getString(ResourceIds2.subscriptionsAnalyticsSubtitle);
        Intrinsics.checkNotNullExpressionValue(subtitle, "getString(...)");
        return new ScreenAnalyticsVO(title, subtitle, null);
    }

    public static final SubscriptionsActivity.Launcher launcher;

    static {
        $stable = 8;
        launcher = new SubscriptionsActivity.Launcher((DefaultConstructorMarker) null);
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Launcher() {
        }

        public final Intent createIntent(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // The Intent carries no extras.
            return new Intent(activity, SubscriptionsActivity.class);
        }
    }
}
