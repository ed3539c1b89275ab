/*
 * Collects a trip request (origin, destination, departure or arrival time, and transport options)
 * into one WantToGoObject and, once it can be searched, opens the suggested-routes screen with it.
 * Picker screens return through onActivityResult to onPlaceSelected, which updates the object and
 * then refreshes the labels, the map marker, the save prompt and the search button. The saved
 * places and routes are reloaded on each resume into an expandable list. Actions that need a
 * logged-in user are held in pendingAction and run when the login result arrives. The fragment
 * also serves as an origin or destination tab for WantToGoFragmentHolder, posting the chosen
 * location on the event bus.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.AuthenticationManager;
import com.belsanex.tmbmobile.api.managers.PointsManager;
import com.belsanex.tmbmobile.api.managers.SubscriptionsManager;
import com.belsanex.tmbmobile.api.wrappers.PointsWrapper;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.model.RouteSubscription;
import com.belsanex.tmbmobile.model.WantToGoObject;
import com.belsanex.tmbmobile.model.api.response.GeocoderManualResponse;
import com.belsanex.tmbmobile.model.api.response.GeocoderResponseItem;
import com.belsanex.tmbmobile.model.events.RequestedLocationAvailableEvent;
import com.belsanex.tmbmobile.ui.activities.AddNewPlaceActivity;
import com.belsanex.tmbmobile.ui.activities.SelectPlaceActivity;
import com.belsanex.tmbmobile.ui.activities.WantToGoSuggestedRoutesActivity;
import com.belsanex.tmbmobile.ui.adapters.PlacesExpandableRecyclerViewAdapter;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.melnenex.domain.usecase.models.tripPlanner.ILocationListenener;
import com.squareup.otto.Bus;
import com.google.android.material.snackbar.Snackbar;

import target.ViewTarget;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.map.LocationUtils;

import maps.MapUtils;

import utils.DateFormatter;
import utils.DialogUtils;
import utils.AccessLandingNavigator;
import utils.PermissionUtils;
import com.belsanex.tmbmobile.utils.Constants;
import com.belsanex.tmbmobile.utils.UtilsAnimation;

import widgets.WidgetUpdater;

public class WantToGoFragment extends BaseFragment implements PlacesExpandableRecyclerViewAdapter.PlacesActionListener, OnMapReadyCallback {

    /**
     * Codes for work deferred until login finishes; pendingAction holds one of them, or -1 for
     * none.
     */
    private static final int PENDING_ACTION_ADD_PLACE = 103;
    private static final int PENDING_ACTION_SAVE_PLACE = 104;

    /**
     * Holds every choice the screen makes and is created in onCreateView, so the public tab
     * methods below need the view to have been created first.
     */
    private WantToGoObject wantToGoObject;

    /**
     * Built once in setupViews and reused for every settings tap.
     */
    private WTGOptionsDialogFragment optionsDialog;

    /**
     * One listener shared by the departure-time and arrival-time dialogs; which kind of time is
     * meant is set on wantToGoObject before the dialog opens.
     */
    private WTGTimeSettingDialogFragment.OnTimeSetListener timeSettingListener;

    /**
     * Set just before login starts; runPendingAction reads it and then resets it to -1.
     */
    private int pendingAction = -1;

    /**
     * Only read when pendingAction is PENDING_ACTION_ADD_PLACE.
     */
    private int pendingPlaceType;

    /**
     * Replaced on every showSubscriptions call; onExpandedChanged reads its item count.
     */
    private PlacesExpandableRecyclerViewAdapter placesAdapter;

    /**
     * The last save prompt shown, kept so validateSavedPlaces can dismiss it before deciding
     * whether to show a new one.
     */
    private Snackbar snackbar;

    /**
     * These views are bound by bindView in onCreateView, before setupViews reads them.
     */
    @BindView(R.id.relative_root) RelativeLayout rootView;
    @BindView(R.id.relative_want_to_go_map) RelativeLayout relativeWantToGoMap;
    @BindView(R.id.img_want_to_go_origin) ImageView imgWantToGoOrigin;
    @BindView(R.id.img_want_to_go_destination) ImageView imgWantToGoDestination;
    @BindView(R.id.txt_want_to_go_origin_value) TextView txtWantToGoOriginValue;
    @BindView(R.id.txt_want_to_go_destination_value) TextView txtWantToGoDestinationValue;
    @BindView(R.id.txt_want_to_go_time_value) TextView txtWantToGoTimeValue;
    @BindView(R.id.txt_want_to_go_settings_value) TextView txtWantToGoSettingsValue;
    @BindView(R.id.recycler_want_to_go_places) RecyclerView recyclerWantToGoPlaces;
    @BindView(R.id.btn_search) Button btnSearch;
    @BindView(R.id.relative_time) RelativeLayout relativeTime;
    @BindView(R.id.img_switch) ImageView imgSwitch;
    @BindView(R.id.relative_switch_button) RelativeLayout relativeSwitchButton;

    /**
     * Null until onMapReady fires.
     */
    private GoogleMap map;

    /**
     * A one-shot listener: scrollToPlace clears it after reporting the targets once.
     */
    private ScrollTargetListener scrollTargetListener;

    /**
     * Receives two anchors: the search button and a list row that has just been drawn.
     */
    public interface ScrollTargetListener {
        void onTargetsReady(tooltip.AnchorTarget first, tooltip.AnchorTarget second);
    }

    public WantToGoFragment() {
        // public constructor
    }

    public static WantToGoFragment newInstance() {
        return new WantToGoFragment();
    }

    /**
     * The origin is stored under "place_route_from"; restoreOriginFromArguments reads it back when
     * the view is created.
     */
    public static WantToGoFragment newInstanceWithOrigin(PlaceSubscription origin) {
        WantToGoFragment fragment = new WantToGoFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("place_route_from", origin);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected String getName() {
        return "Vull anar";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding comes before setupViews because setupViews writes to the bound views, and the
        // object is created first because setupViews may also set its origin.
        View view = inflater.inflate(R.layout.fragment_want_to_go, container, false);
        bindView(view);
        wantToGoObject = new WantToGoObject();
        setupViews();
        return view;
    }

    // region Listeners
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for request 1200 go to the login handler. On success the deferred add or save
        // action runs; on a failed response the progress dialog is hidden, an error is shown and
        // pendingAction stays set.
        if (requestCode == 1200) {

            if (resultCode == Activity.RESULT_OK) {
                AuthenticationManager.handleLoginResponse(getActivity(), data, new ApiListener<Void>() {
                    @Override
                    public void onResponse(Void body) {
                        runPendingAction();
                    }

                    @Override
                    public void onFailed(String code, int error) {
                        DialogUtils.hideProgress();
                        showFragmentError(error);
                    }
                });
            } else {
                // The login was cancelled or failed before any response, so only the progress
                // shown by the login call is hidden.
                AuthenticationManager.resetSSOTried();
                DialogUtils.hideProgress();
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // 101 and 102 are the request codes used by the origin and destination pickers;
            // results that are not OK are ignored, so cancelling a picker keeps the earlier
            // choice.
            switch (requestCode) {
                case 101:
                    onPlaceSelected(data, 101);
                    break;
                case 102:
                    onPlaceSelected(data, 102);
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick(R.id.ll_want_to_go_origin)
    public void onClickOriginInput() {
        // Mode 1 asks the picker for an origin; its result returns under request 101.
        startActivityForResult(SelectPlaceActivity.newIntent(getActivity(), 1), 101);
        UtilsAnimation.setAnimationStartActivityFromRight(getActivity());
    }

    @OnClick(R.id.ll_want_to_go_destination)
    public void onClickDestinationInput() {
        // Mode 2 asks for a destination; its result returns under request 102.
        startActivityForResult(SelectPlaceActivity.newIntent(getActivity(), 2), 102);
        UtilsAnimation.setAnimationStartActivityFromRight(getActivity());
    }

    @OnClick(R.id.img_switch)
    public void onClickSwitchPlaces() {
        // The places are swapped first, so the labels and marker refreshed next show the new
        // order; the icon turns 180 degrees about its centre in 200 ms and, with no fill-after,
        // returns to its start when done.
        wantToGoObject.onClickSwitchPlaces();
        updateInputLabels();
        showSelectedPlaceOnMap();
        Animation anim = new RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(200);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        imgSwitch.startAnimation(anim);
    }

    @OnClick(R.id.ll_want_to_go_time)
    public void onTimeClicked() {
        // There is no context once the fragment is detached, so no popup is shown; the popup opens
        // above the time row.
        if (getContext() != null) {
            PopupMenu popup = new PopupMenu(getContext(), relativeTime, Gravity.TOP);
            popup.inflate(R.menu.menu_want_to_go_time_popup);
            popup.setOnMenuItemClickListener(item -> onTimeMenuItemClicked(item));
            popup.show();
        }
    }

    @OnClick(R.id.ll_want_to_go_settings)
    public void onSettingsClicked() {
        // The guard stops a quick second tap from showing an instance that is already added; the
        // dialog is refilled from the current object each time it opens.
        if (!optionsDialog.isAdded()) {
            optionsDialog.setOptions(wantToGoObject);
            optionsDialog.show(getChildFragmentManager(), "");
        }
    }

    @OnClick(R.id.btn_search)
    public void onSearchClicked() {
        // The search runs only when canSearch allows it, as with the enabled state of the button;
        // a daily-use event is registered after the routes screen starts.
        if (wantToGoObject.canSearch()) {
            startActivity(WantToGoSuggestedRoutesActivity.createIntentWithObject(getActivity(), wantToGoObject));
            PointsManager.registerEventDailyUse(PointsWrapper.EventDailyUse.VULLANAR);
        }
    }
    // endregion

    @Override
    public void onResume() {
        super.onResume();

        // Logged-in users get a fresh server load on every resume, while logged-out users get
        // empty lists so the adapter is still built.
        if (isUserLoggedIn()) {
            loadSubscriptions();
        } else {
            showSubscriptions(new ArrayList<>(), new ArrayList<>());
        }
    }

    private void runPendingAction() {
        // Hides the progress that was shown before the login; resetting to -1 afterwards means a
        // second call does nothing.
        DialogUtils.hideProgress();
        switch (pendingAction) {
            case PENDING_ACTION_ADD_PLACE:
                // pendingPlaceType was stored by onAddPlaceType together with this action.
                startActivity(AddNewPlaceActivity.createIntent(getContext(), pendingPlaceType));
                UtilsAnimation.setAnimationStartActivityFromBottom(getActivity());
                break;
            case PENDING_ACTION_SAVE_PLACE:
                openSaveScreen();
                break;
        }
        pendingAction = -1;
    }

    private void setupViews() {
        // Disabled until the object can be searched; updateSearchButton at the end of this method
        // checks again.
        btnSearch.setEnabled(false);

        optionsDialog = new WTGOptionsDialogFragment();
        // The badge stays hidden until updateSettingsLabel counts at least one advanced setting.
        txtWantToGoSettingsValue.setVisibility(View.GONE);
        optionsDialog.setListener(new WTGOptionsDialogFragment.OptionsListener() {
            @Override
            public void onSave(Constants.WantToGoModel transportMode, int transfers, int walkingTime) {
                // All three options are copied in before the badge is recounted from the object.
                wantToGoObject.setTransfers(transfers);
                wantToGoObject.setWalkingTime(walkingTime);
                wantToGoObject.setTransportMode(transportMode);
                updateSettingsLabel();
                optionsDialog.dismiss();
            }

            @Override
            public void onCancel() {
                optionsDialog.dismiss();
            }
        });

        timeSettingListener = calendar -> setTime(calendar);

        // With location permission the origin starts as the current location, using the same text,
        // colour and icon as the current-location branch of updateInputLabels.
        if (PermissionUtils.hasLocationPermission(getActivity())) {
            txtWantToGoOriginValue.setText(R.string.want_to_go_add_place_search_default_current_location);
            if (getContext() != null) {
                txtWantToGoOriginValue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
            }
            imgWantToGoOrigin.setImageResource(R.drawable.ic_location_black);
            wantToGoObject.setMyLocationOrigin(true);
        }

        final SupportMapFragment mapFragment =
                (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);

            if (mapFragment.getView() != null) {
                mapFragment.getView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            }
        }
        // INVISIBLE keeps the space in the layout; showSelectedPlaceOnMap makes the map visible
        // once a place is picked.
        relativeWantToGoMap.setVisibility(View.INVISIBLE);

        updateSearchButton();

        // Runs after the current-location default so an origin passed in the arguments replaces
        // it.
        restoreOriginFromArguments();
    }

    private void restoreOriginFromArguments() {
        if (getArguments() != null) {
            PlaceSubscription origin = (PlaceSubscription) getArguments().getSerializable("place_route_from");
            if (origin != null) {
                // setMyLocationOrigin(false) is needed because setupViews may have just set it to
                // true; marking the origin as last input points the save prompt at it.
                wantToGoObject.setPlaceSubscriptionOrigin(origin);
                wantToGoObject.setMyLocationOrigin(false);
                wantToGoObject.setLastInputOrigin();
                updateInputLabels();
                validateSavedPlaces();
                updateSearchButton();

                // With an origin already known, the destination picker opens straight away.
                onClickDestinationInput();
            }
        }
    }

    private void deletePlaceSubscription(PlaceSubscription place) {
        // The progress stays up until the server answers; the success branch checks isAdded before
        // touching views or resources, because the fragment may have gone away meanwhile.
        DialogUtils.showProgress(getActivity());
        SubscriptionsManager.removePlaceSubscription(place.getId(), new ApiListener<Void>() {
            @Override
            public void onResponse(Void body) {
                DialogUtils.hideProgress();
                if (!isAdded()) {
                    return;
                }
                DialogUtils.showSnackbar(rootView,
                        getString(R.string.want_to_go_places_and_routes_place_deleted));
                // Widgets are refreshed and the list reloaded so both drop the deleted place.
                WidgetUpdater.updateWidgets(getActivity());
                loadSubscriptions();
            }

            @Override
            public void onFailed(String error, int code) {
                DialogUtils.hideProgress();
                // On failure the server's message is shown in a dialog and the list is left as it
                // was.
                DialogUtils.showErrorDialog(getActivity(), error);
            }
        });
    }

    private void deleteRouteSubscription(RouteSubscription route) {
        // Works like deletePlaceSubscription, but for a route subscription.
        DialogUtils.showProgress(getActivity());
        SubscriptionsManager.removeRouteSubscription(route.getId(), new ApiListener<Void>() {
            @Override
            public void onResponse(Void body) {
                DialogUtils.hideProgress();
                if (!isAdded()) {
                    return;
                }
                DialogUtils.showSnackbar(rootView,
                        getString(R.string.want_to_go_places_and_routes_route_deleted));
                WidgetUpdater.updateWidgets(getActivity());
                loadSubscriptions();
            }

            @Override
            public void onFailed(String error, int code) {
                DialogUtils.hideProgress();
                DialogUtils.showErrorDialog(getActivity(), error);
            }
        });
    }

    private void loadSubscriptions() {
        // Places are fetched first and routes only after they succeed, so the list is shown only
        // when both arrive; a failure at either step hides the progress and shows the error code.
        DialogUtils.showProgress(getActivity());
        SubscriptionsManager.getPlacesSubscription(new WeakCallback<>(
                new ApiListener<List<PlaceSubscription>>() {
            @Override
            public void onResponse(final List<PlaceSubscription> places) {
                SubscriptionsManager.getRoutesSubscription(new ApiListener<List<RouteSubscription>>() {
                    @Override
                    public void onResponse(List<RouteSubscription> routes) {
                        showSubscriptions(places, routes);
                        DialogUtils.hideProgress();
                    }

                    @Override
                    public void onFailed(String error, int code) {
                        DialogUtils.hideProgress();
                        showFragmentError(code);
                    }
                });
            }

            @Override
            public void onFailed(String error, int code) {
                DialogUtils.hideProgress();
                showFragmentError(code);
            }
        }, this));
    }

    private void showSubscriptions(List<PlaceSubscription> places, List<RouteSubscription> routes) {
        // Callbacks can arrive after the fragment is detached or before the views are bound, so
        // nothing is done then; the layout manager, animator and adapter are all rebuilt on each
        // call.
        if (isAdded() && recyclerWantToGoPlaces != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerWantToGoPlaces.setLayoutManager(linearLayoutManager);
            recyclerWantToGoPlaces.setItemAnimator(new DefaultItemAnimator());
            placesAdapter = new PlacesExpandableRecyclerViewAdapter(places, routes, this);
            // The pre-draw callback is wired only if a scroll-target listener is already set when
            // the list is built.
            if (scrollTargetListener != null) {
                placesAdapter.setPreDrawCallback(view -> scrollToPlace(view));
            }
            recyclerWantToGoPlaces.setAdapter(placesAdapter);
        }
    }

    // region Util methods
    private boolean onTimeMenuItemClicked(MenuItem item) {
        // The three item ids are distinct, so at most one branch runs; returning false reports the
        // click as not handled.
        if (item.getItemId() == R.id.item_start_now) {
            wantToGoObject.setStartNow(true);
            // Start-now takes effect at once; the other two choices change the label only when the
            // time dialog calls back into setTime.
            updateTimeLabel();
        }
        if (item.getItemId() == R.id.item_origin_time) {
            wantToGoObject.setStartNow(false);
            wantToGoObject.setSelectStart(true);
            WTGTimeSettingDialogFragment dialogFragment = new WTGTimeSettingDialogFragment();
            dialogFragment.setTimeSetListener(timeSettingListener);
            dialogFragment.show(getChildFragmentManager(), "");
        }
        if (item.getItemId() == R.id.item_destination_time) {
            wantToGoObject.setStartNow(false);
            wantToGoObject.setSelectStart(false);
            WTGTimeSettingDialogFragment dialogFragment = new WTGTimeSettingDialogFragment();
            dialogFragment.setTimeSetListener(timeSettingListener);
            dialogFragment.show(getChildFragmentManager(), "");
        }
        return false;
    }

    private void onSaveClicked(View view) {
        // The analytics event is sent whether or not the user is logged in.
        googleAnalyticsHelper.trackEvent("SolGuardarLloc_VullAnarOrigenDestinacio",
            "VullAnarOrigenDestinacio", "Sollicitar_guardar_lloc", null);

        if (isUserLoggedIn()) {
            openSaveScreen();
        } else {
            // Not logged in: the save is remembered and the login started, and onActivityResult
            // with request 1200 resumes it through runPendingAction.
            pendingAction = PENDING_ACTION_SAVE_PLACE;
            DialogUtils.showProgress(getActivity(), R.string.login_progress);
            AuthenticationManager.login(getActivity());
            UtilsAnimation.setAnimationStartActivityFromBottom(getActivity());
        }
    }

    private void openSaveScreen() {
        // Mode 3 opens the edit screen prefilled with whichever place was entered last, with the
        // origin checked first; if neither side was entered last, nothing opens.
        if (wantToGoObject.isLastInputOrigin()) {
            startActivity(AddNewPlaceActivity.createEditIntent(getActivity(), 3,
                            wantToGoObject.getPlaceSubscriptionOrigin()));
            UtilsAnimation.setAnimationStartActivityFromBottom(getActivity());
        } else if (wantToGoObject.isLastInputDestination()) {
            startActivity(AddNewPlaceActivity.createEditIntent(getActivity(), 3,
                            wantToGoObject.getPlaceSubscriptionDestination()));
            UtilsAnimation.setAnimationStartActivityFromBottom(getActivity());
        }
    }

    private void setTime(Calendar calendar) {
        wantToGoObject.setCalendar(calendar);
        updateTimeLabel();
    }

    private void onPlaceSelected(Intent data, int requestCode) {
        // A missing my-location extra reads as false.
        boolean isMyLocation = data.getBooleanExtra("extra_my_location", false);
        PlaceSubscription placeSubscription =
                (PlaceSubscription) data.getSerializableExtra("extra_selected_address");

        // The last-input side is set first so the marker, the save prompt and the save screen that
        // follow all act on the side just picked.
        if (requestCode == 101) {
            wantToGoObject.setLastInputOrigin();
            wantToGoObject.setPlaceSubscriptionOrigin(placeSubscription);
            wantToGoObject.setMyLocationOrigin(isMyLocation);

        } else if (requestCode == 102) {
            wantToGoObject.setLastInputDestination();
            wantToGoObject.setPlaceSubscriptionDestination(placeSubscription);
            wantToGoObject.setMyLocationDestination(isMyLocation);
        }

        // The labels come first, then the map marker, then the server check for saving, then the
        // search button state.
        updateInputLabels();
        showSelectedPlaceOnMap();
        validateSavedPlaces();
        updateSearchButton();
    }

    private void showSelectedPlaceOnMap() {
        // Showing the map hides the saved list; the origin uses the A marker and the destination
        // the B marker, and the view is left alone when neither side was the last input.
        if (wantToGoObject.isLastInputOrigin()) {
            relativeWantToGoMap.setVisibility(View.VISIBLE);
            recyclerWantToGoPlaces.setVisibility(View.GONE);
            MapUtils.showPlaceMarker(map, wantToGoObject.getPlaceSubscriptionOrigin(), R.drawable.ic_place_a_red_40dp);
        } else if (wantToGoObject.isLastInputDestination()) {
            relativeWantToGoMap.setVisibility(View.VISIBLE);
            recyclerWantToGoPlaces.setVisibility(View.GONE);
            MapUtils.showPlaceMarker(map, wantToGoObject.getPlaceSubscriptionDestination(), R.drawable.ic_place_b_red_40dp);
        }
    }

    private void updateInputLabels() {
        if (getContext() != null) {
            // Each side has three states: current location (location icon), a chosen place (its
            // alias in black) or nothing chosen (placeholder in hint grey, with the A or B icon).
            if (!wantToGoObject.isMyLocationOrigin()) {
                if (wantToGoObject.getPlaceSubscriptionOrigin() != null) {
                    txtWantToGoOriginValue.setText(wantToGoObject.getPlaceSubscriptionOrigin().getAlias());
                    txtWantToGoOriginValue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
                } else {
                    txtWantToGoOriginValue.setText(R.string.want_to_go_origin_starting_point);
                    txtWantToGoOriginValue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_gray_hint));
                }
                imgWantToGoOrigin.setImageResource(R.drawable.ic_place_a_black);
            } else {
                txtWantToGoOriginValue.setText(R.string.want_to_go_add_place_search_default_current_location);
                txtWantToGoOriginValue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
                imgWantToGoOrigin.setImageResource(R.drawable.ic_location_black);
            }

            if (!wantToGoObject.isMyLocationDestination()) {
                if (wantToGoObject.getPlaceSubscriptionDestination() != null) {
                    txtWantToGoDestinationValue.setText(wantToGoObject.getPlaceSubscriptionDestination().getAlias());
                    txtWantToGoDestinationValue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
                } else {
                    txtWantToGoDestinationValue.setText(R.string.want_to_go_destination_placeholder);
                    txtWantToGoDestinationValue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_gray_hint));
                }
                imgWantToGoDestination.setImageResource(R.drawable.ic_place_b_black);
            } else {
                txtWantToGoDestinationValue.setText(R.string.want_to_go_add_place_search_default_current_location);
                txtWantToGoDestinationValue.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
                imgWantToGoDestination.setImageResource(R.drawable.ic_location_black);
            }
        }
    }

    private void validateSavedPlaces() {
        // An older prompt is dismissed first, so at most one is on screen; logged-out users are
        // always prompted, since they have no saved places to compare.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }

        if (isUserLoggedIn()) {
            SubscriptionsManager.getPlacesSubscription(new WeakCallback<>(
                    new ApiListener<List<PlaceSubscription>>() {
                        @Override
                        public void onResponse(final List<PlaceSubscription> places) {
                            // For example, picking a new origin that is not in the returned list
                            // shows the save prompt; contains compares places with equals.
                            if (wantToGoObject.isLastInputOrigin() &&
                                !places.contains(wantToGoObject.getPlaceSubscriptionOrigin())) {
                                showSaveDestinationSnackbar();
                            } else if (wantToGoObject.isLastInputDestination() &&
                                    !places.contains(wantToGoObject.getPlaceSubscriptionDestination())) {
                                showSaveDestinationSnackbar();
                            }
                        }

                        @Override
                        public void onFailed(String error, int code) {
                            // We do not show errors
                        }
                    }, this));
        } else {
            showSaveDestinationSnackbar();
        }
    }

    private void updateSearchButton() {
        // The switch button only appears when a search is possible.
        boolean canSearch = wantToGoObject.canSearch();
        btnSearch.setEnabled(canSearch);
        if (canSearch) {
            relativeSwitchButton.setVisibility(View.VISIBLE);
        } else {
            relativeSwitchButton.setVisibility(View.GONE);
        }
    }

    private void updateSettingsLabel() {
        // For example, two changed options give the badge "2"; zero hides it.
        int advancedSettings = wantToGoObject.advancedSettingsNumber();
        if (advancedSettings > 0) {
            txtWantToGoSettingsValue.setVisibility(View.VISIBLE);
            txtWantToGoSettingsValue.setText(String.format(Locale.FRANCE, "%d", advancedSettings));
        } else {
            txtWantToGoSettingsValue.setVisibility(View.GONE);
        }
    }

    private void updateTimeLabel() {
        // Either the leave-now text, or a relative date and the time joined by a comma, for
        // example a relative date label followed by ", 08:30".
        if (wantToGoObject.isStartNow()) {
            txtWantToGoTimeValue.setText(R.string.want_to_go_time_leave_now);
        } else {
            txtWantToGoTimeValue.setText(String.format(
                    Locale.FRANCE, "%s, %s",
                    DateFormatter.formatRelativeDate(wantToGoObject.getCalendar().getTime(), "dd/MM/yyyy", true, getActivity()),
                    DateFormatter.formatDate(wantToGoObject.getCalendar().getTime(), "HH:mm")));
        }
    }

    private void scrollToPlace(View view) {
        // The search button is reported with an 8 dp offset together with the row just drawn, and
        // the listener is then cleared so this happens once.
        if (isAdded()) {
            final ViewTarget rootTarget = new ViewTarget(rootView);
            rootTarget.yOffset = 0;

            if (scrollTargetListener != null) {
                scrollTargetListener.onTargetsReady(
                        new ViewTarget(btnSearch, (int) AccessLandingNavigator.dpToPx(8)), new ViewTarget(view));
            }
            scrollTargetListener = null;
        }
    }

    private void showSaveDestinationSnackbar() {
        // The prompt stays until it is dismissed or its action is tapped; the text view is looked
        // up by the snackbar's own id and only recoloured if found.
        snackbar = Snackbar.make(rootView, R.string.want_to_go_save_destination, Snackbar.LENGTH_INDEFINITE);
        snackbar.getView().setBackgroundColor(
                ContextCompat.getColor(rootView.getContext(), R.color.color_gray_background));
        final TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
        if (tv != null) {
            tv.setTextColor(ContextCompat.getColor(TMBApp.getInstance(), R.color.color_black));
        }
        // The save action goes through onSaveClicked, which may require a login first.
        snackbar.setAction(R.string.actions_save, this::onSaveClicked);
        snackbar.show();
    }
    // endregion

    // region Interface overrides
    @Override
    public void onExpandedChanged(boolean isExpanded) {
        // The cast relies on showSubscriptions having set a LinearLayoutManager; collapsing puts
        // item 4 at the top and expanding scrolls the last item to the top.
        if (recyclerWantToGoPlaces.getLayoutManager() != null) {
            if (!isExpanded) {
                ((LinearLayoutManager) recyclerWantToGoPlaces.getLayoutManager()).scrollToPositionWithOffset(4, 0);
            } else {
                // ScrollToEnd
                ((LinearLayoutManager) recyclerWantToGoPlaces.getLayoutManager())
                        .scrollToPositionWithOffset(placesAdapter.getItemCount() - 1, 0);
            }
        }
    }

    @Override
    public void onAddPlaceType(int type) {
        // Follows the same login-deferral pattern as onSaveClicked, but also keeps the place type
        // for runPendingAction.
        if (isUserLoggedIn()) {
            startActivity(AddNewPlaceActivity.createIntent(getActivity(), type));
            UtilsAnimation.setAnimationStartActivityFromBottom(getActivity());
        } else {
            pendingPlaceType = type;
            pendingAction = PENDING_ACTION_ADD_PLACE;
            DialogUtils.showProgress(getActivity(), R.string.login_progress);
            AuthenticationManager.login(getActivity());
            UtilsAnimation.setAnimationStartActivityFromBottom(getActivity());
        }
    }

    @Override
    public void onDeletePlace(PlaceSubscription place) {
        deletePlaceSubscription(place);
    }

    @Override
    public void onDeleteRoute(RouteSubscription route) {
        deleteRouteSubscription(route);
    }

    @Override
    public void onWantToGo(WantToGoObject searchObject) {
        // A request built by a list row opens the routes screen directly, without the canSearch
        // check used by the search button.
        startActivity(WantToGoSuggestedRoutesActivity.createIntentWithObject(getActivity(), searchObject));
        UtilsAnimation.setAnimationStartActivityFromRight(getActivity());
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The compass, the indoor level picker and the my-location button are turned off on the
        // map.
        map = googleMap;
        map.getUiSettings().setCompassEnabled(false);
        map.getUiSettings().setIndoorLevelPickerEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);
    }
    // endregion

    public void setScrollTargetListener(ScrollTargetListener listener) {
        // Needs to be set before the subscriptions are shown, since showSubscriptions only wires
        // the pre-draw callback if a listener is present at that moment.
        scrollTargetListener = listener;
    }

    // region The origin/destination tab members WantToGoFragmentHolder calls
    /**
     * The side this fragment stands for as a tab of WantToGoFragmentHolder, from its "arg:type"
     * argument; without one it is the origin.
     */
    private WantToGoFragmentHolder.TabType getTabType() {
        // Comparing with == is enough because enum constants are singletons, and this includes a
        // deserialised one; any other value also counts as the origin.
        Object type = getArguments() != null ? getArguments().getSerializable("arg:type") : null;
        return type == WantToGoFragmentHolder.TabType.TAB_DESTINATION
                ? WantToGoFragmentHolder.TabType.TAB_DESTINATION : WantToGoFragmentHolder.TabType.TAB_ORIGIN;
    }

    /**
     * Returns the place on this tab's side, which may be null.
     */
    private PlaceSubscription getSelectedPlace() {
        return getTabType() == WantToGoFragmentHolder.TabType.TAB_DESTINATION
                ? wantToGoObject.getPlaceSubscriptionDestination() : wantToGoObject.getPlaceSubscriptionOrigin();
    }

    /**
     * Whether this tab's side uses the user's current location.
     */
    public boolean isCurrentLocationChecked() {
        return getTabType() == WantToGoFragmentHolder.TabType.TAB_DESTINATION
                ? wantToGoObject.isMyLocationDestination() : wantToGoObject.isMyLocationOrigin();
    }

    /**
     * This tab's side can be searched from: it uses the current location, or its chosen place has
     * a location.
     */
    public boolean isValid() {
        // For example, an origin tab whose place has no location is invalid unless the current
        // location is checked.
        PlaceSubscription place = getSelectedPlace();
        return isCurrentLocationChecked() || (place != null && place.getLocation() != null);
    }

    /**
     * Hands this tab's location to the holder as a RequestedLocationAvailableEvent on the bus: the
     * chosen place, or the current location once it has been fetched. When no location can be had,
     * nothing is posted and the holder keeps waiting.
     */
    public void getSelectedLocation() {
        // The side is read before the asynchronous fetch, so the event carries the side this call
        // was made for.
        final WantToGoFragmentHolder.TabType type = getTabType();
        if (isCurrentLocationChecked()) {
            // Only a successful fetch posts anything; the point is labelled with the
            // current-location text.
            LocationUtils.fetchLastFragmentLocation(this, true, new ILocationListenener() {
                @Override
                public void onLocationManagerAcquired(android.location.Location location) {
                    postSelectedLocation(new GeocoderManualResponse(
                            new LatLng(location.getLatitude(), location.getLongitude()),
                            getString(R.string.want_to_go_add_place_search_default_current_location)), type);
                }

                @Override
                public void onLocationManagerPermissionDenied() {
                }

                @Override
                public void onLocationManagerUnavailable() {
                }

                @Override
                public void onLocationManagerError(Throwable throwable) {
                }
            });
        } else if (isValid()) {
            // place is non-null here, because isValid passed without the current-location case.
            PlaceSubscription place = getSelectedPlace();
            postSelectedLocation(new GeocoderManualResponse(place.getLocation().getLatLng(), place.getAlias()), type);
        }
    }

    private void postSelectedLocation(GeocoderResponseItem location, WantToGoFragmentHolder.TabType type) {
        // The bus is taken from the object graph on each post.
        JoTMBe.getObjectGraph().get(Bus.class).post(new RequestedLocationAvailableEvent(location, type));
    }

    /**
     * A point picked on the map becomes this tab's place, in place of the current location, and is
     * shown as the other picked places are.
     */
    public void setLatLng(LatLng latLng) {
        // The new place has only a geometry and an alias.
        PlaceSubscription place = new PlaceSubscription();
        // setGeometryObject takes the latitude first, as SelectPlaceActivity calls it.
        place.setGeometryObject(latLng.latitude, latLng.longitude);
        // Locale.US keeps the decimal point a dot, so 41.387912, 2.169919 gives the alias
        // "41.38791, 2.16992".
        place.setAlias(String.format(Locale.US, "%.5f, %.5f", latLng.latitude, latLng.longitude));
        // Only this tab's side is replaced and marked as last input; the save-prompt check is not
        // run here, unlike in onPlaceSelected.
        if (getTabType() == WantToGoFragmentHolder.TabType.TAB_DESTINATION) {
            wantToGoObject.setLastInputDestination();
            wantToGoObject.setPlaceSubscriptionDestination(place);
            wantToGoObject.setMyLocationDestination(false);
        } else {
            wantToGoObject.setLastInputOrigin();
            wantToGoObject.setPlaceSubscriptionOrigin(place);
            wantToGoObject.setMyLocationOrigin(false);
        }
        updateInputLabels();
        showSelectedPlaceOnMap();
        updateSearchButton();
    }
    // endregion
}
