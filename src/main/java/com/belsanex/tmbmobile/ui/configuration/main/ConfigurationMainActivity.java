/*
 * Hosts the main configuration screen as a Compose activity. The companion builds the Intent that
 * launches it. ComposableView draws ConfigurationMainScreen inside a restart group and registers
 * itself to be run again on recomposition. The remaining overrides give the base class an empty
 * tab list, an analytics name and section read from string resources, and the backEnabled flag as
 * the privacy-prompt answer.
 */
package com.belsanex.tmbmobile.ui.configuration.main;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.base2.BaseComposeActivity;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import hd.ConfigurationMainScreenKt;

import app.resources.ResourceIds2;

/**
 * ConfigurationMainActivity - Activitat que mostra la pantalla principal de configuració (Compose).
 */
public final class ConfigurationMainActivity extends BaseComposeActivity {

    /**
     * Shared instance through which callers reach createIntent; it is built with a null marker.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Starts false, as every boolean field does, and is read only by shouldShowPrivacyPrompt.
     */
    private boolean backEnabled;

    public static final class Companion {
        /**
         * The marker argument is not read; this only forwards to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /*
          Crea un objecte Intent per iniciar l'activitat ConfigurationMainActivity.
         */
        public final Intent createIntent(Activity activity) {
            // Throws for a null activity before any Intent is built.
            Intrinsics.checkNotNullParameter(activity, "activity");
            // An explicit Intent that names this class, so the system starts exactly this
            // activity.
            return new Intent(activity, ConfigurationMainActivity.class);
        }
    }

    @Override
    public void ComposableView(Composer composer, int changed) {
        // Opens a restart group keyed 826499274; endRestartGroup below closes it on both the draw
        // and the skip path.
        Composer startedComposer = composer.startRestartGroup(826499274);
        // Both arguments depend only on the low bit of changed. For example, changed = 0 gives
        // false and 0, and changed = 1 gives true and 1.
        if (startedComposer.shouldExecute((changed & 1) != 0, changed & 1)) {
            // traceEventStart and traceEventEnd are paired, and each runs only while a trace is in
            // progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(826499274, changed, -1, "com.belsanex.tmbmobile.ui.configuration.main.ConfigurationMainActivity.ComposableView (ConfigurationMainActivity.kt:28)");
            }
            // The screen takes no values from this activity, so it is passed changed flags of 0.
            ConfigurationMainScreenKt.ConfigurationMainScreen(startedComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When shouldExecute declines, the composer keeps the group's stored content instead
            // of drawing it again.
            startedComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger recomposition, and
        // then no callback is registered.
        ScopeUpdateScope scopeUpdateScope = startedComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The registered lambda runs ComposableView again with the original changed plus bit 1 set,
            // so this scope redraws the same screen.
            scopeUpdateScope.updateScope((nextComposer, nextChanged) -> ConfigurationMainActivity.ComposableView$lambda$0(this, changed, (Composer) nextComposer, ((Integer) nextChanged).intValue()));
        }
    }

    /**
     * The force argument is not read; the changed value captured at registration is used instead,
     * and Unit is returned to fit the function type that updateScope takes.
     */
    private static final Unit ComposableView$lambda$0(ConfigurationMainActivity configurationMainActivity, int changed, Composer composer, int force) {
        configurationMainActivity.ComposableView(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public List getTabs() {
        // This screen has no tabs, so the base class receives an empty list.
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        // Both strings come from resources, so they follow the current locale; the third
        // ScreenAnalyticsVO argument is null.
        String string = getString(ResourceIds2.configurationMainScreenName);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(ResourceIds2.configurationMainScreenSection);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return new ScreenAnalyticsVO(string, string2, null);
    }

    @Override
    public boolean shouldShowPrivacyPrompt() {
        return this.backEnabled;
    }
}
