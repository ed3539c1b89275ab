/*
 * Hosts the ObriNia scan screen in a Compose activity, with a scan view model that Koin creates
 * lazily. ComposableView passes the view model and NAVIGATE_TO_DETAILS to ObriNiaScanScreen,
 * together with three callbacks. One callback closes the activity, one ends it with a code and a
 * transit namespace as its result, and one records use through the auth view model. Callers read
 * that result from the extras named by RESULT_CODE and RESULT_TRANSIT_NAMESPACE.
 */
package com.belsanex.tmbmobile.ui.obriNia.scan;

import android.app.Activity;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.ViewModelLazy;

import app.base2.BaseComposeActivity;
import app.lines.navigation.NavigationResult;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import obrinia.scan.screen.ObriNiaScanScreenKt;

/**
 * The ObriNia scanner, opened from the home tab and from the ObriNia information screen: it shows
 * ObriNiaScanScreenKt.ObriNiaScanScreen on its view model, which opens the stop of a scanned tag
 * (NavigationResult.NAVIGATE_TO_DETAILS, as neither caller asks for the code back). A stop handed
 * back (RETURN_CODE) is set as this screen's result, with its code and transit namespace.
 */
public final class ObriNiaScanActivity extends BaseComposeActivity {
    public static final ObriNiaScanActivity.Companion Companion = new ObriNiaScanActivity.Companion();

    /**
     * Both constants are keys in the result intent, so any caller that reads the result must use
     * these same names.
     */
    public static final String RESULT_CODE = "code";
    public static final String RESULT_TRANSIT_NAMESPACE = "transitNamespace";

    /**
     * Created on the first getViewModel call and kept in this activity's ViewModelStore, so a
     * configuration change reuses the same scan view model and its state.
     */
    private final Lazy viewModel;

    public ObriNiaScanActivity() {
        final org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ObriNiaScanViewModel.class),
                () -> getViewModelStore(),
                () -> org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(this,
                        Reflection.getOrCreateKotlinClass(ObriNiaScanViewModel.class), null, null, null, scope));
    }

    private ObriNiaScanViewModel getViewModel() {
        return (ObriNiaScanViewModel) this.viewModel.getValue();
    }

    /**
     * Sets RESULT_OK with both extras before calling finish, because the result must be set before
     * the activity finishes for the caller to receive it. It returns Unit so it can serve directly
     * as the result of the Kotlin callback.
     */
    private Unit returnResult(String code, String transitNamespace) {
        Intent data = new Intent();
        data.putExtra(RESULT_CODE, code);
        data.putExtra(RESULT_TRANSIT_NAMESPACE, transitNamespace);
        setResult(Activity.RESULT_OK, data);
        finish();
        return Unit.INSTANCE;
    }

    @Override
    public void ComposableView(Composer composer, int changed) {
        composer = composer.startRestartGroup(-1181474301);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(this) ? 4 : 2;
        }
        // The body runs unless the activity instance is unchanged and no forced run is flagged;
        // otherwise the whole group is skipped.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Each lambda returns Unit.INSTANCE because the screen takes Kotlin function types.
            // The second lambda casts its untyped arguments to String, so a value of any other
            // type throws ClassCastException.
            ObriNiaScanScreenKt.ObriNiaScanScreen(getViewModel(), NavigationResult.NAVIGATE_TO_DETAILS,
                    () -> {
                        finish();
                        return Unit.INSTANCE;
                    },
                    (code, transitNamespace) -> returnResult((String) code, (String) transitNamespace),
                    () -> {
                        // Passes true to trackObriNiaUsage each time the screen invokes this
                        // callback.
                        getAuthViewModel().trackObriNiaUsage(true);
                        return Unit.INSTANCE;
                    },
                    composer, 0);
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

        /**
         * Checks that activity is not null, then only builds the intent without starting it.
         */
        public final Intent createIntent(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return new Intent(activity, ObriNiaScanActivity.class);
        }
    }
}
