package com.belsanex.tmbmobile.application;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.belsanex.tmbmobile.BuildConfig;
import com.belsanex.tmbmobile.R;
import com.melnenex.domain.usecase.models.ConfigBO;
import com.melnenex.domain.usecase.models.ConfigBOKt;

import collection.ScanLogger;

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
public class TMBApp extends Application implements ScanLogger {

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

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DefaultContextExtKt.startKoin(koinApplication -> {
            KoinExtKt.androidContext(koinApplication, this);
            koinApplication.modules(getKoinModules());
            return Unit.INSTANCE;
        });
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
        modules.addAll(app.di.AppModules.getModules());
        modules.add(app.di2.AppModules.getModule());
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
