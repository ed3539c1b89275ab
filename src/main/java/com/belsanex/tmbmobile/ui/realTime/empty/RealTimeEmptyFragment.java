/*
 * Fills an empty-state layout according to a RealTimeErrorType read from the fragment arguments.
 * onCreateView inflates the binding and then calls applyArgumentErrorType. That method reads the
 * argument and, when it is present, passes it to showErrorType, which sets the image, title,
 * message, action text, icon and click handler for that type. The binding is held only while the
 * view exists. The fragment exposes no view models and an empty screen record.
 */
package com.belsanex.tmbmobile.ui.realTime.empty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belsanex.tmbmobile.base.views.BaseFragment;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.ui.realTime.main.RealTimeErrorType;

import java.util.List;

import databinding.RealTimeEmptyBinding;

import android.os.Bundle;

import kotlin.collections.CollectionsKt;

import res.DrawableResources;
import app.resources.StringResources;

public final class RealTimeEmptyFragment extends BaseFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; every view update goes through it.
     */
    private RealTimeEmptyBinding binding;

    /**
     * Returns the field unchecked, so it is null before inflation or after the view is destroyed.
     */
    private RealTimeEmptyBinding getBinding() {
        RealTimeEmptyBinding realTimeEmptyBinding = this.binding;
        return realTimeEmptyBinding;
    }

    /**
     * Must run after the binding is assigned, because showErrorType writes into the bound views.
     */
    private void applyArgumentErrorType() {
        Bundle bundle = getArguments();

        RealTimeErrorType realTimeErrorType;
        if (bundle != null) {
            // getSerializable returns null when the key is absent, and the cast fails if a value
            // of another type was stored under the key.
            realTimeErrorType = (RealTimeErrorType) bundle.getSerializable("arg_real_time_error_type");
        } else {
            realTimeErrorType = null;
        }

        // The null check matters because a switch on a null enum throws; with no type given, the
        // layout keeps its inflated defaults.
        if (realTimeErrorType != null) {
            showErrorType(realTimeErrorType);
        }
    }

    /**
     * Each handled case sets the same six things: image, title, message, button text, button icon
     * and click listener. NO_ERROR has no case, so it leaves the views as inflated.
     */
    private void showErrorType(RealTimeErrorType errorType) {
        switch (errorType) {
            // The tram, Rodalies and FGC no-results cases differ only in title and message; all
            // three use the rail action text and rail icon.
            case TRAM_NO_RESULTS:
                getBinding().imageView.setImageResource(DrawableResources.img_no_results);
                getBinding().titleView.setText(getString(StringResources.real_time_tram_no_results_title));
                getBinding().messageView.setText(getString(StringResources.real_time_tram_no_results_message));
                getBinding().actionButton.setText(getString(StringResources.real_time_rail_action));
                getBinding().actionButton.setIconResource(DrawableResources.ic_rail);
                getBinding().actionButton.setOnClickListener(view -> onTramNoResultsClick(view));
                break;
            case RODALIES_NO_RESULTS:
                getBinding().imageView.setImageResource(DrawableResources.img_no_results);
                getBinding().titleView.setText(getString(StringResources.real_time_rodalies_no_results_title));
                getBinding().messageView.setText(getString(StringResources.real_time_rodalies_no_results_message));
                getBinding().actionButton.setText(getString(StringResources.real_time_rail_action));
                getBinding().actionButton.setIconResource(DrawableResources.ic_rail);
                getBinding().actionButton.setOnClickListener(view -> onRodaliesNoResultsClick(view));
                break;
            case FGC_NO_RESULTS:
                getBinding().imageView.setImageResource(DrawableResources.img_no_results);
                getBinding().titleView.setText(getString(StringResources.real_time_fgc_no_results_title));
                getBinding().messageView.setText(getString(StringResources.real_time_fgc_no_results_message));
                getBinding().actionButton.setText(getString(StringResources.real_time_rail_action));
                getBinding().actionButton.setIconResource(DrawableResources.ic_rail);
                getBinding().actionButton.setOnClickListener(view -> onFgcNoResultsClick(view));
                break;
            // Metro uses its own action text but the same rail icon as the other rail modes.
            case METRO_NO_RESULTS:
                getBinding().imageView.setImageResource(DrawableResources.img_no_results);
                getBinding().titleView.setText(getString(StringResources.real_time_metro_no_results_title));
                getBinding().messageView.setText(getString(StringResources.real_time_metro_no_results_message));
                getBinding().actionButton.setText(getString(StringResources.real_time_metro_action));
                getBinding().actionButton.setIconResource(DrawableResources.ic_rail);
                getBinding().actionButton.setOnClickListener(view -> onMetroNoResultsClick(view));
                break;
            // Bus is the only mode whose no-results case uses the bus action text and bus icon.
            case BUS_NO_RESULTS:
                getBinding().imageView.setImageResource(DrawableResources.img_no_results);
                getBinding().titleView.setText(getString(StringResources.real_time_bus_no_results_title));
                getBinding().messageView.setText(getString(StringResources.real_time_bus_no_results_message));
                getBinding().actionButton.setText(getString(StringResources.real_time_bus_action));
                getBinding().actionButton.setIconResource(DrawableResources.ic_bus);
                getBinding().actionButton.setOnClickListener(view -> onBusNoResultsClick(view));
                break;
            // These three cases fall through to one branch, so TRAM_SERVER_FAILURE,
            // RODALIES_SERVER_FAILURE and FGC_SERVER_FAILURE all show the generic server-failure
            // title and message with the rail action.
            case TRAM_SERVER_FAILURE:
            case RODALIES_SERVER_FAILURE:
            case FGC_SERVER_FAILURE:
                getBinding().imageView.setImageResource(DrawableResources.img_server_failure);
                getBinding().titleView.setText(getString(StringResources.real_time_server_failure_title));
                getBinding().messageView.setText(getString(StringResources.real_time_server_failure_message));
                getBinding().actionButton.setText(getString(StringResources.real_time_rail_action));
                getBinding().actionButton.setIconResource(DrawableResources.ic_rail);
                getBinding().actionButton.setOnClickListener(view -> onServerFailureClick(view));
                break;
            // Same generic failure text as the shared branch, but with the metro action label and
            // its own handler.
            case METRO_SERVER_FAILURE:
                getBinding().imageView.setImageResource(DrawableResources.img_server_failure);
                getBinding().titleView.setText(getString(StringResources.real_time_server_failure_title));
                getBinding().messageView.setText(getString(StringResources.real_time_server_failure_message));
                getBinding().actionButton.setText(getString(StringResources.real_time_metro_action));
                getBinding().actionButton.setIconResource(DrawableResources.ic_rail);
                getBinding().actionButton.setOnClickListener(view -> onMetroServerFailureClick(view));
                break;
            // Generic failure text paired with the bus action label and bus icon.
            case BUS_SERVER_FAILURE:
                getBinding().imageView.setImageResource(DrawableResources.img_server_failure);
                getBinding().titleView.setText(getString(StringResources.real_time_server_failure_title));
                getBinding().messageView.setText(getString(StringResources.real_time_server_failure_message));
                getBinding().actionButton.setText(getString(StringResources.real_time_bus_action));
                getBinding().actionButton.setIconResource(DrawableResources.ic_bus);
                getBinding().actionButton.setOnClickListener(view -> onBusServerFailureClick(view));
                break;
        }
    }

    // The action button clicks do nothing
    private static final void onTramNoResultsClick(View view) {
    }

    private static final void onRodaliesNoResultsClick(View view) {
    }

    private static final void onFgcNoResultsClick(View view) {
    }

    private static final void onMetroNoResultsClick(View view) {
    }

    private static final void onBusNoResultsClick(View view) {
    }

    private static final void onServerFailureClick(View view) {
    }

    private static final void onMetroServerFailureClick(View view) {
    }

    private static final void onBusServerFailureClick(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RealTimeEmptyBinding.inflate(inflater, container, false);
        // Applies the argument before the root is returned, so the first frame already shows the
        // chosen error state.
        applyArgumentErrorType();
        LinearLayout root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding after super.onDestroyView drops references to views that no longer
        // exist.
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
