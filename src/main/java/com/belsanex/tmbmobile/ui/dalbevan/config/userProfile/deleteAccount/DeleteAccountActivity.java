/*
 * Shows the account-deletion screen, asks for confirmation, tells the view model to delete the
 * account and, once a result arrives, shows a result dialog that leads back to the menu with the
 * session cleared. The view model is created lazily through Koin from the activity's
 * ViewModelStore. onCreate first subscribes to the deleteResult LiveData and then sets a Compose
 * tree of theme, surface and screen content. The screen's delete callback opens a confirmation
 * dialog, and its accept action calls deleteAccount and logs an event. Each non-null result opens
 * the result dialog.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.deleteAccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;
import extensions.SessionNavigationKt;
import app.ui.util.DialogUtils;

import com.belsanex.tmbmobile.base.views.BaseActivity;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;

import deleteaccount.DeleteAccountScreenKt;

import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ComponentActivityKt;

import shrunk.androidx.compose.material3.SurfaceKt;

import features.dalbevan.account.DeleteDalbevanAccountViewModel;
import features.dalbevan.account.ViewStateHolder;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import app.composables.AppThemeKt;

public final class DeleteAccountActivity extends BaseActivity {
    public static final IntentFactory Companion = new IntentFactory(null);
    public static final int STABLE_FLAGS = 8;
    /**
     * Created in the constructor; the view model itself is built only on the first getValue.
     */
    private final Lazy viewModel$delegate;
    private boolean deleting = false;
    
    @Override
    public List getObservedModels() {
        // Calling getViewModel here forces the lazy view model to be created if it does not exist
        // yet.
        return CollectionsKt.listOf(getViewModel());
    }
    
    private final ViewStateHolder getViewModel() {
        // The lazy is built for DeleteDalbevanAccountViewModel but is read back through the
        // ViewStateHolder type, which supplies getDeleteResult and deleteAccount.
        return (ViewStateHolder) viewModel$delegate.getValue();
    }
    
    @Override
    public boolean isCrashReportingEnabled() {
        return deleting;
    }
    
    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        String screen = getString(ResourceIds2.analytics_screen_delete_account);
        String section = getString(ResourceIds2.analytics_section_delete_account);
        return new ScreenAnalyticsVO(screen, section, null);
    }
    
    private final void trackUnlinkClick() {
        List list = CollectionsKt.listOf(new Pair("profile_element", "Compte JoTMBe"));
        getAnalytics().trackCustomEvent("profile_tmob", "Desvincular", null, list);
    }
    
    public void observeState() {
        LiveData result = getViewModel().getDeleteResult();
        // FunctionObserver adapts the Kotlin lambda to a LiveData Observer. Passing this activity
        // as owner ties delivery to its lifecycle, so results arrive only while the activity is
        // started, and the observer is removed when the activity is destroyed.
        Function1 onResult = value -> handleDeleteResult(this, (Boolean) value);
        result.observe(this, new FunctionObserver(onResult));
    }
    
    public static Unit handleDeleteResult(DeleteAccountActivity activity, Boolean result) {
        return onDeleteResult(activity, result);
    }
    
    private static final Unit onDeleteResult(DeleteAccountActivity activity, Boolean result) {
        // A null value is ignored. Any non-null value, true or false, shows the result dialog and
        // logs the unlink event.
        if (result != null) {
            activity.showResultDialog();
            activity.trackUnlinkClick();
        }
        return Unit.INSTANCE;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes before the UI is set, so the result LiveData already has an observer by the
        // time the user can trigger a deletion.
        observeState();
        ComponentActivityKt.setContent(this, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(-1792057444, true,
                (Function2) (nextComposer, nextChanged) -> invokeThemedContent(this, (Composer) nextComposer, ((Integer) nextChanged).intValue())));
    }
    
    public static Unit invokeThemedContent(DeleteAccountActivity activity, Composer composer, int changed) {
        return themedContent(activity, composer, changed);
    }
    
    public static Unit invokeScreenContent(DeleteAccountActivity activity, Composer composer, int changed) {
        return screenContent(activity, composer, changed);
    }
    
    public static Unit invokeSurfaceContent(DeleteAccountActivity activity, Composer composer, int changed) {
        return surfaceContent(activity, composer, changed);
    }
    
    private static final Unit themedContent(DeleteAccountActivity activity, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1792057444, changed, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.deleteAccount.DeleteAccountActivity.onCreate.<anonymous> (DeleteAccountActivity.kt:48)");
            }
            // AppTheme wraps a remembered lambda that produces the surface, and the surface wraps
            // the screen content. Each level re-checks its changed flags and skips when nothing
            // changed.
            AppThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(-865589438, true,
                    (Function2) (nextComposer, nextChanged) -> invokeSurfaceContent(activity, (Composer) nextComposer, ((Integer) nextChanged).intValue()),
                    composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    
    private static final Unit surfaceContent(DeleteAccountActivity activity, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-865589438, changed, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.deleteAccount.DeleteAccountActivity.onCreate.<anonymous>.<anonymous> (DeleteAccountActivity.kt:49)");
            }
            SurfaceKt.c(null, null, 0L, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(1687537671, true,
                    (Function2) (nextComposer, nextChanged) -> invokeScreenContent(activity, (Composer) nextComposer, (Integer) nextChanged), composer, 54), composer,
                    12582912, 127);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    
    private static final Unit screenContent(DeleteAccountActivity activity, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1687537671, changed, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.deleteAccount.DeleteAccountActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (DeleteAccountActivity.kt:50)");
            }
            // renderContent draws the deletion screen, and the back handler is set up right after
            // it in the same group.
            activity.renderContent(composer, 0);
            boolean activityChanged = composer.changedInstance(activity);
            Object onBack = composer.rememberedValue();
            // The back callback is cached in the composition slot and rebuilt only when the
            // activity instance differs or the slot is still empty, so recompositions reuse the
            // same lambda.
            if (activityChanged || onBack == Composer.Companion.getEmpty()) {
                onBack = (Function0) () -> closeScreen(activity);
                composer.updateRememberedValue(onBack);
            }
            // The first argument is the enabled flag. While it is false the handler stays
            // inactive, and back presses are not routed to closeScreen.
            BackHandlerKt.BackHandler(false, (Function0) onBack, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    
    private static final Unit closeScreen(DeleteAccountActivity activity) {
        activity.finish();
        return Unit.INSTANCE;
    }
    
    public static Unit restartRenderContent(DeleteAccountActivity activity, int changed, Composer composer, int scopeChanged) {
        return recomposeRenderContent(activity, changed, composer, scopeChanged);
    }
    
    private static final Unit recomposeRenderContent(DeleteAccountActivity activity, int changed, Composer composer, int scopeChanged) {
        // Bit 1 forces the restarted call to run its body.
        activity.renderContent(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
    
    private final void renderContent(Composer composer, int $changed) {
        Composer startedComposer = composer.startRestartGroup(-1598400578);
        int dirty;
        // Same changed-flag check as in the other composables: with $changed 0 and the same
        // activity, dirty is 2 and the body is skipped; a changed activity gives 4, so (dirty & 3)
        // is 0 and the body runs.
        if (($changed & 6) == 0) {
            dirty = (startedComposer.changedInstance(this) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (startedComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1598400578, dirty, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.deleteAccount.DeleteAccountActivity.ComposableView (DeleteAccountActivity.kt:60)");
            }
            boolean activityChanged = startedComposer.changedInstance(this);
            Object onDelete = startedComposer.rememberedValue();
            // The delete callback is remembered the same way, so DeleteAccountScreen gets a stable
            // lambda until the activity instance changes.
            if (activityChanged || onDelete == Composer.Companion.getEmpty()) {
                DeleteAccountActivity activity = this;
                onDelete = (Function0) () -> showDeleteConfirmation(activity);
                startedComposer.updateRememberedValue(onDelete);
            }
            DeleteAccountScreenKt.DeleteAccountScreen((Function0) onDelete, startedComposer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> restartRenderContent(this, $changed, (Composer) nextComposer, ((Integer) nextChanged).intValue()));
        }
    }
    
    private static final Unit showDeleteConfirmation(DeleteAccountActivity activity) {
        String title = activity.getString(ResourceIds2.delete_account_confirm_title);
        String accept = activity.getString(ResourceIds2.dialog_accept);
        Function0 onAccept = () -> confirmDelete(activity);
        String cancel = activity.getString(ResourceIds2.dialog_cancel);
        // The confirmation has an empty message and no icon, and cancelling runs a no-op, so only
        // accept proceeds to deletion.
        DialogUtils.showTitledDialog(activity, title, "", null, accept, onAccept, cancel, () -> onDeleteCancelled());
        return Unit.INSTANCE;
    }
    
    private static final Unit confirmDelete(DeleteAccountActivity activity) {
        // Deletion is requested first and the click is logged afterwards. The outcome comes back
        // through the deleteResult observer set up in observeState.
        activity.getViewModel().deleteAccount();
        activity.trackDeleteClick();
        return Unit.INSTANCE;
    }
    
    private static final Unit onDeleteCancelled() {
        return Unit.INSTANCE;
    }
    
    private final void showResultDialog() {
        String title = getString(ResourceIds2.delete_account_result_title);
        String message = getString(ResourceIds2.delete_account_result_message);
        Integer icon = DrawableIds.ic_delete_account_result;
        String accept = getString(ResourceIds2.dialog_ok);
        DeleteAccountActivity activity = this;
        // The result dialog gets an empty cancel label and a no-op dismissal, so only the OK
        // action does anything: it leaves through goToMenuWithClearSession.
        DialogUtils.showTitledDialog(this, title, message, icon, accept, () -> onResultConfirmed(activity), "", () -> onResultDismissed());
    }
    
    private static final Unit onResultConfirmed(DeleteAccountActivity activity) {
        SessionNavigationKt.goToMenuWithClearSession(activity);
        return Unit.INSTANCE;
    }
    
    private static final Unit onResultDismissed() {
        return Unit.INSTANCE;
    }
    
    private final void trackDeleteClick() {
        List list = CollectionsKt.listOf(new Pair("profile_element", "Compte T-mobilitat"));
        getAnalytics().trackCustomEvent("profile_tmob", "Donar de baixa", null, list);
    }
    
    public DeleteAccountActivity() {
        super();
        // The factory takes Koin's Android scope for this activity. ViewModelLazy resolves the
        // store through ViewModelStoreOwnerGetter and the factory through ViewModelFactory only
        // when the value is first read, so nothing is built during construction.
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        ViewModelFactory factory = new ViewModelFactory(this, null, null, scope);
        viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DeleteDalbevanAccountViewModel.class), new ViewModelStoreOwnerGetter(this), factory);
    }
    
    public static final class IntentFactory {
        
        /**
         * The marker argument only routes to the private constructor.
         */
        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }
        
        /**
         * Opening this screen needs no extras.
         */
        public final Intent createIntent(Activity activity) {
            return new Intent(activity, DeleteAccountActivity.class);
        }
        
        private IntentFactory() {
            super();
        }
    }
}
