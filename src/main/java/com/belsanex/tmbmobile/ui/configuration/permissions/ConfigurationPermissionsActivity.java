/*
 * Hosts the permissions configuration screen as a Compose activity. A PermissionsViewModel is
 * fetched from Koin through KoinGetter the first time getViewModel runs, and it is passed together
 * with the base class's auth view model to ConfigurationPermissionsScreenCO. ComposableView
 * compares this activity instance with the one stored in the composition to choose between drawing
 * and skipping. The other overrides give an empty tab list, analytics strings from resources, and
 * the backEnabled flag.
 */
package com.belsanex.tmbmobile.ui.configuration.permissions;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.base2.BaseComposeActivity;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import configuration.permissions.ui.ConfigurationPermissionsScreenKt;

import app.resources.ResourceIds2;

/**
 * ConfigurationPermissionsActivity - Activitat de configuració de permisos.
 * Obté el PermissionsViewModel amb Koin i mostra la pantalla de permisos (Compose).
 */
public final class ConfigurationPermissionsActivity extends BaseComposeActivity {

    /**
     * Shared instance through which callers reach createIntent.
     */
    public static final Companion companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * With SYNCHRONIZED mode, the first getValue runs KoinGetter under a lock, so threads that ask
     * at the same time get one instance and Koin is queried once; the null qualifier and null
     * parameters request the unqualified definition.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinGetter(this, null, null));
    private boolean backEnabled;


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Crea un objecte Intent per iniciar l'activitat ConfigurationPermissionsActivity.
         */
        public final Intent createIntent(Activity activity) {
            // Throws for a null activity before the Intent is built.
            Intrinsics.checkNotNullParameter(activity, "activity");
            return new Intent(activity, ConfigurationPermissionsActivity.class);
        }
    }

    /**
     * The cast holds because KoinGetter asks Koin for the PermissionsViewModel class.
     */
    private final PermissionsViewModel getViewModel() {
        return (PermissionsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void ComposableView(Composer composer, int changed) {
        // Opens a restart group that endRestartGroup must close on every path.
        Composer startedComposer = composer.startRestartGroup(-2041418233);
        int dirty;
        // When both mask-6 bits are zero, the caller said nothing about this activity, so
        // changedInstance compares it with the stored value: 4 means changed and 2 means the same.
        // Otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changedInstance(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Worked numbers: with changed = 0, dirty is 4 or 2. (4 & 3) = 0 passes true and (2 & 3) = 2
        // passes false.
        if (startedComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2041418233, dirty, -1, "com.belsanex.tmbmobile.ui.configuration.permissions.ConfigurationPermissionsActivity.ComposableView (ConfigurationPermissionsActivity.kt:31)");
            }
            // Both view models are passed on every run, but getViewModel triggers the Koin lookup
            // only on the first pass.
            ConfigurationPermissionsScreenKt.ConfigurationPermissionsScreenCO(getViewModel(), getAuthViewModel(), startedComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the stored content is kept.
            startedComposer.skipToGroupEnd();
        }
        // A null return means the group cannot be invalidated, so no callback is registered.
        ScopeUpdateScope scopeUpdateScope = startedComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The lambda re-enters with the original changed plus bit 1, not with dirty, so the mask-6
            // bits are worked out afresh on each pass.
            scopeUpdateScope.updateScope((nextComposer, nextChanged) -> ConfigurationPermissionsActivity.ComposableView$lambda$1(this, changed, (Composer) nextComposer, ((Integer) nextChanged).intValue()));
        }
    }

    /**
     * The force argument is not read; it returns Unit to fit the function type that updateScope
     * takes.
     */
    private static final Unit ComposableView$lambda$1(ConfigurationPermissionsActivity configurationPermissionsActivity, int changed, Composer composer, int force) {
        configurationPermissionsActivity.ComposableView(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public List getTabs() {
        // No tabs for this screen.
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        // The analytics name and section come from string resources; the third argument is null.
        String string = getString(ResourceIds2.configurationPermissionsScreenName);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(ResourceIds2.configurationPermissionsScreenSection);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return new ScreenAnalyticsVO(string, string2, null);
    }

    @Override
    public boolean shouldShowPrivacyPrompt() {
        // Returns the backEnabled field unchanged.
        return this.backEnabled;
    }
}
