/*
 * Shows one saved place, with its name, address and a map marker, and offers to delete it, share
 * it or plan a route to it from the current location. The place arrives as a serializable extra
 * under "extra_place"; onCreate requires it, looks up the map fragment, then calls
 * bindPlaceDetails. The marker is added only when the map reports it is ready.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.model.WantToGoObject;
import com.belsanex.tmbmobile.ui.fragments.BaseMapFragment;

import com.belsanex.tmbmobile.utils.Logger;

import maps.MapMarkers;

import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.ShareHelper;

public class ViewPlaceDetailActivity extends BaseToolbarBackActivity {
  /**
   * Set in onCreate before bindPlaceDetails, which needs it.
   */
  private BaseMapFragment mapFragment;

  public static Intent createIntent(Activity fromActivity, PlaceSubscription placeSubscription) {
    Intent intent = new Intent(fromActivity, ViewPlaceDetailActivity.class);
    intent.putExtra("extra_place", placeSubscription);
    return intent;
  }

  @BindView(R.id.tv_place_title)
  TextView placeTitleTextView;
  @BindView(R.id.tv_place_address)
  TextView placeAddressTextView;
  @BindView(R.id.button_go_to)
  Button goToButton;

  private PlaceSubscription placeSubscription;

  /**
   * Clears the toolbar title because the place name is shown in its own text view.
   */
  private void bindPlaceDetails() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle("");
    }

    placeTitleTextView.setText(placeSubscription.getAlias());
    placeAddressTextView.setText(placeSubscription.getAddress());

    goToButton.setText(getString(R.string.want_to_go_place_format, placeSubscription.getAlias()));

    mapFragment.setAnnotationVisible(false);
    mapFragment.setMapReadyListener(this::showPlaceOnMap);
    // Bounds are set only when the place has a location; they are built around that single point.
    if (placeSubscription.getLocation() != null) {
      mapFragment.setBounds(MapMarkers.createBounds(placeSubscription.getLocation().getLatLng()));
    }
  }

  private void deletePlace() {
    DialogUtils.showProgress(this);
    // On success the screen closes; on failure the server message is logged and shown, and the
    // screen stays open.
    SubscriptionsManager.removePlaceSubscription(placeSubscription.getId(), new ApiListener<Void>() {
      @Override
      public void onResponse(Void result) {
        DialogUtils.hideProgress();
        finish();
      }

      @Override
      public void onFailed(String message, int code) {
        DialogUtils.hideProgress();
        Logger.error("Error deleting place: %s", message);
        DialogUtils.showMessage(ViewPlaceDetailActivity.this, message);
      }
    });
  }

  /**
   * Runs from the map ready listener set in bindPlaceDetails, so the map exists when the marker is
   * added.
   */
  private void showPlaceOnMap(com.google.android.gms.maps.GoogleMap googleMap) {
    mapFragment.moveToPlace(placeSubscription);
    MapMarkers.addPlaceMarker(googleMap, placeSubscription, R.drawable.ic_place_red_40dp);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_view_place_detail);
    ButterKnife.bind(this);

    Bundle data = getIntent().getExtras();
    // Without the extra the screen cannot render, so a missing bundle or key throws.
    if (data != null && data.containsKey("extra_place")) {
      placeSubscription = ((PlaceSubscription) data.getSerializable("extra_place"));
    } else {
      throw new IllegalStateException("ViewPlaceDetailsActivity must be started with EXTRA_PLACE");
    }

    // Must be found before bindPlaceDetails, which calls into the fragment.
    mapFragment = (BaseMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment);

    bindPlaceDetails();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_place_detail, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // Both handled items still go on to super, whose return value is the one reported.
    if (id == R.id.action_delete_place) {
      showDeleteDialog();
    } else if (id == R.id.action_share_place) {
      ShareHelper.sharePlace(placeSubscription, this);
    }

    return super.onOptionsItemSelected(item);
  }

  private void showDeleteDialog() {
    DialogUtils.showDeletePlaceDialog(this, this::onDeleteConfirmed, ViewPlaceDetailActivity::onDeleteCancelled);
  }

  private void onDeleteConfirmed(View view) {
    Logger.debug("Dialog delete button clicked");
    deletePlace();
    // The event is tracked as soon as the delete request is sent, not after it succeeds.
    googleAnalyticsHelper.trackEvent("EliLloc_ModalEliminarLloc", "ModalEliminarLloc", "Eliminar_lloc", null);
  }

  private static void onDeleteCancelled(View view) {
    Logger.debug("Dialog cancel button clicked");
  }

  @Override
  protected String getName() {
    return "Detall lloc";
  }

  @OnClick
  void onWantToGoClicked() {
    // Destination is this place; the origin is the device's own location.
    WantToGoObject wantToGo = new WantToGoObject();
    wantToGo.setPlaceSubscriptionDestination(placeSubscription);
    wantToGo.setMyLocationOrigin(true);
    startActivity(WantToGoSuggestedRoutesActivity.createIntentWithObject(this, wantToGo));
    ActivityTransitions.applyOpenTransition(this);
  }
}
