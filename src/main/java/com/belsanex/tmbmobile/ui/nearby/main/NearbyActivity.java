package com.belsanex.tmbmobile.ui.nearby.main;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.base2.BaseComposeActivity;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import nearby.NearbyRepository;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * The nearby screen the home tab opens (its map, card and search row all send NearbyClick): the
 * map around the user's location with the stops near the point it rests on (NearbyMap).
 */
public final class NearbyActivity extends BaseComposeActivity {
    public static final NearbyActivity.Companion Companion = new NearbyActivity.Companion();

    @Override
    public void ComposableView(Composer composer, int changed) {
        composer = composer.startRestartGroup(1346523861);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            NearbyMapKt.NearbyMap((NearbyRepository) AndroidKoinScopeExtKt.getKoinScope(this)
                    .get(Reflection.getOrCreateKotlinClass(NearbyRepository.class), null, null), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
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

        public final Intent createIntent(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return new Intent(activity, NearbyActivity.class);
        }
    }
}
