package com.belsanex.tmbmobile.ui.subscriptions.main;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelLazy;

import app.base2.BaseComposeActivity;
import app.resources.ResourceIds2;
import app.subscriptions.composables.SubscriptionsScreenKt;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import g10.s_2;

import h1.c0_2;
import h1.k4_2;
import h1.o3_2;
import h1.r_2;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import t10.h0_2;
import t10.h_2;
import t10.p_2;

/**
 * Hosts the subscriptions Compose screen; the view model is created on the first getViewModel
 * call, not when the activity is constructed.
 */
public final class SubscriptionsActivity extends BaseComposeActivity {

    public static final int $stable;
    private final Lazy viewModel;

    public SubscriptionsActivity() {
        SubscriptionsActivity targetActivity = this;
        i40.a_2 parameters = r30.a_2.a(this);
        // The class given here and the one in ViewModelFactoryProvider must stay the same. The
        // store comes from this activity, so the view model lasts across configuration changes.
        this.viewModel = new ViewModelLazy(h0_2.b(SubscriptionsViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(targetActivity, (g40.a_2) null, (s10.a_2) null, parameters));
    }

    // Re-invoked by the composition when this view has to be recomposed
    private static final Unit restartComposableView(SubscriptionsActivity activity, int changed, r_2 composer, int force) {
        // OR-ing 1 sets the lowest bit, which is passed as the second argument of the check in
        // ComposableView.
        activity.ComposableView(composer, o3_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public void ComposableView(r_2 $composer, int $changed) {
        r_2 $composer2 = $composer.j(-2126817174);

        int $dirty = $changed;
        // When bits 6 of changed are both zero, 4 or 2 is added from the composer's check of this
        // activity. For example, changed 0 gives dirty 4 or 2.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.E(this) ? 4 : 2;
        }

        // With dirty 2, (2 & 3) is 2, so the first argument is false. With dirty 4, (4 & 3) is 0,
        // so it is true.
        if ($composer2.q(($dirty & 3) != 2, $dirty & 1)) {
            if (c0_2.j()) {
                c0_2.n(-2126817174, $dirty, -1, "com.belsanex.tmbmobile.ui.subscriptions.main.SubscriptionsActivity.ComposableView (SubscriptionsActivity.kt:29)");
            }

            SubscriptionsScreenKt.SubscriptionsScreen(this.getViewModel(), $composer2, 0);

            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            $composer2.N();
        }

        k4_2 endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            endRestartGroup.a((composer, force) -> restartComposableView(SubscriptionsActivity.this, $changed, (r_2) composer, ((Integer) force).intValue()));
        }
    }

    @Override
    public List getTabs() {
        return s_2.n();
    }

    private SubscriptionsViewModel getViewModel() {
        return (SubscriptionsViewModel)this.viewModel.getValue();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        String title = getString(ResourceIds2.subscriptionsAnalyticsTitle);
        p_2.i(title, "getString(...)");
        String subtitle = getString(ResourceIds2.subscriptionsAnalyticsSubtitle);
        p_2.i(subtitle, "getString(...)");
        // Mask 4: the third argument, passed as null, takes its default value.
        return new ScreenAnalyticsVO(title, subtitle, null, 4, null);
    }

    public static final SubscriptionsActivity.Launcher launcher;

    static {
        $stable = 8;
        launcher = new SubscriptionsActivity.Launcher((h_2) null);
    }

    public static final class Launcher {
        public Launcher(h_2 $constructor_marker) {
            this();
        }

        private Launcher() {
        }

        /**
         * Explicit intent with no extras.
         */
        public final Intent createIntent(Activity activity) {
            p_2.j(activity, "activity");
            return new Intent(activity, SubscriptionsActivity.class);
        }
    }
}
