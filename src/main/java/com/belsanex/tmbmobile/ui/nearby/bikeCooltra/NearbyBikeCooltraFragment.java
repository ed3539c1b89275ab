/*
 * Shows one nearby rental vehicle and lets the user open its external app or plan a trip to it.
 * The constructor builds a lazy handle to an activity-scoped NearbyMapViewModel. onCreateView
 * inflates the binding, wires two click listeners, then subscribes to three LiveData streams on
 * the view lifecycle. Detail updates fill the text views and the place handed to the trip planner.
 * Fleet and rental updates show or hide the action button and set androidUri, which the button
 * later opens. The binding, and so every view access, is valid only while the view exists.
 */
package com.belsanex.tmbmobile.ui.nearby.bikeCooltra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.belsanex.tmbmobile.base.views.BaseViewModelFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.ui.tripPlanner.main.TripPlannerActivity;
import com.google.android.material.button.MaterialButton;
import com.melnenex.domain.usecase.models.nearby.NearbyBikeRentalBO;
import com.melnenex.domain.usecase.models.nearby.NearbyBikeRentalBOKt;
import com.melnenex.domain.usecase.models.nearby.NearbyBikeRentalInfoBO;
import com.melnenex.domain.usecase.models.nearby.details.NearByBikeDetailBO;
import com.melnenex.domain.usecase.models.nearby.details.NearByBikeRentDetailKt;
import com.melnenex.domain.usecase.models.transportInfo.BikeFleetBO;
import com.melnenex.domain.usecase.models.transportInfo.BikeFleetBOKt;
import com.melnenex.domain.usecase.models.transportInfo.BikeRentalUrisBO;
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO;

import app.ui.binding.DetailsBinding;

import shrunk.androidx.fragment.app.FragmentViewModelLazyKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import nearby3.NearbyMapViewModel;

import app.resources.StringIds;

import app.ui.util.IntentUtils;
import app.ui.util.TransitionUtils;
import app.ui.util.ViewUtils;

public final class NearbyBikeCooltraFragment extends BaseViewModelFragment {
    /**
     * Kotlin Lazy, so the view model is looked up on the first getValue and the same instance is
     * returned afterwards.
     */
    private final Lazy viewModelLazy;
    /**
     * Non-null only from onCreateView until onDestroyView; read it through getBinding.
     */
    private DetailsBinding binding;
    /**
     * Handed to the trip planner; onBikeDetailLoaded overwrites its location and alias, so before
     * the first detail arrives the planner gets only its constructor values.
     */
    private PlaceBO place;
    /**
     * Empty until a fleet or rental update supplies a URI; whichever of those two updates arrives
     * last decides what the button opens.
     */
    private String androidUri;

    public NearbyBikeCooltraFragment() {
        // The view model is stored in and shared with the host activity
        final ActivityProvider activityProvider = new ActivityProvider(this);
        // The fragment's Koin scope goes to the factory, so the view model's dependencies are
        // resolved from it.
        final org.koin.core.scope.Scope parametersHolder = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        // No qualifier and no parameter function are given, so the view model is resolved without
        // either.
        final ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(activityProvider, null, null, parametersHolder);
        this.viewModelLazy = FragmentViewModelLazyKt.a(
                this,
                Reflection.getOrCreateKotlinClass(NearbyMapViewModel.class),
                new ViewModelStoreProvider(activityProvider),
                viewModelFactoryProvider);
        // Created once per fragment, not per view, so details written into it survive a view being
        // recreated.
        place = new PlaceBO(null, null, null, null, 15, null);
        // Starts empty so the button handler never passes null before any URI is known.
        androidUri = "";
    }

    private NearbyMapViewModel getNearbyViewModel() {
        // The lazy was built for NearbyMapViewModel, so this cast holds.
        return (NearbyMapViewModel) this.viewModelLazy.getValue();
    }

    private void bindListeners() {
        // Listeners go on the freshly inflated views each time onCreateView runs, so a recreated
        // view gets them again.
        getBinding().button.setOnClickListener(v -> openCooltraApp(this, v));
        getBinding().thirdImage.setOnClickListener(v -> openTripPlanner(this, v));
    }

    private static final void openCooltraApp(NearbyBikeCooltraFragment $this, View it) {
        final List options = CollectionsKt.listOf(new Pair("transport_options", "Cooltra"));
        // The analytics event is logged before the launch, so it is recorded even if opening the
        // app throws.
        $this.getNearbyViewModel().logEvent("external_app_link", "Accedir a app externa", null, options);
        final FragmentActivity activity = $this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Hands the stored URI and the external app's package id to IntentUtils; before any fleet
        // or rental update, the URI is the empty string.
        IntentUtils.openAppOrStore(activity, $this.androidUri, "com.mobime.ecooltra");
    }

    private static final void openTripPlanner(NearbyBikeCooltraFragment $this, View it) {
        final TripPlannerActivity.Companion intentFactory = TripPlannerActivity.Companion;
        final FragmentActivity activity = $this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Passes null first and the fragment's place second, so the planner gets this vehicle's
        // coordinates and name once a detail update has run.
        TransitionUtils.startActivityFromFragment($this, intentFactory.createIntentWithPlaces(activity, null, $this.place));
    }

    /**
     * Every stream is observed with the view lifecycle owner, so LiveData drops these observers
     * when the view is destroyed and a new view subscribes afresh, getting each stream's current
     * value.
     */
    private void observeViewModel() {
        final LiveData alertState = this.getNearbyViewModel().getAlertState();
        final LifecycleOwner lifeCycleOwner = this.getViewLifecycleOwner();
        // The casts fix what each stream must carry: alert state holds vehicle detail, filter
        // state holds fleet data and time state holds rental data; a value of another type throws
        // ClassCastException.
        alertState.observe(lifeCycleOwner, new FunctionObserver(value -> onBikeDetailLoaded(this, (NearByBikeDetailBO) value)));
        final LiveData filterState = this.getNearbyViewModel().getFilterState();
        final LifecycleOwner lifeCycleOwner2 = this.getViewLifecycleOwner();
        filterState.observe(lifeCycleOwner2, new FunctionObserver(value -> onBikeFleetLoaded(this, (BikeFleetBO) value)));
        final LiveData timeState = this.getNearbyViewModel().getTimeState();
        final LifecycleOwner lifeCycleOwner3 = this.getViewLifecycleOwner();
        timeState.observe(lifeCycleOwner3, new FunctionObserver(value -> onNearbyRentalLoaded(this, (NearbyBikeRentalBO) value)));
    }

    private static final Unit onBikeDetailLoaded(NearbyBikeCooltraFragment $this, NearByBikeDetailBO nearByBikeDetail) {
        // A null detail throws NullPointerException here, while the other two handlers accept
        // null.
        Intrinsics.checkNotNull(nearByBikeDetail);
        $this.showDetails(nearByBikeDetail);
        final NearbyMapViewModel viewModel = $this.getNearbyViewModel();
        final String namespace = nearByBikeDetail.getBikeStationPoi().getTransitNamespace().getValue();
        // Reports the station's transit namespace value and code to the view model.
        viewModel.showMessage(namespace, nearByBikeDetail.getBikeStationPoi().getCode());
        // Copies latitude and longitude into a new LocationBO, so the next trip-planner tap
        // targets this vehicle.
        $this.place.setLocation(new LocationBO(nearByBikeDetail.getLocation().getLatitude(), nearByBikeDetail.getLocation().getLongitude()));
        $this.place.setAlias(nearByBikeDetail.getBikeStationPoi().getName());
        // Unit is the Function1 result; FunctionObserver discards it.
        return Unit.INSTANCE;
    }

    private static final Unit onBikeFleetLoaded(NearbyBikeCooltraFragment $this, BikeFleetBO bikeFleet) {
        if (bikeFleet != null) {
            final BikeRentalUrisBO rentalUris = bikeFleet.getRentalUris();
            // With rental URIs the button is shown and its URI stored; without them a warning
            // keyed "cooltra" is raised and the button keeps its current visibility.
            if (rentalUris != null) {
                final MaterialButton mbGetABike = $this.getBinding().button;
                Intrinsics.checkNotNullExpressionValue(mbGetABike, "mbGetABike");
                ViewUtils.show(mbGetABike);
                $this.androidUri = rentalUris.getAndroidUri();
            } else {
                $this.getNearbyViewModel().showWarning("cooltra");
            }
            // The battery line is refreshed for every non-null fleet, whether or not URIs were
            // present.
            $this.showBattery(bikeFleet);
        } else {
            // A null fleet hides the button with ViewUtils.gone, so a button shown by an earlier
            // update disappears, though androidUri keeps its last value.
            final MaterialButton mbGetABike = $this.getBinding().button;
            Intrinsics.checkNotNullExpressionValue(mbGetABike, "mbGetABike");
            ViewUtils.gone(mbGetABike);
        }
        return Unit.INSTANCE;
    }

    private static final Unit onNearbyRentalLoaded(NearbyBikeCooltraFragment $this, NearbyBikeRentalBO nearbyRental) {
        if (nearbyRental != null) {
            // Only the first info entry is checked; an empty list gives null here and nothing
            // changes.
            final NearbyBikeRentalInfoBO cooltraInfo = CollectionsKt.firstOrNull(nearbyRental.getInfo());
            // An entry without rental apps also leaves the button and URI untouched.
            if (cooltraInfo != null && cooltraInfo.getRentalApps() != null) {
                final MaterialButton mbGetABike = $this.getBinding().button;
                Intrinsics.checkNotNullExpressionValue(mbGetABike, "mbGetABike");
                ViewUtils.show(mbGetABike);
                // The URI is read from the whole rental object through NearbyBikeRentalBOKt, not
                // from the first entry alone.
                $this.androidUri = NearbyBikeRentalBOKt.getAndroidUri(nearbyRental);
            }
        }
        return Unit.INSTANCE;
    }

    private void showBattery(BikeFleetBO data) {
        final int value = StringIds.batteryRangeLabel;
        final String string = getString(value);
        // For a label L and a battery value of 12, the title reads "L (12 km)".
        final String title = string + " (" + BikeFleetBOKt.getBattery(data) + " km)";
        getBinding().firstText.setText(title);
    }

    private void showDetails(NearByBikeDetailBO data) {
        final DetailsBinding binding = getBinding();
        final int value = StringIds.vehicleLabel;
        final String string = getString(value);
        final String vehiclePoiName = NearByBikeRentDetailKt.getVehiclePoiName(data);
        // The subtitle is the vehicle label, one space, then the vehicle POI name.
        final String subtitle = string + " " + vehiclePoiName;
        binding.fourthText.setText(subtitle);
        // An empty address collapses the view with GONE so it takes no space; otherwise the view
        // is made visible again, because an earlier update may have hidden it.
        if (data.getAddress().length() == 0) {
            final View view = binding.thirdText;
            Intrinsics.checkNotNullExpressionValue(view, "tvNearbyAddress");
            view.setVisibility(View.GONE);
        } else {
            final View view2 = binding.thirdText;
            Intrinsics.checkNotNullExpressionValue(view2, "tvNearbyAddress");
            view2.setVisibility(View.VISIBLE);
            binding.thirdText.setText(data.getAddress());
        }
    }

    private DetailsBinding getBinding() {
        DetailsBinding detailsBinding = binding;
        // Throws NullPointerException outside the onCreateView to onDestroyView window, so callers
        // must only run while the view exists.
        Intrinsics.checkNotNull(detailsBinding);
        return detailsBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is assigned first because bindListeners and observeViewModel both read it
        // through getBinding; attachToRoot is false because the fragment returns the root for its
        // container to attach.
        this.binding = DetailsBinding.inflate(inflater, container, false);
        this.bindListeners();
        this.observeViewModel();
        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the old view hierarchy while the fragment itself may live
        // on.
        this.binding = null;
    }

    @Override
    public List getObservedViewModels() {
        // A one-element list holding the activity-scoped view model.
        return CollectionsKt.listOf(this.getNearbyViewModel());
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        // Supplies the empty analytics value, so this screen reports no data of its own.
        return ScreenAnalyticsVO.Companion.empty();
    }
}
