/*
 * Shows a single metro station, passed in the launching intent, as a scrollable bottom sheet laid
 * over a map fragment. The sheet's slide position drives the header animation and the map padding.
 * On creation, setupViews starts independent network loads: favorite state, entrances, station and
 * line alterations, arrival times and, when a remote flag allows, elevators. Each callback stores
 * its result in a field or on the station object, then redraws only the card or map markers that
 * depend on it. Map markers need both the map from onMapReady and the entrance list, so whichever
 * of the two arrives last draws them.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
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
import com.belsanex.tmbmobile.model.MetroAlert;
import com.belsanex.tmbmobile.model.MetroEntrance;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.MetroStationElevatorsStation;
import com.belsanex.tmbmobile.model.MetroStationElevatorsTrack;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.model.Subscription;
import com.belsanex.tmbmobile.model.WantToGoObject;
import com.belsanex.tmbmobile.model.api.IMetroStationLineTimeOccupation;
import com.belsanex.tmbmobile.ui.adapters.MetroStationTimeApproachAdapter;
import com.belsanex.tmbmobile.ui.fragments.BaseMapFragment;
import com.belsanex.tmbmobile.ui.fragments.BottomSheetMapFragment;
import com.belsanex.tmbmobile.ui.views.CardButtonView;
import com.belsanex.tmbmobile.ui.views.LineIconView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import decorations.ListDividerDecoration;
import com.belsanex.tmbmobile.utils.Logger;
import maps.MapUtils;
import com.google.android.gms.maps.GoogleMap;
import markers.MarkerKey;
import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.DimensionUtils;
import utils.GeocoderUtils;
import utils.ShareHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MetroStationDetailActivity extends BaseToolbarBackActivity implements BaseMapFragment.MapReadyListener {
    //region CONSTANTS
    private static final String EXTRA_STATION = "station";
    /**
     * Request code for the entrances screen; onActivityResult only acts on results that carry this
     * code.
     */
    private static final int REQUEST_CODE_ENTRANCE = 1010;
    //endregion

    //region MEMBER VARIABLES
    @BindView(R.id.layout_header)
    RelativeLayout mLayoutHeader;

    @BindView(R.id.layout_line_icon)
    FrameLayout mLayoutLineIcon;

    @BindView(R.id.line_icon)
    LineIconView mLineIconView;

    @BindView(R.id.tv_line_title)
    TextView mTvLineTitle;

    @BindView(R.id.tv_toolbar)
    TextView mTvToolbar;

    @BindView(R.id.nestedscrollview)
    NestedScrollView mNestedscrollview;

    @BindView(R.id.card_line_alterations)
    CardView mCardLineAlterations;

    @BindView(R.id.card_station_alterations)
    CardView mCardStationAlterations;

    @BindView(R.id.card_elevators)
    CardButtonView mCardElevators;

    @BindView(R.id.card_transfers)
    CardButtonView mCardTransfers;

    @BindView(R.id.layout_no_line_alterations)
    LinearLayout mLayoutNoLineAlterations;

    @BindView(R.id.layout_no_station_alterations)
    LinearLayout mLayoutNoStationAlterations;

    @BindView(R.id.rv_metro_station_time_approach)
    RecyclerView rvMetroStationTimeApproach;

    @BindView(R.id.layout_accessibility)
    LinearLayout mLayoutAccessibility;

    /**
     * Stays null until onCreateOptionsMenu runs, so every use of it checks for null first.
     */
    private MenuItem favoriteMenuItem;

    /**
     * Read from the intent extra in onCreate; every method after setupViews assumes it is
     * non-null.
     */
    private MetroStation station;
    /**
     * Circulation alerts for the whole line; null until the first successful line alterations
     * response.
     */
    private List<MetroAlert> lineAlerts;
    /**
     * Non-circulation alerts for this station; null until the first successful station alterations
     * response.
     */
    private List<MetroAlert> stopAlerts;
    /**
     * Set only by a successful elevators response, so it stays null when the remote flag is off or
     * the call fails.
     */
    private List<MetroStationElevatorsTrack> elevatorTracks;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Null until onMapReady; updateMapMarkers checks it so that calls made before then do nothing.
     */
    private GoogleMap velvaDex;
    /**
     * Marker-key lookup tables filled by MapUtils; onActivityResult searches entrancesByKey to
     * find the marker of a chosen entrance.
     */
    private final HashMap<MarkerKey, MetroStation> stationsByKey = new HashMap<>();
    private final HashMap<MarkerKey, MetroEntrance> entrancesByKey = new HashMap<>();
    private BottomSheetMapFragment bottomSheetMapFragment;
    /**
     * Set by the elevators response; an incident alone is enough to show the station alterations
     * card.
     */
    private boolean hasElevatorIncidents = false;

    // --------------------------------------------------------------------------------------------
    //                                       INTENT FACTORIES
    // --------------------------------------------------------------------------------------------
    //region Intent factories
    public static Intent createIntent(Activity activity, MetroStation station) {
        // Identical to createIntentFromContext, except that it takes an Activity.
        Intent intent = new Intent(activity, MetroStationDetailActivity.class);
        intent.putExtra(EXTRA_STATION, station);

        return intent;
    }
    /** {@link #createIntentFromContext} under the name the stops widget calls. */
    public static Intent newIntent(Context context, MetroStation station) {
        return createIntentFromContext(context, station);
    }

    /**
     * The station goes in as a Serializable extra under EXTRA_STATION, which onCreate reads back
     * with getSerializableExtra.
     */
    public static Intent createIntentFromContext(Context context, MetroStation station) {
        Intent intent = new Intent(context, MetroStationDetailActivity.class);
        intent.putExtra(EXTRA_STATION, station);

        return intent;
    }

    //endregion

    // --------------------------------------------------------------------------------------------
    //                                       LIFECYCLE
    // --------------------------------------------------------------------------------------------
    //region Lifecycle
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metro_station_detail);
        // Injection runs before ButterKnife.bind and before setupViews, so injected members are
        // set by the time the views are configured.
        TMBApp.getInstance().getAppComponent().inject(this);
        ButterKnife.bind(this);

        this.station = (MetroStation) getIntent().getSerializableExtra(EXTRA_STATION);
        // Without a station nothing is set up and the screen closes at once, so every later method
        // can rely on station being set.
        if (station == null) {
            finish();
        } else {
            setupViews();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on an OK result from the entrances screen opened by onCardEntrancesClicked.
        if (requestCode == REQUEST_CODE_ENTRANCE && resultCode == MetroEntrancesActivity.RESULT_OK) {
            MetroEntrance metroEntrance = (MetroEntrance) data.getSerializableExtra("metro_entrance");
            if (metroEntrance != null) {
                for (Map.Entry<MarkerKey, MetroEntrance> entry : entrancesByKey.entrySet()) {
                    // An entry matches only when both the id (compared with equals) and the line
                    // code (compared with ==) agree, so the same entrance id on another line does
                    // not match.
                    if (metroEntrance.getId().equals(entry.getValue().getId()) && metroEntrance.getLineCode() == entry.getValue().getLineCode()) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        // The sheet is collapsed first so the map is visible; the highlight runs
                        // 500 ms later on the scroll view's handler. Only the first matching entry
                        // is used because of the break.
                        mNestedscrollview.postDelayed(() -> scrollToEntrance(entry, metroEntrance), 500);
                        break;
                    }
                }
            }
        }
    }

    //endregion

    // --------------------------------------------------------------------------------------------
    //                                       PRIVATE METHODS
    // --------------------------------------------------------------------------------------------
    //region Private methods
    private void setupViews() {
        // The map fragment is looked up before any sheet callbacks are installed, because those
        // callbacks and the rest of setupViews call into it.
        bottomSheetMapFragment = (BottomSheetMapFragment) getSupportFragmentManager().findFragmentById(R.id.base_map_fragment);

        //Bottom sheet setup:
        this.bottomSheetBehavior = BottomSheetBehavior.from(mNestedscrollview);
        //Opens the sheet

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        float fullToolbarHeight = getResources().getDimension(R.dimen.toolbar_extended_height);
        // The bottom inset is the large sheet's maximum height minus the route-details minimum
        // height; the same value is recomputed in onSlide and onStateChanged.
        float bottomInset = getResources().getDimension(R.dimen.bottom_sheet_max_height_large) - getResources().getDimension(R.dimen.bottom_sheet_min_height_route_details);
        // The sheet starts expanded, so the fragment gets the same arguments that the expanded
        // branch of onStateChanged sends.
        bottomSheetMapFragment.onSheetStateChanged(1, fullToolbarHeight, bottomInset);

        bottomSheetMapFragment.setMyLocationEnabled(false);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                Logger.debug("OFFSET - %f", slideOffset);

                //Update toolbar with offset
                float toolbarHeight = getResources().getDimension(R.dimen.toolbar_extended_height);
                // slideOffset is 1 when the sheet is expanded and 0 when it is collapsed. For
                // example, at 0.75 the header moves up by a quarter of the toolbar height, the
                // icon scale is max(0, 1 - 0.5) = 0.5 and the title alpha is 0.5. At 0.5 the icon
                // scale and title alpha both reach 0, so they fade out over the upper half of the
                // travel.
                mLayoutHeader.setTranslationY(-toolbarHeight * (1f - slideOffset));
                mLayoutLineIcon.setScaleX(Math.max(0f, 1f - 2f * (1f - slideOffset)));
                mLayoutLineIcon.setScaleY(Math.max(0f, 1f - 2f * (1f - slideOffset)));
                mTvLineTitle.setAlpha(1f - 2f * (1f - slideOffset));
                // This fades the toolbar name in as the title fades out: alpha is 0 at offset 0.5
                // and 1 once collapsed at offset 0.
                mTvToolbar.setAlpha(1f - 2f * slideOffset);

                float bottomInset = getResources().getDimension(R.dimen.bottom_sheet_max_height_large) - getResources().getDimension(R.dimen.bottom_sheet_min_height_route_details);
                // Passes the current offset so the map's padding follows the sheet while it is
                // being dragged.
                bottomSheetMapFragment.onSlideOffsetPadded(bottomInset, toolbarHeight, slideOffset);

            }

            @Override
            public void onStateChanged(View bottomSheet, final int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    float fullToolbarHeight = getResources().getDimension(R.dimen.toolbar_extended_height);
                    float bottomInset = getResources().getDimension(R.dimen.bottom_sheet_max_height_large) - getResources().getDimension(R.dimen.bottom_sheet_min_height_route_details);
                    // Only the two settled states are forwarded; dragging and settling states
                    // leave the map alone.
                    bottomSheetMapFragment.onSheetStateChanged(1, fullToolbarHeight, bottomInset);

                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetMapFragment.onSheetStateChanged(2, 0, 0);
                }
            }
        });

        // A tap on the map collapses the sheet to show more of the map.
        bottomSheetMapFragment.setTapListener(this::collapseBottomSheet);

        // Registering this activity here is what later delivers onMapReady, which stores velvaDex.
        bottomSheetMapFragment.setMapReadyListener(this);

        mTvToolbar.setText(station.getName());
        // The sheet starts expanded, where the large title is shown, so the toolbar copy of the
        // name starts invisible; onSlide fades it in.
        mTvToolbar.setAlpha(0f);

        if (bottomSheetMapFragment.getView() != null) {
            // Hides the map and all of its descendants from accessibility services.
            bottomSheetMapFragment.getView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }

        // At this point the menu usually does not exist yet, so only the title is set;
        // onCreateOptionsMenu calls this again for the favorite icon.
        updateTitleAndFavoriteIcon();
        mLineIconView.setMetroStation(station);

        // The transfers card is shown only for stations that have transfers. The accessibility row
        // is only ever made visible here, never hidden.
        mCardTransfers.setVisibility(station.hasTransfers() ? View.VISIBLE : View.GONE);
        if (station.isAdapted()) {
            mLayoutAccessibility.setVisibility(View.VISIBLE);
        }

        // This does nothing until onMapReady has stored velvaDex. onMapReady and the entrances
        // response both call it again, so the markers appear whichever of them finishes last.
        updateMapMarkers();

        // Without a subscription the favorite is loaded first and the entrances after it
        if (station.getSubscription() == null) {
            // loadFavorite(true) chains loadEntrances from both of its callbacks, so entrances
            // still load when the favorite request fails.
            loadFavorite(true);
        } else {
            loadEntrances();
        }

        // These three requests run independently of the favorite and entrance chain; each callback
        // redraws only its own card.
        loadStationAlterations();
        loadLineAlterations();
        // false: the initial load shows no progress dialog; only the refresh button asks for one.
        loadTimeApproaches(false);

        // Elevators load only when the remote config flag is on; otherwise the elevators card and
        // elevator incidents are never set.
        if (firebaseRemoteConfig.getBoolean("metro_stations_elevators_enabled")) {
            loadElevators();
        }

        // Show tutorial tooltip
        if (!mPreferences.getBoolean("preferences:tooltip_start_route", false)) {
            // The flag is written before the tooltip is shown, so the tooltip appears on at most
            // one visit.
            mPreferences.putBoolean("preferences:tooltip_start_route", true);
            // The x offset is 5 dp converted to pixels; the y offset of -24 is passed as it is,
            // without conversion.
            int xOffset = (int) DimensionUtils.toPixels(5);
            int yOffset = -24;

            DialogUtils.showTooltip(mToolbar, xOffset, yOffset, R.string.tutorial_want_to_go_start_route);
        }
    }

    private void collapseBottomSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    private void setupMap() {
        // Hands the map, both lookup tables, the station and the sheet behavior to MapUtils; runs
        // only from onMapReady, after the map is stored.
        MapUtils.setup(velvaDex, stationsByKey, station, bottomSheetBehavior, entrancesByKey, this);
    }

    private void updateMapMarkers() {
        if (velvaDex != null && station != null) {
            // Adds markers for the station and its entrances so far, filling both lookup tables,
            // then frames the camera on the station's location.
            MapUtils.addMarkers(velvaDex, station, stationsByKey, entrancesByKey);
            bottomSheetMapFragment.setBounds(MapUtils.cameraFor(station.getLocation().getLatLng()));
        }
    }

    private void scrollToEntrance(Map.Entry<MarkerKey, MetroEntrance> entry, MetroEntrance entrance) {
        // Only highlights the entrance's marker on the map; the scroll view itself is not moved.
        MapUtils.highlightEntrance(velvaDex, entry.getKey(), entrance);
    }

    /**
     * isOrigin true starts a route from this station; false starts a route to it from the user's
     * location.
     */
    private void startWantToGo(final boolean isOrigin) {
        DialogUtils.showProgress(this);

        // The station's coordinates are reverse-geocoded into an address, because both target
        // screens take a place subscription rather than a station.
        GeocoderUtils.reverseGeocode(this, station.getLocation().getLatitude(), station.getLocation().getLongitude(), new GeocoderUtils.AddressCallback() {
            @Override
            public void onAddressFound(Address address) {
                DialogUtils.hideProgress();

                PlaceSubscription placeSubscription = GeocoderUtils.toPlaceSubscription(address);
                // The alias replaces the geocoded label with the station name for display on the
                // next screen.
                placeSubscription.setAlias(station.getName());
                if (isOrigin) {
                    startActivity(WantToGoActivity.newIntentWithSubscription(MetroStationDetailActivity.this, placeSubscription));
                } else {
                    WantToGoObject wantToGoObject = new WantToGoObject();
                    wantToGoObject.setPlaceSubscriptionDestination(placeSubscription);
                    wantToGoObject.setLastInputDestination();
                    // The destination is this station and the origin is the user's own location,
                    // marked as the last edited input before the suggested routes are opened.
                    wantToGoObject.setMyLocationOrigin(true);
                    startActivity(WantToGoSuggestedRoutesActivity.createIntentWithObject(MetroStationDetailActivity.this, wantToGoObject));
                }
                ActivityTransitions.applyTransition(MetroStationDetailActivity.this);
            }

            @Override
            public void onError(Throwable t) {
                // Both outcomes hide the progress dialog shown at the start of this method.
                DialogUtils.hideProgress();
                Logger.error(t, "Error converting LatLon to Address");
                DialogUtils.showError(MetroStationDetailActivity.this, getString(R.string.want_to_go_select_place_error_obtaining_location));
            }
        });
    }

    private void loadFavorite(final boolean enableEntrances) {
        DialogUtils.showProgress(this);

        // The listener is passed wrapped in WeakCallback together with this activity, as the other
        // network loads here do except the elevators and time approach requests.
        SubscriptionsManager.getStationSubscription(station, new WeakCallback<>(new ApiListener<Subscription>() {
            @Override
            public void onResponse(final Subscription subscription) {
                DialogUtils.hideProgress();
                // The subscription is stored on the station before the icon is refreshed, because
                // updateTitleAndFavoriteIcon reads isFavorite from the station.
                station.setFavorite(subscription);
                updateTitleAndFavoriteIcon();
                if (enableEntrances) {
                    // With enableEntrances set, loadEntrances shows its own progress dialog and
                    // hides it on either outcome.
                    loadEntrances();
                }
            }

            @Override
            public void onFailed(final String error, final int code) {
                DialogUtils.hideProgress();
                // Entrances are still chained on failure, so a failed favorite lookup does not
                // leave the map without entrance markers.
                if (enableEntrances) {
                    loadEntrances();
                }
            }
        }, this));
    }

    private void loadEntrances() {
        DialogUtils.showProgress(this);

        // Entrances are requested by group code, not by station code, so the result covers the
        // whole station group.
        TransitManager.getMetroStationGroupEntrances(
                station.getGroupCode(),
                new WeakCallback<>(new ApiListener<List<MetroEntrance>>() {
                    @Override
                    public void onResponse(final List<MetroEntrance> data) {
                        DialogUtils.hideProgress();
                        // The entrances are stored on the station before updateMapMarkers runs,
                        // which reads them from there; if the map is not ready yet, onMapReady
                        // draws them later.
                        station.setEntrances(data);
                        updateMapMarkers();
                    }
                    @Override
                    public void onFailed(final String error, final int code) {
                        DialogUtils.hideProgress();
                    }
                }, this));
    }

    private void loadStationAlterations() {
        TransitManager.getMetroAlterationsForStation(station.getCode(), station.getLineCode(), new WeakCallback<>(new ApiListener<List<MetroAlert>>() {
            @Override
            public void onResponse(List<MetroAlert> data) {
                // The list is rebuilt on every response, so a null or empty response clears
                // earlier alerts and the card then shows the no-alterations layout.
                stopAlerts = new ArrayList<>();

                if (data != null && data.size() > 0) {
                    for(MetroAlert metroAlert : data) {
                        // Keeps only non-circulation alerts here; loadLineAlterations keeps the
                        // circulation ones, so each alert goes to exactly one card.
                        if (!metroAlert.isCirculationAlteration()) {
                            stopAlerts.add(metroAlert);
                        }
                    }
                }
                refreshStationAlterationsCard();
            }

            @Override
            public void onFailed(String error, int code) {
                // On failure stopAlerts keeps its previous value, null on the first load, and the
                // card is redrawn from that.
                refreshStationAlterationsCard();
            }
        }, this));
    }

    private void loadLineAlterations() {
        TransitManager.getMetroAlterationsForLine(station.getLineCode(), new WeakCallback<>(new ApiListener<List<MetroAlert>>() {
            @Override
            public void onResponse(List<MetroAlert> data) {
                // Rebuilt on each response, the same way as stopAlerts, but keeping only
                // circulation alterations.
                lineAlerts = new ArrayList<>();

                if (data != null && data.size() > 0) {
                    for(MetroAlert metroAlert : data) {
                        if (metroAlert.isCirculationAlteration()) {
                            lineAlerts.add(metroAlert);
                        }
                    }
                }
                refreshLineAlterationsCard();
            }

            @Override
            public void onFailed(String error, int code) {
                refreshLineAlterationsCard();
            }

        }, this));
    }

    private void loadElevators() {
        // The numeric station code is turned into a string by appending an empty string.
        TransitManager.getMetroStationElevators(station.getCode() + "", new ApiListener<MetroStationElevatorsStation>() {
            @Override
            public void onResponse(MetroStationElevatorsStation data) {
                elevatorTracks = data.getTracks();
                // Elevator incidents also drive the station alterations card, so both cards are
                // refreshed here.
                hasElevatorIncidents = data.hasIncidentOnElevators();
                refreshStationAlterationsCard();
                refreshElevatorsCard();
            }

            @Override
            public void onFailed(String error, int code) {

            }
        });
    }

    private void loadTimeApproaches(boolean showProgress) {
        if (showProgress) {
            DialogUtils.showProgress(this);
        }
        // The list is stored on the station first, because showTimeApproaches reads it from there.
        // hideProgress runs on both outcomes, whether or not a dialog was shown.
        TransitManager.getMetroStationTimeApproach(station.getLineCode(), station.getCode(), new ApiListener<List<IMetroStationLineTimeOccupation>>() {
            @Override
            public void onResponse(List<IMetroStationLineTimeOccupation> data) {
                station.setMetroTimeOccupationList(data);
                DialogUtils.hideProgress();
                showTimeApproaches();
            }

            @Override
            public void onFailed(String error, int code) {
                DialogUtils.hideProgress();
            }
        });

    }

    private void showTimeApproaches() {
        // A null or empty list keeps whatever adapter is already set, so a refresh that returns
        // nothing leaves the old times on screen.
        if (station.getMetroTimeOccupationList() != null && !station.getMetroTimeOccupationList().isEmpty()) {
            MetroStationTimeApproachAdapter metroStationTimeApproachAdapter = new MetroStationTimeApproachAdapter(station.getMetroTimeOccupationList(), (metroStationLineTimeOccupation) -> openTimeOccupation(metroStationLineTimeOccupation));
            // A refresh can call this many times; the check adds the divider only once instead of
            // stacking dividers.
            if (rvMetroStationTimeApproach.getItemDecorationCount() == 0) {
                rvMetroStationTimeApproach.addItemDecoration(new ListDividerDecoration(this, 0, 0, true, R.drawable.list_divider_item_decoration_light));
            }
            rvMetroStationTimeApproach.setAdapter(metroStationTimeApproachAdapter);
        }

    }

    private void openTimeOccupation(IMetroStationLineTimeOccupation metroStationLineTimeOccupation) {
        startActivity(MetroStationOccupationActivity.newIntent(MetroStationDetailActivity.this, metroStationLineTimeOccupation));
        ActivityTransitions.applyTransition(this);
    }

    private void refreshElevatorsCard() {
        // The card is shown only when at least one elevator track exists; a null or empty list
        // hides it.
        mCardElevators.setVisibility(elevatorTracks != null && elevatorTracks.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void refreshLineAlterationsCard() {
        if (lineAlerts != null && lineAlerts.size() > 0) {
            mLayoutNoLineAlterations.setVisibility(View.GONE);
            mCardLineAlterations.setVisibility(View.VISIBLE);

        } else {
            mLayoutNoLineAlterations.setVisibility(View.VISIBLE);
            mCardLineAlterations.setVisibility(View.GONE);
        }
    }

    private void refreshStationAlterationsCard() {
        // The card is shown when there is a station alert or an elevator incident. For example,
        // zero stop alerts plus an incident still shows the card and hides the no-alterations
        // layout.
        if ((stopAlerts != null && stopAlerts.size() > 0) || hasElevatorIncidents) {
            mCardStationAlterations.setVisibility(View.VISIBLE);
            mLayoutNoStationAlterations.setVisibility(View.GONE);
        } else {
            mCardStationAlterations.setVisibility(View.GONE);
            mLayoutNoStationAlterations.setVisibility(View.VISIBLE);
        }
    }
    //endregion

    // --------------------------------------------------------------------------------------------
    //                                        ON CLICK
    // --------------------------------------------------------------------------------------------
    //region OnClick
    @OnClick
    public void onCardAlterationsClicked() {
        // Does nothing until the line alerts have loaded; line alerts are passed with no elevator
        // tracks.
        if (lineAlerts != null) {
            startActivity(ServiceIncidencesActivity.createStationIntent(this, lineAlerts, null, station));
            ActivityTransitions.applyTransition(this);
        }
    }

    @OnClick
    public void onCardElevatorsClicked() {
        // elevatorTracks is passed as it is; this card is shown only once the tracks list is
        // non-empty.
        startActivity(ServiceIncidencesActivity.createElevatorsIntent(this, elevatorTracks, station));
        ActivityTransitions.applyTransition(this);
    }

    @OnClick
    public void onCardStopsAlterationsClicked() {
        // Requires loaded stop alerts; elevatorTracks is also passed and is null when elevators
        // were not loaded.
        if (stopAlerts != null) {
            startActivity(ServiceIncidencesActivity.createStationIntent(this, stopAlerts, elevatorTracks, station));
            ActivityTransitions.applyTransition(this);
        }
    }

    @OnClick
    public void onCardTransfersClicked() {
        startActivity(TransfersActivity.createIntent(this, station.getTransfers()));
        ActivityTransitions.applyTransition(this);
    }

    @OnClick
    public void onCardEntrancesClicked() {
        // Started for a result, so a chosen entrance comes back through onActivityResult under
        // REQUEST_CODE_ENTRANCE.
        startActivityForResult(MetroEntrancesActivity.createIntent(this, station), REQUEST_CODE_ENTRANCE);
        ActivityTransitions.applyTransition(this);
    }

    @OnClick
        void refreshTimes() {
        // Unlike the initial load, a manual refresh shows a progress dialog.
        loadTimeApproaches(true);
    }
    //endregion

    // --------------------------------------------------------------------------------------------
    //                                       OVERRIDDEN METHODS
    // --------------------------------------------------------------------------------------------
    //region Overridden methods
    @Override
    protected String getName() {
        return "Detall estaci\u00f3 metro";
    }
    
    @Override
    protected void refreshFavorite() {
        // false: only the favorite state is reloaded, without reloading entrances the way the
        // first load does.
        loadFavorite(false);
    }

    @Override
    protected void updateTitleAndFavoriteIcon() {
        // Called from onCreate before the menu exists and again from onCreateOptionsMenu, so each
        // part is skipped while its view or item is still null.
        if (station != null) {
            if (mTvLineTitle != null) {
                mTvLineTitle.setText(station.getName());
            }
            if (favoriteMenuItem != null) {
                // The filled icon marks a favorite station and the outline icon a non-favorite
                // one.
                favoriteMenuItem.setIcon(station.isFavorite() ? R.drawable.ic_fav_white_full : R.drawable.ic_fav_white_24);
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // The map is stored before updateMapMarkers, whose velvaDex check would otherwise skip
        // drawing. Markers are added before setupMap receives the filled lookup tables.
        this.velvaDex = map;
        MapUtils.configureMap(map);
        updateMapMarkers();
        setupMap();
    }
    //endregion

    // --------------------------------------------------------------------------------------------
    //                                          MENU
    // --------------------------------------------------------------------------------------------
    //region Menu methods
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_stop_detail, menu);
        // The item is kept so later favorite changes can update its icon; the immediate call sets
        // it from the current state.
        favoriteMenuItem = menu.findItem(R.id.menu_favorite);
        updateTitleAndFavoriteIcon();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Every case breaks rather than returning, so handled items are also passed to the
        // superclass, and its result is returned.
        switch (item.getItemId()) {
            case R.id.menu_favorite:
                onToggleFavorite(station);
                break;
            case R.id.menu_route_from:
                startWantToGo(true);
                break;
            case R.id.menu_route_to:
                startWantToGo(false);
                break;
            case R.id.menu_share:
                // Shares the station through ShareHelper, passing the analytics helper along.
                ShareHelper.share(station, this, googleAnalyticsHelper);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    //endregion
}
