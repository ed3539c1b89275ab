/*
 * Builds one Koin module that binds each app-level service interface to one concrete
 * implementation as a singleton in the root scope. The static field runs moduleDefinition once
 * while the class initializes. moduleDefinition wraps each private provider as a Koin definition
 * and indexes it under its interface type. A provider runs only when a consumer first resolves its
 * type: it pulls its collaborators from the resolving Scope by class, which can run other
 * providers first, and every later lookup gets the cached instance. toConfigDTO copies the
 * configuration business object, field by field, into the transfer object that the config binding
 * serves.
 */
package app.di2;

import android.content.Context;

import com.melnenex.domain.repositories.config.ConfigDTO;
import com.melnenex.domain.usecase.interactors.invoices.InvoicesUseCase;
import com.melnenex.domain.usecase.interactors.orders.OrdersInteractor;
import com.melnenex.domain.usecase.interactors.orders.OrdersUseCase;
import com.melnenex.domain.usecase.models.ConfigBO;

import app.caldatro.CaldatroInteractor;

import analytics.AnalyticsTracker;
import analytics.AnalyticsTrackerImpl;

import appversion.AppVersionUseCase;
import appversion.AppVersionUseCaseImpl;

import app.auth.adapter.AuthRepositoryAdapter;
import app.auth.adapter.AuthService;

import banner.BannerSource;
import banner.GeneralBannerSource;

import config.ConfigFactory;

import content.ContentRepository;
import content.ContentRepositoryImpl;

import customer.CustomerRepository;
import customer.CustomerUseCaseImpl;

import data.source.DataSource;
import app.payment.EcommercePaymentContract;
import app.payment.EcommercePaymentUseCase;
import datasource.DataSourceImpl;

import favorites.FavoriteStopsRepository;
import favorites.FavoriteStopsRepositoryImpl;

import fcm.FcmTokenRepository;
import fcm.FcmTokenRepositoryImpl;

import app.preferences.FeatureFlagStore;
import app.preferences.GeneralFeatureFlagStore;

import app.invoice2.InvoiceDownloader;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import language.LanguageUseCase;
import language.LanguageUseCaseImpl;

import localizedconfig.LocalizedConfigInteractor;
import localizedconfig.LocalizedConfigUseCase;

import nearby.NearbyRepository;
import nearby.NearbyRepositoryImpl;

import app.news.NewsItemsUseCase;
import app.news.Task;

import notification.NotificationUseCase;
import notification.NotificationUseCaseImpl;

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


import app.planner.PlaceRepository;
import app.planner.PlannerFilterState;
import app.planner.PlannerSearchRepositoryImpl;
import app.planner.TripSearchRepository;

import app.repository.RepositoryDataSource;

import app.remote.CaldatroRentalApi;
import app.remote.ApiRepository;
import app.remote.AuthSessionApi;
import app.remote.AuthTokenStore;
import app.remote.BikeApi;
import app.remote.BikeSharingApi;
import app.remote.BusBeaconApi;
import app.remote.ConfigApi;
import app.remote.ECommerceOrdersApi;
import app.remote.FcmTokenApi;
import app.remote.InvoiceApi;
import app.remote.LegacyApi;
import remote.LocalizedConfigApi;
import app.remote.LogApi;
import app.remote.MetroAlterationsApi;
import app.remote.MetroCatalogApi;
import app.remote.NewsApi;
import app.remote.PaymentApi;
import app.remote.PlaceSubscriptionApi;
import app.remote.PlaceholderApi;
import app.remote.PlacesStore;
import app.remote.PlannerSearchApi;
import app.remote.ProfileImageApi;
import app.remote.ReservedApi;
import app.remote.ServiceAlertPrefs;
import app.remote.SessionStore;
import app.remote.StationLookupApi;
import app.remote.StopSubscriptionsRepository;
import app.remote.StopsStorageApi;
import app.remote.SubscriptionApi;
import app.remote.DalbeVanAccountApi;
import app.remote.DalbeVanRegistrationApi;
import app.remote.DalbeVanSupportApi;
import app.remote.TransitApi;
import app.remote.TransitLineCatalog;
import app.remote.UserAccountApi;
import app.remote.WusApi;

import app.session.AppSessionState;
import app.session.RepositoryAppSession;

import storage.StorageManager;
import storage.StorageManagerImpl;

import app.stories.SyncRepository;
import app.stories.StoriesRepositoryImpl;

import app.subscriptions.SubscriptionRepository;
import app.subscriptions.SubscriptionsInteractor;

import transit.BikeStationApi;
import transit.BikeTransitInfoRepository;
import transit.BeaconSettingsApi;
import transit.TouristTransportUseCase;
import transit.TouristTransportUseCases;
import transit.TransitCounterApi;
import transit.TransitInfoInteractor;
import transit.TransitInfoRepository;
import transit.TransitInfoUseCaseImpl;
import transit.TransitInfoUseCaseImpl2;
import transit.TransitStopApi;
import transit.TransportInfoApi;

import wus2.AppLogsStore;
import wus2.AppLogsStoreImpl;
import wus2.DalbeVanCustomerApi;
import wus2.CustomerDalbeVanRepositoryImpl;
import wus2.NtiuManager;
import wus2.NtiuManager2;
import wus2.ServiceAlertRepositoryImpl;
import wus2.DordeNexRepository;
import wus2.DalbeVanRegistrationService;
import wus2.DalbevanSupportRepository;
import wus2.WusRemoteService;
import wus2.WusRepository;

/**
 * Has only static members and is abstract, so it is never instantiated directly. It serves as a
 * holder for the module and the providers that the module's definitions point to.
 */
public abstract class AppModules {
    /**
     * Set during class initialization. module(false, ...) creates a Module with its
     * created-at-start flag off and at once applies moduleDefinition to it, so every registration
     * below exists by the time this field is assigned. The false flag is what makes each
     * get_createdAtStart() test in moduleDefinition skip eager preparation. With true, Koin would
     * build every singleton at startup instead of on first lookup.
     */
    private static final Module module = ModuleDSLKt.module(false, AppModules::moduleDefinition);

    /**
     * Its shape, a Scope first and a ParametersHolder second, matches Koin's definition type,
     * which lets moduleDefinition pass it as a Function2. It builds LanguageUseCaseImpl from the
     * AuthTokenStore binding, looked up with no qualifier and no parameters. Twelve providers in
     * this module request LanguageUseCase. The first of them to be resolved runs this method
     * inside its own construction, and all of them afterwards share the one cached instance.
     */
    private static final LanguageUseCase provideLanguageUseCase(Scope $this$single, ParametersHolder it) {
        // A null receiver or holder fails here at once, with the parameter name in the message,
        // rather than later inside get(). Every provider in this class opens with the same two
        // checks.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LanguageUseCaseImpl(
                (AuthTokenStore) $this$single.get(Reflection.getOrCreateKotlinClass(AuthTokenStore.class), null, null)
        );
    }

    /**
     * Serves PlaceRepository with a TripSearchRepository built from four bindings passed by
     * position: StationLookupApi, PlaceholderApi, PlacesStore and MetroCatalogApi. Each get() is
     * keyed by the class literal given to Reflection.getOrCreateKotlinClass. The cast that follows
     * only narrows the Object Koin returns, so asking for one type and casting to another would
     * compile and then fail with a ClassCastException the first time this provider runs.
     */
    private static final PlaceRepository providePlaceRepository(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TripSearchRepository(
                (StationLookupApi) $this$single.get(Reflection.getOrCreateKotlinClass(StationLookupApi.class), null, null),
                (PlaceholderApi) $this$single.get(Reflection.getOrCreateKotlinClass(PlaceholderApi.class), null, null),
                (PlacesStore) $this$single.get(Reflection.getOrCreateKotlinClass(PlacesStore.class), null, null),
                (MetroCatalogApi) $this$single.get(Reflection.getOrCreateKotlinClass(MetroCatalogApi.class), null, null)
        );
    }

    /**
     * Binds PlannerFilterState to PlannerSearchRepositoryImpl. Five bindings are resolved in
     * constructor order: PlannerSearchApi, TransitLineCatalog, MetroCatalogApi, BikeApi and
     * TransitApi. TransitApi here is the imported app.remote.TransitApi. It is not
     * app.caldatro.TransitApi, which provideCaldatroUseCase serves, and the two are distinct
     * lookup keys despite the shared simple name.
     */
    private static final PlannerFilterState providePlannerFilterState(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PlannerSearchRepositoryImpl(
                (PlannerSearchApi) $this$single.get(Reflection.getOrCreateKotlinClass(PlannerSearchApi.class), null, null),
                (TransitLineCatalog) $this$single.get(Reflection.getOrCreateKotlinClass(TransitLineCatalog.class), null, null),
                (MetroCatalogApi) $this$single.get(Reflection.getOrCreateKotlinClass(MetroCatalogApi.class), null, null),
                (BikeApi) $this$single.get(Reflection.getOrCreateKotlinClass(BikeApi.class), null, null),
                (TransitApi) $this$single.get(Reflection.getOrCreateKotlinClass(TransitApi.class), null, null)
        );
    }

    /**
     * TransitStopApi is served by TransitInfoUseCaseImpl2. Not to be confused with
     * TransportInfoApi, served by TransitInfoInteractor, or BusInfoSource, served by
     * TransitInfoRepository; the three are separate singletons.
     */
    private static final TransitStopApi provideTransitStopApi(Scope $this$single, ParametersHolder it) {
        // Resolves MetroCatalogApi, TransitLineCatalog, MetroAlterationsApi and LanguageUseCase in
        // the order the constructor takes them. If nothing has asked for LanguageUseCase yet, that
        // last lookup runs provideLanguageUseCase, and through it the AuthTokenStore lookup,
        // before this constructor is called. On any later call it returns the cached instance.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TransitInfoUseCaseImpl2(
                (MetroCatalogApi) $this$single.get(Reflection.getOrCreateKotlinClass(MetroCatalogApi.class), null, null),
                (TransitLineCatalog) $this$single.get(Reflection.getOrCreateKotlinClass(TransitLineCatalog.class), null, null),
                (MetroAlterationsApi) $this$single.get(Reflection.getOrCreateKotlinClass(MetroAlterationsApi.class), null, null),
                (LanguageUseCase) $this$single.get(Reflection.getOrCreateKotlinClass(LanguageUseCase.class), null, null)
        );
    }

    /**
     * TransitCounterApi is served by TransitInfoUseCaseImpl. Its argument order
     * (TransitLineCatalog before MetroCatalogApi) differs from provideTransitStopApi's, so a
     * dependency list copied between these providers needs reordering to match each constructor.
     */
    private static final TransitCounterApi provideTransitCounterApi(Scope $this$single, ParametersHolder it) {
        // Unlike the TransitStopApi provider, this one also takes TransitApi, placed third between
        // the catalog lookups and MetroAlterationsApi. The registered key is TransitCounterApi, so
        // this TransitInfoUseCaseImpl is a separate object from the TransitInfoUseCaseImpl2 behind
        // TransitStopApi, even though both are built from the same catalog bindings.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TransitInfoUseCaseImpl(
                (TransitLineCatalog) $this$single.get(Reflection.getOrCreateKotlinClass(TransitLineCatalog.class), null, null),
                (MetroCatalogApi) $this$single.get(Reflection.getOrCreateKotlinClass(MetroCatalogApi.class), null, null),
                (TransitApi) $this$single.get(Reflection.getOrCreateKotlinClass(TransitApi.class), null, null),
                (MetroAlterationsApi) $this$single.get(Reflection.getOrCreateKotlinClass(MetroAlterationsApi.class), null, null),
                (LanguageUseCase) $this$single.get(Reflection.getOrCreateKotlinClass(LanguageUseCase.class), null, null)
        );
    }

    /**
     * Serves the singular TouristTransportUseCase interface through the plural-named
     * TouristTransportUseCases class. It combines LegacyApi, TransitLineCatalog, AuthTokenStore
     * and ServiceAlertPrefs. AuthTokenStore is the same key that the language, payment, support,
     * Dalbe Van customer and FCM token providers resolve, so all of them receive whatever that one
     * binding yields.
     */
    private static final TouristTransportUseCase provideTouristTransportUseCase(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TouristTransportUseCases(
                (LegacyApi) $this$single.get(Reflection.getOrCreateKotlinClass(LegacyApi.class), null, null),
                (TransitLineCatalog) $this$single.get(Reflection.getOrCreateKotlinClass(TransitLineCatalog.class), null, null),
                (AuthTokenStore) $this$single.get(Reflection.getOrCreateKotlinClass(AuthTokenStore.class), null, null),
                (ServiceAlertPrefs) $this$single.get(Reflection.getOrCreateKotlinClass(ServiceAlertPrefs.class), null, null)
        );
    }

    /**
     * Public, so code outside the module can convert a ConfigBO the same way the config binding
     * does. It forwards twenty-five getters to ConfigFactory.create strictly by position, from
     * APP_ID through BEACONS_APP_KEY. The factory sees no names, so two neighbouring values of the
     * same type swapped here would compile and silently misconfigure the app. A new field needs
     * its getter inserted at the matching slot. A null config fails the first check before any
     * getter runs.
     */
    public static final ConfigDTO toConfigDTO(ConfigBO config) {
        Intrinsics.checkNotNullParameter(config, "config");
        // There are no defaults or validation here: whatever each getter returns reaches the
        // factory unchanged. Any check on empty or missing settings has to happen in ConfigBO or
        // in ConfigFactory.
        return ConfigFactory.create(
                config.getAPP_ID(),
                config.getAPP_KEY(),
                config.getAPI_TICKET_EQUIPMENT_CODE(),
                config.getAPP_ENVIRONMENT_CUSTOMER_PATH(),
                config.getAPP_CUSTOMER_PATH(),
                config.getAPP_AUTH_AUTH_URL(),
                config.getAPP_AUTH_TOKEN_URL(),
                config.getAPP_AUTH_LOGOUT_URL(),
                config.getAPP_AUTH_URI_REDIRECT(),
                config.getAPP_AUTH_CLIENT_ID(),
                config.getGOOGLE_PLACES_KEY(),
                config.getAPP_VERSION(),
                config.getFORCE_SSO_LOGIN(),
                config.getDOCUMENT_CONSENT_CODE(),
                config.getDOCUMENT_CONSENT_VERSION(),
                config.getAPI_VERSION_PATH(),
                config.getEQUIPMENT_TYPE(),
                config.getLORLAVAN_PAYMENTS_LICENSE(),
                config.getLORLAVAN_PAYMENT_ENVIRONMENT(),
                config.getNTIU_CONFIG(),
                config.getWUS_PACKAGE(),
                config.getUPDATE_SERVICE_APP_NAME(),
                config.getHEADER_APP_NAME(),
                config.getBEACONS_APP_ID(),
                config.getBEACONS_APP_KEY()
        );
    }

    /**
     * Returns the single Module built at class initialization. Every call yields that same object,
     * whose definitions were all indexed when the field was set.
     */
    public static final Module getModule() {
        return module;
    }

    // Registers every dependency as a singleton in the root scope.
    private static final Unit moduleDefinition(Module $this$module) {
        // Runs once, inside module(), with the new Module as its receiver. Every block below
        // follows the same steps: wrap a provider as a Function2 definition, describe it in a
        // BeanDefinition (root scope, primary type, qualifier, definition, Kind.Singleton, no
        // secondary types), wrap that in a SingleInstanceFactory, index it, and queue it for eager
        // creation only if the module asks for that. Registration order does not decide dependency
        // order. Providers resolve their collaborators lazily, so a block may appear before the
        // bindings its provider needs.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // ConfigDTO is the only registration here with a qualifier. Consumers must resolve it with
        // named("config"). An unqualified ConfigDTO lookup uses a different key and never reaches
        // this definition.
        Qualifier configQualifier = QualifierKt.named("config");
        // A method reference to a two-argument static method satisfies Koin's definition type, a
        // function of Scope and ParametersHolder. The Scope argument is the object the provider
        // calls get() on.
        Function2<Scope, ParametersHolder, ConfigDTO> configDefinition = AppModules::provideConfigDTO;
        // The registry companion supplies the root scope qualifier used in every BeanDefinition
        // below. This ties each singleton to the root scope, so it can be looked up there for as
        // long as the Koin application runs.
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        // One Kind.Singleton value is reused for every definition. Together with
        // SingleInstanceFactory, this means that once a provider has returned an instance, that
        // same instance is handed to every later caller of its key.
        Kind singleton = Kind.Singleton;
        // emptyList() declares no secondary types. The instance can be found only through
        // ConfigDTO with the config qualifier, not through any other type it extends or
        // implements.
        BeanDefinition configBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ConfigDTO.class), configQualifier, configDefinition, singleton,
                CollectionsKt.emptyList());
        // SingleInstanceFactory creates the value on the first get() for this key and caches it.
        // If the provider throws, nothing is cached, and the next lookup runs the provider again.
        SingleInstanceFactory configFactory = new SingleInstanceFactory(configBean);
        // indexPrimaryType stores the factory under a key built from the primary type, the
        // qualifier and the scope qualifier. This is the key that Scope.get() matches when a
        // consumer later asks for the type.
        $this$module.indexPrimaryType(configFactory);
        // The module came from module(false, ...), so this test is false and the factory is not
        // queued for eager creation. ConfigDTO is therefore built only when first requested. For
        // example, if nothing ever asks for ConfigDTO, the configUseCase ConfigBO is never
        // resolved on its behalf.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(configFactory);
        }
        new Pair($this$module, configFactory);

        // AuthService wraps AuthSessionApi in AuthRepositoryAdapter. The Wus provider further down
        // receives the raw AuthSessionApi binding instead, so both paths reach one key, but only
        // this one goes through the adapter.
        Function2<Scope, ParametersHolder, AuthService> authServiceDefinition = AppModules::provideAuthService;
        BeanDefinition authServiceBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AuthService.class), null, authServiceDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory authServiceFactory = new SingleInstanceFactory(authServiceBean);
        $this$module.indexPrimaryType(authServiceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(authServiceFactory);
        }
        new Pair($this$module, authServiceFactory);

        // AppSessionState is registered before LanguageUseCase and most other bindings. Because
        // resolution is lazy, its ServiceAlertPrefs and ECommerceOrdersApi collaborators are
        // fetched only when AppSessionState is first requested, whatever the position of this
        // block.
        Function2<Scope, ParametersHolder, AppSessionState> appSessionDefinition = AppModules::provideAppSessionState;
        BeanDefinition appSessionBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AppSessionState.class), null, appSessionDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory appSessionFactory = new SingleInstanceFactory(appSessionBean);
        $this$module.indexPrimaryType(appSessionFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(appSessionFactory);
        }
        new Pair($this$module, appSessionFactory);

        // AnalyticsTracker depends only on SessionStore. The orders, notification, payment,
        // support, Dalbe Van customer, Wus, Ntiu and registration providers request SessionStore
        // as well, so all of them receive whatever that one binding yields.
        Function2<Scope, ParametersHolder, AnalyticsTracker> analyticsDefinition = AppModules::provideAnalyticsTracker;
        BeanDefinition analyticsBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, analyticsDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory analyticsFactory = new SingleInstanceFactory(analyticsBean);
        $this$module.indexPrimaryType(analyticsFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(analyticsFactory);
        }
        new Pair($this$module, analyticsFactory);

        // LanguageUseCase is the one type this module both registers and consumes. Twelve
        // providers here request it. Removing this block or giving it a qualifier would break all
        // twelve at their first lookup, not at startup, since nothing is created eagerly.
        Function2<Scope, ParametersHolder, LanguageUseCase> languageDefinition = AppModules::provideLanguageUseCase;
        BeanDefinition languageBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(LanguageUseCase.class), null, languageDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory languageFactory = new SingleInstanceFactory(languageBean);
        $this$module.indexPrimaryType(languageFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(languageFactory);
        }
        new Pair($this$module, languageFactory);

        // The lookup key is PlaceRepository. The TripSearchRepository class name plays no part in
        // resolution, and with no secondary types declared, a request for TripSearchRepository
        // itself would find nothing.
        Function2<Scope, ParametersHolder, PlaceRepository> placeDefinition = AppModules::providePlaceRepository;
        BeanDefinition placeBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PlaceRepository.class), null, placeDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory placeFactory = new SingleInstanceFactory(placeBean);
        $this$module.indexPrimaryType(placeFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(placeFactory);
        }
        new Pair($this$module, placeFactory);

        // Indexed only as PlannerFilterState. Any other interface that PlannerSearchRepositoryImpl
        // implements is not indexed, so a consumer asking for one of those would not reach this
        // instance.
        Function2<Scope, ParametersHolder, PlannerFilterState> plannerFilterDefinition = AppModules::providePlannerFilterState;
        BeanDefinition plannerFilterBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(PlannerFilterState.class), null, plannerFilterDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory plannerFilterFactory = new SingleInstanceFactory(plannerFilterBean);
        $this$module.indexPrimaryType(plannerFilterFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(plannerFilterFactory);
        }
        new Pair($this$module, plannerFilterFactory);

        // The key is TransitStopApi even though the instance is TransitInfoUseCaseImpl2; consumers
        // must ask for the interface.
        Function2<Scope, ParametersHolder, TransitStopApi> transitStopDefinition = AppModules::provideTransitStopApi;
        BeanDefinition transitStopBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(TransitStopApi.class), null, transitStopDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory transitStopFactory = new SingleInstanceFactory(transitStopBean);
        $this$module.indexPrimaryType(transitStopFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(transitStopFactory);
        }
        new Pair($this$module, transitStopFactory);

        // TransitCounterApi and TransitStopApi are separate keys. Their providers run
        // independently and each caches its own object, so resolving one never builds the other.
        Function2<Scope, ParametersHolder, TransitCounterApi> transitCounterDefinition = AppModules::provideTransitCounterApi;
        BeanDefinition transitCounterBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(TransitCounterApi.class), null, transitCounterDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory transitCounterFactory = new SingleInstanceFactory(transitCounterBean);
        $this$module.indexPrimaryType(transitCounterFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(transitCounterFactory);
        }
        new Pair($this$module, transitCounterFactory);

        Function2<Scope, ParametersHolder, TouristTransportUseCase> touristTransportDefinition = AppModules::provideTouristTransportUseCase;
        BeanDefinition touristTransportBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(TouristTransportUseCase.class), null, touristTransportDefinition,
                singleton, CollectionsKt.emptyList());
        SingleInstanceFactory touristTransportFactory = new SingleInstanceFactory(touristTransportBean);
        $this$module.indexPrimaryType(touristTransportFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(touristTransportFactory);
        }
        new Pair($this$module, touristTransportFactory);

        // StorageManager is the only binding here that needs an Android Context. A Context must be
        // registered in the same Koin application, or the first StorageManager lookup fails with
        // no definition found.
        Function2<Scope, ParametersHolder, StorageManager> storageDefinition = AppModules::provideStorageManager;
        BeanDefinition storageBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(StorageManager.class), null, storageDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory storageFactory = new SingleInstanceFactory(storageBean);
        $this$module.indexPrimaryType(storageFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(storageFactory);
        }
        new Pair($this$module, storageFactory);

        // LocalizedConfigUseCase receives the ConfigBO business object under the configUseCase
        // qualifier. It does not receive the ConfigDTO this module derives from it, so it reads
        // the values before toConfigDTO runs.
        Function2<Scope, ParametersHolder, LocalizedConfigUseCase> localizedConfigDefinition = AppModules::provideLocalizedConfigUseCase;
        BeanDefinition localizedConfigBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(LocalizedConfigUseCase.class), null, localizedConfigDefinition,
                singleton, CollectionsKt.emptyList());
        SingleInstanceFactory localizedConfigFactory = new SingleInstanceFactory(localizedConfigBean);
        $this$module.indexPrimaryType(localizedConfigFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(localizedConfigFactory);
        }
        new Pair($this$module, localizedConfigFactory);

        // The key is OrdersInteractor and the instance is OrdersUseCase. Both types live in the
        // domain orders package, so that package holds the constructor to check whenever
        // provideOrdersInteractor's argument list changes.
        Function2<Scope, ParametersHolder, OrdersInteractor> ordersDefinition = AppModules::provideOrdersInteractor;
        BeanDefinition ordersBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(OrdersInteractor.class), null, ordersDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory ordersFactory = new SingleInstanceFactory(ordersBean);
        $this$module.indexPrimaryType(ordersFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(ordersFactory);
        }
        new Pair($this$module, ordersFactory);

        Function2<Scope, ParametersHolder, CustomerRepository> customerDefinition = AppModules::provideCustomerRepository;
        BeanDefinition customerBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(CustomerRepository.class), null, customerDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory customerFactory = new SingleInstanceFactory(customerBean);
        $this$module.indexPrimaryType(customerFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(customerFactory);
        }
        new Pair($this$module, customerFactory);

        // The key InvoiceDownloader is served by InvoicesUseCase from the domain invoices package.
        // Callers must ask for InvoiceDownloader, because the concrete class is not indexed.
        Function2<Scope, ParametersHolder, InvoiceDownloader> invoiceDefinition = AppModules::provideInvoiceDownloader;
        BeanDefinition invoiceBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(InvoiceDownloader.class), null, invoiceDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory invoiceFactory = new SingleInstanceFactory(invoiceBean);
        $this$module.indexPrimaryType(invoiceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(invoiceFactory);
        }
        new Pair($this$module, invoiceFactory);

        Function2<Scope, ParametersHolder, NotificationUseCase> notificationDefinition = AppModules::provideNotificationUseCase;
        BeanDefinition notificationBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(NotificationUseCase.class), null, notificationDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory notificationFactory = new SingleInstanceFactory(notificationBean);
        $this$module.indexPrimaryType(notificationFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(notificationFactory);
        }
        new Pair($this$module, notificationFactory);

        Function2<Scope, ParametersHolder, FavoriteStopsRepository> favoriteStopsDefinition = AppModules::provideFavoriteStopsRepository;
        BeanDefinition favoriteStopsBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FavoriteStopsRepository.class), null, favoriteStopsDefinition,
                singleton, CollectionsKt.emptyList());
        SingleInstanceFactory favoriteStopsFactory = new SingleInstanceFactory(favoriteStopsBean);
        $this$module.indexPrimaryType(favoriteStopsFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(favoriteStopsFactory);
        }
        new Pair($this$module, favoriteStopsFactory);

        Function2<Scope, ParametersHolder, AppVersionUseCase> appVersionDefinition = AppModules::provideAppVersionUseCase;
        BeanDefinition appVersionBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AppVersionUseCase.class), null, appVersionDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory appVersionFactory = new SingleInstanceFactory(appVersionBean);
        $this$module.indexPrimaryType(appVersionFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(appVersionFactory);
        }
        new Pair($this$module, appVersionFactory);

        Function2<Scope, ParametersHolder, ContentRepository> contentDefinition = AppModules::provideContentRepository;
        BeanDefinition contentBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ContentRepository.class), null, contentDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory contentFactory = new SingleInstanceFactory(contentBean);
        $this$module.indexPrimaryType(contentFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(contentFactory);
        }
        new Pair($this$module, contentFactory);

        // The news provider is registered under app.news.Task. No secondary types are declared, so
        // a consumer asking for NewsItemsUseCase directly will not find it.
        Function2<Scope, ParametersHolder, Task> newsDefinition = AppModules::provideNewsRepository;
        BeanDefinition newsBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(Task.class), null, newsDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory newsFactory = new SingleInstanceFactory(newsBean);
        $this$module.indexPrimaryType(newsFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(newsFactory);
        }
        new Pair($this$module, newsFactory);

        Function2<Scope, ParametersHolder, BannerSource> bannerDefinition = AppModules::provideBannerSource;
        BeanDefinition bannerBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(BannerSource.class), null, bannerDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory bannerFactory = new SingleInstanceFactory(bannerBean);
        $this$module.indexPrimaryType(bannerFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(bannerFactory);
        }
        new Pair($this$module, bannerFactory);

        // Two different DataSource types are registered. This one is data.source.DataSource,
        // served by DataSourceImpl. The profile-image block registers app.repository.DataSource,
        // served by RepositoryDataSource. They differ by package, so they occupy separate keys,
        // and the import a consumer uses decides which of the two it gets.
        Function2<Scope, ParametersHolder, DataSource> dataSourceDefinition = AppModules::provideDataSource;
        BeanDefinition dataSourceBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(DataSource.class), null, dataSourceDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory dataSourceFactory = new SingleInstanceFactory(dataSourceBean);
        $this$module.indexPrimaryType(dataSourceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(dataSourceFactory);
        }
        new Pair($this$module, dataSourceFactory);

        // This key is app.caldatro.TransitApi, written in full because the imported TransitApi is
        // app.remote.TransitApi. The two share a simple name but are unrelated keys. The planner,
        // transit counter, subscription, transport info and bus info providers all resolve the
        // app.remote one.
        Function2<Scope, ParametersHolder, app.caldatro.TransitApi> caldatroDefinition = AppModules::provideCaldatroUseCase;
        BeanDefinition caldatroBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(app.caldatro.TransitApi.class), null, caldatroDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory caldatroFactory = new SingleInstanceFactory(caldatroBean);
        $this$module.indexPrimaryType(caldatroFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(caldatroFactory);
        }
        new Pair($this$module, caldatroFactory);

        Function2<Scope, ParametersHolder, app.repository.DataSource> profileImageDefinition = AppModules::provideProfileImageDataSource;
        BeanDefinition profileImageBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(app.repository.DataSource.class), null, profileImageDefinition,
                singleton, CollectionsKt.emptyList());
        SingleInstanceFactory profileImageFactory = new SingleInstanceFactory(profileImageBean);
        $this$module.indexPrimaryType(profileImageFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(profileImageFactory);
        }
        new Pair($this$module, profileImageFactory);

        Function2<Scope, ParametersHolder, SubscriptionRepository> subscriptionDefinition = AppModules::provideSubscriptionRepository;
        BeanDefinition subscriptionBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, subscriptionDefinition,
                singleton, CollectionsKt.emptyList());
        SingleInstanceFactory subscriptionFactory = new SingleInstanceFactory(subscriptionBean);
        $this$module.indexPrimaryType(subscriptionFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(subscriptionFactory);
        }
        new Pair($this$module, subscriptionFactory);

        Function2<Scope, ParametersHolder, NearbyRepository> nearbyDefinition = AppModules::provideNearbyRepository;
        BeanDefinition nearbyBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(NearbyRepository.class), null, nearbyDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory nearbyFactory = new SingleInstanceFactory(nearbyBean);
        $this$module.indexPrimaryType(nearbyFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(nearbyFactory);
        }
        new Pair($this$module, nearbyFactory);

        Function2<Scope, ParametersHolder, EcommercePaymentContract> paymentDefinition = AppModules::provideEcommercePaymentContract;
        BeanDefinition paymentBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(EcommercePaymentContract.class), null, paymentDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory paymentFactory = new SingleInstanceFactory(paymentBean);
        $this$module.indexPrimaryType(paymentFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(paymentFactory);
        }
        new Pair($this$module, paymentFactory);

        // Registered as wus2.DalbeVanSupportApi, while its provider consumes the imported
        // app.remote.DalbeVanSupportApi. Because the packages differ, the provider never asks for
        // its own key.
        Function2<Scope, ParametersHolder, wus2.DalbeVanSupportApi> supportDefinition = AppModules::provideDalbeVanSupportRepository;
        BeanDefinition supportBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(wus2.DalbeVanSupportApi.class), null, supportDefinition,
                singleton, CollectionsKt.emptyList());
        SingleInstanceFactory supportFactory = new SingleInstanceFactory(supportBean);
        $this$module.indexPrimaryType(supportFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(supportFactory);
        }
        new Pair($this$module, supportFactory);

        // DalbeVanCustomerApi comes from the wus2 package. Its provider depends on the app.remote
        // DalbeVanAccountApi and returns a CustomerDalbeVanRepositoryImpl.
        Function2<Scope, ParametersHolder, DalbeVanCustomerApi> customerDalbeVanDefinition = AppModules::provideCustomerDalbeVanRepository;
        BeanDefinition customerDalbeVanBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(DalbeVanCustomerApi.class), null,
                customerDalbeVanDefinition, singleton, CollectionsKt.emptyList());
        SingleInstanceFactory customerDalbeVanFactory = new SingleInstanceFactory(customerDalbeVanBean);
        $this$module.indexPrimaryType(customerDalbeVanFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(customerDalbeVanFactory);
        }
        new Pair($this$module, customerDalbeVanFactory);

        Function2<Scope, ParametersHolder, WusRepository> wusDefinition = AppModules::provideWusRepository;
        BeanDefinition wusBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(WusRepository.class), null, wusDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory wusFactory = new SingleInstanceFactory(wusBean);
        $this$module.indexPrimaryType(wusFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(wusFactory);
        }
        new Pair($this$module, wusFactory);

        // The wus2 NtiuManager is the key registered here. The provider consumes
        // app.remote.NtiuManager, a separate type with the same simple name, so the lookup inside
        // it does not point back at this definition.
        Function2<Scope, ParametersHolder, NtiuManager> ntiuDefinition = AppModules::provideNtiuManager;
        BeanDefinition ntiuBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(NtiuManager.class), null, ntiuDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory ntiuFactory = new SingleInstanceFactory(ntiuBean);
        $this$module.indexPrimaryType(ntiuFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(ntiuFactory);
        }
        new Pair($this$module, ntiuFactory);

        // As with the support binding, the key is the wus2 DalbeVanRegistrationApi, while the
        // provider depends on the app.remote type of the same simple name.
        Function2<Scope, ParametersHolder, wus2.DalbeVanRegistrationApi> registrationDefinition = AppModules::provideDalbeVanRegistrationRepository;
        BeanDefinition registrationBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(wus2.DalbeVanRegistrationApi.class), null,
                registrationDefinition, singleton, CollectionsKt.emptyList());
        SingleInstanceFactory registrationFactory = new SingleInstanceFactory(registrationBean);
        $this$module.indexPrimaryType(registrationFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(registrationFactory);
        }
        new Pair($this$module, registrationFactory);

        Function2<Scope, ParametersHolder, DordeNexRepository> dordeNexDefinition = AppModules::provideDordeNexRepository;
        BeanDefinition dordeNexBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(DordeNexRepository.class), null, dordeNexDefinition,
                singleton, CollectionsKt.emptyList());
        SingleInstanceFactory dordeNexFactory = new SingleInstanceFactory(dordeNexBean);
        $this$module.indexPrimaryType(dordeNexFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(dordeNexFactory);
        }
        new Pair($this$module, dordeNexFactory);

        Function2<Scope, ParametersHolder, AppLogsStore> appLogsDefinition = AppModules::provideAppLogsStore;
        BeanDefinition appLogsBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(AppLogsStore.class), null, appLogsDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory appLogsFactory = new SingleInstanceFactory(appLogsBean);
        $this$module.indexPrimaryType(appLogsFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(appLogsFactory);
        }
        new Pair($this$module, appLogsFactory);

        Function2<Scope, ParametersHolder, BikeStationApi> bikeStationDefinition = AppModules::provideBikeStationApi;
        BeanDefinition bikeStationBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(BikeStationApi.class), null, bikeStationDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory bikeStationFactory = new SingleInstanceFactory(bikeStationBean);
        $this$module.indexPrimaryType(bikeStationFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(bikeStationFactory);
        }
        new Pair($this$module, bikeStationFactory);

        Function2<Scope, ParametersHolder, TransportInfoApi> transportInfoDefinition = AppModules::provideTransportInfoApi;
        BeanDefinition transportInfoBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(TransportInfoApi.class), null, transportInfoDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory transportInfoFactory = new SingleInstanceFactory(transportInfoBean);
        $this$module.indexPrimaryType(transportInfoFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(transportInfoFactory);
        }
        new Pair($this$module, transportInfoFactory);

        Function2<Scope, ParametersHolder, FcmTokenRepository> fcmTokenDefinition = AppModules::provideFcmTokenRepository;
        BeanDefinition fcmTokenBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FcmTokenRepository.class), null, fcmTokenDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory fcmTokenFactory = new SingleInstanceFactory(fcmTokenBean);
        $this$module.indexPrimaryType(fcmTokenFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(fcmTokenFactory);
        }
        new Pair($this$module, fcmTokenFactory);

        // The local and provider names speak of bus info, but the key registered is
        // BeaconSettingsApi and the instance is TransitInfoRepository. Consumers must request
        // BeaconSettingsApi.
        Function2<Scope, ParametersHolder, BeaconSettingsApi> busInfoDefinition = AppModules::provideBusInfoSource;
        BeanDefinition busInfoBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(BeaconSettingsApi.class), null, busInfoDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory busInfoFactory = new SingleInstanceFactory(busInfoBean);
        $this$module.indexPrimaryType(busInfoFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(busInfoFactory);
        }
        new Pair($this$module, busInfoFactory);

        Function2<Scope, ParametersHolder, FeatureFlagStore> featureFlagDefinition = AppModules::provideFeatureFlagStore;
        BeanDefinition featureFlagBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FeatureFlagStore.class), null, featureFlagDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory featureFlagFactory = new SingleInstanceFactory(featureFlagBean);
        $this$module.indexPrimaryType(featureFlagFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(featureFlagFactory);
        }
        new Pair($this$module, featureFlagFactory);

        // Stories are registered under SyncRepository and served by StoriesRepositoryImpl. A
        // request for a stories-named interface will not match this key.
        Function2<Scope, ParametersHolder, SyncRepository> storiesDefinition = AppModules::provideStoriesRepository;
        BeanDefinition storiesBean = new BeanDefinition(registry.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(SyncRepository.class), null, storiesDefinition, singleton,
                CollectionsKt.emptyList());
        SingleInstanceFactory storiesFactory = new SingleInstanceFactory(storiesBean);
        $this$module.indexPrimaryType(storiesFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(storiesFactory);
        }
        new Pair($this$module, storiesFactory);
        // Unit.INSTANCE meets the Unit return type of Koin's module declaration lambda. By this
        // point every definition has been indexed on the module.
        return Unit.INSTANCE;
    }

    /**
     * Derives ConfigDTO from the ConfigBO registered under named("configUseCase") by way of
     * toConfigDTO. This binding is a singleton, so the DTO reflects what ConfigBO holds at the
     * first lookup, and the same DTO is returned afterwards without reading ConfigBO again.
     */
    private static final ConfigDTO provideConfigDTO(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The qualifier must match the name ConfigBO was bound with. An unqualified lookup uses a
        // different key and would miss it. Every provider here that takes ConfigBO uses this same
        // configUseCase name.
        ConfigBO config = (ConfigBO) $this$single.get(Reflection.getOrCreateKotlinClass(ConfigBO.class), QualifierKt.named("configUseCase"), null);
        return toConfigDTO(config);
    }

    /**
     * Wraps the AuthSessionApi binding in AuthRepositoryAdapter, so consumers reach it through the
     * AuthService interface and the adapter, never through AuthSessionApi from this key.
     */
    private static final AuthService provideAuthService(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AuthRepositoryAdapter(
                (AuthSessionApi) $this$single.get(Reflection.getOrCreateKotlinClass(AuthSessionApi.class), null, null)
        );
    }

    /**
     * Passes the bound Context straight to StorageManagerImpl. Whichever Context the Koin
     * application registered is the one this singleton receives.
     */
    private static final StorageManager provideStorageManager(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new StorageManagerImpl(
                (Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)
        );
    }

    /**
     * Resolves its three collaborators into locals first, then calls the constructor. The order of
     * the locals matches LocalizedConfigInteractor's parameters: the API, then LanguageUseCase,
     * then ConfigBO.
     */
    private static final LocalizedConfigUseCase provideLocalizedConfigUseCase(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        LocalizedConfigApi localizedConfigApi = (LocalizedConfigApi) $this$single.get(Reflection.getOrCreateKotlinClass(LocalizedConfigApi.class), null, null);
        LanguageUseCase languageUseCase = (LanguageUseCase) $this$single.get(Reflection.getOrCreateKotlinClass(LanguageUseCase.class), null, null);
        ConfigBO configBO = (ConfigBO) $this$single.get(Reflection.getOrCreateKotlinClass(ConfigBO.class), QualifierKt.named("configUseCase"), null);
        return new LocalizedConfigInteractor(localizedConfigApi, languageUseCase, configBO);
    }

    /**
     * Six collaborators, passed in the order they are declared: ECommerceOrdersApi, ConfigBO,
     * LanguageUseCase, LogApi, ServiceAlertPrefs and SessionStore. Named locals make a mismatch
     * with the constructor easy to spot. The AppSessionState, payment and Wus providers request
     * ECommerceOrdersApi as well.
     */
    private static final OrdersInteractor provideOrdersInteractor(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        ECommerceOrdersApi ecommerceOrdersApi = (ECommerceOrdersApi) $this$single.get(Reflection.getOrCreateKotlinClass(ECommerceOrdersApi.class), null, null);
        ConfigBO configBO = (ConfigBO) $this$single.get(Reflection.getOrCreateKotlinClass(ConfigBO.class), QualifierKt.named("configUseCase"), null);
        LanguageUseCase languageUseCase = (LanguageUseCase) $this$single.get(Reflection.getOrCreateKotlinClass(LanguageUseCase.class), null, null);
        LogApi logApi = (LogApi) $this$single.get(Reflection.getOrCreateKotlinClass(LogApi.class), null, null);
        ServiceAlertPrefs serviceAlertPrefs = (ServiceAlertPrefs) $this$single.get(Reflection.getOrCreateKotlinClass(ServiceAlertPrefs.class), null, null);
        SessionStore sessionStore = (SessionStore) $this$single.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
        return new OrdersUseCase(ecommerceOrdersApi, configBO, languageUseCase, logApi, serviceAlertPrefs, sessionStore);
    }

    /**
     * Binds CustomerRepository to CustomerUseCaseImpl, built from UserAccountApi alone. Consumers
     * see only the repository interface.
     */
    private static final CustomerRepository provideCustomerRepository(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CustomerUseCaseImpl(
                (UserAccountApi) $this$single.get(Reflection.getOrCreateKotlinClass(UserAccountApi.class), null, null)
        );
    }

    /**
     * InvoicesUseCase takes only InvoiceApi and is handed out as InvoiceDownloader.
     */
    private static final InvoiceDownloader provideInvoiceDownloader(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new InvoicesUseCase(
                (InvoiceApi) $this$single.get(Reflection.getOrCreateKotlinClass(InvoiceApi.class), null, null)
        );
    }

    /**
     * Passes ReservedApi, LogApi, SessionStore and ConfigBO in that order. ConfigBO comes last
     * here but second in OrdersUseCase, so a dependency list copied between providers has to be
     * re-checked against each constructor.
     */
    private static final NotificationUseCase provideNotificationUseCase(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        ReservedApi reservedApi = (ReservedApi) $this$single.get(Reflection.getOrCreateKotlinClass(ReservedApi.class), null, null);
        LogApi logApi = (LogApi) $this$single.get(Reflection.getOrCreateKotlinClass(LogApi.class), null, null);
        SessionStore sessionStore = (SessionStore) $this$single.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
        ConfigBO configBO = (ConfigBO) $this$single.get(Reflection.getOrCreateKotlinClass(ConfigBO.class), QualifierKt.named("configUseCase"), null);
        return new NotificationUseCaseImpl(reservedApi, logApi, sessionStore, configBO);
    }

    /**
     * FavoriteStopsRepositoryImpl is built from StopsStorageApi alone. It has no language or
     * session dependency.
     */
    private static final FavoriteStopsRepository provideFavoriteStopsRepository(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new FavoriteStopsRepositoryImpl(
                (StopsStorageApi) $this$single.get(Reflection.getOrCreateKotlinClass(StopsStorageApi.class), null, null)
        );
    }

    /**
     * AppVersionUseCaseImpl takes ConfigApi alone. It is a separate binding from the ConfigBO and
     * ConfigDTO the config providers use.
     */
    private static final AppVersionUseCase provideAppVersionUseCase(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AppVersionUseCaseImpl(
                (ConfigApi) $this$single.get(Reflection.getOrCreateKotlinClass(ConfigApi.class), null, null)
        );
    }

    /**
     * ContentRepositoryImpl combines ApiRepository with LanguageUseCase, in that order. Resolving
     * it may be what first builds LanguageUseCase.
     */
    private static final ContentRepository provideContentRepository(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ContentRepositoryImpl(
                (ApiRepository) $this$single.get(Reflection.getOrCreateKotlinClass(ApiRepository.class), null, null),
                (LanguageUseCase) $this$single.get(Reflection.getOrCreateKotlinClass(LanguageUseCase.class), null, null)
        );
    }

    /**
     * Returned as app.news.Task, the key it is registered under. NewsItemsUseCase receives NewsApi
     * first and LanguageUseCase second.
     */
    private static final Task provideNewsRepository(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new NewsItemsUseCase(
                (NewsApi) $this$single.get(Reflection.getOrCreateKotlinClass(NewsApi.class), null, null),
                (LanguageUseCase) $this$single.get(Reflection.getOrCreateKotlinClass(LanguageUseCase.class), null, null)
        );
    }

    /**
     * RepositoryAppSession takes ServiceAlertPrefs and then ECommerceOrdersApi. Because
     * AppSessionState is a singleton, every consumer that resolves it shares one session object.
     */
    private static final AppSessionState provideAppSessionState(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RepositoryAppSession(
                (ServiceAlertPrefs) $this$single.get(Reflection.getOrCreateKotlinClass(ServiceAlertPrefs.class), null, null),
                (ECommerceOrdersApi) $this$single.get(Reflection.getOrCreateKotlinClass(ECommerceOrdersApi.class), null, null)
        );
    }

    /**
     * BannerSource, DataSource, DordeNexRepository and StoriesRepository are all built from
     * the same two bindings, ServiceAlertPrefs and LanguageUseCase, so all four share those two
     * instances.
     */
    private static final BannerSource provideBannerSource(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new GeneralBannerSource(
                (ServiceAlertPrefs) $this$single.get(Reflection.getOrCreateKotlinClass(ServiceAlertPrefs.class), null, null),
                (LanguageUseCase) $this$single.get(Reflection.getOrCreateKotlinClass(LanguageUseCase.class), null, null)
        );
    }

    /**
     * DataSourceImpl is returned as the imported data.source.DataSource. It takes
     * ServiceAlertPrefs first and LanguageUseCase second.
     */
    private static final DataSource provideDataSource(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DataSourceImpl(
                (ServiceAlertPrefs) $this$single.get(Reflection.getOrCreateKotlinClass(ServiceAlertPrefs.class), null, null),
                (LanguageUseCase) $this$single.get(Reflection.getOrCreateKotlinClass(LanguageUseCase.class), null, null)
        );
    }

    /**
     * CaldatroUseCase is served by CaldatroInteractor over CaldatroRentalApi and LanguageUseCase.
     */
    private static final app.caldatro.TransitApi provideCaldatroUseCase(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The CaldatroInteractor is returned as app.caldatro.TransitApi, the key moduleDefinition
        // registers for it. It receives CaldatroRentalApi first and LanguageUseCase second.
        return new CaldatroInteractor(
                (CaldatroRentalApi) $this$single.get(Reflection.getOrCreateKotlinClass(CaldatroRentalApi.class), null, null),
                (LanguageUseCase) $this$single.get(Reflection.getOrCreateKotlinClass(LanguageUseCase.class), null, null)
        );
    }

    /**
     * Returns RepositoryDataSource over ProfileImageApi. The return type is written out as
     * app.repository.DataSource to keep it apart from the imported data.source.DataSource.
     */
    private static final app.repository.DataSource provideProfileImageDataSource(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RepositoryDataSource(
                (ProfileImageApi) $this$single.get(Reflection.getOrCreateKotlinClass(ProfileImageApi.class), null, null)
        );
    }

    /**
     * SubscriptionsInteractor takes five bindings in this order: SubscriptionApi,
     * PlaceSubscriptionApi, StopSubscriptionsRepository, MetroAlterationsApi and
     * app.remote.TransitApi.
     */
    private static final SubscriptionRepository provideSubscriptionRepository(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SubscriptionsInteractor(
                (SubscriptionApi) $this$single.get(Reflection.getOrCreateKotlinClass(SubscriptionApi.class), null, null),
                (PlaceSubscriptionApi) $this$single.get(Reflection.getOrCreateKotlinClass(PlaceSubscriptionApi.class), null, null),
                (StopSubscriptionsRepository) $this$single.get(Reflection.getOrCreateKotlinClass(StopSubscriptionsRepository.class), null, null),
                (MetroAlterationsApi) $this$single.get(Reflection.getOrCreateKotlinClass(MetroAlterationsApi.class), null, null),
                (TransitApi) $this$single.get(Reflection.getOrCreateKotlinClass(TransitApi.class), null, null)
        );
    }

    /**
     * NearbyRepositoryImpl combines BikeSharingApi with ServiceAlertPrefs. BikeSharingApi is a
     * different binding from the BikeApi used by the planner and bike station providers.
     */
    private static final NearbyRepository provideNearbyRepository(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new NearbyRepositoryImpl(
                (BikeSharingApi) $this$single.get(Reflection.getOrCreateKotlinClass(BikeSharingApi.class), null, null),
                (ServiceAlertPrefs) $this$single.get(Reflection.getOrCreateKotlinClass(ServiceAlertPrefs.class), null, null)
        );
    }

    /**
     * Six locals in constructor order: PaymentApi, AuthTokenStore, ECommerceOrdersApi, LogApi,
     * ConfigBO and SessionStore. ConfigBO sits fifth here, second in OrdersUseCase and fourth in
     * NotificationUseCaseImpl, so each constructor has to be checked on its own when arguments are
     * added.
     */
    private static final EcommercePaymentContract provideEcommercePaymentContract(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        PaymentApi paymentApi = (PaymentApi) $this$single.get(Reflection.getOrCreateKotlinClass(PaymentApi.class), null, null);
        AuthTokenStore authTokenStore = (AuthTokenStore) $this$single.get(Reflection.getOrCreateKotlinClass(AuthTokenStore.class), null, null);
        ECommerceOrdersApi ecommerceOrdersApi = (ECommerceOrdersApi) $this$single.get(Reflection.getOrCreateKotlinClass(ECommerceOrdersApi.class), null, null);
        LogApi logApi = (LogApi) $this$single.get(Reflection.getOrCreateKotlinClass(LogApi.class), null, null);
        ConfigBO configBO = (ConfigBO) $this$single.get(Reflection.getOrCreateKotlinClass(ConfigBO.class), QualifierKt.named("configUseCase"), null);
        SessionStore sessionStore = (SessionStore) $this$single.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
        return new EcommercePaymentUseCase(paymentApi, authTokenStore, ecommerceOrdersApi, logApi, configBO, sessionStore);
    }

    /**
     * The local is the imported app.remote.DalbeVanSupportApi, a different type from the
     * wus2.DalbeVanSupportApi this method returns. DalbevanSupportRepository receives it with
     * LogApi, ConfigBO, SessionStore and, last, AuthTokenStore.
     */
    private static final wus2.DalbeVanSupportApi provideDalbeVanSupportRepository(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        DalbeVanSupportApi dalbeVanSupportApi = (DalbeVanSupportApi) $this$single.get(Reflection.getOrCreateKotlinClass(DalbeVanSupportApi.class), null, null);
        LogApi logApi = (LogApi) $this$single.get(Reflection.getOrCreateKotlinClass(LogApi.class), null, null);
        ConfigBO configBO = (ConfigBO) $this$single.get(Reflection.getOrCreateKotlinClass(ConfigBO.class), QualifierKt.named("configUseCase"), null);
        SessionStore sessionStore = (SessionStore) $this$single.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
        AuthTokenStore authTokenStore = (AuthTokenStore) $this$single.get(Reflection.getOrCreateKotlinClass(AuthTokenStore.class), null, null);
        return new DalbevanSupportRepository(dalbeVanSupportApi, logApi, configBO, sessionStore, authTokenStore);
    }

    /**
     * Shares DalbeVanAccountApi with provideWusRepository, so both repositories get the same
     * instance of that binding.
     */
    private static final DalbeVanCustomerApi provideCustomerDalbeVanRepository(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // CustomerDalbeVanRepositoryImpl takes DalbeVanAccountApi, AuthTokenStore, LogApi,
        // ConfigBO and SessionStore in that order. AuthTokenStore is second here but last in the
        // support provider.
        DalbeVanAccountApi dalbeVanAccountApi = (DalbeVanAccountApi) $this$single.get(Reflection.getOrCreateKotlinClass(DalbeVanAccountApi.class), null, null);
        AuthTokenStore authTokenStore = (AuthTokenStore) $this$single.get(Reflection.getOrCreateKotlinClass(AuthTokenStore.class), null, null);
        LogApi logApi = (LogApi) $this$single.get(Reflection.getOrCreateKotlinClass(LogApi.class), null, null);
        ConfigBO configBO = (ConfigBO) $this$single.get(Reflection.getOrCreateKotlinClass(ConfigBO.class), QualifierKt.named("configUseCase"), null);
        SessionStore sessionStore = (SessionStore) $this$single.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
        return new CustomerDalbeVanRepositoryImpl(dalbeVanAccountApi, authTokenStore, logApi, configBO, sessionStore);
    }

    /**
     * Seven collaborators, the most of any provider in this module, are passed by position to
     * WusRemoteService, which is returned as WusRepository. It reaches AuthSessionApi directly,
     * the same binding AuthService wraps in an adapter.
     */
    private static final WusRepository provideWusRepository(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        WusApi wusApi = (WusApi) $this$single.get(Reflection.getOrCreateKotlinClass(WusApi.class), null, null);
        DalbeVanAccountApi dalbeVanAccountApi = (DalbeVanAccountApi) $this$single.get(Reflection.getOrCreateKotlinClass(DalbeVanAccountApi.class), null, null);
        LogApi logApi = (LogApi) $this$single.get(Reflection.getOrCreateKotlinClass(LogApi.class), null, null);
        ConfigBO configBO = (ConfigBO) $this$single.get(Reflection.getOrCreateKotlinClass(ConfigBO.class), QualifierKt.named("configUseCase"), null);
        SessionStore sessionStore = (SessionStore) $this$single.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
        ECommerceOrdersApi ecommerceOrdersApi = (ECommerceOrdersApi) $this$single.get(Reflection.getOrCreateKotlinClass(ECommerceOrdersApi.class), null, null);
        AuthSessionApi authSessionApi = (AuthSessionApi) $this$single.get(Reflection.getOrCreateKotlinClass(AuthSessionApi.class), null, null);
        return new WusRemoteService(wusApi, dalbeVanAccountApi, logApi, configBO, sessionStore, ecommerceOrdersApi, authSessionApi);
    }

    /**
     * AnalyticsTrackerImpl receives SessionStore alone. Whatever instance that key resolves to is
     * the one shared with the session-dependent repositories.
     */
    private static final AnalyticsTracker provideAnalyticsTracker(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AnalyticsTrackerImpl(
                (SessionStore) $this$single.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null)
        );
    }

    private static final NtiuManager provideNtiuManager(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ntiuApi is the app.remote NtiuManager, written out in full because the bare NtiuManager
        // in this file is the imported wus2 type this method returns. NtiuManager2 receives it
        // first, followed by LogApi, ServiceAlertPrefs, ConfigBO and SessionStore.
        app.remote.NtiuManager ntiuApi = (app.remote.NtiuManager) $this$single.get(Reflection.getOrCreateKotlinClass(app.remote.NtiuManager.class), null, null);
        LogApi logApi = (LogApi) $this$single.get(Reflection.getOrCreateKotlinClass(LogApi.class), null, null);
        ServiceAlertPrefs serviceAlertPrefs = (ServiceAlertPrefs) $this$single.get(Reflection.getOrCreateKotlinClass(ServiceAlertPrefs.class), null, null);
        ConfigBO configBO = (ConfigBO) $this$single.get(Reflection.getOrCreateKotlinClass(ConfigBO.class), QualifierKt.named("configUseCase"), null);
        SessionStore sessionStore = (SessionStore) $this$single.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
        return new NtiuManager2(ntiuApi, logApi, serviceAlertPrefs, configBO, sessionStore);
    }

    /**
     * DalbeVanRegistrationApi is served by DalbeVanRegistrationService; the locals are
     * passed in declaration order.
     */
    private static final wus2.DalbeVanRegistrationApi provideDalbeVanRegistrationRepository(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The local's type is the imported app.remote DalbeVanRegistrationApi. The return type is
        // spelled wus2.DalbeVanRegistrationApi, so the two same-named types do not clash.
        DalbeVanRegistrationApi dalbeVanRegistrationApi = (DalbeVanRegistrationApi) $this$single.get(Reflection.getOrCreateKotlinClass(DalbeVanRegistrationApi.class), null, null);
        LogApi logApi = (LogApi) $this$single.get(Reflection.getOrCreateKotlinClass(LogApi.class), null, null);
        ConfigBO configBO = (ConfigBO) $this$single.get(Reflection.getOrCreateKotlinClass(ConfigBO.class), QualifierKt.named("configUseCase"), null);
        SessionStore sessionStore = (SessionStore) $this$single.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
        return new DalbeVanRegistrationService(dalbeVanRegistrationApi, logApi, configBO, sessionStore);
    }

    /**
     * DordeNexRepository is served by ServiceAlertRepositoryImpl (singular Alert); only the
     * plural interface name resolves.
     */
    private static final DordeNexRepository provideDordeNexRepository(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ServiceAlertRepositoryImpl(
                (ServiceAlertPrefs) $this$single.get(Reflection.getOrCreateKotlinClass(ServiceAlertPrefs.class), null, null),
                (LanguageUseCase) $this$single.get(Reflection.getOrCreateKotlinClass(LanguageUseCase.class), null, null)
        );
    }

    /**
     * AppLogsStoreImpl wraps only LogApi, the binding that most wus2 providers also receive
     * directly.
     */
    private static final AppLogsStore provideAppLogsStore(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AppLogsStoreImpl(
                (LogApi) $this$single.get(Reflection.getOrCreateKotlinClass(LogApi.class), null, null)
        );
    }

    /**
     * Builds BikeTransitInfoRepository over BikeApi and hands it out as BikeStationApi. BikeApi is
     * also a planner dependency, while the nearby provider uses the separate BikeSharingApi.
     */
    private static final BikeStationApi provideBikeStationApi(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BikeTransitInfoRepository(
                (BikeApi) $this$single.get(Reflection.getOrCreateKotlinClass(BikeApi.class), null, null)
        );
    }

    /**
     * TransportInfoApi is served by TransitInfoInteractor, a separate singleton from
     * TransitInfoUseCaseImpl2 (TransitStopApi) and TransitInfoRepository (BusInfoSource).
     */
    private static final TransportInfoApi provideTransportInfoApi(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Constructor order is TransitApi, TransitLineCatalog, MetroAlterationsApi,
        // ServiceAlertPrefs and LanguageUseCase. TransitApi comes first here, third in
        // provideTransitCounterApi and fifth in providePlannerFilterState.
        return new TransitInfoInteractor(
                (TransitApi) $this$single.get(Reflection.getOrCreateKotlinClass(TransitApi.class), null, null),
                (TransitLineCatalog) $this$single.get(Reflection.getOrCreateKotlinClass(TransitLineCatalog.class), null, null),
                (MetroAlterationsApi) $this$single.get(Reflection.getOrCreateKotlinClass(MetroAlterationsApi.class), null, null),
                (ServiceAlertPrefs) $this$single.get(Reflection.getOrCreateKotlinClass(ServiceAlertPrefs.class), null, null),
                (LanguageUseCase) $this$single.get(Reflection.getOrCreateKotlinClass(LanguageUseCase.class), null, null)
        );
    }

    /**
     * FcmTokenRepositoryImpl receives FcmTokenApi and AuthTokenStore in that order.
     */
    private static final FcmTokenRepository provideFcmTokenRepository(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new FcmTokenRepositoryImpl(
                (FcmTokenApi) $this$single.get(Reflection.getOrCreateKotlinClass(FcmTokenApi.class), null, null),
                (AuthTokenStore) $this$single.get(Reflection.getOrCreateKotlinClass(AuthTokenStore.class), null, null)
        );
    }

    /**
     * The name says bus info, but the method returns BeaconSettingsApi. It builds
     * TransitInfoRepository from BusBeaconApi, ServiceAlertPrefs and TransitApi in that order, and
     * TransitApi here is the app.remote type.
     */
    private static final BeaconSettingsApi provideBusInfoSource(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TransitInfoRepository(
                (BusBeaconApi) $this$single.get(Reflection.getOrCreateKotlinClass(BusBeaconApi.class), null, null),
                (ServiceAlertPrefs) $this$single.get(Reflection.getOrCreateKotlinClass(ServiceAlertPrefs.class), null, null),
                (TransitApi) $this$single.get(Reflection.getOrCreateKotlinClass(TransitApi.class), null, null)
        );
    }

    /**
     * GeneralFeatureFlagStore is built from ServiceAlertPrefs alone and handed out as
     * FeatureFlagStore.
     */
    private static final FeatureFlagStore provideFeatureFlagStore(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new GeneralFeatureFlagStore(
                (ServiceAlertPrefs) $this$single.get(Reflection.getOrCreateKotlinClass(ServiceAlertPrefs.class), null, null)
        );
    }

    /**
     * Built from ServiceAlertPrefs and LanguageUseCase in that order, like GeneralBannerSource and
     * DataSourceImpl. The two arguments have different types and are cast before the call, so
     * swapping them fails to compile unless the constructor accepts both orders.
     */
    private static final SyncRepository provideStoriesRepository(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new StoriesRepositoryImpl(
                (ServiceAlertPrefs) $this$single.get(Reflection.getOrCreateKotlinClass(ServiceAlertPrefs.class), null, null),
                (LanguageUseCase) $this$single.get(Reflection.getOrCreateKotlinClass(LanguageUseCase.class), null, null)
        );
    }
}
