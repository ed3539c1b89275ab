/*
 * Shows the detail card for one nearby bike, driven by a NearbyMapViewModel held in the host
 * activity's ViewModelStore rather than in the fragment's own. onCreateView inflates the binding,
 * subscribes to the view model's LiveData, wires the rent and close buttons and fills the vehicle
 * text. The observers turn view model flags into a rent confirmation dialog, an error dialog, an
 * active-bike message or a jump to the rental screen for the first active rental. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.belsanex.tmbmobile.ui.nearby.bikeDetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import shrunk.androidx.fragment.app.FragmentViewModelLazyKt;

import com.belsanex.tmbmobile.R;

import com.belsanex.tmbmobile.base.views.BaseViewModelFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.ui.caldatro.quarodor.CaldaTroQuaroDorActivity;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroRentalBO;
import com.melnenex.domain.usecase.models.caldatro.CaldaTroVehicleInfoBO;
import com.melnenex.domain.usecase.models.nearby.details.NearByBikeDetailBO;

import databinding.DialogReportBinding;
import databinding.NearByBikeDetailsBinding;

import app.drawable.ImageLoader;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import nearby3.NearbyMapViewModel;

import app.ui.util.DialogUtils;
import app.ui.util.TransitionUtils;

public final class NearByBikeDetailsFragment extends BaseViewModelFragment {

    private NearByBikeDetailsBinding binding;
    /**
     * Read only through getNearbyViewModel, which casts the lazily produced value to
     * NearbyMapViewModel.
     */
    private final Lazy nearbyViewModel;

    public NearByBikeDetailsFragment() {
        // One provider is shared by the store provider and the factory creator, so both resolve
        // the same activity; it calls requireActivity only when invoked, so the view model must
        // not be read before the fragment is attached.
        RequireActivityProvider activityProvider = new RequireActivityProvider(this);
        // Qualifier and extras producer are null; the fragment's Koin scope is handed to the
        // factory creator.
        nearbyViewModel = FragmentViewModelLazyKt.a(
                this,
                Reflection.getOrCreateKotlinClass(NearbyMapViewModel.class),
                new ViewModelStoreProvider(activityProvider),
                new ViewModelCreator(
                        activityProvider,
                        null, null,
                        org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this)
                )
        );
    }

    /**
     * Reads the current vehicle info once rather than observing it, so later changes do not reach
     * these views; on null the views keep their layout text. For code 1234 and battery 80 the
     * views read "<bike_code_label> 1234" and "80 <battery_label>".
     */
    private void updateVehicleInfo() {
        CaldaTroVehicleInfoBO vehicleInfo = (CaldaTroVehicleInfoBO) getNearbyViewModel().getVehicleInfo().getValue();
        if (vehicleInfo != null) {
            getBinding().tvVehicleCode.setText(getString(R.string.bike_code_label) + " " + vehicleInfo.getVehicleCode());
            getBinding().tvBattery.setText(vehicleInfo.getBattery() + " " + getString(R.string.battery_label));
            getBinding().tvBikeType.setText(vehicleInfo.getBikeType());
        }
    }

    /**
     * Intrinsics.checkNotNull throws NullPointerException when the binding is null, that is before
     * onCreateView or after onDestroyView.
     */
    private NearByBikeDetailsBinding getBinding() {
        NearByBikeDetailsBinding currentView = binding;
        Intrinsics.checkNotNull(currentView);
        return currentView;
    }

    /**
     * The shared view model is the nearby screen's NearbyMapViewModel.
     */
    private NearbyMapViewModel getNearbyViewModel() {
        return (NearbyMapViewModel) nearbyViewModel.getValue();
    }

    private void setClickListeners() {
        // The vehicle code is taken at click time; a tap while no vehicle info is set does
        // nothing.
        getBinding().btnRent.setOnClickListener(v -> {
            CaldaTroVehicleInfoBO vehicleInfo = (CaldaTroVehicleInfoBO) getNearbyViewModel().getVehicleInfo().getValue();
            if (vehicleInfo != null) {
                getNearbyViewModel().onRentClicked(vehicleInfo.getVehicleCode());
            }
        });

        getBinding().btnClose.setOnClickListener(v -> getNearbyViewModel().close());
    }

    private void observeViewModel() {
        getNearbyViewModel().getShowRentConfirmation().observe(getViewLifecycleOwner(), new FunctionObserver<Boolean>(value -> {
            // Null and false both mean "do nothing". The nearby view model is told a dialog is up
            // before it is shown.
            if (value != null && value) {
                getNearbyViewModel().setDialogVisible(true);
                showReportDialog();
            }
            return Unit.INSTANCE;
        }));

        // The dialog callback ignores its two arguments and closes the nearby view model.
        getNearbyViewModel().getShowErrorDialog().observe(getViewLifecycleOwner(), new FunctionObserver<Boolean>(value -> {
            if (value != null && value) {
                DialogUtils.showErrorDialog(requireActivity(), getString(R.string.bike_cancel_not_allowed_message), (first, second) -> {
                    getNearbyViewModel().close();
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        }));

        getNearbyViewModel().getActiveRentals().observe(getViewLifecycleOwner(), new FunctionObserver<List<CaldaTroRentalBO>>(value -> {
            // Null or empty lists are ignored; with several rentals only the first one is opened.
            if (value != null && !value.isEmpty()) {
                TransitionUtils.startActivityFromFragment(this,
                        CaldaTroQuaroDorActivity.Companion.newIntent(requireActivity(), CollectionsKt.first(value))
                );
            }
            return Unit.INSTANCE;
        }));

        getNearbyViewModel().getShowActiveBikeDialog().observe(getViewLifecycleOwner(), new FunctionObserver<Boolean>(value -> {
            if (value != null && value) {
                // A message alone: no callback
                utils.DialogUtils.showMessageDialog(requireActivity(), getString(R.string.active_bike_key));
            }
            return Unit.INSTANCE;
        }));

        getNearbyViewModel().getBikeDetail().observe(getViewLifecycleOwner(), new FunctionObserver<NearByBikeDetailBO>(bike -> {
            // The last two options (placeholders) at their default values
            ImageLoader.loadImageWithPlaceholder(getBinding().ivHeaderBike, requireContext(), bike.getIconUrlCard(), false,
                    null, null);
            return Unit.INSTANCE;
        }));
    }

    /**
     * A fresh dialog binding is inflated on each call and shadows the fragment's binding field.
     * The dialog cannot be cancelled, so only its two buttons close it.
     */
    private void showReportDialog() {
        DialogReportBinding binding = DialogReportBinding.inflate(getLayoutInflater());
        AlertDialog alertDialog =
                new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                        .setView(binding.getRoot())
                        .setCancelable(false)
                        .create();

        CaldaTroVehicleInfoBO vehicleInfo = (CaldaTroVehicleInfoBO) getNearbyViewModel().getVehicleInfo().getValue();
        if (vehicleInfo != null) {
            // Unlike the card, the vehicle code is shown here without its label.
            binding.tvVehicleCode.setText(vehicleInfo.getVehicleCode());
            binding.tvBikeType.setText(vehicleInfo.getBikeType());
        }

        binding.btnCancel.setOnClickListener(v -> {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });

        binding.btnConfirm.setOnClickListener(v -> {
            // Checking isShowing before dismissing means a second tap after dismissal cannot call
            // confirmRent again.
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
                getNearbyViewModel().confirmRent();
            }
        });

        alertDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must be set before the next three calls, which all go through getBinding.
        // LiveData delivers values only once the view lifecycle is active, so observer bodies do
        // not run during this method.
        binding = NearByBikeDetailsBinding.inflate(inflater, container, false);
        observeViewModel();
        setClickListeners();
        updateVehicleInfo();

        ImageView ivHeaderBike = getBinding().ivHeaderBike;
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        // Observers bound to the view lifecycle are removed as the view is destroyed; clearing the
        // binding makes any later getBinding call fail at once.
        super.onDestroyView();
        binding = null;
    }

    @Override
    public List getObservedViewModels() {
        // The one shared view model is the only one reported to the base class.
        return CollectionsKt.listOf(getNearbyViewModel());
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        String screenName = getString(R.string.a_screen_map);
        String appName = getString(R.string.a_app_name);
        // No parameters: the third constructor argument at its default.
        return new ScreenAnalyticsVO(screenName, appName, null);
    }

}
