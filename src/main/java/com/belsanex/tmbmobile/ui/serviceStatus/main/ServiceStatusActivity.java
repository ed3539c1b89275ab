/*
 * Hosts the service status screen in an activity whose layout comes from a view binding. onCreate
 * inflates that layout, sets it as the content view and, on a fresh start only, puts a new
 * ServiceStatusFragment into the container. The activity reports empty analytics and observes no
 * models. The Companion object has no members beyond its constructors.
 */
package com.belsanex.tmbmobile.ui.serviceStatus.main;

import android.os.Bundle;

import com.belsanex.tmbmobile.base.views.BaseActivity;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.ui.serviceStatus.ServiceStatusFragment;

import databinding.ServiceStatusBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import resources.IdResources;

public final class ServiceStatusActivity extends BaseActivity {
    /**
     * Assigned once in onCreate, before setContentView reads it.
     */
    private ServiceStatusBinding binding;
    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    static {
        $stable = 8;
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }

    @Override
    public List getObservedModels() {
        return CollectionsKt.emptyList();
    }

    /**
     * Builds a new ServiceStatusFragment on every call. It is called from onCreate only when there
     * is no saved state, so a fragment restored on recreation is kept.
     */
    private final void showServiceStatusFragment() {
        // replace removes any fragment already in the container before adding the new one. commit
        // schedules the transaction, so the fragment is not attached yet when this method returns.
        getSupportFragmentManager().beginTransaction().replace(IdResources.serviceStatusContainer, ServiceStatusFragment.COMPANION.newInstance()).commit();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent, so the root is attached by the setContentView call below.
        ServiceStatusBinding serviceStatusBinding = ServiceStatusBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(serviceStatusBinding, "inflate(layoutInflater)");
        this.binding = serviceStatusBinding;
        if (serviceStatusBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            serviceStatusBinding = null;
        }
        setContentView(serviceStatusBinding.getRoot());
        // A non-null bundle means the activity is being recreated, and the fragment manager then
        // restores the old fragment into the container.
        if (bundle == null) {
            showServiceStatusFragment();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
