/*
 * Shows a placeholder screen for an empty favorites list in the service status section. The view
 * binding exists only between onCreateView and onDestroyView, and the one button is wired up right
 * after inflation. The screen reports empty analytics and observes no view models.
 */
package com.belsanex.tmbmobile.ui.serviceStatus.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belsanex.tmbmobile.base.views.BaseFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import databinding.ServiceStatusFavoritesEmptyBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceStatusFavoritesEmptyFragment extends BaseFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the
     * fragment's view exists.
     */
    private ServiceStatusFavoritesEmptyBinding binding;

    /**
     * Fails with an exception if called before onCreateView or after onDestroyView, when the field
     * is null.
     */
    private final ServiceStatusFavoritesEmptyBinding getBinding() {
        ServiceStatusFavoritesEmptyBinding serviceStatusFavoritesEmptyBinding = this.binding;
        Intrinsics.checkNotNull(serviceStatusFavoritesEmptyBinding);
        return serviceStatusFavoritesEmptyBinding;
    }

    private final void setupListeners() {
        // Must run after the binding is inflated, because getBinding fails while the field is
        // still null.
        getBinding().actionButton.setOnClickListener(view -> onActionButtonClick(view));
    }

    // The click is accepted but triggers no action.
    private static final void onActionButtonClick(View view) {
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
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        this.binding = ServiceStatusFavoritesEmptyBinding.inflate(layoutInflater, viewGroup, false);
        setupListeners();
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here stops it from holding the destroyed view hierarchy after the
        // view is torn down.
        this.binding = null;
    }
}
