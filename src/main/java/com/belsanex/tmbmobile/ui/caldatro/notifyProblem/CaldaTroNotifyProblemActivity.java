/*
 * Opens the rental problem report in Compose. IntentFactory.newIntent packs the rental, the issue
 * list and a VehicleType into extras, and ComposableView reads them back each time it runs. With a
 * rental extra present, it calls NotifyProblemScreen with the lazily created view model; missing
 * issues default to an empty list and a missing mode to VehicleType.BIKE. Without a rental, it
 * leaves the screen empty and calls DialogUtils.showErrorAndExit.
 */
package com.belsanex.tmbmobile.ui.caldatro.notifyProblem;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelLazy;

import app.base2.BaseComposeActivity;
import app.resources.ResourceIds2;
import app.ui.util.DialogUtils;
import caldatro.notifyproblem.composables.CaldaTroNotifyProblemScreenKt;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.ui.caldatro.quarodor.NotifyProblemFactoryInitializer;
import com.belsanex.tmbmobile.ui.caldatro.quarodor.NotifyProblemStoreProvider;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalReportIssueDetailBO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import vehicle.types.VehicleType;

/**
 * The problem report for one rental (the rental itself, or its bike): the rental detail screen
 * opens it with the rental, the issue categories to offer and which of the two is reported
 * (IntentFactory.newIntent). It draws NotifyProblemScreen with its view model; without a rental it
 * shows an error and exits.
 */
public final class CaldaTroNotifyProblemActivity extends BaseComposeActivity {
    /**
     * Extra keys shared by newIntent and ComposableView; both sides must use the same strings.
     */
    private static final String ARG_TRAVEL = "arg_travel";
    private static final String ARG_REPORT_ISSUES = "arg_report_issues";
    private static final String ARG_SCREEN_MODE = "arg_screen_mode";

    /**
     * INSTANCE and Companion name the same factory object.
     */
    public static final CaldaTroNotifyProblemActivity.IntentFactory INSTANCE = new CaldaTroNotifyProblemActivity.IntentFactory();
    /** The same factory; the screens call it under both names. */
    public static final CaldaTroNotifyProblemActivity.IntentFactory Companion = INSTANCE;

    private final Lazy viewModel$delegate;

    public CaldaTroNotifyProblemActivity() {
        // Resolved on the first getViewModel call; the store and factory come from
        // NotifyProblemStoreProvider and NotifyProblemFactoryInitializer, which are given this
        // activity and its Koin scope.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CaldaTroNotifyProblemViewModel.class),
                new NotifyProblemStoreProvider(this),
                new NotifyProblemFactoryInitializer(this, null, null, AndroidKoinScopeExtKt.getKoinScope(this)));
    }

    private CaldaTroNotifyProblemViewModel getViewModel() {
        return (CaldaTroNotifyProblemViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void ComposableView(Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(-1208546735);
        // Runs the body when the lowest bit of changed forces it or Compose is not skipping;
        // otherwise skipToGroupEnd keeps what was drawn before.
        if (restartComposer.shouldExecute((changed & 1) != 0 || !restartComposer.getSkipping(), changed & 1)) {
            Serializable travel = getIntent().getSerializableExtra(ARG_TRAVEL);
            // A missing extra reads as null, which fails this test and leads to the error branch.
            if (travel instanceof CaldaTroRentalBO) {
                restartComposer.startReplaceGroup(-1208546734);
                Serializable issues = getIntent().getSerializableExtra(ARG_REPORT_ISSUES);
                Serializable mode = getIntent().getSerializableExtra(ARG_SCREEN_MODE);
                // Any List is taken as the issue list without checking its elements; a missing
                // value or any other type gives an empty list.
                List<CaldaTroRentalReportIssueDetailBO> reportIssues = issues instanceof List
                        ? (List<CaldaTroRentalReportIssueDetailBO>) issues : CollectionsKt.emptyList();
                // An absent value, or one that is not a VehicleType, defaults to VehicleType.BIKE.
                VehicleType screenMode = mode instanceof VehicleType ? (VehicleType) mode : VehicleType.BIKE;
                CaldaTroNotifyProblemScreenKt.NotifyProblemScreen(getViewModel(), (CaldaTroRentalBO) travel, reportIssues,
                        screenMode, restartComposer, 0);
                restartComposer.endReplaceGroup();
            } else {
                // The error branch opens its own empty group under a different key, so the two
                // branches never share composition slots.
                restartComposer.startReplaceGroup(-1208546733);
                restartComposer.endReplaceGroup();
                DialogUtils.showErrorAndExit(this);
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When a scope comes back, the registered lambda reruns ComposableView with changed | 1,
        // which sets the bit the check above treats as must-run.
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
        // Analytics name: the report label under the bike-hire section, with the third value left
        // null.
        return new ScreenAnalyticsVO(getString(ResourceIds2.reportProblemLabel), getString(ResourceIds2.caldatroQuaroDorSection), null);
    }

    /** Builds the intent that opens the report; the extras are read back in ComposableView. */
    public static final class IntentFactory {
        public final Intent newIntent(CaldaTroRentalBO rental, List<CaldaTroRentalReportIssueDetailBO> reportIssues,
                VehicleType screenMode, Activity activity) {
            Intent intent = new Intent(activity, CaldaTroNotifyProblemActivity.class);
            intent.putExtra(ARG_TRAVEL, rental);
            // Copied into an ArrayList so the extra is Serializable whatever List was passed; a
            // null reportIssues throws here.
            intent.putExtra(ARG_REPORT_ISSUES, new ArrayList<>(reportIssues));
            intent.putExtra(ARG_SCREEN_MODE, screenMode);
            return intent;
        }
    }
}
