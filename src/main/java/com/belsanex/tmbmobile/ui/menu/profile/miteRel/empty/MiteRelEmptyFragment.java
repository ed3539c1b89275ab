package com.belsanex.tmbmobile.ui.menu.profile.miteRel.empty;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import compose.BaseComposeFragment;

import emptyview.ProfileAlertsEmptyViewKt;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

public final class MiteRelEmptyFragment extends BaseComposeFragment {

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }

    @Override
    public List getItems() {
        return kotlin.collections.CollectionsKt.i();
    }

    @Override
    public void composableView(Composer composer, int changed) {
        // Same key as the one passed to o_2.S below; change both together.
        Composer restartComposer = composer.q(1830685042);
        // Bit 1 of changed forces the body to run; otherwise the else branch can skip it.
        if ((changed & 1) != 0 || !restartComposer.v()) {
            if (ComposerKt.G()) {
                ComposerKt.S(1830685042, changed, -1, "com.belsanex.tmbmobile.ui.menu.profile.miteRel.empty.MiteRelEmptyFragment.ComposableView (MiteRelEmptyFragment.kt:16)");
            }
            ProfileAlertsEmptyViewKt.MiteRelEmptyView(restartComposer, 0);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        } else {
            restartComposer.E();
        }
        // When this is null no callback is registered, so nothing calls this method again.
        ScopeUpdateScope scopeUpdate = restartComposer.A();
        if (scopeUpdate != null) {
            // Called again on recomposition of this restart scope
            scopeUpdate.updateScope(new Function2() {
                @Override
                public Object invoke(Object nestedComposer, Object force) {
                    // Setting bit 1 makes the repeated call run the body instead of skipping it.
                    MiteRelEmptyFragment.this.composableView((Composer) nestedComposer, changed | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
