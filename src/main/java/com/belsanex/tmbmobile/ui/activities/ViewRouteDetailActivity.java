/*
 * Shows one saved route: the route comes from the launching intent, fills the title, origin,
 * destination and button labels, and, when Play Services are available, is drawn on the map
 * fragment with bounds that fit both endpoints. The menu deletes the route after confirmation
 * through SubscriptionsManager, closing the screen on success, or shares it. The button opens
 * suggested routes towards this route. initScreen runs from onCreate and again after Play Services
 * are updated, so its steps must tolerate a second run. Map setup shows a progress dialog that
 * only drawRouteOnMap hides, once the map's init listener fires.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.SubscriptionsManager;
import com.belsanex.tmbmobile.model.RouteSubscription;
import com.belsanex.tmbmobile.model.WantToGoObject;
import com.belsanex.tmbmobile.ui.fragments.BaseMapFragment;

import maps.MapMarkers;

import com.google.android.gms.maps.GoogleMap;

import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.ShareHelper;

import com.belsanex.tmbmobile.utils.Logger;

public class ViewRouteDetailActivity extends BaseToolbarBackActivity {

    @BindView(R.id.tv_route_title)
    TextView routeTitleTextView;

    @BindView(R.id.tv_route_from_address)
    TextView routeFromTextView;

    @BindView(R.id.tv_route_to_address)
    TextView routeToTextView;

    @BindView(R.id.button_go_to)
    Button goToButton;

    private BaseMapFragment mapFragment;
    private RouteSubscription routeSubscription;

    /**
     * The route is passed as a Serializable extra under "extra_route", the key onCreate requires,
     * so callers should start this screen through this method.
     */
    public static Intent createIntent(Activity callerActivity, RouteSubscription routeSubscription) {
        Intent intent = new Intent(callerActivity, ViewRouteDetailActivity.class);
        intent.putExtra("extra_route", routeSubscription);
        return intent;
    }

    @Override
    protected String getName() {
        return "Detall trajecte";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_view_route_detail);
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        // Fails fast when the extra is missing, because everything after this point assumes
        // routeSubscription is non-null.
        if (extras != null && extras.containsKey("extra_route")) {
            routeSubscription = (RouteSubscription) extras.getSerializable("extra_route");
        } else {
            throw new IllegalStateException("ViewRouteDetailActivity must be started with extra EXTRA_ROUTE");
        }

        // Setup map fragment.
        mapFragment = (BaseMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment);
        // Without Play Services, the map's location layer is switched off before the screen is
        // initialised.
        if (!isGooglePlayServicesAvailableWithoutRequest()) {
            mapFragment.setLocationEnabled(false);
        }

        initScreen();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_place_detail, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items still return the superclass result rather than true.
        switch (item.getItemId()) {

            case R.id.action_delete_place:
                showDeleteDialog();
                break;

            case R.id.action_share_place:
                ShareHelper.shareRoute(routeSubscription, this);
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPlayServicesUnavailable() {
        // The error dialog's close action finishes this activity, so the screen is not left
        // without its map services.
        DialogUtils.showPlayServicesError(this, this::onCloseClicked);
    }

    @Override
    protected void onPlayServicesUpdated() {
        super.onPlayServicesUpdated();
        // Reruns the full screen setup so that the map, skipped while Play Services were
        // unavailable, is set up now.
        initScreen();
    }

    // region OnClick handlers.

    @OnClick(R.id.button_go_to)
    void onWantToGoClicked() {
        startActivity(WantToGoSuggestedRoutesActivity.createIntentWithObject(this, new WantToGoObject(routeSubscription)));
        ActivityTransitions.applyOpenTransition(this);
    }

    // endregion OnClick handlers.

    private void setLabelledText(TextView label, String labelText, String fieldText) {
        // setText with the spannable replaces any previous text with the bold label, and append
        // then adds a space and the plain value; for example, label "From" and value "Home" show a
        // bold "From" followed by " Home".
        label.setText(makeBold(labelText));
        label.append(" " + fieldText);
    }

    private void bindRouteInfo() {
        routeTitleTextView.setText(routeSubscription.getAlias());

        String labelText = getString(R.string.want_to_go_route_toolbar_from);
        setLabelledText(routeFromTextView, labelText, routeSubscription.getOriginText());

        labelText = getString(R.string.want_to_go_route_toolbar_to);
        setLabelledText(routeToTextView, labelText, routeSubscription.getDestinationText());

        // The button reads the localized prefix, a space, then the alias; a prefix "Go to" and
        // alias "Work" give "Go to Work".
        String buttonText = getString(R.string.want_to_go_button) + " " + routeSubscription.getAlias();
        goToButton.setText(buttonText);
    }

    /**
     * Registers the listeners before setting the bounds. The progress shown first stays up until
     * drawRouteOnMap runs from the init listener. The bounds are built from the origin and
     * destination coordinates so both endpoints are in view, which requires both locations to be
     * non-null.
     */
    private void setupMap() {
        // Show progress while we wait for the map to be prepared.
        DialogUtils.showProgress(this);

        // No annotations are shown on this map.
        mapFragment.setAnnotationVisible(false);
        // Nothing is done when the map is ready.
        mapFragment.setMapReadyListener(ViewRouteDetailActivity::onMapReady);
        // Draw the route when the map is initiated
        mapFragment.setMapInitListener(this::drawRouteOnMap);


        // Set bounds so we see all the route
        mapFragment.setBounds(MapMarkers.buildBounds(routeSubscription.getOriginLocation().getLatLng(),
                routeSubscription.getDestinationLocation().getLatLng()));
    }

    /**
     * The toolbar title is cleared because the route alias is shown in routeTitleTextView instead.
     */
    private void initScreen() {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle("");

        // Only sets up the map when Play Services are available; otherwise it just hides
        // annotations. The route text is bound in both cases.
        if (isGooglePlayServicesAvailableWithoutRequest()) {
            setupMap();
        } else {
            // Without Play Services the map is not set up.
            mapFragment.setAnnotationVisible(false);
        }
        bindRouteInfo();
    }

    /**
     * The bold StyleSpan covers the whole string, from 0 to its length, with no span flags.
     */
    private Spannable makeBold(String text) {
        Spannable spannable = new SpannableString(text);
        spannable.setSpan(
                new StyleSpan(android.graphics.Typeface.BOLD), 0, text.length(), 0);
        return spannable;
    }

    private void showDeleteDialog() {
        // The delete action leads to onDeleteConfirmed and then deleteRoute; cancel only logs.
        DialogUtils.showDeleteConfirmation(this,
                R.string.want_to_go_places_and_routes_message_delete_route_title,
                R.string.want_to_go_places_and_routes_message_delete_route_message,
                R.string.actions_delete, this::onDeleteConfirmed,
                R.string.actions_cancel_action, ViewRouteDetailActivity::onDeleteCancelled);
    }

    private void deleteRoute() {
        // Logs the analytics event and shows progress, then removes the route by id. On success
        // the progress is hidden and the screen finishes. On failure the progress is hidden, the
        // error is logged and shown, and the screen stays open.
        googleAnalyticsHelper.logEvent("EliTraj_ModalEliminarTrajecte",
                "ModalEliminarTrajecte",
                "Eliminar_trajecte",
                null
        );
        DialogUtils.showProgress(this);

        SubscriptionsManager.removeRouteSubscription(routeSubscription.getId(),
                new ApiListener<Void>() {
                    @Override
                    public void onResponse(Void response) {
                        DialogUtils.hideProgress();
                        finish();
                    }

                    @Override
                    public void onFailed(final String errorMessage, int resultCode) {
                        DialogUtils.hideProgress();
                        Logger.error("Error deleting route: %s", errorMessage);
                        DialogUtils.showError(ViewRouteDetailActivity.this, errorMessage);
                    }
                });
    }

    /**
     * Called when the delete button of the confirmation dialog is clicked; removes the route.
     * **/
    private void onDeleteConfirmed(@SuppressWarnings("unused") View v) {
        Logger.debug("Dialog delete button clicked");
        deleteRoute();
    }

    private static void onDeleteCancelled(@SuppressWarnings("unused") View v) {
        Logger.debug("Dialog cancel button clicked");
    }

    private static void onMapReady(GoogleMap googleMap) {
        // Nothing to do here; the route is drawn in drawRouteOnMap
    }

    private void drawRouteOnMap(GoogleMap googleMap) {
        // Padding is in pixels: 20 on the left, right and bottom, and half the action bar height
        // at the top (a 112 px bar gives 56). Without an action bar the top padding is 0.
        googleMap.setPadding(20, getSupportActionBar() != null ? (getSupportActionBar().getHeight() / 2) : 0, 20, 20);

        // First draw the route on the map
        MapMarkers.drawRoute(googleMap, routeSubscription);

        // And finally hide the progress dialog
        DialogUtils.hideProgress();
    }

    /**
     * Close handler for the Play Services error dialog; it finishes the activity.
     */
    private void onCloseClicked(@SuppressWarnings("unused") View v) {
        finish();
    }


}
