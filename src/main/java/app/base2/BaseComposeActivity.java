/*
 * Provides the shared lifecycle behaviour of the app's Compose screens. Five Koin-built view
 * models and a locale manager are resolved lazily on first access; onCreate wires LiveData
 * observers, result launchers, a language broadcast receiver and an in-app message listener before
 * setting content, and onDestroy removes the receiver and listener again. Auth and loading results
 * from the app view model, and per-tab error flags from getTabs, become dialogs, analytics events
 * and navigation. The compose tree wraps the subclass's ComposableView in the app theme, shows a
 * feedback message after composition and, while isComposeEnabled holds, finishes the activity on
 * back.
 */
package app.base2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.webkit.URLUtil;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;

import animation.ColorsKt;

import app.analytics.AnalyticsReporter;
import app.analytics.AnalyticsTracker;
import app.composables.AppThemeKt;
import app.feedback.FeedbackState;
import app.feedback.FeedbackStateKt;
import app.helper.ActivityHelper;
import app.locale.LocaleManager;
import app.login.AuthViewModel;
import app.login.ViewModelContract;
import app.messaging.InAppMessageListener;
import app.messaging.InAppMessageManager;
import app.messaging.model.InAppMessage;
import app.messaging.model.InAppMessageAction;
import app.resources.AnimRes;
import app.resources.ResourceIds2;
import app.dordenex.ServiceAlertViewContract;
import app.dordenex.ServiceAlertViewModel;
import app.tripplanner.places.SavedPlacesPresenter;
import app.tripplanner.places.TripPlannerContract;
import app.ui.util.DialogUtils;
import app.ui.util.TransitionUtils;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.ui.home.activity.HomeActivity;
import com.belsanex.tmbmobile.ui.menu.main.MainViewModel;
import com.lokalise.sdk.LokaliseContextWrapper;
import com.melnenex.domain.usecase.models.login.AuthResponseTypeBO;

import shrunk.androidx.compose.material3.SurfaceKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import ui.base.StateHolder;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Base for Compose screens. It sets up the locale context, result launchers, view model observers,
 * the in-app message listener and the language receiver, then hosts the subclass's ComposableView
 * inside the app theme.
 */
abstract public class BaseComposeActivity extends ComponentActivity {
    /**
     * A matching broadcast makes each registered instance recreate itself; both API branches of
     * registerLanguageReceiver filter on this action.
     */
    private static final String ACTION_LANGUAGE_UPDATED = "action.language.updated";

    /**
     * Each view model field is a ViewModelLazy: nothing is created until its getter first calls
     * getValue, then the instance lives in this activity's ViewModelStore and is built by a Koin
     * factory over the activity's Koin scope, which is looked up while the field is initialised.
     */
    private final Lazy authViewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(AnalyticsReporter.class),
            new AuthViewModelStoreProvider(this),
            new AuthViewModelFactoryProvider(this, null, null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this))
    );

    private final Lazy menuViewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new MenuViewModelStoreProvider(this),
            new MenuViewModelFactoryProvider(this, null, null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this))
    );

    private final Lazy featureViewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(ServiceAlertViewModel.class),
            new FeatureViewModelStoreProvider(this),
            new FeatureViewModelFactoryProvider(this, null, null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this))
    );

    private final Lazy appViewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(AuthViewModel.class),
            new AppViewModelStoreProvider(this),
            new AppViewModelFactoryProvider(this, null, null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this))
    );

    private final Lazy menuStateViewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(SavedPlacesPresenter.class),
            new HomeViewModelStoreProvider(this),
            new MenuStateViewModelFactoryProvider(this, null, null, org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this))
    );

    /**
     * Resolved through Koin with synchronized initialisation; its first read happens in
     * attachBaseContext, before onCreate.
     */
    private final Lazy localizationManager = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new KoinCoreResolver(this, null, null)
    );

    /**
     * Always true here, so shouldShowCookieBanner returns true unless a subclass overrides it.
     */
    private final boolean showCookieBanner = true;
    /**
     * Defaults to false; onCreate shows the privacy prompt only when shouldShowPrivacyPrompt
     * returns true.
     */
    private boolean showPrivacyPrompt;

    /**
     * Read through isComposeEnabled by composeMainContent to decide whether a Compose back handler
     * is added.
     */
    private boolean composeEnabled = true;

    /**
     * Captured when the instance is constructed; showFeedbackMessage passes it to the feedback
     * state.
     */
    private final long createdAtMillis = System.currentTimeMillis();

    /**
     * Kept so onDestroy can remove exactly the listener that was added.
     */
    private InAppMessageListener inAppMessageListener;
    /**
     * Registered in onCreate and unregistered in onDestroy through this same field.
     */
    private BroadcastReceiver languageReceiver;

    /**
     * All three launchers are assigned in registerLaunchers during onCreate; requestPermissions
     * would throw NullPointerException if called before that.
     */
    private ActivityResultLauncher loginLauncher;
    private ActivityResultLauncher intentLauncher;
    private ActivityResultLauncher permissionLauncher;

    /**
     * Holds only the most recent listener given to requestPermissions, so a result is always
     * delivered to the latest caller.
     */
    private PermissionCallback permissionCallback;

    public BaseComposeActivity() {
        super();
    }

    /**
     * Observers are bound to this activity's lifecycle, so they receive values only while it is at
     * least started and are removed on destroy. Every tab from getTabs gets three observers; the
     * list is read once here, so tabs added later are not observed.
     */
    private void observeViewModels() {
        getAppViewModel().getPendingState().observe(this, new ObserverFunction(r -> handleAuthResult(this, (AuthResponseTypeBO) r)));
        getAppViewModel().getLoadingState().observe(this, new ObserverFunction(r -> handleLogoutResult(this, (Boolean) r)));

        for (StateHolder tab : (List<StateHolder>) getTabs()) {
            tab.getRefreshing().observe(this, new ObserverFunction(v -> handleFlagChangedLogin(this, tab, (Boolean) v)));
            tab.getEmpty().observe(this, new ObserverFunction(v -> handleFlagChangedLocation(this, tab, (Boolean) v)));
            tab.getEvents().observe(this, new ObserverFunction(a -> handleFlagChangedCount(this, tab, (Integer) a)));
        }
    }

    /**
     * Only SUCCESS and FAILED act; any other response type, or null, is ignored. On SUCCESS the
     * registration is tracked, the app view model is moved to LOGGED, showLogoutDialog picks
     * between a dialog and a refresh, and a custom analytics event is sent.
     */
    private static Unit handleAuthResult(BaseComposeActivity activity, AuthResponseTypeBO result) {
        if (Objects.equals(result, AuthResponseTypeBO.SUCCESS)) {
            activity.getAuthViewModel().trackJotmbeRegistration();
            activity.getAppViewModel().handleAuthResponse(AuthResponseTypeBO.LOGGED);
            activity.showLogoutDialog();
            activity.getAuthViewModel().trackCustomEvent("register_jotmbe", "Registre/Login", null, null);
        } else if (Objects.equals(result, AuthResponseTypeBO.FAILED)) {
            DialogUtils.showSimpleError(activity);
        }

        return Unit.INSTANCE;
    }

    /**
     * Runs on every emission of the loading state, whatever its value, and records two analytics
     * calls.
     */
    private static Unit handleLogoutResult(BaseComposeActivity activity, Boolean value) {
        activity.getAuthViewModel().trackJotmbeRegistration();
        activity.getAuthViewModel().trackCustomEvent("register_jotmbe", "Tancar sessio", null, null);
        return Unit.INSTANCE;
    }

    /**
     * After the error dialog the LiveData is reset to null: the null emission is skipped by the
     * check above, and the true value is no longer what LiveData replays when the observer becomes
     * active again.
     */
    private static Unit handleFlagChangedLogin(
            BaseComposeActivity activity,
            StateHolder tab,
            Boolean flag) {
        if (flag != null && flag) {
            DialogUtils.showSimpleError(activity);
            tab.getRefreshing().setValue(null);
        }

        return Unit.INSTANCE;
    }

    /**
     * Same show-then-reset pattern as handleFlagChangedLogin, but with showErrorAndExit as the
     * dialog.
     */
    private static Unit handleFlagChangedLocation(
            BaseComposeActivity activity,
            StateHolder tab,
            Boolean flag) {
        if (flag != null && flag) {
            DialogUtils.showErrorAndExit(activity);
            tab.getEmpty().setValue(null);
        }

        return Unit.INSTANCE;
    }

    /**
     * Any non-null integer, zero included, is handed to showErrorAndFinish and then cleared to
     * null so the same value is not replayed.
     */
    private static Unit handleFlagChangedCount(
            BaseComposeActivity activity,
            StateHolder tab,
            Integer flag) {
        if (flag != null) {
            DialogUtils.showErrorAndFinish(activity, flag.intValue());
            tab.getEvents().setValue(null);
        }

        return Unit.INSTANCE;
    }

    /**
     * Must run from onCreate: the activity result API only accepts registrations before the
     * lifecycle reaches STARTED.
     */
    private void registerLaunchers() {
        loginLauncher =  registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // RESULT_OK with no data intent does nothing; any other result code stops the
                    // app view model's flow.
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) getAppViewModel().launchIntentForResult(data, this);
                    } else {
                        getAppViewModel().stop();
                    }
                });

        intentLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // On success the intent goes to the app view model and the trip planner view
                    // model gets onSearchClicked; RESULT_OK without data does nothing, and every
                    // other code shows a generic error.
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            getAppViewModel().launchIntent(data, this);
                            getMenuStateViewModel().onSearchClicked();
                        }
                    } else {
                        DialogUtils.showSimpleError(this);
                    }
                });

        // No answer or nothing granted counts as denied; a mix of answers is a partial grant
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                res -> {
                    if (res.isEmpty()) {
                        if (permissionCallback != null) permissionCallback.onDenied();
                    } else if (!res.containsValue(false)) {
                        if (permissionCallback != null) permissionCallback.onGranted();
                    } else if (res.containsValue(true)) {
                        if (permissionCallback != null) permissionCallback.onPartiallyGranted(res);
                    } else {
                        if (permissionCallback != null) permissionCallback.onDenied();
                    }
                });
    }

    /**
     * With a favourite present, a dialog with an empty title is shown; both buttons end in
     * refresh, but confirm first calls onRefresh and cancel first calls onSearchClicked. Without a
     * favourite only refresh runs.
     */
    private void showLogoutDialog() {
        if (getMenuStateViewModel().hasFavorite()) {
            String body = getString(ResourceIds2.LOGOUT_MESSAGE);
            String confirm = getString(ResourceIds2.LOGOUT_CONFIRM);
            String cancel = getString(ResourceIds2.LOGOUT_CANCEL);

            DialogUtils.showTitledDialog(
                    this,
                    "",
                    body,
                    null,
                    confirm,
                    () -> onLogoutConfirmed(this),
                    cancel,
                    () -> onLogoutCancelled(this  ));
        } else {
            getAppViewModel().refresh();
        }
    }

    private static Unit onLogoutConfirmed(BaseComposeActivity activity) {
        activity.getMenuStateViewModel().onRefresh();
        activity.getAppViewModel().refresh();
        return Unit.INSTANCE;
    }

    private static Unit onLogoutCancelled(BaseComposeActivity activity) {
        activity.getMenuStateViewModel().onSearchClicked();
        activity.getAppViewModel().refresh();
        return Unit.INSTANCE;
    }

    public long getCreatedAtMillis() {
        return createdAtMillis;
    }

    /**
     * Root composable passed to setContent. The body runs when (changed & 3) != 2 or when the
     * composer decides it must; otherwise skipToGroupEnd reuses the previous output.
     */
    private static Unit setContentCompose(BaseComposeActivity activity, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace start and end sit under the same check so each started section is closed.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1922638658, changed, -1, "com.belsanex.tmbmobile.base.views.BaseComposeActivity.onCreate.<anonymous> (BaseComposeActivity.kt:137)");
            }

            FeedbackState feedbackState = FeedbackStateKt.rememberFeedbackState(null, composer, 0, 1);

            // The cached lambda is rebuilt only when the feedback state or the activity instance
            // changes, or on first composition when the slot holds the Empty marker; otherwise the
            // remembered one is reused.
            boolean invalid = composer.changed(feedbackState) | composer.changedInstance(activity);
            Object onScreenDisplayed = composer.rememberedValue();
            if (invalid || onScreenDisplayed == Composer.Companion.getEmpty()) {
                onScreenDisplayed = (Function0<Unit>) () -> showFeedbackMessage(feedbackState, activity);
                composer.updateRememberedValue(onScreenDisplayed);
            }

            // SideEffect runs the lambda after each successful composition of this scope, showing
            // feedback with the activity's creation time.
            EffectsKt.SideEffect((Function0<Unit>) onScreenDisplayed, composer, 0);
            // The scaffold is passed to AppTheme as a remembered composable lambda, so the same
            // instance is kept across recompositions.
            AppThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-1132525336, true, (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> composeScaffold(activity, innerComposer, innerChanged), composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    private static Unit showFeedbackMessage(FeedbackState feedbackState, BaseComposeActivity activity) {
        feedbackState.show(activity.getCreatedAtMillis(), false, null);
        return Unit.INSTANCE;
    }

    private static Unit composeScaffold(BaseComposeActivity activity, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1132525336, changed, -1, "com.belsanex.tmbmobile.base.views.BaseComposeActivity.onCreate.<anonymous>.<anonymous> (BaseComposeActivity.kt:150)");
            }

            // Passes composeMainContent to SurfaceKt.c as a remembered composable lambda.
            SurfaceKt.c(
                    null,
                    null,
                    0L, 0L,
                    0.0F,
                    0.0F,
                    null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1130926765, true, (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> composeMainContent(activity, innerComposer, innerChanged), composer, 54), composer, 12582912, 127);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            return Unit.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }

    private static Unit composeMainContent(BaseComposeActivity activity, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1130926765, changed, -1, "com.belsanex.tmbmobile.base.views.BaseComposeActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (BaseComposeActivity.kt:151)");
            }

            // The subclass content is emitted first on every pass; the back handler is added after
            // it.
            activity.ComposableView(composer, 0);
            // Each branch opens a replaceable group with its own key and the single
            // endReplaceableGroup below closes whichever was opened, so toggling isComposeEnabled
            // swaps the group cleanly.
            if (activity.isComposeEnabled()) {
                composer.startReplaceableGroup(1715875449);

                boolean invalid = composer.changedInstance(activity);
                Object onBack = composer.rememberedValue();

                if (invalid || onBack == Composer.Companion.getEmpty()) {
                    // The remembered callback calls finish, so the exit transition set in finish
                    // also applies to Compose back presses.
                    onBack = (Function0<Unit>) () -> finishFromCompose(activity);
                    composer.updateRememberedValue(onBack);
                }

                BackHandlerKt.BackHandler(false, (Function0<Unit>) onBack, composer, 0, 1);
            } else {
                composer.startReplaceableGroup(1709105173);
            }
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    private static Unit finishFromCompose(BaseComposeActivity activity) {
        activity.finish();
        return Unit.INSTANCE;
    }

    /**
     * Gives loginLauncher to the app view model and records the login-start event; the launcher's
     * result is handled in registerLaunchers, so call this only after onCreate.
     */
    public final void startLoginFlow() {
        getAppViewModel().setCallback(loginLauncher);
        getAuthViewModel().trackCustomEvent(
                "register_jotmbe",
                "(Iniciar) Registre/Login",
                null, null);
    }

    /**
     * The listener is stored before launching so the result callback in registerLaunchers can
     * reach it; permissionLauncher must already exist.
     */
    public final void requestPermissions(String[] permissions, PermissionCallback listener) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.permissionCallback = listener;
        permissionLauncher.launch(permissions);
    }

    /**
     * The callback is tied to this activity's lifecycle, so the dispatcher drops it on destroy. It
     * sets the slide transition and runs the action, but does not finish the activity by itself.
     */
    protected final void registerBackCallback(Function0 callbackAction) {
        Intrinsics.checkNotNullParameter(callbackAction, "callbackAction");
        this.getOnBackPressedDispatcher().addCallback(this, (OnBackPressedCallback) (new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                BaseComposeActivity.this.overridePendingTransition(AnimRes.SLIDE_IN, AnimRes.SLIDE_OUT);
                callbackAction.invoke();
            }
        }));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // The locale wrapper is applied first and the Lokalise wrapper goes around it; this runs
        // before onCreate and is the first read of the localization lazy.
        Context context = LokaliseContextWrapper.Companion.wrap(wrapWithLocale(newBase));
        super.attachBaseContext(context);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the transition applies to this exit: no enter animation,
        // SLIDE_IN for the leaving activity.
        this.overridePendingTransition(0, AnimRes.SLIDE_IN);
    }

    /**
     * The first read creates the view model through Koin; the value is cast to AnalyticsTracker.
     */
    protected final AnalyticsTracker getAuthViewModel() {
        return (AnalyticsTracker) authViewModel.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Launchers are registered here because registration is only allowed before STARTED;
        // setContent comes last, after the prompts are shown.
        registerLanguageReceiver();
        registerLaunchers();

        observeViewModels();
        registerInAppMessageListener();

        if (shouldShowPrivacyPrompt()) {
            ActivityHelper.showPrivacyPrompt(this);
        }
        if (shouldShowCookieBanner()) {
            ActivityHelper.showCookieBanner(this);
        }

        // The null argument leaves the parent composition unset; the lambda key is the same one
        // used for tracing in setContentCompose.
        ComponentActivityKt.setContent(this, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(1922638658, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> setContentCompose(this, composer, changed)));
    }

    private void registerInAppMessageListener() {
        // The listener is added before the event is triggered, so a message raised by that trigger
        // can already reach this activity.
        inAppMessageListener = (inAppMessage, inAppMessageAction) -> onInAppMessageAction(this, inAppMessage, inAppMessageAction);
        InAppMessageManager.getInstance().addListener(inAppMessageListener);
        InAppMessageManager.getInstance().triggerEvent("in_app_message_action_event");
    }

    private static void onInAppMessageAction(
            BaseComposeActivity activity,
            InAppMessage inAppMessage,
            InAppMessageAction action
            ) {
        Intrinsics.checkNotNullParameter(inAppMessage, "<unused var>");
        Intrinsics.checkNotNullParameter(action, "action");
        // Only the action's URL is used; a null URL does nothing.
        String url = action.getUrl();
        if (url != null) {
            activity.handleDeepLinkUrl(url);
        }
    }

    private void handleDeepLinkUrl(String url) {
        // Only strings that are not valid URLs are checked. The match is case-insensitive:
        // "open-DalbeVan" becomes "OPEN-DALBEVAN" and contains "DALBEVAN". Locale.ROOT keeps
        // the casing the same under every device locale.
        if (!URLUtil.isValidUrl(url)) {
            String label = url.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
            String token = "dalbevan".toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(token, "toUpperCase(...)");

            if (StringsKt.contains(label, token, false)) {
                Intent intent = HomeActivity.IntentFactory.getDalbevanIntent(this, true);
                TransitionUtils.startActivityWithAnimation(this, intent);
            }
        }
    }

    private void registerLanguageReceiver() {
        this.languageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Recreating reruns attachBaseContext, so the locale wrapping picks up the new
                // language.
                BaseComposeActivity.this.recreate();
            }
        };
        // From API 33 the overload with a flags argument is used; 2 is Context.RECEIVER_EXPORTED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(
                    this.languageReceiver,
                    new IntentFilter(ACTION_LANGUAGE_UPDATED),
                    2
            );
        } else {
            this.registerReceiver(
                    this.languageReceiver,
                    new IntentFilter(ACTION_LANGUAGE_UPDATED)
            );
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, so this relies on onCreate having run registerLanguageReceiver.
        this.unregisterReceiver(this.languageReceiver);
        // The null check and reset make removal happen at most once.
        if (inAppMessageListener != null) {
            InAppMessageManager.getInstance().removeListener(inAppMessageListener);
            inAppMessageListener = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        ScreenAnalyticsVO analytics = this.getScreenAnalytics();
        // getScreenAnalytics and its screen name must be non-null; an empty name skips tracking,
        // so "" sends nothing while "home" sends a screen view with its content group and
        // parameters.
        if (analytics.getFirebaseScreen().length() > 0) {
            this.getAuthViewModel().trackScreenView(
                    analytics.getFirebaseScreen(),
                    analytics.getContentGroup(),
                    analytics.getParameters()
            );
        }
    }

    public final ViewModelContract exposeAppViewModel() {
        return getAppViewModel();
    }

    /**
     * A subclass returning false removes the Compose back handler from composeMainContent.
     */
    public boolean isComposeEnabled() {
        return composeEnabled;
    }

    protected final MainViewModel getMenuViewModel() {
        return (MainViewModel) this.menuViewModel.getValue();
    }

    protected final ServiceAlertViewContract getFeatureViewModel() {
        return (ServiceAlertViewContract) this.featureViewModel.getValue();
    }

    public boolean shouldShowPrivacyPrompt() {
        return showPrivacyPrompt;
    }

    public boolean shouldShowCookieBanner() {
        return showCookieBanner;
    }

    private ViewModelContract getAppViewModel() {
        return (ViewModelContract) appViewModel.getValue();
    }

    private TripPlannerContract getMenuStateViewModel() {
        return (TripPlannerContract) menuStateViewModel.getValue();
    }

    private ContextWrapper wrapWithLocale(Context base) {
        return this.getLocalizationManager().wrapContext(base);
    }

    private LocaleManager getLocalizationManager() {
        return (LocaleManager) this.localizationManager.getValue();
    }

    /**
     * Subclass screen content, called from composeMainContent inside the theme each time that
     * scope composes.
     */
    abstract public void ComposableView(Composer composer, int changed);

    /**
     * Must return a list of StateHolder tabs; observeViewModels casts it and reads it once in
     * onCreate.
     */
    abstract public List getTabs();

    /**
     * Must not return null; onResume reads its screen name every time the activity resumes.
     */
    abstract public ScreenAnalyticsVO getScreenAnalytics();

    /**
     * Receives the outcome of requestPermissions; onPartiallyGranted gets the raw
     * permission-to-granted map.
     */
    public interface PermissionCallback {
        void onGranted();
        void onPartiallyGranted(Map result);
        void onDenied();
    }
}
