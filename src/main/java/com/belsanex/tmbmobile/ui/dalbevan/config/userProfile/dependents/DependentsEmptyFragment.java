/*
 * Inflates a static layout with no view models, and reports fixed analytics title and subtitle
 * strings taken from resources; the binding exists only between onCreateView and onDestroyView.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.dependents;

import kotlin.collections.CollectionsKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belsanex.tmbmobile.base.views.BaseFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import java.util.List;
import java.util.Objects;

import resources.StringRes;

import databinding.FragmentDependentsEmptyBinding;

public final class DependentsEmptyFragment extends BaseFragment {
    private FragmentDependentsEmptyBinding binding;

    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView, when the
     * binding field is null.
     */
    private final FragmentDependentsEmptyBinding getBinding() {
        FragmentDependentsEmptyBinding currentBinding = this.binding;
        Objects.requireNonNull(currentBinding);
        return currentBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentDependentsEmptyBinding.inflate(inflater, container, false);
        LinearLayout root = this.getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the inflated views be released while the fragment instance
        // itself may stay around.
        this.binding = null;
    }

    @Override
    public List getViewModels() {
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        String title = this.getString(StringRes.ANALYTICS_TITLE);
        String subtitle = this.getString(StringRes.ANALYTICS_SUBTITLE);
        // The third argument is left null; only the title and subtitle are supplied.
        return new ScreenAnalyticsVO(title, subtitle, null);
    }
}
