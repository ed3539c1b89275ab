package com.belsanex.tmbmobile.ui.activities;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.MetroAlert;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.Subscription;
import com.belsanex.tmbmobile.ui.adapters.MetroStationsRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.custom.BottomSheetBehaviorAnchorState;
import com.belsanex.tmbmobile.ui.fragments.BaseMapFragment;
import com.belsanex.tmbmobile.ui.fragments.BottomSheetMapFragment;
import com.belsanex.tmbmobile.ui.views.LineIconView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.List;

import maps.MapMarkers;

import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.ShareHelper;

/**
 * Shows one metro line: a map with the line and its stations, and a bottom-sheet station list with
 * one tab per direction. It also handles alerts, occupation, schedule and the favourite toggle.
 */
public class MetroDetailActivity extends BaseToolbarBackActivity implements MetroStationsRecyclerViewAdapter.MetroStationsListener, BaseMapFragment.MapReadyListener
{

    /**
     * Key of the Serializable Metro extra; createIntent and onCreate must use the same key.
     */
    private static final String PARAM_KEY_LINE = "metro";
    private Metro metro;

    @BindView(R.id.layout_header)
    LinearLayout mLayoutHeader;
    @BindView(R.id.layout_line_icon)
    FrameLayout mLayoutLineIcon;
    @BindView(R.id.view_line_icon)
    LineIconView mLineIconView;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.tv_line_title)
    TextView mTvLineTitle;
    @BindView(R.id.toolbar_text)
    TextView mTvToolbar;

    private MetroStationsRecyclerViewAdapter stationsAdapter;

    private MenuItem favoriteMenuItem;
    private View favoriteCircleOne;
    private View favoriteCircleTwo;

    private GoogleMap line;

    private BottomSheetMapFragment bottomSheetMapFragment;
    private BottomSheetBehaviorAnchorState bottomSheetBehavior;

    /**
     * Shared by MapMarkers.drawMetroLine and drawStationMarkers, so markers can be mapped back to
     * their stations.
     */
    private final HashMap<Marker, MetroStation> stationsByKey = new HashMap<>();

    /**
     * Package-level entry points that let the ripple listener classes drive this activity's
     * private ripple methods.
     */
    static void startFavoriteRipple(MetroDetailActivity activity, View view, View nextCircle, long delay)
    {
        activity.startRipple(view, nextCircle, delay);
    }

    static void continueRipple(MetroDetailActivity activity, View view, View nextCircle, long delay, int repeats)
    {
        activity.playRipple(view, nextCircle, delay, repeats);
    }

    /**
     * Plays the favourite hint only once per install. The flag is saved as soon as the ripple
     * starts, so an interrupted animation is never replayed.
     */
    private void animateFavoriteOnce()
    {
        if (!mPreferences.getBoolean("preferences:favourite_animation_done", false))
        {
            startRipple(favoriteCircleOne, favoriteCircleTwo, 0);
            mPreferences.putBoolean("preferences:favourite_animation_done", true);
        }
    }

    private void startRipple(View view, View nextCircle, long delay)
    {
        playRipple(view, nextCircle, delay, 0);
    }

    /**
     * One pass plays "ripple" on the view; RippleAnimatorListener then plays "ripple_back", and
     * RippleBackAnimatorListener calls back with repeats + 1.
     */
    private void playRipple(final View view, final View nextCircle, long delay, final int repeats)
    {
        // Passes 0 to 4 play, so each circle animates five times. The first circle to reach five
        // removes the action view, which brings back the plain menu icon.
        if (repeats == 5)
        {
            favoriteMenuItem.setActionView(null);
            return;
        }

        // The tag is true while a pass runs on this view, so a second start on the same circle is
        // ignored until ripple_back clears it.
        if (view.getTag() != null && (boolean) view.getTag())
            return;

        AnimatorSet animRipple = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.ripple);
        animRipple.setTarget(view);
        animRipple.setStartDelay(delay);
        animRipple.addListener(new RippleAnimatorListener(this, nextCircle, view, repeats));
        view.setTag(true);
        animRipple.start();
    }

    public static Intent createIntent(Context context, Metro metro)
    {
        Intent intent = new Intent(context, MetroDetailActivity.class);
        intent.putExtra(PARAM_KEY_LINE, metro);
        return intent;
    }

    private void bindLineToMap()
    {
        MapMarkers.drawStationMarkers(line, stationsByKey, null,
                bottomSheetBehavior, this);
    }

    /**
     * This needs both the map and the stations. It is called from onMapReady and from
     * updateStationList, so the line is drawn by whichever of them finishes last.
     */
    private void fitMapBounds()
    {
        if (line == null || metro.getStations() == null)
            return;

        LatLngBounds b = MapMarkers.drawMetroLine(line, metro, stationsByKey);
        bottomSheetMapFragment.setBounds2(b);
        bottomSheetMapFragment.resetCameraToBounds();
    }

    /**
     * On failure the list is still refreshed, so the stations appear without alerts.
     */
    private void loadMetroAlerts()
    {
        //Refresh line alterations
        ApiListener<List<MetroAlert>> apiListener = new ApiListener<List<MetroAlert>>()
        {
            @Override
            public void onResponse(List<MetroAlert> response)
            {
                metro.setMetroAlerts(response);
                updateStationList();
            }

            @Override
            public void onFailed(String message, int errorCode)
            {
                updateStationList();
            }
        };
        TransitManager.getMetroAlterationsForLine(metro.getCode(), new WeakCallback<List<MetroAlert>>(apiListener, this));
    }

    private void loadStations()
    {
        DialogUtils.showProgress(this);
        //Refresh Stations
        ApiListener<List<MetroStation>> apiListener = new ApiListener<List<MetroStation>>()
        {
            @Override
            public void onResponse(List<MetroStation> response)
            {
                DialogUtils.hideProgress();

                // The list instance metro already holds is refilled in place rather than replaced.
                if (metro.getStations() != null)
                {
                    metro.getStations().clear();
                    metro.getStations().addAll(response);
                } else
                {
                    metro.setStations(response);
                }

                // Alerts load only after stations, so updateStationList sees both.
                loadMetroAlerts();
            }

            @Override
            public void onFailed(String message, int errorCode)
            {
                DialogUtils.hideProgress();
            }
        };

        TransitManager.getMetroStationsForLine(metro.getCode(), new WeakCallback<List<MetroStation>>(apiListener, this));
    }

    private void setupViews()
    {
        bottomSheetMapFragment = (BottomSheetMapFragment) getSupportFragmentManager().findFragmentById(R.id.base_map_fragment);

        bottomSheetBehavior = BottomSheetBehaviorAnchorState.from(mRecyclerview);
        // Start in the anchored state
        bottomSheetBehavior.setState(6);
        final int anchorHeight = bottomSheetBehavior.getAnchorHeight(this);

        final float toolbarExtendedHeight = getResources().getDimension(R.dimen.toolbar_extended_height_line_details);

        // Mode 1 with both heights matches the anchored start; the callback below sends the same
        // call for states 3 and 6.
        bottomSheetMapFragment.onSheetStateChanged(1, toolbarExtendedHeight, anchorHeight);
        bottomSheetMapFragment.setMyLocationEnabled(false);

        final float tabLayoutMinHeight = getResources().getDimension(R.dimen.tab_layout_min_height_collapse);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehaviorAnchorState.BottomSheetCallback()
        {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState)
            {
                switch (newState)
                {
                    // Expanded or anchored
                    case 3:
                    case 6:
                        bottomSheetMapFragment.onSheetStateChanged(1, toolbarExtendedHeight, anchorHeight);
                        break;
                    // Collapsed
                    case 4:
                        bottomSheetMapFragment.onSheetStateChanged(2, 0, 0);
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset)
            {

                // The header slides up as the sheet leaves the anchor. Once its remaining height
                // would reach tabLayoutMinHeight, it is pinned at -tabLayoutMinHeight.
                float anchorOffset = bottomSheetBehavior.getAnchorOffset(slideOffset);

                float translationYHeader = -toolbarExtendedHeight * (1 - anchorOffset);
                if (mLayoutHeader.getHeight() + translationYHeader <= tabLayoutMinHeight)
                {
                    translationYHeader = -tabLayoutMinHeight;
                }
                mLayoutHeader.setTranslationY(translationYHeader);

                // The line icon and title shrink and fade together as the toolbar text fades in.
                // For example, anchorOffset 0.75 gives scale and title alpha 0.5; at 0.5 the icon
                // scale is 0. The toolbar text alpha is 1 at 0 and 0 at 0.5.
                float scale = 1 - (1 - anchorOffset) * 2;
                mLayoutLineIcon.setScaleX(scale);
                mLayoutLineIcon.setScaleY(scale);
                mTvLineTitle.setAlpha(scale);
                mTvToolbar.setAlpha(1 - anchorOffset * 2);

                bottomSheetMapFragment.onSlideOffsetPadded(anchorHeight, toolbarExtendedHeight, anchorOffset);
            }
        });

        bottomSheetMapFragment.setTapListener(() -> this.collapseBottomSheet());
        bottomSheetMapFragment.setMapReadyListener(this);
        bottomSheetMapFragment.setMapInitListener(this::onLineSelected);

        mTvToolbar.setText(metro.getName());
        // Hidden at first because the sheet starts anchored; onSlide fades it in.
        mTvToolbar.setAlpha(0);

        mRecyclerview.setNestedScrollingEnabled(true);
        // The fragment's view is null until it has been created, hence the check.
        if (bottomSheetMapFragment.getView() != null)
            bottomSheetMapFragment.getView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);


        updateFavoriteState();

        mLineIconView.setMetro(metro);
        // Tab 0 is the destination direction and tab 1 the origin. The selected index sets the
        // sort order and the direction sent to the occupation screen.
        mTablayout.addTab(mTablayout.newTab().setText(metro.getDestinationLine()));
        mTablayout.addTab(mTablayout.newTab().setText(metro.getOrigenLine()));
        mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {


            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                updateStationList();
            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {
            }
        });

    }

    private void collapseBottomSheet()
    {
        bottomSheetBehavior.setState(4);
    }

    private void onLineSelected(GoogleMap map)
    {
        animateFavoriteOnce();
    }

    /**
     * The custom action view is dropped first, so the regular favourite icon returns before the
     * toggle.
     */
    private void onFavoriteActionClicked(MenuItem item, View view)
    {
        item.setActionView(null);
        onOptionsItemSelected(item);
    }

    private void setupFavoriteActionView(final MenuItem item)
    {
        View actionView = View.inflate(this, R.layout.view_favorite_actionview, null);
        favoriteCircleOne = actionView.findViewById(R.id.circle_1);
        favoriteCircleTwo = actionView.findViewById(R.id.circle_2);
        favoriteCircleOne.setScaleX(0);
        favoriteCircleOne.setScaleY(0);
        favoriteCircleTwo.setScaleX(0);
        favoriteCircleTwo.setScaleY(0);
        ((ImageView) actionView.findViewById(R.id.icon)).setImageResource(metro.isFavorite() ? R.drawable.ic_fav_white_full : R.drawable.ic_fav_white_24);
        item.setActionView(actionView);

        actionView.setOnClickListener(view -> onFavoriteActionClicked(item, view));
    }

    /**
     * Sorts stations in natural order for tab 0 and inverse order otherwise. The adapter is built
     * once and only notified on later calls. The map is refit even when there are no stations.
     */
    private void updateStationList()
    {
        //Update List
        if (metro.getStations() != null && metro.getStations().size() > 0)
        {
            boolean inverse = mTablayout.getSelectedTabPosition() != 0;
            MetroStation.sortList(metro.getStations(), inverse);

            if (stationsAdapter == null)
            {
                stationsAdapter = new MetroStationsRecyclerViewAdapter(metro, this);
                mRecyclerview.setAdapter(stationsAdapter);
            } else
                stationsAdapter.notifyDataSetChanged();

        }
        //Reload the map
        fitMapBounds();
    }

    @Override
    public void onStationSelected(MetroStation station)
    {
        showMetroStation(station);
    }

    @Override
    public void onOccupationClicked()
    {
        // Maps tab 0 to direction 1 and tab 1 to direction 2.
        startActivity(OccupationLineActivity.buildMetroIntent(this, metro, mTablayout.getSelectedTabPosition() % 2 + 1));
        ActivityTransitions.animateEnter(this);
    }

    @Override
    public void onLineAlertsClicked()
    {
        if (metro.hasLineAlerts())
        {
            startActivity(ServiceIncidencesActivity.createMetroAlertsIntent(this, metro.getMetroLineAlerts(), metro));
            ActivityTransitions.animateEnter(this);
        }
    }

    @Override
    public void onStopsAlertsClicked()
    {
        if (metro.hasStationsAlerts())
        {
            startActivity(ServiceIncidencesActivity.createMetroAlertsIntent(this, metro.getMetroStationsAlerts(), metro));
            ActivityTransitions.animateEnter(this);
        }
    }

    @Override
    public void onScheduleClicked()
    {
        startActivity(MetroScheduleActivity.createScheduleIntent(this, metro));
        ActivityTransitions.animateEnter(this);
    }

    @Override
    protected String getName()
    {
        return "Detall l\u00ednia metro";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metro_detail);
        ButterKnife.bind(this);
        TMBApp.getInstance().getAppComponent().inject(this);

        // finish() does not end onCreate, so the daily-use event below is still registered when
        // the extra is missing.
        metro = (Metro) getIntent().getSerializableExtra(PARAM_KEY_LINE);
        if (metro == null)
        {
            finish();
        } else
            setupViews();


        PointsManager.registerEventDailyUse(PointsWrapper.EventDailyUse.LINES);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_line_detail, menu);

        favoriteMenuItem = menu.findItem(R.id.menu_favorite);
        // The animated action view is installed only while the hint has not played yet; otherwise
        // the plain icon is used.
        if (!mPreferences.getBoolean("preferences:favourite_animation_done", false))
            setupFavoriteActionView(favoriteMenuItem);

        updateFavoriteState();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.menu_share:
                ShareHelper.shareLine(metro, this, googleAnalyticsHelper);
                break;
            case R.id.menu_favorite:
                onToggleFavorite(metro);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        //Load the stations
        //Then load the map
        loadStations();
        refreshSubscription();
    }

    @Override
    protected void refreshSubscription()
    {
        ApiListener<Subscription> apiListener = new ApiListener<Subscription>()
        {
            @Override
            public void onResponse(Subscription response)
            {
                updateFavoriteState();
            }

            @Override
            public void onFailed(String message, int errorCode)
            {

            }
        };

        SubscriptionsManager.refreshLineSubscription(metro, new WeakCallback<Subscription>(apiListener, this));
    }

    /**
     * Every view and the menu item may still be null here, because this runs from setupViews
     * before the menu exists and from callbacks.
     */
    @Override
    protected void updateFavoriteState()
    {
        if (metro != null)
        {
            if (mTvLineTitle != null)
                mTvLineTitle.setText(metro.getName());

            if (favoriteMenuItem != null)
                favoriteMenuItem.setIcon(metro.isFavorite() ? R.drawable.ic_fav_white_full : R.drawable.ic_fav_white_24);
        }

        if (stationsAdapter != null)
            stationsAdapter.notifyDataSetChanged();

    }

    /**
     * fitMapBounds draws the line before bindLineToMap adds the station markers; both share
     * stationsByKey. Keep this order.
     */
    @Override
    public void onMapReady(GoogleMap p_googleMap)
    {
        this.line = p_googleMap;
        MapMarkers.setupMap(line);
        fitMapBounds();
        bindLineToMap();
    }
}
