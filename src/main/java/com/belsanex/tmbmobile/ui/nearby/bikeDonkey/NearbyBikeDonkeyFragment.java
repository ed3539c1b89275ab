/*
 * Shows the details of one bike station using a NearbyMapViewModel shared with the hosting
 * activity. onCreateView inflates the binding, then registers two view-lifecycle observers, wires
 * two buttons and finally calls showWarning("donkey") on the view model. Station detail updates
 * fill the labels and the place used by the trip planner button. Rental updates reveal the action
 * button and store the link it opens. The binding exists only between onCreateView and
 * onDestroyView, and every helper that touches views reads it through getBinding.
 */
package com.belsanex.tmbmobile.ui.nearby.bikeDonkey;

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
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO;

import app.ui.binding.ScrollDetailBinding;

import kotlin.collections.CollectionsKt;

import shrunk.androidx.fragment.app.FragmentViewModelLazyKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import nearby3.NearbyMapViewModel;

import resources.Strings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import app.ui.util.IntentUtils;
import app.ui.util.TransitionUtils;
import app.ui.util.ViewUtils;

public final class NearbyBikeDonkeyFragment extends BaseViewModelFragment {
   private ScrollDetailBinding binding;
   private final Lazy viewModelLazy;
   private String discoveryUrl;
   private PlaceBO place;

   /**
    * Nothing is resolved here: the Koin scope is captured now, but the activity and its view model
    * are looked up on first getViewModel5 call.
    */
   public NearbyBikeDonkeyFragment() {
      // The view model is scoped to the hosting activity
      Function0 ownerProducer = new ActivityProvider(this);
      org.koin.core.scope.Scope parameters$iv = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
      Function0 parametersDefinition$iv = null;
      Function0 ownerProducer$iv = new ViewModelFactoryProvider(ownerProducer, null, parametersDefinition$iv, parameters$iv);
      // Both the store and the factory come from the activity provider, so the instance lives in
      // the activity's ViewModelStore, not this fragment's.
      this.viewModelLazy = FragmentViewModelLazyKt.a(this, Reflection.getOrCreateKotlinClass(NearbyMapViewModel.class), new ViewModelStoreProvider(ownerProducer), ownerProducer$iv);
      // Stays empty until a rental update with rental apps arrives; the action button opens
      // whatever value it holds at click time.
      this.discoveryUrl = "";
      // Starts without location or alias; each detail update overwrites both, and the trip planner
      // button sends its current state.
      this.place = new PlaceBO(null, null, null, null, 15, null);
   }

   private final void setupClickListeners() {
      NearbyBikeDonkeyFragment fragment = this;
      this.getBinding().actionButton.setOnClickListener(view -> setupClickListeners$lambda$0(fragment, view));
      this.getBinding().iconThree.setOnClickListener(view -> setupClickListeners$lambda$1(fragment, view));
   }

   private static final void setupClickListeners$lambda$0(NearbyBikeDonkeyFragment this$0, View it) {
      // Logs a single analytics parameter naming the transport option before leaving the app.
      List parameters$iv = CollectionsKt.listOf(new Pair("transport_options", "Donkey Republic"));
      this$0.getViewModel5().logEvent("external_app_link", "Accedir a app externa", null, parameters$iv);
      FragmentActivity requireActivity = this$0.requireActivity();
      Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
      IntentUtils.openCustomTab(requireActivity, this$0.discoveryUrl);
   }

   private static final void setupClickListeners$lambda$1(NearbyBikeDonkeyFragment this$0, View it) {
      TripPlannerActivity.Companion factory = TripPlannerActivity.Companion;
      FragmentActivity requireActivity = this$0.requireActivity();
      Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
      // The place goes in as the only non-null place argument, so a click before any detail update
      // sends an empty place.
      TransitionUtils.startActivityFromFragment(this$0, factory.createIntentWithPlaces(requireActivity, null, this$0.place));
   }

   /**
    * Observers use the view lifecycle owner, so they stop with the view and are not duplicated
    * when the view is recreated.
    */
   private final void observeViewModel() {
      LiveData detailState = this.getViewModel5().getAlertState();
      LifecycleOwner owner = this.getViewLifecycleOwner();
      Function1 onDetail = given -> observeViewModel$lambda$3(this, (NearByBikeDetailBO) given);
      detailState.observe(owner, new ObserverWrapper(onDetail));
      LiveData rentalState = this.getViewModel5().getTimeState();
      LifecycleOwner rentalOwner = this.getViewLifecycleOwner();
      Function1 onRental = given -> observeViewModel$lambda$4(this, (NearbyBikeRentalBO) given);
      rentalState.observe(rentalOwner, new ObserverWrapper(onRental));
   }

   private static final Unit observeViewModel$lambda$3(NearbyBikeDonkeyFragment this$0, NearByBikeDetailBO it) {
      // A null detail value throws here instead of reaching showStationDetails.
      Intrinsics.checkNotNull(it);
      this$0.showStationDetails(it);
      this$0.place.setLocation(new LocationBO(it.getLocation().getLatitude(), it.getLocation().getLongitude()));
      // Alias is the localized station label, a space, then the station POI code, for example
      // label text plus " 42" for code 42.
      this$0.place.setAlias(this$0.getString(Strings.station_label) + " " + it.getBikeStationPoi().getCode());
      return Unit.INSTANCE;
   }

   private static final Unit observeViewModel$lambda$4(NearbyBikeDonkeyFragment this$0, NearbyBikeRentalBO rentalInfo) {
      if (rentalInfo != null) {
         // Only the first info entry is checked; an empty list, a null entry or null rentalApps
         // leaves the button and the stored link unchanged.
         NearbyBikeRentalInfoBO firstInfo = (NearbyBikeRentalInfoBO) CollectionsKt.firstOrNull(rentalInfo.getInfo());
         if ((firstInfo != null ? firstInfo.getRentalApps() : null) != null) {
            MaterialButton mbGetABike = this$0.getBinding().actionButton;
            Intrinsics.checkNotNullExpressionValue(mbGetABike, "mbGetABike");
            ViewUtils.show(mbGetABike);
            // The link is taken from the whole rental value, not just the first entry.
            this$0.discoveryUrl = NearbyBikeRentalBOKt.getDiscoveryUri(rentalInfo);
            return Unit.INSTANCE;
         }
      }

      return Unit.INSTANCE;
   }

   private final void showStationDetails(NearByBikeDetailBO bike) {
      ScrollDetailBinding viewBinding = this.getBinding();
      viewBinding.labelOne.setText(this.getString(Strings.vehicle_label) + " " + NearByBikeRentDetailKt.getVehiclePoiName(bike));
      // Visibility is set on both branches because the same label is reused across updates; an
      // empty address hides it, a non-empty one shows it again.
      if (bike.getAddress().length() == 0) {
         View tvNearbyAddress = viewBinding.labelTwo;
         Intrinsics.checkNotNullExpressionValue(tvNearbyAddress, "tvNearbyAddress");
         tvNearbyAddress.setVisibility(View.GONE);
         return;
      }
      View tvNearbyAddress = viewBinding.labelTwo;
      Intrinsics.checkNotNullExpressionValue(tvNearbyAddress, "tvNearbyAddress");
      tvNearbyAddress.setVisibility(View.VISIBLE);
      viewBinding.labelTwo.setText(bike.getAddress());
   }

   /**
    * Throws NullPointerException outside the view's lifetime, such as after onDestroyView clears
    * the binding.
    */
   private final ScrollDetailBinding getBinding() {
      ScrollDetailBinding current = this.binding;
      Intrinsics.checkNotNull(current);
      return current;
   }

   private final NearbyMapViewModel getViewModel5() {
      return (NearbyMapViewModel) this.viewModelLazy.getValue();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Must run before observeViewModel and setupClickListeners, since both reach views through
      // getBinding.
      this.binding = ScrollDetailBinding.inflate(inflater, container, false);
      this.observeViewModel();
      this.setupClickListeners();
      // Called last, once observers and listeners are in place.
      this.getViewModel5().showWarning("donkey");
      return this.getBinding().getRoot();
   }

   @Override
   public void onDestroyView() {
      // Dropping the binding releases the view tree while the fragment instance may live on.
      this.binding = null;
      super.onDestroyView();
   }

   @Override
   public List getObservedViewModels() {
      return CollectionsKt.listOf(this.getViewModel5());
   }

   @Override
   public ScreenAnalyticsVO getScreenAnalytics() {
      // This screen reports empty screen analytics.
      return ScreenAnalyticsVO.Companion.empty();
   }
}
