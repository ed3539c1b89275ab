/*
 * Resolves CaldatroMainViewModel through Koin, using this package's lazy store provider and
 * factory provider. The model is fetched from the activity's ViewModelStore on the first
 * composition. ComposableView renders the screen and registers itself for restarts after each
 * pass, and the analytics names are fixed.
 */
package com.belsanex.tmbmobile.ui.caldatro.main;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelLazy;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.resources.ResourceIds;
import app.base2.BaseComposeActivity;
import caldatro.composables.CaldatroMainScreenKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Hosts CaldatroMainScreen with its own view model and the inherited auth view model. The screen has
 * no tabs.
 */
public final class CaldaTroMainActivity extends BaseComposeActivity {
    /**
     * Callers build the start Intent through Companion.createIntent.
     */
    public static final CaldaTroMainActivity.Launcher Companion = new CaldaTroMainActivity.Launcher(null);
    public static final int $stable;
    private final Lazy viewModel$delegate;

    static {
        $stable = 8;
    }

    public CaldaTroMainActivity() {
        // The Koin scope is read at construction; the factory lookup waits for the first
        // getViewModel call.
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this, null, null, scope);
        // Both provider classes come from this package, and the factory provider names
        // CaldatroMainViewModel.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CaldatroMainViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
    }

    public static Unit recompose(CaldaTroMainActivity caldaTroMainActivity, int changed, Composer composer, int force) {
        return ComposableView$lambda$0(caldaTroMainActivity, changed, composer, force);
    }

    private static final Unit ComposableView$lambda$0(CaldaTroMainActivity caldaTroMainActivity, int changed, Composer composer, int force) {
        // OR-ing 1 into changed sets the force bit that shouldExecute reads, so the restart always
        // re-runs the body.
        caldaTroMainActivity.ComposableView(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private final CaldatroMainViewModel getViewModel() {
        // The first call creates the model or reuses the one in the store; later calls return the
        // same cached instance.
        return (CaldatroMainViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public List getTabs() {
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        // The names do not depend on any state, so every call returns the same pair.
        String string = getString(ResourceIds.screen_caldatro);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(ResourceIds.public_TransportUrbaPublicTransport);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // No extra parameters: the third stays null, its Kotlin default.
        return new ScreenAnalyticsVO(string, string2, null);
    }

    public static final class Launcher {
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Launcher() {
        }

        public final Intent createIntent(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // An explicit Intent with no extras.
            return new Intent(activity, (Class<?>) CaldaTroMainActivity.class);
        }
    }

    @Override
    public void ComposableView(Composer composer, final int $changed) {
        int $dirty;
        // This group key differs from the one in AddPlaceActivity, which keeps the two screens'
        // groups apart.
        Composer startRestartGroup = composer.startRestartGroup(-684066395);
        // If the caller gave no information about this instance, it is compared: 4 marks it
        // changed and 2 marks it the same.
        if (($changed & 6) == 0) {
            $dirty = $changed | (startRestartGroup.changedInstance(this) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Example: $changed 0 and the instance unchanged give $dirty=2, so the body is skipped
        // unless the force bit is set.
        if (startRestartGroup.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-684066395, $dirty, -1, "com.belsanex.tmbmobile.ui.caldatro.main.CaldaTroMainActivity.ComposableView (CaldaTroMainActivity.kt:29)");
            }
            // The first execution triggers the lazy creation of CaldatroMainViewModel.
            CaldatroMainScreenKt.CaldatroMainScreen(getViewModel(), getAuthViewModel(), startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers the restart path: recompose re-enters ComposableView with the original
            // $changed.
            endRestartGroup.updateScope((restartComposer, restartChanged) -> recompose(this, $changed, (Composer) restartComposer, ((Integer) restartChanged).intValue()));
        }
    }
}
