/*
 * Runs the in-progress stage of a planned trip. It reads an itinerary and its per-leg detail rows
 * from the launching intent and shows one page per leg in a horizontally snapping list over a map.
 * The current step, map bounds and arrow controls are kept in step with each other. The step
 * changes when the user taps the arrows or swipes pages, and when fused location updates come near
 * a leg's first point; notification actions relayed through a broadcast receiver only refresh the
 * routing notification. On the first acquired location it registers two geofence sets, one around
 * each non-walking leg's notification center and one around each leg's start, and it removes both
 * when the screen is destroyed. When the accessibility guide preference is on, swiping and the
 * arrows are disabled, and an injected presenter receives lifecycle, key and back events and
 * drives beacon scanning for bus legs.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.geofence.broadcast.GeofenceBroadcastReceiver;
import com.belsanex.tmbmobile.geofence.broadcast.GeofenceStepBroadcastReceiver;
import com.belsanex.tmbmobile.geofence.broadcast.GeofenceTransitionBroadcastReceiver;
import com.belsanex.tmbmobile.managers.NotificationHelper;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.Location;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.RouteDetailsObject;
import com.belsanex.tmbmobile.model.plan.PlanResponsePlanItinarary;
import com.belsanex.tmbmobile.model.plan.PlanResponsePlanItinararyLeg;
import com.belsanex.tmbmobile.ui.adapters.RouteDetailsRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.adapters.WantToGoRoutesAdapter;
import com.belsanex.tmbmobile.ui.fragments.BaseMapFragment;
import com.belsanex.tmbmobile.ui.fragments.WantToGoRouteMapFragment;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;

import navigation.NavigationHost;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import maps.MapMarkers;

import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;

import presenters.SubscriptionClickListener;

import injection.AppComponentProvider;

import utils.ActivityTransitions;
import utils.AccessLandingNavigator;
import utils.DialogUtils;
import utils.PermissionUtils;

import com.belsanex.tmbmobile.utils.Logger;

/**
 * Acts as the map fragment's ready and init listener, the per-row action listener of the route
 * adapters, and the host that the presenter calls back for toasts, routing services, vibration and
 * accessibility announcements.
 */
public class WantToGoRouteStartedActivity extends BaseToolbarBackActivity implements BaseMapFragment.MapReadyListener,
      BaseMapFragment.MapInitListener, NavigationHost, com.google.android.gms.maps.GoogleMap.OnMapClickListener,
      RouteDetailsRecyclerViewAdapter.OnRouteActionListener, listeners.RouteDetailsListener, SubscriptionClickListener.Callback {

   /**
    * Injected in onCreate before attach(this); every lifecycle forward to it is guarded by
    * accessibilityGuideEnabled.
    */
   @Inject
   SubscriptionClickListener navigationPresenter;
   /**
    * Each page at adapter position p shows the leg at index p, that is step p + 1.
    */
   @BindView(R.id.recycler_view_routes) RecyclerView recyclerViewRoutes;
   /**
    * Kept at half alpha until the transition geofences are added, then raised to full alpha by
    * showAlertFull.
    */
   @BindView(R.id.alert_view) CardView alertView;
   @BindView(R.id.snackbar_left) ImageView snackbarLeft;
   @BindView(R.id.snackbar_right) ImageView snackbarRight;
   @BindView(R.id.snackbar_progress) TextView snackbarProgress;
   /**
    * Shown in place of alertView: showDownloadBanner and showAlertOnly each make one of the two
    * visible and hide the other.
    */
   @BindView(R.id.banner_layout) View bannerLayout;
   @BindView(R.id.bt_download_app) Button btDownloadApp;
   @BindView(R.id.bt_close_banner) Button btCloseBanner;
   @BindView(R.id.coordinator_layout) CoordinatorLayout coordinatorLayout;
   @BindView(R.id.tv_notification_alerts) TextView tvNotificationAlerts;

   /**
    * Filled by readIntentExtras; init only runs when both this field and routeDetails are
    * non-null.
    */
   private PlanResponsePlanItinarary itinerary;
   private ArrayList<RouteDetailsObject> routeDetails;
   /**
    * Null until onMapReady, which is why onLocationAcquired checks it before enabling the
    * my-location layer.
    */
   private com.google.android.gms.maps.GoogleMap mapPresenter;
   private WantToGoRouteMapFragment mapFragment;
   /**
    * One-based step, kept between 1 and legCount by every caller of goToStep; the matching page
    * index is currentStep - 1.
    */
   private int currentStep = 1;
   /**
    * Set from the leg count at the end of setupRecyclerView, before init first calls
    * updateNavigationControls.
    */
   private int legCount;
   /**
    * Set in onCreate once Play services are available and cleared after the first acquired
    * location registers the geofences, so registration happens once per screen.
    */
   private boolean pendingLocationSetup;
   private boolean accessibilityGuideEnabled = false;
   private GridLayoutManager layoutManager;
   /**
    * Created in init; stays null when init never runs, and removeTransitionGeofence checks for
    * that.
    */
   private GeofencingClient geofenceClient;
   /**
    * Built lazily by getTransitionPendingIntent and cached, so the same PendingIntent is used to
    * add and later remove the geofences.
    */
   private PendingIntent transitionPendingIntent;
   private List<com.google.android.gms.maps.model.Circle> polylines;
   /**
    * Map circles are removed from the map and the list is cleared at the start of each transition
    * registration.
    */
   private List<com.google.android.gms.maps.model.Circle> circles;
   /**
    * Cached by getStepPendingIntent for the same add-then-remove pairing as the transition intent.
    */
   private PendingIntent stepPendingIntent;
   private List<com.google.android.gms.location.Geofence> geofences;
   /**
    * Rebuilt on every call of registerStepGeofences and read by buildStepGeofenceRequest.
    */
   private List<com.google.android.gms.location.Geofence> stepGeofences;
   /**
    * Kept so that a repeated denial callback does not stack a second settings dialog on one still
    * showing.
    */
   private androidx.appcompat.app.AlertDialog permissionDialog;

   /**
    * Created in init and passed to the fused client on resume; it is removed on pause only when it
    * exists.
    */
   private LocationCallback locationCallback;

   @Override protected String getName() {
      return "Vull anar - Trajecte iniciat";
   }

   @Override public void showToast(String msg, int duration) {
      Toast.makeText(this, msg, duration).show();
   }

   /**
    * Any exception from stopping the service is printed and swallowed, so a failed stop does not
    * end the screen.
    */
   @Override public void stopRoutingService(Intent intent) {
      try {
         stopService(intent);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override public AppComponentProvider getAppComponent() {
      return (AppComponentProvider) getApplication();
   }

   @Override public NotificationManager getNotificationManager() {
      return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
   }

   @Override public void startRoutingService(Intent intent) {
      startService(intent);
   }

   @Override public String getStringRes(int stringRes) {
      return getString(stringRes);
   }

   /**
    * Does nothing in guide mode or on the last step; with legCount 3 and currentStep 3 the tap is
    * ignored.
    */
   @OnClick(R.id.snackbar_right) public void nextRoute() {
      if (!accessibilityGuideEnabled) {
         if (currentStep < legCount) {
            goToStep(currentStep + 1);
         }
      }
   }

   /**
    * From Android 12 a runtime Bluetooth permission is needed first, so the enable request is only
    * made once it is held; older versions go straight to the enable request.
    */
   @Override public void requestBluetoothPermission() {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         if (PermissionUtils.hasBluetoothPermission(this)) {
            requestBluetoothEnable();
         } else {
            PermissionUtils.requestBluetoothPermission(this);
         }
      } else {
         requestBluetoothEnable();
      }
   }

   /**
    * The presenter is told first in guide mode, and the default back handling then runs in every
    * case.
    */
   @Override public void onBackPressed() {
      if (accessibilityGuideEnabled) {
         navigationPresenter.onBackPressed();
      }
      super.onBackPressed();
   }

   /**
    * Shows a progress dialog, looks up stops by the numeric code sent as a string, and opens the
    * detail screen for the first stop with the given name. Every outcome hides the progress
    * dialog: an empty list, a failure, and also a successful response just before its first stop
    * is opened.
    */
   private void showBusStopDetails(int code, String name, final View view) {
      DialogUtils.showProgress(this);

      TransitManager.getBusStops(String.valueOf(code), new ApiListener<List<BusStop>>() {
         @Override public void onResponse(List<BusStop> response) {
            DialogUtils.hideProgress();

            // Only the first stop of the response is used; an empty list opens nothing.
            response.stream().findFirst().ifPresent(stop -> {
               startActivity(BusStopDetailActivity.createIntent(WantToGoRouteStartedActivity.this, stop, name));
               ActivityTransitions.applyOpenTransition(WantToGoRouteStartedActivity.this);
            });
         }

         @Override public void onFailed(String error, int errorCode) {
            DialogUtils.hideProgress();
         }
      });
   }

   @OnClick(R.id.bt_close_banner) public void onCloseBannerClicked() {
      showAlertOnly();
      googleAnalyticsHelper
            .trackEvent("TancarTMBGo_PopupTMBGo",
                  "PopupTMBGo", "Tancar_popupTMBGo", null);
   }

   /**
    * These dialog and button callbacks all end the screen, because it cannot run without the
    * intent data, a location or the permission.
    */
   private void onSettingsDialogFinish(DialogInterface dialogInterface, int i) {
      finish();
   }

   private void onPermissionCloseClicked(View view1) {
      finish();
   }

   private void onPermissionDismissClicked(View view1) {
      finish();
   }

   /**
    * Opens the app settings page and finishes this screen whatever the user then does there.
    */
   private void openSettingsAndFinish(View view1) {
      PermissionUtils.openAppSettings(this);
      finish();
   }

   /**
    * Chains two requests: the alterations lookup for this single line, then the stations of the
    * first metro it returns. The progress dialog stays up across both requests and is hidden in
    * each branch that ends the chain. The stations are set on the metro before the occupation
    * screen is opened with it and the given time.
    */
   private void openMetroLine(String line, int time, View view) {
      DialogUtils.showProgress(this);

      ArrayList<String> lines = new ArrayList<>();
      lines.add(line);

      ApiListener<List<Metro>> metroLinesWithAlterations = new ApiListener<List<Metro>>() {
         @Override public void onResponse(List<Metro> response) {
            // ifPresent below does nothing on an empty list, so the dialog has to be hidden here.
            if (response.isEmpty()) DialogUtils.hideProgress();
            response.stream().findFirst().ifPresent(metro -> {
               TransitManager.getMetroStationsForLine(metro.getCode(), new ApiListener<List<MetroStation>>() {
                  @Override public void onResponse(List<MetroStation> response) {
                     DialogUtils.hideProgress();

                     metro.setStations(response);
                     startActivity(OccupationLineActivity.buildMetroIntent(WantToGoRouteStartedActivity.this, metro, time));
                     ActivityTransitions.applyOpenTransition(WantToGoRouteStartedActivity.this);
                  }

                  @Override public void onFailed(String error, int errorCode) {
                     DialogUtils.hideProgress();
                  }
               });
            });
         }

         @Override public void onFailed(String error, int errorCode) {
            DialogUtils.hideProgress();
         }
      };
      TransitManager.getMetroLinesWithAlterations(lines, metroLinesWithAlterations);
   }

   private void onLocationErrorClose(View view) {
      finish();
   }

   private void onLocationDialogFinish(DialogInterface dialogInterface, int i) {
      finish();
   }

   private void finishAfterRemoval(Void result) {
      finish();
   }

   private void finishAfterRemovalFailure(Exception error) {
      finish();
   }

   /**
    * Second stage of teardown: after the transition geofences are gone, the step geofences are
    * removed, and the screen finishes whether that succeeds or fails.
    */
   private void onTransitionGeofenceRemoved(Void result) {
      geofenceClient.removeGeofences(getStepPendingIntent())
            .addOnSuccessListener(this, removed -> finishAfterRemoval(removed))
            .addOnFailureListener(this, error -> finishAfterRemovalFailure(error));
   }

   private void onStepGeofenceRemoved(Void result) {
      finish();
   }

   private void onGeofenceRemovalFailed(Exception error) {
      Logger.error("Error removing geofence :%s", error.getMessage());
      finish();
   }

   /**
    * Runs when removing the transition geofences fails; it still removes the step geofences and
    * then finishes, logging the error if that removal fails too.
    */
   private void onTransitionGeofenceAddFailed(Exception ex) {
      geofenceClient.removeGeofences(getStepPendingIntent())
            .addOnSuccessListener(this, removed -> onStepGeofenceRemoved(removed))
            .addOnFailureListener(this, error -> onGeofenceRemovalFailed(error));
   }

   /**
    * Adding step geofences needs no follow-up on success; a failure is only logged.
    */
   private static void onStepGeofencesAdded(Void result) {
   }

   private static void onStepGeofenceFailed(Exception ex) {
      Logger.error("Error adding step geofence: %s", ex.getMessage());
   }

   /**
    * Success callback of the transition geofence registration.
    */
   private void showAlertFull(Void response) {
      alertView.setAlpha(1);
   }

   /**
    * Failure callback of the same registration; the alert stays dimmed.
    */
   private void showAlertDimmed(Exception error) {
      alertView.setAlpha(0.5f);
   }

   private static boolean isUnscannedBusLeg(PlanResponsePlanItinararyLeg leg) {
      return leg.isBus() && leg.isNotScannedWithBeacons();
   }

   /**
    * The flag is set before scanning starts, so startBeaconScanForFirstBus will not pick the same
    * leg again.
    */
   private void markLegScanned(PlanResponsePlanItinararyLeg leg) {
      leg.setScannedWithBeacons(true);
      startBeaconScan(leg);
   }

   private void onPlayServicesCloseClicked(View view1) {
      finish();
   }

   /**
    * Converts the one-based step to the zero-based page index.
    */
   private void scrollToCurrentStep() {
      layoutManager.scrollToPosition(currentStep - 1);
   }

   /**
    * The scan is given the leg's origin stop id, transport id, destination stop id as a string,
    * route, and a final argument of 0.
    */
   private void startBeaconScan(PlanResponsePlanItinararyLeg leg) {
      navigationPresenter.startScan(this, leg.getFrom().getStopId(),
            leg.getTransportId(), String.valueOf(leg.getTo().getStopId()), leg.getRoute(), 0);
   }

   /**
    * The extra keys must match those read in readIntentExtras. The list is cast to Serializable,
    * so a list type that is not serializable throws ClassCastException here.
    */
   public static Intent buildStartIntent(Activity activity, PlanResponsePlanItinarary itinarary,
         List<RouteDetailsObject> routeDetails) {
      Intent intent = new Intent(activity, WantToGoRouteStartedActivity.class);
      intent.putExtra("want_to_go_itinarary", itinarary);
      intent.putExtra("want_to_go_route_details", (Serializable) routeDetails);
      return intent;
   }

   /**
    * The field is set first because the controls, the map bounds and the scroll all read
    * currentStep. Callers check the range; this method does not.
    */
   private void goToStep(int step) {
      this.currentStep = step;
      updateNavigationControls();
      updateMapBounds();
      scrollToCurrentStep();
   }

   // Pads the map by the heights of the route details shown at both positions
   private void updateMapPadding(RecyclerView recyclerView, int position, int otherPosition) {
      if (recyclerView.getLayoutManager() != null) {
         View firstView = recyclerView.getLayoutManager().findViewByPosition(position);
         View secondView = recyclerView.getLayoutManager().findViewByPosition(otherPosition);
         // Both pages must be laid out; if either is off screen, the map's slide range is left as
         // it was.
         if (firstView != null && secondView != null) {
            // The heights of the inner detail lists on the two pages become the fragment's slide
            // range.
            float firstHeight =
                  ((RecyclerView) firstView.findViewById(R.id.recycler_view_route_details)).getHeight();
            float secondHeight =
                  ((RecyclerView) secondView.findViewById(R.id.recycler_view_route_details)).getHeight();
            mapFragment.setSlideRange(firstHeight, secondHeight);
         }
      }
   }

   /**
    * setupRecyclerView runs first because it sets legCount, which updateNavigationControls reads.
    * The location callback checks each delivered fix against the upcoming leg's start. The
    * notification receiver registered here is unregistered in onDestroy.
    */
   private void init() {
      setupRecyclerView();
      updateNavigationControls();
      getUserLocation(1);
      geofenceClient = LocationServices.getGeofencingClient(this);
      locationCallback = new LocationCallback() {
         @Override public void onLocationResult(LocationResult locationResult) {
            // A null result delivers nothing to check.
            if (locationResult == null) {
               return;
            }
            for (android.location.Location location : locationResult.getLocations()) {
               checkStepProgress(location);
            }
         }
      };
      registerNotificationReceiver();
      updateBanner();
   }

   /**
    * Example: with legCount 4 and currentStep 1, the left arrow is disabled and gray, the right
    * one is enabled and white, and the progress text is formatted with 1 and 4.
    */
   private void updateNavigationControls() {
      snackbarLeft.setEnabled(currentStep != 1);
      int leftArrowColor = currentStep != 1 ? ContextCompat.getColor(this, R.color.color_white)
            : ContextCompat.getColor(this, R.color.color_gray_dialog_button);
      snackbarLeft.setColorFilter(leftArrowColor, PorterDuff.Mode.MULTIPLY);

      snackbarRight.setEnabled(currentStep < legCount);
      int rightArrowColor =
            currentStep < legCount ? ContextCompat.getColor(this, R.color.color_white)
                  : ContextCompat.getColor(this, R.color.color_gray_dialog_button);
      snackbarRight.setColorFilter(rightArrowColor, PorterDuff.Mode.MULTIPLY);

      snackbarProgress.setText(
            TMBApp
                  .getInstance()
                  .getResources()
                  .getString(R.string.want_to_go_route_started_progress,
                        currentStep,
                        legCount));
   }

   /**
    * The banner is shown only while the preference says it has not been shown yet, and
    * showDownloadBanner then sets that preference. Its button reads open or download depending on
    * whether the companion package is installed.
    */
   private void updateBanner() {
      if (!mPreferences.isCompanionAppBannerShown()) {
         if (AccessLandingNavigator.isAppInstalled(this, getString(R.string.tmb_go_package_name))) {
            btDownloadApp.setText(getString(R.string.tmb_go_action_button_open));
         } else {
            btDownloadApp.setText(getString(R.string.tmb_go_action_button_download));
         }
         showDownloadBanner();
      } else {
         showAlertOnly();
      }
   }

   @SuppressLint("ClickableViewAccessibility")
   private void setupRecyclerView() {
      ActionBar supportActionBar = getSupportActionBar();
      if (supportActionBar != null) {
         supportActionBar.setDisplayShowTitleEnabled(true);
      }
      setTitle(R.string.want_to_go_route_started_title);
      setIconBack(R.drawable.ic_close_white);
      recyclerViewRoutes.setHasFixedSize(false);
      // A one-span horizontal grid used as a pager. Horizontal scrolling is refused in guide mode,
      // so swipes cannot change the page there.
      layoutManager = new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false) {
         @Override public boolean canScrollHorizontally() {
            return !accessibilityGuideEnabled;
         }
      };
      recyclerViewRoutes.setLayoutManager(layoutManager);

      WantToGoRoutesAdapter adapter =
            new WantToGoRoutesAdapter(this, itinerary, routeDetails, this, this);
      recyclerViewRoutes.setAdapter(adapter);
      recyclerViewRoutes.addOnScrollListener(new RecyclerView.OnScrollListener() {
         // By the RecyclerView contract the second and third arguments are the horizontal and
         // vertical scroll deltas. A positive horizontal delta pairs the current page with the
         // next one, a negative one pairs it with the previous one, and a call with both deltas
         // zero pairs the current page with itself. Example: legCount 3, currentStep 2 gives pages
         // 1 and 2 going forward and pages 1 and 0 going back. At currentStep 3 going forward it
         // gives 2 and 2.
         @Override public void onScrolled(RecyclerView recyclerView, int position, int positionRange) {
            int newPosition;
            int newPositionRange;
            boolean execute = false;
            if (position > 0) {
               newPosition = currentStep - 1;
               newPositionRange = newPosition;
               if (currentStep < legCount) {
                  newPositionRange = currentStep;
               }
               execute = true;
            } else if (position < 0) {
               newPosition = currentStep - 1;
               newPositionRange = newPosition;
               if (currentStep > 1) {
                  newPositionRange = currentStep - 2;
               }
               execute = true;
            } else {
               if (positionRange == 0) {
                  newPosition = currentStep - 1;
                  newPositionRange = newPosition;
                  execute = true;
               } else {
                  newPositionRange = 0;
                  newPosition = 0;
               }
            }
            if (execute) {
               updateMapPadding(recyclerView, newPosition, newPositionRange);
            }
         }

         // After a swipe settles, if exactly one page is visible and it differs from the current
         // step, that page becomes the step. The synthetic zero-delta onScrolled call then pads
         // the map for that single page. Example: a settle on page index 2 from step 2 calls
         // goToStep(3).
         @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
               int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
               if (lastVisibleItem != currentStep - 1) {
                  int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                  if (firstVisibleItem == lastVisibleItem) {
                     if (currentStep != (layoutManager.findLastVisibleItemPosition() + 1)) {
                        goToStep(lastVisibleItem + 1);
                        onScrolled(recyclerView, 0, 0);
                     }
                  }
               }
            }
         }
      });

      // Snapping leaves a single page in view at rest, which the idle check above relies on.
      PagerSnapHelper snapHelper = new PagerSnapHelper();
      snapHelper.attachToRecyclerView(recyclerViewRoutes);

      // When the fragment is missing, the map listeners, the top padding and the touch forwarding
      // are all left unset.
      mapFragment = ((WantToGoRouteMapFragment) getSupportFragmentManager().
            findFragmentById(R.id.base_map_fragment));
      if (mapFragment != null) {
         mapFragment.setMapReadyListener(this);
         mapFragment.setMapInitListener(this);
         float mapPadding = getResources().getDimension(R.dimen.appbar_and_alert_with_padding);
         mapFragment.setTopPadding(mapPadding);
         View mapView = mapFragment.getView();
         // The map and its children are hidden from accessibility services, so screen readers only
         // traverse the route list.
         if (mapView != null) mapView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
         // Use the recycler view as a move and click listener of the map.
         recyclerViewRoutes.setOnTouchListener(this::onRouteListTouch);
      }
      recyclerViewRoutes.setNestedScrollingEnabled(false);

      // The itinerary and its legs are non-null here, because init only runs after
      // readIntentExtras returned true.
      legCount = itinerary.getLegs().size();
      // Dimmed until the transition geofences are registered
      alertView.setAlpha(0.5f);
   }

   /**
    * The my-location layer is turned on whenever the map is ready. Geofences are registered only
    * on the first fix after creation, and not when the screen is already finishing or destroyed.
    */
   @Override
   @SuppressLint("MissingPermission")
   protected void onLocationAcquired(android.location.Location location) {
      super.onLocationAcquired(location);
      com.google.android.gms.maps.GoogleMap mapPresenter = this.mapPresenter;
      if (mapPresenter != null) {
         mapPresenter.setMyLocationEnabled(true);
      }
      if (pendingLocationSetup && !isDestroyed() && !isFinishing()) {
         registerTransitionGeofences();
         registerStepGeofences();
         pendingLocationSetup = false;
      }
   }

   @SuppressLint("MissingPermission")
   private void startLocationUpdates() {
      // Proceeds unless the rationale is due for both location permissions; updates are then
      // requested only if location permission is actually held.
      if (!ActivityCompat
            .shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION) ||
            !ActivityCompat
                  .shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)) {

         // Location permission granted
         if (PermissionUtils.hasLocationPermission(this)) {
            try {
               // The callback is passed with a null looper, and any exception while requesting
               // updates shows an error dialog whose button finishes the screen.
               locationClient.requestLocationUpdates(createLocationRequest(), locationCallback, null);
            } catch (Exception e) {
               DialogUtils
                     .showErrorDialog(this, getString(R.string.want_to_go_unable_load_information),
                           this::onLocationDialogFinish, false);
            }
         }
      }
   }

   /**
    * First stage of teardown. Both the success and the failure callback go on to remove the step
    * geofences and then finish.
    */
   private void removeTransitionGeofence() {
      if (geofenceClient != null) {
         geofenceClient.removeGeofences(getTransitionPendingIntent())
               .addOnSuccessListener(this, removed -> onTransitionGeofenceRemoved(removed))
               .addOnFailureListener(this, error -> onTransitionGeofenceAddFailed(error));
      }
   }

   private void stopLocationUpdates() {
      if (locationCallback != null) {
         locationClient.removeLocationUpdates(locationCallback);
      }
   }

   /**
    * Fits the camera to every step location of the current leg. LatLngBounds.Builder.build throws
    * IllegalStateException when no point was included.
    */
   private void updateMapBounds() {
      if (itinerary.getLegs().get(currentStep - 1) != null) {
         PlanResponsePlanItinararyLeg itineraryLeg = itinerary.getLegs().get(currentStep - 1);
         // Show the whole leg
         LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
         for (Location location : itineraryLeg.getStepsLocation()) {
            boundsBuilder.include(location.getLatLng());
         }
         LatLngBounds bounds = boundsBuilder.build();
         mapFragment.setBounds3(bounds);
         mapFragment.restoreCamera();
         // In guide mode, scanning stops if the current leg is a bus leg already scanned, and then
         // starts for the first bus leg in the itinerary not yet scanned.
         if (accessibilityGuideEnabled) {
            stopBeaconScanIfDone(currentStep - 1);
            startBeaconScanForFirstBus();
         }
      }
   }

   /**
    * Searches the whole itinerary, not only the current leg, and only when the presenter allows a
    * new scan.
    */
   private void startBeaconScanForFirstBus() {
      if (navigationPresenter.canStartScan()) {
         itinerary.getLegs().stream().filter(leg -> isUnscannedBusLeg((PlanResponsePlanItinararyLeg) leg))
               .findFirst().ifPresent(leg -> {
                  markLegScanned((PlanResponsePlanItinararyLeg) leg);
               });
      }
   }

   /**
    * Marks the banner as shown, so later visits go through showAlertOnly instead.
    */
   private void showDownloadBanner() {
      bannerLayout.setVisibility(View.VISIBLE);
      alertView.setVisibility(View.GONE);
      mPreferences.setCompanionAppBannerShown();
      googleAnalyticsHelper.trackEvent("CarregaPopupTMBGo_PopupTMBGo",
            "PopupTMBGo", "Carregar_popup_TMBGo", null);
   }

   private void showAlertOnly() {
      bannerLayout.setVisibility(View.GONE);
      alertView.setVisibility(View.VISIBLE);
   }

   /**
    * The whole itinerary is drawn and framed first, then updateMapBounds narrows the camera to the
    * current leg. With no itinerary the map is left blank.
    */
   @Override public void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
      mapPresenter = googleMap;
      if (itinerary != null) {
         LatLngBounds bounds = MapMarkers.drawItinerary(googleMap, getApplicationContext(), itinerary.getLegs());
         mapFragment.setBounds3(bounds);
         mapFragment.restoreCamera();
         updateMapBounds();
      }
   }

   /**
    * Both a location error and an unavailable location end in the same dialog, whose button
    * finishes the screen.
    */
   @Override protected void onLocationError(Throwable error) {
      super.onLocationError(error);
      showLocationError();
   }

   private void showLocationError() {
      DialogUtils
            .showDialog(this, getString(R.string.want_to_go_select_place_error_obtaining_location),
                  getString(R.string.where_am_i_try_again_later), R.string.actions_understood,
                  this::onLocationErrorClose, null, null, null, false);
   }

   @Override protected void onLocationUnavailable() {
      super.onLocationUnavailable();
      showLocationError();
   }

   /**
    * Asks the system to turn Bluetooth on; the result comes back through the activity result with
    * request code 4.
    */
   @SuppressLint("MissingPermission") private void requestBluetoothEnable() {
      Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
      startActivityForResult(intent, 4);
   }

   @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
         int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // An empty result array means the request was cancelled, and both branches treat that as a
      // denial. The first branch enables Bluetooth on a grant and shows a warning from Android 12
      // on a refusal. The second branch sends the first leg's routing notification on a grant.
      switch (requestCode) {
         case 113:
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
               requestBluetoothEnable();
            } else {
               View container = findViewById(android.R.id.content);
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                  PermissionUtils.showPermissionWarning(android.Manifest.permission.BLUETOOTH_CONNECT, this,
                        R.string.permissions_bluetooth_warning, container);
               }
            }
            break;
         case 114:
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
               NotificationHelper.sendRoutingNotification(itinerary.getLegs().get(0), 0, itinerary.getLegs().size());
            }

            break;
      }
   }

   /**
    * When a rationale may be shown, a simple dialog ends the screen. Otherwise a dialog that also
    * offers the settings page is shown, unless one is already on screen.
    */
   @Override public void onLocationPermissionDenied() {
      if (!isFinishing()) {
         if (ActivityCompat
               .shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            // case where user tap "Never ask again" button is excluded here
            DialogUtils
                  .showDialog(this, getString(R.string.permissions_required),
                        getString(R.string.permissions_location_warning),
                        R.string.actions_understood, this::onPermissionCloseClicked, null, null,
                        null,
                        false);
         } else {
            if (permissionDialog == null || !permissionDialog.isShowing()) {
               permissionDialog = DialogUtils
                     .showDialog(this, getString(R.string.permissions_required),
                           getString(R.string.permissions_location_warning),
                           R.string.actions_understood, this::onPermissionDismissClicked,
                           R.string.settings_main_title, this::openSettingsAndFinish,
                           null, false);
            }
         }
      }
   }

   @Override protected void onPlayServicesUnavailable() {
      DialogUtils.showPlayServicesDialog(this, this::onPlayServicesCloseClicked);
   }

   /**
    * Returns true only when the itinerary, its leg list and the route details are all present
    * under the keys written by buildStartIntent.
    */
   private boolean readIntentExtras() {
      itinerary = (PlanResponsePlanItinarary) getIntent()
            .getSerializableExtra("want_to_go_itinarary");
      routeDetails = (ArrayList) getIntent()
            .getSerializableExtra("want_to_go_route_details");
      if (itinerary != null && itinerary.getLegs() != null && routeDetails != null) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Location updates run only between resume and pause, so step tracking stops while the screen
    * is hidden.
    */
   @Override protected void onResume() {
      super.onResume();
      startLocationUpdates();
   }

   @Override protected void onPause() {
      super.onPause();
      stopLocationUpdates();
      if (accessibilityGuideEnabled) {
         navigationPresenter.onPause();
      }
   }

   @Override protected void onRestart() {
      super.onRestart();
      if (accessibilityGuideEnabled) {
         navigationPresenter.onRestart();
      }
   }

   /**
    * Injection and view binding come before the preference read and presenter attach. The fused
    * client is created before the Play services check so that the location methods have a client
    * to use. Without Play services, onCreate returns early: init is not run and
    * pendingLocationSetup stays false, so no geofences are ever registered.
    */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_want_to_go_route_started);
      TMBApp.getInstance().getComponent().inject(this);
      ButterKnife.bind(this);

      accessibilityGuideEnabled = mPreferences
            .getBoolean("preferences:guide_accessibility_configuration", false);
      navigationPresenter.attach(this);

      locationClient = LocationServices.getFusedLocationProviderClient(this);

      if (!isGooglePlayServicesAvailable()) {
         return;
      }

      // Armed here and consumed by the first onLocationAcquired.
      pendingLocationSetup = true;
      circles = new ArrayList<>();
      polylines = new ArrayList<>();

      if (readIntentExtras()) {
         init();
      } else {
         DialogUtils
               .showErrorDialog(this, getString(R.string.want_to_go_unable_load_information),
                     this::onSettingsDialogFinish, false);
      }

   }

   /**
    * Geofence removal runs asynchronously and its callbacks finish the activity. The receiver is
    * unregistered inside a try, because it does not exist when init did not run. Both routing
    * notifications are cleared, and the presenter is told last, after super, in guide mode.
    */
   @Override protected void onDestroy() {
      removeTransitionGeofence();
      try {
         unregisterReceiver(notificationReceiver);
      } catch (
            Exception e) { // The receiver may not be registered
         e.printStackTrace();
      }
      NotificationHelper.clearRoutingNotification();
      NotificationHelper.clearBeaconsNotification();
      super.onDestroy();
      if (accessibilityGuideEnabled) {
         navigationPresenter.onDestroy();
      }
   }

   /**
    * Touches above the current page's inner detail list go to the map: a touch inside the location
    * button's screen rectangle clicks it, and any other touch is dispatched to the map view.
    * Returning true consumes those touches. Touches lower down, or with no current page laid out,
    * are left to the list.
    */
   private boolean onRouteListTouch(View view, MotionEvent event) {
      View view0 = layoutManager.findViewByPosition(currentStep - 1);
      if (view0 != null) {
         RecyclerView view1 = view0.findViewById(R.id.recycler_view_route_details);
         int[] recyclerViewLocation = new int[2];
         view1.getLocationOnScreen(recyclerViewLocation);
         if (event.getRawY() < recyclerViewLocation[1]) {
            int[] locationOfView = new int[2];
            mapFragment.btnMapLocation.getLocationOnScreen(locationOfView);
            int x = locationOfView[0];
            int y = locationOfView[1];
            if (event.getRawY() > y && event.getRawX() > x &&
                  event.getRawY() < y + (mapFragment.btnMapLocation.getHeight())
                  && event.getRawX() < x + mapFragment.btnMapLocation.getWidth()) {
               View view2 = mapFragment.btnMapLocation;
               view2.callOnClick();
            } else {
               mapFragment.mapView.dispatchTouchEvent(event);
            }
            return true;
         }
      }
      return false;
   }

   /**
    * Opens or installs the companion package, switches to the alert, and logs the request.
    */
   @OnClick(R.id.bt_download_app) public void onDownloadClicked() {
      AccessLandingNavigator.openOrInstallApp(this, getString(R.string.tmb_go_package_name));
      showAlertOnly();
      googleAnalyticsHelper
            .trackEvent("SolObrirTMBGo_PopupTMBGo",
                  "PopupTMBGo", "Sol·licitar_obrir_TMBGo", null);
   }

   /**
    * The presenter sees every key press in guide mode, and normal key handling still follows.
    */
   @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
      if (accessibilityGuideEnabled) {
         navigationPresenter.onKeyDown(keyCode);
      }
      return super.onKeyDown(keyCode, event);
   }

   //This section is about managing geofencing
   //this request requires the user has granted us ACCESS_FINE_LOCATION
   @SuppressLint("MissingPermission") private void registerStepGeofences() {
      // Adds one geofence per leg at its first step location, with a 30 m radius and an 1800000 ms
      // (30 minute) expiry. The request id is "step_index_" followed by the leg's index, so the
      // third leg gets "step_index_2". Legs without step locations get no geofence.
      if (PermissionUtils.hasLocationPermission(this) && itinerary != null) {
         stepGeofences = new ArrayList<>();
         for (PlanResponsePlanItinararyLeg leg : itinerary.getLegs()) {
            if (leg.getStepsLocation() != null && leg.getStepsLocation().size() > 0) {
               android.location.Location stepLocation = new android.location.Location("leg");
               stepLocation.setLatitude(leg.getStepsLocation().get(0).getLatitude());
               stepLocation.setLongitude(leg.getStepsLocation().get(0).getLongitude());
               stepGeofences.add(new com.google.android.gms.location.Geofence.Builder()
                     .setRequestId(
                           String.format(Locale.ENGLISH, "step_index_%d",
                                 itinerary.getLegs().indexOf(leg)))
                     .setCircularRegion(stepLocation.getLatitude(),
                           stepLocation.getLongitude(),
                           30f).setExpirationDuration(1800000L).setTransitionTypes(1).build());
            }
         }
         geofenceClient.addGeofences(buildStepGeofenceRequest(),
               getStepPendingIntent())
               .addOnSuccessListener(this, success -> onStepGeofencesAdded(success))
               .addOnFailureListener(this, error -> onStepGeofenceFailed(error));
         // From Android 13 the first routing notification is sent only with notification
         // permission, otherwise the permission is requested; on older versions this method sends
         // none.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.hasNotificationPermission(this)) {
               NotificationHelper.sendRoutingNotification(itinerary.getLegs().get(0), 0,
                     itinerary.getLegs().size());
            } else {
               PermissionUtils.requestNotificationPermission(this);
            }
         }
      }
   }

   @SuppressLint("MissingPermission") private void registerTransitionGeofences() {
      // Each non-walking leg gets a 100 m geofence at its notification center, with the same 30
      // minute expiry, identified by its destination name.
      if (PermissionUtils.hasLocationPermission(this)) {
         geofences = new ArrayList<>();
         for (com.google.android.gms.maps.model.Circle circle : circles) {
            circle.remove();
         }
         circles.clear();
         PlanResponsePlanItinarary itinerary = this.itinerary;
         if (itinerary != null) {
            for (PlanResponsePlanItinararyLeg leg : itinerary.getLegs()) {
               // Walk legs do not need a geofence
               if (leg.legMode()
                     == PlanResponsePlanItinararyLeg.PlanResponsePlanItinararyLegMode.PlanResponsePlanItinararyLegModeWalk) {
                  continue;
               }

               geofences.add(new com.google.android.gms.location.Geofence.Builder()
                     .setRequestId(leg.getTo().getName())
                     .setCircularRegion(leg.legNotificationCenter().getLatitude(),
                           leg.legNotificationCenter().getLongitude(),
                           100f).setExpirationDuration(1800000L).setTransitionTypes(1).build());
               addRoutePoint(new LatLng(leg.legNotificationCenter().getLatitude(),
                     leg.legNotificationCenter().getLongitude()));
            }
         }
         // When every leg is a walk the request is null and nothing is registered, so the alert
         // stays dimmed.
         com.google.android.gms.location.GeofencingRequest geofenceRequest = buildTransitionGeofenceRequest();
         if (geofenceClient != null && geofenceRequest != null) {
            geofenceClient.addGeofences(geofenceRequest, getTransitionPendingIntent())
                  .addOnSuccessListener(this, success -> showAlertFull(success))
                  .addOnFailureListener(this, error -> showAlertDimmed(error));
         }
      }
   }

   /**
    * Asks for high-accuracy fixes every 10 seconds, and accepts them as often as every 5 seconds.
    */
   private LocationRequest createLocationRequest() {
      LocationRequest mLocationRequest = LocationRequest.create();
      mLocationRequest.setInterval(10000);
      mLocationRequest.setFastestInterval(5000);
      mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
      return mLocationRequest;
   }

   private BroadcastReceiver notificationReceiver;

   private void registerNotificationReceiver() {
      // The actions come from the routing notification. Finish ends the screen. Next and previous
      // only resend the notification for the adjacent leg; they do not move the on-screen page.
      // Example with legCount 3: next with step 1 sends leg 2 and next with step 2 sends nothing;
      // previous with step 2 sends leg 1 and previous with step 0 sends nothing. A missing step
      // extra reads as -1 and is ignored.
      notificationReceiver = new GeofenceBroadcastReceiver() {
         @Override public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
               if (intent.getAction().equals(NotificationHelper.ACTION_FINISH_ROUTING)) {
                  googleAnalyticsHelper
                        .trackEvent("SolFinTraj_VullAnarNavegacio",
                              "VullAnarNavegacio", "Sollicitar_finalitzar_trajecte", null);

                  finish();
               } else if (intent.getAction().equals(NotificationHelper.ACTION_NEXT_STEP)) {
                  int step = intent.getIntExtra("step", -1);

                  if (step >= 0 && step + 1 < legCount) {
                     NotificationHelper
                           .sendRoutingNotification(itinerary.getLegs().get(step + 1), step + 1,
                                 legCount);
                  }

               } else if (intent.getAction().equals(NotificationHelper.ACTION_PREVIOUS_STEP)) {
                  int step = intent.getIntExtra("step", -1);
                  if (step > 0 && step <= legCount) {
                     NotificationHelper
                           .sendRoutingNotification(itinerary.getLegs().get(step - 1), step - 1,
                                 legCount);
                  }
               }
            }
         }
      };

      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction(NotificationHelper.ACTION_FINISH_ROUTING);
      intentFilter.addAction(NotificationHelper.ACTION_NEXT_STEP);
      intentFilter.addAction(NotificationHelper.ACTION_PREVIOUS_STEP);
      // From Android 13 the receiver is registered as not exported, so only broadcasts from this
      // app reach it.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         registerReceiver(notificationReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
      } else {
         registerReceiver(notificationReceiver, intentFilter);
      }
   }

   /**
    * Stops scanning only when a scan is running and the given leg is a bus leg already marked as
    * scanned.
    */
   private void stopBeaconScanIfDone(int step) {
      if (navigationPresenter.isScanning()) {
         PlanResponsePlanItinarary itinerary = this.itinerary;
         if (itinerary.getLegs().get(step) != null) {
            PlanResponsePlanItinararyLeg leg = itinerary.getLegs().get(step);
            if (leg.isBus()) {
               if (leg.isScannedWithBeacons()) {
                  navigationPresenter.stopScan();
               }
            }
         }
      }
   }

   private com.google.android.gms.location.FusedLocationProviderClient locationClient;

   @Override public void onMapClick(LatLng point) {
      System.out.println(point);
   }

   private void addRoutePoint(LatLng point) {
   }

   /**
    * Hides the progress dialog once the map fragment reports its map initialised.
    */
   @Override public void onInit(com.google.android.gms.maps.GoogleMap googleMap) {
      DialogUtils.hideProgress();
   }

   /**
    * Vibrates for 150 ms, with amplitude 10 on Android O and later.
    */
   @Override public void vibrateDevice() {
      Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
      if (v != null) {
         // Vibrate for 150 milliseconds
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(150, 10));
         } else {
            v.vibrate(150);
         }
      }
   }

   /**
    * An announcement is sent only while an accessibility service is enabled.
    */
   @Override public void announceAccessibility(String announcement) {
      AccessibilityManager am = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
      if (am != null && am.isEnabled()) {
         AccessibilityEvent event = AccessibilityEvent.obtain();
         event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
         event.setClassName(getClass().getName());
         event.setPackageName(getPackageName());
         event.getText().add(announcement);
         am.sendAccessibilityEvent(event);
      }
   }

   @Override public Activity getHostActivity() {
      return this;
   }

   /**
    * Like nextRoute, this does nothing in guide mode or on the first step.
    */
   @OnClick(R.id.snackbar_left) public void previousRoute() {
      if (!accessibilityGuideEnabled) {
         if (currentStep > 1) {
            goToStep(currentStep - 1);
         }
      }
   }

   /**
    * Asks for confirmation first; accepting opens the stop details, using the line as the stop
    * name.
    */
   @Override public void onBusTimeClick(String line, int code) {
      DialogUtils.showDialog(this, getString(R.string.literal_attention_text),
            getString(R.string.want_to_go_bus_stop_alert), R.string.actions_accept,
            view -> showBusStopDetails(code, line, view), R.string.actions_cancel, null, null, true);
   }

   /**
    * Reapplies the current step, then pads the map using the current page's detail height paired
    * with itself.
    */
   @Override public void refreshRouteView() {
      goToStep(currentStep);
      updateMapPadding(recyclerViewRoutes, currentStep - 1, currentStep - 1);
   }

   /**
    * Asks for confirmation first; accepting loads the metro line and opens its occupation screen.
    */
   @Override public void onMetroTimeClick(String line, int time) {
      DialogUtils.showDialog(this, getString(R.string.literal_attention_text),
            getString(R.string.want_to_go_metro_dialog_alert), R.string.actions_accept,
            view -> openMetroLine(line, time, view), R.string.actions_cancel, null, null, true);
   }

   /**
    * The intent carries the itinerary as a JSON snapshot taken when this is first created. Request
    * code 2 and the receiver class keep it apart from the transition intent. FLAG_MUTABLE lets the
    * location service add the geofence event extras, and FLAG_UPDATE_CURRENT replaces the extras
    * of a matching existing intent.
    */
   @SuppressLint({ "UnspecifiedImmutableFlag", "WrongConstant" }) private PendingIntent getStepPendingIntent() {
      PendingIntent stepPendingIntent = this.stepPendingIntent;
      if (stepPendingIntent != null) {
         return stepPendingIntent;
      }
      Intent intent = new Intent(this, GeofenceStepBroadcastReceiver.class);
      intent
            .putExtra("want_to_go_itinarary",
                  new Gson().toJson(itinerary));
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         this.stepPendingIntent = PendingIntent.getBroadcast(this, 2, intent,
               PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      } else {
         this.stepPendingIntent = PendingIntent.getBroadcast(this, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT);
      }
      return this.stepPendingIntent;
   }

   /**
    * Built once with request code 1 and no extras, under the same mutability rules as the step
    * intent.
    */
   @SuppressLint({ "UnspecifiedImmutableFlag", "WrongConstant" }) private PendingIntent getTransitionPendingIntent() {
      PendingIntent transitionPendingIntent = this.transitionPendingIntent;
      if (transitionPendingIntent != null) {
         return transitionPendingIntent;
      }
      Intent intent = new Intent(this, GeofenceTransitionBroadcastReceiver.class);
      int id = 1;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         this.transitionPendingIntent = PendingIntent.getBroadcast(this, id, intent,
               PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      } else {
         this.transitionPendingIntent = PendingIntent.getBroadcast(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
      }
      return this.transitionPendingIntent;
   }

   /**
    * Uses whatever stepGeofences registerStepGeofences just collected.
    */
   private com.google.android.gms.location.GeofencingRequest buildStepGeofenceRequest() {
      com.google.android.gms.location.GeofencingRequest.Builder builder = new com.google.android.gms.location.GeofencingRequest.Builder();
      builder.setInitialTrigger(1);
      builder.addGeofences(stepGeofences);
      return builder.build();
   }

   /**
    * Returns null for an empty list, or when building fails, so the caller skips adding.
    */
   private com.google.android.gms.location.GeofencingRequest buildTransitionGeofenceRequest() {
      if (geofences == null || geofences.size() == 0) {
         return null;
      }
      try {
         com.google.android.gms.location.GeofencingRequest.Builder builder = new com.google.android.gms.location.GeofencingRequest.Builder();
         builder.setInitialTrigger(1);
         builder.addGeofences(geofences);

         return builder.build();
      } catch (Exception ex) {
         // No request can be built
      }
      return null;
   }

   /**
    * Zero-based index of the leg whose start is watched. It starts at 1, so the first leg's start
    * is never checked here, and after each advance it equals the new one-based currentStep. The
    * arrow buttons and swipes do not change it.
    */
   private int geofenceIndex = 1;

   /**
    * Reads the start of the leg at geofenceIndex. Example with 4 legs and geofenceIndex 1: a fix
    * within 25 m of leg 1's start moves the screen to step 2 and sets geofenceIndex to 2. When
    * there are no legs past geofenceIndex, the fix is ignored.
    */
   private void checkStepProgress(android.location.Location location) {
      int nearPosition = geofenceIndex;
      if (itinerary.getLegs().size() > nearPosition) {
         PlanResponsePlanItinararyLeg leg = itinerary.getLegs().get(nearPosition);
         android.location.Location stepLocation = null;
         if (leg.getStepsLocation() != null && leg.getStepsLocation().size() > 0) {
            stepLocation = new android.location.Location("leg");
            stepLocation.setLatitude(leg.getStepsLocation().get(0).getLatitude());
            stepLocation.setLongitude(leg.getStepsLocation().get(0).getLongitude());
         }
         double stepDistance = -1;
         if (stepLocation != null) {
            stepDistance = stepLocation.distanceTo(location);
         }
         // A distance of -1 means the leg had no step locations and so counts as not reached.
         if (stepDistance != -1 && stepDistance < 30) {
            nearPosition = nearPosition + 1;
            if (nearPosition != geofenceIndex) {
               // Update step
               Logger.debug("CS %d %d %f %f %f %f", geofenceIndex, nearPosition, location.getLatitude(), location.getLongitude(), location.getAccuracy(), stepDistance);

               goToStep(nearPosition);
               geofenceIndex = nearPosition;
            }
            // After an advance, later legs are not checked for the same fix.
            return;
         }
         // check if we need to increase geofence index
         for (int k = nearPosition; k < itinerary.getLegs().size(); k++) {
            if (k != nearPosition) {
               PlanResponsePlanItinararyLeg nextLeg = itinerary.getLegs().get(k);
               android.location.Location nextStepLocation = null;
               if (nextLeg.getStepsLocation() != null && nextLeg.getStepsLocation().size() > 0) {
                  nextStepLocation = new android.location.Location("leg");
                  nextStepLocation.setLatitude(nextLeg.getStepsLocation().get(0).getLatitude());
                  nextStepLocation.setLongitude(nextLeg.getStepsLocation().get(0).getLongitude());
               }
               double nextStepDistance = -1;
               if (nextStepLocation != null) {
                  nextStepDistance = nextStepLocation.distanceTo(location);
               }
               if (nextStepDistance != -1) {
                  if (nextStepDistance <= 30) {
                     nearPosition = nearPosition + 1;
                     if (nearPosition != geofenceIndex) {
                        // Update step
                        Logger.debug("CS %d %d %f %f %f %f", geofenceIndex, nearPosition, location.getLatitude(), location.getLongitude(), location.getAccuracy(), stepDistance);

                        goToStep(nearPosition);
                        geofenceIndex = nearPosition;
                     }
                     break;
                  }
               }
            }
         }
      }
   }
}
