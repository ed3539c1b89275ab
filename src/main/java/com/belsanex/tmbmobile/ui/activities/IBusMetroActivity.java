/*
 * Lets the user find a bus stop or metro station and open it in one of three ways: a search dialog
 * for each transport type, a search field that asks for suggestions after a pause in typing, or a
 * tap on a saved favourite. Typing goes through debounceSearch, which schedules runSearch on a
 * shared Handler. runSearch asks TransitManager for suggestions, renderSuggestResults fills the
 * result list, and a tapped result goes to openSuggestTransport for the final lookup. The screen
 * swaps between the main content block and the results block depending on whether the query is
 * empty, and favourites are reloaded on each resume for logged-in users.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.PointsManager;
import com.belsanex.tmbmobile.api.managers.SubscriptionsManager;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.api.wrappers.PointsWrapper;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.TransitSubscriptionsContainer;
import com.belsanex.tmbmobile.model.api.SuggestTransport;
import com.belsanex.tmbmobile.ui.adapters.IBusStopAdapter;
import com.belsanex.tmbmobile.ui.adapters.IMetroStationAdapter;
import com.belsanex.tmbmobile.ui.adapters.SuggestStopTransportAdapter;

import java.util.List;

import decorations.ListDividerDecoration;
import utils.AccessLandingNavigator;
import utils.DialogUtils;
import utils.SearchTransportDialog;

public class IBusMetroActivity extends BaseToolbarBackActivity {

    @Override
    protected String getName() {
        return "Ibus";
    }

    @BindView(R.id.sv_stop_code)
    SearchView svStopCode;
    @BindView(R.id.rv_result_search_stop)
    RecyclerView rvResultSearchStop;
    @BindView(R.id.tv_no_results_search_stop)
    TextView tvNoResultSearchStop;
    @BindView(R.id.ll_ibus_imetro_content)
    LinearLayout llContent;
    @BindView(R.id.ll_results_search_stop)
    LinearLayout llResultsSearchStop;
    /**
     * Created on the first non-empty suggestion result and reused afterwards, so later searches
     * only replace its data.
     */
    private SuggestStopTransportAdapter suggestStopAdapter;

    @BindView(R.id.rv_ibus_stop_favourites)
    RecyclerView rvIbusStopFavourites;
    @BindView(R.id.rv_imetro_station_favourites)
    RecyclerView rvImetroStationFavourites;

    public static Intent intentForActivity(Activity activity) {
        return new Intent(activity, IBusMetroActivity.class);
    }

    public static Intent intentForContext(Context context) {
        return new Intent(context, IBusMetroActivity.class);
    }

    /**
     * The dialog's listener acts only on bus-stop picks; its metro callback is left empty.
     */
    @OnClick(R.id.btn_search_by_bus_stop)
    public void onBtnSearchByBusStopClicked() {
        new SearchTransportDialog(this, 0, new SearchTransportDialog.SearchResultListener() {
            @Override
            public void onMetroStationSelected(MetroStation station) {
            }

            @Override
            public void onBusStopSelected(BusStop busStop) {
                // A bus stop picked here also registers a daily-use event for points, as one
                // opened from a suggestion does.
                showBusStop(busStop, null);
                PointsManager.registerEventDailyUse(PointsWrapper.EventDailyUse.IBUS);
            }
        }).show();
    }

    /**
     * Acts only on metro picks, and registers no daily-use event for them.
     */
    @OnClick(R.id.btn_search_by_metro_station)
    public void onBtnSearchByMetroStationClicked() {
        new SearchTransportDialog(this, 1, new SearchTransportDialog.SearchResultListener() {
            @Override
            public void onMetroStationSelected(MetroStation metroStation) {
                showMetroStation(metroStation);
            }

            @Override
            public void onBusStopSelected(BusStop station) {
            }
        }).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ibus);
        // Binding must come after setContentView because ButterKnife looks the annotated views up
        // in the inflated layout, and setupSearchView must come after binding because it uses
        // those fields.
        ButterKnife.bind(this);
        setTitle(R.string.ibus_imetro_title);
        setupSearchView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tmbgo, menu);

        // Clicks on a custom action view do not reach onOptionsItemSelected, so the listener is
        // attached to the view directly.
        menu.findItem(R.id.item_menu_tmbgo).getActionView().setOnClickListener(v -> onAccessLandingClicked(v));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Drops focus from the search field each time the screen comes back, so the field does not
        // keep input focus.
        svStopCode.clearFocus();

        // Favourites are per user, so they are only requested when logged in, and they are fetched
        // again on every resume.
        if (isUserLoggedIn()) {
            loadTransitSubscriptions();
        }
    }

    /**
     * A null or empty list hides the section. Otherwise a new adapter is built on each call, and a
     * tapped row opens that stop.
     */
    private void renderBusStopFavourites(List<BusStop> favouriteBusStops) {
        if (favouriteBusStops != null && favouriteBusStops.size() > 0) {
            rvIbusStopFavourites.setVisibility(View.VISIBLE);
            IBusStopAdapter adapter = new IBusStopAdapter(favouriteBusStops, this::openBusStop);
            rvIbusStopFavourites.setAdapter(adapter);
        } else {
            rvIbusStopFavourites.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule for metro stations; a tapped row goes straight to showMetroStation.
     */
    private void renderMetroStationFavourites(List<MetroStation> favouriteMetroStations) {
        if (favouriteMetroStations != null && favouriteMetroStations.size() > 0) {
            rvImetroStationFavourites.setVisibility(View.VISIBLE);
            IMetroStationAdapter adapter = new IMetroStationAdapter(favouriteMetroStations, this::showMetroStation);
            rvImetroStationFavourites.setAdapter(adapter);
        } else {
            rvImetroStationFavourites.setVisibility(View.GONE);
        }
    }

    /**
     * Starts in the main-content state. The runnable and the Handler are created once here and
     * captured by both listener callbacks, so submitting and typing share one pending search that
     * each new event replaces. The Handler is tied to the current thread's looper, so runSearch
     * later runs on the UI thread.
     */
    private void setupSearchView() {

        llContent.setVisibility(View.VISIBLE);
        llResultsSearchStop.setVisibility(View.GONE);
        Runnable searchRunnable = this::runSearch;
        Handler handler = new Handler();

        svStopCode.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                debounceSearch(query, searchRunnable, handler);
                // Returning true marks the submit as handled, so SearchView takes no default
                // action of its own.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                debounceSearch(newText, searchRunnable, handler);
                return false;
            }
        });

        // Closing empties the text, and the resulting empty-text change resets the view through
        // debounceSearch.
        svStopCode.setOnCloseListener(this::clearSearchQuery);

        ListDividerDecoration divider = new ListDividerDecoration(this);
        rvResultSearchStop.addItemDecoration(divider);

    }

    /**
     * Cancels any pending search first, so only text left unchanged for a full second triggers a
     * request. For example, three keys typed 300 ms apart post and cancel twice, and one search
     * runs a second after the last key. Empty text cancels the pending search and switches back to
     * the main content with both result views hidden.
     */
    private void debounceSearch(String text, Runnable searchRunnable, Handler handler) {

        handler.removeCallbacks(searchRunnable);

        if (!text.isEmpty()) {
            handler.postDelayed(searchRunnable, 1000); // 1 second delay
        } else {
            llContent.setVisibility(View.VISIBLE);
            llResultsSearchStop.setVisibility(View.GONE);
            tvNoResultSearchStop.setVisibility((View.GONE));
            rvResultSearchStop.setVisibility((View.GONE));
        }
    }

    /**
     * Reads the field when it runs instead of taking the text that scheduled it; because each
     * change cancels the previous post, the field still holds that text. The results block is
     * shown before the response arrives.
     */
    private void runSearch() {
        searchSuggestTransport(svStopCode.getQuery().toString());

        llContent.setVisibility(View.GONE);
        llResultsSearchStop.setVisibility(View.VISIBLE);
    }

    /**
     * Returning true tells SearchView the close was handled, so it skips its own clearing and
     * collapsing.
     */
    private boolean clearSearchQuery() {
        svStopCode.setQuery("", true);
        return true;
    }

    private void openBusStop(BusStop busStop) {
        showBusStop(busStop, null);
    }

    /**
     * The progress dialog shown here is hidden in both callbacks, before the lists are rendered or
     * the error is shown.
     */
    private void loadTransitSubscriptions() {
        DialogUtils.showProgress(this);

        SubscriptionsManager.getTransitSubscriptions(new ApiListener<TransitSubscriptionsContainer>() {
            @Override
            public void onResponse(TransitSubscriptionsContainer transitSubscriptions) {
                DialogUtils.hideProgress();
                renderBusStopFavourites(transitSubscriptions.getBusStops());
                renderMetroStationFavourites(transitSubscriptions.getMetroStations());
            }

            @Override
            public void onFailed(String error, int errorType) {
                DialogUtils.hideProgress();
                showGenericError(errorType);
            }
        });
    }

    private void onAccessLandingClicked(View view) {
        googleAnalyticsHelper.sendEvent("AccedirLandingTMBGo_Capçalera", "Capçalera", "Accedir_landing_TMBGo", "Ibus");
        AccessLandingNavigator.openLanding(this);
    }

    /**
     * Turns a tapped suggestion into a full stop or station. Bus codes go to getBusStops and the
     * first match is shown; other codes are parsed as an int id for getMetroStopSubscription.
     * Every callback hides the progress dialog first.
     */
    private void openSuggestTransport(SuggestTransport transport) {
        DialogUtils.showProgress(this);

        if (transport.isBusStop()) {
            TransitManager.getBusStops(transport.getCode(), new WeakCallback<>(new ApiListener<List<BusStop>>() {
                @Override
                public void onResponse(List<BusStop> busStops) {
                    DialogUtils.hideProgress();

                    if (busStops != null && busStops.size() > 0) {
                        // Submitting an empty query resets the search UI to the main content
                        // before the stop opens.
                        svStopCode.setQuery("", true);

                        showBusStop(busStops.get(0), null);
                        PointsManager.registerEventDailyUse(PointsWrapper.EventDailyUse.IBUS);
                    } else {
                        DialogUtils.showErrorDialog(IBusMetroActivity.this, getString(R.string.ibus_imetro_search_by_code_error));
                    }
                }

                @Override
                public void onFailed(String error, int errorType) {
                    DialogUtils.hideProgress();
                    showGenericError(errorType);
                }
            }, this));
        } else {
            // parseInt needs the code to be a decimal integer, otherwise it throws
            // NumberFormatException.
            int metroStopId = Integer.parseInt(transport.getCode());

            TransitManager.getMetroStopSubscription(metroStopId, new ApiListener<MetroStation>() {
                @Override
                public void onResponse(MetroStation metroStation) {
                    DialogUtils.hideProgress();
                    showMetroStation(metroStation);
                }

                @Override
                public void onFailed(String error, int errorType) {
                    DialogUtils.hideProgress();
                    showGenericError(errorType);
                }
            });
        }
    }

    /**
     * Expects a non-null list. A non-empty list shows the results and hides the "no results" text;
     * an empty one does the reverse.
     */
    private void renderSuggestResults(List<SuggestTransport> transportsSuug) {

        if (!transportsSuug.isEmpty()) {

            if (suggestStopAdapter == null) {
                suggestStopAdapter = new SuggestStopTransportAdapter(transportsSuug, this::openSuggestTransport);
                rvResultSearchStop.setAdapter(suggestStopAdapter);
            } else {
                suggestStopAdapter.setTransports(transportsSuug);
            }
            tvNoResultSearchStop.setVisibility(View.GONE);
            rvResultSearchStop.setVisibility(View.VISIBLE);
        } else {
            tvNoResultSearchStop.setVisibility(View.VISIBLE);
            rvResultSearchStop.setVisibility(View.GONE);
        }


    }

    /**
     * A failed request shows the same "no results" text as an empty response, not an error dialog.
     */
    public void searchSuggestTransport(String text) {


        TransitManager.searchSuggestTransport(text, new ApiListener<List<SuggestTransport>>() {
            @Override
            public void onResponse(List<SuggestTransport> transportsSuug) {
                renderSuggestResults(transportsSuug);
            }

            @Override
            public void onFailed(String error, int errorType) {
                tvNoResultSearchStop.setVisibility(View.VISIBLE);
                rvResultSearchStop.setVisibility(View.GONE);
            }
        });
    }


}
