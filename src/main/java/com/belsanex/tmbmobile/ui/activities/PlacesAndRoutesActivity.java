/*
 * Lists the user's saved place and route subscriptions in three tabs (all, places only, routes
 * only) and lets the user add, open or delete entries. On every resume, loadPlaces shows a
 * progress dialog and fetches places, then loadRoutes fetches routes. onSubscriptionsLoaded copies
 * both into the places and routes fields, sorts them by the saved order, and either builds the
 * pager adapter or refreshes its fragments. Deletions go to SubscriptionsManager and then update
 * the shared lists, the empty view, the affected tabs and the widgets. The progress dialog is
 * hidden when each request ends, whether it succeeds or fails.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.SubscriptionsManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.model.PlacesOrder;
import com.belsanex.tmbmobile.model.RouteSubscription;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.belsanex.tmbmobile.ui.fragments.PlacesRoutesFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import utils.ActivityTransitions;
import utils.DialogUtils;
import timber.log.Timber;
import widgets.WidgetUpdater;

public class PlacesAndRoutesActivity extends BaseToolbarBackActivity {

  @BindView(R.id.root_view) ViewGroup rootView;
  @BindView(R.id.tablayout) TabLayout tabLayout;
  @BindView(R.id.viewpager) ViewPager viewPager;
  @BindView(R.id.empty_view) View emptyView;
  @BindView(R.id.fb_add) FloatingActionMenu floatingActionMenu;
  @BindView(R.id.fam_add_place) FloatingActionButton famAddPlace;
  @BindView(R.id.fam_add_route) FloatingActionButton famAddRoute;

  /**
   * Created on the first load and then cleared and refilled in place, so the same list objects
   * stay with the pager's fragments.
   */
  private List<PlaceSubscription> places;
  private List<RouteSubscription> routes;
  /**
   * The saved display order, read once in initViews. When it is null, the fetched order is kept.
   */
  private List<PlacesOrder> orders;
  /**
   * Created on the first non-empty load and reused after that. It stays null as long as every load
   * so far returned no places and no routes.
   */
  private PlacesRoutesPagerAdapter pagerAdapter;

  @Override
  protected String getName() {
    return "Llocs i trajectes";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_places_and_routes);
    ButterKnife.bind(this);

    // Injection runs before initViews, which reads mPreferences.
    TMBApp.getInstance().getAppComponent().inject(this);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(R.string.want_to_go_places_routes_title);
    }

    initViews();
  }

  public static Intent createIntent(Activity activity) {
    return new Intent(activity, PlacesAndRoutesActivity.class);
  }

  @Override protected void onResume() {
    super.onResume();
    // Reloading on each resume picks up changes made while another screen was in front.
    loadPlaces();
  }

  private void initViews() {
    orders = mPreferences.getPlacesOrders();
    // All three views stay hidden until the first load decides between the empty view and the
    // tabs.
    hideAllViews2();
    famAddPlace.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(TMBApp.getInstance(), R.drawable.ic_place_red));
    famAddRoute.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(TMBApp.getInstance(), R.drawable.ic_route_red));
  }

  /**
   * Finds a route's position among the route entries of orders. Type 2 entries are routes and
   * every other entry raises decrement, so index minus decrement counts the routes before it. For
   * orders [place, route 7, place, route 9], route 9 is at index 3 after two non-route entries,
   * which gives 1. A route missing from orders, or any route when orders is null, gets
   * routes.size(), so it sorts after every listed route.
   */
  private int getRoutePosition(RouteSubscription routeSubscription) {
    if (orders == null) {
      return routes.size();
    }

    int decrement = 0;
    for (int index = 0; index < orders.size(); index++) {
      if (orders.get(index).getType() == 2) {
        PlacesOrder placesOrder = orders.get(index);
        if (placesOrder.getId() == routeSubscription.getId()) {
          return index - decrement;
        }
      } else {
        decrement++;
      }
    }

    return routes.size();
  }

  /**
   * Uses the same scheme as getRoutePosition, with type 1 marking places; every non-place entry,
   * routes included, raises decrement. Unlisted places get places.size() and so come after the
   * listed ones.
   */
  private int getPlacePosition(PlaceSubscription placeSubscription) {
    if (orders == null) {
      return places.size();
    }

    int decrement = 0;
    for (int index = 0; index < orders.size(); index++) {
      if (orders.get(index).getType() == 1) {
        PlacesOrder placesOrder = orders.get(index);
        if (placesOrder.getId() == placeSubscription.getId()) {
          return index - decrement;
        }
      } else {
        decrement++;
      }
    }

    return places.size();
  }

  private void hideAllViews2() {
    Timber.d("hideAllViews() called");
    emptyView.setVisibility(View.GONE);
    tabLayout.setVisibility(View.GONE);
    viewPager.setVisibility(View.GONE);
  }

  /**
   * Each comparison rescans orders twice, so a sort costs a linear scan for every comparison.
   */
  private int comparePlaces(Object placeOne, Object placeTwo) {
    int positionOne = getPlacePosition((PlaceSubscription) placeOne);
    int positionTwo = getPlacePosition((PlaceSubscription) placeTwo);

    return Integer.valueOf(positionOne).compareTo(positionTwo);
  }

  private int compareRoutes(Object routeOne, Object routeTwo) {
    int positionOne = getRoutePosition((RouteSubscription) routeOne);
    int positionTwo = getRoutePosition((RouteSubscription) routeTwo);

    return Integer.valueOf(positionOne).compareTo(positionTwo);
  }

  private void loadRoutes(List<PlaceSubscription> placeList) {
    // Runs only after places have loaded, and carries placeList along so both lists reach
    // onSubscriptionsLoaded together.
    SubscriptionsManager.getRoutesSubscription(new WeakCallback<List<RouteSubscription>>
        (new ApiListener<List<RouteSubscription>>() {
      @Override
      public void onResponse(List<RouteSubscription> routeSubscriptionList) {
        onSubscriptionsLoaded(placeList, routeSubscriptionList);
      }

      @Override
      public void onFailed(String message, int code) {
        // A route failure leaves places and routes as they were and ends the load with an error
        // dialog.
        DialogUtils.hideProgressDialog();
        DialogUtils.showErrorDialog(PlacesAndRoutesActivity.this, message);
      }
    }, this));
  }

  private void showContentView2() {
    Timber.d("showContentView() called");
    emptyView.setVisibility(View.GONE);
    tabLayout.setVisibility(View.VISIBLE);
    viewPager.setVisibility(View.VISIBLE);
  }

  private void onSubscriptionsLoaded(List<PlaceSubscription> placeList,
      List<RouteSubscription> routeList) {

    // Clearing and refilling reuses the list instances handed to the pager's fragments when the
    // adapter was created, instead of replacing them.
    if (this.places == null) this.places = new ArrayList<>(placeList);
    else {
      this.places.clear();
      this.places.addAll(placeList);
    }
    // Collections.sort is stable, so entries with equal positions, such as all unlisted ones, keep
    // their fetched order.
    sortPlaces(this.places);
    if (this.routes == null) this.routes = new ArrayList<>(routeList);
    else {
      this.routes.clear();
      this.routes.addAll(routeList);
    }
    sortRoutes(this.routes);

    // Emptiness is judged on the incoming lists. An empty result keeps any existing adapter but
    // hides the tabs.
    if (placeList.isEmpty() && routeList.isEmpty()) {
      showEmptyView2();
    } else {
      if (pagerAdapter == null) {
        String[] TITLES = {getString(R.string.want_to_go_places_tab_all),
                           getString(R.string.want_to_go_places_tab_places),
                           getString(R.string.want_to_go_places_tab_routes)};

        pagerAdapter = new PlacesRoutesPagerAdapter(getSupportFragmentManager(), TITLES, this.places,
            this.routes);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // With only three pages, a limit of 3 keeps every tab's fragment alive off screen.
        viewPager.setOffscreenPageLimit(3);
      } else {
        pagerAdapter.refreshAll();
      }

      showContentView2();
    }
    // Runs on both branches and closes the dialog opened in loadPlaces.
    DialogUtils.hideProgressDialog();
  }

  private void showEmptyView2() {
    Timber.d("showEmptyView() called");
    emptyView.setVisibility(View.VISIBLE);
    tabLayout.setVisibility(View.GONE);
    viewPager.setVisibility(View.GONE);
  }

  private void sortPlaces(List<PlaceSubscription> placeList) {
    Collections.sort(placeList, (placeOne, placeTwo) -> comparePlaces(placeOne, placeTwo));
  }

  private void sortRoutes(List<RouteSubscription> routeList) {
    Collections.sort(routeList, (routeOne, routeTwo) -> compareRoutes(routeOne, routeTwo));
  }

  private void loadPlaces() {
    DialogUtils.showProgressDialog(this);
    SubscriptionsManager.getPlacesSubscription(new WeakCallback<List<PlaceSubscription>>
        (new ApiListener<List<PlaceSubscription>>() {

      @Override
      public void onResponse(List<PlaceSubscription> placeSubscriptionList) {
        loadRoutes(placeSubscriptionList);
      }

      @Override
      public void onFailed(String message, int code) {
        DialogUtils.hideProgressDialog();
        DialogUtils.showErrorDialog(PlacesAndRoutesActivity.this, message);
      }
    }, this));
  }

  /**
   * Unlike onSubscriptionsLoaded, this checks the stored lists and treats null the same as empty.
   */
  private void updateEmptyView() {
    if ((places == null || places.isEmpty()) && (routes == null || routes.isEmpty()))
      showEmptyView2();
    else showContentView2();
  }

  /**
   * Removes a place on the server. On success it drops the place from places before updating the
   * empty view and the pager, so the tabs see the shorter list. The current tab index decides
   * which page removes the row directly and which one refreshes.
   */
  public void deletePlace(PlaceSubscription place) {
    DialogUtils.showProgressDialog(this);
    SubscriptionsManager.removePlaceSubscription(place.getId(), new ApiListener<Void>() {
      @Override
      public void onResponse(Void aVoid) {
        DialogUtils.hideProgressDialog();
        DialogUtils.showSnackbar(rootView, PlacesAndRoutesActivity.this
            .getString(R.string.want_to_go_places_and_routes_place_deleted));
        places.remove(place);
        updateEmptyView();

        pagerAdapter.onPlaceDeleted(viewPager.getCurrentItem(), place);

        // Widgets are refreshed only after a delete succeeds.
        WidgetUpdater.updateWidgets(getApplicationContext());
      }

      @Override
      public void onFailed(String message, int code) {
        DialogUtils.hideProgressDialog();
        DialogUtils.showErrorDialog(PlacesAndRoutesActivity.this, message);
      }
    });
  }

  /**
   * Route counterpart of deletePlace; it notifies the pager through onRouteDeleted.
   */
  public void deleteRoute(RouteSubscription route) {
    DialogUtils.showProgressDialog(this);
    SubscriptionsManager.removeRouteSubscription(route.getId(), new ApiListener<Void>() {
      @Override
      public void onResponse(Void aVoid) {
        DialogUtils.hideProgressDialog();
        DialogUtils.showSnackbar(rootView, PlacesAndRoutesActivity.this
            .getString(R.string.want_to_go_places_and_routes_route_deleted));
        routes.remove(route);
        updateEmptyView();

        pagerAdapter.onRouteDeleted(viewPager.getCurrentItem(), route);
        WidgetUpdater.updateWidgets(getApplicationContext());
      }

      @Override
      public void onFailed(String message, int code) {
        DialogUtils.hideProgressDialog();
        DialogUtils.showErrorDialog(PlacesAndRoutesActivity.this, message);
      }
    });
  }

  public void openPlaceDetail(PlaceSubscription place) {
    startActivity(ViewPlaceDetailActivity.createIntent(this, place));
    ActivityTransitions.applyDetailTransition(this);
  }

  public void openRouteDetail(RouteSubscription route) {
    startActivity(ViewRouteDetailActivity.createIntent(this, route));
    ActivityTransitions.applyDetailTransition(this);
  }

  @OnClick void onAddPlaceClicked() {
    floatingActionMenu.close(true);
    startActivity(AddNewPlaceActivity.createIntent(this, 3));
    ActivityTransitions.applyAddTransition(this);
  }

  @OnClick void onAddRouteClicked() {
    floatingActionMenu.close(true);
    startActivity(AddNewRouteActivity.createIntent(this));
    ActivityTransitions.applyAddTransition(this);
  }

  /**
   * A fixed three-page adapter whose fragments are all created up front in the constructor from
   * the same places and routes lists, so getItem returns existing instances. The value 1 passed to
   * FragmentPagerAdapter is its resume-only-current-fragment behaviour, and WrongConstant is
   * suppressed because a literal is passed instead of the named constant.
   */
  private static class PlacesRoutesPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;
    private final PlacesRoutesFragment allFragment;
    private final PlacesRoutesFragment placesFragment;
    private final PlacesRoutesFragment routesFragment;

    @SuppressLint("WrongConstant") PlacesRoutesPagerAdapter(FragmentManager fm, String[] titles,
        List<PlaceSubscription> places, List<RouteSubscription> routes) {
      super(fm, 1);
      this.titles = titles;
      // The first argument to newInstance matches each page's position and the TITLES order: all,
      // places, routes.
      allFragment = PlacesRoutesFragment.newInstance(0, places, routes);
      placesFragment = PlacesRoutesFragment.newInstance(1, places, routes);
      routesFragment = PlacesRoutesFragment.newInstance(2, places, routes);
    }

    @Override
    public int getCount() {
      return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
      switch (position) {
        // An out-of-range position falls through to the all page.
        default:
        case 0:
          return allFragment;

        case 1:
          return placesFragment;

        case 2:
          return routesFragment;
      }
    }

    void refreshAll() {
      if (allFragment != null) {
        Timber.d("Updating AllFragment");
        allFragment.refreshLists();
      }

      if (placesFragment != null) {
        Timber.d("Updating PlacesFragment");
        placesFragment.refreshLists();
      }

      if (routesFragment != null) {
        Timber.d("Updating RoutesFragment");
        routesFragment.refreshLists();
      }
    }

    /**
     * At position 0 the place is removed from the all page and the places page refreshes; at
     * position 1 it is the other way round. Any other position, such as the routes tab, leaves
     * every page untouched.
     */
    void onPlaceDeleted(int fragmentPosition, PlaceSubscription placeSubscription) {
      if (fragmentPosition == 0) {
        if (allFragment != null) {
          Timber.d("Updating AllFragment with deleted place");
          allFragment.removePlace(placeSubscription);
        }

        if (placesFragment != null) {
          Timber.d("Updating PlacesFragment");
          placesFragment.refreshLists();
        }
      }

      if (fragmentPosition == 1) {
        if (allFragment != null) {
          Timber.d("Updating AllFragment");
          allFragment.refreshLists();
        }

        if (placesFragment != null) {
          Timber.d("Updating PlacesFragment with deleted place");
          placesFragment.removePlace(placeSubscription);
        }
      }
    }

    /**
     * Mirrors onPlaceDeleted, with the routes page at position 2. A delete made while the places
     * tab is current changes no page.
     */
    void onRouteDeleted(int fragmentPosition, RouteSubscription routeSubscription) {
      if (fragmentPosition == 0) {
        if (allFragment != null) {
          Timber.d("Updating AllFragment with deleted route");
          allFragment.removeRoute(routeSubscription);
        }

        if (routesFragment != null) {
          Timber.d("Updating RoutesFragment");
          routesFragment.refreshLists();
        }
      }

      if (fragmentPosition == 2) {
        if (allFragment != null) {
          Timber.d("Updating AllFragment");
          allFragment.refreshLists();
        }

        if (routesFragment != null) {
          Timber.d("Updating RoutesFragment with deleted route");
          routesFragment.removeRoute(routeSubscription);
        }
      }
    }
  }
}
