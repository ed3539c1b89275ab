/*
 * Dagger module that binds application-wide objects as singletons: the Application and its
 * context, an AppPreferences, an analytics helper, and two named OkHttp caches. The provider
 * methods for the Application, context and preferences return fields that the constructor fills,
 * so the module must be built with a non-null Application before the component uses it. The two
 * caches differ only in directory: one is at the cache root and one is in an api_cache_user
 * subfolder.
 */
package com.belsanex.tmbmobile.di.modules;

import android.app.Application;
import android.content.Context;

import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.Provides;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;

@dagger.Module
public class AppModule {

    private Application mApplication;
    private Context mApplicationContext;

    private AppPreferences mAppPreferences;

    public AppModule(Application application) {
        mApplication = application;
        mApplicationContext = application.getApplicationContext();

        // Built eagerly, so every injection of AppPreferences returns this one object, even apart
        // from the @Singleton scope.
        mAppPreferences = new AppPreferences(application);
    }

    @Provides
    @Singleton
    Application providesApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    public Context provideApplicationContext(){
        return mApplicationContext;
    }

    @Provides
    @Singleton
    AppPreferences providesAppPreferences() {
        return mAppPreferences;
    }

    @Provides
    @Singleton
    GoogleAnalyticsHelper providesGoogleAnalyticsHelper(){
        // Unlike the preferences, this helper is built only when it is first requested; @Singleton
        // lets the component reuse that instance.
        return new GoogleAnalyticsHelper(mApplication);
    }

    @Provides
    @Named("api_cache")
    @Singleton
    Cache provideOkHttpCache(Application application) {
        return createCache(application);
    }

    @Provides
    @Named("api_cache_user")
    @Singleton
    Cache provideOkHttpUserCache(Application application) {
        return createCache(application, "api_cache_user");
    }

    /**
     * The api cache: a 10 MiB OkHttp Cache in the app's cache directory. The user cache comes
     * from the overload below, the same size, in its own subdirectory of that directory.
     */
    private Cache createCache(Application application) {
        final int OK_HTTP_CACHE_SIZE = 10 * 1024 * 1024; // 10 MiB
        return new Cache(application.getCacheDir(), OK_HTTP_CACHE_SIZE);
    }

    private Cache createCache(Application application, String dirName) {
        final int OK_HTTP_CACHE_SIZE = 10 * 1024 * 1024; // 10 MiB
        return new Cache(new File(application.getCacheDir(), dirName), OK_HTTP_CACHE_SIZE);
    }

}
