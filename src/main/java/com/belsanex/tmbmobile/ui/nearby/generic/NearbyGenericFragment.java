/*
 * Shows a one-item list with the nearby point of interest that the shared NearbyMapViewModel
 * announces through its poi event LiveData, and opens the trip planner with that point as a place
 * when the item is clicked. The view model is built lazily through Koin against the activity's
 * store, so the fragment and the activity get the same instance. onCreateView inflates the binding
 * and then starts observing. Each event is resolved with findPoi and replaces the adapter. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.belsanex.tmbmobile.ui.nearby.generic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.collections.CollectionsKt;

import com.belsanex.tmbmobile.base.views.BaseViewModelFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.ui.tripPlanner.main.TripPlannerActivity;
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO;
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO;

import app.ui.binding.RecyclerBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.Pair;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import nearbyevent.NearbyPoiEvent;

import nearby3.NearbyMapViewModel;
import nearby3.NearbyPoiAdapter;

import org.koin.core.scope.Scope;

import app.ui.util.TransitionUtils;

public final class NearbyGenericFragment extends BaseViewModelFragment {
    private RecyclerBinding binding;
    private NearbyPoiAdapter adapter;

    /**
     * Lazy holder for the view model: nothing is created until getViewModel first runs, which
     * happens in onCreateView.
     */
    private final Lazy viewModel$delegate;

    public NearbyGenericFragment() {
        // The view model is shared with the hosting activity
        ActivityProvider activityProvider = new ActivityProvider(this);
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(activityProvider, null, null, scope);
        // The owner producer, store producer, creation extras and factory all resolve through
        // activityProvider, so the fragment must be attached at first access, and the lookup
        // yields the activity-scoped instance.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NearbyMapViewModel.class),
                new ViewModelStoreProvider(activityProvider), () -> activityProvider.invoke().getDefaultViewModelCreationExtras(), factoryProvider);
    }

    private static final Unit handlePoiResult(NearbyGenericFragment nearbyGenericFragment, Pair result) {
        // Only the first component of the pair is read; its second value is ignored here.
        NearbyPoiEvent event = (NearbyPoiEvent) result.component1();
        NearbyPoiBO poi = nearbyGenericFragment.getViewModel().findPoi(event);
        // When findPoi returns null the list is left unchanged and still shows whatever an earlier
        // event set.
        if (poi != null) {
            nearbyGenericFragment.showNearbyPoi(poi);
        }
        return Unit.INSTANCE;
    }

    private final void showNearbyPoi(NearbyPoiBO poi) {
        // Each event builds a fresh one-item list and a new adapter instead of updating the old
        // ones.
        List<NearbyPoiBO> list = CollectionsKt.mutableListOf(poi);

        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        Function1 onClick = clicked -> openTripPlanner(this, (NearbyPoiBO) clicked);
        this.adapter = new NearbyPoiAdapter(list, activity, onClick);

        Context context = this.requireContext();
        // The layout manager and adapter are set again on every event, which replaces the previous
        // adapter on the same recycler view.
        this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.getBinding().recyclerView.setAdapter(this.adapter);
    }

    private static final Unit openTripPlanner(NearbyGenericFragment nearbyGenericFragment, NearbyPoiBO poiAdapter) {
        Intrinsics.checkNotNullParameter(poiAdapter, "poiAdapter");
        // Only the alias and the location are filled in; the place's other fields keep their
        // constructor defaults.
        PlaceBO place = new PlaceBO(null, null, null, null, 15, null);
        place.setAlias(poiAdapter.getName());
        place.setLocation(new LocationBO(poiAdapter.getLatitude(), poiAdapter.getLongitude()));

        TripPlannerActivity.Companion intentFactory = TripPlannerActivity.Companion;
        FragmentActivity activity = nearbyGenericFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // The place goes in as the trailing place argument, with null in the second slot.
        Intent createIntentWithPlaces = intentFactory.createIntentWithPlaces(activity, null, place);
        TransitionUtils.startActivityFromFragment(nearbyGenericFragment, createIntentWithPlaces);

        return Unit.INSTANCE;
    }

    private final RecyclerBinding getBinding() {
        RecyclerBinding recyclerBinding = this.binding;
        // Throws if called before onCreateView has assigned the binding or after onDestroyView has
        // cleared it.
        Intrinsics.checkNotNull(recyclerBinding);
        return recyclerBinding;
    }

    /**
     * The nearby view model, shared with the activity.
     */
    private final NearbyMapViewModel getViewModel() {
        return (NearbyMapViewModel) this.viewModel$delegate.getValue();
    }

    private final void setupViews() {
    }

    private final void observeViewModel() {
        // The view lifecycle owner ties the observer to the view, so it stops receiving events
        // once the view is destroyed and is registered anew on each onCreateView.
        LiveData poiEvent = this.getViewModel().getPoiEvent();
        androidx.lifecycle.LifecycleOwner viewOwner = this.getViewLifecycleOwner();
        Function1 function1 = result -> handlePoiResult(this, (Pair) result);
        poiEvent.observe(viewOwner, new FunctionObserver(function1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is assigned before observing, so event handlers that reach getBinding find
        // it set.
        binding = RecyclerBinding.inflate(inflater, container, false);
        this.observeViewModel();
        this.setupViews();
        LinearLayout linearLayout = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
        return linearLayout;
    }

    @Override
    public void onDestroyView() {
        // Cleared so the fragment does not hold the destroyed view hierarchy; any later getBinding
        // call throws.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public List getObservedViewModels() {
        // No view models are listed here; the poi event is observed directly in observeViewModel.
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }
}
