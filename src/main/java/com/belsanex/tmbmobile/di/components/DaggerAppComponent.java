/*
 * Connects a fixed set of screens, adapters, widgets and controllers to four shared dependencies,
 * using Dagger's runtime classes. The Builder collects one AppModule, and build passes it to the
 * private constructor. The constructor's initialize step wraps the module's factories in four
 * memoized providers, then builds one members injector per injectable type around those providers.
 * After setup, each inject overload forwards its argument to the matching injector, and the four
 * getters read the same providers directly. Because the providers are memoized per component
 * instance, every injector and getter on one component shares the same analytics helper,
 * preferences, context and application objects.
 */
package com.belsanex.tmbmobile.di.components;

import android.app.Application;
import android.content.Context;

import com.belsanex.tmbmobile.di.modules.AppModule;
import com.belsanex.tmbmobile.di.modules.AppModule_ProvideApplicationContextFactory;
import com.belsanex.tmbmobile.di.modules.AppModule_ProvidesAppPreferencesFactory;
import com.belsanex.tmbmobile.di.modules.AppModule_ProvidesApplicationFactory;
import com.belsanex.tmbmobile.di.modules.AppModule_ProvidesGoogleAnalyticsHelperFactory;
import com.belsanex.tmbmobile.managers.RecentSearchesManager;
import com.belsanex.tmbmobile.managers.RecentSearchesManager_MembersInjector;
import com.belsanex.tmbmobile.managers.ShortcutsController;
import com.belsanex.tmbmobile.managers.ShortcutsController_MembersInjector;
import com.belsanex.tmbmobile.managers.TransitSubscriptionsController;
import com.belsanex.tmbmobile.managers.TransitSubscriptionsController_MembersInjector;
import com.belsanex.tmbmobile.preferences.AppPreferences;
import com.belsanex.tmbmobile.ui.activities.BaseActivity;
import com.belsanex.tmbmobile.ui.activities.BaseActivity_MembersInjector;
import com.belsanex.tmbmobile.ui.activities.BusStopDetailActivity;
import com.belsanex.tmbmobile.ui.activities.BusStopDetailActivity_MembersInjector;
import com.belsanex.tmbmobile.ui.activities.ConfigurationStartScreenActivity;
import com.belsanex.tmbmobile.ui.activities.ConfigurationStartScreenActivity_MembersInjector;
import com.belsanex.tmbmobile.ui.activities.CustomInitActivity;
import com.belsanex.tmbmobile.ui.activities.CustomInitActivity_MembersInjector;
import com.belsanex.tmbmobile.ui.activities.DirectInitActivity;
import com.belsanex.tmbmobile.ui.activities.DirectInitActivity_MembersInjector;
import com.belsanex.tmbmobile.ui.activities.ForgottenPasswordActivity;
import com.belsanex.tmbmobile.ui.activities.ForgottenPasswordActivity_MembersInjector;
import com.belsanex.tmbmobile.ui.activities.MetroLinesActivity;
import com.belsanex.tmbmobile.ui.activities.MetroLinesActivity_MembersInjector;
import com.belsanex.tmbmobile.ui.activities.MetroStationDetailActivity;
import com.belsanex.tmbmobile.ui.activities.MetroStationDetailActivity_MembersInjector;
import com.belsanex.tmbmobile.ui.activities.PlacesAndRoutesActivity;
import com.belsanex.tmbmobile.ui.activities.PlacesAndRoutesActivity_MembersInjector;
import com.belsanex.tmbmobile.ui.activities.SelectInitActivity;
import com.belsanex.tmbmobile.ui.activities.SelectInitActivity_MembersInjector;
import com.belsanex.tmbmobile.ui.activities.TicketPaymentSuccessActivity;
import com.belsanex.tmbmobile.ui.activities.TicketPaymentSuccessActivity_MembersInjector;
import com.belsanex.tmbmobile.ui.activities.TicketRefundOkActivity;
import com.belsanex.tmbmobile.ui.activities.TicketRefundOkActivity_MembersInjector;
import com.belsanex.tmbmobile.ui.activities.TicketRequestFullInvoiceActivity;
import com.belsanex.tmbmobile.ui.activities.TicketRequestFullInvoiceActivity_MembersInjector;
import com.belsanex.tmbmobile.ui.adapters.BusLinesRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.adapters.BusLinesRecyclerViewAdapter_MembersInjector;
import com.belsanex.tmbmobile.ui.adapters.CatalogProductRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.adapters.CatalogProductRecyclerViewAdapter_MembersInjector;
import com.belsanex.tmbmobile.ui.adapters.FavoritesRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.adapters.FavoritesRecyclerViewAdapter_MembersInjector;
import com.belsanex.tmbmobile.ui.adapters.IBusStopTimesRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.adapters.IBusStopTimesRecyclerViewAdapter_MembersInjector;
import com.belsanex.tmbmobile.ui.adapters.MetroLinesRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.adapters.MetroLinesRecyclerViewAdapter_MembersInjector;
import com.belsanex.tmbmobile.ui.adapters.MyPlacesRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.adapters.MyPlacesRecyclerViewAdapter_MembersInjector;
import com.belsanex.tmbmobile.ui.adapters.PlacesExpandableRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.adapters.PlacesExpandableRecyclerViewAdapter_MembersInjector;
import com.belsanex.tmbmobile.ui.adapters.PlacesRoutesRecyclerViewAdapter;
import com.belsanex.tmbmobile.ui.adapters.PlacesRoutesRecyclerViewAdapter_MembersInjector;
import com.belsanex.tmbmobile.ui.controllers.BillingInfoController;
import com.belsanex.tmbmobile.ui.controllers.BillingInfoController_MembersInjector;
import com.belsanex.tmbmobile.ui.fragments.BaseFragment;
import com.belsanex.tmbmobile.ui.fragments.BaseFragment_MembersInjector;
import com.belsanex.tmbmobile.ui.views.RewardsMessageView;
import com.belsanex.tmbmobile.ui.views.RewardsMessageView_MembersInjector;
import com.belsanex.tmbmobile.ui.widgets.ibus.IBusWidgetProvider;
import com.belsanex.tmbmobile.ui.widgets.ibus.IBusWidgetProvider_MembersInjector;
import com.belsanex.tmbmobile.ui.widgets.lines.LinesWidgetProvider;
import com.belsanex.tmbmobile.ui.widgets.lines.LinesWidgetProvider_MembersInjector;
import com.belsanex.tmbmobile.ui.widgets.want_to_go.WantToGoWidgetProvider;
import com.belsanex.tmbmobile.ui.widgets.want_to_go.WantToGoWidgetProvider_MembersInjector;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build, since the constructor is private. The component holds no
 * state beyond the provider and injector fields, and each of those is assigned once, in
 * initialize.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Memoized analytics helper source. It is read by every activity injector, the fragment
   * injector, several adapter and controller injectors, the rewards view injector and
   * getGoogleAnalyticsHelper.
   */
  private Provider<GoogleAnalyticsHelper> providesGoogleAnalyticsHelperProvider;

  /**
   * Memoized preferences source. It is shared by every injector built with preferences and by
   * appPreferences, so all of them see one preferences object per component.
   */
  private Provider<AppPreferences> providesAppPreferencesProvider;

  /**
   * Each MembersInjector field from here down is built once in initialize and reused by its inject
   * overload for every call. Changing what a type receives therefore means changing its line in
   * initialize.
   */
  private MembersInjector<SelectInitActivity> selectInitActivityMembersInjector;

  private MembersInjector<ConfigurationStartScreenActivity>
      configurationStartScreenActivityMembersInjector;

  private MembersInjector<MetroLinesActivity> metroLinesActivityMembersInjector;

  private MembersInjector<CustomInitActivity> customInitActivityMembersInjector;

  private MembersInjector<DirectInitActivity> directInitActivityMembersInjector;

  private MembersInjector<BusStopDetailActivity> busStopDetailActivityMembersInjector;

  private MembersInjector<PlacesAndRoutesActivity> placesAndRoutesActivityMembersInjector;

  private MembersInjector<TicketRefundOkActivity> ticketRefundOkActivityMembersInjector;

  private MembersInjector<TicketPaymentSuccessActivity> ticketPaymentSuccessActivityMembersInjector;

  private MembersInjector<TicketRequestFullInvoiceActivity>
      ticketRequestFullInvoiceActivityMembersInjector;

  private MembersInjector<MetroStationDetailActivity> metroStationDetailActivityMembersInjector;

  private MembersInjector<TransitSubscriptionsController>
      transitSubscriptionsControllerMembersInjector;

  private MembersInjector<PlacesExpandableRecyclerViewAdapter>
      placesExpandableRecyclerViewAdapterMembersInjector;

  private MembersInjector<MyPlacesRecyclerViewAdapter> myPlacesRecyclerViewAdapterMembersInjector;

  private MembersInjector<BusLinesRecyclerViewAdapter> busLinesRecyclerViewAdapterMembersInjector;

  private MembersInjector<MetroLinesRecyclerViewAdapter>
      metroLinesRecyclerViewAdapterMembersInjector;

  private MembersInjector<FavoritesRecyclerViewAdapter>
      favoritesRecyclerViewAdapterMembersInjector;

  private MembersInjector<RecentSearchesManager> recentSearchesManagerMembersInjector;

  /**
   * Only the ShortcutsController injector and context() read this provider.
   */
  private Provider<Context> provideApplicationContextProvider;

  private MembersInjector<ShortcutsController> shortcutsControllerMembersInjector;

  private MembersInjector<BillingInfoController> billingInfoControllerMembersInjector;

  private MembersInjector<WantToGoWidgetProvider> wantToGoWidgetProviderMembersInjector;

  private MembersInjector<IBusWidgetProvider> iBusWidgetProviderMembersInjector;

  private MembersInjector<LinesWidgetProvider> linesWidgetProviderMembersInjector;

  private MembersInjector<RewardsMessageView> rewardsMessageViewMembersInjector;

  /**
   * Only applicaction() reads this provider; no injector built in initialize takes it.
   */
  private Provider<Application> providesApplicationProvider;

  private MembersInjector<ForgottenPasswordActivity> forgottenPasswordActivityMembersInjector;

  private MembersInjector<BaseFragment> baseFragmentMembersInjector;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<PlacesRoutesRecyclerViewAdapter>
      placesRoutesRecyclerViewAdapterMembersInjector;

  private MembersInjector<IBusStopTimesRecyclerViewAdapter>
      iBusStopTimesRecyclerViewAdapterMembersInjector;

  private MembersInjector<CatalogProductRecyclerViewAdapter>
      catalogProductRecyclerViewAdapterMembersInjector;

  /**
   * initialize must finish before any inject or getter runs, because those dereference fields that
   * stay null until then. Running it from the constructor guarantees that a built component is
   * ready to use.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with no module set. Callers must call appModule before build, or build
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call captures the provider field's current value, so a
   * provider must be assigned above every injector that uses it. For example, moving the context
   * assignment below the ShortcutsController line would hand that injector null. DoubleCheck
   * defers calling the wrapped factory until the first get, so nothing is created here yet.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first value the factory returns and hands back that same value on
    // every later get, so one component yields a single analytics helper. A component built from
    // another Builder has its own cache.
    this.providesGoogleAnalyticsHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvidesGoogleAnalyticsHelperFactory.create(builder.appModule));

    // Preferences get the same caching. This line has to come before the first injector that takes
    // preferences, which is the one just below.
    this.providesAppPreferencesProvider =
        DoubleCheck.provider(AppModule_ProvidesAppPreferencesFactory.create(builder.appModule));

    // These activity injectors take analytics first and preferences second. The two providers have
    // different generic types, so swapping them fails to compile rather than wiring the wrong
    // object.
    this.selectInitActivityMembersInjector =
        SelectInitActivity_MembersInjector.create(
            providesGoogleAnalyticsHelperProvider, providesAppPreferencesProvider);

    this.configurationStartScreenActivityMembersInjector =
        ConfigurationStartScreenActivity_MembersInjector.create(
            providesGoogleAnalyticsHelperProvider, providesAppPreferencesProvider);

    this.metroLinesActivityMembersInjector =
        MetroLinesActivity_MembersInjector.create(
            providesGoogleAnalyticsHelperProvider, providesAppPreferencesProvider);

    this.customInitActivityMembersInjector =
        CustomInitActivity_MembersInjector.create(
            providesGoogleAnalyticsHelperProvider, providesAppPreferencesProvider);

    this.directInitActivityMembersInjector =
        DirectInitActivity_MembersInjector.create(
            providesGoogleAnalyticsHelperProvider, providesAppPreferencesProvider);

    this.busStopDetailActivityMembersInjector =
        BusStopDetailActivity_MembersInjector.create(
            providesGoogleAnalyticsHelperProvider, providesAppPreferencesProvider);

    this.placesAndRoutesActivityMembersInjector =
        PlacesAndRoutesActivity_MembersInjector.create(
            providesGoogleAnalyticsHelperProvider, providesAppPreferencesProvider);

    this.ticketRefundOkActivityMembersInjector =
        TicketRefundOkActivity_MembersInjector.create(
            providesGoogleAnalyticsHelperProvider, providesAppPreferencesProvider);

    this.ticketPaymentSuccessActivityMembersInjector =
        TicketPaymentSuccessActivity_MembersInjector.create(
            providesGoogleAnalyticsHelperProvider, providesAppPreferencesProvider);

    this.ticketRequestFullInvoiceActivityMembersInjector =
        TicketRequestFullInvoiceActivity_MembersInjector.create(
            providesGoogleAnalyticsHelperProvider, providesAppPreferencesProvider);

    this.metroStationDetailActivityMembersInjector =
        MetroStationDetailActivity_MembersInjector.create(
            providesGoogleAnalyticsHelperProvider, providesAppPreferencesProvider);

    // For this injector, the expandable places adapter and the rewards view, preferences come
    // first. The argument order follows each injector's own create signature, not a shared
    // convention.
    this.transitSubscriptionsControllerMembersInjector =
        TransitSubscriptionsController_MembersInjector.create(
            providesAppPreferencesProvider, providesGoogleAnalyticsHelperProvider);

    this.placesExpandableRecyclerViewAdapterMembersInjector =
        PlacesExpandableRecyclerViewAdapter_MembersInjector.create(
            providesAppPreferencesProvider, providesGoogleAnalyticsHelperProvider);

    // This injector and the next several receive only preferences, so nothing else is set on these
    // adapters, the recent searches manager, the billing controller or the widgets.
    this.myPlacesRecyclerViewAdapterMembersInjector =
        MyPlacesRecyclerViewAdapter_MembersInjector.create(providesAppPreferencesProvider);

    this.busLinesRecyclerViewAdapterMembersInjector =
        BusLinesRecyclerViewAdapter_MembersInjector.create(providesAppPreferencesProvider);

    this.metroLinesRecyclerViewAdapterMembersInjector =
        MetroLinesRecyclerViewAdapter_MembersInjector.create(providesAppPreferencesProvider);

    this.favoritesRecyclerViewAdapterMembersInjector =
        FavoritesRecyclerViewAdapter_MembersInjector.create(providesAppPreferencesProvider);

    this.recentSearchesManagerMembersInjector =
        RecentSearchesManager_MembersInjector.create(providesAppPreferencesProvider);

    // Assigned just before its single injector consumer below. It is still cached, so context()
    // and ShortcutsController receive the same Context object.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideApplicationContextFactory.create(builder.appModule));

    // This is the only injector that receives the application Context, and it takes it alongside
    // preferences.
    this.shortcutsControllerMembersInjector =
        ShortcutsController_MembersInjector.create(
            provideApplicationContextProvider, providesAppPreferencesProvider);

    this.billingInfoControllerMembersInjector =
        BillingInfoController_MembersInjector.create(providesAppPreferencesProvider);

    this.wantToGoWidgetProviderMembersInjector =
        WantToGoWidgetProvider_MembersInjector.create(providesAppPreferencesProvider);

    this.iBusWidgetProviderMembersInjector =
        IBusWidgetProvider_MembersInjector.create(providesAppPreferencesProvider);

    this.linesWidgetProviderMembersInjector =
        LinesWidgetProvider_MembersInjector.create(providesAppPreferencesProvider);

    // The rewards view takes both shared objects, with preferences first.
    this.rewardsMessageViewMembersInjector =
        RewardsMessageView_MembersInjector.create(
            providesAppPreferencesProvider, providesGoogleAnalyticsHelperProvider);

    // Assigned last among the providers. That is possible only because no injector built after it
    // depends on it.
    this.providesApplicationProvider =
        DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(builder.appModule));

    // From here on, the injectors receive only the analytics helper: this activity, the base
    // fragment, the base activity and three adapters.
    this.forgottenPasswordActivityMembersInjector =
        ForgottenPasswordActivity_MembersInjector.create(providesGoogleAnalyticsHelperProvider);

    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(providesGoogleAnalyticsHelperProvider);

    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(providesGoogleAnalyticsHelperProvider);

    this.placesRoutesRecyclerViewAdapterMembersInjector =
        PlacesRoutesRecyclerViewAdapter_MembersInjector.create(
            providesGoogleAnalyticsHelperProvider);

    this.iBusStopTimesRecyclerViewAdapterMembersInjector =
        IBusStopTimesRecyclerViewAdapter_MembersInjector.create(
            providesGoogleAnalyticsHelperProvider);

    this.catalogProductRecyclerViewAdapterMembersInjector =
        CatalogProductRecyclerViewAdapter_MembersInjector.create(
            providesGoogleAnalyticsHelperProvider);
  }

  /**
   * Each inject overload fills its argument's members in place through the injector built in
   * initialize and returns nothing. The analytics helper and preferences behind these injectors
   * are created on first use and reused afterwards.
   */
  @Override
  public void inject(SelectInitActivity activity) {
    selectInitActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ConfigurationStartScreenActivity activity) {
    configurationStartScreenActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MetroLinesActivity activity) {
    metroLinesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CustomInitActivity activity) {
    customInitActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DirectInitActivity activity) {
    directInitActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BusStopDetailActivity activity) {
    busStopDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PlacesAndRoutesActivity activity) {
    placesAndRoutesActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TicketRefundOkActivity activity) {
    ticketRefundOkActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TicketPaymentSuccessActivity activity) {
    ticketPaymentSuccessActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TicketRequestFullInvoiceActivity activity) {
    ticketRequestFullInvoiceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MetroStationDetailActivity activity) {
    metroStationDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Controllers and managers go through the same path as activities: the caller passes an existing
   * instance and gets its members set.
   */
  @Override
  public void inject(TransitSubscriptionsController controller) {
    transitSubscriptionsControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(PlacesExpandableRecyclerViewAdapter adapter) {
    placesExpandableRecyclerViewAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(MyPlacesRecyclerViewAdapter adapter) {
    myPlacesRecyclerViewAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(BusLinesRecyclerViewAdapter adapter) {
    busLinesRecyclerViewAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(MetroLinesRecyclerViewAdapter adapter) {
    metroLinesRecyclerViewAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(FavoritesRecyclerViewAdapter adapter) {
    favoritesRecyclerViewAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(RecentSearchesManager manager) {
    recentSearchesManagerMembersInjector.injectMembers(manager);
  }

  /**
   * Through this overload, a ShortcutsController receives the Context and preferences providers'
   * values.
   */
  @Override
  public void inject(ShortcutsController controller) {
    shortcutsControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(BillingInfoController controller) {
    billingInfoControllerMembersInjector.injectMembers(controller);
  }

  @Override
  public void inject(WantToGoWidgetProvider provider) {
    wantToGoWidgetProviderMembersInjector.injectMembers(provider);
  }

  @Override
  public void inject(IBusWidgetProvider provider) {
    iBusWidgetProviderMembersInjector.injectMembers(provider);
  }

  @Override
  public void inject(LinesWidgetProvider provider) {
    linesWidgetProviderMembersInjector.injectMembers(provider);
  }

  @Override
  public void inject(RewardsMessageView view) {
    rewardsMessageViewMembersInjector.injectMembers(view);
  }

  /**
   * Returns the cached preferences. Whichever comes first, this call or an injection that needs
   * preferences, creates the object; every later call returns that same object.
   */
  @Override
  public AppPreferences appPreferences() {

    return providesAppPreferencesProvider.get();
  }

  /**
   * Reads the application provider, which no injector in this component uses.
   */
  @Override
  public Application applicaction() {

    return providesApplicationProvider.get();
  }

  /**
   * Returns the same cached Context that the ShortcutsController injector hands out.
   */
  @Override
  public Context context() {

    return provideApplicationContextProvider.get();
  }

  /**
   * Returns the same analytics helper instance that every activity and fragment injected by this
   * component receives.
   */
  @Override
  public GoogleAnalyticsHelper getGoogleAnalyticsHelper() {

    return providesGoogleAnalyticsHelperProvider.get();
  }

  /**
   * The remaining overloads follow the same forwarding pattern as those above the getters.
   */
  @Override
  public void inject(ForgottenPasswordActivity activity) {
    forgottenPasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BaseFragment fragment) {
    baseFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Java picks an overload by the argument's static type. A SelectInitActivity passed through a
   * variable typed BaseActivity lands here, so only the base activity's members are set, not those
   * its own injector would add.
   */
  @Override
  public void inject(BaseActivity activity) {
    baseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PlacesRoutesRecyclerViewAdapter adapter) {
    placesRoutesRecyclerViewAdapterMembersInjector.injectMembers(adapter);
  }

  @Override
  public void inject(IBusStopTimesRecyclerViewAdapter adapter) {
    iBusStopTimesRecyclerViewAdapterMembersInjector.injectMembers(adapter);
  }

  /**
   * The last injectable type; like the other analytics-only adapters, it receives no preferences.
   */
  @Override
  public void inject(CatalogProductRecyclerViewAdapter adapter) {
    catalogProductRecyclerViewAdapterMembersInjector.injectMembers(adapter);
  }

  /**
   * Gathers the one module the component needs. The private constructor means builder() is the
   * only way to obtain one.
   */
  public static final class Builder {
    /**
     * Null until appModule is called. build checks this field before creating the component.
     */
    private AppModule appModule;

    private Builder() {}

    /**
     * Each call creates a new component with its own caches. Calling build twice on one builder
     * gives two components that share the module object but not the memoized instances.
     */
    public AppComponent build() {
      // An unset module fails here with an IllegalStateException whose message is the module's
      // canonical class name followed by " must be set".
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A later call replaces an earlier module, and returning this allows chaining such as
     * builder().appModule(module).build().
     */
    public Builder appModule(AppModule appModule) {
      // Dagger's checkNotNull throws a NullPointerException for a null module, so that mistake
      // surfaces at this call rather than later in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
