/*
 * Opens the bonus screen in Compose. The companion builds an explicit intent. The constructor sets
 * up a BonusViewModel that is taken from the activity's store, or built by a Koin factory, on
 * first use. Each composition passes that view model to BonusLayout. The screen reports no tabs
 * and an empty analytics object.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelLazy;

import app.base2.BaseComposeActivity;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import bonus.layout.BonusLayoutKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

import java.util.List;

public final class BonusActivity extends BaseComposeActivity {

    public static final Companion Companion = new Companion(null);
    private final Lazy viewModel$delegate;
    public static final int $stable = 8;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Fails fast on a null activity. The returned intent names this class explicitly, and the
         * caller still has to start it.
         */
        public final Intent createIntent(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return new Intent(activity, BonusActivity.class);
        }
    }
    public BonusActivity() {
        // View model resolved through Koin, created on first access
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelFactoryProducer factory = new ViewModelFactoryProducer(this, null, null, scope);
        // ViewModelLazy calls the store provider and the factory producer only on its first
        // getValue. That first access must therefore come after the activity is attached, as it is
        // during composition.
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BonusViewModel.class),
                new ViewModelStoreProvider(this), factory);
    }

    private static final Unit ComposableView$lambda$0(BonusActivity activity, int $changed, Composer composer, int force) {
        activity.ComposableView(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    private final BonusViewModel getViewModel() {
        return (BonusViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void ComposableView(Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(1790296161);
        int $dirty = $changed;
        // If the caller's flags leave the receiver bits unset, the composer compares this activity
        // with the previous one and records 4 for changed or 2 for unchanged.
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(this) ? 4 : 2;
        }
        // Example: $changed 0 with the same activity gives $dirty 2, so ($dirty & 3) is 2 and the
        // layout can be skipped. A restart sets the low force bit, and the layout runs.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1790296161, $dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.BonusActivity.ComposableView (BonusActivity.kt:25)");
            }
            BonusLayoutKt.BonusLayout(getViewModel(), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope $composer2 = $composer.endRestartGroup();
        if ($composer2 != null) {
            // When a scope is returned, it stores a lambda that reruns this method with the
            // captured flags plus the force bit.
            $composer2.updateScope((composer1, force) -> ComposableView$lambda$0(this, $changed, composer1, force));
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
