/*
 * Shows the empty miteRel profile screen inside a Compose-based fragment that supplies empty
 * analytics and an empty item list. renderContent follows the Compose restart-group pattern: it
 * opens a group, draws MiteRelEmptyScreen unless the composer allows skipping, and closes the
 * group. It then registers a callback that reruns renderContent when that scope is invalidated.
 */
package com.belsanex.tmbmobile.ui.menu.profile.miteRel.empty;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import com.belsanex.tmbmobile.base.views.BaseComposeFragment;

import app.miterel.MiteRelEmptyScreenKt;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

public final class MiteRelEmptyFragment extends BaseComposeFragment {

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        // Returns the empty analytics value from the companion rather than data specific to this
        // screen.
        return ScreenAnalyticsVO.Companion.empty();
    }

    @Override
    public List getItems() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public void renderContent(Composer composer, int changed) {
        // Same key as the one passed to traceEventStart below; change both together.
        Composer restartComposer = composer.startRestartGroup(1830685042);
        // Bit 0 of changed forces the body to run. Without that bit, the body is skipped only when
        // the composer reports it may skip.
        if ((changed & 1) != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1830685042, changed, -1, "com.belsanex.tmbmobile.ui.menu.profile.miteRel.empty.MiteRelEmptyFragment.ComposableView (MiteRelEmptyFragment.kt:16)");
            }
            MiteRelEmptyScreenKt.MiteRelEmptyScreen(restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // Called again on recomposition of this restart scope
            scopeUpdate.updateScope(new Function2() {
                @Override
                public Object invoke(Object nestedComposer, Object force) {
                    // Passing changed | 1 sets the force bit, so the rerun always executes the
                    // body instead of skipping it.
                    MiteRelEmptyFragment.this.renderContent((Composer) nestedComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
