/*
 * Shows the pending-account screen with three buttons. Each button reads its own string resource
 * and hands it to IntentUtils.openUrl along with the host activity. No view model backs the
 * screen, so it reports an empty observed list. Its binding exists only between onCreateView and
 * onDestroyView.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.wus.pendingAccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import binding.PendingAccountBinding;

import app.resources.StringIds;

import app.ui.util.IntentUtils;

import androidx.fragment.app.FragmentActivity;

import com.belsanex.tmbmobile.base.views.BaseViewModelFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WusPendingAccountFragment extends BaseViewModelFragment {
    private PendingAccountBinding binding;

    private PendingAccountBinding requireBinding() {
        PendingAccountBinding pendingAccountBinding = this.binding;
        Intrinsics.checkNotNull(pendingAccountBinding);
        return pendingAccountBinding;
    }

    private void initListeners() {
        // All three listeners are set through requireBinding, so this must run after onCreateView
        // assigns the binding.
        requireBinding().firstButton.setOnClickListener(view ->
                onFirstActionClick(this, view)
        );
        requireBinding().secondButton.setOnClickListener(view ->
                onSecondActionClick(this, view)
        );
        requireBinding().thirdButton.setOnClickListener(view ->
                onThirdActionClick(this, view)
        );
    }

    /**
     * requireActivity throws if the fragment is detached. Otherwise the first action's resource
     * string is passed unchanged to openUrl.
     */
    private static void onFirstActionClick(WusPendingAccountFragment fragment, View view) {
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        String value = fragment.getString(StringIds.pendingAccountFirstAction);
        Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
        IntentUtils.openUrl(activity, value);
    }

    /**
     * Works like the first handler but reads the second action's string resource. The three
     * handlers differ only in the resource id.
     */
    private static void onSecondActionClick(WusPendingAccountFragment fragment, View view) {
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        String value = fragment.getString(StringIds.pendingAccountSecondAction);
        Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
        IntentUtils.openUrl(activity, value);
    }

    /**
     * Reads the third action's string resource. To change what this button opens, change the
     * resource id here; the listener wiring stays the same.
     */
    private static void onThirdActionClick(WusPendingAccountFragment fragment, View view) {
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        String value = fragment.getString(StringIds.pendingAccountThirdAction);
        Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
        IntentUtils.openUrl(activity, value);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = PendingAccountBinding.inflate(inflater, container, false);
        // Called only after the binding is set, because every listener is attached through
        // requireBinding.
        initListeners();
        LinearLayout root = requireBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so the fragment does not keep destroyed views, and requireBinding
        // fails after this point.
        this.binding = null;
    }

    @Override
    public List getObservedViewModels() {
        // No view model backs this screen, so the base fragment has nothing to observe.
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }
}
