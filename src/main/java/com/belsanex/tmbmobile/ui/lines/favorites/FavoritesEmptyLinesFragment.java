/*
 * Shows a static layout from FavoritesEmptyLinesBinding, with no view models and an empty screen
 * record. The binding exists only between onCreateView and onDestroyView. getBinding returns the
 * field unchecked, so a call outside that window yields null.
 */
package com.belsanex.tmbmobile.ui.lines.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belsanex.tmbmobile.base.views.BaseFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import java.util.List;

import databinding.FavoritesEmptyLinesBinding;

import kotlin.collections.CollectionsKt;

public final class FavoritesEmptyLinesFragment extends BaseFragment {

    private FavoritesEmptyLinesBinding binding;

    private FavoritesEmptyLinesBinding getBinding() {
        FavoritesEmptyLinesBinding favoritesEmptyLinesBinding = this.binding;
        return favoritesEmptyLinesBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the returned root to the fragment manager.
        binding = FavoritesEmptyLinesBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field releases the destroyed view hierarchy while the fragment instance may
        // outlive it.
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
