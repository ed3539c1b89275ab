/*
 * Shows the details of one planned itinerary: a strip of leg icons with the total duration, a map
 * of the legs under a draggable bottom sheet, and a list of route rows with waiting times, stop
 * names and line alteration cards. onCreate reads the itinerary and the origin/destination object
 * from the intent, then sets up the sheet, the icon strip and the list, in that order.
 * buildRouteDetails lays out the row list once. The transit requests it and loadAlerts start then
 * write back into rows, by their index in routeDetails, or into the two alert lists, and refresh
 * the adapter or the cards. Row taps open stop, line-occupation or incidence screens after a
 * confirmation dialog and a lookup.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusRoute;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.BusStopTimePrediction;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.RouteDetailsObject;
import com.belsanex.tmbmobile.model.WantToGoObject;
import com.belsanex.tmbmobile.model.api.IMetroStationLineTimeOccupation;
import com.belsanex.tmbmobile.model.plan.PlanResponsePlanItinarary;
import com.belsanex.tmbmobile.model.plan.PlanResponsePlanItinararyLeg;
import com.belsanex.tmbmobile.model.plan.PlanResponsePlanItinararyPlace;
import com.belsanex.tmbmobile.ui.adapters.RouteDetailsRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.custom.BottomSheetBehaviorAnchorState;
import com.belsanex.tmbmobile.ui.fragments.BaseMapFragment;
import com.belsanex.tmbmobile.ui.fragments.BottomSheetMapFragment;
import com.belsanex.tmbmobile.ui.views.LineIconView;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.maps.GoogleMap;

import maps.MapMarkers;

import utils.AccessLandingNavigator;
import utils.ActivityTransitions;
import utils.DialogUtils;

/**
 * Activity for one itinerary. It listens for the map becoming ready, so it can draw the legs, and
 * for time taps on list rows, so it can open bus stop or metro line detail screens.
 */
@SuppressLint("NonConstantResourceId")
public class WantToGoRouteDetailsActivity extends BaseToolbarBackActivity implements BaseMapFragment.MapReadyListener, RouteDetailsRecyclerViewAdapter.OnRouteActionListener {

    //views
    @BindView(R.id.ll_routes)
    LinearLayout llRoutes;
    /**
     * Row of line icons hidden by populateRoutes, so only the icon strip in llRoutes and the
     * duration text are shown.
     */
    @BindView(R.id.ll_routes_times)
    LinearLayout llRoutesTimes;
    @BindView(R.id.tv_suggested_routes_list_item_time)
    TextView tvSuggestedRoutesListItemTime;
    /**
     * Holds the bold origin label plus the origin text. It shrinks and fades as the sheet moves
     * away from its top position.
     */
    @BindView(R.id.toolbar_text_1)
    TextView toolbarText1;
    /**
     * Same as toolbarText1 but for the destination.
     */
    @BindView(R.id.toolbar_text_2)
    TextView toolbarText2;
    @BindView(R.id.toolbar_image)
    ImageView toolbarImage;
    /**
     * Single-line "origin destination" text that fades in as the two-line header fades out.
     */
    @BindView(R.id.toolbar_text)
    TextView toolbarText;
    @BindView(R.id.recycler_view_route_details)
    RecyclerView recyclerViewRouteDetails;
    @BindView(R.id.nestedScrollview)
    NestedScrollView nestedScrollviewBottomSheet;
    /**
     * Header block slid upward by up to toolbarExtendedHeight while the sheet slides, and hidden
     * once the relative offset reaches 0.
     */
    @BindView(R.id.relative_layout)
    ConstraintLayout relativeLayout;
    /**
     * Bottom bar shown while the sheet is in state 3 or 6 and hidden in state 4. Its measured
     * height also sets the list's bottom margin.
     */
    @BindView(R.id.snackbar_view)
    ConstraintLayout snackbarView;
    /**
     * Shown by updateAlterationCards only when at least one bus or metro line of the itinerary has
     * alerts for this trip.
     */
    @BindView(R.id.card_alterations)
    CardView mCardAlterations;
    @BindView(R.id.card_no_alterations)
    CardView mCardNoAlterations;

    //class attributes
    private List<RouteDetailsObject> routeDetails;
    /**
     * Built after routeDetails exists. The fetch callbacks started while building the rows call
     * it, so it must be assigned before any of them answers.
     */
    private RouteDetailsRecyclerViewAdapter routeDetailsAdapter;
    /**
     * Custom sheet behavior driven with raw state numbers (3, 4, 6). Its relative slide offset
     * drives the header animation.
     */
    private BottomSheetBehaviorAnchorState bottomSheetBehavior;
    /**
     * Anchor height of the sheet, read once in setupBottomSheet and passed to the map so it can
     * pad its camera.
     */
    private int anchorHeight;
    private float toolbarExtendedHeight;
    private BottomSheetMapFragment mapFragment;
    /**
     * May be null if the intent lacked it, because readIntentExtras checks only wantToGoObject.
     * onMapReady guards against that case.
     */
    private PlanResponsePlanItinarary itinerary;
    /**
     * Lines from the itinerary whose alerts apply to this trip. This list and metroAlerts are only
     * added to, never cleared, and both go to the incidences screen.
     */
    private final List<Bus> busAlerts = new ArrayList<>();
    /**
     * Set when the bus alert lookup has finished, whether it succeeded or failed, or at once when
     * the itinerary has no bus. Cards update only once this flag and metroAlertsLoaded are both
     * true.
     */
    private boolean busAlertsLoaded;
    private final List<Metro> metroAlerts = new ArrayList<>();
    private boolean metroAlertsLoaded;
    private WantToGoObject wantToGoObject;

    /**
     * Extra keys must match those read in readIntentExtras. The itinerary and the WantToGoObject
     * travel as Serializable extras.
     */
    public static Intent newIntent(Activity activity, PlanResponsePlanItinarary itinerary, WantToGoObject wantToGoObject, int ordinal) {
        Intent intent = new Intent(activity, WantToGoRouteDetailsActivity.class);
        intent.putExtra("want_to_go_itinerary", itinerary);
        intent.putExtra("want_to_go_object", wantToGoObject);
        intent.putExtra("want_to_go_itinerary_ordinal", ordinal);
        return intent;
    }

    @Override
    protected String getName() {
        // Screen name returned to the base activity.
        return "Vull anar - Detall del trajecte";
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void addLegArrow(int i) {
        // Index 0 gets no arrow, so arrows only separate an icon from the one before it in the
        // strip.
        if (i != 0) {
            ImageView imageViewArrow = new ImageView(this);
            imageViewArrow.setImageDrawable(getDrawable(R.drawable.ic_arrow_right));
            llRoutes.addView(imageViewArrow);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the bottom bar again when the screen returns, whatever state the sheet is in.
        snackbarView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_want_to_go_route_details);
        ButterKnife.bind(this);
        // If wantToGoObject is missing, none of the setup runs and only an error dialog is shown.
        // setupBottomSheet dereferences that object.
        if (readIntentExtras()) {
            setupBottomSheet();
            populateRoutes();
            setupRecyclerView();
        } else {
            DialogUtils.showError(this, getString(R.string.want_to_go_unable_load_information));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on focus because getMeasuredHeight is 0 until the bar has been measured. Doing this
        // in onCreate would give no margin.
        if (hasFocus) {
            // Leave room below the list for the bottom bar
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerViewRouteDetails.getLayoutParams();
            params.bottomMargin = snackbarView.getMeasuredHeight();
            recyclerViewRouteDetails.setLayoutParams(params);
        }
    }

    /**
     * Splits the itinerary's line names by leg mode and starts one alert lookup per transport
     * kind. A kind that isn't used is marked loaded at once, so the card logic doesn't wait for
     * it.
     */
    private void loadAlerts() {
        List<String> busLines = new ArrayList<>();
        List<String> metroLines = new ArrayList<>();
        for (PlanResponsePlanItinararyLeg leg : itinerary.getLegs()) {
            if (leg.legMode() == PlanResponsePlanItinararyLeg.PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeBus) {
                // Bus legs contribute their short route name. A line used by two legs appears
                // twice in the request.
                busLines.add(leg.getRouteShortName());
            } else if (leg.legMode() == PlanResponsePlanItinararyLeg.PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeSubway) {
                metroLines.add(leg.getRouteShortName());
            }
        }

        // Whether to fetch depends on hasBus, not on busLines being non-empty. The list is built
        // from leg modes only.
        if (itinerary.hasBus()) {
            fetchBusAlerts(busLines);
        } else {
            busAlertsLoaded = true;
        }

        if (itinerary.hasMetro()) {
            fetchMetroAlerts(metroLines);
        } else {
            metroAlertsLoaded = true;
        }
    }

    private void fetchBusAlerts(List<String> busLines) {
        // Keeps only the returned lines whose alerts match this trip's object and duration.
        // Failure adds nothing, but still marks the lookup done so the cards can resolve.
        TransitManager.getBusLinesWithAlterations(busLines, new ApiListener<List<Bus>>() {
            @Override
            public void onResponse(List<Bus> busList) {
                for (Bus bus : busList) {
                    if (bus.hasRouteAlerts(wantToGoObject, itinerary.getDuration())) {
                        busAlerts.add(bus);
                    }
                }
                busAlertsLoaded = true;
                updateAlterationCards();
            }

            @Override
            public void onFailed(String message, int statusCode) {
                busAlertsLoaded = true;
                updateAlterationCards();
            }
        });
    }

    private void fetchMetroAlerts(List<String> metroLines) {
        // Metro counterpart of fetchBusAlerts, with the same flag-then-update sequence on both
        // success and failure.
        TransitManager.getMetroLinesWithAlterations(metroLines, new ApiListener<List<Metro>>() {
            @Override
            public void onResponse(List<Metro> metroList) {
                for (Metro metro : metroList) {
                    if (metro.hasRouteAlerts(wantToGoObject, itinerary.getDuration())) {
                        metroAlerts.add(metro);
                    }
                }
                metroAlertsLoaded = true;
                updateAlterationCards();
            }

            @Override
            public void onFailed(String message, int statusCode) {
                metroAlertsLoaded = true;
                updateAlterationCards();
            }
        });
    }

    /**
     * Does nothing until both lookups are done, so the callback that finishes second decides the
     * cards. With alerts the alteration card shows, without them the no-alteration card shows, and
     * an itinerary with neither bus nor metro hides both.
     */
    private synchronized void updateAlterationCards() {
        if (busAlertsLoaded && metroAlertsLoaded) {
            if (itinerary.hasBus() || itinerary.hasMetro()) {
                if (hasAlterations()) {
                    mCardNoAlterations.setVisibility(View.GONE);
                    mCardAlterations.setVisibility(View.VISIBLE);
                } else {
                    mCardNoAlterations.setVisibility(View.VISIBLE);
                    mCardAlterations.setVisibility(View.GONE);
                }
            } else {
                mCardNoAlterations.setVisibility(View.GONE);
                mCardAlterations.setVisibility(View.GONE);
            }
        }
    }

    private void collapseSheet() {
        // Used as the map tap listener. Same state number as collapseBottomSheet, which returns a
        // boolean for the marker listener.
        bottomSheetBehavior.setState(4);
    }

    private void setupBottomSheet() {

        // Looks up the map fragment and sheet behavior first, because the callbacks below and the
        // header setup use both.
        mapFragment = (BottomSheetMapFragment) getSupportFragmentManager().findFragmentById(R.id.base_map_fragment);
        bottomSheetBehavior = BottomSheetBehaviorAnchorState.from(this.nestedScrollviewBottomSheet);

        // Starts the sheet in state 6. The map gets the same mode-1 padding that onStateChanged
        // gives for states 6 and 3, so the first frame agrees with the sheet.
        bottomSheetBehavior.setState(6);
        anchorHeight = bottomSheetBehavior.getAnchorHeight(this);
        toolbarExtendedHeight = getResources().getDimension(R.dimen.toolbar_extended_height);
        mapFragment.onSheetStateChanged(1, toolbarExtendedHeight, anchorHeight);
        mapFragment.setMyLocationEnabled(false);

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehaviorAnchorState.BottomSheetCallback() {

            @Override
            public void onStateChanged(View view, int i) {
                // States 6 and 3 restore the padded map and the bottom bar. State 4 switches the
                // map to mode 2 with zero sizes and hides the bar. Other states change nothing.
                if (i == 6 || i == 3) {
                    mapFragment.onSheetStateChanged(1, toolbarExtendedHeight, anchorHeight);
                    snackbarView.setVisibility(View.VISIBLE);
                } else if (i == 4) {
                    mapFragment.onSheetStateChanged(2, 0, 0);
                    snackbarView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(View view, float v) {
                // With relative offset r, the header moves by -toolbarExtendedHeight*(1-r). The
                // image and two-line texts use 1-2(1-r) and the single line uses alpha 1-2r. At
                // r=1 the header is in place at full size, and at r=0.75 the image is half size.
                // At r=0.5 the two-line parts reach 0 and the single line is fully opaque.
                float relativeSlideOffset = bottomSheetBehavior.getRelativeSlideOffset(v);
                float verticalOffset = -toolbarExtendedHeight * (1 - relativeSlideOffset);

                relativeLayout.setTranslationY(verticalOffset);
                toolbarImage.setScaleX(1 - (2 * (1 - relativeSlideOffset)));
                toolbarImage.setScaleY(1 - (2 * (1 - relativeSlideOffset)));
                toolbarText1.setAlpha(1 - (2 * (1 - relativeSlideOffset)));
                toolbarText2.setAlpha(1 - (2 * (1 - relativeSlideOffset)));
                toolbarText.setAlpha(1 - (2 * relativeSlideOffset));
                if (relativeSlideOffset == 0) {
                    relativeLayout.setVisibility(View.GONE);
                } else {
                    relativeLayout.setVisibility(View.VISIBLE);
                }

                mapFragment.onSlideOffsetPadded(anchorHeight, toolbarExtendedHeight, relativeSlideOffset);
            }
        });

        // Map taps and marker taps both collapse the sheet.
        mapFragment.setTapListener(this::collapseSheet);
        mapFragment.setMapReadyListener(this);

        // The map and everything under it are kept out of accessibility. getView is null before
        // the fragment's view exists, hence the check.
        if (mapFragment.getView() != null) {
            mapFragment.getView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }

        String fromText = getString(R.string.want_to_go_route_toolbar_from);
        // Each header line is a bold label followed by the place text from the origin/destination
        // object.
        setLabeledText(toolbarText1, fromText, wantToGoObject.getRouteFromOriginAndDestination().getOriginText());
        String toText = getString(R.string.want_to_go_route_toolbar_to);
        setLabeledText(toolbarText2, toText, wantToGoObject.getRouteFromOriginAndDestination().getDestinationText());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // Built from the two header lines after they are set, so it repeats both labels and
        // places. It starts invisible and onSlide fades it in.
        toolbarText.setText(String.format("%s %s", toolbarText1.getText().toString(), toolbarText2.getText().toString()));
        toolbarText.setAlpha(0);

        // Lets the list scroll as part of the NestedScrollView sheet instead of on its own.
        recyclerViewRouteDetails.setNestedScrollingEnabled(false);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void populateRoutes() {

        // Builds the icon strip once from the legs. A walk icon is added only if the first leg is
        // a walk, and each non-walk leg adds an arrow (except at index 0) and a line icon. For
        // walk, metro, bus the strip is walk, arrow, metro, arrow, bus. Walk legs after the first
        // add nothing.
        llRoutesTimes.setVisibility(View.GONE);

        int index = 0;
        for (PlanResponsePlanItinararyLeg leg : itinerary.getLegs()) {

            if (leg.legMode() == PlanResponsePlanItinararyLeg.PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeWalk) {
                if (index == 0) {
                    ImageView imageViewWalk = new ImageView(this);
                    imageViewWalk.setImageDrawable(getDrawable(R.drawable.ic_directions_walk_black_32));
                    llRoutes.addView(imageViewWalk);
                }
            } else {
                addLegArrow(index);

                LineIconView suggestedItemIconView = new LineIconView(this);
                // Icon shows the leg's short route name in its line colors, and the mode selects
                // the icon style.
                suggestedItemIconView.setSuggestedRoute(leg.getRouteShortName(),
                        leg.legColor(this),
                        leg.legColorText(this),
                        leg.legMode());
                // Each icon takes llRoutes' own layout params, with a 40 dp minimum size converted
                // to pixels.
                ViewGroup.LayoutParams params = llRoutes.getLayoutParams();
                suggestedItemIconView.setMinimumWidth(AccessLandingNavigator.dpToPx(this, 40.0F));
                suggestedItemIconView.setMinimumHeight(AccessLandingNavigator.dpToPx(this, 40.0F));
                suggestedItemIconView.setLayoutParams(params);

                llRoutes.addView(suggestedItemIconView);

            }
            index++;
        }

        // Visible text and the accessibility description come from two different duration formats.
        tvSuggestedRoutesListItemTime.setText(itinerary.durationInMinutes());
        tvSuggestedRoutesListItemTime.setContentDescription(getString(R.string.accessibility_duration_route) + " " + itinerary.durationInMinutesAccessibility());
    }

    private void setupRecyclerView() {
        // Order matters: rows must exist before the adapter is created over the same list, and
        // both the fetches started here and loadAlerts write into that list or into the alert
        // lists.
        buildRouteDetails();
        loadAlerts();

        routeDetailsAdapter = new RouteDetailsRecyclerViewAdapter(routeDetails, this);
        recyclerViewRouteDetails.setAdapter(routeDetailsAdapter);
    }

    /**
     * Builds the rows in travel order: origin (type 0), then per leg either one walk row (type 1)
     * or a type 2 row, a type 4 row and optionally a type 3 row, then the destination (type 0).
     * For walk, bus, walk the list is origin, walk, bus 2 (no transfer), bus 4, bus 3, walk,
     * destination. The bus waiting time then targets index 2. Requires at least one leg, since
     * legs.get(0) is read first.
     */
    private void buildRouteDetails() {
        List<PlanResponsePlanItinararyLeg> legs = itinerary.getLegs();
        routeDetails = new ArrayList<>();
        List<BusStopTimePrediction> predictionsRequest = new ArrayList<>();

        //add first item (from), in route details position = 0
        RouteDetailsObject originAsVisitPoint = new RouteDetailsObject(0, wantToGoObject.getPlaceSubscriptionOrigin().getAlias(), legs.get(0).legMode() != PlanResponsePlanItinararyLeg.PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeWalk);
        // Last argument is true when the first leg isn't a walk. The origin row takes the first
        // leg's color for its lower line.
        originAsVisitPoint.setLineColorDown(legs.get(0).legColor(this));

        routeDetails.add(originAsVisitPoint);

        int legsSize = legs.size();
        for (int i = 0; i < legsSize; i++) {
            PlanResponsePlanItinararyLeg leg = legs.get(i);

            if (leg.legMode() == PlanResponsePlanItinararyLeg.PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeWalk) { // Add walk leg

                RouteDetailsObject walkingLeg = new RouteDetailsObject(1, leg);
                routeDetails.add(walkingLeg);

            } else {

                RouteDetailsObject detailsObject;

                // Add transfer object for a non-walking leg and fetch its waiting times
                detailsObject = new RouteDetailsObject(2, leg);
                // A leg counts as a transfer when it is the first leg or the previous leg isn't a
                // walk, so vehicle-to-vehicle changes are marked.
                detailsObject.setTransfer(i == 0 || legs.get(i - 1).legMode() != PlanResponsePlanItinararyLeg.PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeWalk);
                routeDetails.add(detailsObject);

                if (leg.legMode() == PlanResponsePlanItinararyLeg.PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeSubway || leg.legMode() == PlanResponsePlanItinararyLeg.PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeFunicular) {
                    // Metro and funicular legs each get their own waiting-time request, tied to
                    // the index of the row just added.
                    fetchMetroWaitingTimes(leg, leg.getTransportId(), routeDetails.size() - 1);
                } else if (leg.legMode() == PlanResponsePlanItinararyLeg.PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeBus) {
                    // Bus legs are only queued here. All of them are sent in one request after the
                    // loop, each carrying its own row index.
                    predictionsRequest.add(new BusStopTimePrediction(routeDetails.size() - 1, leg.getFrom().getStopId(), leg.getRoute(), ""));
                }

                // Add the leg information box and, for TMB legs, fetch its stop names
                if (leg.isAgencyTMB()) {
                    // Only TMB legs get stop names fetched. The type 4 row's index is captured
                    // now, because later rows shift nothing before it.
                    detailsObject = new RouteDetailsObject(4, leg, true);
                    routeDetails.add(detailsObject);
                    if (leg.legMode() == PlanResponsePlanItinararyLeg.PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeSubway || leg.legMode() == PlanResponsePlanItinararyLeg.PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeFunicular) {
                        fetchMetroStopNames(leg, leg.getTransportId(), routeDetails.size() - 1);
                    } else if (leg.legMode() == PlanResponsePlanItinararyLeg.PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeBus) {
                        fetchBusStopNames(leg, leg.getTransportId(), routeDetails.size() - 1);
                    }
                } else {
                    detailsObject = new RouteDetailsObject(4, leg, false);
                    routeDetails.add(detailsObject);
                }

                // Add a closing item when the next leg is a walk
                if (i != legsSize - 1 && legs.get(i + 1).legMode() == PlanResponsePlanItinararyLeg.PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeWalk) {
                    routeDetails.add(new RouteDetailsObject(3, leg));
                }

            }


        }

        // Sent after the loop, so the request holds every bus leg's row index at once.
        fetchBusWaitingTimes(predictionsRequest);


        //add last item (to)
        RouteDetailsObject endAsVisitPoint = new RouteDetailsObject(0, wantToGoObject.getPlaceSubscriptionDestination().getAlias(), legs.get(legsSize - 1).legMode() != PlanResponsePlanItinararyLeg.PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeWalk);
        // The destination row takes the last leg's color for its upper line.
        endAsVisitPoint.setLineColorUp(legs.get(legs.size() - 1).legColor(this));
        routeDetails.add(endAsVisitPoint);
    }

    private void fetchBusStopNames(PlanResponsePlanItinararyLeg leg, int transportId, int detailsPosition) {
        TransitManager.getBusRoutesForLine(transportId, new ApiListener<List<BusRoute>>() {
            @Override
            public void onResponse(List<BusRoute> busRoutes) {
                // May yield null when no returned route matches the leg's stops. That null is
                // stored as the row's stop names.
                String[] stopNames = findBusStopNamesBetween(leg, busRoutes);
                RouteDetailsObject mRouteDetailsObjectTraveling = routeDetails.get(detailsPosition);
                mRouteDetailsObjectTraveling.setStopsName(stopNames);
                // Only the leg's type 4 row changes, so a single-item refresh is enough.
                routeDetailsAdapter.notifyItemChanged(detailsPosition);

            }

            @Override
            public void onFailed(String message, int statusCode) {

            }
        });
    }

    private void fetchMetroStopNames(PlanResponsePlanItinararyLeg leg, int transportId, int detailsPosition) {
        TransitManager.getMetroStationsForLine(transportId, new ApiListener<List<MetroStation>>() {
            @Override
            public void onResponse(List<MetroStation> stations) {
                List<MetroStation> filteredStations = findMetroStationsBetween(leg, stations);
                // Stores the stations between the two stops on the leg itself, then fills the
                // row's names from the full list. notifyDataSetChanged refreshes every row, since
                // other rows may read the same leg.
                leg.setStations(filteredStations);
                RouteDetailsObject mRouteDetailsObjectTraveling = routeDetails.get(detailsPosition);
                mRouteDetailsObjectTraveling.setStopsName(findMetroStationNames(leg, stations));
                routeDetailsAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailed(String message, int statusCode) {

            }
        });
    }

    private void fetchMetroWaitingTimes(PlanResponsePlanItinararyLeg leg, int transportId, int detailsPosition) {
        // Queries approach times for the leg's boarding stop on this line. Failure only hides the
        // progress dialog.
        TransitManager.getMetroStationTimeApproach(transportId, leg.getFrom().getStopId(), new ApiListener<List<IMetroStationLineTimeOccupation>>() {
            @Override
            public void onResponse(List<IMetroStationLineTimeOccupation> stationLineTimes) {
                if (stationLineTimes != null && !stationLineTimes.isEmpty()) {
                    StringBuilder times = new StringBuilder();
                    stationLineTimes.forEach(lineTime -> {
                        // A track counts only if every approaching train heads for the leg's
                        // direction. Its track code becomes the leg's direction id, and its times
                        // are joined as "t1, t2, ". An empty approach list also passes allMatch,
                        // setting the id but adding no time.
                        if (lineTime.getApproachNextMetroList().stream().allMatch(timeOccupation -> timeOccupation.getJourneyDestiny().equals(leg.getDirection()))) {
                            leg.setDirectionId(lineTime.getTrackCode());
                            lineTime.getApproachNextMetroList().forEach(timeOccupation -> times.append(timeOccupation.getRemainingTime()).append(", "));
                        }
                    });
                    if (times.length() > 0) {
                        // Drops the trailing ", ", so "3, 5, " becomes "3, 5". The length check
                        // above means at least one time was appended.
                        times.delete(times.length() - 2, times.length());
                        RouteDetailsObject mRouteDetailsObjectTraveling = routeDetails.get(detailsPosition);
                        mRouteDetailsObjectTraveling.getLeg().setWaitingTime(times.toString());
                        routeDetailsAdapter.notifyItemChanged(detailsPosition);
                    }
                }
            }

            @Override
            public void onFailed(String message, int statusCode) {
                DialogUtils.hideProgress();
            }

        });
    }

    private void fetchBusWaitingTimes(List<BusStopTimePrediction> predictionsRequest) {
        // Skips the network call when the itinerary has no bus legs.
        if (predictionsRequest != null && !predictionsRequest.isEmpty()) {
            TransitManager.getWaitingTimesForStopsCollection(predictionsRequest, new ApiListener<List<BusStopTimePrediction>>() {
                @Override
                public void onResponse(List<BusStopTimePrediction> response) {
                    response.forEach(busStopTimePrediction -> {
                        if (!busStopTimePrediction.getPredictions().isEmpty()) {
                            // Each prediction's position is the routeDetails index stored in
                            // buildRouteDetails, so the waiting time reaches that leg's type 2
                            // row. Entries with no predictions are left as they are.
                            RouteDetailsObject mRouteDetailsObjectTraveling = routeDetails.get(busStopTimePrediction.getPosition());
                            mRouteDetailsObjectTraveling.getLeg().setWaitingTime(busStopTimePrediction.getPredictions());
                            routeDetailsAdapter.notifyItemChanged(busStopTimePrediction.getPosition());
                        }
                    });
                }

                @Override
                public void onFailed(String message, int statusCode) {

                }
            });
        }

    }

    @OnClick
    public void showAlterations() {
        // Passes both alert lists in their current state, so a tap before the lookups finish sends
        // only what has arrived.
        startActivity(ServiceIncidencesActivity.createWantToGoIntent(this, metroAlerts, busAlerts, wantToGoObject, itinerary.getDuration()));
        ActivityTransitions.applyEnterTransition(this);
    }

    @OnClick
    public void startJourney() {
        googleAnalyticsHelper.sendEvent("SolIniTraj_VullAnarDetallTrajecte", "VullAnarDetallTrajecte", "Sollicitar_iniciar_trajecte", null);
        // Hands over the rows with whatever waiting times and stop names have been filled in so
        // far.
        startActivity(WantToGoRouteStartedActivity.buildStartIntent(this, itinerary, routeDetails));
    }


    public boolean hasAlterations() {
        // True if either lookup kept at least one line. Used by updateAlterationCards.
        return !busAlerts.isEmpty() || !metroAlerts.isEmpty();
    }

    private void setLabeledText(TextView view, String label, String value) {
        // The label is bold and the value is appended with a leading space in the default style,
        // e.g. label "A" and value "B" read as bold "A" then " B".
        view.setText(boldText(label));
        view.append(" " + value);
    }

    private Spannable boldText(String text) {
        SpannableString string = new SpannableString(text);
        // Span covers the whole string. An empty label gives a span of length zero.
        string.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), 0);
        return string;
    }

    @Override
    public void onMapReady(GoogleMap gmap) {
        if (itinerary != null) {
            // Draws the legs and frames the camera on the returned bounds. With no itinerary the
            // map is left empty.
            LatLngBounds bounds = MapMarkers.drawItinerary(gmap, getApplicationContext(), itinerary.getLegs());
            mapFragment.setBounds2(bounds);
            mapFragment.resetCameraToBounds();

            // Returning true consumes the marker tap, so the map skips its default marker handling
            // and only the sheet collapses.
            gmap.setOnMarkerClickListener(marker -> collapseBottomSheet());
        }
    }

    private boolean collapseBottomSheet() {
        bottomSheetBehavior.setState(4);
        return true;
    }

    /**
     * Picks the first route of the line whose stops at the leg's from and to indexes carry the
     * expected short names, skipping routes too short for either index. It then copies the names
     * from index from+1 through to. With from 2 and to 5 that is stops 3, 4 and 5 in slots 0 to 2.
     * Returns null if no route matches.
     */
    private String[] findBusStopNamesBetween(PlanResponsePlanItinararyLeg leg, List<BusRoute> busRoutes) {
        PlanResponsePlanItinararyPlace from = leg.getFrom();
        PlanResponsePlanItinararyPlace to = leg.getTo();
        BusRoute busRoute = null;
        for (BusRoute br : busRoutes) {
            List<BusStop> busStops = br.getBusStops();
            if (busStops != null) {
                if (busStops.size() > from.getStopIndex() && busStops.size() > to.getStopIndex()) {
                    BusStop busStopFrom = busStops.get(from.getStopIndex());
                    BusStop busStopTo = busStops.get(to.getStopIndex());
                    if (busStopFrom.getDefaultShortName().equals(from.getName()) && busStopTo.getDefaultShortName().equals(to.getName())) {
                        busRoute = br;
                        break;
                    }
                }
            }
        }
        if (busRoute == null) {
            return null;
        }
        String[] stopNames = new String[leg.legStepsNumber()];
        List<BusStop> busStops = busRoute.getBusStops();
        int pos = 0;
        for (int i = from.getStopIndex(); i < to.getStopIndex(); i++, pos++) {
            stopNames[pos] = busStops.get(i + 1).getDefaultShortName();
        }
        return stopNames;
    }

    private List<MetroStation> findMetroStationsBetween(PlanResponsePlanItinararyLeg leg, List<MetroStation> allMetroStations) {
        List<MetroStation> stations = new ArrayList<>();

        // For metro legs, marks whether the boarding and alighting stations are adapted, using the
        // first station whose name matches.
        if (leg.isMetro()) {
            allMetroStations.stream().filter(metroStation -> isFromStation(leg, metroStation)).findFirst().ifPresent(metroStation -> setFromStationAdapted(leg, metroStation));

            allMetroStations.stream().filter(metroStation -> isToStation(leg, metroStation)).findFirst().ifPresent(metroStation -> setToStationAdapted(leg, metroStation));
        }
        // Walks the line's stations by code. If the origin comes first, it keeps the stations
        // after it up to and including the destination. If the destination comes first, it keeps
        // the destination and inserts each later station at the front until the origin. For A, B,
        // C, D that gives [C, D] for B to D and [C, B] for D to B. The origin itself is never
        // included, and if neither stop is found the list is empty.
        boolean started = false, backwards = false;

        for (MetroStation metroStation : allMetroStations) {
            if (!started) {
                if (metroStation.getCode() == leg.getFrom().getStopId()) {
                    started = true;
                } else if (metroStation.getCode() == leg.getTo().getStopId()) {
                    // destination comes first: collect the stations in reverse order
                    backwards = true;
                    started = true;
                    stations.add(metroStation);
                }
                continue;
            }
            if (backwards) {
                if (metroStation.getCode() == leg.getFrom().getStopId()) {
                    break;
                } else {
                    stations.add(0, metroStation);
                    continue;
                }
            }
            stations.add(metroStation);
            if (metroStation.getCode() == leg.getTo().getStopId()) {
                break;
            }
        }
        return stations;
    }

    private String[] findMetroStationNames(PlanResponsePlanItinararyLeg leg, List<MetroStation> stations) {
        // Fills stationsNumber slots from the full station list. After the origin's name is seen,
        // names go forward from slot 0. After the destination's name is seen, they go backward
        // from the end. Once the counter reaches stationsNumber-1, the destination's name is
        // written to the last slot and the array is returned, or null if the list ends first. For
        // A, B, C, D from D to B with 3 slots the result is [D, C, B].
        int stationsNumber = leg.legStepsNumber();
        String[] stationNames = new String[stationsNumber];
        boolean metroStarted = false, metroEnded = false;
        int i = 0;
        for (MetroStation metroStation : stations) {
            if (metroStarted) {
                stationNames[i++] = metroStation.getName();
            }

            if (metroEnded) {
                stationNames[stationsNumber - ++i - 1] = metroStation.getName();
            }

            if (metroStation.getName().equals(leg.getFrom().getName())) {
                metroStarted = true;
            }
            if (metroStation.getName().equals(leg.getTo().getName())) {
                metroEnded = true;
            }

            if (i == stationsNumber - 1) {
                stationNames[i] = leg.getTo().getName();
                return stationNames;
            }
        }
        return null;
    }

    private boolean readIntentExtras() {
        // Only wantToGoObject decides success. The itinerary can still be null here.
        itinerary = (PlanResponsePlanItinarary) getIntent().getSerializableExtra("want_to_go_itinerary");
        wantToGoObject = (WantToGoObject) getIntent().getSerializableExtra("want_to_go_object");
        return wantToGoObject != null;
    }

    @Override
    public void onMetroTimeClick(String metroStationName, int transportId) {
        // On accept, the station name string is used as the line code for the alterations request,
        // and the int is passed on as the detail position.
        DialogUtils.showConfirmationDialog(this, getString(R.string.literal_attention_text), getString(R.string.want_to_go_metro_dialog_alert),
                R.string.actions_accept, v -> openMetroLineAlert(metroStationName, transportId, v), R.string.actions_cancel, null, null, true);
    }

    @Override
    public void onBusTimeClick(String busStationName, int stopCode) {
        DialogUtils.showConfirmationDialog(this, getString(R.string.literal_attention_text), getString(R.string.want_to_go_bus_stop_alert),
                R.string.actions_accept, v -> openBusStopAlert(stopCode, busStationName, v), R.string.actions_cancel, null, null, true);
    }

    private void openBusStopAlert(int stopCode, String busStationName, View view) {
        DialogUtils.showProgress(this);
        // Looks the stop up by its code as a string and opens the first result. An empty list only
        // closes the progress dialog.
        TransitManager.getBusStops(String.valueOf(stopCode), new ApiListener<List<BusStop>>() {
            @Override
            public void onResponse(List<BusStop> busStops) {
                DialogUtils.hideProgress();
                busStops.stream().findFirst().ifPresent(busStop -> openBusStopDetail(busStationName, busStop));
            }

            @Override
            public void onFailed(String s, int i) {
                DialogUtils.hideProgress();
            }
        });
    }

    private void openBusStopDetail(String busStationName, BusStop busStop) {
        startActivity(BusStopDetailActivity.createIntent(this,busStop,busStationName));
        ActivityTransitions.applyEnterTransition(this);
    }

    /**
     * When a line is returned the progress dialog stays up; openMetroLineDetail hides it when its
     * station request ends.
     */
    private void openMetroLineAlert(String lineCode, int detailsPosition, View view) {
        DialogUtils.showProgress(this);
        List<String> alerts = new ArrayList<>();
        alerts.add(lineCode);
        TransitManager.getMetroLinesWithAlterations(alerts, new ApiListener<List<Metro>>() {
            @Override
            public void onResponse(List<Metro> lines) {
                // With no line returned there is no second request to close the dialog, so it is
                // closed here.
                if (lines.isEmpty()) {
                    DialogUtils.hideProgress();
                }
                lines.stream().findFirst().ifPresent(line -> openMetroLineDetail(detailsPosition, line));
            }

            @Override
            public void onFailed(String s, int i) {
                DialogUtils.hideProgress();
            }
        });
    }

    private void openMetroLineDetail(int detailsPosition, Metro line) {
        TransitManager.getMetroStationsForLine(line.getCode(), new ApiListener<List<MetroStation>>() {
            @Override
            public void onResponse(List<MetroStation> stations) {
                DialogUtils.hideProgress();
                // Stations are attached to the line before it is put into the intent.
                line.setStations(stations);
                startActivity(OccupationLineActivity.buildMetroIntent(WantToGoRouteDetailsActivity.this, line, detailsPosition));
                ActivityTransitions.applyEnterTransition(WantToGoRouteDetailsActivity.this);
            }

            @Override
            public void onFailed(String s, int i) {
                DialogUtils.hideProgress();
            }

        });
    }

    private static boolean isFromStation(PlanResponsePlanItinararyLeg leg, MetroStation metroStation) {
        // Name equality, not code, unlike the code checks in findMetroStationsBetween.
        return leg.getFrom().getName().equals(metroStation.getName());
    }

    private static void setFromStationAdapted(PlanResponsePlanItinararyLeg leg, MetroStation metroStation) {
        // Copies the station's adapted flag onto the leg's boarding place.
        leg.getFrom().setMetroStationAdapted(metroStation.isAdapted());
    }

    private static boolean isToStation(PlanResponsePlanItinararyLeg leg, MetroStation metroStation) {
        return leg.getTo().getName().equals(metroStation.getName());
    }

    private static void setToStationAdapted(PlanResponsePlanItinararyLeg leg, MetroStation metroStation) {
        // Copies the station's adapted flag onto the leg's alighting place.
        leg.getTo().setMetroStationAdapted(metroStation.isAdapted());
    }

}
