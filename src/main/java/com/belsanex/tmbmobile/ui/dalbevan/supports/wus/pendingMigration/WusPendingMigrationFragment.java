/*
 * Shows the pending-migration screen as a static layout. It inflates a ScrollOnlyBinding and
 * returns its root, clears the binding when the view is destroyed, and reports no observed view
 * models and empty analytics to the base fragment.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.pendingMigration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.ScrollOnlyBinding;

import com.belsanex.tmbmobile.base.views.BaseViewModelFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WusPendingMigrationFragment extends BaseViewModelFragment {
    private ScrollOnlyBinding binding;

    /**
     * Throws while the binding is null, that is, before onCreateView or after onDestroyView.
     */
    private ScrollOnlyBinding requireBinding() {
        ScrollOnlyBinding scrollOnlyBinding = this.binding;
        Intrinsics.checkNotNull(scrollOnlyBinding);
        return scrollOnlyBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = ScrollOnlyBinding.inflate(inflater, container, false);
        // The root is returned directly, without the not-null check that the other screens apply
        // to their roots.
        return requireBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the destroyed views, so the fragment does not hold them.
        this.binding = null;
    }

    @Override
    public List getObservedViewModels() {
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }
}
