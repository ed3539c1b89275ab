/*
 * Shows a bus service-status empty state whose message depends on a boolean argument. onCreateView
 * inflates the binding and then calls updateMessage. That method picks the now-tab text only when
 * the argument is true, and the other-tab text otherwise. The binding lives only between
 * onCreateView and onDestroyView.
 */
package com.belsanex.tmbmobile.ui.serviceStatus.bus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belsanex.tmbmobile.base.views.BaseFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import java.util.List;

import databinding.ServiceStatusBusEmptyBinding;

import kotlin.collections.CollectionsKt;

import app.resources.StringResources;

public final class ServiceStatusBusEmptyFragment extends BaseFragment {

    private ServiceStatusBusEmptyBinding binding;

    private void updateMessage() {
        Bundle bundle = getArguments();

        Boolean isNowTabSelected;
        if (bundle != null) {
            // getBoolean returns false when the key is missing, so a bundle without it behaves
            // like false.
            isNowTabSelected = bundle.getBoolean("arg_is_now_tab_selected");
        } else {
            isNowTabSelected = null;
        }

        // Boxing true yields the Boolean.TRUE instance, so this identity check matches only true.
        // Both false and null, meaning no arguments, select the other-tab text.
        getBinding().messageView.setText((isNowTabSelected == Boolean.TRUE) ?
                getString(StringResources.service_status_bus_empty_now_tab) :
                getString(StringResources.service_status_bus_empty_other_tab)
        );
    }

    private ServiceStatusBusEmptyBinding getBinding() {
        ServiceStatusBusEmptyBinding serviceStatusBusEmptyBinding = this.binding;
        return serviceStatusBusEmptyBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ServiceStatusBusEmptyBinding.inflate(inflater, container, false);
        // Runs after inflation, because updateMessage writes into messageView through the binding.
        updateMessage();
        LinearLayout root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field releases the destroyed views; getBinding would return null after
        // this.
        binding = null;
    }

    @Override
    public List getViewModels() {
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }
}
