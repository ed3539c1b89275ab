/*
 * Shows the language settings screen in Compose and applies a chosen language. ComposableView
 * passes the injected LocaleManager and two remembered callbacks to ConfigurationLanguageScreenCO.
 * A selection only logs analytics, while a confirmation runs applyLanguage, which refreshes four
 * view models, broadcasts an update and recreates the activity. The view models sit behind
 * ViewModelLazy fields that share the activity's ViewModelStore, so each is created on first
 * access and outlives the recreate.
 */
package com.belsanex.tmbmobile.ui.configuration.language;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelLazy;

import app.base2.BaseComposeActivity;
import app.customer.PurchaseViewModelApi;
import purchase.PurchaseViewModel;
import app.locale.LocaleManager;
import app.presentation.MenuViewModel;
import app.presentation.StateProvider;
import app.resources.StringIds;
import language.ConfigurationLanguageScreenKt;
import app.velsavik.DalbeVanProductViewModel;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.ui.home.fragment.HomeMainIntent;
import com.belsanex.tmbmobile.ui.home.fragment.HomeMainViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class ConfigurationLanguageActivity extends BaseComposeActivity {
    /**
     * Static holder whose createIntent is the way to open this screen.
     */
    public static final Launcher Companion = new Launcher(null);
    /**
     * Resolved once, on first read and under a lock; the screen and getTabs both receive this same
     * LocaleManager.
     */
    private final Lazy settingsManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SettingsManagerProvider(this, null, null));
    /**
     * The Koin scope for each lazy is fetched while the activity object is being built; the view
     * model itself is created only on the first getValue.
     */
    private final Lazy appSettingsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MenuViewModel.class), new ActivityStoreProvider(this), new AppSettingsViewModelCreator(this, null, null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this)));
    private final Lazy navigationViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PurchaseViewModel.class), new NavigationStoreProvider(this), new NavigationViewModelCreator(this, null, null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this)));
    private final Lazy languageViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DalbeVanProductViewModel.class), new LanguageStoreProvider(this), new LanguageViewModelCreator(this, null, null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this)));
    private final Lazy homeViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeMainViewModel.class), new HomeStoreProvider(this), new HomeViewModelCreator(this, null, null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this)));
    private boolean hasPendingChanges;

    private final LocaleManager getSettingsManager() {
        return (LocaleManager) this.settingsManager.getValue();
    }

    /**
     * Returns a one-element list holding the injected LocaleManager, which triggers its lookup if
     * that has not happened yet.
     */
    @Override
    public List getTabs() {
        return CollectionsKt.listOf(getSettingsManager());
    }

    private final PurchaseViewModelApi getNavigationViewModel() {
        return (PurchaseViewModelApi) this.navigationViewModel.getValue();
    }

    private final DalbeVanProductViewModel getLanguageViewModel() {
        return (DalbeVanProductViewModel) this.languageViewModel.getValue();
    }

    private final HomeMainViewModel getHomeViewModel() {
        return (HomeMainViewModel) this.homeViewModel.getValue();
    }

    private final StateProvider getAppSettingsViewModel() {
        return (StateProvider) this.appSettingsViewModel.getValue();
    }

    /**
     * Restart entry that Compose calls to rerun ComposableView alone; OR-ing 1 sets the low bit of
     * the flags, which shouldExecute receives as dirty & 1.
     */
    public static final Unit invokeComposableView(ConfigurationLanguageActivity configurationLanguageActivity, int changed, Composer composer, int force) {
        configurationLanguageActivity.ComposableView(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Selection callback from the screen: it only records analytics and does not change the
     * language.
     */
    public static final Unit onLanguageSelected(ConfigurationLanguageActivity configurationLanguageActivity, int language) {
        configurationLanguageActivity.logLanguageChange(language);
        return Unit.INSTANCE;
    }

    private static final Unit onLanguageConfirmed(ConfigurationLanguageActivity configurationLanguageActivity) {
        configurationLanguageActivity.applyLanguage();
        return Unit.INSTANCE;
    }

    /**
     * Runs on confirmation. recreate comes last because it destroys this instance; the view models
     * refreshed above live in the ViewModelStore, which Android keeps for the recreated activity.
     */
    private final void applyLanguage() {
        getNavigationViewModel().onCleanup();
        getLanguageViewModel().restart();
        getHomeViewModel().handleIntent(HomeMainIntent.Init.INSTANCE);
        getAppSettingsViewModel().onAttach();
        getFeatureViewModel().loadAlerts();
        sendBroadcast(new Intent("action.language.updated"));
        recreate();
    }

    /**
     * Maps the selected index to an analytics label, sends it as the app_settings value of a
     * config_app event, then calls trackLanguage. Example: 1 gives the Catala label, 2 the
     * Castella one, -1 an empty string, and any other value, 0 or 3 alike, the Angles label.
     */
    private void logLanguageChange(int languageSelected) {
        String languageLabel = switch (languageSelected) {
            case -1 -> "";
            case 1 -> "Idioma | Catala";
            case 2 -> "Idioma | Castella";
            default -> "Idioma | Angles";
        };
        getAuthViewModel().trackCustomEvent("config_app", "Activar", null, CollectionsKt.listOf(new Pair<>("app_settings", languageLabel)));
        getAuthViewModel().trackLanguage();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        String string = getString(StringIds.languageScreenName);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(StringIds.languageScreenSection);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return new ScreenAnalyticsVO(string, string2, null);
    }

    @Override
    public boolean shouldShowPrivacyPrompt() {
        return this.hasPendingChanges;
    }

    @Override
    public void ComposableView(Composer composer, final int changed) {
        // Opens a restart group so Compose can rerun this function alone; endRestartGroup below
        // closes it on both branches.
        Composer restartComposer = composer.startRestartGroup(78706249);
        // If the caller left the bits under mask 6 unset, this activity is compared with the last
        // one, adding 4 when it differs and 2 when it is the same. Example: changed 0 and the same
        // activity give dirty 2.
        int dirty = (changed & 6) == 0 ? (restartComposer.changedInstance(this) ? 4 : 2) | changed : changed;
        // The body may be skipped only when dirty & 3 equals 2, meaning the activity is unchanged;
        // dirty 4 gives 0 and runs it.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(78706249, dirty, -1,
                        "com.belsanex.tmbmobile.ui.configuration.language.ConfigurationLanguageActivity.ComposableView (ConfigurationLanguageActivity.kt:50)");
            }
            LocaleManager manager = getSettingsManager();
            // callbacks are remembered and only rebuilt when this activity instance changes
            boolean confirmChanged = restartComposer.changedInstance(this);
            // rememberedValue reads slots in call order, so the confirm callback has to be read
            // before the select callback on every pass.
            Object onConfirm = restartComposer.rememberedValue();
            if (confirmChanged || onConfirm == Composer.Companion.getEmpty()) {
                onConfirm = (Function0) () -> onLanguageConfirmed(this);
                restartComposer.updateRememberedValue(onConfirm);
            }
            boolean selectChanged = restartComposer.changedInstance(this);
            Object onSelect = restartComposer.rememberedValue();
            if (selectChanged || onSelect == Composer.Companion.getEmpty()) {
                onSelect = (Function1) selected -> onLanguageSelected(this, ((Integer) selected).intValue());
                restartComposer.updateRememberedValue(onSelect);
            }
            ConfigurationLanguageScreenKt.ConfigurationLanguageScreenCO(manager, (Function0) onConfirm, (Function1) onSelect, restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A null scope means the group read no state that could invalidate it, so no restart
        // lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((given0, given1) -> ConfigurationLanguageActivity.invokeComposableView(this, changed, (Composer) given0, ((Integer) given1).intValue()));
        }
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Launcher() {
        }

        /**
         * Builds an explicit Intent for this activity; a null activity makes checkNotNullParameter
         * throw before the Intent is made.
         */
        public final Intent createIntent(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return new Intent(activity, ConfigurationLanguageActivity.class);
        }
    }

    public static final int stabilityFlags = 8;
}
