package com.belsanex.tmbmobile.di.components;

import android.app.Application;
import android.content.Context;

import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.api.TMBApiInterface;
import com.belsanex.tmbmobile.api.TMBApiPortletInterface;
import com.belsanex.tmbmobile.api.TMBAuthApi;
import com.belsanex.tmbmobile.api.TMBWSApi;
import com.belsanex.tmbmobile.api.TMBWSApiInterface;
import com.belsanex.tmbmobile.api.wrappers.AlterationsWrapper;
import com.belsanex.tmbmobile.api.wrappers.AlterationsWrapper_MembersInjector;
import com.belsanex.tmbmobile.api.wrappers.AuthenticationWrapper;
import com.belsanex.tmbmobile.api.wrappers.AuthenticationWrapper_MembersInjector;
import com.belsanex.tmbmobile.api.wrappers.CatalogWrapper;
import com.belsanex.tmbmobile.api.wrappers.CatalogWrapper_MembersInjector;
import com.belsanex.tmbmobile.api.wrappers.CreditCardsWrapper;
import com.belsanex.tmbmobile.api.wrappers.CreditCardsWrapper_MembersInjector;
import com.belsanex.tmbmobile.api.wrappers.CustomerWrapper;
import com.belsanex.tmbmobile.api.wrappers.CustomerWrapper_MembersInjector;
import com.belsanex.tmbmobile.api.wrappers.GCMNotificationsWrapper;
import com.belsanex.tmbmobile.api.wrappers.GCMNotificationsWrapper_MembersInjector;
import com.belsanex.tmbmobile.api.wrappers.InvoicesWrapper;
import com.belsanex.tmbmobile.api.wrappers.InvoicesWrapper_MembersInjector;
import com.belsanex.tmbmobile.api.wrappers.LinesSubscriptionWrapper;
import com.belsanex.tmbmobile.api.wrappers.LinesSubscriptionWrapper_MembersInjector;
import com.belsanex.tmbmobile.api.wrappers.NotificationsWrapper;
import com.belsanex.tmbmobile.api.wrappers.NotificationsWrapper_MembersInjector;
import com.belsanex.tmbmobile.api.wrappers.OrderWrapper;
import com.belsanex.tmbmobile.api.wrappers.OrderWrapper_MembersInjector;
import com.belsanex.tmbmobile.api.wrappers.ParametersWrapper;
import com.belsanex.tmbmobile.api.wrappers.ParametersWrapper_MembersInjector;
import com.belsanex.tmbmobile.api.wrappers.PlacesSubscriptionWrapper;
import com.belsanex.tmbmobile.api.wrappers.PlacesSubscriptionWrapper_MembersInjector;
import com.belsanex.tmbmobile.api.wrappers.PlanWrapper;
import com.belsanex.tmbmobile.api.wrappers.PlanWrapper_MembersInjector;
import com.belsanex.tmbmobile.api.wrappers.PointsWrapper;
import com.belsanex.tmbmobile.api.wrappers.PointsWrapper_MembersInjector;
import com.belsanex.tmbmobile.api.wrappers.RoutesSubscriptionWrapper;
import com.belsanex.tmbmobile.api.wrappers.RoutesSubscriptionWrapper_MembersInjector;
import com.belsanex.tmbmobile.api.wrappers.StopsSubscriptionWrapper;
import com.belsanex.tmbmobile.api.wrappers.StopsSubscriptionWrapper_MembersInjector;
import com.belsanex.tmbmobile.api.wrappers.TransitBusWrapper;
import com.belsanex.tmbmobile.api.wrappers.TransitBusWrapper_MembersInjector;
import com.belsanex.tmbmobile.api.wrappers.TransitMetroWrapper;
import com.belsanex.tmbmobile.api.wrappers.TransitMetroWrapper_MembersInjector;
import com.belsanex.tmbmobile.api.wrappers.TransitSearchWrapper;
import com.belsanex.tmbmobile.api.wrappers.TransitSearchWrapper_MembersInjector;
import com.belsanex.tmbmobile.api.wrappers.UserWrapper;
import com.belsanex.tmbmobile.api.wrappers.UserWrapper_MembersInjector;
import com.belsanex.tmbmobile.api.wrappers.VersionControlWrapper;
import com.belsanex.tmbmobile.api.wrappers.VersionControlWrapper_MembersInjector;
import com.belsanex.tmbmobile.di.modules.ApiModule;
import com.belsanex.tmbmobile.di.modules.ApiModule_ProvideApiInterfaceCacheFactory;
import com.belsanex.tmbmobile.di.modules.ApiModule_ProvideApiInterfaceFactory;
import com.belsanex.tmbmobile.di.modules.ApiModule_ProvideApiInterfaceUserCacheFactory;
import com.belsanex.tmbmobile.di.modules.ApiModule_ProvideGsonFactory;
import com.belsanex.tmbmobile.di.modules.ApiModule_ProvideOkHttpClientBuilderFactory;
import com.belsanex.tmbmobile.di.modules.ApiModule_ProvideOkHttpClientCacheFactory;
import com.belsanex.tmbmobile.di.modules.ApiModule_ProvideOkHttpClientFactory;
import com.belsanex.tmbmobile.di.modules.ApiModule_ProvideOkHttpClientUserCacheFactory;
import com.belsanex.tmbmobile.di.modules.ApiModule_ProvideOkHttpClientWSFactory;
import com.belsanex.tmbmobile.di.modules.ApiModule_ProvidePortletApiInterfaceFactory;
import com.belsanex.tmbmobile.di.modules.ApiModule_ProvideTMBApiFactory;
import com.belsanex.tmbmobile.di.modules.ApiModule_ProvideTMBWSFactory;
import com.belsanex.tmbmobile.di.modules.ApiModule_ProvideWSInterfaceFactory;
import com.belsanex.tmbmobile.di.modules.ApiModule_ProvidesSessionFactory;
import com.belsanex.tmbmobile.di.modules.AppModule;
import com.belsanex.tmbmobile.di.modules.AppModule_ProvideApplicationContextFactory;
import com.belsanex.tmbmobile.di.modules.AppModule_ProvideOkHttpCacheFactory;
import com.belsanex.tmbmobile.di.modules.AppModule_ProvideOkHttpUserCacheFactory;
import com.belsanex.tmbmobile.di.modules.AppModule_ProvidesAppPreferencesFactory;
import com.belsanex.tmbmobile.di.modules.AppModule_ProvidesApplicationFactory;
import com.belsanex.tmbmobile.di.modules.AppModule_ProvidesGoogleAnalyticsHelperFactory;
import com.belsanex.tmbmobile.gcm.GCMIntentService;
import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.preferences.Session;
import com.belsanex.tmbmobile.ui.activities.BaseRegisterActivity;
import com.belsanex.tmbmobile.ui.activities.BaseRegisterActivity_MembersInjector;
import com.belsanex.tmbmobile.ui.activities.BusDetailActivity;
import com.belsanex.tmbmobile.ui.activities.BusDetailActivity_MembersInjector;
import com.belsanex.tmbmobile.ui.activities.ConfigurationAccessDataActivity;
import com.belsanex.tmbmobile.ui.activities.ConfigurationAccessDataActivity_MembersInjector;
import com.belsanex.tmbmobile.ui.activities.ConfigurationActivity;
import com.belsanex.tmbmobile.ui.activities.ConfigurationActivity_MembersInjector;
import com.belsanex.tmbmobile.ui.activities.MetroDetailActivity;
import com.belsanex.tmbmobile.ui.activities.MetroDetailActivity_MembersInjector;
import com.belsanex.tmbmobile.ui.activities.PaymentActivity;
import com.belsanex.tmbmobile.ui.activities.PaymentActivity_MembersInjector;
import com.belsanex.tmbmobile.ui.activities.SplashActivity;
import com.belsanex.tmbmobile.ui.activities.SplashActivity_MembersInjector;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;
import com.belsanex.tmbmobile.utils.aws.AWSDynamoDbHelper;
import com.belsanex.tmbmobile.utils.aws.AWSDynamoDbHelper_MembersInjector;
import com.google.gson.Gson;

import com.belsanex.tmbmobile.managers.RecentSearchesManager;
import com.belsanex.tmbmobile.managers.ShortcutsController;
import com.belsanex.tmbmobile.managers.TransitSubscriptionsController;
import com.belsanex.tmbmobile.ui.activities.BaseActivity;
import com.belsanex.tmbmobile.ui.activities.BusStopDetailActivity;
import com.belsanex.tmbmobile.ui.activities.ConfigurationStartScreenActivity;
import com.belsanex.tmbmobile.ui.activities.CustomInitActivity;
import com.belsanex.tmbmobile.ui.activities.DirectInitActivity;
import com.belsanex.tmbmobile.ui.activities.ForgottenPasswordActivity;
import com.belsanex.tmbmobile.ui.activities.MetroLinesActivity;
import com.belsanex.tmbmobile.ui.activities.MetroStationDetailActivity;
import com.belsanex.tmbmobile.ui.activities.PlacesAndRoutesActivity;
import com.belsanex.tmbmobile.ui.activities.SelectInitActivity;
import com.belsanex.tmbmobile.ui.activities.TicketPaymentSuccessActivity;
import com.belsanex.tmbmobile.ui.activities.TicketRefundOkActivity;
import com.belsanex.tmbmobile.ui.activities.TicketRequestFullInvoiceActivity;
import com.belsanex.tmbmobile.ui.adapters.BusLinesRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.adapters.CatalogProductRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.adapters.FavoritesRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.adapters.IBusStopTimesRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.adapters.MetroLinesRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.adapters.MyPlacesRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.adapters.PlacesExpandableRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.adapters.PlacesRoutesRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.controllers.BillingInfoController;
import com.belsanex.tmbmobile.ui.fragments.BaseFragment;
import com.belsanex.tmbmobile.ui.views.RewardsMessageView;
import com.belsanex.tmbmobile.ui.widgets.ibus.IBusWidgetProvider;
import com.belsanex.tmbmobile.ui.widgets.lines.LinesWidgetProvider;
import com.belsanex.tmbmobile.ui.widgets.want_to_go.WantToGoWidgetProvider;
import com.belsanex.tmbmobile.api.wrappers.BeaconWrapper;
import com.belsanex.tmbmobile.api.wrappers.DalbeVanWrapper;
import com.belsanex.tmbmobile.api.wrappers.DalbevanLogWrapper;
import com.belsanex.tmbmobile.api.wrappers.FCMNotificationsWrapper;
import com.belsanex.tmbmobile.api.wrappers.GeneralWrapper;
import com.belsanex.tmbmobile.api.wrappers.NtiuWrapper;
import com.belsanex.tmbmobile.api.wrappers.PaymentWrapper;
import com.belsanex.tmbmobile.api.wrappers.WusWrapper;
import com.belsanex.tmbmobile.fcm.NotificationMessagingService;
import com.belsanex.tmbmobile.fcm.RegistrationFirebaseService;
import com.belsanex.tmbmobile.service.ScanBeaconService;
import com.belsanex.tmbmobile.ui.custom.ServiceAlterationCard;
import com.belsanex.tmbmobile.ui.adapters.DalbevanNtiuProductAdapter;
import com.belsanex.tmbmobile.ui.adapters.DalbevanWusVirtualCardsAdapter;
import com.belsanex.tmbmobile.ui.adapters.IBusStopFavouritesAdapter;
import com.belsanex.tmbmobile.ui.adapters.IMetroStationFavouritesAdapter;
import com.belsanex.tmbmobile.ui.adapters.SearchBusBeaconAdapter;
import android.content.ContentResolver;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import javax.inject.Inject;
import javax.inject.Named;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Object graph for the API layer. Each Provider below wrapped in DoubleCheck hands out one shared
 * instance per component the first time get() is called, so every wrapper and activity injected by
 * the same component sees the same Session, clients and APIs. Nothing is built at construction
 * time; initialize() only wires providers together.
 */
public final class DaggerApiComponent implements ApiComponent {
  /**
   * Not wrapped in DoubleCheck, so every get() asks ApiModule for a new OkHttpClient.Builder. The
   * WS, main, cache, user-cache and portlet clients therefore each start from their own builder,
   * and settings added for one client do not leak into another.
   */
  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  private Provider<OkHttpClient> provideOkHttpClientWSProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<TMBWSApiInterface> provideWSInterfaceProvider;

  private Provider<TMBWSApi> provideTMBWSProvider;

  private MembersInjector<VersionControlWrapper> versionControlWrapperMembersInjector;

  private Provider<Application> providesApplicationProvider;

  private Provider<Cache> provideOkHttpUserCacheProvider;

  private Provider<Session> providesSessionProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<TMBApiInterface> provideApiInterfaceProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<OkHttpClient> provideOkHttpClientCacheProvider;

  private Provider<TMBApiInterface> provideApiInterfaceCacheProvider;

  private Provider<OkHttpClient> provideOkHttpClientUserCacheProvider;

  private Provider<TMBApiInterface> provideApiInterfaceUserCacheProvider;

  private Provider<TMBApiPortletInterface> providePortletApiInterfaceProvider;

  private Provider<TMBApi> provideTMBApiProvider;

  private Provider<TMBAuthApi> tmbAuthApiProvider;

  private MembersInjector<TransitMetroWrapper> transitMetroWrapperMembersInjector;

  private MembersInjector<AlterationsWrapper> alterationsWrapperMembersInjector;

  private MembersInjector<TransitBusWrapper> transitBusWrapperMembersInjector;

  private Provider<AppPreferences> providesAppPreferencesProvider;

  private MembersInjector<UserWrapper> userWrapperMembersInjector;

  private MembersInjector<AuthenticationWrapper> authenticationWrapperMembersInjector;

  private MembersInjector<LinesSubscriptionWrapper> linesSubscriptionWrapperMembersInjector;

  private MembersInjector<PlacesSubscriptionWrapper> placesSubscriptionWrapperMembersInjector;

  private MembersInjector<RoutesSubscriptionWrapper> routesSubscriptionWrapperMembersInjector;

  private MembersInjector<CustomerWrapper> customerWrapperMembersInjector;

  private MembersInjector<StopsSubscriptionWrapper> stopsSubscriptionWrapperMembersInjector;

  private MembersInjector<TransitSearchWrapper> transitSearchWrapperMembersInjector;

  private MembersInjector<PlanWrapper> planWrapperMembersInjector;

  private MembersInjector<NotificationsWrapper> notificationsWrapperMembersInjector;

  private MembersInjector<GCMNotificationsWrapper> gCMNotificationsWrapperMembersInjector;

  private MembersInjector<CatalogWrapper> catalogWrapperMembersInjector;

  private MembersInjector<OrderWrapper> orderWrapperMembersInjector;

  private MembersInjector<InvoicesWrapper> invoicesWrapperMembersInjector;

  private MembersInjector<ParametersWrapper> parametersWrapperMembersInjector;

  private MembersInjector<CreditCardsWrapper> creditCardsWrapperMembersInjector;

  private MembersInjector<PointsWrapper> pointsWrapperMembersInjector;

  private Provider<GoogleAnalyticsHelper> providesGoogleAnalyticsHelperProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<ConfigurationActivity> configurationActivityMembersInjector;

  private Provider<Context> provideApplicationContextProvider;

  private MembersInjector<AWSDynamoDbHelper> aWSDynamoDbHelperMembersInjector;

  private MembersInjector<ConfigurationAccessDataActivity>
      configurationAccessDataActivityMembersInjector;

  private MembersInjector<BusDetailActivity> busDetailActivityMembersInjector;

  private MembersInjector<MetroDetailActivity> metroDetailActivityMembersInjector;

  private MembersInjector<BaseRegisterActivity> baseRegisterActivityMembersInjector;

  private MembersInjector<PaymentActivity> paymentActivityMembersInjector;

  private AppComponent appComponent;

  private DaggerApiComponent(Builder builder) {
    initialize(builder);
    appComponent = DaggerAppComponent.builder().appModule(builder.appModule).build();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of these assignments matters. Each factory captures the Provider objects passed to
   * it at creation time, so a provider must be assigned before any later factory uses it. Moving a
   * line above its dependencies would hand that factory a null field.
   */
  private void initialize(final Builder builder) {

    this.provideOkHttpClientBuilderProvider =
        ApiModule_ProvideOkHttpClientBuilderFactory.create(builder.apiModule);

    // Client for the web-service API. Unlike the main, cache and user-cache clients below, it is
    // built without Session.
    this.provideOkHttpClientWSProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClientWSFactory.create(
                builder.apiModule, provideOkHttpClientBuilderProvider));

    this.provideGsonProvider =
        DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(builder.apiModule));

    // Both the web-service interface and the three TMBApiInterface variants below share this
    // single Gson instance.
    this.provideWSInterfaceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideWSInterfaceFactory.create(
                builder.apiModule, provideOkHttpClientWSProvider, provideGsonProvider));

    this.provideTMBWSProvider =
        DoubleCheck.provider(
            ApiModule_ProvideTMBWSFactory.create(builder.apiModule, provideWSInterfaceProvider));

    this.versionControlWrapperMembersInjector =
        VersionControlWrapper_MembersInjector.create(provideTMBWSProvider);

    this.providesApplicationProvider =
        DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(builder.appModule));

    // This is the user cache. Session is built from it, and so is
    // provideOkHttpClientUserCacheProvider.
    this.provideOkHttpUserCacheProvider =
        DoubleCheck.provider(
            AppModule_ProvideOkHttpUserCacheFactory.create(
                builder.appModule, providesApplicationProvider));

    // Session depends only on the user cache. Every client that takes Session gets this one shared
    // instance through DoubleCheck.
    this.providesSessionProvider =
        DoubleCheck.provider(
            ApiModule_ProvidesSessionFactory.create(builder.apiModule, provideOkHttpUserCacheProvider));

    // Main client: fresh builder plus Session, without either cache.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClientFactory.create(
                builder.apiModule, provideOkHttpClientBuilderProvider, providesSessionProvider));

    this.provideApiInterfaceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiInterfaceFactory.create(
                builder.apiModule, provideOkHttpClientProvider, provideGsonProvider));

    // Shared cache, separate from the user cache above. It backs both the cache client and the
    // portlet interface.
    this.provideOkHttpCacheProvider =
        DoubleCheck.provider(
            AppModule_ProvideOkHttpCacheFactory.create(builder.appModule, providesApplicationProvider));

    // Same builder and Session inputs as the main client, plus the shared cache.
    this.provideOkHttpClientCacheProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClientCacheFactory.create(
                builder.apiModule,
                provideOkHttpClientBuilderProvider,
                provideOkHttpCacheProvider,
                providesSessionProvider));

    this.provideApiInterfaceCacheProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiInterfaceCacheFactory.create(
                builder.apiModule, provideOkHttpClientCacheProvider, provideGsonProvider));

    // Same as the cache client, but backed by the user cache that Session also uses.
    this.provideOkHttpClientUserCacheProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClientUserCacheFactory.create(
                builder.apiModule,
                provideOkHttpClientBuilderProvider,
                provideOkHttpUserCacheProvider,
                providesSessionProvider));

    this.provideApiInterfaceUserCacheProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiInterfaceUserCacheFactory.create(
                builder.apiModule, provideOkHttpClientUserCacheProvider, provideGsonProvider));

    // The portlet interface gets a builder, Gson and the shared cache, but not Session.
    this.providePortletApiInterfaceProvider =
        DoubleCheck.provider(
            ApiModule_ProvidePortletApiInterfaceFactory.create(
                builder.apiModule,
                provideOkHttpClientBuilderProvider,
                provideGsonProvider,
                provideOkHttpCacheProvider));

    // TMBApi wraps four interfaces: main, cache, user-cache and portlet. Changing any of the
    // providers above changes what every TMBApi-based wrapper uses.
    this.provideTMBApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideTMBApiFactory.create(
                builder.apiModule,
                provideApiInterfaceProvider,
                provideApiInterfaceCacheProvider,
                provideApiInterfaceUserCacheProvider,
                providePortletApiInterfaceProvider));

    this.transitMetroWrapperMembersInjector =
        TransitMetroWrapper_MembersInjector.create(provideTMBApiProvider, provideTMBWSProvider);

    this.alterationsWrapperMembersInjector =
        AlterationsWrapper_MembersInjector.create(provideTMBApiProvider);

    this.transitBusWrapperMembersInjector =
        TransitBusWrapper_MembersInjector.create(provideTMBApiProvider, provideTMBWSProvider);

    // AppPreferences is taken from AppModule alone, so it is created independently of Session and
    // the network stack.
    this.providesAppPreferencesProvider =
        DoubleCheck.provider(AppModule_ProvidesAppPreferencesFactory.create(builder.appModule));

    // UserWrapper and AuthenticationWrapper talk to TMBWSApi, not TMBApi, and also receive Session
    // and AppPreferences.
    this.userWrapperMembersInjector =
        UserWrapper_MembersInjector.create(
            providesSessionProvider, providesAppPreferencesProvider, provideTMBWSProvider);

    // AuthenticationWrapper's sign-in API over the main interface; the context and the analytics
    // helper are read when it is injected (their providers are set further down).
    Provider<TMBAuthApi> tmbAuthApi = () -> new TMBAuthApi(provideApiInterfaceProvider.get());
    this.tmbAuthApiProvider = DoubleCheck.provider(tmbAuthApi);

    this.authenticationWrapperMembersInjector =
        AuthenticationWrapper_MembersInjector.create(
            providesSessionProvider, tmbAuthApiProvider, () -> provideApplicationContextProvider.get(), () -> providesGoogleAnalyticsHelperProvider.get(), providesAppPreferencesProvider);

    this.linesSubscriptionWrapperMembersInjector =
        LinesSubscriptionWrapper_MembersInjector.create(
            providesSessionProvider, provideTMBApiProvider);

    this.placesSubscriptionWrapperMembersInjector =
        PlacesSubscriptionWrapper_MembersInjector.create(
            providesSessionProvider, provideTMBApiProvider);

    this.routesSubscriptionWrapperMembersInjector =
        RoutesSubscriptionWrapper_MembersInjector.create(
            providesSessionProvider, provideTMBApiProvider);

    this.customerWrapperMembersInjector =
        CustomerWrapper_MembersInjector.create(providesSessionProvider, provideTMBApiProvider);

    this.stopsSubscriptionWrapperMembersInjector =
        StopsSubscriptionWrapper_MembersInjector.create(
            providesSessionProvider, provideTMBApiProvider);

    this.transitSearchWrapperMembersInjector =
        TransitSearchWrapper_MembersInjector.create(provideTMBApiProvider);

    this.planWrapperMembersInjector =
        PlanWrapper_MembersInjector.create(providesSessionProvider, provideTMBApiProvider);

    this.notificationsWrapperMembersInjector =
        NotificationsWrapper_MembersInjector.create(
            providesSessionProvider, provideTMBApiProvider);

    // This wrapper also uses the web-service API rather than TMBApi.
    this.gCMNotificationsWrapperMembersInjector =
        GCMNotificationsWrapper_MembersInjector.create(
            providesSessionProvider, provideTMBWSProvider);

    this.catalogWrapperMembersInjector =
        CatalogWrapper_MembersInjector.create(provideTMBApiProvider, providesAppPreferencesProvider);

    // The argument order differs from the subscription wrappers (TMBApi first, then Session). It
    // must match the create signature of each injector.
    this.orderWrapperMembersInjector =
        OrderWrapper_MembersInjector.create(provideTMBApiProvider, providesSessionProvider);

    this.invoicesWrapperMembersInjector =
        InvoicesWrapper_MembersInjector.create(provideTMBApiProvider, providesSessionProvider);

    this.parametersWrapperMembersInjector =
        ParametersWrapper_MembersInjector.create(provideTMBApiProvider);

    this.creditCardsWrapperMembersInjector =
        CreditCardsWrapper_MembersInjector.create(provideTMBApiProvider);

    this.pointsWrapperMembersInjector =
        PointsWrapper_MembersInjector.create(provideTMBApiProvider, providesSessionProvider);

    this.providesGoogleAnalyticsHelperProvider =
        DoubleCheck.provider(AppModule_ProvidesGoogleAnalyticsHelperFactory.create(builder.appModule));

    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(
            providesGoogleAnalyticsHelperProvider,
            providesAppPreferencesProvider,
            providesSessionProvider);

    this.configurationActivityMembersInjector =
        ConfigurationActivity_MembersInjector.create(
            providesGoogleAnalyticsHelperProvider,
            providesSessionProvider,
            providesAppPreferencesProvider);

    // This provider supplies Context and is separate from providesApplicationProvider.
    // AWSDynamoDbHelper is the only injector here that uses it.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));

    this.aWSDynamoDbHelperMembersInjector =
        AWSDynamoDbHelper_MembersInjector.create(provideApplicationContextProvider, providesSessionProvider);

    this.configurationAccessDataActivityMembersInjector =
        ConfigurationAccessDataActivity_MembersInjector.create(
            providesGoogleAnalyticsHelperProvider,
            providesSessionProvider,
            providesAppPreferencesProvider);

    this.busDetailActivityMembersInjector =
        BusDetailActivity_MembersInjector.create(
            providesGoogleAnalyticsHelperProvider, providesAppPreferencesProvider);

    this.metroDetailActivityMembersInjector =
        MetroDetailActivity_MembersInjector.create(
            providesGoogleAnalyticsHelperProvider, providesAppPreferencesProvider);

    this.baseRegisterActivityMembersInjector =
        BaseRegisterActivity_MembersInjector.create(
            providesGoogleAnalyticsHelperProvider, providesAppPreferencesProvider);

    this.paymentActivityMembersInjector =
        PaymentActivity_MembersInjector.create(
            providesGoogleAnalyticsHelperProvider, providesSessionProvider);
  }

  /**
   * Each inject method fills the injectable fields of an existing object through its prebuilt
   * injector. Objects injected by the same component share the scoped instances.
   */
  @Override
  public void inject(VersionControlWrapper versionControlWrapper) {
    versionControlWrapperMembersInjector.injectMembers(versionControlWrapper);
  }

  @Override
  public void inject(TransitMetroWrapper transitMetroWrapper) {
    transitMetroWrapperMembersInjector.injectMembers(transitMetroWrapper);
  }

  @Override
  public void inject(AlterationsWrapper alterationsWrapper) {
    alterationsWrapperMembersInjector.injectMembers(alterationsWrapper);
  }

  @Override
  public void inject(TransitBusWrapper transitBusWrapper) {
    transitBusWrapperMembersInjector.injectMembers(transitBusWrapper);
  }

  @Override
  public void inject(UserWrapper userWrapper) {
    userWrapperMembersInjector.injectMembers(userWrapper);
  }

  @Override
  public void inject(AuthenticationWrapper authenticationWrapper) {
    authenticationWrapperMembersInjector.injectMembers(authenticationWrapper);
  }

  @Override
  public void inject(LinesSubscriptionWrapper linesSubscriptionWrapper) {
    linesSubscriptionWrapperMembersInjector.injectMembers(linesSubscriptionWrapper);
  }

  @Override
  public void inject(PlacesSubscriptionWrapper placesSubscriptionWrapper) {
    placesSubscriptionWrapperMembersInjector.injectMembers(placesSubscriptionWrapper);
  }

  @Override
  public void inject(RoutesSubscriptionWrapper routesSubscriptionWrapper) {
    routesSubscriptionWrapperMembersInjector.injectMembers(routesSubscriptionWrapper);
  }

  @Override
  public void inject(CustomerWrapper customerWrapper) {
    customerWrapperMembersInjector.injectMembers(customerWrapper);
  }

  @Override
  public void inject(StopsSubscriptionWrapper stopsSubscriptionWrapper) {
    stopsSubscriptionWrapperMembersInjector.injectMembers(stopsSubscriptionWrapper);
  }

  @Override
  public void inject(TransitSearchWrapper transitSearchWrapper) {
    transitSearchWrapperMembersInjector.injectMembers(transitSearchWrapper);
  }

  @Override
  public void inject(PlanWrapper planWrapper) {
    planWrapperMembersInjector.injectMembers(planWrapper);
  }

  @Override
  public void inject(NotificationsWrapper notificationsWrapper) {
    notificationsWrapperMembersInjector.injectMembers(notificationsWrapper);
  }

  @Override
  public void inject(GCMNotificationsWrapper gcmNotificationsWrapper) {
    gCMNotificationsWrapperMembersInjector.injectMembers(gcmNotificationsWrapper);
  }

  @Override
  public void inject(CatalogWrapper catalogWrapper) {
    catalogWrapperMembersInjector.injectMembers(catalogWrapper);
  }

  @Override
  public void inject(OrderWrapper orderWrapper) {
    orderWrapperMembersInjector.injectMembers(orderWrapper);
  }

  @Override
  public void inject(InvoicesWrapper invoicesWrapper) {
    invoicesWrapperMembersInjector.injectMembers(invoicesWrapper);
  }

  @Override
  public void inject(ParametersWrapper parametersWrapper) {
    parametersWrapperMembersInjector.injectMembers(parametersWrapper);
  }

  @Override
  public void inject(CreditCardsWrapper creditCardsWrapper) {
    creditCardsWrapperMembersInjector.injectMembers(creditCardsWrapper);
  }

  @Override
  public void inject(PointsWrapper pointsWrapper) {
    pointsWrapperMembersInjector.injectMembers(pointsWrapper);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(ConfigurationActivity configurationActivity) {
    configurationActivityMembersInjector.injectMembers(configurationActivity);
  }

  @Override
  public void inject(AWSDynamoDbHelper awsDynamoDbHelper) {
    aWSDynamoDbHelperMembersInjector.injectMembers(awsDynamoDbHelper);
  }

  @Override
  public void inject(ConfigurationAccessDataActivity configurationAccessDataActivity) {
    configurationAccessDataActivityMembersInjector.injectMembers(configurationAccessDataActivity);
  }

  @Override
  public void inject(BusDetailActivity busDetailActivity) {
    busDetailActivityMembersInjector.injectMembers(busDetailActivity);
  }

  @Override
  public void inject(MetroDetailActivity metroDetailActivity) {
    metroDetailActivityMembersInjector.injectMembers(metroDetailActivity);
  }

  @Override
  public void inject(BaseRegisterActivity baseRegisterActivity) {
    baseRegisterActivityMembersInjector.injectMembers(baseRegisterActivity);
  }

  @Override
  public void inject(PaymentActivity paymentActivity) {
    paymentActivityMembersInjector.injectMembers(paymentActivity);
  }

  /**
   * GCMIntentService has a no-op injector, so calling this leaves the service's fields untouched.
   */
  @Override
  public void inject(GCMIntentService gcmIntentService) {
    MembersInjectors.<GCMIntentService>noOp().injectMembers(gcmIntentService);
  }

  /**
   * Returns the shared TMBWSApi. Repeated calls give the same instance.
   */
  @Override
  public TMBWSApi tmbWsApi() {
    return provideTMBWSProvider.get();
  }

  /**
   * This is the web-service client (provideOkHttpClientWSProvider), not the Session-backed main
   * client.
   */
  @Override
  public OkHttpClient okHttpClient() {
    return provideOkHttpClientWSProvider.get();
  }

  /**
   * Returns the same Session that the wrappers and activities receive.
   */
  @Override
  public Session session() {
    return providesSessionProvider.get();
  }

  // ---- TMBApp's one graph (ApiComponent extends AppComponent): AppComponent's members are those
  // of an AppComponent over the same AppModule (whose AppPreferences is the one instance).

  @Override
  public ApiComponent getInjector() {
    return this;
  }

  @Override
  public ApiComponent getActivityComponent() {
    return this;
  }

  @Override
  public Application applicaction() {
    return appComponent.applicaction();
  }

  @Override
  public Context context() {
    return appComponent.context();
  }

  @Override
  public AppPreferences appPreferences() {
    return appComponent.appPreferences();
  }

  @Override
  public void inject(RecentSearchesManager instance) {
    appComponent.inject(instance);
  }

  @Override
  public void inject(ShortcutsController instance) {
    appComponent.inject(instance);
  }

  @Override
  public void inject(TransitSubscriptionsController instance) {
    appComponent.inject(instance);
  }

  @Override
  public void inject(BaseActivity activity) {
    appComponent.inject(activity);
  }

  @Override
  public void inject(BusStopDetailActivity activity) {
    appComponent.inject(activity);
  }

  @Override
  public void inject(ConfigurationStartScreenActivity activity) {
    appComponent.inject(activity);
  }

  @Override
  public void inject(CustomInitActivity activity) {
    appComponent.inject(activity);
  }

  @Override
  public void inject(DirectInitActivity activity) {
    appComponent.inject(activity);
  }

  @Override
  public void inject(ForgottenPasswordActivity activity) {
    appComponent.inject(activity);
  }

  @Override
  public void inject(MetroLinesActivity activity) {
    appComponent.inject(activity);
  }

  @Override
  public void inject(MetroStationDetailActivity activity) {
    appComponent.inject(activity);
  }

  @Override
  public void inject(PlacesAndRoutesActivity activity) {
    appComponent.inject(activity);
  }

  @Override
  public void inject(SelectInitActivity activity) {
    appComponent.inject(activity);
  }

  @Override
  public void inject(TicketPaymentSuccessActivity activity) {
    appComponent.inject(activity);
  }

  @Override
  public void inject(TicketRefundOkActivity activity) {
    appComponent.inject(activity);
  }

  @Override
  public void inject(TicketRequestFullInvoiceActivity activity) {
    appComponent.inject(activity);
  }

  @Override
  public void inject(BusLinesRecyclerViewAdapter adapter) {
    appComponent.inject(adapter);
  }

  @Override
  public void inject(CatalogProductRecyclerViewAdapter adapter) {
    appComponent.inject(adapter);
  }

  @Override
  public void inject(FavoritesRecyclerViewAdapter adapter) {
    appComponent.inject(adapter);
  }

  @Override
  public void inject(IBusStopTimesRecyclerViewAdapter adapter) {
    appComponent.inject(adapter);
  }

  @Override
  public void inject(MetroLinesRecyclerViewAdapter adapter) {
    appComponent.inject(adapter);
  }

  @Override
  public void inject(MyPlacesRecyclerViewAdapter adapter) {
    appComponent.inject(adapter);
  }

  @Override
  public void inject(PlacesExpandableRecyclerViewAdapter adapter) {
    appComponent.inject(adapter);
  }

  @Override
  public void inject(PlacesRoutesRecyclerViewAdapter adapter) {
    appComponent.inject(adapter);
  }

  @Override
  public void inject(BillingInfoController controller) {
    appComponent.inject(controller);
  }

  @Override
  public void inject(BaseFragment fragment) {
    appComponent.inject(fragment);
  }

  @Override
  public void inject(RewardsMessageView view) {
    appComponent.inject(view);
  }

  @Override
  public void inject(IBusWidgetProvider provider) {
    appComponent.inject(provider);
  }

  @Override
  public void inject(LinesWidgetProvider provider) {
    appComponent.inject(provider);
  }

  @Override
  public void inject(WantToGoWidgetProvider provider) {
    appComponent.inject(provider);
  }

  @Override
  public GoogleAnalyticsHelper getGoogleAnalyticsHelper() {
    return appComponent.getGoogleAnalyticsHelper();
  }

  @Override
  public void inject(BeaconWrapper instance) {
    injectFields(instance);
  }

  @Override
  public void inject(DalbeVanWrapper instance) {
    injectFields(instance);
  }

  @Override
  public void inject(DalbevanLogWrapper instance) {
    injectFields(instance);
  }

  @Override
  public void inject(FCMNotificationsWrapper instance) {
    injectFields(instance);
  }

  @Override
  public void inject(GeneralWrapper instance) {
    injectFields(instance);
  }

  @Override
  public void inject(NtiuWrapper instance) {
    injectFields(instance);
  }

  @Override
  public void inject(PaymentWrapper instance) {
    injectFields(instance);
  }

  @Override
  public void inject(WusWrapper instance) {
    injectFields(instance);
  }

  @Override
  public void inject(NotificationMessagingService instance) {
    injectFields(instance);
  }

  @Override
  public void inject(RegistrationFirebaseService instance) {
    injectFields(instance);
  }

  @Override
  public void inject(ScanBeaconService instance) {
    injectFields(instance);
  }

  @Override
  public void inject(ServiceAlterationCard instance) {
    injectFields(instance);
  }

  @Override
  public void inject(DalbevanNtiuProductAdapter instance) {
    injectFields(instance);
  }

  @Override
  public void inject(DalbevanWusVirtualCardsAdapter instance) {
    injectFields(instance);
  }

  @Override
  public void inject(IBusStopFavouritesAdapter instance) {
    injectFields(instance);
  }

  @Override
  public void inject(IMetroStationFavouritesAdapter instance) {
    injectFields(instance);
  }

  @Override
  public void inject(SearchBusBeaconAdapter instance) {
    injectFields(instance);
  }

  /**
   * Members injection for the types above, which have no generated injector: each @Inject field,
   * up the class hierarchy, gets this graph's binding of its type ("ws_basic" for the one named
   * client); a type with an @Inject constructor and no binding is made and injected the same way.
   */
  private void injectFields(Object instance) {
    for (Class<?> type = instance.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
      for (Field field : type.getDeclaredFields()) {
        if (!field.isAnnotationPresent(Inject.class)) {
          continue;
        }
        try {
          field.setAccessible(true);
          field.set(instance, binding(field.getType(), field.getAnnotation(Named.class)));
        } catch (IllegalAccessException e) {
          throw new IllegalStateException("Cannot inject " + field, e);
        }
      }
    }
  }

  private Object binding(Class<?> type, Named named) {
    if (type == Session.class) return providesSessionProvider.get();
    if (type == TMBApi.class) return provideTMBApiProvider.get();
    if (type == TMBWSApi.class) return provideTMBWSProvider.get();
    if (type == AppPreferences.class) return providesAppPreferencesProvider.get();
    if (type == GoogleAnalyticsHelper.class) return providesGoogleAnalyticsHelperProvider.get();
    if (type == Application.class) return providesApplicationProvider.get();
    if (type == Context.class) return provideApplicationContextProvider.get();
    if (type == ContentResolver.class) return provideApplicationContextProvider.get().getContentResolver();
    if (type == Gson.class) return provideGsonProvider.get();
    if (type == OkHttpClient.class && named != null && "ws_basic".equals(named.value())) {
      return provideOkHttpClientWSProvider.get();
    }
    if (type == FirebaseRemoteConfig.class) return FirebaseRemoteConfig.getInstance();
    for (Constructor<?> constructor : type.getDeclaredConstructors()) {
      if (constructor.isAnnotationPresent(Inject.class) && constructor.getParameterCount() == 0) {
        try {
          constructor.setAccessible(true);
          Object made = constructor.newInstance();
          injectFields(made);
          return made;
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException("Cannot make " + type, e);
        }
      }
    }
    throw new IllegalStateException("No binding for " + type.getName() + (named != null ? " @Named(" + named.value() + ")" : ""));
  }

  public static final class Builder {
    private ApiModule apiModule;

    private AppModule appModule;

    private Builder() {
    }

    /**
     * If no ApiModule was set, a default one is created here. AppModule has no default, so build()
     * throws IllegalStateException until appModule(...) has been called.
     */
    public ApiComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApiComponent(this);
    }

    /**
     * Passing null throws at once through checkNotNull, instead of falling back to the default
     * module in build().
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Required before build(). Passing null fails here rather than in build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
