/*
 * Builds the data layer's dependency graph as one Koin module whose bindings find each other
 * through the root scope. A single chain runs from Gson and the shared HTTP cache through four
 * OkHttp clients and eight named Retrofit instances. It continues to the service interfaces
 * ApiModule makes from them, and ends at the repositories bound under the app.remote contracts.
 * Each definition is a lambda that runs with the scope at its first lookup, so the order of
 * registration does not decide what gets built first. The string names are the only link between a
 * client, its Retrofit and the services built on it: a name passed to get must match a name given
 * to single exactly, or the lookup fails at runtime.
 */
package app.di;

import android.content.Context;

import app.network.ApiModule;
import app.network.interceptors.ApiV1Interceptor;
import app.network.interceptors.AppIdInterceptor;
import app.network.interceptors.ConfigHeaderInterceptor;
import app.obnovex.NtiuListener;
import app.data.provider.ContentProviderDataSource;
import app.data.provider.RemoteGateway;
import app.portlet.repository.DalbeVanRepository;
import app.portlet.repository.EcommerceAltRepository;
import app.portlet.repository.EcommerceRepository;
import app.remote.CaldatroRentalApi;
import data.remote.RemoteDataSourceImpl;
import app.portlet.repository.GenericApi;
import app.portlet.repository.GooglePlacesRepository;
import app.portlet.repository.JotmbeApiRepository;
import app.portlet.repository.NewsRepository;
import app.portlet.repository.PlannerRepository;
import app.portlet.repository.PortletRepository;
import app.portlet.repository.PortletRepository2;
import app.portlet.repository.StopDetailRepository;
import app.portlet.repository.TouristTransportRepository;
import app.portlet.repository.TransitRepository;
import app.portlet.repository.TransitRepository2;
import app.portlet.repository.WsRepository;
import app.portlet.repository.WusApiRepository;
import app.remote.ApiRepository;
import app.remote.AuthTokenStore;
import app.remote.AuthSessionApi;
import app.remote.BikeApi;
import app.remote.BikeSharingApi;
import app.remote.BusBeaconApi;
import app.remote.CatalogApi;
import app.remote.ConfigApi;
import app.remote.DalbeVanAccountApi;
import app.remote.DalbeVanRegistrationApi;
import app.remote.DalbeVanSupportApi;
import app.remote.ECommerceOrdersApi;
import app.remote.EmptyApi;
import app.remote.FcmTokenApi;
import app.remote.InvoiceApi;
import app.remote.LegacyApi;
import app.remote.LogApi;
import app.remote.MetroAlterationsApi;
import app.remote.MetroCatalogApi;
import app.remote.NewsApi;
import app.remote.NtiuManager;
import app.remote.PlaceSubscriptionApi;
import app.remote.ProfileImageApi;
import app.remote.PlaceholderApi;
import app.remote.PlacesStore;
import app.remote.PlannerSearchApi;
import app.remote.ServiceAlertPrefs;
import app.remote.ReservedApi;
import app.remote.StationLookupApi;
import app.remote.StopsStorageApi;
import app.remote.StopSubscriptionsRepository;
import app.remote.SubscriptionApi;
import app.remote.TransitApi;
import app.remote.TransitLineCatalog;
import app.remote.UserAccountApi;
import app.remote.WusApi;
import app.session2.PreferenceSessionStore;
import app.session2.SessionStore;

import analytics2.AnalyticsTracker;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.melnenex.datamodule.datasources.contentProvider.remoteCofig.RemoteConfigSource;
import com.melnenex.datamodule.repositories.AnalyticsRepositoryImpl;
import com.melnenex.datamodule.repositories.ApiRepositoryImpl;
import com.melnenex.datamodule.repositories.AppPreferencesRepository;
import com.melnenex.datamodule.repositories.AppUpdateRepositoryImpl;
import com.melnenex.datamodule.repositories.BikeRepository;
import com.melnenex.datamodule.repositories.BusColorRepository;
import com.melnenex.datamodule.repositories.DriverNotificationRepositoryImpl;
import com.melnenex.datamodule.repositories.EcommerceRepositoryImpl;
import com.melnenex.datamodule.repositories.FcmTokenRepository;
import com.melnenex.datamodule.repositories.GooglePlacesRepositoryImpl;
import com.melnenex.datamodule.repositories.InvoiceRepositoryImpl;
import com.melnenex.datamodule.repositories.LanguageRepository;
import com.melnenex.datamodule.repositories.MetroRepositoryImpl;
import com.melnenex.datamodule.repositories.PlannerRepositoryImpl;
import com.melnenex.datamodule.repositories.RecentSearchesRepository;
import com.melnenex.datamodule.repositories.SubscribedPlacesRepository;
import com.melnenex.datamodule.repositories.TechnicalParameterRepository;
import com.melnenex.datamodule.repositories.TransitRepositoryImpl;
import com.melnenex.datamodule.repositories.TransitRepositoryImpl2;
import com.melnenex.datamodule.repositories.TransitLinesRepository;
import com.melnenex.datamodule.repositories.TransportInfoRepository;
import com.melnenex.datamodule.repositories.UserRepositoryImpl;
import com.melnenex.datamodule.repositories.dalbevan.DalbeVanLogRepository;
import com.melnenex.datamodule.repositories.dalbevan.DalbeVanNtiuRepository;
import com.melnenex.datamodule.repositories.dalbevan.DalbeVanSupportRepository;
import com.melnenex.datamodule.repositories.dalbevan.DalbeVanUserRepository;
import com.melnenex.datamodule.repositories.subscriptions.JotmbePlaceSubscriptionDataSource;
import com.melnenex.datamodule.repositories.subscriptions.JotmbeSubscriptionDataSource;
import com.melnenex.datamodule.repositories.subscriptions.SubscriptionOrderStorage;
import com.melnenex.datamodule.repositories.subscriptions.SubscriptionSessionDataSource;
import com.melnenex.domain.repositories.config.ConfigDTO;

import data.wus.WusRepository;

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

import wus.WusBroadcastApi;

/**
 * The data layer's Koin module, listed second in AppModules: Gson, the HTTP cache, clients and
 * Retrofit instances built by ApiModule, the repositories around each Retrofit interface and the
 * app.remote contracts they serve. Every binding is a singleton in the root scope, built on its
 * first lookup. ConfigDTO is read under named("config") (the configuration's module binds it);
 * AuthModule looks up the SessionStore and named("gson") here.
 *
 * Clients: "HttpApiV1Client" fills app_id/app_key and the v1 path (ApiV1Interceptor);
 * "HttpMainClient" adds the session's headers and version path (ConfigHeaderInterceptor);
 * "HttpPortletClient" adds app_id/app_key to the web-portal journals (AppIdInterceptor);
 * "HttpCacheClient" only caches. Each host's Retrofit is named after the ApiModule factory.
 */
public abstract class DataModule {
    /**
     * Built once, when the class loads; the false argument is createdAtStart, so nothing in this
     * module is created when Koin starts.
     */
    private static final Module module = ModuleDSLKt.module(false, DataModule::moduleDefinition);

    /**
     * Hands out the one Module built at class load; every caller gets the same instance.
     */
    public static final Module getModule() {
        return module;
    }

    /**
     * Java form of Koin's get with named(name): the Java class becomes its KClass and a non-null
     * name becomes a string qualifier, while null looks up the unqualified binding. For example,
     * get(scope, Gson.class, "gson") finds the Gson registered below, but get(scope, Gson.class,
     * null) would not, because this module registers Gson only under that name.
     */
    private static <T> T get(Scope scope, Class<T> type, String name) {
        // The null third argument passes no parameters; none of the definitions here read their
        // params.
        return scope.get(Reflection.getOrCreateKotlinClass(type), name == null ? null : QualifierKt.named(name), null);
    }

    /**
     * Every ConfigDTO lookup in this module goes through this name, so a missing binding shows up
     * only when the first definition that needs it runs, not when the module loads.
     */
    private static ConfigDTO config(Scope scope) {
        return get(scope, ConfigDTO.class, "config");
    }

    /**
     * The name must be one of the eight Retrofit names registered in moduleDefinition, such as
     * "RetrofitMain" or "RetrofitMaps".
     */
    private static Retrofit retrofit(Scope scope, String name) {
        return get(scope, Retrofit.class, name);
    }

    /** Registers one singleton under its type (and name, when given), as the DSL's single does. */
    private static <T> void single(Module module, Class<T> type, String name, Function2<Scope, ParametersHolder, T> definition) {
        // Same qualifier rule as get, so a binding registered here under a name is found by get
        // with that same name.
        Qualifier qualifier = name == null ? null : QualifierKt.named(name);
        // The definition is tied to the root scope and given an empty list of secondary types, so
        // it is indexed under its primary type only. Looking it up by an interface its object
        // implements finds nothing unless that interface is registered on its own, which is why
        // WusApi and ProfileImageApi get their own bindings below.
        BeanDefinition<T> bean = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(type), qualifier, definition, Kind.Singleton,
                CollectionsKt.emptyList());
        // SingleInstanceFactory runs the definition once and keeps the result, so every later get
        // of this type and name returns that same object.
        SingleInstanceFactory<T> factory = new SingleInstanceFactory<>(bean);
        // The index key is built from type, name and scope; app.session2.SessionStore and
        // app.remote.SessionStore are different classes, so their bindings get separate keys even
        // though the simple names match.
        module.indexPrimaryType(factory);
        // Only true for modules declared createdAtStart; this module passes false when it is
        // built, so the branch is skipped and each binding waits for its first lookup.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory);
        }
    }

    /**
     * Run by the DSL on the new module; it returns Unit to fit the Kotlin function type that
     * ModuleDSLKt.module expects.
     */
    private static Unit moduleDefinition(Module module) {
        // Shared pieces
        single(module, Gson.class, "gson", (scope, params) -> ApiModule.createGson());
        // The cache needs the Android context Koin was started with; androidContext throws if Koin
        // was started without one. All four clients below receive this single Cache.
        single(module, Cache.class, null, (scope, params) -> ApiModule.createHttpCache(ModuleExtKt.androidContext(scope)));
        // A failure to open the encrypted store surfaces here, wrapped by newPreferenceStore, at
        // the first lookup of PreferenceStore. That lookup is made by the session store and by
        // many repositories, so any of them can trigger it.
        single(module, PreferenceStore.class, null, (scope, params) -> newPreferenceStore(ModuleExtKt.androidContext(scope)));
        // Wraps the same PreferenceStore instance that the repositories below receive.
        single(module, SessionStore.class, null, (scope, params) -> new PreferenceSessionStore(get(scope, PreferenceStore.class, null)));

        // Clients
        single(module, OkHttpClient.class, "HttpApiV1Client", (scope, params) ->
                ApiModule.createMainHttpClient(ApiV1Interceptor.createInterceptor(config(scope)), get(scope, Cache.class, null)));
        // Uses the same builder as the v1 client, but with the session-header interceptor. Because
        // this interceptor needs the SessionStore, building this client also builds the preference
        // store. So does building RetrofitMain, or any repository on it.
        single(module, OkHttpClient.class, "HttpMainClient", (scope, params) ->
                ApiModule.createMainHttpClient(ConfigHeaderInterceptor.createConfigInterceptor(get(scope, SessionStore.class, null), config(scope)), get(scope, Cache.class, null)));
        // RetrofitWebPortal and RetrofitPro both take this one client, so they share its
        // interceptor.
        single(module, OkHttpClient.class, "HttpPortletClient", (scope, params) ->
                ApiModule.createPortletHttpClient(AppIdInterceptor.createInterceptor(config(scope)), get(scope, Cache.class, null)));
        // This client gets no interceptor, so the news, blog, tourist-bus and maps Retrofits built
        // on it send no app_id, app_key or session headers.
        single(module, OkHttpClient.class, "HttpCacheClient", (scope, params) ->
                ApiModule.createCacheHttpClient(get(scope, Cache.class, null)));

        // Retrofit, one per host
        single(module, Retrofit.class, "RetrofitApiV1", (scope, params) ->
                ApiModule.createApiV1Retrofit(get(scope, OkHttpClient.class, "HttpApiV1Client"), get(scope, Gson.class, "gson")));
        // Uses the same factory as RetrofitApiV1; only the client differs, and with it the
        // interceptor that sets headers and path.
        single(module, Retrofit.class, "RetrofitMain", (scope, params) ->
                ApiModule.createApiV1Retrofit(get(scope, OkHttpClient.class, "HttpMainClient"), get(scope, Gson.class, "gson")));
        single(module, Retrofit.class, "RetrofitWebPortal", (scope, params) ->
                ApiModule.createWebPortalRetrofit(get(scope, OkHttpClient.class, "HttpPortletClient"), get(scope, Gson.class, "gson")));
        // Shares the portlet client with RetrofitWebPortal but is built by a factory of its own.
        single(module, Retrofit.class, "RetrofitPro", (scope, params) ->
                ApiModule.createProRetrofit(get(scope, OkHttpClient.class, "HttpPortletClient"), get(scope, Gson.class, "gson")));
        // This and the three Retrofits after it share the cache-only client and Gson; they differ
        // only in the ApiModule factory.
        single(module, Retrofit.class, "RetrofitNews", (scope, params) ->
                ApiModule.createNewsRetrofit(get(scope, OkHttpClient.class, "HttpCacheClient"), get(scope, Gson.class, "gson")));
        single(module, Retrofit.class, "RetrofitBlog", (scope, params) ->
                ApiModule.createBlogRetrofit(get(scope, OkHttpClient.class, "HttpCacheClient"), get(scope, Gson.class, "gson")));
        single(module, Retrofit.class, "RetrofitBusTuristic", (scope, params) ->
                ApiModule.createBusTuristicRetrofit(get(scope, OkHttpClient.class, "HttpCacheClient"), get(scope, Gson.class, "gson")));
        single(module, Retrofit.class, "RetrofitMaps", (scope, params) ->
                ApiModule.createMapsRetrofit(get(scope, OkHttpClient.class, "HttpCacheClient"), get(scope, Gson.class, "gson")));

        // Repositories around the Retrofit interfaces
        single(module, WsRepository.class, null, (scope, params) -> ApiModule.wsService(retrofit(scope, "RetrofitApiV1")));
        // TransitRepository and TransitRepository2 are separate services made by different
        // ApiModule calls on the same RetrofitApiV1 instance.
        single(module, TransitRepository.class, null, (scope, params) -> ApiModule.transitService(retrofit(scope, "RetrofitApiV1")));
        single(module, TransitRepository2.class, null, (scope, params) -> ApiModule.transitV1Service(retrofit(scope, "RetrofitApiV1")));
        single(module, StopDetailRepository.class, null, (scope, params) -> ApiModule.dtagStopService(retrofit(scope, "RetrofitApiV1")));
        // Services on RetrofitMain also take the ConfigDTO, so building them needs both the
        // configuration module's binding and the session store behind HttpMainClient.
        single(module, JotmbeApiRepository.class, null, (scope, params) -> ApiModule.jotmbeService(retrofit(scope, "RetrofitMain"), config(scope)));
        single(module, PlannerRepository.class, null, (scope, params) -> ApiModule.jotmbeV1Service(retrofit(scope, "RetrofitMain"), config(scope)));
        single(module, EcommerceRepository.class, null, (scope, params) -> ApiModule.ecommerceService(retrofit(scope, "RetrofitMain"), config(scope)));
        single(module, EcommerceAltRepository.class, null, (scope, params) -> ApiModule.ecommerceAltService(retrofit(scope, "RetrofitMain"), config(scope)));
        single(module, DalbeVanRepository.class, null, (scope, params) -> ApiModule.mobilitatService(retrofit(scope, "RetrofitMain"), config(scope)));
        // Unlike its RetrofitMain neighbours, wusService takes no configuration.
        single(module, WusApiRepository.class, null, (scope, params) -> ApiModule.wusService(retrofit(scope, "RetrofitMain")));
        single(module, PortletRepository.class, null, (scope, params) -> ApiModule.portletService(retrofit(scope, "RetrofitWebPortal"), config(scope)));
        single(module, PortletRepository2.class, null, (scope, params) -> ApiModule.portletEnvironmentService(retrofit(scope, "RetrofitPro"), config(scope)));
        single(module, NewsRepository.class, null, (scope, params) -> ApiModule.newsService(retrofit(scope, "RetrofitNews")));
        // Bound as GenericApi; ApiRepositoryImpl, the last binding in this module, wraps it.
        single(module, GenericApi.class, null, (scope, params) -> ApiModule.holaBarcelonaService(retrofit(scope, "RetrofitBlog")));
        single(module, TouristTransportRepository.class, null, (scope, params) -> ApiModule.touristTransportService(retrofit(scope, "RetrofitBusTuristic")));
        // The maps service reaches the scope only through StationLookupApi below.
        single(module, GooglePlacesRepository.class, null, (scope, params) -> ApiModule.googlePlacesService(retrofit(scope, "RetrofitMaps")));

        // What the device and the companion apps give
        single(module, RemoteConfigSource.class, null, (scope, params) -> new RemoteConfigSource(FirebaseRemoteConfig.getInstance(), get(scope, Gson.class, "gson")));
        // Built by ApiModule.createDataStore from context, Gson and configuration;
        // DalbeVanNtiuRepository is its consumer in this module.
        single(module, NtiuListener.class, null, (scope, params) -> ApiModule.createDataStore(ModuleExtKt.androidContext(scope), get(scope, Gson.class, "gson"), config(scope)));
        // Bound as RemoteGateway; the WusRepository on the next line wraps this instance, so one
        // content-provider source serves both.
        single(module, RemoteGateway.class, null, (scope, params) -> new ContentProviderDataSource(ModuleExtKt.androidContext(scope), get(scope, Gson.class, "gson")));
        single(module, WusRepository.class, null, (scope, params) -> ApiModule.createContentRepository(get(scope, RemoteGateway.class, null)));
        // createRepository takes nothing from the scope, so this binding has no dependencies here.
        single(module, WusBroadcastApi.class, null, (scope, params) -> ApiModule.createRepository());
        // The WUS contract the WUS use case asks for: the content-provider repository, which also makes the
        // ecommerce WUS calls and keeps this phone's WUS state (one instance under both types).
        single(module, WusApi.class, null, (scope, params) -> (WusApi) get(scope, WusRepository.class, null));

        // The app.remote contracts the use cases ask for
        single(module, ServiceAlertPrefs.class, null, (scope, params) ->
                new AppPreferencesRepository(get(scope, PortletRepository2.class, null), get(scope, PortletRepository.class, null),
                        get(scope, PreferenceStore.class, null), get(scope, RemoteConfigSource.class, null)));
        // Each contract below is bound to an implementation whose class name differs from the
        // contract name; ConfigApi, for instance, is served by AppUpdateRepositoryImpl over
        // WsRepository. To find the code behind a contract, search by the contract type.
        single(module, ConfigApi.class, null, (scope, params) -> new AppUpdateRepositoryImpl(get(scope, WsRepository.class, null), config(scope)));
        // The metro alterations come from the transit service together with the web-portal one.
        single(module, MetroAlterationsApi.class, null, (scope, params) ->
                new MetroRepositoryImpl(get(scope, TransitRepository.class, null), get(scope, PortletRepository.class, null)));
        // The catalog and the bus-colour repository on the next binding take the same six
        // dependencies in slightly different orders; check the constructor order before swapping
        // arguments.
        single(module, MetroCatalogApi.class, null, (scope, params) ->
                new TransportInfoRepository(get(scope, TransitRepository.class, null), get(scope, TransitRepository2.class, null),
                        get(scope, PortletRepository.class, null), get(scope, WsRepository.class, null),
                        get(scope, RemoteConfigSource.class, null), get(scope, Gson.class, "gson")));
        single(module, TransitLineCatalog.class, null, (scope, params) ->
                new BusColorRepository(get(scope, TransitRepository.class, null), get(scope, TransitRepository2.class, null),
                        get(scope, WsRepository.class, null), get(scope, PortletRepository.class, null),
                        get(scope, RemoteConfigSource.class, null), get(scope, Gson.class, "gson")));
        // Bike data reads remote config before the v1 transit service, so its first lookup also
        // builds RemoteConfigSource.
        single(module, BikeApi.class, null, (scope, params) ->
                new BikeRepository(get(scope, RemoteConfigSource.class, null), get(scope, Gson.class, "gson"), get(scope, TransitRepository2.class, null)));
        single(module, BikeSharingApi.class, null, (scope, params) ->
                new TransitRepositoryImpl(get(scope, TransitRepository2.class, null), get(scope, RemoteConfigSource.class, null)));
        // AuthSessionApi is not bound in this module, so this binding and LogApi need the module
        // that provides it loaded too.
        single(module, BusBeaconApi.class, null, (scope, params) ->
                new DriverNotificationRepositoryImpl(get(scope, TransitRepository.class, null), get(scope, TransitRepository2.class, null),
                        config(scope), get(scope, AuthSessionApi.class, null)));
        // PlaceholderApi is served by TransitRepositoryImpl2 over the transit service alone.
        single(module, PlaceholderApi.class, null, (scope, params) -> new TransitRepositoryImpl2(get(scope, TransitRepository.class, null)));
        single(module, TransitApi.class, null, (scope, params) ->
                new TransitLinesRepository(get(scope, TransitRepository2.class, null), get(scope, StopDetailRepository.class, null),
                        get(scope, PortletRepository2.class, null)));
        // The planner search combines both RetrofitMain services with preferences, Gson and remote
        // config.
        single(module, PlannerSearchApi.class, null, (scope, params) ->
                new PlannerRepositoryImpl(get(scope, JotmbeApiRepository.class, null), get(scope, PlannerRepository.class, null),
                        get(scope, PreferenceStore.class, null), get(scope, Gson.class, "gson"), get(scope, RemoteConfigSource.class, null)));
        single(module, ReservedApi.class, null, (scope, params) ->
                new EcommerceRepositoryImpl(get(scope, EcommerceRepository.class, null), get(scope, RemoteConfigSource.class, null)));
        // Serves user accounts from both the main service and the e-commerce service, plus
        // preferences.
        single(module, UserAccountApi.class, null, (scope, params) ->
                new UserRepositoryImpl(get(scope, JotmbeApiRepository.class, null), get(scope, EcommerceRepository.class, null), get(scope, PreferenceStore.class, null)));
        single(module, CatalogApi.class, null, (scope, params) ->
                new TechnicalParameterRepository(get(scope, EcommerceRepository.class, null), get(scope, PreferenceStore.class, null)));
        // Invoices use only the e-commerce service.
        single(module, InvoiceApi.class, null, (scope, params) -> new InvoiceRepositoryImpl(get(scope, EcommerceRepository.class, null)));
        single(module, StationLookupApi.class, null, (scope, params) ->
                new GooglePlacesRepositoryImpl(get(scope, GooglePlacesRepository.class, null), config(scope)));
        // Written fully qualified because its simple name matches the imported
        // app.portlet.repository.DalbeVanRepository. The inner get fetches that Retrofit service,
        // and the outer class is the data-module repository built on it.
        single(module, DalbeVanAccountApi.class, null, (scope, params) ->
                new com.melnenex.datamodule.repositories.dalbevan.DalbeVanRepository(get(scope, DalbeVanRepository.class, null), get(scope, RemoteConfigSource.class, null)));
        // Registration and support both wrap the same DalbeVanRepository service instance.
        single(module, DalbeVanRegistrationApi.class, null, (scope, params) -> new DalbeVanUserRepository(get(scope, DalbeVanRepository.class, null)));
        single(module, DalbeVanSupportApi.class, null, (scope, params) -> new DalbeVanSupportRepository(get(scope, DalbeVanRepository.class, null)));
        // Logging needs the session store as well as AuthSessionApi from elsewhere, so its first
        // lookup builds the preference store.
        single(module, LogApi.class, null, (scope, params) ->
                new DalbeVanLogRepository(get(scope, RemoteConfigSource.class, null), get(scope, AuthSessionApi.class, null),
                        get(scope, SessionStore.class, null), get(scope, Gson.class, "gson"), get(scope, DalbeVanRepository.class, null)));
        // The NTIU contract reads the data store bound as NtiuListener.
        single(module, NtiuManager.class, null, (scope, params) ->
                new DalbeVanNtiuRepository(get(scope, NtiuListener.class, null), get(scope, RemoteConfigSource.class, null)));
        // The place and plain subscription sources share the one main service instance.
        single(module, PlaceSubscriptionApi.class, null, (scope, params) -> new JotmbePlaceSubscriptionDataSource(get(scope, JotmbeApiRepository.class, null)));
        single(module, SubscriptionApi.class, null, (scope, params) -> new JotmbeSubscriptionDataSource(get(scope, JotmbeApiRepository.class, null)));
        // Stop subscriptions are kept through the preference store only, with no network service.
        single(module, StopSubscriptionsRepository.class, null, (scope, params) -> new SubscriptionOrderStorage(get(scope, PreferenceStore.class, null)));
        // The ProfileImageApi binding that follows casts the object returned for EmptyApi. It
        // therefore holds only while SubscriptionSessionDataSource implements ProfileImageApi;
        // otherwise its lookup throws ClassCastException.
        single(module, EmptyApi.class, null, (scope, params) ->
                new SubscriptionSessionDataSource(get(scope, JotmbeApiRepository.class, null), get(scope, SessionStore.class, null)));
        // The points programme's events (app.di2.AppModules serves ProfileImageApi to RepositoryDataSource).
        single(module, ProfileImageApi.class, null, (scope, params) -> (ProfileImageApi) get(scope, EmptyApi.class, null));
        // FCM tokens go through the main service.
        single(module, FcmTokenApi.class, null, (scope, params) -> new FcmTokenRepository(get(scope, JotmbeApiRepository.class, null)));
        // Fully qualified because the imported NewsRepository is the Retrofit service it wraps.
        single(module, NewsApi.class, null, (scope, params) ->
                new com.melnenex.datamodule.repositories.NewsRepository(get(scope, NewsRepository.class, null)));
        // CaldatroRentalApi is served by data.remote's RemoteDataSourceImpl over the main and
        // e-commerce services.
        single(module, CaldatroRentalApi.class, null, (scope, params) ->
                new RemoteDataSourceImpl(get(scope, JotmbeApiRepository.class, null), get(scope, EcommerceRepository.class, null)));
        // Fully qualified for the same reason: its inner EcommerceRepository is the imported
        // Retrofit service.
        single(module, ECommerceOrdersApi.class, null, (scope, params) ->
                new com.melnenex.datamodule.repositories.EcommerceRepository(get(scope, EcommerceRepository.class, null),
                        get(scope, PreferenceStore.class, null), config(scope), get(scope, RemoteConfigSource.class, null)));
        // LegacyApi is served by the data-module tourist transport repository over the bus-tourist
        // service.
        single(module, LegacyApi.class, null, (scope, params) ->
                new com.melnenex.datamodule.repositories.TouristTransportRepository(get(scope, TouristTransportRepository.class, null),
                        get(scope, PreferenceStore.class, null), get(scope, RemoteConfigSource.class, null), get(scope, Gson.class, "gson")));
        // AuthTokenStore is bound to LanguageRepository, built from preferences and remote config.
        single(module, AuthTokenStore.class, null, (scope, params) ->
                new LanguageRepository(get(scope, PreferenceStore.class, null), get(scope, RemoteConfigSource.class, null)));
        // Recent searches and subscribed places each wrap the one PreferenceStore.
        single(module, PlacesStore.class, null, (scope, params) -> new RecentSearchesRepository(get(scope, PreferenceStore.class, null)));
        single(module, StopsStorageApi.class, null, (scope, params) -> new SubscribedPlacesRepository(get(scope, PreferenceStore.class, null)));
        // This is app.remote.SessionStore, a different type from the session store bound at the
        // top. It is served by the analytics repository over FirebaseAnalytics for the Android
        // context.
        single(module, app.remote.SessionStore.class, null, (scope, params) ->
                new AnalyticsRepositoryImpl(new AnalyticsTracker(FirebaseAnalytics.getInstance(ModuleExtKt.androidContext(scope)))));
        // The last binding; ApiRepositoryImpl wraps the GenericApi service.
        single(module, ApiRepository.class, null, (scope, params) -> new ApiRepositoryImpl(get(scope, GenericApi.class, null)));
        // The DSL's function type requires Unit as the return value.
        return Unit.INSTANCE;
    }

    /** The encrypted store throws when the device keystore can't be opened; that is no state to go on from. */
    private static PreferenceStore newPreferenceStore(Context context) {
        // Any exception from the constructor, checked or not, ends up in the catch below.
        try {
            return new EncryptedPreferenceStore(context);
        } catch (Exception e) {
            // Keeps the original exception as the cause, so the keystore failure stays visible in
            // the stack trace of the first PreferenceStore lookup.
            throw new IllegalStateException("Preferences store can't be opened", e);
        }
    }
}
