/*
 * Runs the accessibility notifications as four pages inside one activity, with the current page
 * held in a Compose state integer. The menu's three callbacks set that integer, which recomposes
 * ComposableView into the matching screen. Every screen shares the one lazily fetched view model
 * and the auth view model from getAuthViewModel. The back callback registered in onCreate steps
 * from a subpage back to the menu before it lets the activity finish.
 */
package com.belsanex.tmbmobile.ui.configuration.accesibility.notifications.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import app.base2.BaseComposeActivity;
import app.notifications.proximity.ProximityScreenKtKt;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import notifications.config.NotificationsScreenKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import vellelia.ConfigurationVelleLiaScreenKt;
import xc.ConfigurationNotificationsTypeScreenKtKt;

/**
 * The accessibility notifications the accessibility screen opens: the notifications menu
 * (NotificationsScreen) and the three screens its rows open, the notification type, the warnings
 * for each bus situation (VelleLia) and the next-bus proximity, all over one
 * ConfigurationNotificationsViewModel (from Koin). Back from one of the three returns to the menu.
 */
public final class ConfigurationNotificationsActivity extends BaseComposeActivity {

    public static final Companion Companion = new Companion();

    /**
     * Page numbers stored in the page state.
     */
    private static final int MENU = 0;
    private static final int TYPE = 1;
    private static final int WARNINGS = 2;
    private static final int PROXIMITY = 3;

    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () ->
            AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ConfigurationNotificationsViewModel.class), null, null));
    /**
     * This is snapshot state, so setting it from a menu row or from back recomposes
     * ComposableView, and setting an equal value does nothing. It is a plain field, so a recreated
     * activity starts on the menu again.
     */
    private final MutableState<Integer> page = SnapshotStateKt.mutableStateOf(MENU, SnapshotStateKt.structuralEqualityPolicy());

    public static final class Companion {
        private Companion() {
        }

        public final Intent newIntent(Activity activity) {
            return new Intent(activity, ConfigurationNotificationsActivity.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back on a subpage only returns to the menu, and only back on the menu finishes the
        // activity: from TYPE, the first back gives MENU and a second back closes the screen.
        registerBackCallback(() -> {
            if (page.getValue() != MENU) {
                page.setValue(MENU);
            } else {
                finish();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Returning Unit lets the menu's lambdas pass the result straight on as Kotlin functions
     * returning Unit.
     */
    private Unit open(int target) {
        page.setValue(target);
        return Unit.INSTANCE;
    }

    @Override
    public void ComposableView(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1033487517);
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            ConfigurationNotificationsViewModel notificationsViewModel = (ConfigurationNotificationsViewModel) viewModel.getValue();
            // Read inside the restart group, so a change of page reruns this method.
            int current = page.getValue();
            // The group is keyed by the page, so switching pages swaps the whole subtree instead
            // of reusing the previous screen's slots.
            restartComposer.startReplaceGroup(current);
            if (current == TYPE) {
                ConfigurationNotificationsTypeScreenKtKt.ConfigurationNotificationsTypeScreenCO(notificationsViewModel,
                        getAuthViewModel(), restartComposer, 0);
            } else if (current == WARNINGS) {
                ConfigurationVelleLiaScreenKt.ConfigurationVelleLiaScreen(notificationsViewModel, getAuthViewModel(),
                        restartComposer, 0);
            } else if (current == PROXIMITY) {
                ProximityScreenKtKt.ProximityScreen(notificationsViewModel, getAuthViewModel(), restartComposer, 0);
            } else {
                // Any value other than TYPE, WARNINGS or PROXIMITY, MENU included, draws the menu,
                // whose three callbacks open those pages in that order.
                NotificationsScreenKt.NotificationsScreen(() -> open(TYPE), () -> open(WARNINGS), () -> open(PROXIMITY),
                        restartComposer, 0);
            }
            restartComposer.endReplaceGroup();
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Redo this method with bit 1 of changed set, so the rerun is not skipped.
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
}
