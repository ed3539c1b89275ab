/*
 * Hosts the real-time feature. onCreate inflates the activity layout, sets it as the content view
 * and, on a first launch only, places a new RealTimeFragment into the real_time_container slot. It
 * observes no models and reports an empty screen record.
 */
package com.belsanex.tmbmobile.ui.realTime.main;

import android.os.Bundle;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import java.util.List;

import databinding.RealTimeActivityBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import resources.IdResources;

import com.belsanex.tmbmobile.base.views.BaseActivity;

public final class RealTimeActivity extends BaseActivity {

    /**
     * The companion has no members beyond its constructors.
     */
    public static final Companion companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Assigned in onCreate and kept for the activity's lifetime.
     */
    private RealTimeActivityBinding binding;

    @Override
    public List getObservedModels() {
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RealTimeActivityBinding inflate = RealTimeActivityBinding.inflate(getLayoutInflater());
        this.binding = inflate;

        // The container view must be attached before the fragment transaction targets it.
        setContentView(inflate.getRoot());
        // Runs only on first creation; on re-creation with a saved state the fragment
        // manager restores the existing RealTimeFragment.
        if (savedInstanceState == null) {
            showRealTimeFragment();
        }
    }

    /**
     * replace removes any fragment already in the container; commit schedules the transaction
     * rather than running it at once.
     */
    private void showRealTimeFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(IdResources.real_time_container, RealTimeFragment.Companion.newInstance())
                .commit();
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
