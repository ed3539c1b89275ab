package com.belsanex.tmbmobile.di.components;

import com.belsanex.tmbmobile.api.TMBWSApi;
import com.belsanex.tmbmobile.api.wrappers.AlterationsWrapper;
import com.belsanex.tmbmobile.api.wrappers.AuthenticationWrapper;
import com.belsanex.tmbmobile.api.wrappers.CatalogWrapper;
import com.belsanex.tmbmobile.api.wrappers.CreditCardsWrapper;
import com.belsanex.tmbmobile.api.wrappers.CustomerWrapper;
import com.belsanex.tmbmobile.api.wrappers.GCMNotificationsWrapper;
import com.belsanex.tmbmobile.api.wrappers.InvoicesWrapper;
import com.belsanex.tmbmobile.api.wrappers.LinesSubscriptionWrapper;
import com.belsanex.tmbmobile.api.wrappers.NotificationsWrapper;
import com.belsanex.tmbmobile.api.wrappers.OrderWrapper;
import com.belsanex.tmbmobile.api.wrappers.ParametersWrapper;
import com.belsanex.tmbmobile.api.wrappers.PlacesSubscriptionWrapper;
import com.belsanex.tmbmobile.api.wrappers.PlanWrapper;
import com.belsanex.tmbmobile.api.wrappers.PointsWrapper;
import com.belsanex.tmbmobile.api.wrappers.RoutesSubscriptionWrapper;
import com.belsanex.tmbmobile.api.wrappers.StopsSubscriptionWrapper;
import com.belsanex.tmbmobile.api.wrappers.TransitBusWrapper;
import com.belsanex.tmbmobile.api.wrappers.TransitMetroWrapper;
import com.belsanex.tmbmobile.api.wrappers.TransitSearchWrapper;
import com.belsanex.tmbmobile.api.wrappers.UserWrapper;
import com.belsanex.tmbmobile.api.wrappers.VersionControlWrapper;
import com.belsanex.tmbmobile.di.modules.ApiModule;
import com.belsanex.tmbmobile.di.modules.AppModule;
import com.belsanex.tmbmobile.gcm.GCMIntentService;
import com.belsanex.tmbmobile.preferences.Session;
import com.belsanex.tmbmobile.ui.activities.BaseRegisterActivity;
import com.belsanex.tmbmobile.ui.activities.BusDetailActivity;
import com.belsanex.tmbmobile.ui.activities.ConfigurationAccessDataActivity;
import com.belsanex.tmbmobile.ui.activities.ConfigurationActivity;
import com.belsanex.tmbmobile.ui.activities.MetroDetailActivity;
import com.belsanex.tmbmobile.ui.activities.PaymentActivity;
import com.belsanex.tmbmobile.ui.activities.SplashActivity;
import com.belsanex.tmbmobile.utils.aws.AWSDynamoDbHelper;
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

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Singleton
@Component(modules = {ApiModule.class, AppModule.class})
public interface ApiComponent extends AppComponent {

    TMBWSApi tmbWsApi();

    // The qualifier must match the providing method's qualifier exactly. An unqualified
    // OkHttpClient is a separate binding, and a missing match fails the Dagger build.
    @Named("ws_basic")
    OkHttpClient okHttpClient();

    //Inject application wrappers
    void inject(AlterationsWrapper service);

    // Each wrapper is a members-injection target: it is constructed elsewhere and only its @Inject
    // fields are filled when inject is called.
    void inject(AuthenticationWrapper service);

    void inject(CatalogWrapper service);

    void inject(CreditCardsWrapper service);

    void inject(CustomerWrapper service);

    void inject(GCMNotificationsWrapper service);

    void inject(InvoicesWrapper service);

    void inject(LinesSubscriptionWrapper service);

    void inject(NotificationsWrapper service);

    void inject(OrderWrapper service);

    void inject(ParametersWrapper service);

    void inject(PlacesSubscriptionWrapper service);

    void inject(PlanWrapper service);

    void inject(PointsWrapper service);

    void inject(RoutesSubscriptionWrapper service);

    void inject(StopsSubscriptionWrapper service);

    void inject(TransitBusWrapper service);

    void inject(TransitMetroWrapper service);

    void inject(TransitSearchWrapper service);

    void inject(UserWrapper service);

    void inject(VersionControlWrapper service);


    //Objetos singleton
    Session session();


    //Inject gcm services
    void inject(GCMIntentService gcmIntentService);

    //Inject activities
    void inject(BaseRegisterActivity activity);

    // Each Activity subclass needs its own overload. Dagger injects only the declared parameter
    // type and its supertypes, so a subclass passed through the BaseRegisterActivity overload is
    // left with null @Inject fields of its own.
    void inject(BusDetailActivity activity);

    void inject(ConfigurationAccessDataActivity activity);

    void inject(ConfigurationActivity activity);

    void inject(MetroDetailActivity activity);

    void inject(PaymentActivity activity);

    void inject(SplashActivity activity);


    // The helper's @Inject fields stay null until this is called.
    void inject(AWSDynamoDbHelper helper);

    // TMBApp's one graph: ApiComponent has AppModule too, so it also injects what AppComponent
    // injects; the screens reach it as their "injector" or "activity component" as well.
    ApiComponent getInjector();

    ApiComponent getActivityComponent();

    // The other types that reach this graph through TMBApp (getAppComponent, getComponent, ...)
    // with @Inject fields and no injector above.
    void inject(BeaconWrapper instance);
    void inject(DalbeVanWrapper instance);
    void inject(DalbevanLogWrapper instance);
    void inject(FCMNotificationsWrapper instance);
    void inject(GeneralWrapper instance);
    void inject(NtiuWrapper instance);
    void inject(PaymentWrapper instance);
    void inject(WusWrapper instance);
    void inject(NotificationMessagingService instance);
    void inject(RegistrationFirebaseService instance);
    void inject(ScanBeaconService instance);
    void inject(ServiceAlterationCard instance);
    void inject(DalbevanNtiuProductAdapter instance);
    void inject(DalbevanWusVirtualCardsAdapter instance);
    void inject(IBusStopFavouritesAdapter instance);
    void inject(IMetroStationFavouritesAdapter instance);
    void inject(SearchBusBeaconAdapter instance);
}
