/*
 * Shows a static bonus screen with no view models, and reports a fixed pair of analytics strings.
 * The view is inflated from its binding in onCreateView and the binding is cleared in
 * onDestroyView, so the binding can only be used between those two calls.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus;

import com.belsanex.tmbmobile.R;
import databinding.BonusEmptyBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belsanex.tmbmobile.base.views.BaseFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class BonusEmptyFragment extends BaseFragment {

    private BonusEmptyBinding _binding;

    private final BonusEmptyBinding getBinding() {
        // Throws NullPointerException if called before onCreateView or after onDestroyView, when
        // _binding is null.
        return Objects.requireNonNull(_binding);
    }

    @Override
    public List getViewModels() {
        // There are no view models for the base fragment to observe, so an empty list is returned.
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return new ScreenAnalyticsVO(
                getString(R.string.analytics_sv_sv_dalbevan_bonificacions),
                getString(R.string.analytics_sv_cg_dalbevan_bonificacions),
                null
        );
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        _binding = BonusEmptyBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field lets the inflated views be released while the fragment instance may
        // live on.
        _binding = null;
    }

}
