/*
 * Shows a static pairing-in-progress layout with no listeners and no view model. It inflates the
 * binding and returns its root, clears the binding when the view is destroyed, and reports an
 * empty observed list and empty screen analytics to the base fragment.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.pair;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import binding.LinearLayoutBinding;

import com.belsanex.tmbmobile.base.views.BaseViewModelFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WusPairingProcessFragment extends BaseViewModelFragment {
    private LinearLayoutBinding binding;

    /**
     * Throws if used while the binding is null, that is, before onCreateView or after
     * onDestroyView.
     */
    private LinearLayoutBinding requireBinding() {
        LinearLayoutBinding linearLayoutBinding = this.binding;
        Intrinsics.checkNotNull(linearLayoutBinding);
        return linearLayoutBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The last argument is false because the fragment manager attaches the returned root to
        // the container itself.
        this.binding = LinearLayoutBinding.inflate(inflater, container, false);
        LinearLayout root = requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding releases the destroyed view hierarchy, so the fragment does not
        // keep it alive.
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
