/*
 * Builds the accessibility settings screen in Compose from three view models, each taken lazily
 * from the activity's Koin scope, plus the app view model that exposeAppViewModel returns.
 * ComposableView passes them to ConfigurationAccesibilityScreen.showScreen together with a
 * callback that calls startLoginFlow; the rest of the method only manages the Compose restart
 * group. Tabs are an empty list, and screen analytics are the empty value.
 */
package com.belsanex.tmbmobile.ui.configuration.accesibility.main;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.base2.BaseComposeActivity;
import app.ui.composables.ConfigurationAccesibilityScreen;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.ui.configuration.accesibility.cyvaZo.CyvaZoViewModel;
import com.belsanex.tmbmobile.ui.configuration.accesibility.notifications.main.ConfigurationNotificationsViewModel;
import com.belsanex.tmbmobile.ui.configuration.accesibility.pelroNix.ConfigurationPelroNixViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * The accessibility settings screen the configuration screen's first card opens: the driver
 * notification, the bus-ramp request and the accessibility notifications, each through its view
 * model (from Koin), shown by ConfigurationAccesibilityScreen. An option that needs a signed-in
 * user starts the login flow.
 */
public final class ConfigurationAccesibilityActivity extends BaseComposeActivity {

    public static final Companion Companion = new Companion();

    /**
     * Each model is fetched once under a lock. All three are resolved on the first composition,
     * since showScreen's arguments read every one, and later recompositions reuse the same
     * instances.
     */
    private final Lazy pelroNixViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () ->
            AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ConfigurationPelroNixViewModel.class), null, null));
    private final Lazy notificationsViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () ->
            AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ConfigurationNotificationsViewModel.class), null, null));
    private final Lazy cyvaZoViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () ->
            AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(CyvaZoViewModel.class), null, null));

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Activity activity) {
            return new Intent(activity, ConfigurationAccesibilityActivity.class);
        }
    }

    @Override
    public void ComposableView(Composer composer, int changed) {
        // A restart group under a fixed key lets Compose rerun only this method when something it
        // read changes.
        Composer restartComposer = composer.startRestartGroup(-1524367011);
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            // The view models are held by the activity and passed in, so they outlive any single
            // recomposition of the screen.
            ConfigurationAccesibilityScreen.showScreen(
                    (ConfigurationPelroNixViewModel) pelroNixViewModel.getValue(),
                    (ConfigurationNotificationsViewModel) notificationsViewModel.getValue(),
                    (CyvaZoViewModel) cyvaZoViewModel.getValue(),
                    exposeAppViewModel(),
                    () -> {
                        // The callback returns Unit.INSTANCE because it stands for a Kotlin
                        // function returning Unit.
                        startLoginFlow();
                        return Unit.INSTANCE;
                    },
                    restartComposer, 0);
        } else {
            // Nothing changed, so the screen drawn last time stays.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Tells Compose how to redo this method: a call to itself with bit 1 of changed set,
            // so the next run does not skip.
            scope.updateScope((nextComposer, nextChanged) -> {
                ComposableView((Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public List getTabs() {
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }
}
