/*
 * Shows an empty-state message for a metro service status tab. Its text depends on a boolean
 * fragment argument. The binding lives from onCreateView to onDestroyView, and the label is set
 * right after inflation. The screen reports empty analytics and observes no view models.
 */
package com.belsanex.tmbmobile.ui.serviceStatus.metro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belsanex.tmbmobile.base.views.BaseFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import databinding.ServiceStatusMetroEmptyBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.resources.StringResources;

public final class ServiceStatusMetroEmptyFragment extends BaseFragment {
    private ServiceStatusMetroEmptyBinding binding;

    /**
     * Fails with an exception outside the span between onCreateView and onDestroyView, when the
     * field is null.
     */
    private final ServiceStatusMetroEmptyBinding getBinding() {
        ServiceStatusMetroEmptyBinding serviceStatusMetroEmptyBinding = this.binding;
        Intrinsics.checkNotNull(serviceStatusMetroEmptyBinding);
        return serviceStatusMetroEmptyBinding;
    }

    /**
     * Picks the message from the "arg_is_now_tab_selected" argument. With no arguments bundle the
     * flag stays null, and a missing key reads as false. Both cases show the other-tab message,
     * and only an explicit true shows the now-tab message.
     */
    private final void updateTabLabel() {
        Boolean isNowTabSelected;
        Bundle extras = getArguments();
        if (extras != null) {
            isNowTabSelected = Boolean.valueOf(extras.getBoolean("arg_is_now_tab_selected"));
        } else {
            isNowTabSelected = null;
        }
        // areEqual with Boolean.TRUE handles the null case without unboxing, so a missing bundle
        // cannot throw here.
        getBinding().messageText.setText(Intrinsics.areEqual(isNowTabSelected, Boolean.TRUE) ? getString(StringResources.nowTabEmptyMessage) : getString(StringResources.otherTabEmptyMessage));
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }

    @Override
    public List getViewModels() {
        return CollectionsKt.emptyList();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = ServiceStatusMetroEmptyBinding.inflate(layoutInflater, viewGroup, false);
        // Runs after inflation because it writes into the binding's message view.
        updateTabLabel();
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so the destroyed view is no longer referenced.
        this.binding = null;
    }
}
