/*
 * Shows one bus line taken from the "bus" intent extra: a header with the line icon and name, one
 * tab per route, and a bottom sheet listing the selected route's stops over a map. Every resume
 * reloads the routes. The first response supplies the routes and tabs, and later responses refill
 * the stops of matching routes; the tab listener rebuilds the stop list when the tab changes.
 * fitMapToRoute needs both the ready map and the loaded routes, so whichever arrives last frames
 * the route. On first use the favorite menu item plays a two-circle ripple of five steps per
 * circle, driven by RippleAnimationListener and RippleBackAnimationListener.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.PointsManager;
import com.belsanex.tmbmobile.api.managers.SubscriptionsManager;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.api.wrappers.PointsWrapper;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusRoute;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.Subscription;
import com.belsanex.tmbmobile.ui.adapters.BusStopsRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.custom.BottomSheetBehaviorAnchorState;
import com.belsanex.tmbmobile.ui.fragments.BaseMapFragment;
import com.belsanex.tmbmobile.ui.fragments.BottomSheetMapFragment;
import com.belsanex.tmbmobile.ui.views.LineIconView;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import callbacks.BottomSheetCallbacks;
import callbacks.BusMapCallbacks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import maps.MapMarkers;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.Marker;

import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.ShareHelper;

public class BusDetailActivity extends BaseToolbarBackActivity implements BusMapCallbacks, BaseMapFragment.MapReadyListener {

    @BindView(R.id.view_line_icon)
    LineIconView mLineIconView;
    @BindView(R.id.layout_line_icon)
    FrameLayout mLayoutLineIcon;
    @BindView(R.id.tv_line_title)
    TextView mTvLineTitle;
    @BindView(R.id.toolbar_text)
    TextView mTvToolbar;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.layout_header)
    LinearLayout mLayoutHeader;
    private BusStopsRecyclerViewAdapter stopsAdapter;
    /**
     * The adapter gets this list when it is created, and refreshStopsAdapter clears and refills
     * this same instance, so afterwards the adapter only needs notifyDataSetChanged.
     */
    private List<BusStop> busStops;
    private Bus bus;
    private MenuItem favoriteItem;
    private BottomSheetBehaviorAnchorState bottomSheet;
    private BottomSheetMapFragment mapFragment;
    /**
     * Marker-to-stop lookup shared with MapMarkers: bindStops receives it in setupMap and
     * computeBounds receives it in fitMapToRoute.
     */
    private final HashMap<Marker, BusStop> stopMarkers = new HashMap<>();
    /**
     * Null until onMapReady; fitMapToRoute does nothing while it is null.
     */
    private GoogleMap googleMap;
    /**
     * Ripple circles of the favorite action view, assigned only when setupFavoriteActionView
     * inflates that view.
     */
    private View circleOne;
    private View circleTwo;

    @Override
    protected String getName() {
        return "Detall l\u00ednia de bus";
    }

    @Override
    protected void refreshSubscription() {
        // A success only redraws the header; failures are ignored.
        SubscriptionsManager.refreshLineSubscription(bus, new WeakCallback<>(new ApiListener<Subscription>() {
            @Override
            public void onResponse(Subscription response) {
                refreshHeader();
            }

            @Override
            public void onFailed(String errorMessage, int errorCode) {

            }
        }, this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_detail);
        ButterKnife.bind(this);
        TMBApp.getInstance().getAppComponent().inject(this);

        // The Bus is read under the same "bus" key that createIntent writes; without it the screen
        // finishes and setupViews is skipped.
        bus = (Bus) getIntent().getSerializableExtra("bus");
        if (bus == null) {
            finish();
        } else setupViews();

        busStops = new ArrayList<>();
        // Reports a daily-use event of kind LINES each time the activity is created.
        PointsManager.registerEventDailyUse(PointsWrapper.EventDailyUse.LINES);
    }

    private void setupViews() {
        mTablayout.getViewTreeObserver().

                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first so the resize happens on the first
                        // layout only; if it stayed, every layout pass would add another 40
                        // pixels.
                        mTablayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Above a font scale of 1.4 the tab layout is pinned to its measured width
                        // and made 40 pixels taller than its measured height.
                        if (getResources().getConfiguration().fontScale > 1.4f) {
                            ViewGroup.LayoutParams layoutParams = mTablayout.getLayoutParams();
                            layoutParams.height = mTablayout.getHeight() + 40;
                            layoutParams.width = mTablayout.getWidth();
                            mTablayout.setLayoutParams(layoutParams);
                        }
                    }
                });

        mapFragment

                = (BottomSheetMapFragment) getSupportFragmentManager().findFragmentById(R.id.base_map_fragment);
        // The stops RecyclerView is itself the bottom sheet, and it starts half expanded.
        bottomSheet = BottomSheetBehaviorAnchorState.from(mRecyclerview);
        bottomSheet.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);

        // The sheet callback below captures this value and the two header heights as padding
        // inputs for the map.
        int statusBarHeight = bottomSheet.getStatusBarHeight(this);
        final float toolbarBigHeight = getResources().getDimension(R.dimen.toolbar_extended_height_line_details);
        final float toolbarMinHeight = getResources().getDimension(R.dimen.tab_layout_min_height_collapse);

        // Gives the map mode-1 padding before any state change is reported, the same call the
        // callback makes for states 6 and 3.
        mapFragment.onSheetStateChanged(1, toolbarBigHeight, statusBarHeight);
        mapFragment.setMyLocationEnabled(false);

        bottomSheet.addBottomSheetCallback(new BottomSheetBehaviorAnchorState.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // States 6 and 3 give the map mode 1 with the extended header height and the
                // status bar height, state 4 gives mode 2 with zero padding, and any other state
                // leaves the map as it is.
                if (newState == 6 || newState == 3)
                    mapFragment.onSheetStateChanged(1, toolbarBigHeight, statusBarHeight);
                else if (newState == 4)
                    mapFragment.onSheetStateChanged(2, 0, 0);
            }

            // Inside this method bottomSheet is the activity's behavior field, because the view
            // parameter is named view; every value below is derived from its anchor ratio.
            @Override
            public void onSlide(View view, float heightFromBottom) {
                // Slide ratio of the sheet reported by the behavior
                float ratio = bottomSheet.getAnchorRatio(heightFromBottom);

                // Translate the header with the sheet, limited by the collapsed tab layout height
                float diffY = -toolbarBigHeight * (1.0f - ratio);
                // Ratio 1 gives diffY 0, so the header stays in place; with toolbarBigHeight 200
                // and ratio 0.25, diffY is -150. If the header's height plus diffY is at or below
                // toolbarMinHeight, the translation becomes -toolbarMinHeight instead.
                float newHeightBackground = mLayoutHeader.getHeight() + diffY;
                if (newHeightBackground <= toolbarMinHeight) diffY = -toolbarMinHeight;

                // Move the header to that distance
                mLayoutHeader.setTranslationY(diffY);

                // Hide or Show the icon and text according to the position of the header changing it's scale
                mLayoutLineIcon.setScaleX(Math.max(0f, 1 - 2f * (1f - ratio)));
                // The icon scale is 0 at ratio 0.5 or less and grows linearly to 1 at ratio 1;
                // ratio 0.75 gives 1 - 2 * 0.25 = 0.5, and Math.max stops it from going negative.
                mLayoutLineIcon.setScaleY(Math.max(0f, 1 - 2f * (1f - ratio)));
                // The title alpha equals 2 * ratio - 1 and the toolbar text alpha equals 1 - 2 *
                // ratio; the two sum to zero, so at most one of them is positive. The toolbar text
                // is 1 at ratio 0 and 0 at ratio 0.5.
                mTvLineTitle.setAlpha(1 - (1f - ratio) * 2f);

                // Show the text in the toolbar when the header has scrolled beyond the icon
                mTvToolbar.setAlpha(1f - 2 * ratio);

                // Notify the map of the change in padding due to the scrolling of the sheet
                mapFragment.onSlideOffsetPadded(statusBarHeight, toolbarBigHeight, ratio);
            }
        });

        // Map taps collapse the sheet, map readiness goes to onMapReady, and map init goes to
        // onMapFragmentReady, which starts the favorite ripple.
        mapFragment.setTapListener(this::collapseSheet);
        mapFragment.setMapReadyListener(this);
        mapFragment.setMapInitListener(this::onMapFragmentReady);

        mTvToolbar.setText(bus.getName());
        // The toolbar text starts hidden, and onSlide fades it in once the anchor ratio drops
        // below 0.5.
        mTvToolbar.setAlpha(0f);

        mRecyclerview.setNestedScrollingEnabled(true);

        // Hide the map and its contents from accessibility services
        if (mapFragment.getView() != null)
            mapFragment.getView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        // Sets the title now; the favorite icon is set later, when onCreateOptionsMenu assigns
        // favoriteItem and calls refreshHeader again.
        refreshHeader();

        mLineIconView.setBus(bus);

        // Only onTabSelected reacts: it rebuilds the stop list for the newly selected tab.
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                refreshStopsAdapter();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void collapseSheet() {
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Map init is the trigger for the one-time favorite ripple.
     */
    private void onMapFragmentReady(GoogleMap map) {
        playFavoriteAnimation();
    }


    /** {@link #createIntent} under the name the lines widget calls. */
    public static Intent newIntent(Context context, Bus bus) {
        return createIntent(context, bus);
    }

    /**
     * Packs the Bus as a Serializable extra under "bus", the key onCreate reads back.
     */
    public static Intent createIntent(Context context, Bus bus) {
        Intent intent = new Intent(context, BusDetailActivity.class);
        intent.putExtra("bus", bus);
        return intent;
    }

    /**
     * The ripple runs only while the preference flag is false, and the flag is set right away, so
     * later onCreateOptionsMenu calls no longer install the custom action view that circleOne and
     * circleTwo come from.
     */
    private void playFavoriteAnimation() {
        boolean hasPlayedFavouriteAnimation = mPreferences.getBoolean("preferences:favourite_animation_done", false);
        if (!hasPlayedFavouriteAnimation) {
            startRipple(circleOne, circleTwo, 0);
            mPreferences.putBoolean("preferences:favourite_animation_done", true);
        }
    }

    /**
     * Drops the custom action view so the item shows its plain icon again, then sends the tap
     * through onOptionsItemSelected so it toggles the favorite like a normal menu click.
     */
    private void onFavoriteActionClicked(MenuItem item, View v) {
        item.setActionView(null);
        onOptionsItemSelected(item);
    }

    /**
     * Starts the ripple chain at step 0; RippleAnimationListener starts circle2 200 ms later, and
     * circle2 then runs its own chain without a partner.
     */
    void startRipple(View circle1, View circle2, long delay) {
        runRipple(circle1, circle2, delay, 0);
    }

    /**
     * Runs one step of a circle's cycle: the ripple plays out, then RippleBackAnimationListener
     * plays it back and calls here with step + 1. Steps 0 to 4 animate, so each circle ripples
     * five times, and reaching step 5 removes the action view, which restores the plain favorite
     * icon.
     */
    void runRipple(View circle1, View circle2, long startDelay, int step) {
        if (step == 5) {
            favoriteItem.setActionView(null);
            return;
        }

        // A true tag marks a circle whose ripple or ripple-back is still running, so a second
        // start on that circle is ignored until the back listener resets the tag to false.
        if (circle1.getTag() != null && (Boolean) circle1.getTag())
            return;

        AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.ripple);
        animatorSet.setTarget(circle1);
        animatorSet.setStartDelay(startDelay);
        animatorSet.addListener(new RippleAnimationListener(this, circle2, circle1, step));
        circle1.setTag(true);
        animatorSet.start();
    }

    /**
     * Both circles start at scale 0, and the icon matches the current favorite state.
     */
    private void setupFavoriteActionView(MenuItem menuItem) {
        View view = View.inflate(this, R.layout.view_favorite_actionview, null);
        circleOne = view.findViewById(R.id.circle_1);
        circleTwo = view.findViewById(R.id.circle_2);

        circleOne.setScaleX(0f);
        circleOne.setScaleY(0f);
        circleTwo.setScaleX(0);
        circleTwo.setScaleY(0);

        ImageView imageView = (ImageView) view.findViewById(R.id.icon);
        imageView.setImageResource(bus.isFavorite() ? R.drawable.ic_fav_white_full : R.drawable.ic_fav_white_24);

        menuItem.setActionView(view);
        // Clicks land on the custom action view rather than the menu item, so they are routed
        // through onFavoriteActionClicked.
        view.setOnClickListener(v -> onFavoriteActionClicked(menuItem, v));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Routes and subscription reload on every resume, so returning from another screen
        // refreshes the stops and the favorite icon.
        loadBusRoutes();
        refreshSubscription();
    }

    @SuppressWarnings("ConstantConditions")
    private void loadBusRoutes() {
        // The progress dialog is hidden on both success and failure.
        DialogUtils.showProgress(this);
        TransitManager.getBusRoutesForLine(bus.getCode(), new WeakCallback<>(new ApiListener<List<BusRoute>>() {
            @Override
            public void onResponse(List<BusRoute> response) {
                DialogUtils.hideProgress();

                // A null response leaves everything as it was. The first load stores the routes
                // and builds the tabs; later loads keep the existing route objects and only
                // replace the stops of each route whose id matches a returned route.
                if (response != null) {
                    if (bus.getBusRoutes() == null) {
                        bus.setBusRoutes(response);
                        buildTabs();
                    } else
                        for (BusRoute busRoute1 : bus.getBusRoutes())
                            for (BusRoute busRoute2 : response)
                                if (busRoute2.sameRouteId(busRoute1.getRouteId())) {
                                    if (busRoute1.getBusStops() != null) {
                                        // An existing stop list is refilled in place rather than
                                        // replaced, while a route without one takes the returned
                                        // list.
                                        busRoute1.getBusStops().clear();
                                        busRoute1.getBusStops().addAll(busRoute2.getBusStops());
                                    } else {
                                        busRoute1.setBusStops(busRoute2.getBusStops());
                                    }
                                    // Stops at the first returned route that matches.
                                    break;
                                }
                    refreshStopsAdapter();
                    fitMapToRoute();
                }
            }

            @Override
            public void onFailed(String errorMessage, int errorCode) {
                DialogUtils.hideProgress();
            }
        }, this));
    }

    private void buildTabs() {
        BusRoute busRoute;
        if (bus.getBusRoutes() != null) {

            String t;
            mTablayout.removeAllTabs();
            // With more than two routes, for example four, the tabs scroll and each label is the
            // source, "/", a line break and the destination; with one or two routes the tabs are
            // fixed and show only the destination. Tab order follows route order, which
            // getSelectedRoute relies on.
            boolean hasDirection = bus.getBusRoutes().size() > 2;
            mTablayout.setTabMode(hasDirection ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
            for (BusRoute forBusRoute : bus.getBusRoutes()) {
                busRoute = forBusRoute;
                t = hasDirection ? busRoute.getSource() + "/\n" + busRoute.getDestination() : busRoute.getDestination();
                mTablayout.addTab(mTablayout.newTab().setText(t));
            }
        }
    }


    private void refreshStopsAdapter() {
        // Copies the selected route's stops into the shared list; a route without stops leaves the
        // list empty.
        busStops.clear();
        if (getSelectedRoute().getBusStops() != null)
            busStops.addAll(getSelectedRoute().getBusStops());

        if (stopsAdapter == null) {
            // The adapter is created once, and its flags are fixed at that moment: whether alerts
            // exist, whether there are more than two routes, and whether there is a special
            // schedule; later calls only notify it.
            stopsAdapter = new BusStopsRecyclerViewAdapter(busStops,
                    bus.getColor(),
                    bus.getAlerts() != null && bus.getAlerts().size() > 0,
                    bus.getBusRoutes().size() > 2,
                    bus.hasSpecialSchedule(),
                    this,

                    new BusStopsRecyclerViewAdapter.BusStopActions() {
                        @Override
                        public void onAlterationsClick() {
                            onCardAlterationsClicked();
                        }

                        @Override
                        public void onScheduleClick() {
                            onCardScheduleClicked();
                        }

                        @Override
                        public void onSpecialScheduleClick() {
                            openSpecialScheduleScreen();
                        }

                        @Override
                        public void onDoubleDestinationClick() {
                            openDoubleDestinationScreen();
                        }

                        @Override
                        public void onOccupationClick() {
                            openOccupationScreen();
                        }
                    });
            mRecyclerview.setAdapter(stopsAdapter);
        } else
            stopsAdapter.notifyDataSetChanged();

        fitMapToRoute();
    }

    private void openDoubleDestinationScreen() {
        startActivity(BusInfoDoubleDestinationActivity.createIntent(this, bus));
        ActivityTransitions.applyTransition(this);
    }

    private void openOccupationScreen() {
        // The occupation screen gets 1 for even tab positions and 2 for odd ones: tab 0 gives 1,
        // tab 1 gives 2, tab 2 gives 1.
        startActivity(OccupationLineActivity.buildBusIntent(this, bus, (mTablayout.getSelectedTabPosition() % 2) + 1));
        ActivityTransitions.applyTransition(this);
    }

    private void openSpecialScheduleScreen() {
        startActivity(BusSpecialScheduleMessageActivity.createIntent(this, bus));
        ActivityTransitions.applyTransition(this);
    }

    private void onCardAlterationsClicked() {
        startActivity(ServiceIncidencesActivity.createBusIntent(this, bus));
        ActivityTransitions.applyTransition(this);
    }

    private void onCardScheduleClicked() {
        // Passes the raw selected tab position, which TabLayout reports as -1 when no tab is
        // selected.
        startActivity(BusScheduleActivity.newIntent(this, bus, mTablayout.getSelectedTabPosition()));
        ActivityTransitions.applyTransition(this);
    }


    @Override
    protected void refreshHeader() {
        // The null checks let this run from onCreateOptionsMenu and from the subscription callback
        // in either order; favoriteItem stays null until the menu exists.
        if (bus != null) {
            if (mTvLineTitle != null)
                mTvLineTitle.setText(bus.getName());

            if (favoriteItem != null) {
                int drawableResId = bus.isFavorite() ? R.drawable.ic_fav_white_full : R.drawable.ic_fav_white_24;
                favoriteItem.setIcon(drawableResId);
            }

            if (stopsAdapter != null) stopsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBusStopSelected(BusStop busStop) {
        showBusStop(busStop, bus.getNumber());
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stores the map, initializes marker handling, frames the route if the routes are already
        // loaded, then binds stop markers with callbacks that drive the sheet.
        this.googleMap = googleMap;
        MapMarkers.initGoogleMap(googleMap);
        fitMapToRoute();

        setupMap();
    }

    private void setupMap() {
        BottomSheetCallbacks sheetCallbacks = new BottomSheetCallbacks() {
            @Override
            public void anchorSheet() {
                bottomSheet.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
            }

            @Override
            public void collapseSheet() {
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }

            @Override
            public boolean isSheetCollapsed() {
                return bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED;
            }
        };
        // stopMarkers is the same map that fitMapToRoute passes to computeBounds.
        MapMarkers.bindStops(googleMap, stopMarkers, null, sheetCallbacks, BusDetailActivity.this);
    }

    private void fitMapToRoute() {
        // Called from onMapReady, loadBusRoutes and refreshStopsAdapter; it acts only once both
        // the map and the routes are present.
        if (googleMap != null && bus.getBusRoutes() != null) {
            LatLngBounds backward = MapMarkers.computeBounds(googleMap, bus, getSelectedRoute(), stopMarkers);
            mapFragment.setBounds2(backward);
            mapFragment.resetCameraToBounds();
        }
    }

    private BusRoute getSelectedRoute() {
        // The tab index equals the route index, and position -1, meaning no tab is selected, is
        // clamped to route 0.
        return bus.getBusRoutes().get((Math.max(mTablayout.getSelectedTabPosition(), 0)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_line_detail, menu);
        favoriteItem = menu.findItem(R.id.menu_favorite);

        // The ripple action view is installed only until the preference marks the animation as
        // played.
        boolean hasPlayedFavouriteAnimation = mPreferences.getBoolean("preferences:favourite_animation_done", false);
        if (!hasPlayedFavouriteAnimation)
            setupFavoriteActionView(favoriteItem);

        // Now that favoriteItem exists, this sets its icon from the favorite state.
        refreshHeader();

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_favorite:
                onToggleFavorite(bus);
                break;
            case R.id.menu_share:
                ShareHelper.shareBus(bus, this, googleAnalyticsHelper);
                break;
        }
        // Both handled items still fall through to the base class, whose result is returned.
        return super.onOptionsItemSelected(item);
    }
}
