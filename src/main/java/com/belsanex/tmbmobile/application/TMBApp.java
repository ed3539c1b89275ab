package com.belsanex.tmbmobile.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.belsanex.tmbmobile.BuildConfig;
import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.di.components.ApiComponent;
import com.belsanex.tmbmobile.di.components.DaggerApiComponent;
import com.belsanex.tmbmobile.di.modules.AppModule;
import com.melnenex.domain.usecase.models.ConfigBO;
import com.melnenex.domain.usecase.models.ConfigBOKt;

import app.di.AppModules;
import static app.di2.AppModules.getModule;
import collection.ScanLogger;
import injection.AppComponentProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.module.Module;

/**
 * The phone app's Application: the one instance the screens and helpers reach statically, and the
 * start of dependency injection (Koin, with the configuration from the build and the app's
 * modules), and where the beacons screen's scanner logs (it hands the Application on as its logger).
 */
public class TMBApp extends Application implements ScanLogger, AppComponentProvider {

    private static TMBApp instance;

    public static TMBApp getInstance() {
        return instance;
    }

    public static TMBApp getApplication() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /** The app as the push notifications reach it (`TMBApp.app`), set on create. */
    public static TMBApp app;

    /** The old generation's graph (Dagger 2: di/components), made on first use. */
    private static ApiComponent component;

    public static synchronized ApiComponent getApiComponent() {
        if (component == null) {
            component = DaggerApiComponent.builder().appModule(new AppModule(instance)).build();
        }
        return component;
    }

    public static ApiComponent getAppComponent() {
        return getApiComponent();
    }

    public static ApiComponent getComponent() {
        return getApiComponent();
    }

    public static ApiComponent getActivityComponent() {
        return getApiComponent();
    }

    public ApiComponent component() {
        return getApiComponent();
    }

    public ApiComponent appComponent() {
        return getApiComponent();
    }

    public static TMBApp getApp() {
        return instance;
    }

    /** Signs the old generation's session out. */
    public void logout() {
        getApiComponent().session().logoutSession();
    }

    /** The app's activities alive now (created, not yet destroyed); none: the app is stopped. */
    private int liveActivities;

    /**
     * True while none of the app's screens is alive (the process runs for a service or a receiver
     * only): a notification's tap then opens the app through its splash.
     */
    public boolean isAppStopped() {
        return liveActivities == 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        app = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { liveActivities++; }
            @Override public void onActivityDestroyed(Activity activity) { liveActivities--; }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        });
        DefaultContextExtKt.startKoin(koinApplication -> {
            KoinExtKt.androidContext(koinApplication, this);
            koinApplication.modules(getKoinModules());
            return Unit.INSTANCE;
        });
        // The old generation's graph, which the phone's side of the watch app injects from
        JoTMBe.init(this);
    }

    @Override
    public void onTerminate() {
        DefaultContextExtKt.stopKoin();
        super.onTerminate();
    }

    /**
     * The configuration first (other modules look it up), then the data layer's (AuthModule,
     * DataModule), the use cases (app.di2.AppModules), then the view models.
     */
    protected List<Module> getKoinModules() {
        List<Module> modules = new ArrayList<>();
        modules.add(AppConfigModuleKt.appConfigModule(createUseCaseConfig()));
        modules.addAll(AppModules.getModules());
        // app/di2/AppModules (the use cases), imported by its method: the field app hides the app package here
        modules.add(getModule());
        modules.add(AppViewModelModuleKt.appViewModelModule());
        return modules;
    }

    /**
     * The use cases' configuration: the build's constants, this app's version and the device.
     */
    public ConfigBO createUseCaseConfig() {
        return ConfigBOKt.getUseCaseConfig(
                BuildConfig.APP_ID,
                BuildConfig.APP_KEY,
                BuildConfig.API_TICKET_EQUIPMENT_CODE,
                BuildConfig.APP_ENVIRONMENT_CUSTOMER_PATH,
                BuildConfig.APP_CUSTOMER_PATH,
                BuildConfig.APP_AUTH_AUTH_URL,
                BuildConfig.APP_AUTH_TOKEN_URL,
                BuildConfig.APP_AUTH_LOGOUT_URL,
                BuildConfig.APP_AUTH_URI_REDIRECT,
                BuildConfig.APP_AUTH_CLIENT_ID,
                BuildConfig.GOOGLE_PLACES_KEY,
                BuildConfig.VERSION_NAME,
                BuildConfig.FORCE_SSO_LOGIN,
                BuildConfig.DOCUMENT_CONSENT_CODE,
                BuildConfig.DOCUMENT_CONSENT_VERSION,
                BuildConfig.SO_APP,
                Build.VERSION.RELEASE,
                Build.BRAND,
                Build.MODEL,
                getString(R.string.app_name),
                BuildConfig.CATALOG_PRODUCT_IMAGE_URL,
                BuildConfig.API_VERSION_PATH,
                BuildConfig.EQUIPMENT_TYPE,
                BuildConfig.LORLAVAN_PAYMENTS_LICENSE,
                BuildConfig.LORLAVAN_PAYMENT_ENVIRONMENT,
                BuildConfig.NTIU_CONFIG,
                BuildConfig.WUS_PACKAGE,
                BuildConfig.UPDATE_SERVICE_APP_NAME,
                BuildConfig.HEADER_APP_NAME,
                BuildConfig.BEACONS_APP_ID,
                BuildConfig.BEACONS_APP_KEY);
    }

    @Override
    public void info(String message) {
        Log.i("BeaconScanner", message);
    }

    @Override
    public void error(String message) {
        Log.e("BeaconScanner", message);
    }
}
