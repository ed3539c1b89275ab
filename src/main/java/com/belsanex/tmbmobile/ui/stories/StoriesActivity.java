/*
 * Hosts the stories screen as a Compose activity. The constructor sets up a lazy StoriesViewModel
 * lookup: ViewModelLazy asks ViewModelStoreProvider for the activity's ViewModelStore and
 * ViewModelFactory for a Koin-backed factory that creates the model if the store lacks it.
 * ComposableView resolves that model and hands it to StoriesScreen, together with a remembered
 * callback that finishes the activity. Callers open the screen with the Intent built by
 * Companion.createIntent or one of its two forwarding forms.
 */
package com.belsanex.tmbmobile.ui.stories;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelLazy;

import app.base2.BaseComposeActivity;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import ui.stories.composables.StoriesScreenKt;

import org.koin.core.scope.Scope;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class StoriesActivity extends BaseComposeActivity {
    public static final Companion Companion = new Companion(null);
    public static final int maxStories = 8;
    private boolean finished;
    /**
     * Resolved on the first getValue, not here. The model lives in the activity's ViewModelStore,
     * so the same instance comes back across configuration changes while that store is kept.
     */
    private final Lazy viewModel;
    private final long startTime;

    public StoriesActivity() {
        Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelFactory factory = new ViewModelFactory(this, null, null, scope);
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(StoriesViewModel.class), new ViewModelStoreProvider(this), factory);
        // Taken at construction time, before onCreate, and reported unchanged by
        // getCreatedAtMillis.
        this.startTime = System.currentTimeMillis();
    }

    @Override
    public long getCreatedAtMillis() {
        return this.startTime;
    }

    /** The Kotlin callers' form of Companion.createIntent. */
    public static Intent getInstance(Activity activity) {
        return Companion.createIntent(activity);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Builds an explicit Intent with no extras, so the screen starts without arguments. A null
         * activity fails at once in the parameter check.
         */
        public final Intent createIntent(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return new Intent(activity, (Class<?>) StoriesActivity.class);
        }

        /** The form IntentUtils calls. */
        public final Intent newIntent(Activity activity) {
            return createIntent(activity);
        }
    }

    /**
     * The first call creates or fetches the model by reading the activity's ViewModelStore. It
     * must therefore come after the activity is attached to its application, as it does from
     * ComposableView.
     */
    private final StoriesViewModel getViewModel() {
        return (StoriesViewModel) this.viewModel.getValue();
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
    public boolean shouldShowCookieBanner() {
        return this.finished;
    }

    @Override
    public void ComposableView(final Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(743717928);
        // Unless the caller already reports whether this activity changed, the composer is asked
        // and the answer is folded into the flags. The body below then runs only when something
        // changed or recomposition is forced; otherwise skipToGroupEnd keeps the previous output.
        int dirty = (changed & 6) == 0 ? (composerStartRestartGroup.changed(this) ? 4 : 2) | changed : changed;
        if (composerStartRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(743717928, dirty, -1, "com.belsanex.tmbmobile.ui.stories.StoriesActivity.ComposableView (StoriesActivity.kt:42)");
            }
            StoriesViewModel viewModel = getViewModel();
            boolean zChanged = composerStartRestartGroup.changed(this);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            // The finish callback is rebuilt only when this activity instance changed or nothing
            // is remembered yet. StoriesScreen therefore receives the same Function0 on each
            // recomposition and can skip work when nothing else changed.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0) new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        finishActivity();
                        return Unit.INSTANCE;
                    }

                    public final void finishActivity() {
                        StoriesActivity.this.finish();
                    }
                };
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            StoriesScreenKt.StoriesScreen(viewModel, (Function0) objRememberedValue, composerStartRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. The registered lambda
        // re-enters ComposableView with the force bit (value 1) set in the flags, so the body runs
        // instead of being skipped.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int force) {
                    StoriesActivity.this.ComposableView(composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }
}
