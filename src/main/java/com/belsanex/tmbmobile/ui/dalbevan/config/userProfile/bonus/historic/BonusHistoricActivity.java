/*
 * Opens the bonus history screen in Compose. The companion builds an explicit intent. The
 * constructor prepares a BonusHistoricViewModel that comes from the activity's store or a Koin
 * factory when first read. Every composition passes it to BonusHistoricScreenCO. No tabs are
 * declared and the analytics object is empty.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelLazy;

import app.base2.BaseComposeActivity;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import bonus.historic.composables.BonusHistoricScreenCOKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

import java.util.List;

public final class BonusHistoricActivity extends BaseComposeActivity {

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
         * Checks the activity for null before creating an explicit intent for this class. Starting
         * the intent is left to the caller.
         */
        public final Intent createIntent(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return new Intent(activity, BonusHistoricActivity.class);
        }
    }

    public BonusHistoricActivity() {
        // View model resolved through Koin, created on first access
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelFactoryProducer factory = new ViewModelFactoryProducer(this, null, null, scope);
        // Uses this package's store provider and factory producer, so the lazy is bound to
        // BonusHistoricViewModel. The first getValue must come after the activity is attached to
        // its application.
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BonusHistoricViewModel.class),
                new ViewModelStoreProvider(this), factory);
    }

    private static final Unit ComposableView$lambda$0(BonusHistoricActivity activity, int $changed, Composer composer, int force) {
        activity.ComposableView(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    private final BonusHistoricViewModel getViewModel() {
        return (BonusHistoricViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void ComposableView(Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(2143780642);
        int $dirty = $changed;
        // The composer checks this instance only when the caller left the receiver bits at zero.
        // It sets 4 if the instance differs from the last composition and 2 if it matches.
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(this) ? 4 : 2;
        }
        // Trace: an unchanged activity with no force bit gives ($dirty & 3) == 2 and allows
        // skipping. A changed one gives 4, so ($dirty & 3) is 0 and the screen is emitted.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2143780642, $dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic.BonusHistoricActivity.ComposableView (BonusHistoricActivity.kt:24)");
            }
            BonusHistoricScreenCOKt.BonusHistoricScreenCO(getViewModel(), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope $composer2 = $composer.endRestartGroup();
        if ($composer2 != null) {
            // The restart lambda reuses the captured $changed and adds the force bit, so a
            // requested recomposition reruns the body.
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
