/*
 * Runs the splash screen and decides where the app goes next. onCreate inflates the layout,
 * installs the animation listener and LiveData observers, registers an activity-result launcher,
 * then calls the start-up view model in a fixed order. Results come back through the observers: a
 * background URL is shown and reading restarts two seconds later, a loading flag plays the
 * animation, the app-version state shows an update dialog or starts the menu and alerts, and the
 * onboarding flag opens home or onboarding. Both view models are built lazily through Koin
 * factories and kept in the activity's ViewModelStore.
 */
package com.belsanex.tmbmobile.ui.splash;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelLazy;

import app.deeplink.Deeplink;
import app.drawable.ImageLoader;
import app.presentation.MenuViewModel;
import app.presentation.MenuViewModelType;
import app.resources.RawResources;
import app.startup.CardReaderViewModel;
import app.startup.StartupViewModel;
import app.ui.background.ScreenBackground;
import app.ui.binding.SplashBinding;
import app.ui.util.DialogUtils;
import app.ui.util.TransitionUtils;

import com.belsanex.tmbmobile.base.views.BaseActivity;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.ui.home.activity.HomeActivity;
import com.belsanex.tmbmobile.ui.menu.main.MainIntent;
import com.belsanex.tmbmobile.ui.onBoarding.OnBoardingActivity;
import com.melnenex.domain.usecase.models.appversion.AppVersionStateEnum;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * This activity is displayed as the first activity where the splash is shown
 * and has the responsibility of checking the user session and the new app version.
 */
public final class SplashActivity extends BaseActivity {
    /**
     * Nothing is created here; the first getValue calls SplashViewModelStoreGetter and
     * SplashViewModelFactoryInit to fetch or build the StartupViewModel.
     */
    private final Lazy splashViewModel$delegate;
    /**
     * Same lazy scheme for MenuViewModel; getStoriesViewModel reads it as a MenuViewModelType.
     */
    private final Lazy menuViewModel$delegate;
    private boolean splashShown;
    /**
     * Assigned in onCreate; every read checks it and throws through Intrinsics if still unset, so
     * no binding use may run before onCreate.
     */
    private SplashBinding viewBinding;
    /**
     * Null until registerResultLauncher runs in onCreate; checkUpdateOrProceed treats null as no
     * launcher and proceeds at once.
     */
    private ActivityResultLauncher resultLauncher;
    /**
     * Bound to the main looper so the delayed background callback runs on the UI thread; onDestroy
     * removes all its callbacks.
     */
    private final Handler backgroundHandler = new Handler(Looper.getMainLooper());

    public SplashActivity() {
        // Both scopes come from the same call on this activity; the factories only hold them until
        // a view model is first requested.
        org.koin.core.scope.Scope splashScope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        SplashViewModelFactoryInit splashFactory = new SplashViewModelFactoryInit(this, null, null, splashScope);
        this.splashViewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(StartupViewModel.class), new SplashViewModelStoreGetter(this), splashFactory);
        org.koin.core.scope.Scope menuScope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        MenuViewModelFactoryInit menuFactory = new MenuViewModelFactoryInit(this, null, null, menuScope);
        this.menuViewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MenuViewModel.class), new MenuViewModelStoreGetter(this), menuFactory);
    }

    /**
     * Builds at most one deep link from the launch intent, testing keys in a fixed order:
     * arg_notification_data, scope, open_screen, link_webview, link_browser, then the data URI.
     * The first present key wins; for example, an intent carrying both scope and link_browser uses
     * scope. A link opens HomeActivity's notification intent; no link, including a factory
     * returning null, opens getDalbevanIntent with false. finish() then removes the splash from
     * the back stack.
     */
    private final void openDeepLinkOrHome() {
        Deeplink deeplink = null;
        if (getIntent().hasExtra("arg_notification_data")) {
            Intent intent = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
            // The typed getParcelableExtra overload exists only from API 33 (TIRAMISU); earlier
            // versions use the untyped one and the cast.
            deeplink = (Deeplink) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? intent.getParcelableExtra("arg_notification_data", Deeplink.class)
                    : intent.getParcelableExtra("arg_notification_data"));
        } else if (getIntent().hasExtra("scope")) {
            Deeplink.CREATOR deeplinkFactory = Deeplink.CREATOR;
            Intent intent2 = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent2, "getIntent(...)");
            deeplink = deeplinkFactory.fromScopeIntent(intent2);
        } else if (getIntent().hasExtra("open_screen")) {
            Deeplink.CREATOR deeplinkFactory2 = Deeplink.CREATOR;
            Intent intent3 = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent3, "getIntent(...)");
            deeplink = deeplinkFactory2.fromOpenScreenIntent(intent3);
        } else if (getIntent().hasExtra("link_webview")) {
            Deeplink.CREATOR deeplinkFactory3 = Deeplink.CREATOR;
            Intent intent4 = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent4, "getIntent(...)");
            deeplink = deeplinkFactory3.fromWebviewIntent(intent4);
        } else if (getIntent().hasExtra("link_browser")) {
            Deeplink.CREATOR deeplinkFactory4 = Deeplink.CREATOR;
            Intent intent5 = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent5, "getIntent(...)");
            deeplink = deeplinkFactory4.fromBrowserIntent(intent5);
        } else if (getIntent() != null && getIntent().getData() != null) {
            Deeplink.CREATOR deeplinkFactory5 = Deeplink.CREATOR;
            Uri data = getIntent().getData();
            Intrinsics.checkNotNull(data);
            // Reached only when none of the named extras is present, so a data URI never overrides
            // them.
            deeplink = deeplinkFactory5.fromUri(data);
        }
        if (deeplink != null) {
            TransitionUtils.startActivityWithAnimation(this, HomeActivity.IntentFactory.getNotificationIntent(this, deeplink));
        } else {
            TransitionUtils.startActivityWithAnimation(this, HomeActivity.IntentFactory.getDalbevanIntent(this, false));
        }
        finish();
    }

    /**
     * The first call creates the view model through the lazy delegate; the result is cast to
     * CardReaderViewModel.
     */
    private final CardReaderViewModel getViewModel() {
        return (CardReaderViewModel) this.splashViewModel$delegate.getValue();
    }

    /**
     * Creates the menu view model on first call and casts it to MenuViewModelType.
     */
    private final MenuViewModelType getStoriesViewModel() {
        return (MenuViewModelType) this.menuViewModel$delegate.getValue();
    }

    /**
     * Resets the start-up view model before opening onboarding, then finishes so the splash leaves
     * the back stack.
     */
    private final void goToOnBoarding() {
        getViewModel().reset();
        TransitionUtils.startActivityWithAnimation(this, OnBoardingActivity.Companion.createIntent(this, false));
        finish();
    }

    private final void initNavigation() {
        getAnalytics().resetUserProperties();
    }

    private final void setupHome() {
        getViewModel().bindContext(this);
    }

    private final void startSession() {
        getViewModel().unbindContext(this);
    }

    /**
     * When the session is enabled and the launcher is registered, the session shows its message
     * through the launcher and proceed waits for handleLoginResult. A disabled session or a
     * missing launcher proceeds at once; for example, an enabled session with resultLauncher still
     * null calls proceed directly.
     */
    private final void checkUpdateOrProceed() {
        if (getSession().isEnabled()) {
            ActivityResultLauncher launcher = this.resultLauncher;
            if (launcher != null) {
                getSession().showMessage(this, launcher);
                return;
            } else {
                proceed();
                return;
            }
        }
        proceed();
    }

    private final void checkLogin() {
        getViewModel().refresh();
    }

    private final void proceed() {
        getViewModel().stopReading();
    }

    /**
     * Proceeds on any non-null value, true or false; a null emission does nothing.
     */
    private static final Unit onLoggedInChanged(SplashActivity activity, Boolean loggedIn) {
        if (loggedIn != null) {
            activity.proceed();
        }
        return Unit.INSTANCE;
    }

    /**
     * FORCED_UPDATE shows the update dialog as immediate, FLEXIBLE_UPDATE as non-immediate, and
     * VERSION_OK detaches the stories view model, starts the menu, loads alerts and clears the
     * start-up error. A null state or any other constant throws IllegalArgumentException from
     * inside the observer.
     */
    private static final Unit onAppVersionState(SplashActivity activity, AppVersionStateEnum appVersionStateEnum) {
        if (appVersionStateEnum != null) {
            switch (appVersionStateEnum) {
                case FORCED_UPDATE:
                    activity.showUpdateDialog(true);
                    break;
                case FLEXIBLE_UPDATE:
                    activity.showUpdateDialog(false);
                    break;
                case VERSION_OK:
                    activity.getStoriesViewModel().onDetach();
                    activity.getMenuViewModel().onIntent(new MainIntent.Start(activity));
                    activity.getAlertsViewModel().loadAlerts();
                    activity.getViewModel().clearError();
                    break;
                default:
                    throw new IllegalArgumentException("unknown result type: " + appVersionStateEnum);
            }
        } else {
            throw new IllegalArgumentException("unknown result type: " + appVersionStateEnum);
        }
        return Unit.INSTANCE;
    }

    /**
     * Unboxes without a null check, so a null emission throws. true opens home, with a deep link
     * if the launch intent carries one; false resets and opens onboarding. Either way the splash
     * finishes.
     */
    private static final Unit onOnboardingResult(SplashActivity activity, Boolean isOnboardingShown) {
        if (isOnboardingShown.booleanValue()) {
            activity.openDeepLinkOrHome();
        } else {
            activity.goToOnBoarding();
        }
        return Unit.INSTANCE;
    }

    /**
     * Loads the URL into the background view, then posts a 2000 ms callback that calls
     * startReading. Every emission posts its own callback, so two quick URLs lead to two
     * startReading calls; onDestroy drops any still pending.
     */
    private static final Unit onBackgroundImage(SplashActivity activity, String imageUrl) {
        SplashBinding splashBinding = activity.viewBinding;
        if (splashBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            splashBinding = null;
        }
        ImageView ivBackground = splashBinding.ivBackground;
        Intrinsics.checkNotNullExpressionValue(ivBackground, "ivBackground");
        ImageLoader.loadImageWithPlaceholder(ivBackground, activity, imageUrl, true, null, null);
        // Keep the background on screen for a moment before continuing.
        activity.backgroundHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                // finish() does not destroy the activity at once, so a callback posted earlier can
                // still fire while finishing; this check skips it then.
                if (!activity.isFinishing()) {
                    onBackgroundShown(activity);
                }
            }
        }, 2000L);
        return Unit.INSTANCE;
    }

    private static final void onBackgroundShown(SplashActivity activity) {
        activity.getViewModel().startReading();
    }

    /**
     * Only true plays the animation; false does nothing, and a null emission throws when unboxed.
     */
    private static final Unit onLoadingChanged(SplashActivity activity, Boolean loading) {
        if (loading.booleanValue()) {
            activity.playSplashAnimation();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs from onCreate because registerForActivityResult must be called before the activity
     * reaches STARTED; later calls throw. Results go to handleLoginResult.
     */
    private final void registerResultLauncher() {
        this.resultLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> handleLoginResult(this, (ActivityResult) result));
    }

    /**
     * Only RESULT_OK with non-null data reaches the user view model; cancelled or empty results
     * skip that, and proceed runs in every case.
     */
    private static final void handleLoginResult(SplashActivity activity, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                activity.getUserViewModel().launchIntentForResult(data, activity);
            }
        }
        activity.proceed();
    }

    /**
     * A non-empty status message is loaded as the animation URL, cached under "splash_animation". A null message
     * throws on length().
     */
    private final void playSplashAnimation() {
        SplashBinding splashBinding = this.viewBinding;
        SplashBinding splashBinding2 = null;
        if (splashBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            splashBinding = null;
        }
        // Made visible before the source is chosen; if a URL fails to load, the failure listener
        // set in setupAnimationListener swaps in the bundled animation.
        splashBinding.animationView.setVisibility(View.VISIBLE);
        String statusMessage = getViewModel().getStatusMessage();
        if (statusMessage.length() > 0) {
            SplashBinding splashBinding3 = this.viewBinding;
            if (splashBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                splashBinding3 = null;
            }
            splashBinding3.animationView.setAnimationFromUrl(statusMessage, "splash_animation");
        } else {
            // No remote animation available: use the bundled one.
            SplashBinding splashBinding4 = this.viewBinding;
            if (splashBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                splashBinding4 = null;
            }
            splashBinding4.animationView.setAnimation(RawResources.defaultSplash);
        }
        SplashBinding splashBinding5 = this.viewBinding;
        if (splashBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        } else {
            splashBinding2 = splashBinding5;
        }
        splashBinding2.animationView.playAnimation();
    }

    /**
     * isImmediate is true for FORCED_UPDATE and false for FLEXIBLE_UPDATE; the dialog's action
     * callback only clears the start-up error.
     */
    private final void showUpdateDialog(boolean isImmediate) {
        DialogUtils.showUpdateDialog(this, isImmediate, () -> onUpdateDialogAction(this));
    }

    private static final Unit onUpdateDialogAction(SplashActivity activity) {
        activity.getViewModel().clearError();
        return Unit.INSTANCE;
    }

    private final void fetchData() {
        getViewModel().dismissDialog();
    }

    @Override
    public ScreenBackground getScreenTheme() {
        return ScreenBackground.SPLASH;
    }

    /**
     * Only the start-up view model is handed to the base class as observed.
     */
    @Override
    public List getObservedModels() {
        return CollectionsKt.listOf(getViewModel());
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }

    @Override
    public boolean isPerformanceTrackingEnabled() {
        return this.splashShown;
    }

    /**
     * Must run after the binding is set and before any observer can start playback, as onCreate
     * orders it. Cancel, repeat and start only check their argument; end restarts reading, and a
     * load failure plays the bundled animation through onAnimationFailure.
     */
    public void setupAnimationListener() {
        SplashBinding splashBinding = this.viewBinding;
        SplashBinding splashBinding2 = null;
        if (splashBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            splashBinding = null;
        }
        splashBinding.animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public void onAnimationStart(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                // Runs each time an animation ends, including the bundled fallback played from
                // onAnimationFailure.
                SplashActivity.this.getViewModel().startReading();
            }
        });
        SplashBinding splashBinding3 = this.viewBinding;
        if (splashBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        } else {
            splashBinding2 = splashBinding3;
        }
        splashBinding2.animationView.setFailureListener(error -> onAnimationFailure(this, (Throwable) error));
    }

    private static final void onAnimationFailure(SplashActivity activity, Throwable error) {
        // The animation could not be loaded: fall back to the bundled one.
        SplashBinding splashBinding = activity.viewBinding;
        SplashBinding splashBinding2 = null;
        if (splashBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            splashBinding = null;
        }
        splashBinding.animationView.setAnimation(RawResources.defaultSplash);
        SplashBinding splashBinding3 = activity.viewBinding;
        if (splashBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        } else {
            splashBinding2 = splashBinding3;
        }
        splashBinding2.animationView.playAnimation();
    }

    /**
     * Each observer is bound to this activity as lifecycle owner, so LiveData delivers values only
     * while it is at least started and drops the observer on destroy. The first watches the
     * session's error state and the others the start-up view model; each Function1 forwards to a
     * static handler with this activity.
     */
    public void setupObservers() {
        getSession().getErrorState().observe(this, new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return onLoggedInChanged(SplashActivity.this, (Boolean) obj);
            }
        }));
        getViewModel().observeErrors().observe(this, new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return onAppVersionState(SplashActivity.this, (AppVersionStateEnum) obj);
            }
        }));
        getViewModel().observeResult().observe(this, new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return onOnboardingResult(SplashActivity.this, (Boolean) obj);
            }
        }));
        getViewModel().observeCardData().observe(this, new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return onBackgroundImage(SplashActivity.this, (String) obj);
            }
        }));
        getViewModel().observeLoading().observe(this, new FunctionObserver(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return onLoadingChanged(SplashActivity.this, (Boolean) obj);
            }
        }));
    }

    /**
     * The binding is inflated first because the listener and observers read it, and the launcher
     * is registered before checkUpdateOrProceed, its only reader. The view-model calls in between
     * run in this fixed order, and checkUpdateOrProceed comes last, so proceed runs only after
     * them.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SplashBinding inflate = SplashBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.viewBinding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        getViewModel().onReaderReset();
        setupAnimationListener();
        setupObservers();
        registerResultLauncher();
        startSession();
        fetchData();
        setupHome();
        initNavigation();
        checkLogin();
        checkUpdateOrProceed();
    }

    @Override
    protected void onDestroy() {
        // Drops pending background callbacks so none runs against a destroyed activity.
        this.backgroundHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
