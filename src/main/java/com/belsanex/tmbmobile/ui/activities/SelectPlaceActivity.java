/*
 * Lets the user pick a place and either hands it back to the caller with setResult or, in mode 4,
 * opens WhereIAmActivity at its coordinates. The mode is an int from 0 to 4, passed as an intent
 * extra and read in onCreate; it picks the search hint, the recent-searches adapter, whether saved
 * places load, and where a selection ends up. Typed text runs through scheduleSearch, which waits
 * one second, and then searchCurrentQuery, fetchPlacePredictions, searchTransport and
 * showSearchResults in that order. A place can also come from current location, a map pick, a
 * recent search, a saved place, a prediction or a transit suggestion. All of these meet in
 * finishWithSubscription, handlePlaceDetails or handleLocationSubscription.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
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
import com.belsanex.tmbmobile.managers.RecentSearchesManager;
import com.belsanex.tmbmobile.managers.SearchPlacesManager;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.model.api.SuggestTransport;
import com.belsanex.tmbmobile.model.response.FeatureGeometry;
import com.belsanex.tmbmobile.places.GooglePlaceDetails;
import com.belsanex.tmbmobile.places.GooglePlaceResult;
import com.belsanex.tmbmobile.ui.adapters.MyPlacesRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.adapters.RecentSearchesAdapter;
import com.belsanex.tmbmobile.ui.adapters.RecentSearchesBusMetroAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import decorations.ListDividerDecoration;
import com.belsanex.tmbmobile.utils.Logger;
import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.GeocoderUtils;

public class SelectPlaceActivity extends BaseToolbarBackActivity {

    @BindView(R.id.rv_select_address)
    RecyclerView selectAddressRecyclerView;
    @BindView(R.id.layout_my_places)
    LinearLayout layoutMyPlaces;
    @BindView(R.id.rv_my_places)
    RecyclerView myPlacesRecyclerView;
    @BindView(R.id.nestedscrollview_searches)
    NestedScrollView searchesNestedScrollView;
    @BindView(R.id.tv_recent_searches)
    TextView recentSearchesTextView;
    @BindView(R.id.cardview_recent_searches)
    CardView recentSearchesCardView;
    @BindView(R.id.rv_search_results)
    RecyclerView searchResultsRecyclerView;

    @BindView(R.id.cardview_search_results)
    CardView searchResultsCardView;

    @BindView(R.id.tv_recycler_google_title)
    TextView searchResultsTextViewTitle;

    @BindView(R.id.nestedscrollview)
    NestedScrollView contentView;

    @BindView(R.id.parades_recyclerview)
    RecyclerView paradesRecyclerView;

    @BindView(R.id.parades_cardview)
    CardView paradesCardView;

    @BindView(R.id.parades_textview_title)
    TextView paradesTextViewTitle;

    @BindView(R.id.estacions_recyclerview)
    RecyclerView estacionsRecyclerView;

    @BindView(R.id.estacions_cardview)
    CardView estacionsCardView;

    @BindView(R.id.estacions_textview_title)
    TextView estacionsTextViewTitle;

    @BindView(R.id.root_view)
    ViewGroup rootView;

    @BindView(R.id.tv_no_search_results)
    TextView noSearchResultsTextView;

    private RecentSearchesAdapter searchResultsAdapter;

    private RecentSearchesBusMetroAdapter paradesAdapter;

    private RecentSearchesBusMetroAdapter estacionsAdapter;

    /**
     * Set once in onCreate from the intent extra. Mode 0 builds current-location places from raw
     * coordinates, modes 1 and 2 also show saved places, and mode 4 opens WhereIAmActivity instead
     * of returning a result.
     */
    private int mode;
    /**
     * Assigned only in onCreateOptionsMenu. showSearchResults, enableAndSubmitQuery and
     * searchCurrentQuery read it, so they rely on the menu having been created first.
     */
    private SearchView searchView;

    /**
     * Stays false until the delayed call from onCreate runs. Until then scheduleSearch only
     * cancels pending searches and never posts one.
     */
    private boolean searchReady = false;

    /**
     * Accepts modes 0 to 4 inclusive. For example, 5 or -1 throws IllegalArgumentException before
     * any intent is built. The extra key must match the one onCreate reads.
     */
    public static Intent newIntent(Context startingContext, int mode) {

        if (mode < 0 || mode > 4) {
            throw new IllegalArgumentException("SelectPlaceActivity started with an invalid mode");
        }

        Intent intent = new Intent(startingContext, SelectPlaceActivity.class);
        intent.putExtra("select_place_activity:mode", mode);

        return intent;
    }

    @Override
    protected String getName() {
        // Mode 0 gets the profile address label, and every other mode shares the
        // origin/destination label.
        if (mode == 0) {
            return "El meu perfil - Cerca adreça";
        } else {
            return "Cerca origen / destinació";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug("onActivityResult: requestCode: [%d]", requestCode);

        // Request code 1001 is the one onLocateInMapClick uses. A cancelled map pick does nothing,
        // and a missing coordinate extra falls back to 0.0.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            double latitude = data.getDoubleExtra("map_select_address_activity:extra:latitude", 0.0);
            double longitude = data.getDoubleExtra("map_select_address_activity:extra:longitude", 0.0);
            onMapLocationPicked(latitude, longitude);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_select_address);
        // Views must be bound before setupRecyclerViews, because it dereferences the bound fields.
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        // A missing mode extra throws IllegalStateException, so the activity never runs with the
        // default mode of 0 by accident.
        if (extras.containsKey("select_place_activity:mode")) {
            mode = extras.getInt("select_place_activity:mode");
        } else {
            throw new IllegalStateException("SelectPlaceActivity must be started with the extra [select_place_activity:mode]");
        }

        setupRecyclerViews();

        // enable searching and resubmit the current query after 2 seconds
        new Handler().postDelayed(this::enableAndSubmitQuery, 2000L);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_profile_select_address, menu);

        MenuItem searchViewItem = menu.findItem(R.id.menu_search);
        searchView = (SearchView) searchViewItem.getActionView();
        // One Runnable and one Handler are created here and shared by both listener callbacks.
        // Handler.removeCallbacks matches by reference, so a fresh method reference on each call
        // would never cancel the pending search.
        final Runnable searchRunnable = this::searchCurrentQuery;
        final Handler h = new Handler();

        // prepare query listener for searchView
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // si la longitud >= 4 fa el lookup
                // tambe es queda a l'espera que l'usuari deixi d'escriure 1 segon
                scheduleSearch(query, searchRunnable, h);
                // Returning true marks the submit as handled by this listener.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                scheduleSearch(newText, searchRunnable, h);
                // Returning false leaves SearchView's own handling of text changes in place.
                return false;
            }
        });

        // we set the hint depending on what we are editing now...
        switch (mode) {
            // Modes 2 and 4 share the destination placeholder hint.
            case 0:
                searchView.setQueryHint(getString(R.string.profile_address_hint));
                break;
            case 1:
                searchView.setQueryHint(getString(R.string.want_to_go_origin_starting_point));
                break;
            case 2:
                searchView.setQueryHint(getString(R.string.want_to_go_destination_placeholder));
                break;
            case 3:
                searchView.setQueryHint(getString(R.string.want_to_go_add_new_place_search_hint));
                break;
            case 4:
                searchView.setQueryHint(getString(R.string.want_to_go_destination_placeholder));
                break;
        }
        // The search field opens straight away. The expand listener is attached only after this
        // call, so its false return cannot block this first expansion.
        searchViewItem.expandActionView();
        searchViewItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return false;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing the search action closes the whole screen rather than just the field.
                finish();
                return false;
            }
        });

        searchView.setOnCloseListener(SelectPlaceActivity.this::onSearchClosed);

        searchView.setBackgroundColor(Color.WHITE);
        // Looks up SearchView's inner text field by its id to recolour the typed text and the
        // hint.
        EditText searchPlate = searchView.findViewById(R.id.search_src_text);
        searchPlate.setTextColor(getColor(R.color.color_gray_login));
        searchPlate.setHintTextColor(getColor(R.color.color_gray_login));

        return true;
    }


    /*
     LISTENERS
     */

    @OnClick
    void onCurrentLocationClick() {
        Logger.info("onCurrentLocationClick() called");
        // Asks the base class for the device location, passing the argument 1 unchanged.
        getUserLocation(1);
    }

    @OnClick
    void onLocateInMapClick() {
        Logger.info("onLocateInMapClick() called");
        // Uses the same request code that onActivityResult matches to route the picked coordinates
        // to onMapLocationPicked.
        startActivityForResult(MapSelectAddressActivity.createIntent(this), 1001);
        ActivityTransitions.applyOpenTransition(this);
    }

    @Override
    protected void onLocationAcquired(Location location) {
        super.onLocationAcquired(location);
        Logger.debug("onLocationAcquired() called with: location = [" + location + "]");
        // A null location is ignored without any message to the user.
        if (location != null) {
            double lat = location.getLatitude(), lon = location.getLongitude();
            // Mode 0 needs only coordinates, so it skips geocoding. Other modes reverse-geocode so
            // the place also carries an address.
            if (mode == 0) {
                // we have coordinates and build a new PlaceSubscription with them
                PlaceSubscription subscription = new PlaceSubscription();
                subscription.setGeometryObject(lat, lon);
                handleLocationSubscription(subscription);
            } else {
                // The progress dialog is hidden in both geocoder callbacks, so it never stays up
                // after a reply.
                DialogUtils.showProgress(SelectPlaceActivity.this);
                // we have some coordinates, but not a PlaceSubscriptionObject. We must generate by reverse geocoding the coordinates
                GeocoderUtils.reverseGeocode(this, lat, lon, new GeocoderUtils.AddressCallback() {
                    @Override
                    public void onAddressFound(Address address) {
                        // we've got the address, used to compose the PlaceSubscriptionObject
                        DialogUtils.hideProgress();
                        PlaceSubscription sub = GeocoderUtils.placeFromAddress(address);
                        handleLocationSubscription(sub);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        DialogUtils.hideProgress();
                        Logger.error(throwable, "Error converting LatLon to address");
                        DialogUtils.showErrorDialog(SelectPlaceActivity.this, SelectPlaceActivity.this.getString(R.string.want_to_go_select_place_error_obtaining_location));
                    }
                });
            }
        }
    }

    @Override
    protected void onLocationError(Throwable error) {
        super.onLocationError(error);
        Logger.error(error, "Error obtaining location");
    }

    @Override
    protected void onLocationUnavailable() {
        super.onLocationUnavailable();
        Logger.debug("onLocationUnavailable() called");
    }

    @Override
    protected void onPlayServicesUnavailable() {
        // Dismissing the dialog finishes the activity through onDismissClick.
        DialogUtils.showPlayServicesDialog(this, this::onDismissClick);
    }


    private void showSearchResults(List<SuggestTransport> suggestTransportList, List<GooglePlaceResult.GooglePlacePrediction> predictions) {

        // sanity check. the user might want to search *fast*
        if (searchView.getQuery().length() == 0) return;
        searchesNestedScrollView.scrollTo(0, 0);
        // Handles predictions first and may hide the scroll view. The transport block below runs
        // afterwards and can make it visible again, so transport-only results still show. For
        // example, no predictions and one stop hides the prediction card, then re-shows the scroll
        // view with the stops card.
        if (predictions == null || predictions.isEmpty()) {
            searchResultsTextViewTitle.setVisibility(View.GONE);
            searchResultsRecyclerView.setVisibility(View.GONE);
            searchResultsCardView.setVisibility(View.GONE);
            searchesNestedScrollView.setVisibility(View.GONE);
        } else {
            noSearchResultsTextView.setVisibility(View.GONE);
            searchResultsTextViewTitle.setVisibility(View.VISIBLE);
            searchResultsRecyclerView.setVisibility(View.VISIBLE);
            searchResultsCardView.setVisibility(View.VISIBLE);
            searchesNestedScrollView.setVisibility(View.VISIBLE);
            searchResultsAdapter.setPredictions(predictions);
            searchResultsAdapter.notifyDataSetChanged();

        }
        // A null list and an empty list are handled the same way, which is how searchTransport
        // reports a failed request.
        if (suggestTransportList == null || suggestTransportList.isEmpty()) {
            paradesTextViewTitle.setVisibility(View.GONE);
            paradesCardView.setVisibility(View.GONE);
            paradesRecyclerView.setVisibility(View.GONE);
            estacionsTextViewTitle.setVisibility(View.GONE);
            estacionsCardView.setVisibility(View.GONE);
            estacionsRecyclerView.setVisibility(View.GONE);
        } else {
            noSearchResultsTextView.setVisibility(View.GONE);
            searchesNestedScrollView.setVisibility(View.VISIBLE);
            // Splits suggestions by exact type string. An item whose type is neither "Parades" nor
            // "Estacions" appears in no list.
            List<SuggestTransport> paradesSuggestTransport = suggestTransportList.stream().filter(SelectPlaceActivity::isParade).collect(Collectors.toList());
            if (!paradesSuggestTransport.isEmpty()) {
                paradesTextViewTitle.setVisibility(View.VISIBLE);
                paradesCardView.setVisibility(View.VISIBLE);
                paradesRecyclerView.setVisibility(View.VISIBLE);
                paradesAdapter.setSuggestTransports(paradesSuggestTransport);
                paradesAdapter.notifyDataSetChanged();
            } else {
                paradesTextViewTitle.setVisibility(View.GONE);
                paradesCardView.setVisibility(View.GONE);
                paradesRecyclerView.setVisibility(View.GONE);
            }

            List<SuggestTransport> estacionsSuggestTransport = suggestTransportList.stream().filter(SelectPlaceActivity::isStationType).collect(Collectors.toList());
            if (!estacionsSuggestTransport.isEmpty()) {
                estacionsTextViewTitle.setVisibility(View.VISIBLE);
                estacionsCardView.setVisibility(View.VISIBLE);
                estacionsRecyclerView.setVisibility(View.VISIBLE);
                estacionsAdapter.setSuggestTransports(estacionsSuggestTransport);
                estacionsAdapter.notifyDataSetChanged();
            } else {
                estacionsTextViewTitle.setVisibility(View.GONE);
                estacionsCardView.setVisibility(View.GONE);
                estacionsRecyclerView.setVisibility(View.GONE);
            }
        }
        // The no-results text appears only when both sources came back null or empty.
        if ((predictions == null || predictions.isEmpty()) && (suggestTransportList == null || suggestTransportList.isEmpty())) {
            noSearchResultsTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The caller reads three extras. Depending on the path, either the subscription or the place
     * details is null, and the location flag is true only on the current-location path.
     */
    private void finishWithResult(boolean isUserLocation, PlaceSubscription sub, GooglePlaceDetails googlePlaceDetails) {
        Intent intent = new Intent();
        intent.putExtra("extra_my_location", isUserLocation);
        intent.putExtra("extra_google_address", googlePlaceDetails);
        intent.putExtra("extra_selected_address", sub);
        setResult(RESULT_OK, intent);
        finish();
    }


    /*
      REST
     */

    private void setLinearLayout(RecyclerView recyclerView){
        // Uses a vertical list that is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    private void setupRecyclerViews() {

        noSearchResultsTextView.setVisibility(View.GONE);
        // Recent searches are read once here. The card is hidden when the list is empty but still
        // gets an adapter.
        List<PlaceSubscription> recentSearches = RecentSearchesManager.getInstance().getSearches();
        if (recentSearches.size() == 0 ) {
            recentSearchesCardView.setVisibility(View.GONE);
            recentSearchesTextView.setVisibility(View.GONE);
        } else {
            recentSearchesCardView.setVisibility(View.VISIBLE);
            recentSearchesTextView.setVisibility(View.VISIBLE);
        }
        setLinearLayout(selectAddressRecyclerView);
        ListDividerDecoration listDividerDecoration = new ListDividerDecoration(this, 72f, false);
        selectAddressRecyclerView.addItemDecoration(listDividerDecoration);
        // Modes 1 and 2 show recent searches with MyPlacesRecyclerViewAdapter, passing the
        // argument 1. Every other mode uses RecentSearchesAdapter.
        switch (mode) {
            case 1:
            case 2:
                selectAddressRecyclerView.setAdapter(new MyPlacesRecyclerViewAdapter(recentSearches, 1, this::onMyPlaceClick));
                break;
            default:
                selectAddressRecyclerView.setAdapter(new RecentSearchesAdapter(recentSearches, this::onRecentSearchClick));
        }
        setLinearLayout(searchResultsRecyclerView);
        // The adapters must exist before any search callback runs, because scheduleSearch and
        // showSearchResults call them without a null check.
        searchResultsAdapter = new RecentSearchesAdapter(this::onPredictionSelected2, this::onTransportSelected);
        searchResultsRecyclerView.setAdapter(searchResultsAdapter);

        setLinearLayout(paradesRecyclerView);
        paradesAdapter = new RecentSearchesBusMetroAdapter(this::onTransportSelected);
        paradesRecyclerView.setAdapter(paradesAdapter);

        setLinearLayout(estacionsRecyclerView);
        estacionsAdapter = new RecentSearchesBusMetroAdapter(this::onTransportSelected);
        estacionsRecyclerView.setAdapter(estacionsAdapter);

        // Saved places are offered only in modes 1 and 2.
        if (mode == 1 || mode == 2) {
            setupMyPlaces();
        }

        rootView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_background_search_items));
    }

    private void setupMyPlaces() {

        // Logged-out users get no saved-places list, and the layout keeps its initial visibility.
        if (isUserLoggedIn()) {
            setLinearLayout(myPlacesRecyclerView);
            ListDividerDecoration listDividerDecoration = new ListDividerDecoration(this, 0f, false);
            myPlacesRecyclerView.addItemDecoration(listDividerDecoration);
            loadPlacesSubscriptions();
        }
    }

    private void loadPlacesSubscriptions() {

        // The listener is wrapped in WeakCallback together with this activity.
        SubscriptionsManager.getPlacesSubscription(new WeakCallback<>(new ApiListener<List<PlaceSubscription>>() {
            @Override
            public void onResponse(List<PlaceSubscription> list) {
                // The saved-places section is shown only for a non-empty list. An empty reply
                // leaves it as it was.
                if (list.size() > 0) {
                    // This method reference resolves to the anonymous listener's own onPlaceClick,
                    // not to an activity method.
                    myPlacesRecyclerView.setAdapter(new MyPlacesRecyclerViewAdapter(list, 0, this::onPlaceClick));
                    layoutMyPlaces.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String message, int code) {
                showGenericError(code);
            }

            private void onPlaceClick(PlaceSubscription place) {
                Logger.info("onPlaceClick() called with: place = [" + place + "]");
                // Saved places go through selectSubscription, so they are not added to recent
                // searches again.
                selectSubscription(place);
            }
        }, this));
    }

    /**
     * Requests place suggestions for the query and then searches matching transport stops.
     *
     * @param query The value typed into the input box
     */
    private void fetchPlacePredictions(final String query) {

        Logger.info("getSuggestions() called with: query = [" + query + "]");
        SearchPlacesManager.getInstance().getSuggestions(query, new SearchPlacesManager.SearchPlacesListener() {
            @Override
            public void onPredictionsLoaded(List<GooglePlaceResult.GooglePlacePrediction> predictions) {
                Logger.info("onPredictionsLoaded() called with: predictions = [" + predictions + "]");
                // Transit suggestions are requested only after predictions return. Each query
                // therefore ends in exactly one showSearchResults call that holds both lists.
                searchTransport(query, predictions);
            }

            @Override
            public void onError(Throwable throwable) {
                // A prediction failure becomes null, so transit suggestions are still searched and
                // shown.
                searchTransport(query, null);
            }
        });
    }

    private void searchTransport(String query, final List<GooglePlaceResult.GooglePlacePrediction> predictions) {
        TransitManager.searchSuggestTransport(query, new ApiListener<List<SuggestTransport>>() {
            @Override
            public void onResponse(List<SuggestTransport> suggestTransports) {
                showSearchResults(suggestTransports, predictions);
            }

            @Override
            public void onFailed(String message, int code) {
                // A transit failure passes null, which showSearchResults treats like an empty
                // list, so any predictions still appear.
                showSearchResults(null, predictions);
            }
        });
    }

    /**
     * No result is set before finishing, so in mode 4 the caller receives none.
     */
    private void openWhereIAmActivity(double lat, double lon) {
        startActivity(WhereIAmActivity.createIntent(this, lat, lon));
        finish();
    }

    private static boolean isParade(SuggestTransport suggestTransport) {
        // The comparison is exact and case-sensitive.
        return suggestTransport.getType().equals("Parades");
    }

    private static boolean isStationType(SuggestTransport suggestTransport) {
        return suggestTransport.getType().equals("Estacions");
    }

    /**
     * Callback method invoked when the user taps a recent search shown with the {@link MyPlacesRecyclerViewAdapter}
     *
     * @param place Places subscription linked to a name and a point
     */
    private void onMyPlaceClick(PlaceSubscription place) {
        Logger.info("onPlaceClick() called with: place = [" + place + "]");
        selectSubscription(place);
    }

    private void onRecentSearchClick(PlaceSubscription recentSearch) {
        // Follows the same path as saved places: the search is returned without being saved again.
        Logger.info("onPlaceClick() called with: place = [" + recentSearch + "]");
        selectSubscription(recentSearch);
    }

    /*
     CALLBACKS
     */

    private void enableAndSubmitQuery() {
        // Marks searching as ready before resubmitting. The submit callback then runs
        // scheduleSearch with searchReady true, so text typed during the first two seconds is
        // searched. For example, "Sants" typed at 1.5 s is posted at 2 s and runs at 3 s.
        searchReady = true;
        searchView.setQuery(searchView.getQuery(), true);
    }

    private void searchCurrentQuery() {
        // Reads the query when the runnable fires rather than when it was posted, so the latest
        // text is searched. It also hides the default content, which scheduleSearch shows again
        // when the field is emptied.
        fetchPlacePredictions(searchView.getQuery().toString());
        contentView.setVisibility(View.GONE);
    }

    private boolean onSearchClosed() {
        finish();
        // Finishes the screen, then returns false so SearchView still runs its default close
        // handling.
        return false;
    }

    private void onDismissClick(View view) {
        finish();
    }

    private void selectSubscription(PlaceSubscription place) {
        // Passes false so places that are already stored are not re-added to recent searches.
        finishWithSubscription(false, place);
    }

    private void onPredictionSelected2(final GooglePlaceResult.GooglePlacePrediction prediction) {

        Logger.info("onPredictionSelected() called with: prediction = [" + prediction + "]");
        DialogUtils.showProgress(this);

        // we request the place details
        SearchPlacesManager.getInstance().getPlaceDetails(prediction, new SearchPlacesManager.SearchPlaceDetailsListener() {
            @Override
            public void onDetailsLoaded(GooglePlaceDetails details) {

                DialogUtils.hideProgress();

                if (details != null && !details.isResultNull()) {
                    PlaceSubscription subscription = GeocoderUtils.placeFromDetails(details, prediction);
                    // The search is saved here for every mode. That is why the call to
                    // finishWithSubscription below passes false: it avoids saving it a second
                    // time.
                    RecentSearchesManager.getInstance().saveSearch(subscription);

                    // Mode 0 returns the raw place details with a null subscription. Other modes
                    // return the subscription built from the details and the prediction.
                    if (mode == 0) {
                        handlePlaceDetails(details);
                    } else {
                        finishWithSubscription(false, subscription);
                    }
                } else {
                    // Null details, or details whose result is null, get the same error dialog as
                    // a failed request.
                    DialogUtils.showErrorDialog(SelectPlaceActivity.this, SelectPlaceActivity.this.getString(R.string.want_to_go_select_place_error_obtaining_details));
                }
            }

            @Override
            public void onError(Throwable t) {
                DialogUtils.hideProgress();
                DialogUtils.showErrorDialog(SelectPlaceActivity.this, SelectPlaceActivity.this.getString(R.string.want_to_go_select_place_error_obtaining_details));
            }
        });
    }


    private void onMapLocationPicked(double lat, double lon) {
        DialogUtils.showProgress(SelectPlaceActivity.this);
        // we have some coordinates, but not a PlaceSubscriptionObject. We must generate by reverse geocoding the coordinates
        GeocoderUtils.reverseGeocode(this, lat, lon, new GeocoderUtils.AddressCallback() {
            @Override
            public void onAddressFound(Address address) {
                // we've got the address, used to compose the PlaceSubscriptionObject
                DialogUtils.hideProgress();
                PlaceSubscription sub = GeocoderUtils.placeFromAddress(address);
                // The true here is the saveSearch flag: map picks are stored in recent searches.
                // The returned location flag stays false.
                finishWithSubscription(true, sub);
            }

            @Override
            public void onError(Throwable throwable) {
                DialogUtils.hideProgress();
                Logger.error(throwable, "Error converting LatLon to Address");
                DialogUtils.showErrorDialog(SelectPlaceActivity.this, SelectPlaceActivity.this.getString(R.string.want_to_go_select_place_error_obtaining_location));
            }
        });
    }

    private void onTransportSelected(SuggestTransport suggestTransport) {
        DialogUtils.showProgress(this);
        // The stop's coordinates are fetched by its code and type. The resulting place uses the
        // stop name as both address and alias and is not saved to recent searches.
        TransitManager.getStopCoordinate(suggestTransport.getCode(), suggestTransport.getType(), new ApiListener<FeatureGeometry>() {
            @Override
            public void onResponse(FeatureGeometry trasportCoordinate) {
                DialogUtils.hideProgress();
                PlaceSubscription placeSubscription = new PlaceSubscription();
                placeSubscription.setAddress(suggestTransport.getName());
                placeSubscription.setAlias(suggestTransport.getName());
                placeSubscription.setGeometryObject(trasportCoordinate.getPoint().getLatitude(), trasportCoordinate.getPoint().getLongitude());
                finishWithSubscription(false, placeSubscription);
            }

            @Override
            public void onFailed(String message, int code) {
                DialogUtils.hideProgress();
                DialogUtils.showErrorDialog(SelectPlaceActivity.this, SelectPlaceActivity.this.getString(R.string.want_to_go_select_place_error_obtaining_location));
            }
        });
    }


    private void scheduleSearch(String query, Runnable searchRunnable, Handler h) {

        int queryLength = query.length();
        // An empty query restores the default content, hides all result sections and empties every
        // adapter, so stale rows are not shown when the next search starts.
        if (queryLength == 0) {
            contentView.setVisibility(View.VISIBLE);
            searchResultsRecyclerView.setVisibility(View.GONE);
            searchResultsCardView.setVisibility(View.GONE);
            searchesNestedScrollView.setVisibility(View.GONE);
            noSearchResultsTextView.setVisibility(View.GONE);
            searchResultsAdapter.setPredictions(new ArrayList<>());
            searchResultsAdapter.setSuggestTransports(new ArrayList<>());
            searchResultsAdapter.notifyDataSetChanged();
            searchResultsTextViewTitle.setVisibility(View.GONE);

            paradesTextViewTitle.setVisibility(View.GONE);
            paradesCardView.setVisibility(View.GONE);
            paradesRecyclerView.setVisibility(View.GONE);
            paradesAdapter.setSuggestTransports(new ArrayList<>());
            paradesAdapter.notifyDataSetChanged();

            estacionsTextViewTitle.setVisibility(View.GONE);
            estacionsCardView.setVisibility(View.GONE);
            estacionsRecyclerView.setVisibility(View.GONE);
            estacionsAdapter.setSuggestTransports(new ArrayList<>());
            estacionsAdapter.notifyDataSetChanged();
        }
        // This is the debounce. Queries shorter than four characters, or any query before the
        // screen is ready, only cancel the pending search. Longer queries cancel and repost it one
        // second ahead. For example, "Sant" at 0 s and "Sants" at 0.4 s produce a single search at
        // 1.4 s.
        if (queryLength < 4 || !searchReady) {
            h.removeCallbacks(searchRunnable);
        } else {
            h.removeCallbacks(searchRunnable);
            h.postDelayed(searchRunnable, 1000);
        }

    }

    private void handlePlaceDetails(GooglePlaceDetails details) {
        // Opens WhereIAmActivity at the place's coordinates in mode 4. Any other mode returns the
        // details with no subscription and the location flag false.
        if (mode != 4) {
            finishWithResult(false, null, details);
        } else {
            openWhereIAmActivity(details.getLatitude(), details.getLongitude());
        }
    }

    private void handleLocationSubscription(PlaceSubscription subscription) {

        // Marks the result as the user's location. In mode 4 a subscription without a location
        // does nothing, and the screen stays open.
        if (mode != 4) {
            finishWithResult(true, subscription, null);
        } else {
            if (subscription.getLocation() != null) {
                openWhereIAmActivity(subscription.getLocation().getLatitude(), subscription.getLocation().getLongitude());
            }
        }
    }

    private void finishWithSubscription(boolean saveSearch, PlaceSubscription subscription) {

        // Only map picks pass true. Other callers either save the search themselves or are
        // selecting an entry that is already stored.
        if (saveSearch) {
            RecentSearchesManager.getInstance().saveSearch(subscription);
        }

        // In mode 4, a subscription without a location leaves the activity open and shows no
        // message.
        if (mode != 4) {
            finishWithResult(false, subscription, null);
        } else if (subscription.getLocation() != null){
            openWhereIAmActivity(subscription.getLocation().getLatitude(), subscription.getLocation().getLongitude());
        }
    }


}
