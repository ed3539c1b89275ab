/*
 * Shows a developer menu built from a three-card layout, where each card opens another developer
 * screen with an animated transition. onCreate inflates the binding and sets it as the content. It
 * then wires the card clicks and the header toolbar, and both steps read the binding, so they must
 * come after inflation. The screen observes no models and reports empty analytics, and other code
 * gets an Intent for it through the Companion's createIntent.
 */
package com.belsanex.tmbmobile.ui.dalbevan.dev.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.binding.CardGroupBinding;
import app.resources.ResourceIds2;
import app.ui.util.TransitionUtils;

import com.belsanex.tmbmobile.base.views.BaseActivity;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.ui.dalbevan.dev.logs.LogsActivity;
import com.belsanex.tmbmobile.ui.dalbevan.dev.ntiu.DevNtiuActivity;
import com.belsanex.tmbmobile.ui.dalbevan.dev.wus.DevWusActivity;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DevMainActivity extends BaseActivity {
    public static final DevMainActivity.Companion Companion = new DevMainActivity.Companion();
    public static final int $stable;
    private CardGroupBinding binding;

    static {
        $stable = 8;
    }

    /**
     * Uses the toolbar inside the header of the card-group layout, so the binding must be inflated
     * first.
     */
    private final void setupToolbar() {
        MaterialToolbar tbWhite = binding.header.toolbar;
        String title = getString(ResourceIds2.devs);
        setupToolbar(tbWhite, title, true);
    }

    /**
     * Builds the logs screen's Intent through its companion and starts it with the shared
     * transition animation. The two methods below follow the same pattern for the other screens.
     */
    private static final void openLogsScreen(DevMainActivity activity, View view) {
        TransitionUtils.startActivityWithAnimation(activity, LogsActivity.Companion.createIntent(activity));
    }

    private static final void openNtiuScreen(DevMainActivity activity, View view) {
        TransitionUtils.startActivityWithAnimation(activity, DevNtiuActivity.Companion.createIntent(activity));
    }

    private static final void openWusScreen(DevMainActivity activity, View view) {
        TransitionUtils.startActivityWithAnimation(activity, DevWusActivity.Companion.createIntent(activity));
    }

    /**
     * Maps the cards in order: primary to LogsActivity, secondary to DevNtiuActivity, tertiary to
     * DevWusActivity. It dereferences binding, so it may only run after inflation in onCreate.
     */
    public void setupClickListeners() {
        DevMainActivity activity = this;
        binding.primaryCard.setOnClickListener(view -> openLogsScreen(activity, view));
        binding.secondaryCard.setOnClickListener(view -> openNtiuScreen(activity, view));
        binding.tertiaryCard.setOnClickListener(view -> openWusScreen(activity, view));
    }

    @Override
    public List getObservedModels() {
        // The list is empty because this screen holds no view models.
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation must come before setContentView and the two setup calls, because each of them
        // reads binding.
        binding = CardGroupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupClickListeners();
        setupToolbar();
    }

    public static final class Companion {
        /**
         * Builds an explicit Intent that targets this screen; the caller is responsible for
         * starting it.
         */
        public final Intent createIntent(Activity activity) {
            return new Intent(activity, DevMainActivity.class);
        }

        private Companion() {}
    }
}
