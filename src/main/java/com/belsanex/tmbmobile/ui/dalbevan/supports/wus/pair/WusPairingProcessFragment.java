package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.pair;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import binding.LinearLayoutBinding;

import com.belsanex.tmbmobile.base.views.BaseViewModelFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import g10.s_2;

import java.util.List;

import t10.p_2;

/**
 * Static screen: it inflates a layout, sets no listeners and observes no view models.
 */
public final class WusPairingProcessFragment extends BaseViewModelFragment {
    private LinearLayoutBinding binding;

    /**
     * The binding is set only from onCreateView until onDestroyView, so call this only while the
     * view exists.
     */
    private LinearLayoutBinding requireBinding() {
        LinearLayoutBinding linearLayoutBinding = this.binding;
        p_2.g(linearLayoutBinding);
        return linearLayoutBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        p_2.j(inflater, "inflater");
        this.binding = LinearLayoutBinding.inflate(inflater, container, false);
        LinearLayout root = requireBinding().getRoot();
        p_2.i(root, "getRoot(...)");
        return root;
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
