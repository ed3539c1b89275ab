/*
 * Hosts the search screen: two view models, SearchViewModel and SupportViewModel, are built lazily
 * by Koin factories, kept in this activity's ViewModelStore, and handed together to SearchScreen
 * on composition. The launching mode travels in the intent under the key
 * select_place_activity:mode, written by Companion.createIntent and read back by
 * getScreenAnalytics to pick the analytics screen name and class. A missing mode yields empty
 * analytics rather than an error.
 */
package com.belsanex.tmbmobile.ui.search.main;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelLazy;

import app.base2.BaseComposeActivity;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import app.search.composables.SearchScreenKt;

import app.extras.SerializableExtrasKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.resources.ResourceIds2;

import support.viewmodel.SupportContract;
import support.viewmodel.SupportViewModel;

public final class SearchActivity extends BaseComposeActivity {
    /**
     * Only instance of Companion, since its constructor is private.
     */
    public static final SearchActivity.Companion Companion = new SearchActivity.Companion();

    /**
     * Nothing is built until getSearchState first calls getValue; later calls return the same
     * SearchViewModel.
     */
    private final Lazy searchViewModel;
    private final Lazy placeViewModel;

    public SearchActivity() {
        // The Koin handle is taken from the activity when the lazy is created
        final org.koin.core.scope.Scope searchParameters = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        // ViewModelLazy takes the view model class, a producer of the store that keeps the
        // instance, and a producer of the factory that builds it.
        this.searchViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchViewModel.class),
                (new SearchStoreProvider(this)), new SearchViewModelFactory(this, null, null, searchParameters));

        final org.koin.core.scope.Scope placeParameters = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        this.placeViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SupportViewModel.class),
                (new PlaceStoreProvider(this)), new PlaceViewModelFactory(this, null, null, placeParameters));
    }

    private final SearchViewModel getSearchState() {
        return (SearchViewModel) this.searchViewModel.getValue();
    }

    /**
     * The cast succeeds only if the SupportViewModel instance implements SupportContract;
     * otherwise a ClassCastException is thrown here.
     */
    private final SupportContract getPlaceState() {
        return (SupportContract) this.placeViewModel.getValue();
    }


    /////////////////////////////   BaseComposeActivity     /////////////////////////////////////
    @Override
    public void ComposableView(Composer composer, int changed) {
        composer = composer.startRestartGroup(1058318196);
        int dirty = changed;
        // Bits 1 to 3 of changed describe the receiver; 0 there means unknown, so the instance is
        // compared, giving 4 if it differs from the last composition and 2 if it is the same.
        if ((changed & 6) == 0) {
            dirty |= ((composer.changedInstance(this)) ? 4 : 2);
        }

        // Skips only when the receiver is unchanged and the call is not forced. Example: changed 0
        // with the same instance gives dirty 2, and 2 & 3 = 2, so it may skip; a new instance
        // gives 4, and 4 & 3 = 0, so it runs; a forced call adds 1, so 3 & 3 = 3 and it runs.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1058318196, dirty, -1, "com.belsanex.tmbmobile.ui.search.main.SearchActivity.ComposableView (SearchActivity.kt:109)");
            }

            // On first composition this is what creates both view models, which is when the Koin
            // factories run.
            SearchScreenKt.SearchScreen(this.getSearchState(), this.getPlaceState(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when the scope is recomposed
            scope.updateScope((nextComposer, nextChanged) -> {
                // Passes the original flags with force bit 1 set, so the restarted call runs
                // instead of skipping.
                ComposableView((Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public List getTabs() {
        // This screen supplies no tabs.
        return CollectionsKt.emptyList();
    }

    @Override  // Analytics screen data for the search mode passed in the intent
    public ScreenAnalyticsVO getScreenAnalytics() {
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // Reads the extra under the same key createIntent writes; an intent built another way has
        // none and gets empty analytics.
        final SearchScreenVO mode = (SearchScreenVO) SerializableExtrasKt.getSerializableIntentExtra(intent, "select_place_activity:mode");

        if(mode == null)
            return ScreenAnalyticsVO.Companion.empty();
        else {
            switch (mode) {
                case SUBSCRIPTION_PLACE:
                    return new ScreenAnalyticsVO(getString(ResourceIds2.analytics_subscription_place_screen_name), getString(ResourceIds2.analytics_subscription_place_screen_class), null);
                // Origin and destination share the trip planner names.
                case TRIP_PLANNER_ORIGIN:
                case TRIP_PLANNER_DESTINATION:
                    return new ScreenAnalyticsVO(getString(ResourceIds2.analytics_trip_planner_screen_name), getString(ResourceIds2.analytics_trip_planner_screen_class), null);
                case SERVICE_STATUS:
                    return new ScreenAnalyticsVO(getString(ResourceIds2.analytics_service_status_screen_name), getString(ResourceIds2.analytics_service_status_screen_class), null);
                case REAL_TIME:
                    return new ScreenAnalyticsVO(getString(ResourceIds2.analytics_real_time_screen_name), getString(ResourceIds2.analytics_real_time_screen_class), null);
                case NEARBY:
                    return new ScreenAnalyticsVO(getString(ResourceIds2.analytics_nearby_screen_name), getString(ResourceIds2.analytics_nearby_screen_class), null);
                case LINES:
                    return new ScreenAnalyticsVO(getString(ResourceIds2.analytics_lines_screen_name), getString(ResourceIds2.analytics_lines_screen_class), null);
                // OBRINIA leaves the switch and reaches the empty analytics below.
                case OBRINIA:
                    break;
                // MENU_ADD_SUBSCRIPTIONS reports as the alerts screen.
                case MENU_ADD_SUBSCRIPTIONS:
                case ALERTS:
                    return new ScreenAnalyticsVO(getString(ResourceIds2.analytics_alerts_screen_name), getString(ResourceIds2.analytics_alerts_screen_class), null);
                case PERSONAL_INFO:
                    return new ScreenAnalyticsVO(getString(ResourceIds2.analytics_personal_info_screen_name), getString(ResourceIds2.analytics_personal_info_screen_class), null);
                // All eleven constants are handled above, so this throws only if SearchScreenVO
                // gains a constant that is not added here.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        return ScreenAnalyticsVO.Companion.empty();
    }


    /** The Kotlin callers' form of Companion.createIntent. */
    public static Intent createIntent(Activity activity, SearchScreenVO mode) {
        return Companion.createIntent(activity, mode);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Throws NullPointerException naming the parameter if activity or mode is null; otherwise
         * returns an explicit intent for SearchActivity carrying mode as a Serializable extra.
         */
        public Intent createIntent(Activity activity, SearchScreenVO mode) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(mode, "mode");
            Intent intent = new Intent(activity, SearchActivity.class);
            intent.putExtra("select_place_activity:mode", mode);
            return intent;
        }
    }

}
