/*
 * Builds its layout in code: a vertical LinearLayout whose upper part is a ComposeView holding the
 * nearby screen, and whose lower part is a FrameLayout that holds at most one detail fragment. The
 * shared NearbyMapViewModel is fetched first and observed twice. Each detail published in
 * pictoState picks and swaps in the fragment for its kind, and mapVisible turning true removes
 * whatever detail is shown. The fragments are placed in this activity's container, and
 * nearbyViewModel scopes the view model to this activity.
 */
package com.belsanex.tmbmobile.ui.nearby.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import com.belsanex.tmbmobile.base.views.BaseActivity;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.ui.nearby.busStop.NearbyBusStopFragment;
import com.belsanex.tmbmobile.ui.nearby.metroStation.NearbyMetroStationFragment;
import com.melnenex.domain.usecase.models.nearby.details.NearByDetailBO;
import com.melnenex.domain.usecase.models.nearby.details.NearbyBusStopDetailBO;
import com.belsanex.tmbmobile.ui.nearby.busOnDemand.NearbyBusOnDemandFragment;
import com.melnenex.domain.usecase.models.nearby.details.NearbyBusOnDemandDetailBO;
import com.belsanex.tmbmobile.ui.nearby.station.StationFragment;
import com.melnenex.domain.usecase.models.nearby.details.NearbyStationDetailBO;
import com.belsanex.tmbmobile.ui.nearby.generic.NearbyGenericFragment;
import com.melnenex.domain.usecase.models.nearby.details.NearbyGenericDetailBO;
import com.melnenex.domain.usecase.models.nearby.details.NearbyMetroStationDetailBO;
import com.belsanex.tmbmobile.ui.nearby.bikeDonkey.NearbyBikeDonkeyFragment;
import com.belsanex.tmbmobile.ui.nearby.bikeBolt.NearbyBikeBoltFragment;
import com.belsanex.tmbmobile.ui.nearby.bikeCooltra.NearbyBikeCooltraFragment;
import com.belsanex.tmbmobile.ui.nearby.bikeDetails.NearByBikeDetailsFragment;
import com.melnenex.domain.usecase.models.nearby.NearByPoiCategoryBO;
import com.melnenex.domain.usecase.models.nearby.NearbyPoiKt;
import com.melnenex.domain.usecase.models.nearby.details.NearByBikeDetailBO;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import nearby3.NearbyMapViewModel;

/**
 * The nearby screen the home tab opens (its map, card and search row all send NearbyClick): the
 * map around the user's location with the stops and stations near it, and their list (the
 * nearby view model's points); the detail of the point chosen shows below them, in the detail
 * fragment of its kind, which shares the view model through this activity.
 */
public final class NearbyActivity extends BaseActivity {
    /**
     * This static instance lets callers write NearbyActivity.Companion.createIntent(activity), the
     * same call shape as the Kotlin activities' companions.
     */
    public static final NearbyActivity.Companion Companion = new NearbyActivity.Companion();

    private NearbyMapViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the field is already set if BaseActivity's onCreate
        // uses getObservedModels, which returns it.
        viewModel = NearbyScreenKt.nearbyViewModel(this);
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ComposeView nearby = new ComposeView(this);
        // Height 0 with weight 1 gives the compose part all the height the detail container
        // leaves. For example, on a 2000 px tall root with a 600 px detail, the map and list get
        // 1400 px; with no fragment, the empty container wraps to nothing and they fill the whole
        // height.
        root.addView(nearby, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        FrameLayout detail = new FrameLayout(this);
        // The id lets the fragment transactions target this container, and lets the
        // FragmentManager put restored fragments back into it after recreation.
        detail.setId(R.id.nearby_stops_card_container);
        root.addView(detail, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        NearbyScreenKt.showNearby(nearby, viewModel);
        // LiveData gives a newly active observer its current value, so after recreation the last
        // chosen detail is shown again.
        viewModel.getPictoState().observe(this, this::showDetail);
        viewModel.getMapVisible().observe(this, visible -> {
            // Boolean.TRUE.equals treats null like false, so only a true value closes the detail.
            if (Boolean.TRUE.equals(visible)) {
                closeDetail();
            }
        });
    }

    /** Shows the chosen point's detail in the fragment of its kind. */
    private void showDetail(NearByDetailBO detail) {
        // These are separate ifs, not else-ifs, so a later match overrides an earlier one. For
        // bike details, the point's category decides among four fragments. For example, a
        // NearByBikeDetailBO whose category is BOLT_DETAIL matches only the BOLT check and gets
        // NearbyBikeBoltFragment.
        Fragment fragment = detail instanceof NearbyBusStopDetailBO ? new NearbyBusStopFragment() : null;
        if (detail instanceof NearbyBusOnDemandDetailBO) {
            fragment = new NearbyBusOnDemandFragment();
        }
        if (detail instanceof NearbyStationDetailBO) {
            fragment = new StationFragment();
        }
        if (detail instanceof NearbyGenericDetailBO) {
            fragment = new NearbyGenericFragment();
        }
        if (detail instanceof NearbyMetroStationDetailBO) {
            fragment = new NearbyMetroStationFragment();
        }
        if (detail instanceof NearByBikeDetailBO
                && NearbyPoiKt.getNearByPoiCategory(((NearByBikeDetailBO) detail).getBikeStationPoi()) == NearByPoiCategoryBO.DONKEY_DETAIL) {
            fragment = new NearbyBikeDonkeyFragment();
        }
        if (detail instanceof NearByBikeDetailBO
                && NearbyPoiKt.getNearByPoiCategory(((NearByBikeDetailBO) detail).getBikeStationPoi()) == NearByPoiCategoryBO.BOLT_DETAIL) {
            fragment = new NearbyBikeBoltFragment();
        }
        if (detail instanceof NearByBikeDetailBO
                && NearbyPoiKt.getNearByPoiCategory(((NearByBikeDetailBO) detail).getBikeStationPoi()) == NearByPoiCategoryBO.COOLTRA_DETAIL) {
            fragment = new NearbyBikeCooltraFragment();
        }
        if (detail instanceof NearByBikeDetailBO
                && NearbyPoiKt.getNearByPoiCategory(((NearByBikeDetailBO) detail).getBikeStationPoi()) == NearByPoiCategoryBO.BIKE_STATION) {
            fragment = new NearByBikeDetailsFragment();
        }
        // A null detail fails every instanceof check, as does an unlisted kind or bike category.
        // Such a detail closes the shown detail instead of leaving the previous one on screen.
        if (fragment == null) {
            closeDetail();
            return;
        }
        // replace swaps out whatever fragment the container holds, so at most one detail is ever
        // shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.nearby_stops_card_container, fragment).commit();
    }

    /** Closes the detail shown, leaving the map and its list. */
    private void closeDetail() {
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.nearby_stops_card_container);
        // When no detail is shown, no transaction is made.
        if (shown != null) {
            getSupportFragmentManager().beginTransaction().remove(shown).commit();
        }
    }

    @Override
    public List<Object> getObservedModels() {
        return CollectionsKt.listOf(viewModel);
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Activity activity) {
            // This check throws on a null activity, matching the non-null activity parameter of
            // the Kotlin activities' createIntent.
            Intrinsics.checkNotNullParameter(activity, "activity");
            return new Intent(activity, NearbyActivity.class);
        }
    }
}
