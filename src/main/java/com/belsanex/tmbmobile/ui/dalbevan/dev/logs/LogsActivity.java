/*
 * Hosts the logs screen in a Compose activity. The first composition resolves the view model from
 * the activity's Koin scope and passes it to LogsScreen. Recomposition re-enters ComposableView
 * through the scope it registers when the restart group ends.
 */
package com.belsanex.tmbmobile.ui.dalbevan.dev.logs;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.base2.BaseComposeActivity;
import app.logs.composables.LogsScreenKt;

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
 * The developer logs screen the developer menu's first card opens: LogsScreen over LogsViewModel
 * (from Koin), the stored app logs of the support type picked in its selector.
 */
public final class LogsActivity extends BaseComposeActivity {

    public static final Companion Companion = new Companion();

    /**
     * The lock makes the Koin lookup run once, on the first getValue inside composition; later
     * recompositions reuse that same view model.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () ->
            AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(LogsViewModel.class), null, null));

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Activity activity) {
            return new Intent(activity, LogsActivity.class);
        }
    }

    @Override
    public void ComposableView(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1286360372);
        // Composes the body unless the runtime lets this group be skipped; skipping keeps what the
        // last composition emitted.
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            LogsScreenKt.LogsScreen((LogsViewModel) viewModel.getValue(), restartComposer, 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // A non-null scope means the group can be restarted; the registered lambda re-enters
            // this method with the same flags plus bit 1.
            scope.updateScope((nextComposer, nextChanged) -> {
                ComposableView((Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public List getTabs() {
        // Empty list: this screen has no tabs.
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }
}
