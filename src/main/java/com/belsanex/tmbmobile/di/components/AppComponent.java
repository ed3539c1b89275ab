/*
 * Dagger component built only from AppModule. It exposes application-wide objects (the
 * Application, a Context, AppPreferences and an analytics helper) and fills the @Inject members of
 * managers, activities, adapters, a controller, the base fragment, a view and widget providers.
 * ApiComponent extends this interface, so an ApiComponent instance also answers every method here
 * using its own bindings. An object receives its dependencies only when the matching inject method
 * is called with it.
 */
package com.belsanex.tmbmobile.di.components;

import android.app.Application;
import android.content.Context;

import com.belsanex.tmbmobile.di.modules.AppModule;
import com.belsanex.tmbmobile.managers.RecentSearchesManager;
import com.belsanex.tmbmobile.managers.ShortcutsController;
import com.belsanex.tmbmobile.managers.TransitSubscriptionsController;
import com.belsanex.tmbmobile.preferences.AppPreferences;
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
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import dagger.Component;

import javax.inject.Singleton;

/**
 * This is the same scope ApiComponent uses; a separately built AppComponent would hold its own
 * singleton instances, distinct from any ApiComponent's.
 */
@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {

    //Application
    Application applicaction();
    // Provision methods: each returns what AppModule binds for the type, so code outside injection
    // can read the application, a context and preferences from the graph.
    Context context();
    AppPreferences appPreferences();

    // Managers and controllers receive their @Inject members only when passed to these methods;
    // before that call their fields keep Java's default values.
    void inject(RecentSearchesManager instance);
    void inject(ShortcutsController instance);
    void inject(TransitSubscriptionsController instance);

    //inject activities
    void inject(BaseActivity activity);
    // An activity with @Inject fields of its own needs a method naming its exact type. Even when
    // handed a subclass, inject(BaseActivity) fills only the members declared in BaseActivity and
    // its supertypes.
    void inject(BusStopDetailActivity activity);
    void inject(ConfigurationStartScreenActivity activity);
    void inject(CustomInitActivity activity);
    void inject(DirectInitActivity activity);
    void inject(ForgottenPasswordActivity activity);
    void inject(MetroLinesActivity activity);
    void inject(MetroStationDetailActivity activity);
    void inject(PlacesAndRoutesActivity activity);
    void inject(SelectInitActivity activity);
    void inject(TicketPaymentSuccessActivity activity);
    void inject(TicketRefundOkActivity activity);
    void inject(TicketRequestFullInvoiceActivity activity);


    //inject adapters
    void inject(BusLinesRecyclerViewAdapter adapter);
    // Each adapter class with @Inject members has its own overload, and Java picks the overload at
    // compile time from the argument's declared type.
    void inject(CatalogProductRecyclerViewAdapter adapter);
    void inject(FavoritesRecyclerViewAdapter adapter);
    void inject(IBusStopTimesRecyclerViewAdapter adapter);
    void inject(MetroLinesRecyclerViewAdapter adapter);
    void inject(MyPlacesRecyclerViewAdapter adapter);
    void inject(PlacesExpandableRecyclerViewAdapter adapter);
    void inject(PlacesRoutesRecyclerViewAdapter adapter);

    //inject controllers
    void inject(BillingInfoController controller);

    //inject fragments
    void inject(BaseFragment fragment);

    //inject views
    void inject(RewardsMessageView view);

    //inject widgets
    void inject(IBusWidgetProvider provider);
    // Widget providers follow the same rule: each one is filled only when it is passed to its own
    // inject call.
    void inject(LinesWidgetProvider provider);
    void inject(WantToGoWidgetProvider provider);

    //helpers
    GoogleAnalyticsHelper getGoogleAnalyticsHelper();
}
