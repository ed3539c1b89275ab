/*
 * Shows a signed-in user's favourite bus stops and metro stations with arrival times, a login
 * prompt for signed-out users, and a delayed free-text search for stops and stations. Each list
 * loads as a chain of asynchronous calls: the subscriptions are fetched and stored in a field,
 * then given times (for buses a second AMB request follows), and finally shown, with the display
 * step deciding which of the favourites or empty panels is visible. Two filter chips narrow the
 * screen to buses only or metro only, and share two flags with refreshFavourites, which most
 * reload paths go through. The views must be bound in onCreateView before setupView wires
 * listeners and search handling.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.AuthenticationManager;
import com.belsanex.tmbmobile.api.managers.PointsManager;
import com.belsanex.tmbmobile.api.managers.SubscriptionsManager;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.api.wrappers.PointsWrapper;
import com.belsanex.tmbmobile.managers.TransitSubscriptionsController;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.BusStopLine;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.api.SuggestTransport;
import com.belsanex.tmbmobile.model.api.amb.AmbBusTimeResponse;
import com.belsanex.tmbmobile.ui.activities.BusDetailActivity;
import com.belsanex.tmbmobile.ui.activities.BusStopDetailActivity;
import com.belsanex.tmbmobile.ui.activities.IBusStopsSortActivity;
import com.belsanex.tmbmobile.ui.activities.IMetroStationsSortActivity;
import com.belsanex.tmbmobile.ui.activities.BaseActivity;
import com.belsanex.tmbmobile.ui.activities.MetroStationDetailActivity;
import com.belsanex.tmbmobile.ui.activities.SearchBusBeaconActivity;
import com.belsanex.tmbmobile.ui.adapters.IBusStopFavouritesAdapter;
import com.belsanex.tmbmobile.ui.adapters.IMetroStationFavouritesAdapter;
import com.belsanex.tmbmobile.ui.adapters.SuggestStopTransportAdapter;
import com.belsanex.tmbmobile.ui.custom.FilterChipView;

import decorations.ListDividerDecoration;

import listeners.FavouriteToggleListener;

import java.util.ArrayList;
import java.util.List;

import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.SearchTransportDialog;

/**
 * Reloads the favourites through refreshFavourites when onFavouritesChanged is called, as well as
 * on resume for signed-in users, on the refresh icon and after a successful login.
 */
public class IBusIMetroFragment extends BaseFragment implements FavouriteToggleListener
{
    @BindView(R.id.sv_empty) ScrollView svEmpty;
    @BindView(R.id.ll_content) LinearLayout llContent;
    @BindView(R.id.ll_favourite_ibus_imetro_login) LinearLayout llFavouriteIbusIMetroLogin;
    @BindView(R.id.sv_favourite_content_custom_init) LinearLayout svFavouriteContentCustomInit;
    @BindView(R.id.tv_favourite_ibus_login) TextView tvFavouriteIBusLogin;
    @BindView(R.id.tv_subtitle_ibus_no_login) TextView tvWithoutLoginEmptySubtitle;
    @BindView(R.id.rv_bus_stop_favourites) RecyclerView rvBusStopFavourites;
    @BindView(R.id.rv_metro_station_favourites) RecyclerView rvMetroStationFavourites;
    @BindView(R.id.iv_refresh) ImageView ivRefresh;
    @BindView(R.id.sv_stop_code) SearchView svStopCode;
    @BindView(R.id.ll_results_search_stop) LinearLayout llResultsSearchStop;
    @BindView(R.id.rv_result_search_stop) RecyclerView rvResultSearchStop;
    @BindView(R.id.tv_no_result_search_stop) TextView tvNoResultSearchStop;
    @BindView(R.id.layout_favourites_title) View layoutFavouritesTitle;
    @BindView(R.id.layout_filter_chips) View layoutFilterChips;
    @BindView(R.id.filter_chip_bus) FilterChipView filterChipBus;
    @BindView(R.id.filter_chip_metro) FilterChipView filterChipMetro;

    /**
     * Null until the first successful subscriptions response; null means not loaded and leaves the
     * bus views untouched, while an empty list is displayed as having no bus favourites.
     */
    private List<BusStop> favouriteBusStops;
    private List<MetroStation> favouriteMetroStations;
    /**
     * Both adapters are created on the first display of their list; the bus adapter is then
     * replaced on every display, the metro adapter reused.
     */
    private IBusStopFavouritesAdapter busStopFavouritesAdapter;
    private IMetroStationFavouritesAdapter metroStationFavouritesAdapter;
    private TransitSubscriptionsController subscriptionsController;
    /**
     * Null until an AMB response arrives; after a failed AMB request the previous value is kept
     * and passed again to the rebuilt bus adapter.
     */
    private AmbBusTimeResponse ambBusTimes;
    /**
     * Created on the first non-empty search result and only given new lists after that.
     */
    private SuggestStopTransportAdapter suggestAdapter;
    /**
     * Set by the bus chip; this flag and metroFilterActive are never both true, because each chip
     * handler clears the other flag when it sets its own.
     */
    private boolean evraRixActive = false;
    private boolean metroFilterActive = false;

    public static IBusIMetroFragment newInstance()
    {
        return new IBusIMetroFragment();
    }

    @Override
    public String getName()
    {
        return "Inici personalitzat | Opció iBus";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // 1200: login request
        if(requestCode == 1200)
        {
            // The progress shown by onFavouriteIBusLoginClicked is hidden whatever the result;
            // only RESULT_OK goes on to process the login data, anything else resets the SSO
            // attempt state.
            DialogUtils.hideProgress();
            if(resultCode == Activity.RESULT_OK)
            {
                // On success both lists are reloaded for the now signed-in user; a failure shows
                // the fragment error for the returned code.
                AuthenticationManager.handleLoginResponse(getActivity(), data, new ApiListener<Void>()
                {
                    @Override
                    public void onResponse(Void response)
                    {
                        IBusIMetroFragment.this.refreshFavourites();
                    }

                    @Override
                    public void onFailed(String code, int errorCode)
                    {
                        showFragmentError(errorCode);
                    }
                });
            }
            else
            {
                AuthenticationManager.resetSSOTried();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_ibus_imetro_custom_init, container, false);
        // bindView must come before setupView, which reads bound views such as
        // tvFavouriteIBusLogin and svStopCode straight away.
        bindView(view);

        // Created before any list is shown because the delete callbacks of both adapters call it.
        subscriptionsController = new TransitSubscriptionsController(this);
        setupView();

        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Signed-out users trigger no requests; updateFavouritesVisibility then shows the empty
        // panel unless lists from an earlier load are still held in the fields.
        if(isUserLoggedIn())
        {
            refreshFavourites();
        }
        else
        {
            updateFavouritesVisibility();
        }
    }

    @Override
    public void onFavouritesChanged()
    {
        refreshFavourites();
    }

    @OnClick void onFavouriteIBusLoginClicked()
    {
        // The progress is hidden again in onActivityResult when the login result comes back.
        DialogUtils.showProgressWithMessage(getActivity(), R.string.login_progress);
        AuthenticationManager.login(getActivity());
        ActivityTransitions.applyModalTransition(getActivity());
    }

    @OnClick public void onBtnSearchByBusStopClicked()
    {
        // 0: bus stop search
        SearchTransportDialog searchTransportDialog = new SearchTransportDialog((BaseActivity) getActivity(), 0, new SearchTransportDialog.SearchResultListener()
        {
            // In bus stop mode the metro callback does nothing; only onBusStopSelected opens a
            // detail screen.
            @Override
            public void onMetroStationSelected(MetroStation metroStation)
            {
            }

            @Override
            public void onBusStopSelected(BusStop busStop)
            {
                IBusIMetroFragment.this.openBusStopDetail(busStop);
            }
        });
        searchTransportDialog.show();
    }

    @OnClick public void onBtnSearchByMetroStationClicked()
    {
        // 1: metro station search
        SearchTransportDialog searchTransportDialog = new SearchTransportDialog((BaseActivity) getActivity(), 1, new SearchTransportDialog.SearchResultListener()
        {
            @Override
            public void onMetroStationSelected(MetroStation metroStation)
            {
                IBusIMetroFragment.this.openMetroStationDetail(metroStation);
            }

            @Override
            public void onBusStopSelected(BusStop busStop)
            {
            }
        });
        searchTransportDialog.show();
    }

    /**
     * Selecting the metro chip keeps only metro: it sets the metro flag, drops the bus flag and
     * chip, empties the bus list in place and hands it to the bus adapter. Deselecting clears the
     * flag and reloads buses; metro is reloaded in both cases.
     */
    private void onMetroFilterStateChanged(FilterChipView chip, boolean isSelected)
    {
        if (isSelected)
        {
            metroFilterActive = true;
            evraRixActive = false;
            filterChipBus.setSelected(false);
            if (favouriteBusStops != null)
            {
                // clear() empties the stored list in place, so the field stays non-null but empty
                // until loadBusSubscriptions replaces it, and updateFavouritesVisibility counts no
                // bus favourites meanwhile.
                favouriteBusStops.clear();
            }
            if (busStopFavouritesAdapter != null)
            {
                busStopFavouritesAdapter.setStops(favouriteBusStops);
            }
        }
        else
        {
            metroFilterActive = false;
            loadBusSubscriptions();
        }

        loadMetroSubscriptions();
    }

    /**
     * Mirror of onMetroFilterStateChanged for the bus chip: selecting it keeps only buses by
     * emptying the metro list in place, deselecting reloads metro, and the bus list is reloaded
     * either way.
     */
    private void onEvraRixStateChanged(FilterChipView chip, boolean isSelected)
    {
        if (isSelected)
        {
            evraRixActive = true;
            metroFilterActive = false;
            filterChipMetro.setSelected(false);
            if (favouriteMetroStations != null)
            {
                favouriteMetroStations.clear();
            }
            if (metroStationFavouritesAdapter != null)
            {
                metroStationFavouritesAdapter.setStations(favouriteMetroStations);
            }
        }
        else
        {
            evraRixActive = false;
            loadMetroSubscriptions();
        }

        loadBusSubscriptions();
    }

    /**
     * Callbacks from the bus stop favourites list; each one opens a screen or hands over to the
     * loaders below.
     */
    private IBusStopFavouritesAdapter.StopListener stopListener = new IBusStopFavouritesAdapter.StopListener()
    {
        @Override
        public void onStopClicked(BusStop busStop)
        {
            IBusIMetroFragment.this.openBusStopDetail(busStop);
        }

        @Override
        public void onSortRequested(List<BusStop> busStops)
        {
            Intent intent = IBusStopsSortActivity.createIntent(getActivity(), busStops);
            startActivity(intent);
            ActivityTransitions.applyOpenTransition(getActivity());
        }

        @Override
        public void onLineSelected(BusStopLine line, BusStop busStop)
        {
            // With the accessibility guide preference on, tapping a line starts the beacon search
            // for that stop and line; otherwise the line's detail screen is loaded by its name.
            if (appPreferences.getBoolean("preferences:guide_accessibility_configuration", false))
            {
                IBusIMetroFragment.this.openBeaconBusSearch(line, busStop);
            }else
            {
                IBusIMetroFragment.this.loadBusLine(line.getLineName());
            }
        }

        @Override
        public void onRefreshRequested()
        {
            // Only the times are refreshed, for the stops already held in favouriteBusStops; the
            // subscriptions are not fetched again.
            DialogUtils.showProgress(getContext());
            IBusIMetroFragment.this.loadBusWaitingTimes();
        }

        @Override
        public void onDeleteRequested(BusStop busStop)
        {
            subscriptionsController.onToggleFavorite(busStop);
        }
    };

    /**
     * Does nothing when the line has no route id. The direction is parsed from the id's last
     * character, e.g. an id ending in "2" gives lineVariant 2; that character must be a digit,
     * otherwise Integer.valueOf throws NumberFormatException.
     */
    private void openBeaconBusSearch(BusStopLine line, BusStop busStop)
    {
        if(line.getRouteId()!=null) {
            // the last character of the route id is the line direction
            int lineVariant = Integer.valueOf(String.valueOf(line.getRouteId().charAt(line.getRouteId().length() - 1)));
            googleAnalyticsHelper.trackEvent("ParadaLinia_BeaconsBuscantAutobus", "BeaconsBuscantAutobus", "Buscar_autobus_beacon", busStop.getCode() + " - " + line.getLineName() + " - " + line.getRouteId());
            startActivity(SearchBusBeaconActivity.createIntent(requireActivity(), busStop.getCode(), line.getLineCode(), lineVariant, line.getLineName(), line.getRouteId()));
            ActivityTransitions.applyOpenTransition(requireActivity());
        }
    }

    /**
     * Callbacks from the metro list; unlike the bus list it has no line selection or refresh
     * action.
     */
    private IMetroStationFavouritesAdapter.FavouritesListener favouritesListener = new IMetroStationFavouritesAdapter.FavouritesListener()
    {
        @Override
        public void onStationClicked(MetroStation metroStation)
        {
            IBusIMetroFragment.this.openMetroStationDetail(metroStation);
        }

        @Override
        public void onSortRequested(List<MetroStation> metroStations)
        {
            Intent intent = IMetroStationsSortActivity.createIntent(getActivity(), metroStations);
            startActivity(intent);
            ActivityTransitions.applyOpenTransition(getActivity());
        }

        @Override
        public void onDeleteRequested(MetroStation metroStation)
        {
            subscriptionsController.onToggleFavorite(metroStation);
        }
    };

    @OnClick public void onIvRefreshClicked()
    {
        refreshFavourites();
    }

    /**
     * Chooses what to reload from the filter flags: buses only when the bus chip flag is set,
     * metro only when the metro flag is set, both otherwise. The matching chip is set selected
     * again to agree with its flag.
     */
    private void refreshFavourites()
    {
        if (evraRixActive)
        {
            filterChipBus.setSelected(true);
            loadBusSubscriptions();
        }
        else if (metroFilterActive)
        {
            filterChipMetro.setSelected(true);
            loadMetroSubscriptions();
        }
        else
        {
            loadBusSubscriptions();
            loadMetroSubscriptions();
        }
    }

    private void loadBusSubscriptions() {
        // Each load shows a progress dialog; on success the result replaces favouriteBusStops and
        // the time requests follow, on failure only the progress is hidden and the previous list
        // stays.
        DialogUtils.showProgress(getContext());
        SubscriptionsManager.getBusStopsSubscriptions(new ApiListener<List<BusStop>>()
        {
            @Override
            public void onResponse(List<BusStop> response)
            {
                IBusIMetroFragment.this.favouriteBusStops = response;
                loadBusWaitingTimes();
            }

            @Override
            public void onFailed(String code, int errorCode)
            {
                DialogUtils.hideProgress();
            }
        }, true);
    }

    private void loadBusWaitingTimes() {

        // With a null list, nothing more is requested and the bus list views are left as they
        // are. An empty list is shown straight away.
        if(favouriteBusStops!=null && !favouriteBusStops.isEmpty()) {
            // Success and failure both go on to the AMB request, so a failed first time request
            // still ends in display; the response list is not stored, and later steps read
            // favouriteBusStops.
            TransitManager.getWaitingTimesForStops(favouriteBusStops, new ApiListener<List<BusStop>>() {
                @Override
                public void onResponse(List<BusStop> response) {
                    loadAmbWaitingTimes();
                }

                @Override
                public void onFailed(String code, int errorCode) {
                    loadAmbWaitingTimes();
                }
            });
        }
        else if (favouriteBusStops != null)
        {
            // An empty list skips both time requests and goes straight to display.
            showBusFavourites();
        }
        // Runs right after the request is started, not in its callbacks; with a non-empty list the
        // bus layout manager hides the progress again once rows are laid out.
        DialogUtils.hideProgress();
    }

    /**
     * Builds a comma-separated code list from the stored stops, e.g. codes 1234 and 56 give
     * "1234,56": the comma is added only once the string is non-empty, so none leads. Both
     * outcomes end in showBusFavourites; a failure keeps the previous ambBusTimes.
     */
    private void loadAmbWaitingTimes()
    {
        if (favouriteBusStops != null && !favouriteBusStops.isEmpty())
        {
            String commaSeparatedStops = "";
            for (BusStop busStop : favouriteBusStops)
            {
                if (!TextUtils.isEmpty(commaSeparatedStops))
                {
                    commaSeparatedStops += ",";
                }
                commaSeparatedStops += String.valueOf(busStop.getCode());
            }

            TransitManager.getAMBWaitingTimesForStops(commaSeparatedStops, new ApiListener<AmbBusTimeResponse>()
            {
                @Override
                public void onResponse(AmbBusTimeResponse response)
                {
                    IBusIMetroFragment.this.ambBusTimes = response;
                    IBusIMetroFragment.this.showBusFavourites();
                }

                @Override
                public void onFailed(String code, int errorCode)
                {
                    IBusIMetroFragment.this.showBusFavourites();
                }
            });
        }
        else
        {
            // Null or empty lists skip the AMB request; showBusFavourites still sorts and updates
            // the panels.
            showBusFavourites();
        }
    }

    private void loadMetroSubscriptions() {
        DialogUtils.showProgress(getContext());
        SubscriptionsManager.getStationSubscriptions(new ApiListener<List<MetroStation>>()
        {
            @Override
            public void onResponse(List<MetroStation> response)
            {
                IBusIMetroFragment.this.favouriteMetroStations = response;
                loadMetroApproachTimes();
            }

            @Override
            public void onFailed(String code, int errorCode)
            {
                // On failure the approach-time step still runs with the previously stored list, so
                // earlier stations get fresh times and are shown again; with a null list nothing
                // is displayed.
                loadMetroApproachTimes();
                DialogUtils.hideProgress();
            }
        }, true);
    }

    private void loadMetroApproachTimes() {
        // Same rule as the bus chain: null does nothing, empty is shown at once. A successful
        // response replaces the stored stations; a failed one shows them without fresh times.
        if (favouriteMetroStations != null && !favouriteMetroStations.isEmpty()) {
            TransitManager.getMetroStationsTimeApproachList(favouriteMetroStations, new ApiListener<List<MetroStation>>() {
                @Override
                public void onResponse(List<MetroStation> response)
                {
                    IBusIMetroFragment.this.favouriteMetroStations = response;
                    IBusIMetroFragment.this.showMetroFavourites();
                }

                @Override
                public void onFailed(String code, int errorCode)
                {
                    IBusIMetroFragment.this.showMetroFavourites();
                }
            });
        }
        else if (favouriteMetroStations != null)
        {
            showMetroFavourites();
        }
        DialogUtils.hideProgress();
    }

    /**
     * Sorts when a context is available and updates the panels, then stops if detached, so the
     * RecyclerView below is only touched while the fragment is attached.
     */
    private void showBusFavourites()
    {
        if (getContext() != null)
        {
            TransitSubscriptionsController.sortBusStops(favouriteBusStops, getContext());
        }

        updateFavouritesVisibility();
        if (!isAdded())
        {
            return;
        }

        // The layout manager is created once per view; it swallows IndexOutOfBoundsException from
        // a layout pass and hides the progress once findFirstVisibleItemPosition is not -1, that
        // is, once at least one row is laid out.
        if (rvBusStopFavourites.getLayoutManager() == null)
        {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {

                @Override
                public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                    try  {
                        super.onLayoutChildren(recycler, state);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    if (findFirstVisibleItemPosition() != -1) { // hides the progress dialog once an item position is laid out
                       DialogUtils.hideProgress();
                    }
                }
            };
            rvBusStopFavourites.setLayoutManager(linearLayoutManager);
        }

        if (busStopFavouritesAdapter == null)
        {
            busStopFavouritesAdapter = new IBusStopFavouritesAdapter(favouriteBusStops, ambBusTimes, stopListener, false);
            rvBusStopFavourites.setAdapter(busStopFavouritesAdapter);
        }
        else
        {
            // The adapter is rebuilt with the current AMB times and reattached on every refresh
            // before it gets the new list.
            busStopFavouritesAdapter = new IBusStopFavouritesAdapter(favouriteBusStops, ambBusTimes, stopListener, false);
            rvBusStopFavourites.setAdapter(busStopFavouritesAdapter);
            busStopFavouritesAdapter.setStops(favouriteBusStops);
        }
    }

    private void showMetroFavourites()
    {
        // Returns first when detached because requireActivity throws IllegalStateException without
        // an activity; sorting comes before the panel update and the adapter update.
        if (!isAdded())
        {
            return;
        }

        TransitSubscriptionsController.sortMetroStation(favouriteMetroStations, requireActivity());
        updateFavouritesVisibility();

        // Same one-time layout manager as the bus list, but it never hides the progress;
        // loadMetroApproachTimes does that.
        if (rvMetroStationFavourites.getLayoutManager() == null)
        {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                    try  {
                        super.onLayoutChildren(recycler, state);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            };
            rvMetroStationFavourites.setLayoutManager(linearLayoutManager);
        }

        // Unlike the bus adapter this one is reused and only given the new list, since it takes no
        // times object.
        if (metroStationFavouritesAdapter == null)
        {
            metroStationFavouritesAdapter = new IMetroStationFavouritesAdapter(favouriteMetroStations, favouritesListener, false);
            rvMetroStationFavourites.setAdapter(metroStationFavouritesAdapter);
        }
        else
        {
            rvMetroStationFavourites.setAdapter(metroStationFavouritesAdapter);
            metroStationFavouritesAdapter.setStations(favouriteMetroStations);
        }
    }

    /**
     * Bus suggestions look stops up by code and open the first match; a null or empty result shows
     * the search-by-code error. Metro suggestions need a numeric code, as Integer.parseInt throws
     * NumberFormatException otherwise, and open the station only while attached.
     */
    private void onSuggestTransportSelected(SuggestTransport suggestTransport)
    {
        DialogUtils.showProgress(getActivity());
        if(suggestTransport.isBusStop())
        {
            TransitManager.getBusStops(suggestTransport.getCode(), new WeakCallback<>(new ApiListener<List<BusStop>>()
            {
                @Override
                public void onResponse(List<BusStop> response)
                {
                    DialogUtils.hideProgress();
                    if(response != null && response.size() > 0)
                    {
                        // Clearing the query fires onQueryTextChange with an empty string, which
                        // brings the favourites panel back for when the user returns.
                        svStopCode.setQuery("", true);
                        IBusIMetroFragment.this.openBusStopDetail(response.get(0));
                    }
                    else
                    {
                        DialogUtils.showMessage(getActivity(), getString(R.string.ibus_imetro_search_by_code_error));
                    }
                }

                @Override
                public void onFailed(String code, int errorCode)
                {
                    DialogUtils.hideProgress();
                    IBusIMetroFragment.this.showFragmentError(errorCode);
                }
            }, IBusIMetroFragment.this));
        }
        else
        {
            TransitManager.getMetroStopSubscription(Integer.parseInt(suggestTransport.getCode()), new ApiListener<MetroStation>()
            {
                @Override
                public void onResponse(MetroStation response)
                {
                    DialogUtils.hideProgress();
                    if (isAdded())
                    {
                        IBusIMetroFragment.this.openMetroStationDetail(response);
                    }
                }

                @Override
                public void onFailed(String code, int errorCode)
                {
                    DialogUtils.hideProgress();
                    IBusIMetroFragment.this.showFragmentError(errorCode);
                }
            });
        }
    }

    private void openBusStopDetail(BusStop busStop)
    {
        // Each opened bus stop registers an iBus daily-use event, from favourites and search
        // alike; opening a metro station registers none.
        PointsManager.registerEventDailyUse(PointsWrapper.EventDailyUse.IBUS);

        startActivity(BusStopDetailActivity.createIntent(getActivity(), busStop, null));
        ActivityTransitions.applyOpenTransition(getActivity());
    }

    private void openMetroStationDetail(MetroStation metroStation)
    {
        startActivity(MetroStationDetailActivity.createIntent(getActivity(), metroStation));
        ActivityTransitions.applyOpenTransition(getActivity());
    }

    /**
     * The single line name is wrapped in a list for the batch request; only the first returned bus
     * is opened, and only while attached with a non-empty result.
     */
    private void loadBusLine(String lineName)
    {
        DialogUtils.showProgress(requireContext());

        List<String> list = new ArrayList<>();
        list.add(lineName);
        TransitManager.getBusLinesWithAlterations(list, new ApiListener<List<Bus>>()
        {

            @Override
            public void onResponse(List<Bus> buses)
            {
                DialogUtils.hideProgress();
                if (isAdded() && buses != null && !buses.isEmpty())
                {
                    startActivity(BusDetailActivity.createIntent(requireContext(), buses.get(0)));
                    ActivityTransitions.applyOpenTransition(requireActivity());
                }
            }

            @Override
            public void onFailed(String code, int errorCode)
            {
                DialogUtils.hideProgress();
            }
        });
    }

    /**
     * Run by the search handler one second after the last change: sends the current query and
     * swaps the favourites panel for the results panel; each view is null-checked first.
     */
    private void runSearch()
    {
        if(svStopCode != null)
        {
            searchSuggestTransport(svStopCode.getQuery().toString());
        }

        if (llContent != null)
        {
            llContent.setVisibility(View.GONE);
        }

        if (llResultsSearchStop != null)
        {
            llResultsSearchStop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returning true replaces SearchView's default close handling; clearing the text fires
     * onQueryTextChange with an empty string, which restores the favourites panel.
     */
    private boolean clearSearchQuery()
    {
        svStopCode.setQuery("", true);
        return true;
    }

    /**
     * Any pending search is cancelled first, so typing "12" then "123" within a second leads to
     * one search, for "123", 1000 ms after the last change. Empty text cancels and restores the
     * favourites panel at once, hiding the results and the no-result text.
     */
    private void scheduleSearch(String newText, Runnable r, Handler h)
    {
        h.removeCallbacks(r);
        if (!newText.isEmpty())
        {
            h.postDelayed(r, 1000);
        }
        else
        {
            llContent.setVisibility(View.VISIBLE);
            llResultsSearchStop.setVisibility(View.GONE);
            tvNoResultSearchStop.setVisibility(View.GONE);
            rvResultSearchStop.setVisibility(View.GONE);
        }
    }

    private void searchSuggestTransport(String text)
    {
        TransitManager.searchSuggestTransport(text, new ApiListener<List<SuggestTransport>>()
        {
            @Override
            public void onResponse(List<SuggestTransport> response)
            {
                IBusIMetroFragment.this.showSuggestResults(response);
            }

            @Override
            public void onFailed(String code, int errorCode)
            {
                // A failed search shows the no-result text and hides the list, as an empty result
                // does.
                if(tvNoResultSearchStop != null)
                {
                    tvNoResultSearchStop.setVisibility(View.VISIBLE);
                }

                if(rvResultSearchStop != null)
                {
                    rvResultSearchStop.setVisibility(View.GONE);
                }
            }
        });
    }

    private void showSuggestResults(List<SuggestTransport> list)
    {
        // An empty list leaves the adapter as it was; only the visibility below changes, showing
        // the no-result text instead of the list.
        if(!list.isEmpty())
        {
            if(suggestAdapter == null)
            {
                suggestAdapter = new SuggestStopTransportAdapter(list, this::onSuggestTransportSelected);
                rvResultSearchStop.setAdapter(suggestAdapter);
            }
            else
            {
                suggestAdapter.setTransports(list);
            }
        }

        if(tvNoResultSearchStop != null)
        {
            tvNoResultSearchStop.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }

        if(rvResultSearchStop != null)
        {
            rvResultSearchStop.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    private void setupView()
    {
        SpannableString spanString = new SpannableString(getString(R.string.custom_init_signup_login));
        // The underline spans the whole login text, from 0 to its length.
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        tvFavouriteIBusLogin.setText(spanString);

        // Signed-out users see the login prompt; signed-in users see the subtitle in its place.
        if(!isUserLoggedIn())
        {
            llFavouriteIbusIMetroLogin.setVisibility(View.VISIBLE);
            tvWithoutLoginEmptySubtitle.setVisibility(View.GONE);
        }
        else
        {
            llFavouriteIbusIMetroLogin.setVisibility(View.GONE);
            tvWithoutLoginEmptySubtitle.setVisibility(View.VISIBLE);
        }

        llContent.setVisibility(View.VISIBLE);
        llResultsSearchStop.setVisibility(View.GONE);

        // One runnable and one handler are made per setupView and captured by both query
        // callbacks, so removeCallbacks in scheduleSearch cancels the same pending search; the
        // no-argument Handler binds to the calling thread's Looper, here the main thread.
        Runnable searchRunnable = IBusIMetroFragment.this::runSearch;
        Handler searchHandler = new Handler();
        svStopCode.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String query)
            {
                // Submitting goes through the same one-second delay as typing; returning true
                // marks the submit as handled so SearchView does not run its default action.
                IBusIMetroFragment.this.scheduleSearch(query, searchRunnable, searchHandler);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                IBusIMetroFragment.this.scheduleSearch(newText, searchRunnable, searchHandler);
                // Returning false leaves SearchView's default handling of text changes in place.
                return false;
            }
        });
        svStopCode.setOnCloseListener(IBusIMetroFragment.this::clearSearchQuery);

        ListDividerDecoration listDividerDecoration = new ListDividerDecoration(getContext());
        rvResultSearchStop.addItemDecoration(listDividerDecoration);

        // Both chips report state changes to their handler, which keeps the two filter flags
        // exclusive.
        filterChipMetro.setOnStateChanged((chip, isSelected) -> onMetroFilterStateChanged(chip, isSelected));
        filterChipBus.setOnStateChanged((chip, isSelected) -> onEvraRixStateChanged(chip, isSelected));
    }

    private void updateFavouritesVisibility()
    {
        // Favourites count as present when either list is non-null and non-empty; e.g. buses null
        // with one metro station shows the title, chips and content and hides the empty panel.
        // Every view is null-checked before use.
        boolean hasFavourites = ((favouriteBusStops != null && !favouriteBusStops.isEmpty())
                || (favouriteMetroStations != null && !favouriteMetroStations.isEmpty()));

        if(layoutFavouritesTitle != null)
        {
            layoutFavouritesTitle.setVisibility(hasFavourites ? View.VISIBLE : View.GONE);
        }

        if(layoutFilterChips != null)
        {
            layoutFilterChips.setVisibility(hasFavourites ? View.VISIBLE : View.GONE);
        }

        if(svFavouriteContentCustomInit != null)
        {
            svFavouriteContentCustomInit.setVisibility(hasFavourites ? View.VISIBLE : View.GONE);
        }

        if(svEmpty != null)
        {
            svEmpty.setVisibility(hasFavourites ? View.GONE : View.VISIBLE);
        }
    }
}
