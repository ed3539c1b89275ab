/*
 * Hosts the place-search Compose screen, gives it two lazily resolved view models, and reports
 * analytics that depend on the search mode in its launching intent. Callers build the intent with
 * Companion.createIntent or newIntent, which store a SearchScreenVO under the
 * "select_place_activity:mode" extra. getScreenAnalytics reads the mode back under the same key.
 * On first access, each view model is created through Koin by its factory provider and kept in the
 * activity's ViewModelStore. ComposableView passes both view models to SearchScreen inside a
 * restart group, so the runtime can recompose that group on its own.
 */
package com.belsanex.tmbmobile.ui.search.main;

import app.search.composables.SearchScreenKt;

import com.belsanex.tmbmobile.ui.search.main.SearchViewModel;
import support.viewmodel.SupportContract;
import support.viewmodel.SupportViewModel;
import com.belsanex.tmbmobile.R;
import app.ui.util.AppUtils;
import app.base2.BaseComposeActivity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelLazy;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

public final class SearchPlaceActivity extends BaseComposeActivity {

    /**
     * Sole instance of the intent builder, since the Companion constructor is private.
     */
    public static final Companion Companion = new Companion();

    /** Companion.createIntent for the Kotlin callers (they cannot reach the Companion field). */
    public static Intent newIntent(Activity activity, SearchScreenVO mode) {
        return Companion.createIntent(activity, mode);
    }

    /**
     * A ViewModelLazy: the SearchViewModel is looked up or created only when getSearchViewModel is
     * first called.
     */
    private final Lazy searchViewModel;

    /**
     * Looked up as SupportViewModel but read through getPlaceViewModel as SupportContract.
     */
    private final Lazy placeViewModel;

    public static final class Companion {

        private Companion() {}

        public final Intent createIntent(Activity activity, SearchScreenVO mode) {
            Intent intent = new Intent(activity, SearchPlaceActivity.class);
            // This key must match the one read in getScreenAnalytics; with any other key the mode
            // reads as null and the analytics come back empty.
            intent.putExtra("select_place_activity:mode", mode);
            return intent;
        }
    }

    /**
     * Only wires the two lazies, each with its own factory provider and store provider; neither
     * view model is fetched here.
     */
    public SearchPlaceActivity() {
        Scope searchScope = AndroidKoinScopeExtKt.getKoinScope(this);
        SearchViewModelFactoryProvider searchFactoryProvider = new SearchViewModelFactoryProvider(this, null, null, searchScope);
        searchViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SearchViewModel.class), new SearchViewModelStoreProvider(this), searchFactoryProvider);
        Scope placeScope = AndroidKoinScopeExtKt.getKoinScope(this);
        PlaceViewModelFactoryProvider placeFactoryProvider = new PlaceViewModelFactoryProvider(this, null, null, placeScope);
        placeViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SupportViewModel.class), new PlaceViewModelStoreProvider(this), placeFactoryProvider);
    }

    private final SupportContract getPlaceViewModel() {
        // The cast succeeds only if the SupportViewModel built by Koin implements SupportContract;
        // otherwise it throws ClassCastException.
        return (SupportContract) placeViewModel.getValue();
    }

    private final SearchViewModel getSearchViewModel() {
        return (SearchViewModel) searchViewModel.getValue();
    }

    @Override
    public List getTabs() {
        return CollectionsKt.emptyList();
    }

    @Override
    public void ComposableView(Composer composer, int changed) {
        // Each startRestartGroup must be paired with endRestartGroup below, so the composer's
        // group stack stays balanced.
        Composer restartComposer = composer.startRestartGroup(-172317892);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-172317892, changed, -1,
                    "com.belsanex.tmbmobile.ui.search.main.SearchPlaceActivity.ComposableView (SearchPlaceActivity.kt:109)");
        }
        // Reading both lazies here creates the view models on first composition and reuses them on
        // later ones.
        SearchScreenKt.SearchScreen(getSearchViewModel(), getPlaceViewModel(), restartComposer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when the group read no state that could change, so no
        // restart lambda is registered.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // Lets the runtime recompose this view on its own
            updateScope.updateScope((nextComposer, nextChanged) -> {
                ComposableView(nextComposer, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        // A null mode skips the switch and falls through to the empty analytics below.
        SearchScreenVO mode = AppUtils.getSerializableExtraCompat(this, getIntent(), "select_place_activity:mode", SearchScreenVO.class);
        if (mode != null) {
            switch (mode) {
                case NEARBY:
                    return new ScreenAnalyticsVO(
                            getString(R.string.analytics_sv_sv_nearby_cercador),
                            getString(R.string.analytics_sv_cg_nearby_cercador),
                            null
                    );
                // The origin picker and the destination picker report the same planner strings.
                case TRIP_PLANNER_DESTINATION:
                case TRIP_PLANNER_ORIGIN:
                    return new ScreenAnalyticsVO(
                            getString(R.string.analytics_sv_sv_planner_cercador),
                            getString(R.string.analytics_sv_cg_planner_cercador),
                            null
                    );
                case SERVICE_STATUS:
                    return new ScreenAnalyticsVO(
                            getString(R.string.analytics_sv_sv_estat_servei_cercador),
                            getString(R.string.analytics_sv_cg_estat_servei_cercador),
                            null
                    );
                case REAL_TIME:
                    return new ScreenAnalyticsVO(
                            getString(R.string.analytics_sv_sv_temps_real_cercador),
                            getString(R.string.analytics_sv_cg_temps_real_cercador),
                            null
                    );
                case LINES:
                    return new ScreenAnalyticsVO(
                            getString(R.string.analytics_sv_sv_linies_cercador),
                            getString(R.string.analytics_sv_cg_linies_cercador),
                            null
                    );
                // Alerts and adding subscriptions report the same profile-alert strings.
                case ALERTS:
                case MENU_ADD_SUBSCRIPTIONS:
                    return new ScreenAnalyticsVO(
                            getString(R.string.analytics_sv_sv_perfil_usuari_alerta_cercador),
                            getString(R.string.analytics_cg_perfil_usuari_alerta_cercador),
                            null
                    );
                case PERSONAL_INFO:
                    return new ScreenAnalyticsVO(
                            getString(R.string.analytics_sv_sv_perfil_usuari_cercador),
                            getString(R.string.analytics_cg_perfil_usuari_cercador),
                            null
                    );
                case SUBSCRIPTION_PLACE:
                    return new ScreenAnalyticsVO(
                            getString(R.string.analytics_sv_sv_perfil_usuari_introduir_lloc_introduir_adreca),
                            getString(R.string.analytics_sv_cg_perfil_usuari_introduir_lloc_introduir_adreca),
                            null
                    );
                // Any other mode reports empty analytics, just as a missing mode does.
                default:
                    break;
            }
        }
        return ScreenAnalyticsVO.Companion.empty();
    }

}
