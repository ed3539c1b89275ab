package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.pendingMigration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.ScrollOnlyBinding;

import com.belsanex.tmbmobile.base.views.BaseViewModelFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import g10.s_2;

import java.util.List;

import t10.p_2;

/**
 * Static screen with only a scrolling layout. It sets no listeners and observes no view models.
 */
public final class WusPendingMigrationFragment extends BaseViewModelFragment {
    private ScrollOnlyBinding binding;

    /**
     * The binding is set only from onCreateView until onDestroyView.
     */
    private ScrollOnlyBinding requireBinding() {
        ScrollOnlyBinding scrollOnlyBinding = this.binding;
        p_2.g(scrollOnlyBinding);
        return scrollOnlyBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        p_2.j(inflater, "inflater");
        this.binding = ScrollOnlyBinding.inflate(inflater, container, false);
        return requireBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the view tree is not held after the view is gone.
        this.binding = null;
    }

    @Override
    public List getObservedViewModels() {
        return s_2.n();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }
}
