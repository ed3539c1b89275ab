package app.di;

import android.content.Context;

import app.network.ApiModule;
import app.network.interceptors.ApiV1Interceptor;
import app.network.interceptors.AppIdInterceptor;
import app.network.interceptors.ConfigHeaderInterceptor;
import app.portlet.repository.NewsRepository;
import app.portlet.repository.PortletRepository;
import app.portlet.repository.PortletRepository2;
import app.portlet.repository.WsRepository;
import app.remote.ConfigApi;
import app.session2.PreferenceSessionStore;
import app.session2.SessionStore;

import com.google.gson.Gson;
import com.melnenex.datamodule.repositories.AppUpdateRepositoryImpl;
import com.melnenex.domain.repositories.config.ConfigDTO;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleDSLKt;

import preferences.EncryptedPreferenceStore;
import preferences.PreferenceStore;

import retrofit2.Retrofit;

/**
 * The data layer's Koin module, listed second in AppModules: Gson, the HTTP cache, clients and
 * Retrofit instances built by ApiModule and NetworkFactory, the repositories around each Retrofit
 * interface and the app.remote contracts they serve. Every binding is a singleton in the root
 * scope, built on its first lookup. ConfigDTO is read under named("config") (bound in
 * app.di2.AppModules); the instances the other modules look up by name keep those names: "gson".
 *
 * Clients: "HttpApiV1Client" fills app_id/app_key and the v1 path (ApiV1Interceptor);
 * "HttpMainClient" adds the session's headers and version path (ConfigHeaderInterceptor);
 * "HttpPortletClient" adds app_id/app_key to the web-portal journals (AppIdInterceptor);
 * "HttpCacheClient" only caches. Each host's Retrofit is named after the ApiModule factory.
 */
public abstract class DataModule {
    private static final Module module = ModuleDSLKt.module(false, DataModule::moduleDefinition);

    public static final Module getModule() {
        return module;
    }

    private static <T> T get(Scope scope, Class<T> type, String name) {
        return scope.get(Reflection.getOrCreateKotlinClass(type), name == null ? null : QualifierKt.named(name), null);
    }

    private static ConfigDTO config(Scope scope) {
        return get(scope, ConfigDTO.class, "config");
    }

    private static Retrofit retrofit(Scope scope, String name) {
        return get(scope, Retrofit.class, name);
    }

    /** Registers one singleton under its type (and name, when given), as the DSL's single does. */
    private static <T> void single(Module module, Class<T> type, String name, Function2<Scope, ParametersHolder, T> definition) {
        Qualifier qualifier = name == null ? null : QualifierKt.named(name);
        BeanDefinition<T> bean = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(type), qualifier, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory<T> factory = new SingleInstanceFactory<>(bean);
        module.indexPrimaryType(factory);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory);
        }
    }

    private static Unit moduleDefinition(Module module) {
        // Shared pieces
        single(module, Gson.class, "gson", (scope, params) -> ApiModule.createGson());
        single(module, Cache.class, null, (scope, params) -> ApiModule.createHttpCache(ModuleExtKt.androidContext(scope)));
        single(module, PreferenceStore.class, null, (scope, params) -> newPreferenceStore(ModuleExtKt.androidContext(scope)));
        single(module, SessionStore.class, null, (scope, params) -> new PreferenceSessionStore(get(scope, PreferenceStore.class, null)));

        // Clients
        single(module, OkHttpClient.class, "HttpApiV1Client", (scope, params) ->
                ApiModule.createMainHttpClient(ApiV1Interceptor.createInterceptor(config(scope)), get(scope, Cache.class, null)));
        single(module, OkHttpClient.class, "HttpMainClient", (scope, params) ->
                ApiModule.createMainHttpClient(ConfigHeaderInterceptor.createConfigInterceptor(get(scope, SessionStore.class, null), config(scope)), get(scope, Cache.class, null)));
        single(module, OkHttpClient.class, "HttpPortletClient", (scope, params) ->
                ApiModule.createPortletHttpClient(AppIdInterceptor.createInterceptor(config(scope)), get(scope, Cache.class, null)));
        single(module, OkHttpClient.class, "HttpCacheClient", (scope, params) ->
                ApiModule.createCacheHttpClient(get(scope, Cache.class, null)));

        // Retrofit, one per host
        single(module, Retrofit.class, "RetrofitApiV1", (scope, params) ->
                ApiModule.createApiV1Retrofit(get(scope, OkHttpClient.class, "HttpApiV1Client"), get(scope, Gson.class, "gson")));
        single(module, Retrofit.class, "RetrofitMain", (scope, params) ->
                ApiModule.createApiV1Retrofit(get(scope, OkHttpClient.class, "HttpMainClient"), get(scope, Gson.class, "gson")));
        single(module, Retrofit.class, "RetrofitWebPortal", (scope, params) ->
                ApiModule.createWebPortalRetrofit(get(scope, OkHttpClient.class, "HttpPortletClient"), get(scope, Gson.class, "gson")));
        single(module, Retrofit.class, "RetrofitPro", (scope, params) ->
                ApiModule.createProRetrofit(get(scope, OkHttpClient.class, "HttpPortletClient"), get(scope, Gson.class, "gson")));
        single(module, Retrofit.class, "RetrofitNews", (scope, params) ->
                ApiModule.createNewsRetrofit(get(scope, OkHttpClient.class, "HttpCacheClient"), get(scope, Gson.class, "gson")));

        // Repositories around the Retrofit interfaces
        single(module, WsRepository.class, null, (scope, params) -> ApiModule.wsService(retrofit(scope, "RetrofitApiV1")));
        single(module, PortletRepository.class, null, (scope, params) -> ApiModule.portletService(retrofit(scope, "RetrofitWebPortal"), config(scope)));
        single(module, PortletRepository2.class, null, (scope, params) -> ApiModule.portletEnvironmentService(retrofit(scope, "RetrofitPro"), config(scope)));
        single(module, NewsRepository.class, null, (scope, params) -> ApiModule.newsService(retrofit(scope, "RetrofitNews")));

        // The app.remote contracts
        single(module, ConfigApi.class, null, (scope, params) -> new AppUpdateRepositoryImpl(get(scope, WsRepository.class, null), config(scope)));
        return Unit.INSTANCE;
    }

    /** The encrypted store throws when the device keystore can't be opened; that is no state to go on from. */
    private static PreferenceStore newPreferenceStore(Context context) {
        try {
            return new EncryptedPreferenceStore(context);
        } catch (Exception e) {
            throw new IllegalStateException("Preferences store can't be opened", e);
        }
    }
}
