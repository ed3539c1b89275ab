/*
 * Hosts the pending-account onboarding screen as a Compose view inside the base Compose activity.
 * ComposableView draws OnBoardingPendingAccountScreen's layout with the feature view model from
 * the base class. It also stores a restart lambda, so Compose can redraw this view alone when its
 * inputs change. The screen shows no tabs and reports analytics from two string resources. The
 * Companion, and the static getInstance that forwards to it, give callers an Intent for this
 * screen.
 */
package com.belsanex.tmbmobile.ui.dalbevan.onBoarding;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.base2.BaseComposeActivity;
import app.onboarding.composables.OnBoardingPendingAccountScreen;
import app.resources.ResourceIds2;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class OnBoardingPendingAccountActivity extends BaseComposeActivity {
    public static final OnBoardingPendingAccountActivity.Companion Companion = new OnBoardingPendingAccountActivity.Companion();
    public static final int $stable;

    static {
        $stable = 8;
    }

    /**
     * The restart lambda stored in ComposableView calls this static entry, which only forwards to
     * restartComposableView.
     */
    public static Unit onComposableViewRestart(OnBoardingPendingAccountActivity activity, int changed, Composer composer, int flags) {
        return restartComposableView(activity, changed, composer, flags);
    }

    // Recomposes this view with the caller's change flags
    private static final Unit restartComposableView(OnBoardingPendingAccountActivity activity, int changed, Composer composer, int flags) {
        // OR-ing 1 sets the lowest change bit, which forces the rerun to execute;
        // updateChangedFlags then adapts the flags for the new pass.
        activity.ComposableView(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public void ComposableView(Composer composer, int changed) {
        // Opens a restart group under a fixed key; both branches below reach endRestartGroup, so
        // the group is always closed.
        Composer restartComposer = composer.startRestartGroup(-159162505);
        int dirty;
        // The bits in 6 say what the caller knows about this instance. When they are zero,
        // changedInstance decides: 4 means changed and 2 means the same. Example: changed = 0 with
        // the same activity gives dirty = 2.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The first argument is true unless the low two bits equal 2, meaning the instance changed
        // or is unknown, and the lowest bit acts as a force flag. With dirty = 2 and no force, the
        // composer may skip to the group end.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Trace markers are emitted only while a Compose trace is recording, and each start is
            // paired with the end below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-159162505, dirty, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.onBoarding.OnBoardingPendingAccountActivity.ComposableView (OnBoardingPendingAccountActivity.kt:25)");
            }
            // The 0 passes no change information, so the layout works out for itself whether to
            // redraw.
            OnBoardingPendingAccountScreen.DalbevanPendingAccountLayoutCO(getFeatureViewModel(), restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A null scope means nothing read in this group can trigger a redraw, so no restart lambda
        // is stored.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captures the original changed flags; restartComposableView adds the force bit on
            // each redraw.
            scope.updateScope((nextComposer, flags) -> onComposableViewRestart(this, changed, (Composer) nextComposer, ((Integer) flags).intValue()));
        }
    }

    @Override
    public List getTabs() {
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        String screenName = getString(ResourceIds2.analytics_dalbevan_founding);
        String screenClass = getString(ResourceIds2.analytics_dalbevan_founding_desc);
        // The third argument, the parameters, stays null (its default).
        return new ScreenAnalyticsVO(screenName, screenClass, null);
    }

    /** The Kotlin callers' form of Companion.createIntent. */
    public static Intent getInstance(Activity activity) {
        return Companion.createIntent(activity);
    }

    public static final class Companion {
        public final Intent createIntent(Activity activity) {
            return new Intent(activity, OnBoardingPendingAccountActivity.class);
        }

        /** The form IntentUtils and the customer-state navigation call. */
        public final Intent newIntent(Activity activity) {
            return createIntent(activity);
        }

        private Companion() {}
    }
}
