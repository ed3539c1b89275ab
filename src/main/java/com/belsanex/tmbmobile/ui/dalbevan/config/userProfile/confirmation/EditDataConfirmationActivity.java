/*
 * Hosts the edit-data confirmation screen in Compose and records an analytics event when the
 * screen is created. Callers build the launching intent through getInstance or Companion, which
 * store a PicaFilter under "arg_screen_mode". ComposableView reads that extra back and passes it
 * to EditDataConfirmationScreen, using WITHOUT_PICA when the extra is absent. The restart helpers
 * let the Compose runtime re-run ComposableView when the screen must be redrawn.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.confirmation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.base2.BaseComposeActivity;
import app.pica.PicaFilter;
import app.resources.ResourceIds2;
import app.ui.util.AppUtils;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import editdata.EditDataConfirmationScreen;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EditDataConfirmationActivity extends BaseComposeActivity {
    /**
     * Shared intent builder; the null marker argument only routes to the private constructor.
     */
    public static final IntentFactory Companion = new IntentFactory(null);
    public static final int STABLE_FLAGS = 8;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the event fires once per activity creation, including each
        // re-creation after a configuration change.
        trackEditClick();
    }
    
    private final void trackEditClick() {
        List list = CollectionsKt.listOf(new Pair("profile_element", "Dades clau"));
        getAuthViewModel().trackCustomEvent("profile_tmob", "Editar", null, list);
    }
    
    // Invoked by the restart scope when ComposableView has to be recomposed.
    public static Unit restartComposableView(EditDataConfirmationActivity activity, int changed, Composer composer, int scopeChanged) {
        return recomposeComposableView(activity, changed, composer, scopeChanged);
    }
    
    private static final Unit recomposeComposableView(EditDataConfirmationActivity activity, int changed, Composer composer, int scopeChanged) {
        // OR-ing in bit 1 forces the restarted call to run its body instead of skipping, because
        // shouldExecute receives dirty & 1 as its force flag.
        activity.ComposableView(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
    
    @Override
    public void ComposableView(Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(-1195513737);
        int dirty;
        // When the caller has not said whether this instance changed (bits 6 clear), the composer
        // is asked: 4 means changed and 2 means the same. For example, $changed 0 and an unchanged
        // activity give dirty 2, so (dirty & 3) != 2 is false and, with bit 1 clear, the body is
        // skipped.
        if (($changed & 6) == 0) {
            dirty = (composer.changedInstance(this) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1195513737, dirty, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.confirmation.EditDataConfirmationActivity.ComposableView (EditDataConfirmationActivity.kt:38)");
            }
            Intent intent = getIntent();
            PicaFilter mode = (PicaFilter) AppUtils.getSerializableExtraCompat(this, intent, "arg_screen_mode", PicaFilter.class);
            EditDataConfirmationScreen.EditDataConfirmationScreen(mode == null ? PicaFilter.WITHOUT_PICA : mode, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read inside the group can invalidate it, and
        // then no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> restartComposableView(this, $changed, (Composer) nextComposer, ((Integer) nextChanged).intValue()));
        }
    }
    
    @Override
    public List getTabs() {
        // This screen shows no tabs.
        return CollectionsKt.emptyList();
    }
    
    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        String screen = getString(ResourceIds2.analytics_screen_edit_data_confirmation);
        String section = getString(ResourceIds2.analytics_section_edit_data_confirmation);
        // The screen and section names come from string resources, and the third field is left
        // null.
        return new ScreenAnalyticsVO(screen, section, null);
    }
    
    public EditDataConfirmationActivity() {
        super();
    }
    
    /** The confirmation's intent in the view forms' form. */
    public static Intent getInstance(Activity activity, PicaFilter mode) {
        return Companion.createIntent(activity, mode);
    }

    public static final class IntentFactory {
        
        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }
        
        public final Intent createIntent(Activity activity, PicaFilter mode) {
            Intent intent = new Intent(activity, EditDataConfirmationActivity.class);
            intent.putExtra("arg_screen_mode", mode);
            return intent;
        }
        
        private IntentFactory() {
            super();
        }
    }
}
