/*
 * Shows a user's favourite places and routes in two card sections, each with its own RecyclerView,
 * or an empty-state panel instead. newInstance stores a type code and the two lists. onCreateView
 * binds the views and runs populateSections, which sets visibility and builds adapters for the
 * lists to be shown. Clicks and delete requests come back from the adapters: a click is forwarded
 * to the host PlacesAndRoutesActivity. A delete request opens a confirmation dialog, and only
 * confirmation forwards the deletion to the host and sends an analytics event. The host then calls
 * removePlace, removeRoute or refreshLists, which update the adapters and rerun refreshViews.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.model.RouteSubscription;
import com.belsanex.tmbmobile.ui.activities.PlacesAndRoutesActivity;
import com.belsanex.tmbmobile.ui.adapters.PlacesRoutesRecyclerViewAdapter;

import decorations.ListDividerDecoration;

import java.util.List;

import utils.DialogUtils;
import com.belsanex.tmbmobile.utils.Logger;

public class PlacesRoutesFragment extends BaseFragment {

    /**
     * Both adapters stay null for any list that populateSections skips, which is why every later
     * use checks for null.
     */
    private PlacesRoutesRecyclerViewAdapter placesAdapter;
    private PlacesRoutesRecyclerViewAdapter routesAdapter;
    // 0: places and routes, 1: places only, 2: routes only
    private int favoriteType;
    /**
     * Either list may be null; the visibility checks treat null the same as empty.
     */
    private List<PlaceSubscription> placeSubscriptions;
    private List<RouteSubscription> routeSubscriptions;

    @BindView(R.id.empty_view) View emptyView;
    @BindView(R.id.content_view) View contentView;
    @BindView(R.id.tv_title) TextView emptyViewTitle;
    @BindView(R.id.tv_subtitle) TextView emptyViewSubtitle;
    @BindView(R.id.iv_icon) ImageView emptyViewIcon;
    @BindView(R.id.tv_favorite_places) TextView favoritePlacesTextView;
    @BindView(R.id.card_favorite_places) CardView favoritePlacesCardView;
    @BindView(R.id.list_favorite_places) RecyclerView favoritePlacesRecyclerView;
    @BindView(R.id.tv_favorite_routes) TextView favoriteRoutesTextView;
    @BindView(R.id.card_favorite_routes) CardView favoriteRoutesCardView;
    @BindView(R.id.list_favorite_routes) RecyclerView favoriteRoutesRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_places_routes, container, false);
        bindView(view);
        populateSections();

        return view;
    }

    /**
     * Only types 1 and 2 can reach the empty state here. Type 0 always ends in the last branch,
     * which hides the empty view. Example: with type 2 and a null route list, the empty state for
     * routes is shown.
     */
    private void updateEmptyView() {
        if (favoriteType == 2 && (routeSubscriptions == null || routeSubscriptions.isEmpty())) {
            showEmptyState();
        } else if (favoriteType == 1 && (placeSubscriptions == null || placeSubscriptions.isEmpty())) {
            showEmptyState();
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * For type 1, the section is shown for any non-null list, including an empty one, and the
     * empty-state check that runs later then hides contentView. For type 1 with a null list, no
     * branch matches and visibility stays as the layout set it.
     */
    private void updatePlacesSection() {
        if (favoriteType == 2) {
            favoritePlacesTextView.setVisibility(View.GONE);
            favoritePlacesCardView.setVisibility(View.GONE);
        } else if (favoriteType == 0 && (placeSubscriptions == null || placeSubscriptions.isEmpty())) {
            favoritePlacesTextView.setVisibility(View.GONE);
            favoritePlacesCardView.setVisibility(View.GONE);
        } else if (favoriteType == 0 && placeSubscriptions != null && !placeSubscriptions.isEmpty()) {
            favoritePlacesTextView.setVisibility(View.VISIBLE);
            favoritePlacesCardView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.VISIBLE);
        } else if (favoriteType == 1 && placeSubscriptions != null) {
            favoritePlacesTextView.setVisibility(View.VISIBLE);
            favoritePlacesCardView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call adds another divider decoration, so this is meant to run once per RecyclerView.
     */
    private void setupRecyclerView(RecyclerView recyclerView, PlacesRoutesRecyclerViewAdapter adapter) {
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(verticalLayoutManager);
        recyclerView.addItemDecoration(new ListDividerDecoration(getActivity(), 0f, false));
    }

    /**
     * Mirrors updatePlacesSection with the roles swapped: type 1 hides routes, type 0 shows them
     * only when non-empty, and type 2 shows them for any non-null list.
     */
    private void updateRoutesSection() {

        if (favoriteType == 1) {
            favoriteRoutesTextView.setVisibility(View.GONE);
            favoriteRoutesCardView.setVisibility(View.GONE);
        } else if (favoriteType == 0 && (routeSubscriptions == null || routeSubscriptions.isEmpty())) {
            favoriteRoutesTextView.setVisibility(View.GONE);
            favoriteRoutesCardView.setVisibility(View.GONE);
        } else if (favoriteType == 0 && routeSubscriptions != null && !routeSubscriptions.isEmpty()) {
            favoriteRoutesTextView.setVisibility(View.VISIBLE);
            favoriteRoutesCardView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.VISIBLE);
        } else if (favoriteType == 2 && routeSubscriptions != null) {
            favoriteRoutesTextView.setVisibility(View.VISIBLE);
            favoriteRoutesCardView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Visibility is set before the adapters are built. Types 1 and 2 always build their single
     * adapter, even for a null or empty list. Type 0 builds only the adapters whose lists are
     * non-empty. Any other type builds none.
     */
    private void populateSections() {
        refreshViews();
        if (favoriteType == 1) {
            setupPlacesList();
        } else if (favoriteType == 2) {
            setupRoutesList();
        } else if (favoriteType == 0) {
            if (placeSubscriptions != null && !placeSubscriptions.isEmpty()) {
                setupPlacesList();
            }
            if (routeSubscriptions != null && !routeSubscriptions.isEmpty()) {
                setupRoutesList();
            }
        }
    }

    /**
     * The guard lets the host call refresh methods after the fragment is detached without touching
     * the views. updateEmptyView runs last, so its decision to hide contentView overrides the
     * VISIBLE set by the section updates.
     */
    private void refreshViews() {
        if (!isAdded()) return;

        updatePlacesSection();
        updateRoutesSection();
        updateEmptyView();
    }

    /**
     * The cast requires the host activity to be PlacesAndRoutesActivity; any other host throws
     * ClassCastException here and in the other forwarding methods.
     */
    private void deletePlace(PlaceSubscription placeSubscription) {
        if (getActivity() != null) {
            ((PlacesAndRoutesActivity) getActivity()).deletePlace(placeSubscription);
        }
    }

    private void deleteRoute(RouteSubscription routeSubscription) {
        if (getActivity() != null) {
            ((PlacesAndRoutesActivity) getActivity()).deleteRoute(routeSubscription);
        }
    }

    /**
     * Forwards the deletion to the host first and then logs the analytics event. The clicked view
     * is passed through but not read.
     */
    private void onPlaceDeleteConfirmed(PlaceSubscription placeSubscription, View v) {
        Logger.log("Dialog delete button clicked");
        deletePlace(placeSubscription);
        googleAnalyticsHelper.sendEvent(
                "EliLloc_ModalEliminarLloc",
                "ModalEliminarLloc",
                "Eliminar_lloc",
                null
        );
    }

    private static void onPlaceDeleteCancelled(View v) {
        Logger.log("Dialog cancel button clicked");
    }

    private void onRouteDeleteConfirmed(RouteSubscription routeSubscription, View v) {
        Logger.log("Dialog delete button clicked");
        deleteRoute(routeSubscription);
        googleAnalyticsHelper.sendEvent(
                "EliTraj_ModalEliminarTrajecte",
                "ModalEliminarTrajecte",
                "Eliminar_trajecte",
                null
        );
    }

    private static void onRouteDeleteCancelled(View v) {
        Logger.log("Dialog cancel button clicked");
    }

    /**
     * The type and lists are set straight on the new instance's fields, not through an arguments
     * Bundle.
     */
    public static PlacesRoutesFragment newInstance(int type, List<PlaceSubscription> placeSubscriptions, List<RouteSubscription> routeSubscriptions) {
        PlacesRoutesFragment f = new PlacesRoutesFragment();
        f.favoriteType = type;
        f.placeSubscriptions = placeSubscriptions;
        f.routeSubscriptions = routeSubscriptions;
        return f;
    }

    private void showPlaceDeleteDialog(PlaceSubscription placeSubscription) {
        if (getContext() != null) {
            // The lambda captures the subscription the user asked to delete, so the confirm button
            // acts on that item.
            DialogUtils.showDeletePlaceDialog(
                    getContext(),
                    onDeleteClicked -> onPlaceDeleteConfirmed(placeSubscription, onDeleteClicked),
                    PlacesRoutesFragment::onPlaceDeleteCancelled
            );
        }
    }

    private void showRouteDeleteDialog(RouteSubscription routeSubscription) {
        if (getContext() != null) {
            DialogUtils.showDeleteRouteDialog(
                    getContext(),
                    onDeleteClicked -> onRouteDeleteConfirmed(routeSubscription, onDeleteClicked),
                    PlacesRoutesFragment::onRouteDeleteCancelled
            );
        }
    }

    private void openPlace(PlaceSubscription placeSubscription) {
        if (getActivity() != null) {
            ((PlacesAndRoutesActivity) getActivity()).openPlaceDetail(placeSubscription);
        }
    }

    private void openRoute(RouteSubscription routeSubscription) {
        if (getActivity() != null) {
            ((PlacesAndRoutesActivity) getActivity()).openRouteDetail(routeSubscription);
        }
    }

    /**
     * Type 0 uses the generic title with the points_places subtitle, and type 1 uses the
     * places-specific texts; both keep the place icon. Every other type gets the route texts, but
     * the route icon only for exactly 2. For example, type 3 would show route texts with the place
     * icon.
     */
    private void showEmptyState() {
        int titleStringRes;
        int subtitleStringRes;
        int iconSrc = R.drawable.ic_place_grey_large;
        if (favoriteType == 0) {
            titleStringRes = R.string.want_to_go_places_empty_title;
            subtitleStringRes = R.string.points_places;
        } else if (favoriteType == 1) {
            titleStringRes = R.string.want_to_go_places_routes_empty_places_title;
            subtitleStringRes = R.string.want_to_go_places_routes_empty_places_subtitle;
        } else {
            if (favoriteType == 2) {
                iconSrc = R.drawable.ic_route_large;
            }
            titleStringRes = R.string.want_to_go_places_routes_empty_routes_title;
            subtitleStringRes = R.string.want_to_go_places_routes_empty_routes_subtitle;
        }

        emptyViewTitle.setText(titleStringRes);
        emptyViewSubtitle.setText(subtitleStringRes);
        emptyViewIcon.setImageResource(iconSrc);

        // The empty panel replaces the whole content area, not just one section.
        emptyView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
    }

    private void setupPlacesList() {
        // The route slot of the shared adapter is passed as null, so this instance holds places
        // only; setupRoutesList does the reverse.
        placesAdapter = new PlacesRoutesRecyclerViewAdapter(placeSubscriptions, null);
        placesAdapter.setOnPlaceDeleteListener(this::showPlaceDeleteDialog);
        placesAdapter.setOnPlaceClickListener(this::openPlace);
        setupRecyclerView(favoritePlacesRecyclerView, placesAdapter);
    }

    private void setupRoutesList() {
        routesAdapter = new PlacesRoutesRecyclerViewAdapter(null, routeSubscriptions);
        routesAdapter.setOnRouteDeleteListener(this::showRouteDeleteDialog);
        routesAdapter.setOnRouteClickListener(this::openRoute);
        setupRecyclerView(favoriteRoutesRecyclerView, routesAdapter);
    }

    @Override
    protected String getName() {
        return null;
    }

    /**
     * Redraws whichever adapters exist and then recomputes visibility from the fragment's own
     * lists; no new adapter is created here.
     */
    public void refreshLists() {
        if (placesAdapter != null) {
            placesAdapter.notifyDataSetChanged();
        }

        if (routesAdapter != null) {
            routesAdapter.notifyDataSetChanged();
        }

        refreshViews();
    }

    /**
     * If no places adapter was built, only the visibility is recomputed.
     */
    public void removePlace(PlaceSubscription placeSubscription) {
        if (placesAdapter != null) {
            placesAdapter.removePlace(placeSubscription);
            placesAdapter.notifyDataSetChanged();
        }
        refreshViews();
    }

    public void removeRoute(RouteSubscription routeSubscription) {
        if (routesAdapter != null) {
            routesAdapter.removeRoute(routeSubscription);
            routesAdapter.notifyDataSetChanged();
        }
        refreshViews();
    }
}
