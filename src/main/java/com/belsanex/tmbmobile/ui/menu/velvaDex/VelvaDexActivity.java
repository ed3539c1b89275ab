/*
 * Compose screen that renders VelvaDexScreenCO with a VelvaDexViewModel. The view model is
 * resolved lazily through ViewModelLazy, which takes the activity's ViewModelStore from
 * VelvaDexViewStoreProvider and a Koin-backed factory from VelvaDexViewModelProvider. The screen
 * declares no tabs and empty analytics, and the static launcher builds the Intent that starts it.
 */
package com.belsanex.tmbmobile.ui.menu.velvaDex;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelLazy;

import app.base2.BaseComposeActivity;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import velvadex.VelvaDexScreenKt;

public final class VelvaDexActivity extends BaseComposeActivity {

    public static final VelvaDexLauncher Companion = new VelvaDexLauncher(null);

    public static final int $stable = 8;
    private boolean barsVisible;

    private final Lazy viewModel;

    public VelvaDexActivity() {
        // The Koin scope is looked up while the activity is being constructed and passed as the
        // parameters holder; no qualifier or parameters are given.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VelvaDexViewModel.class),
                new VelvaDexViewStoreProvider(this), new VelvaDexViewModelProvider(
                    this,
                        null,
                        null,
                        org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this)));
    }

    /**
     * The first call builds the view model through the factory, and later calls return the cached
     * instance.
     */
    private final VelvaDexViewModel getViewModel() {
        return (VelvaDexViewModel)this.viewModel.getValue();
    }

    @Override
    public void ComposableView(Composer composer, int $changed) {
        composer = composer.startRestartGroup(665825217);
        int $dirty = $changed;
        // If the caller has not said whether this activity changed (the bits masked by 6 are
        // clear), compare the instance and record 4 for changed or 2 for unchanged.
        if (($changed & 6) == 0) {
            $dirty = $dirty | (composer.changedInstance(this) ? 4 : 2);
        }
        // Example: $changed 0 with an unchanged activity gives $dirty 2, so ($dirty & 3) != 2 is
        // false and the body may be skipped; a changed activity gives 4, so the body runs.
        if (!composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(665825217, $dirty, -1, "com.belsanex.tmbmobile.ui.menu.velvaDex.VelvaDexActivity.ComposableView (VelvaDexActivity.kt:26)");
            }
            // Passing 0 as the change mask leaves VelvaDexScreenCO to compare its own arguments.
            VelvaDexScreenKt.VelvaDexScreenCO(this.getViewModel(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // On recomposition, run this content again with the same flags
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, changedFlags) -> {
                // OR-ing 1 into the mask sets the bit that shouldExecute reads through $dirty & 1,
                // so the restarted call runs instead of skipping.
                ComposableView(scopeComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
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

    @Override
    public boolean shouldShowPrivacyPrompt() {
        return this.barsVisible;
    }

    /**
     * Exposed as the static Companion field; createIntent throws on a null activity and otherwise
     * returns an explicit Intent targeting this activity.
     */
    public static final class VelvaDexLauncher {
        public final Intent createIntent(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return new Intent(activity, VelvaDexActivity.class);
        }

        private VelvaDexLauncher() {
        }

        /**
         * The marker argument is ignored; this public constructor only delegates to the private
         * one.
         */
        public VelvaDexLauncher(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
