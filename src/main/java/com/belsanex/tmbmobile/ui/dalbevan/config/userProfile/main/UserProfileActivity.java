/*
 * Shows the user-profile hub: four buttons that open the unlink-account, bonus, dependents and
 * personal-info screens. onCreate inflates the binding and sets it as content, registers a back
 * callback that finishes the activity, then wires the buttons and titles the toolbar. Each handler
 * is a static helper that ignores the clicked view and navigates through ActivityNavigator using
 * the target's createIntent. Unlike the settings screen it reports analytics, built from a screen
 * name and a section name in string resources, and it still observes no view models.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belsanex.tmbmobile.base.views.BaseActivity;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.BonusActivity;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.dependents.DependentsActivity;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo.PersonalInfoActivity;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.unlinkAccount.UnlinkAccountActivity;
import com.google.android.material.appbar.MaterialToolbar;

import databinding.ActivityUserProfileBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import navigation.ActivityNavigator;

import app.resources.StringResources;

public final class UserProfileActivity extends BaseActivity {

    /**
     * Single shared instance that holds createIntent, so other screens can launch this one without
     * an instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Set once in onCreate; the guarded reads below throw UninitializedPropertyAccessException
     * naming "binding" if a helper runs before that.
     */
    private ActivityUserProfileBinding binding;

    public static final int DEFAULT_FLAGS = 8;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Fails fast on a null activity and returns an explicit intent with no extras; the profile
         * hub needs no input data.
         */
        public final Intent createIntent(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return new Intent(activity, (Class<?>) UserProfileActivity.class);
        }
    }

    /**
     * Uses the same footer-menu title string as the settings screen, so both screens show the same
     * toolbar heading.
     */
    private final void setupToolbar() {
        ActivityUserProfileBinding activityUserProfileBinding = this.binding;
        if (activityUserProfileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityUserProfileBinding = null;
        }
        MaterialToolbar tbWhite = activityUserProfileBinding.includeToolbar.tbWhite;
        Intrinsics.checkNotNullExpressionValue(tbWhite, "binding.includeToolbar.tbWhite");
        String string = getString(StringResources.home_footer_menu_dalbevan);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.home_footer_menu_dalbevan)");
        setupToolbar(tbWhite, string, true);
    }

    /**
     * The View parameter is unused; the activity is passed explicitly because the helper is static
     * rather than an instance method.
     */
    private static final void openUnlinkAccount(UserProfileActivity userProfileActivity, View view) {
        ActivityNavigator.open(userProfileActivity, UnlinkAccountActivity.Companion.createIntent(userProfileActivity));
    }

    /**
     * Opens the bonus screen with an intent that carries no data from this screen.
     */
    private static final void openBonus(UserProfileActivity userProfileActivity, View view) {
        ActivityNavigator.open(userProfileActivity, BonusActivity.Companion.createIntent(userProfileActivity));
    }

    /**
     * Same pattern as the other handlers: build the target intent from this activity and open it
     * through the navigator.
     */
    private static final void openDependents(UserProfileActivity userProfileActivity, View view) {
        ActivityNavigator.open(userProfileActivity, DependentsActivity.Companion.createIntent(userProfileActivity));
    }

    /**
     * The personal-info screen loads its own customer data, so nothing is passed along here.
     */
    private static final void openPersonalInfo(UserProfileActivity userProfileActivity, View view) {
        ActivityNavigator.open(userProfileActivity, PersonalInfoActivity.Companion.createIntent(userProfileActivity));
    }

    /**
     * Re-reads the binding before each of the four buttons so every access passes the
     * initialisation guard.
     */
    public void setupClickListeners() {
        ActivityUserProfileBinding activityUserProfileBinding = this.binding;
        ActivityUserProfileBinding activityUserProfileBinding2 = null;
        if (activityUserProfileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityUserProfileBinding = null;
        }
        activityUserProfileBinding.btnUnlinkAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UserProfileActivity.openUnlinkAccount(UserProfileActivity.this, view);
            }
        });
        ActivityUserProfileBinding activityUserProfileBinding3 = this.binding;
        if (activityUserProfileBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityUserProfileBinding3 = null;
        }
        activityUserProfileBinding3.btnBonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UserProfileActivity.openBonus(UserProfileActivity.this, view);
            }
        });
        ActivityUserProfileBinding activityUserProfileBinding4 = this.binding;
        if (activityUserProfileBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityUserProfileBinding4 = null;
        }
        activityUserProfileBinding4.btnDependents.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UserProfileActivity.openDependents(UserProfileActivity.this, view);
            }
        });
        // The last guard copies the binding into the local pre-declared as null, and the final
        // listener is attached through it.
        ActivityUserProfileBinding activityUserProfileBinding5 = this.binding;
        if (activityUserProfileBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityUserProfileBinding2 = activityUserProfileBinding5;
        }
        activityUserProfileBinding2.btnPersonalInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UserProfileActivity.openPersonalInfo(UserProfileActivity.this, view);
            }
        });
    }

    @Override
    public List getObservedModels() {
        // No view models back this screen, so the base class has nothing to observe.
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        // Both analytics values come from string resources, so they follow the app's locale
        // resources rather than being fixed in code.
        String string = getString(StringResources.analytics_perfil_compte_usuari_screen);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.analy\u2026tat_perfil_compte_usuari)");
        String string2 = getString(StringResources.analytics_perfil_compte_usuari_section);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.analy\u2026tat_perfil_compte_usuari)");
        // The third constructor argument is left null; only screen and section names are supplied.
        return new ScreenAnalyticsVO(string, string2, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base activity must be initialised before the binding is inflated and installed.
        super.onCreate(savedInstanceState);
        ActivityUserProfileBinding inflated = ActivityUserProfileBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        // Stored before any helper runs, because the listener and toolbar setup both read this
        // field.
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflated = null;
        }
        // The content view must be in place before the listener and toolbar setup, which reach
        // into views of this layout.
        setContentView(inflated.getRoot());
        // Finishes this screen when invoked
        final class CloseAction extends Lambda implements Function0 {
            /**
             * Arity 0 matches Function0: the callback takes no arguments.
             */
            CloseAction() {
                super(0);
            }

            public final void close() {
                UserProfileActivity.this.finish();
            }

            /**
             * Function0 must return a value, so after finishing the activity this returns
             * Unit.INSTANCE.
             */
            @Override
            public Object invoke() {
                close();
                return Unit.INSTANCE;
            }
        }
        // The callback finishes this activity, closing it instead of leaving handling of that
        // event to any other default.
        registerBackCallback(new CloseAction()::invoke);
        // Buttons are wired before the toolbar is titled; both steps rely only on the binding set
        // above.
        setupClickListeners();
        setupToolbar();
    }
}
