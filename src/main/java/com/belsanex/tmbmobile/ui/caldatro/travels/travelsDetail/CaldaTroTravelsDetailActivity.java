/*
 * Shows one past bike-hire trip in Compose. Companion.newIntent stores the CaldaTroRentalBO under
 * ARG_TRAVEL, and ComposableView reads it back each time it runs. When the trip is present, it
 * calls travelDetailScreen with it and a CaldaTroNotifyProblemViewModel. When the trip is missing
 * or of another type, it draws nothing and calls DialogUtils.showErrorAndExit.
 */
package com.belsanex.tmbmobile.ui.caldatro.travels.travelsDetail;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelLazy;

import app.base2.BaseComposeActivity;
import app.resources.ResourceIds2;
import app.resources.StringIds;
import app.ui.util.DialogUtils;
import caldatro.travel.detail.CaldatroTravelDetailScreenKt;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.ui.caldatro.notifyProblem.CaldaTroNotifyProblemViewModel;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO;

import java.io.Serializable;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

/**
 * One past trip of the bike-hire list (Companion.newIntent puts it under "arg_travel"), drawn by
 * travelDetailScreen with the problem-report view model its report rows use. Without a trip it
 * shows an error and exits.
 */
public final class CaldaTroTravelsDetailActivity extends BaseComposeActivity {
    /**
     * Same string as the report screen's key, but it is read from this activity's own intent.
     */
    private static final String ARG_TRAVEL = "arg_travel";

    public static final CaldaTroTravelsDetailActivity.IntentFactory Companion = new CaldaTroTravelsDetailActivity.IntentFactory();

    private final Lazy viewModel$delegate;

    public CaldaTroTravelsDetailActivity() {
        // A CaldaTroNotifyProblemViewModel, not a trips view model. It lives in this activity's
        // store, so it is a separate instance from the one the report activity holds.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CaldaTroNotifyProblemViewModel.class);
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, () -> getViewModelStore(),
                () -> GetViewModelFactoryKt.getViewModelFactory(this, viewModelClass, null, null, null,
                        AndroidKoinScopeExtKt.getKoinScope(this)));
    }

    private CaldaTroNotifyProblemViewModel getViewModel() {
        return (CaldaTroNotifyProblemViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void ComposableView(Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(-1208546731);
        if (restartComposer.shouldExecute((changed & 1) != 0 || !restartComposer.getSkipping(), changed & 1)) {
            // getSerializableExtra gives null when the extra is absent, which fails the instanceof
            // test below.
            Serializable travel = getIntent().getSerializableExtra(ARG_TRAVEL);
            if (travel instanceof CaldaTroRentalBO) {
                // Each branch opens a group under its own key, so Compose does not reuse one
                // branch's slots for the other.
                restartComposer.startReplaceGroup(-1208546730);
                CaldatroTravelDetailScreenKt.travelDetailScreen(getViewModel(), (CaldaTroRentalBO) travel, restartComposer, 0);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-1208546729);
                restartComposer.endReplaceGroup();
                // Reached on every run of the body without a trip, not only the first.
                DialogUtils.showErrorAndExit(this);
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A returned scope gets a lambda that reruns ComposableView with the lowest bit of changed
        // set, forcing the body to run.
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
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        // Analytics name: the trip-detail title under the bike-hire section.
        return new ScreenAnalyticsVO(getString(StringIds.caldatro_travel_detail_title), getString(ResourceIds2.caldatroQuaroDorSection), null);
    }

    /** Builds the intent that opens one trip's detail. */
    public static final class IntentFactory {
        public final Intent newIntent(Activity activity, CaldaTroRentalBO travel) {
            Intent intent = new Intent(activity, CaldaTroTravelsDetailActivity.class);
            // The trip must go in as a Serializable for getSerializableExtra in ComposableView to
            // find it.
            intent.putExtra(ARG_TRAVEL, travel);
            return intent;
        }
    }
}
