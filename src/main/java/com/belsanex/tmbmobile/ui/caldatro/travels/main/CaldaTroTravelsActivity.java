/*
 * Shows the bike-hire trips list in Compose. The Companion factory builds a plain intent, and
 * ComposableView hands CaldatroTravelsScreen a CaldatroTravelsViewModel resolved lazily from this
 * activity's ViewModelStore through a Koin factory.
 */
package com.belsanex.tmbmobile.ui.caldatro.travels.main;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelLazy;

import app.base2.BaseComposeActivity;
import app.resources.ResourceIds2;
import caldatro.travels.composables.CaldatroTravelsScreenKt;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

/**
 * The customer's past bike-hire trips, month by month (the bike-hire home's trips button opens it
 * through Companion.newIntent), drawn by CaldatroTravelsScreen with its view model.
 */
public final class CaldaTroTravelsActivity extends BaseComposeActivity {
    /**
     * Builds the launching intent, which carries no extras.
     */
    public static final CaldaTroTravelsActivity.IntentFactory Companion = new CaldaTroTravelsActivity.IntentFactory();

    private final Lazy viewModel$delegate;

    public CaldaTroTravelsActivity() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CaldatroTravelsViewModel.class);
        // Both lambdas run on the first getValue. They give the view model this activity's store,
        // so it survives configuration changes, and a Koin factory from the activity's scope.
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, () -> getViewModelStore(),
                () -> GetViewModelFactoryKt.getViewModelFactory(this, viewModelClass, null, null, null,
                        AndroidKoinScopeExtKt.getKoinScope(this)));
    }

    private CaldatroTravelsViewModel getViewModel() {
        return (CaldatroTravelsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void ComposableView(Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(-1208546728);
        // Runs the body if the lowest bit of changed forces it or Compose is not skipping;
        // otherwise skipToGroupEnd keeps what was drawn before.
        if (restartComposer.shouldExecute((changed & 1) != 0 || !restartComposer.getSkipping(), changed & 1)) {
            CaldatroTravelsScreenKt.CaldatroTravelsScreen(getViewModel(), restartComposer, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When a scope is returned, the lambda reruns ComposableView with changed | 1, which makes
        // the check above run the body.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                ComposableView((Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public List getTabs() {
        // This screen has no tabs.
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        // Analytics name: the trips title under the bike-hire section, with no third value.
        return new ScreenAnalyticsVO(getString(ResourceIds2.travelsTitle), getString(ResourceIds2.caldatroQuaroDorSection), null);
    }

    /** Builds the intent that opens the trips list. */
    public static final class IntentFactory {
        public final Intent newIntent(Activity activity) {
            return new Intent(activity, CaldaTroTravelsActivity.class);
        }
    }
}
