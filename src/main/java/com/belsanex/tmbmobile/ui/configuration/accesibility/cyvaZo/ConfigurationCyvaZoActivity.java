/*
 * Builds the bus-ramp request settings screen in Compose. newIntent starts it, and the overridden
 * ComposableView hands the screen composable the lazily fetched view model together with the auth
 * view model that getAuthViewModel returns. Tabs are an empty list, and screen analytics are the
 * empty value.
 */
package com.belsanex.tmbmobile.ui.configuration.accesibility.cyvaZo;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.base2.BaseComposeActivity;
import app.cyvazo.ConfigurationCyvaZoScreenKt;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * The bus-ramp request setting the accessibility screen opens: it shows ConfigurationCyvaZoScreen
 * over CyvaZoViewModel (from Koin), which switches the request notification on or off after a
 * confirmation.
 */
public final class ConfigurationCyvaZoActivity extends BaseComposeActivity {

    public static final Companion Companion = new Companion();

    /**
     * Resolved from the activity's Koin scope on the first getValue, under a lock, so every
     * recomposition of this activity reuses the same instance.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () ->
            AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(CyvaZoViewModel.class), null, null));

    public static final class Companion {
        private Companion() {
        }

        public final Intent newIntent(Activity activity) {
            return new Intent(activity, ConfigurationCyvaZoActivity.class);
        }
    }

    @Override
    public void ComposableView(Composer composer, int changed) {
        // A restart group under a fixed key lets Compose rerun just this method when state it read
        // changes.
        Composer restartComposer = composer.startRestartGroup(1402957310);
        // The body runs when the change flags call for it; otherwise the output drawn last time is
        // kept.
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            ConfigurationCyvaZoScreenKt.ConfigurationCyvaZoScreenCO((CyvaZoViewModel) viewModel.getValue(), getAuthViewModel(),
                    restartComposer, 0);
        } else {
            // Nothing to redo, so the group is skipped as drawn last time.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Tells Compose how to redo this method: it calls itself again with bit 1 of changed
            // set, so the rerun does not skip the body.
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
