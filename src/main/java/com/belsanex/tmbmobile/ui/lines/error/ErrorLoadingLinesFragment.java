/*
 * Supplies a Compose fragment that draws ErrorLoadingLinesScreen through the restartable-group
 * pattern. renderContent opens a group, then either emits the screen or skips it when the composer
 * allows. It then closes the group and, when the runtime hands back a scope, registers a callback
 * that calls renderContent again on invalidation.
 */
package com.belsanex.tmbmobile.ui.lines.error;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ui.lines.error.ErrorLoadingLinesScreenKt;

import com.belsanex.tmbmobile.base.views.BaseComposeFragment;

/**
 * Fragment whose whole view is ErrorLoadingLinesScreen. It reports no analytics trackables and an
 * empty screen record.
 */
public final class ErrorLoadingLinesFragment extends BaseComposeFragment {
    @Override
    public void renderContent(Composer composer, int changed) {
        Composer startedComposer = composer.startRestartGroup(-2022454084);
        // The body runs when bit 0 of changed is set, which forces it, or when the composer does
        // not allow skipping.
        if (!((changed & 1) == 0) || !startedComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace start and end are emitted only while a trace is active and must stay
                // paired around the screen call.
                ComposerKt.traceEventStart(-2022454084, changed, -1,
                        "com.belsanex.tmbmobile.ui.lines.error.ErrorLoadingLinesFragment.ComposableView (ErrorLoadingLinesFragment.kt:16)");
            }
            ErrorLoadingLinesScreenKt.ErrorLoadingLinesScreen(startedComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the content emitted by the previous pass.
            startedComposer.skipToGroupEnd();
        }
        // A null scope means nothing can invalidate this group, so no restart callback is
        // registered.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Runs this composable again when its scope is invalidated
            final class ComposableContent extends Lambda implements Function2 {
                public final void recompose(Composer composer, int i) {
                    // OR-ing 1 into changed sets the force bit, so the restarted call always runs
                    // the body instead of skipping.
                    ErrorLoadingLinesFragment.this.renderContent(composer, changed | 1);
                }

                ComposableContent() {
                    // Arity 2 matches the two arguments invoke receives: the Composer and the
                    // boxed changed flags.
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    // Unboxes the runtime's generic arguments before delegating, then returns Unit
                    // to satisfy Function2.
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ComposableContent());
        }
    }

    @Override
    public List getItems() {
        return CollectionsKt.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }
}
