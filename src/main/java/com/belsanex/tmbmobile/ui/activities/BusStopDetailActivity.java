/*
 * Shows one bus stop, passed in the launching Intent, as a map of the stop and its nearby stops
 * behind a bottom sheet that lists its lines, waiting times, alterations and transfers, with menu
 * actions for favourite, share and route planning. Loading is chained: setupViews fetches the
 * subscription first if the stop has none, then alterations, then waiting times, which also
 * requests a separate AMB times list; transfers load in parallel. The map path runs apart from
 * this: onMapReady stores the map, draws markers, registers marker callbacks and loads near stops,
 * which redraws the markers. The callbacks update the shared busStop object in place, and
 * MapMarkers fills stopsByMarker. A first-time ripple on the favourite icon alternates between two
 * circle views for five steps per circle.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.SubscriptionsManager;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusAlert;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.BusStopLine;
import com.belsanex.tmbmobile.model.BusTransfer;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.model.Subscription;
import com.belsanex.tmbmobile.model.WantToGoObject;
import com.belsanex.tmbmobile.model.api.amb.AmbBusLine;
import com.belsanex.tmbmobile.model.api.amb.AmbBusTimeResponse;
import com.belsanex.tmbmobile.ui.adapters.AmbBusStopApproachTimesAdapter;
import com.belsanex.tmbmobile.ui.adapters.AmbBusStopApproachTimesHeaderAdapter;
import com.belsanex.tmbmobile.ui.adapters.StopLinesAdapter;
import com.belsanex.tmbmobile.ui.fragments.BaseMapFragment;
import com.belsanex.tmbmobile.ui.fragments.BottomSheetMapFragment;
import com.belsanex.tmbmobile.ui.views.CardButtonView;
import decorations.ListDividerDecoration;
import listeners.BottomSheetListener;
import listeners.LineClickListener;
import maps.MapMarkers;
import markers.StopId;
import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.DimensionUtils;
import utils.GeocoderUtils;
import utils.ShareHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.belsanex.tmbmobile.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Activity to show the bus stop details
 */

public class BusStopDetailActivity extends BaseToolbarBackActivity implements BaseMapFragment.MapReadyListener {

    //GUI
    @BindView(R.id.ll_toolbar_detail_header)
    LinearLayout mLayoutHeader;
    @BindView(R.id.toolbar_detail_textview)
    TextView mTvLineTitle;
    @BindView(R.id.toolbarTitle)
    TextView mTvToolbar;
    @BindView(R.id.line_detail_nested_scrollview)
    NestedScrollView mNestedscrollview;
    @BindView(R.id.ll_double_stop_container)
    LinearLayout mLayoutDoubleStop;
    @BindView(R.id.cv_stop_detail_alterations)
    CardView mCardAlterations;
    @BindView(R.id.cb_stop_detail_transfers)
    CardButtonView mCardTransfers;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.cb_stop_detail_alterations_empty)
    LinearLayout mLayoutNoAlterations;

    /**
     * Shown only when the AMB response's first stop has at least one line with times, and hidden
     * when it has none.
     */
    @BindView(R.id.cv_amb_times_card)
    CardView cvAmbTimesCard;

    @BindView(R.id.rv_amb_bus_times)
    RecyclerView rvAmbBusTimes;

    private BottomSheetMapFragment bottomSheetMapFragment;
    private BottomSheetBehavior bottomSheetBehavior;

    //Animation
    private MenuItem favoriteItem;
    /**
     * Assigned only in setupFavouriteActionView, which runs only while the favourite animation
     * preference is unset.
     */
    private View circle1;
    private View circle2;

    //data
    private com.google.android.gms.maps.GoogleMap map;
    /**
     * Read from the Intent in onCreate and then updated in place by the API callbacks: alerts,
     * subscription and transfers.
     */
    private BusStop busStop;
    /**
     * Stays null until loadNearStops answers, so the first marker draw from onMapReady passes
     * null.
     */
    private List<BusStop> nearStops;
    /**
     * When non-null, loadTransfers skips its request; it is also forwarded to the schedule screen.
     */
    private String originalBusLine;
    // Let's keep base map with the position of the markers and the stops in them.
    private final HashMap<StopId, BusStop> stopsByMarker = new HashMap<>();

    /** {@link #createIntent} under the name the stops widget calls. */
    public static Intent newIntent(Context context, BusStop busStop, String fromLineCode) {
        return createIntent(context, busStop, fromLineCode);
    }

    /**
     * The extra keys must match the ones onCreate reads back; the stop travels as a Serializable.
     */
    public static Intent createIntent(Context context, BusStop busStop, String fromLineCode) {
        Intent intent = new Intent(context, BusStopDetailActivity.class);
        intent.putExtra("bus_stop", busStop);
        intent.putExtra("original_bus_line", fromLineCode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_stop_detail);
        TMBApp.getInstance().getComponent().inject(this);
        ButterKnife.bind(this);
        // A missing extra yields null here, which is handled just below.
        busStop = (BusStop)(getIntent().getSerializableExtra("bus_stop"));
        originalBusLine = getIntent().getStringExtra("original_bus_line");

        // Every setup step dereferences busStop, so without it the activity closes instead of
        // building views.
        if (busStop == null) {
            finish();
        } else {
            setupViews();
        }
    }

    @Override
    protected void onFavouriteRefresh() {
        // Passing false refreshes only the favourite state and icon, without re-running the alerts
        // and waiting-times chain.
        loadFavourite(false);
    }

    //LAYOUT INITIALISATION
    private void setupViews() {
        //Bottom sheet setup
        bottomSheetMapFragment = ((BottomSheetMapFragment) getSupportFragmentManager().findFragmentById(R.id.base_map_fragment));
        // The sheet is the nested scroll view, and it starts expanded.
        bottomSheetBehavior = BottomSheetBehavior.from(mNestedscrollview);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        float mHeaderHeight = getResources().getDimension(R.dimen.toolbar_extended_height);
        // The difference between the large maximum and the minimum sheet height is handed to the
        // map fragment so it can pad the map to the visible area.
        float bottomSheetDelta = getResources().getDimension(R.dimen.bottom_sheet_max_height_large) -
                getResources().getDimension(R.dimen.bottom_sheet_min_height_route_details);
        // State 1 is used for the expanded sheet and 2 for the collapsed one, matching
        // onStateChanged below.
        bottomSheetMapFragment.onSheetStateChanged(1, mHeaderHeight, bottomSheetDelta);
        bottomSheetMapFragment.setMyLocationEnabled(false);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onSlide(View view, float slideOffset) {
                // slideOffset runs from 0 when collapsed to 1 when expanded.
                Logger.d("OFFSET - %f", slideOffset);
                float mHeaderHeight = getResources().getDimension(R.dimen.toolbar_extended_height);
                float inverseOffset = 1 - slideOffset;
                // The header shifts up by its own height times (1 - offset): at offset 1 it stays
                // in place, and at 0 it is moved fully up.
                mLayoutHeader.setTranslationY(-inverseOffset * mHeaderHeight);
                // The two titles cross-fade. At offset 0.75, inverse is 0.25, so the header title
                // alpha is 0.5, and it reaches zero at offset 0.5. The toolbar title's 1 -
                // 2*offset only reaches full opacity as the offset nears 0.
                mTvLineTitle.setAlpha(1 - (inverseOffset * 2));
                mTvToolbar.setAlpha(1 - (slideOffset * 2));
                float bottomSheetDelta = getResources().getDimension(R.dimen.bottom_sheet_max_height_large) -
                        getResources().getDimension(R.dimen.bottom_sheet_min_height_route_details);
                bottomSheetMapFragment.onSlideOffsetPadded(bottomSheetDelta, mHeaderHeight, slideOffset);
            }

            @Override
            public void onStateChanged(View view, int newState) {
                // Only the settled expanded and collapsed states update the map padding; dragging
                // and settling states are ignored.
                if(newState == BottomSheetBehavior.STATE_EXPANDED) {
                    float mHeaderHeight = getResources().getDimension(R.dimen.toolbar_extended_height);
                    float bottomSheetDelta = getResources().getDimension(R.dimen.bottom_sheet_max_height_large) -
                            getResources().getDimension(R.dimen.bottom_sheet_min_height_route_details);
                    bottomSheetMapFragment.onSheetStateChanged(1, mHeaderHeight, bottomSheetDelta);
                }else if(newState == BottomSheetBehavior.STATE_COLLAPSED){
                    // A collapsed sheet passes zero header height and delta, so the map gets no
                    // sheet padding.
                    bottomSheetMapFragment.onSheetStateChanged(2, 0, 0);
                }
            }
        });
        // A tap on the map puts the sheet into the collapsed state, leaving more of the map
        // visible.
        bottomSheetMapFragment.setTapListener(this::expandBottomSheet);
        bottomSheetMapFragment.setMapReadyListener(this);
        // The map init callback is used to trigger the one-time favourite ripple.
        bottomSheetMapFragment.setMapInitListener(this::onMapTouched);

        // The map and everything inside it are hidden from accessibility services.
        if (bottomSheetMapFragment.getView() != null)
            bottomSheetMapFragment.getView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

        //header title
        updateFavouriteIcon();
        // Initial visibility comes from the transfers already in the Intent's stop; loadTransfers
        // may change it later.
        mCardTransfers.setVisibility(busStop.hasTransfers() ? View.VISIBLE : View.GONE);

        //stop line detail recycler view
        refreshMarkers();
        mRecyclerview.addItemDecoration(new ListDividerDecoration(this, 0, false));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        mTvToolbar.setText(busStop.getDefaultName());
        mTvToolbar.setAlpha(0);
        // Nested scrolling is turned off so the list scrolls with the NestedScrollView that acts
        // as the sheet.
        mRecyclerview.setNestedScrollingEnabled(false);

        // A stop without a subscription fetches it first, and loadFavourite(true) then continues
        // into alerts and waiting times. Otherwise the chain starts directly at the alerts.
        if (busStop.getSubscription() == null) {
            loadFavourite(true);
        }else{
            loadBusAlertsFromApi();
        }
        loadTransfers();

        //start route tooltip, shown only once
        if (!mPreferences.getBoolean("preferences:tooltip_start_route", false)) {
            // The flag is stored before the tooltip is shown, so the tooltip appears on only one
            // launch.
            mPreferences.putBoolean("preferences:tooltip_start_route", true);
            DialogUtils.showTooltip(mToolbar,(int) DimensionUtils.dpToPx(5), -24, R.string.tutorial_want_to_go_start_route);
        }
        // Runs last, after the rest of the layout is set up.
        updateDoubleStopVisibility();
    }

    /**
     * Shares its preference key with onCreateOptionsMenu, so the ripple only plays while the
     * custom action view with the circles is installed, and only once.
     */
    private void showFavouriteAnimation() {
        if (!mPreferences.getBoolean("preferences:favourite_animation_done", false)) {
            startRipple(circle1, circle2, 0);
            mPreferences.putBoolean("preferences:favourite_animation_done", true);
        }
    }

    /**
     * Favourite animation engine
     */
    private void startRipple(final View circle1,  final View circle2, long delay) {
        // Every ripple sequence starts at step 0.
        runRipple(circle1, circle2, delay, 0);
    }

    /**
     * Each call plays one ripple on circle1. circle2, when given, is started 200 ms later by the
     * listener and then runs its own independent steps.
     */
    private void runRipple(View circle1, View circle2, long delay, int step) {
        // After five steps the animated action view is removed
        if (step == 5) {
            // Reaching step 5 drops the custom action view, so the menu item falls back to its
            // plain icon.
            favoriteItem.setActionView(null);
            return;
        }
        // The tag marks a circle as mid-animation, so a second start on a busy circle is ignored.
        if (circle1.getTag() != null && (boolean)circle1.getTag()) {
            return;
        }

        AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.ripple);
        animatorSet.setTarget(circle1);
        animatorSet.setStartDelay(delay);
        // Note the argument order: circle2 becomes the listener's startView (the companion to
        // launch) and circle1 its endView (the circle being animated).
        animatorSet.addListener(new RippleAnimationListener(this, circle2, circle1, step));
        circle1.setTag(true);
        animatorSet.start();
    }

    /**
     * After a ripple ends, this listener plays ripple_back on the same circle; when the ripple
     * starts, it launches the companion circle. Trace from step 0 with (c1, c2): c1 starts, which
     * starts c2 with a 200 ms delay. Each circle then loops ripple, ripple_back, step + 1 with a
     * null companion until step 5.
     */
    private static class RippleAnimationListener extends AnimatorListenerAdapter {
        final BusStopDetailActivity activity;
        final View startView;
        final View endView;
        final int step;

        RippleAnimationListener(BusStopDetailActivity activity, View startView, View endView, int step) {
            this.activity = activity;
            this.startView = startView;
            this.endView = endView;
            this.step = step;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // endView is the circle that just rippled, so the back animation reverses that same
            // view.
            AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(activity, R.animator.ripple_back);
            animatorSet.setTarget(endView);
            animatorSet.addListener(new RippleBackAnimationListener(this));
            animatorSet.start();

        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            // Only the first circle's step-0 listener has a companion, so the second circle is
            // launched once, not on every step.
            if (startView != null) {
                activity.startRipple(startView, null, 200);
            }
        }
    }

    /**
     * Ties the end of the back animation to the next step of the same circle.
     */
    private static class RippleBackAnimationListener extends AnimatorListenerAdapter {
        final RippleAnimationListener listener;

        RippleBackAnimationListener(RippleAnimationListener rippleListener) {
            listener = rippleListener;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // The busy tag is cleared before the next step so the guard in runRipple lets it run.
            listener.endView.setTag(false);
            listener.activity.runRipple(
                    listener.endView,
                    null,
                    0,
                    listener.step + 1);

        }

    }

    //HELPER
    private void expandBottomSheet(){
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * The map argument is unused; touching the map only triggers the one-time favourite animation.
     */
    private void onMapTouched(com.google.android.gms.maps.GoogleMap map) {
        showFavouriteAnimation();
    }

    //LISTENERS
    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap map) {
        // The map must be stored first, because refreshMarkers returns early while map is null.
        BusStopDetailActivity.this.map = map;
        MapMarkers.setupMap(map);
        refreshMarkers();
        initMapCallbacks();
        // Near stops are requested only once the map exists, so their response can redraw the
        // markers.
        loadNearStops();
    }

    private void initMapCallbacks() {
        // Lets MapMarkers expand, collapse or query the sheet when markers are tapped.
        BottomSheetListener bottomSheetListener = new BottomSheetListener() {

            @Override
            public void expand() {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

            @Override
            public void collapse() {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }

            @Override
            public boolean isCollapsed() {
                return bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED;
            }
        };
        // stopsByMarker is the same map that drawStopMarkers fills, so the callbacks can resolve a
        // tapped marker to its stop.
        MapMarkers.setupCallbacks(
                map, stopsByMarker,
                busStop,
                bottomSheetListener,
                BusStopDetailActivity.this);
    }

    private void onFavouriteActionClicked(MenuItem item, View view) {
        // Removing the custom action view and routing through onOptionsItemSelected makes a tap on
        // the animated icon toggle the favourite just like the plain menu item does.
        item.setActionView(null);
        onOptionsItemSelected(item);
    }

    //SETTERS GETTERS
    @Override
    protected String getName() {
        return "Detall parada de bus";
    }

    //UPDATE
    @Override
    protected void updateFavouriteIcon() {
        // This can run before the options menu exists, and onCreate calls it after binding, so
        // favoriteItem and the title view are both null-checked.
        if (busStop != null) {
            if(mTvLineTitle != null)
                mTvLineTitle.setText(busStop.getName());
            if (favoriteItem != null) {
                favoriteItem.setIcon(busStop.isFavorite() ? R.drawable.ic_fav_white_full : R.drawable.ic_fav_white_24);
            }
        }
    }

    //CLICKS
    @OnClick(R.id.img_btn_stop_detail_refresh)
    public void onRefreshClicked() {
        // Refresh reloads only the line waiting times and AMB times, not alterations or the
        // favourite state.
        loadWaitingTimesFromApi();
    }

    @OnClick(R.id.cv_stop_detail_alterations)
    public void onCardAlterationsClicked() {
        startActivity(ServiceIncidencesActivity.createBusStopIntent(this, busStop));
        ActivityTransitions.playTransition(this);
    }

    @OnClick(R.id.cb_stop_detail_schedule)
    public void onCardScheduleClicked() {
        // The line the user came from is forwarded to the schedule screen.
        startActivity(BusStopScheduleActivity.createIntent(this, busStop, originalBusLine));
        ActivityTransitions.playTransition(this);
    }

    @OnClick(R.id.cb_stop_detail_transfers)
    public void onCardTransfersClicked() {
        startActivity(TransfersActivity.createIntent(this, busStop.getTransfers()));
        ActivityTransitions.playTransition(this);
    }

    //OPTIONS BAR
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_stop_detail, menu);
        // The favourite item gets the ripple action view only while the animation has not yet been
        // done.
        favoriteItem = menu.findItem(R.id.menu_favorite);
        if (!mPreferences.getBoolean("preferences:favourite_animation_done", false)) {
            setupFavouriteActionView(favoriteItem);
        }
        // MenuItem.setContentDescription exists only from API 26, so older devices skip it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            favoriteItem.setContentDescription(getString(R.string.accessibility_add_bus_stop_favourite));
        }
        // Called again now that favoriteItem exists, so the icon matches the favourite state.
        updateFavouriteIcon();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every case falls through to the superclass call after its action.
        switch(item.getItemId()) {
            case R.id.menu_share:
                ShareHelper.share(busStop,this, googleAnalyticsHelper );
                break;
            case R.id.menu_favorite:
                onToggleFavorite(busStop);
                break;
            case R.id.menu_route_from:
                openWantToGo(true);
                break;
            case R.id.menu_route_to:
                openWantToGo(false);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reverse-geocodes the stop's coordinates into a place, with a progress dialog shown until
     * either callback hides it.
     */
    private void openWantToGo(final boolean isRouteFrom) {
        DialogUtils.showProgress(this);
        GeocoderUtils.reverseGeocode(this, busStop.getLocation().getLatitude(), busStop.getLocation().getLongitude(), new GeocoderUtils.AddressCallback() {
            @Override
            public void onAddressFound(Address address) {
                DialogUtils.hideProgress();
                PlaceSubscription place = GeocoderUtils.toPlaceSubscription(address);
                // The geocoded place is labelled with the stop's default name instead of the
                // street address.
                place.setAlias(busStop.getDefaultName());
                // For a route from the stop, the planner opens with the place. For a route to it,
                // the place becomes the destination, the origin is the user's location, and the
                // suggested routes screen opens directly.
                if(isRouteFrom){
                    startActivity(WantToGoActivity.newIntentWithSubscription(BusStopDetailActivity.this, place));
                } else {
                    WantToGoObject wantToGoObject = new WantToGoObject();
                    wantToGoObject.setPlaceSubscriptionDestination(place);
                    wantToGoObject.setLastInputDestination();
                    wantToGoObject.setMyLocationOrigin(true);
                    startActivity(WantToGoSuggestedRoutesActivity.createIntentWithObject(BusStopDetailActivity.this, wantToGoObject));
                }
                ActivityTransitions.playTransition(BusStopDetailActivity.this);
            }

            @Override
            public void onError(Throwable throwable) {
                // Failure hides the progress dialog, logs the error and shows a message; no screen
                // is opened.
                DialogUtils.hideProgress();
                Logger.e(throwable, "Error converting LatLon to Address");
                DialogUtils.showMessage(BusStopDetailActivity.this, getString(R.string.want_to_go_select_place_error_obtaining_location));
            }
        });
    }

    private void setupFavouriteActionView(MenuItem item) {
        View actionView = View.inflate(this, R.layout.view_favorite_actionview, null);
        circle1 = actionView.findViewById(R.id.circle_1);
        circle2 = actionView.findViewById(R.id.circle_2);
        // Both circles start at zero scale, so they stay invisible until the ripple animator
        // scales them.
        circle1.setScaleX(0);
        circle1.setScaleY(0);
        circle2.setScaleX(0);
        circle2.setScaleY(0);
        ((ImageView)actionView.findViewById(R.id.icon)).setImageResource(busStop.isFavorite() ? R.drawable.ic_fav_white_full : R.drawable.ic_fav_white_24);
        item.setActionView(actionView);
        // Taps on the custom view are forwarded because a menu item with an action view does not
        // get the normal item click.
        actionView.setOnClickListener(v -> onFavouriteActionClicked(item, v));
    }

    private void updateDoubleStopVisibility() {
        // Only a stop with exactly two stop points shows the double-stop layout; any other count
        // hides it.
        if (busStop.getStopPoints() == 2) {
            mLayoutDoubleStop.setVisibility(View.VISIBLE);
        }
        else {
            mLayoutDoubleStop.setVisibility(View.GONE);
        }
    }

    //UTIL REFRESH
    private void refreshMarkers() {
        // setupViews calls this before the map is ready, so that first call does nothing; the real
        // draws come from onMapReady and loadNearStops.
        if (map == null || busStop == null) {
            return;
        }
        // Clearing first prevents duplicate markers when the near stops arrive and the markers are
        // redrawn.
        map.clear();
        MapMarkers.drawStopMarkers(
                map,
                nearStops,
                busStop, stopsByMarker);
        // Center in markers
        bottomSheetMapFragment.setBounds(MapMarkers.getBoundsAround(busStop.getLocation().getLatLng()));
    }

    //LOADERS
    private void loadBusAlertsFromApi() {
        // Success and failure both continue into the waiting times, so the lines still load when
        // alterations fail. On failure, busStop keeps whatever alerts it already had.
        DialogUtils.showProgress(this);
        TransitManager.getBusStopAlterations(busStop.getCode(),
                                 new WeakCallback<>(new ApiListener<List<BusAlert>>() {
            @Override
            public void onResponse(List<BusAlert> result) {
                DialogUtils.hideProgress();
                busStop.setBusAlerts(result);
                updateAlterations();
                loadWaitingTimesFromApi();
            }
            @Override
            public void onFailed(String errorMessage, int code) {
                DialogUtils.hideProgress();
                updateAlterations();
                loadWaitingTimesFromApi();
            }
        },BusStopDetailActivity.this));
    }

    /**
     * mustLoadWaitingTime is true only for the first load from setupViews. Even a failed
     * subscription lookup then continues the chain into alerts.
     */
    private void loadFavourite(final boolean mustLoadWaitingTime){
        DialogUtils.showProgress(this);
        SubscriptionsManager.getStopSubscription(busStop, new WeakCallback<>(new ApiListener<Subscription>() {
            @Override
            public void onResponse(Subscription result) {
                DialogUtils.hideProgress();
                // The fetched subscription is stored on the stop and updates the icon right away.
                busStop.setFavorite(result);
                updateFavouriteIcon();
                if(mustLoadWaitingTime){
                    loadBusAlertsFromApi();
                }
            }

            @Override
            public void onFailed(String errorMessage, int code) {
                DialogUtils.hideProgress();
                if(mustLoadWaitingTime){
                    loadBusAlertsFromApi();
                }
            }
        },BusStopDetailActivity.this));
    }

    /**
     * Issues two independent requests. The stop's lines use a WeakCallback and the progress
     * dialog; the AMB times use neither and only toggle their card.
     */
    private void loadWaitingTimesFromApi() {
        DialogUtils.showProgress(this);
        TransitManager.getWaitingTimesForStopCode(busStop.getCode(),
                                  new WeakCallback<>(new ApiListener<List<BusStopLine>>() {

            private void openSearchBeacon (BusStopLine line){
                // Lines without a route id do nothing on click in beacon mode.
                if (line.getRouteId() != null) {
                    // The last character of the route id is passed on as a number
                    int routeSuffix = Integer.valueOf(String.valueOf(line.getRouteId().charAt(line.getRouteId().length() -1)));
                    googleAnalyticsHelper.trackEvent("ParadaLinia_BeaconsBuscantAutobus",
                            "BeaconsBuscantAutobus",
                            "Buscar_autobus_beacon", busStop.getCode() + " - " + line.getLineName() + " - " + line.getRouteId());
                    startActivity(SearchBusBeaconActivity.createIntent(BusStopDetailActivity.this, busStop.getCode(), line.getLineCode(), routeSuffix, line.getLineName(), line.getRouteId()));
                    ActivityTransitions.playTransition(BusStopDetailActivity.this);
                }
            }

            private void openBusDetail (BusStopLine line){
                DialogUtils.showProgress(BusStopDetailActivity.this);
                List<String> linesCode = new ArrayList<>();
                // The lookup uses the line name, not the line code, and only the first bus
                // returned is opened. An empty or null result just closes the progress dialog.
                linesCode.add("" + line.getLineName());
                TransitManager.getBusLinesWithAlterations(linesCode,
                        new ApiListener<List<Bus>>() {
                            @Override
                            public void onResponse(List<Bus> result) {
                                DialogUtils.hideProgress();
                                if (result != null && !result.isEmpty()) {
                                    startActivity(BusDetailActivity.createIntent(BusStopDetailActivity.this, result.get(0)));
                                    ActivityTransitions.playTransition(BusStopDetailActivity.this);
                                }
                            }

                            @Override
                            public void onFailed(String errorMessage, int code) {
                                DialogUtils.hideProgress();
                            }
                        });
            }

            @Override
            public void onResponse(List<BusStopLine> result){
                DialogUtils.hideProgress();
                LineClickListener lineClickListener;
                // When the accessibility guide preference is on, tapping a line opens the beacon
                // bus search instead of the line detail.
                if(mPreferences.getBoolean("preferences:guide_accessibility_configuration", false)){
                    lineClickListener = line -> openSearchBeacon(line);
                }else{
                    lineClickListener = line -> openBusDetail(line);
                }
                // A new adapter is set on every response, so a refresh rebuilds the list.
                mRecyclerview.setAdapter(new StopLinesAdapter(result,
                        lineClickListener, null,null));
            }

            @Override
            public void onFailed(String errorMessage, int code) {
                DialogUtils.hideProgress();
            }
        },BusStopDetailActivity.this));

        // Se llama la API de AMB para saber la proxima hora de llegada.
        TransitManager.getAMBWaitingTimesForStops("" + busStop.getCode(), new ApiListener<AmbBusTimeResponse>() {
            @Override
            public void onResponse(AmbBusTimeResponse result) {
                // Only the first stop in the AMB response is used; an empty or missing stop list
                // hides the card.
                if (result.getStops() != null && !result.getStops().isEmpty()) {
                    List<AmbBusLine> lines = result.getStops().get(0).getLinesWithTimes();
                    if (lines.isEmpty()) {
                        // Se actualiza la vista para ocultar la tarjeta.
                        cvAmbTimesCard.setVisibility(View.GONE);
                    } else {
                        // Se prepara el adaptador para mostrar los tiempos de espera.
                        ConcatAdapter adapter = new ConcatAdapter();
                        // The header row and the times rows are combined into one list; the
                        // response timestamp travels with the lines.
                        adapter.addAdapter(new AmbBusStopApproachTimesHeaderAdapter(false));
                        adapter.addAdapter(new AmbBusStopApproachTimesAdapter(lines, result.getTimestamp()));

                        // Se actualian los datos y la vista para mostrarlos.
                        cvAmbTimesCard.setVisibility(View.VISIBLE);
                        rvAmbBusTimes.setAdapter(adapter);
                    }
                } else {
                    // Se actualiza la vista para ocultar la tarjeta.
                    cvAmbTimesCard.setVisibility(View.GONE);
                }
            }

            // A failed AMB request leaves the card as it was.
            @Override
            public void onFailed(String errorMessage, int code) {
            }
        });
    }

    private void loadNearStops() {
        TransitManager.getNearStops(busStop.getLocation().getLatitude(), busStop.getLocation().getLongitude(),
                new WeakCallback<>(new ApiListener<List<BusStop>>() {
            @Override
            public void onResponse(List<BusStop> result) {
                // A fresh list is built on each response, skipping duplicates and the selected
                // stop itself, both compared with BusStop.equals.
                nearStops = new ArrayList<BusStop>();
                for (BusStop stop : result) {
                    if (!nearStops.contains(stop) && !stop.equals(busStop)) {
                        nearStops.add(stop);
                    }
                }
                // The markers are redrawn with the near stops now included.
                refreshMarkers();

            }
            @Override
            public void onFailed(String errorMessage, int code) {
            }
        },BusStopDetailActivity.this));
    }

    private void loadTransfers(){
        // Transfers are fetched only when the screen was opened without an originating line and
        // the stop carries no transfers yet.
        if (originalBusLine == null && busStop.getTransfers() == null) {
            TransitManager.getBusTransfersForStop(
                    busStop.getCode(),
                    new WeakCallback<>(new ApiListener<List<BusTransfer>>() {
                        @Override
                        public void onResponse(List<BusTransfer> result) {
                            busStop.setTransfers(result);
                            // The card's visibility follows the fetched transfers; a failed
                            // request leaves it as set in setupViews.
                            mCardTransfers.setVisibility(busStop.hasTransfers() ? View.VISIBLE : View.GONE);
                        }

                        @Override
                        public void onFailed(String errorMessage, int code) {
                        }
                    }, BusStopDetailActivity.this));
        }
    }

    private void updateAlterations() {
        // Null or empty alerts show the "no alterations" placeholder; any alert shows the
        // alterations card instead.
        if (busStop.getBusAlerts() != null && busStop.getBusAlerts().size() > 0) {
            mLayoutNoAlterations.setVisibility(View.GONE);
            mCardAlterations.setVisibility(View.VISIBLE);
        }else{
            mLayoutNoAlterations.setVisibility(View.VISIBLE);
            mCardAlterations.setVisibility(View.GONE);
        }
    }

}
