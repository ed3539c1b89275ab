/*
 * Shows a settings screen of four buttons, three of which open the user profile, DraraRa and
 * request-support screens while the fourth opens a web link held in a string resource. onCreate
 * inflates the view binding, installs its root as the content view, and only then calls the
 * listener, extras and toolbar helpers, since each of them reads the binding. Click handlers are
 * static helpers that take the activity explicitly and navigate through ActivityNavigator with the
 * target screen's own createIntent. The screen observes no view models and reports empty
 * analytics.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belsanex.tmbmobile.base.views.BaseActivity;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.ui.dalbevan.config.requestSupport.RequestSupportActivity;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.main.UserProfileActivity;
import com.belsanex.tmbmobile.ui.dalbevan.config.draraRa.DraraRaActivity;
import com.google.android.material.appbar.MaterialToolbar;

import databinding.ActivityConfigBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import navigation.ActivityNavigator;
import navigation.UrlLauncher;

import app.resources.StringResources;

public final class ConfigActivity extends BaseActivity {

    /**
     * Single shared instance, so callers can build the launch intent through
     * ConfigActivity.Companion without an activity instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned only in onCreate; every later read is guarded so an early access throws
     * UninitializedPropertyAccessException naming "binding" rather than a bare
     * NullPointerException.
     */
    private ActivityConfigBinding binding;

    public static final int DEFAULT_FLAGS = 8;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Rejects a null activity up front and returns an explicit intent with no extras, so
         * launching this screen needs no input data.
         */
        public final Intent createIntent(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return new Intent(activity, (Class<?>) ConfigActivity.class);
        }
    }

    /**
     * Titles the white toolbar from the included toolbar layout with the same footer-menu string
     * the profile screen uses, then hands both to the base class helper.
     */
    private final void setupToolbar() {
        ActivityConfigBinding activityConfigBinding = this.binding;
        if (activityConfigBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityConfigBinding = null;
        }
        MaterialToolbar tbWhite = activityConfigBinding.includeToolbar.tbWhite;
        Intrinsics.checkNotNullExpressionValue(tbWhite, "binding.includeToolbar.tbWhite");
        String string = getString(StringResources.home_footer_menu_dalbevan);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.home_footer_menu_dalbevan)");
        setupToolbar(tbWhite, string, true);
    }

    /**
     * The View argument is ignored; only the activity is needed, both as the navigation source and
     * as the context for the target intent.
     */
    private static final void openUserProfile(ConfigActivity configActivity, View view) {
        ActivityNavigator.open(configActivity, UserProfileActivity.Companion.createIntent(configActivity));
    }

    private static final void openDraraRa(ConfigActivity configActivity, View view) {
        ActivityNavigator.open(configActivity, DraraRaActivity.Companion.createIntent(configActivity));
    }

    private static final void openRequestSupport(ConfigActivity configActivity, View view) {
        ActivityNavigator.open(configActivity, RequestSupportActivity.Companion.createIntent(configActivity));
    }

    /**
     * Unlike the other handlers this leaves the app's screens: the URL is read from resources at
     * click time and passed to UrlLauncher.
     */
    private static final void openInfoLink(ConfigActivity configActivity, View view) {
        UrlLauncher.openUrl(configActivity, configActivity.getString(StringResources.dalbevan_config_info_link));
    }

    /**
     * Reads the binding afresh before each button so every access goes through the same guard; all
     * four buttons are wired whenever the binding is set.
     */
    public void setupClickListeners() {
        ActivityConfigBinding activityConfigBinding = this.binding;
        ActivityConfigBinding activityConfigBinding2 = null;
        if (activityConfigBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityConfigBinding = null;
        }
        activityConfigBinding.btnUserProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ConfigActivity.openUserProfile(ConfigActivity.this, view);
            }
        });
        ActivityConfigBinding activityConfigBinding3 = this.binding;
        if (activityConfigBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityConfigBinding3 = null;
        }
        activityConfigBinding3.btnDraraRa.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ConfigActivity.openDraraRa(ConfigActivity.this, view);
            }
        });
        ActivityConfigBinding activityConfigBinding4 = this.binding;
        if (activityConfigBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityConfigBinding4 = null;
        }
        activityConfigBinding4.btnRequestSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ConfigActivity.openRequestSupport(ConfigActivity.this, view);
            }
        });
        // The last guard moves the binding into the local declared as null at the top, so the
        // listener below is set on the same inflated layout as the others.
        ActivityConfigBinding activityConfigBinding5 = this.binding;
        if (activityConfigBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityConfigBinding2 = activityConfigBinding5;
        }
        activityConfigBinding2.btnInfoLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ConfigActivity.openInfoLink(ConfigActivity.this, view);
            }
        });
    }

    /**
     * Intentionally empty here; onCreate still calls it between listener setup and toolbar setup.
     */
    public void setupExtras() {
    }

    @Override
    public List getObservedModels() {
        // No view models back this screen, so the base class gets an empty list to observe.
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        // Returns the empty analytics value, whereas the profile screens report a screen and a
        // section name.
        return ScreenAnalyticsVO.Companion.empty();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The super call must come first so the base activity is initialised before the layout is
        // inflated.
        super.onCreate(savedInstanceState);
        ActivityConfigBinding inflated = ActivityConfigBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        // The binding must be stored before the helpers below run, because each of them reads this
        // field and throws if it is unset.
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflated = null;
        }
        setContentView(inflated.getRoot());
        // Listeners are wired before the toolbar is set up; neither step depends on the other, but
        // both need the content view installed above.
        setupClickListeners();
        setupExtras();
        setupToolbar();
    }
}
