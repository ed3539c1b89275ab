/*
 * Hosts the unlinked-account onboarding screen as a Compose view within the base Compose activity.
 * ComposableView draws OnBoardingUnlinkedAccountScreen's layout with both the auth and the feature
 * view models from the base class. It also stores a restart lambda so Compose can redraw just this
 * view. The screen has no tabs and reports analytics built from two string resources. Callers get
 * its Intent from the Companion or from the static getInstance that forwards to it.
 */
package com.belsanex.tmbmobile.ui.dalbevan.onBoarding;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.base2.BaseComposeActivity;
import app.onboarding.composables.OnBoardingUnlinkedAccountScreen;
import app.resources.ResourceIds2;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class OnBoardingUnlinkedAccountActivity extends BaseComposeActivity {
    public static final OnBoardingUnlinkedAccountActivity.Companion Companion = new OnBoardingUnlinkedAccountActivity.Companion();
    public static final int $stable;

    static {
        $stable = 8;
    }

    /**
     * The restart lambda registered in ComposableView enters here, and the call is passed straight
     * to restartComposableView.
     */
    public static Unit onComposableViewRestart(OnBoardingUnlinkedAccountActivity activity, int changed, Composer composer, int flags) {
        return restartComposableView(activity, changed, composer, flags);
    }

    // Recomposes this view with the caller's change flags
    private static final Unit restartComposableView(OnBoardingUnlinkedAccountActivity activity, int changed, Composer composer, int flags) {
        // The OR with 1 sets the lowest change bit so the redraw is forced; updateChangedFlags
        // then adjusts the flags for the new composition pass.
        activity.ComposableView(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public void ComposableView(Composer composer, int changed) {
        // Starts a restart group under a fixed key; every path reaches endRestartGroup below,
        // which keeps the group balanced.
        Composer restartComposer = composer.startRestartGroup(-847647561);
        int dirty;
        // When the caller passes no information about this instance (the bits in 6 are zero),
        // changedInstance decides: 4 if it changed, 2 if not. Example: changed = 0 and the same
        // activity gives dirty = 2.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body runs when the low two bits are not 2 or the lowest bit forces it. Otherwise the
        // else branch skips the group and keeps the previously drawn layout.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The trace start and end run only while a Compose trace is active, and they must stay
            // paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-847647561, dirty, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.onBoarding.OnBoardingUnlinkedAccountActivity.ComposableView (OnBoardingUnlinkedAccountActivity.kt:29)");
            }
            // The auth view model comes before the feature view model, and the trailing 0 gives
            // the layout no change information.
            OnBoardingUnlinkedAccountScreen.OnBoardingUnlinkedAccountScreenLayoutCO(getAuthViewModel(), getFeatureViewModel(), restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A null scope means no state read in this group can request a redraw, so no restart
        // lambda is needed.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The original changed flags are captured; restartComposableView adds the force bit on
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
        String screenName = getString(ResourceIds2.analytics_dalbevan_no_account);
        String screenClass = getString(ResourceIds2.analytics_dalbevan_no_account_desc);
        // The third argument, the parameters, stays null (its default).
        return new ScreenAnalyticsVO(screenName, screenClass, null);
    }

    /** The Kotlin callers' form of Companion.createIntent. */
    public static Intent getInstance(Activity activity) {
        return Companion.createIntent(activity);
    }

    public static final class Companion {
        public final Intent createIntent(Activity activity) {
            return new Intent(activity, OnBoardingUnlinkedAccountActivity.class);
        }

        /** The form IntentUtils and the customer-state navigation call. */
        public final Intent newIntent(Activity activity) {
            return createIntent(activity);
        }

        private Companion() {}
    }
}
