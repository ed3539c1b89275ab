package com.belsanex.tmbmobile.ui.nearby.main;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.base2.BaseComposeActivity;
import app.resources.DrawableIds;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import maps.MapsKtKt;

import shrunk.androidx.compose.foundation.layout.SizeKt;

/**
 * The nearby screen the home tab opens (its map, card and search row all send NearbyClick): the
 * map around the user's location, with the location permission asked for and the location marker
 * shown once it is granted.
 */
public final class NearbyActivity extends BaseComposeActivity {
    public static final NearbyActivity.Companion Companion = new NearbyActivity.Companion();

    @Override
    public void ComposableView(Composer composer, int changed) {
        composer = composer.startRestartGroup(1346523861);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // uiSettingsEnabled asks for the location permissions and follows the location;
            // showLocation draws the marker with the map marker icon. The rest keep their defaults.
            MapsKtKt.GoogleMapCO(SizeKt.f(Modifier.Companion, 0.0F, 1, null), true, true, DrawableIds.ic_map_marker, null, true,
                    null, null, null, null, null, null, null, null, composer, 0, 0, 16368);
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
