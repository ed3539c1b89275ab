/*
 * Assembles the app's networking objects: a Gson with custom type adapters, a 10 MiB disk cache,
 * OkHttp clients with 60-second timeouts, Retrofit instances for fixed base URLs, and repositories
 * wrapped around Retrofit-generated API proxies. The caller wires them in a chain. createHttpCache
 * feeds one of the client builders, that client and createGson feed a Retrofit builder, and that
 * Retrofit feeds a service method that creates the interface proxy and hands it to its repository.
 * Every Retrofit base URL and every AppAuth connection goes through baseUrl, so one system
 * property redirects traffic to another server and keeps the paths. The class holds no state, and
 * each call builds new objects.
 */
package app.network;

import android.content.Context;

import app.network.adapter.ApiCallAdapterFactory;
import app.network.interceptors.CacheControlInterceptor;
import app.network.interceptors.LoggingInterceptorFactory;

import app.obnovex.NtiuListener;
import app.obnovex.SmartCardRepository;

import app.adapters.BannerItemDeserializer;
import app.adapters.CatalogTextParentDeserializer;
import app.adapters.DateDeserializer;
import app.adapters.FeatureGeometryAdapter;
import app.adapters.SpecialBusScheduleDeserializer;
import app.adapters.SplashAlertDeserializer;
import app.adapters.StorieDeserializer;
import app.adapters.SuggestTransportDeserializer;
import app.adapters.TicketsOrderItemDetailDeserializer;
import app.data.provider.RemoteGateway;

import app.portlet.repository.EcommerceAltRepository;
import app.portlet.repository.EcommerceRepository;
import app.portlet.repository.GenericApi;
import app.portlet.repository.GooglePlacesRepository;
import app.portlet.repository.JotmbeApiRepository;
import app.portlet.repository.NewsRepository;
import app.portlet.repository.PlannerRepository;
import app.portlet.repository.PortletRepository;
import app.portlet.repository.PortletRepository2;
import app.portlet.repository.StopDetailRepository;
import app.portlet.repository.DalbeVanRepository;
import app.portlet.repository.TouristTransportRepository;
import app.portlet.repository.TransitRepository;
import app.portlet.repository.TransitRepository2;
import app.portlet.repository.WsRepository;
import app.portlet.repository.WusApiRepository;

import data.wus.WusRepository;
import data.wus.WusRepositoryImpl;

import wus.WusBroadcastApi;
import wus.WusBroadcastApiImpl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.melnenex.datamodule.datasources.retrofit.apis.IDDtagStopAPi;
import com.melnenex.datamodule.datasources.retrofit.apis.IEcommerceApi;
import com.melnenex.datamodule.datasources.retrofit.apis.IGooglePlacesApi;
import com.melnenex.datamodule.datasources.retrofit.apis.IHolaBarcelonaApi;
import com.melnenex.datamodule.datasources.retrofit.apis.IJotmbeApi;
import com.melnenex.datamodule.datasources.retrofit.apis.IJotmbeApiV1;
import com.melnenex.datamodule.datasources.retrofit.apis.INewsTMBApi;
import com.melnenex.datamodule.datasources.retrofit.apis.IPortletApi;
import com.melnenex.datamodule.datasources.retrofit.apis.IPortletApiWithEnvironment;
import com.melnenex.datamodule.datasources.retrofit.apis.ITMobilitatApi;
import com.melnenex.datamodule.datasources.retrofit.apis.ITouristTransportApi;
import com.melnenex.datamodule.datasources.retrofit.apis.ITransitApi;
import com.melnenex.datamodule.datasources.retrofit.apis.ITransitApiV1;
import com.melnenex.datamodule.datasources.retrofit.apis.IWSApi;
import com.melnenex.datamodule.datasources.retrofit.apis.IWusApi;
import com.melnenex.domain.repositories.config.ConfigDTO;
import com.melnenex.domain.repositories.models.banner.BannerItemDTO;
import com.melnenex.domain.repositories.models.commonsResponse.FeatureGeometryDTO;
import com.melnenex.domain.repositories.models.ecommerce.CatalogTextParentDTO;
import com.melnenex.domain.repositories.models.ecommerce.TicketsOrderItemDetailDTO;
import com.melnenex.domain.repositories.models.portlet.SpecialBusScheduleDTO;
import com.melnenex.domain.repositories.models.portlet.SplashAlertDTO;
import com.melnenex.domain.repositories.models.stories.StorieDTO;
import com.melnenex.domain.repositories.models.transit.SuggestTransportDTO;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import net.openid.appauth.AppAuthConfiguration;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds only static methods and is declared abstract, so the class itself is never instantiated.
 */
public abstract class ApiModule {
    /**
     * The backend setting: when the system property "app.backend" names a server (such as
     * "http://127.0.0.1:8080", the replacement in stubs/), it takes the place of the scheme and
     * host of every base URL, and the path stays; unset, the URL is used as written.
     */
    public static final String baseUrl(String url) {
        // The property is read on every call rather than once. Setting it before a URL is built is
        // enough, but objects built earlier keep the URL they were given.
        String backend = System.getProperty("app.backend");
        // An empty value counts as unset, the same as a missing property.
        if (backend == null || backend.isEmpty()) {
            return url;
        }
        return backend.replaceAll("/+$", "") + HttpUrl.get(url).encodedPath();
    }

    /**
     * The sign-in service's (AppAuth's) configuration under the backend setting: its requests go
     * to the server the setting names, as baseUrl gives it (plain http too), whose tokens name it as
     * their issuer; unset, AppAuth's defaults.
     */
    public static final AppAuthConfiguration appAuthConfiguration() {
        // Uses the same property and the same empty-means-unset rule as baseUrl, checked once when
        // this configuration is built.
        String backend = System.getProperty("app.backend");
        if (backend == null || backend.isEmpty()) {
            return AppAuthConfiguration.DEFAULT;
        }
        // The lambda runs for each connection AppAuth opens. It re-reads the setting through
        // baseUrl and rewrites the URI, so every endpoint keeps its path but lands on the
        // configured server. The cast to HttpURLConnection holds only when the setting's scheme is
        // http or https. Skipping the issuer HTTPS check lets a plain-http server act as issuer.
        return new AppAuthConfiguration.Builder().setSkipIssuerHttpsCheck(true)
                .setConnectionBuilder(uri -> (HttpURLConnection) new URL(baseUrl(uri.toString())).openConnection()).build();
    }

    /**
     * Retrofit.create returns a dynamic proxy for the annotated interface, and the repository
     * makes its calls through it. Which host and client those calls use depends only on the
     * Retrofit passed in. The parameter check throws at once if retrofit is null.
     */
    public static final TouristTransportRepository touristTransportService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(ITouristTransportApi.class);
        // The create, null check, cast and wrap sequence here recurs in every service method
        // below; only the interface, the repository and sometimes a ConfigDTO differ.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        ITouristTransportApi iTouristTransportApi = (ITouristTransportApi) create;
        return new TouristTransportRepository(iTouristTransportApi);
    }

    /**
     * Uses ITransitApi. transitV1Service below differs only in its interface (ITransitApiV1) and
     * its repository (TransitRepository2).
     */
    public static final TransitRepository transitService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(ITransitApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        ITransitApi iTransitApi = (ITransitApi) create;
        return new TransitRepository(iTransitApi);
    }

    public static final TransitRepository2 transitV1Service(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(ITransitApiV1.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        ITransitApiV1 iTransitApi = (ITransitApiV1) create;
        return new TransitRepository2(iTransitApi);
    }

    /**
     * Takes no Retrofit or other input and returns a new WusBroadcastApiImpl on each call, so
     * keeping a single instance is up to the caller.
     */
    public static final WusBroadcastApi createRepository() {
        return new WusBroadcastApiImpl();
    }

    /**
     * Wraps the given RemoteGateway rather than a Retrofit proxy, so this repository reads through
     * that gateway. A null gateway fails the check before anything is built.
     */
    public static final WusRepository createContentRepository(RemoteGateway contentProviderDataSource){
        Intrinsics.checkNotNullParameter(contentProviderDataSource, "contentProviderDataSource");
        return new WusRepositoryImpl(contentProviderDataSource);
    }

    /**
     * Builds WusApiRepository from an IWusApi proxy. It is a different type from the WusRepository
     * returned by createContentRepository.
     */
    public static final WusApiRepository wusService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(IWusApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        IWusApi api = (IWusApi) create;
        return new WusApiRepository(api);
    }

    public static final WsRepository wsService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(IWSApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        IWSApi api = (IWSApi) create;
        return new WsRepository(api);
    }

    /**
     * The interface IDDtagStopAPi is proxied and wrapped as StopDetailRepository.
     */
    public static final StopDetailRepository dtagStopService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(IDDtagStopAPi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        IDDtagStopAPi api = (IDDtagStopAPi) create;
        return new StopDetailRepository(api);
    }

    /**
     * This client has no request interceptor other than logging. The cache given here is used for
     * every call made through it.
     */
    public static final OkHttpClient createCacheHttpClient(Cache cache) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Interceptor placement matters. CacheControlInterceptor is a network interceptor: it runs
        // only for requests that reach the network, after the cache lookup, and it sees each
        // network response before the cache stores it. Responses served from cache skip it. The
        // logging interceptor is an application interceptor, so it sees every call once, including
        // calls answered from cache.
        return builder
                .connectTimeout(60L, timeUnit)
                .readTimeout(60L, timeUnit)
                .writeTimeout(60L, timeUnit)
                .cache(cache)
                .addNetworkInterceptor(CacheControlInterceptor.createInterceptor())
                .addInterceptor(LoggingInterceptorFactory.createLoggingInterceptor())
                .build();
    }

    /**
     * Both ecommerce methods create an IEcommerceApi proxy from the given Retrofit and pass
     * configDTO along. They differ only in the repository class they return.
     */
    public static final EcommerceRepository ecommerceService(Retrofit retrofit, ConfigDTO configDTO) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Intrinsics.checkNotNullParameter(configDTO, "configDTO");
        Object create = retrofit.create(IEcommerceApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        IEcommerceApi iEcommerceApi = (IEcommerceApi) create;
        return new EcommerceRepository(iEcommerceApi, configDTO);
    }

    /**
     * Same proxy type and arguments as ecommerceService, wrapped in EcommerceAltRepository
     * instead.
     */
    public static final EcommerceAltRepository ecommerceAltService(Retrofit retrofit, ConfigDTO configDTO) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Intrinsics.checkNotNullParameter(configDTO, "configDTO");
        Object create = retrofit.create(IEcommerceApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        IEcommerceApi iEcommerceApi = (IEcommerceApi) create;
        return new EcommerceAltRepository(iEcommerceApi, configDTO);
    }

    /**
     * The host this repository calls is whatever base URL the given Retrofit carries; nothing here
     * fixes it.
     */
    public static final GooglePlacesRepository googlePlacesService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(IGooglePlacesApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        IGooglePlacesApi iGooglePlacesApi = (IGooglePlacesApi) create;
        return new GooglePlacesRepository(iGooglePlacesApi);
    }

    /**
     * The declared return type is GenericApi, constructed around an IHolaBarcelonaApi proxy.
     */
    public static final GenericApi holaBarcelonaService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(IHolaBarcelonaApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        IHolaBarcelonaApi iHolaBarcelonaApi = (IHolaBarcelonaApi) create;
        return new GenericApi(iHolaBarcelonaApi);
    }

    /**
     * IJotmbeApi goes to JotmbeApiRepository here. jotmbeV1Service below sends IJotmbeApiV1 to
     * PlannerRepository instead. Both repositories also receive config.
     */
    public static final JotmbeApiRepository jotmbeService(Retrofit retrofit, ConfigDTO config) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Intrinsics.checkNotNullParameter(config, "config");
        Object create = retrofit.create(IJotmbeApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        IJotmbeApi iJotmbeApi = (IJotmbeApi) create;
        return new JotmbeApiRepository(iJotmbeApi, config);
    }

    public static final PlannerRepository jotmbeV1Service(Retrofit retrofit, ConfigDTO config) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Intrinsics.checkNotNullParameter(config, "config");
        Object create = retrofit.create(IJotmbeApiV1.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        IJotmbeApiV1 iJotmbeApiV1 = (IJotmbeApiV1) create;
        return new PlannerRepository(iJotmbeApiV1, config);
    }

    /**
     * Wraps an INewsTMBApi proxy. If the Retrofit comes from createNewsRetrofit, its relative
     * paths resolve against the news host root.
     */
    public static final NewsRepository newsService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(INewsTMBApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        INewsTMBApi iNewsTMBApi = (INewsTMBApi) create;
        return new NewsRepository(iNewsTMBApi);
    }

    /**
     * No network object is involved here. It builds a SmartCardRepository from context, gson and
     * configDTO and returns it typed as NtiuListener, so callers see only that interface.
     */
    public static final NtiuListener createDataStore(Context context, Gson gson, ConfigDTO configDTO) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(configDTO, "configDTO");
        return new SmartCardRepository(context, gson, configDTO);
    }

    /**
     * Proxies IPortletApi. portletEnvironmentService below uses IPortletApiWithEnvironment and
     * returns PortletRepository2; both receive configDTO.
     */
    public static final PortletRepository portletService(Retrofit retrofit, ConfigDTO configDTO) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Intrinsics.checkNotNullParameter(configDTO, "configDTO");
        Object create = retrofit.create(IPortletApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        IPortletApi iPortletApi = (IPortletApi) create;
        return new PortletRepository(iPortletApi, configDTO);
    }

    public static final PortletRepository2 portletEnvironmentService(Retrofit retrofit, ConfigDTO configDTO) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Intrinsics.checkNotNullParameter(configDTO, "configDTO");
        Object create = retrofit.create(IPortletApiWithEnvironment.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        IPortletApiWithEnvironment iPortletApiWithEnvironment = (IPortletApiWithEnvironment) create;
        return new PortletRepository2(iPortletApiWithEnvironment, configDTO);
    }

    /**
     * Same timeouts, cache and cache-control network interceptor as createCacheHttpClient, plus
     * the given portlet interceptor.
     */
    public static final OkHttpClient createPortletHttpClient(Interceptor portletinterceptor, Cache cache) {
        Intrinsics.checkNotNullParameter(portletinterceptor, "portletinterceptor");
        Intrinsics.checkNotNullParameter(cache, "cache");
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Application interceptors run in the order they are added. portletinterceptor handles the
        // request first, so the logging interceptor records the request as portletinterceptor
        // changed it, and it logs the response before portletinterceptor receives it back.
        return builder
                .connectTimeout(60L, timeUnit)
                .readTimeout(60L, timeUnit)
                .writeTimeout(60L, timeUnit)
                .cache(cache)
                .addNetworkInterceptor(CacheControlInterceptor.createInterceptor())
                .addInterceptor(portletinterceptor)
                .addInterceptor(LoggingInterceptorFactory.createLoggingInterceptor())
                .build();
    }

    /**
     * registerTypeAdapter matches the exact type. Each adapter applies only to values declared as
     * that class, not to its subclasses.
     */
    public static final Gson createGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(FeatureGeometryDTO.class, new FeatureGeometryAdapter());
        // Every java.util.Date in anything parsed with this Gson goes through DateDeserializer
        // instead of Gson's default date handling.
        builder.registerTypeAdapter(Date.class, new DateDeserializer());
        builder.registerTypeAdapter(SplashAlertDTO.class, new SplashAlertDeserializer());
        builder.registerTypeAdapter(CatalogTextParentDTO.class, new CatalogTextParentDeserializer());
        builder.registerTypeAdapter(SpecialBusScheduleDTO.class, new SpecialBusScheduleDeserializer());
        builder.registerTypeAdapter(BannerItemDTO.class, new BannerItemDeserializer());
        // The key is the array class SuggestTransportDTO[], so the deserializer handles whole
        // arrays. A single SuggestTransportDTO, or a List of them, does not use it.
        builder.registerTypeAdapter(new SuggestTransportDTO[0].getClass(), new SuggestTransportDeserializer());
        builder.registerTypeAdapter(TicketsOrderItemDetailDTO.class, new TicketsOrderItemDetailDeserializer());
        builder.registerTypeAdapter(StorieDTO.class, new StorieDeserializer());
        // The resulting Gson is immutable, so one instance can back every converter built below.
        Gson gson = builder.create();
        Intrinsics.checkNotNullExpressionValue(gson, "create(...)");
        return gson;
    }

    /**
     * All the Retrofit builders share one shape: the given client, a base URL passed through
     * baseUrl, a Gson converter and the app's call adapter factory. Only the URL differs.
     * Retrofit's baseUrl throws IllegalArgumentException unless the path ends in "/". That slash
     * also makes relative endpoint paths resolve under /v1/ instead of replacing the "v1" segment.
     */
    public static final Retrofit createApiV1Retrofit(OkHttpClient httpClient, Gson gson) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl("https://api.transit.example/v1/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(ApiCallAdapterFactory.Companion.create())
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
        return retrofit;
    }

    /**
     * 10485760 bytes is 10 × 1024 × 1024, a 10 MiB limit; OkHttp evicts entries once the directory
     * exceeds it. The "http-cache" directory sits in the app's cache dir, which the system may
     * clear when storage runs low.
     */
    public static final Cache createHttpCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File file = new File(context.getCacheDir(), "http-cache");
        return new Cache(file, 10485760L);
    }

    /**
     * Base URL with the root path "/". Under the backend setting this becomes the configured
     * server's root.
     */
    public static final Retrofit createProRetrofit(OkHttpClient httpClient, Gson gson) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl("https://pro.c1.cloud-2.transit.example/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(ApiCallAdapterFactory.Companion.create())
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
        return retrofit;
    }

    /**
     * Same host as createApiV1Retrofit but with path /dev/. Under the backend setting both reach
     * the same server, and only the path tells them apart.
     */
    public static final Retrofit createDevRetrofit(OkHttpClient httpClient, Gson gson) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl("https://api.transit.example/dev/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(ApiCallAdapterFactory.Companion.create())
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
        return retrofit;
    }

    /**
     * This base URL also goes through baseUrl. With the setting present, Maps requests go to the
     * configured server under /maps/api/.
     */
    public static final Retrofit createMapsRetrofit(OkHttpClient httpClient, Gson gson) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl("https://maps.googleapis.com/maps/api/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(ApiCallAdapterFactory.Companion.create())
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
        return retrofit;
    }

    /**
     * Root-path base URL on a separate host; with the backend setting it collapses to the
     * configured server's root like the others.
     */
    public static final Retrofit createBlogRetrofit(OkHttpClient httpClient, Gson gson) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl("https://blog.citypass.example/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(ApiCallAdapterFactory.Companion.create())
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
        return retrofit;
    }

    /**
     * No trailing slash is written here, but HttpUrl gives a host-only URL the path "/", so
     * Retrofit accepts it. With the backend setting it becomes the server's root.
     */
    public static final Retrofit createNewsRetrofit(OkHttpClient httpClient, Gson gson) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl("https://noticies.transit.example"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(ApiCallAdapterFactory.Companion.create())
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
        return retrofit;
    }

    public static final Retrofit createWebPortalRetrofit(OkHttpClient httpClient, Gson gson) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl("https://www.transit.example/o/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(ApiCallAdapterFactory.Companion.create())
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
        return retrofit;
    }

    /**
     * Uses the same base URL as createWebPortalRetrofit. The two differ only in the client and
     * Gson each receives.
     */
    public static final Retrofit createWebPortalBackupRetrofit(OkHttpClient httpClient, Gson gson) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl("https://www.transit.example/o/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(ApiCallAdapterFactory.Companion.create())
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
        return retrofit;
    }

    /**
     * Root-path base URL on the tour bus host; under the backend setting its requests also land at
     * the configured server's root.
     */
    public static final Retrofit createBusTuristicRetrofit(OkHttpClient httpClient, Gson gson) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl("https://www.tourbus.example/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(ApiCallAdapterFactory.Companion.create())
                .build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
        return retrofit;
    }

    /**
     * Same layout as createPortletHttpClient, with mainInterceptor running before logging, so the
     * log shows requests after mainInterceptor's changes.
     */
    public static final OkHttpClient createMainHttpClient(Interceptor mainInterceptor, Cache cache) {
        Intrinsics.checkNotNullParameter(mainInterceptor, "mainInterceptor");
        Intrinsics.checkNotNullParameter(cache, "cache");
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        return builder
                .connectTimeout(60L, timeUnit)
                .readTimeout(60L, timeUnit)
                .writeTimeout(60L, timeUnit)
                .cache(cache)
                .addNetworkInterceptor(CacheControlInterceptor.createInterceptor())
                .addInterceptor(mainInterceptor)
                .addInterceptor(LoggingInterceptorFactory.createLoggingInterceptor())
                .build();
    }

    /**
     * Creates an ITMobilitatApi proxy and wraps it, together with configDTO, in
     * DalbeVanRepository.
     */
    public static final DalbeVanRepository mobilitatService(Retrofit retrofit, ConfigDTO configDTO) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Intrinsics.checkNotNullParameter(configDTO, "configDTO");
        Object create = retrofit.create(ITMobilitatApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        ITMobilitatApi iDalbeVanApi = (ITMobilitatApi) create;
        return new DalbeVanRepository(iDalbeVanApi, configDTO);
    }
}
