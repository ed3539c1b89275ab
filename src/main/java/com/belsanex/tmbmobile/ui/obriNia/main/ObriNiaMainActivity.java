/*
 * Shows the ObriNia information screen as a Compose activity. The constructor sets up a support
 * view model that is created lazily, and ComposableView passes that view model to
 * ObriNiaMainScreenKt.showMainScreen on each composition. The screen has no tabs and reports empty
 * screen analytics. Other screens start it through Companion.createIntent, which only builds an
 * explicit intent.
 */
package com.belsanex.tmbmobile.ui.obriNia.main;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelLazy;

import app.base2.BaseComposeActivity;
import app.obrinia.ObriNiaMainScreenKt;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import support.viewmodel.SupportContract;
import support.viewmodel.SupportViewModel;

/**
 * The ObriNia information screen the home tab opens while the user has not seen it yet
 * (SupportContract.isServiceAvailable): it shows ObriNiaMainScreenKt.showMainScreen on the support
 * view model, whose scan button opens the scan screen and closes this one.
 */
public final class ObriNiaMainActivity extends BaseComposeActivity {
    public static final ObriNiaMainActivity.Companion Companion = new ObriNiaMainActivity.Companion();

    /**
     * Resolved on the first getValue through ViewModelLazy, so the view model lives in this
     * activity's ViewModelStore and the same instance is returned after a configuration change.
     */
    private final Lazy supportViewModel;

    public ObriNiaMainActivity() {
        // The Koin scope is read once while the activity is constructed and captured by the
        // factory lambda, which builds SupportViewModel only when the store holds none.
        final org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        this.supportViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SupportViewModel.class),
                () -> getViewModelStore(),
                () -> org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(this,
                        Reflection.getOrCreateKotlinClass(SupportViewModel.class), null, null, null, scope));
    }

    /**
     * Callers see the view model only through SupportContract; the cast throws if the object Koin
     * provides does not implement it.
     */
    private SupportContract getSupportViewModel() {
        return (SupportContract) this.supportViewModel.getValue();
    }

    @Override
    public void ComposableView(Composer composer, int changed) {
        // When the incoming flags do not say whether this activity changed, changedInstance fills
        // in bits 1 and 2, with 4 meaning changed and 2 meaning the same. The body is skipped only
        // when the instance is the same and bit 0 does not force a run.
        composer = composer.startRestartGroup(-1530061837);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(this) ? 4 : 2;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ObriNiaMainScreenKt.showMainScreen(getSupportViewModel(), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The registered lambda lets Compose recompose this group alone, calling ComposableView
        // again with bit 0 set so the run is forced.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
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

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only builds an explicit intent for this activity; the caller is the one that starts it.
         */
        public final Intent createIntent(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return new Intent(activity, ObriNiaMainActivity.class);
        }
    }
}
