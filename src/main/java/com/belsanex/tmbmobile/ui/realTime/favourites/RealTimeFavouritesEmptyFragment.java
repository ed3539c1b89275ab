/*
 * Shows a fixed empty-state layout for real-time favourites, with no view models and an empty
 * screen record. The binding is valid only between onCreateView and onDestroyView; getBinding
 * returns the field unchecked.
 */
package com.belsanex.tmbmobile.ui.realTime.favourites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belsanex.tmbmobile.base.views.BaseFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import java.util.List;

import databinding.RealTimeFavouritesEmptyBinding;

import kotlin.collections.CollectionsKt;

public final class RealTimeFavouritesEmptyFragment extends BaseFragment {

    private RealTimeFavouritesEmptyBinding binding;

    private RealTimeFavouritesEmptyBinding getBinding() {
        RealTimeFavouritesEmptyBinding realTimeFavouritesEmptyBinding = this.binding;
        return realTimeFavouritesEmptyBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment manager adds the returned root itself.
        binding = RealTimeFavouritesEmptyBinding.inflate(inflater, container, false);
        LinearLayout root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy once it is destroyed, while the fragment instance may
        // survive.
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
