package com.belsanex.tmbmobile.ui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.android.internal.widget.IRemoteViewsFactory;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.SubscriptionsManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.model.WantToGoObject;
import com.belsanex.tmbmobile.ui.activities.CustomInitActivity;
import com.belsanex.tmbmobile.ui.activities.DirectInitActivity;
import com.belsanex.tmbmobile.ui.fragments.LinesFragment;
import com.belsanex.tmbmobile.ui.widgets.ibus.IBusWidgetProvider;
import com.belsanex.tmbmobile.ui.widgets.ibus.IBusWidgetService;
import com.belsanex.tmbmobile.ui.widgets.lines.LinesWidgetProvider;
import com.belsanex.tmbmobile.ui.widgets.lines.LinesWidgetService;
import com.belsanex.tmbmobile.ui.widgets.want_to_go.WantToGoWidgetProvider;
import com.belsanex.tmbmobile.ui.widgets.want_to_go.WantToGoWidgetService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.TransitStubServer;

/** The old generation's home-screen widgets, as the launcher places them (declared in the manifest). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeScreenWidgetsTest {
    private TransitStubServer server;
    private Application app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void signIn() throws Exception {
        server = TransitStubServer.start(0);
        System.setProperty(TransitStubServer.PROPERTY, server.url());
        // the old generation keeps its graph and API wrappers in statics, made on first use (with the
        // server and app of that time): made anew for this app and server
        forget(TMBApp.class, "component");
        for (String wrapper : List.of("Authentication", "Alterations", "LinesSubscription", "StopsSubscription", "PlacesSubscription",
                "RoutesSubscription", "TransitBus", "TransitMetro")) {
            forget(Class.forName("com.belsanex.tmbmobile.api.wrappers." + wrapper + "Wrapper"), "myInstance");
        }
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // the signed-in customer of the server's data
        TMBApp.getApiComponent().session().setUUId("customer-1");
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty(TransitStubServer.PROPERTY);
    }

    /** Drops a static instance (TMBApp's graph, a wrapper's singleton). */
    private static void forget(Class<?> holder, String name) throws Exception {
        Field field = holder.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    private void idle(BooleanSupplier until) throws InterruptedException {
        // the widgets' calls to the server run off the main thread; their answers come back to it
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (until.getAsBoolean()) return;
            Thread.sleep(100);
        }
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The launcher's part for a widget's list: it binds the widget's service and asks it for the rows. */
    private List<View> rows(Class<? extends RemoteViewsService> service, int widgetId, ListView list) throws Exception {
        Intent adapter = new Intent(app, service).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        IRemoteViewsFactory factory = IRemoteViewsFactory.Stub.asInterface(Robolectric.setupService(service).onBind(adapter));
        factory.onDataSetChanged();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < factory.getCount(); i++) rows.add(factory.getViewAt(i).apply(app, list));
        return rows;
    }

    /**
     * A tap on a row of the launcher's list: the intent it sends to the widget's provider (which
     * builds the screens' back stack and starts them with startActivities, which Robolectric does not record).
     */
    private Intent tapRow(ListView list, List<View> rows, int position) {
        list.setAdapter(new ArrayAdapter<View>(app, 0, rows) {
            @Override public View getView(int i, View convertView, ViewGroup parent) { return getItem(i); }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 800);
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    private Intent tap(int widgetId, int viewId) {
        widgets.getViewFor(widgetId).findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theLinesWidgetListsTheCustomersLinesWithTheirAlterations() throws Exception {
        // the customer's lines L3 and L1 (metro; no bus line), L1 with its works (data/metro-alerts.json)
        int id = widgets.createWidget(LinesWidgetProvider.class, R.layout.widget_lines);
        idle(() -> widgets.getViewFor(id).findViewById(R.id.progress_updating).getVisibility() != View.VISIBLE);
        View view = widgets.getViewFor(id);
        assertTrue(texts(view).toString(), texts(view).contains("Widget lines status title"));
        assertEquals(View.GONE, view.findViewById(R.id.widget_layout_empty).getVisibility());

        List<View> rows = rows(LinesWidgetService.class, id, view.findViewById(R.id.listview));
        assertEquals(2, rows.size());
        assertEquals(List.of("L1", "Hospital de Bellvitge - Fondo", "Alterations metro 3"), texts(rows.get(0)));
        assertEquals(List.of("L3", "Zona Universitaria - Trinitat Nova", "Alterations metro 1"), texts(rows.get(1)));
    }

    @Test
    public void theLinesWidgetsEmptyStateOpensTheApp() throws Exception {
        // a customer without lines or stops: the widget ends in its empty state, whose link opens the app
        server.removeSubscriptions();
        int id = widgets.createWidget(LinesWidgetProvider.class, R.layout.widget_lines);
        idle(() -> widgets.getViewFor(id).findViewById(R.id.progress_updating).getVisibility() != View.VISIBLE);
        View view = widgets.getViewFor(id);
        assertTrue(server.requests().toString(), server.requests().toString().contains("customer-1/stops"));
        assertEquals(View.VISIBLE, view.findViewById(R.id.widget_layout_empty).getVisibility());

        Intent opened = tap(id, R.id.tv_go_app);
        assertEquals(DirectInitActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void theLinesWidgetsLinkOpensTheCustomStartOnItsLinesTab() throws Exception {
        // a customer who chose the custom start screen
        TMBApp.getInstance().getAppComponent().appPreferences().setCustomInit();
        server.removeSubscriptions();
        int id = widgets.createWidget(LinesWidgetProvider.class, R.layout.widget_lines);
        idle(() -> widgets.getViewFor(id).findViewById(R.id.progress_updating).getVisibility() != View.VISIBLE);

        CustomInitActivity screen = Robolectric.buildActivity(CustomInitActivity.class, tap(id, R.id.tv_go_app)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.action_lines, ((BottomNavigationView) screen.findViewById(R.id.bnav_custom_init)).getSelectedItemId());
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof LinesFragment);
    }

    @Test
    public void theIBusWidgetShowsItsStopsArrivals() throws Exception {
        // the customer's bus stop 1275 (its metro station's times the server does not answer)
        int id = widgets.createWidget(IBusWidgetProvider.class, R.layout.widget_ibus);
        idle(() -> texts(widgets.getViewFor(id)).contains("Via Laietana - Jonqueres"));
        View view = widgets.getViewFor(id);
        assertEquals(View.GONE, view.findViewById(R.id.widget_layout_empty).getVisibility());
        assertTrue(server.requests().toString(), server.requests().toString().contains("/ibus/stops/1275"));

        // its lines' next buses (V15 each way through the stop)
        ListView list = view.findViewById(R.id.listview);
        List<View> rows = rows(IBusWidgetService.class, id, list);
        assertEquals(2, rows.size());
        for (View row : rows) {
            List<String> shown = texts(row);
            assertEquals(shown.toString(), "V15", shown.get(0));
            assertTrue(shown.toString(), shown.subList(2, 4).stream().allMatch(t -> t.equals("imminent") || t.endsWith(" min")));
        }

        // a tap on its refresh has the widget's provider ask for the stop's times again (within the
        // app's 30 s cache of them) and redraw the stop
        widgets.getViewFor(id).findViewById(R.id.ib_refresh).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("ibus_update_times", sent.get(sent.size() - 1).getAction());
        idle(() -> widgets.getViewFor(id).findViewById(R.id.progress_updating).getVisibility() != View.VISIBLE);
        TextView stop = widgets.getViewFor(id).findViewById(R.id.tv_stop_name);
        assertTrue(stop.getText().toString(), stop.getText().length() > 0);
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById(R.id.ib_refresh).getVisibility());
    }

    @Test
    public void theWantToGoWidgetShowsThePlaces() throws Exception {
        // the customer saves a place through the app
        PlaceSubscription home = new PlaceSubscription();
        home.setProperties("Casa", "C/ Pujades 10", PlaceSubscription.SUBSCRIPTION_PLACE_HOME);
        List<PlaceSubscription> saved = new ArrayList<>();
        SubscriptionsManager.addPlaceSubscription(home, new ApiListener<PlaceSubscription>() {
            @Override public void onResponse(PlaceSubscription place) { saved.add(place); }
            @Override public void onFailed(String message, int code) { }
        });
        idle(() -> !saved.isEmpty());

        int id = widgets.createWidget(WantToGoWidgetProvider.class, R.layout.widget_want_to_go);
        idle(() -> server.requests().toString().contains("customer-1/routings"));
        // the routes' answer writes the places and routes for the list
        idle(() -> app.getFileStreamPath("places_and_routes_file").exists());
        View view = widgets.getViewFor(id);
        assertTrue(texts(view).toString(), texts(view).contains("Widget want to go title"));
        assertEquals(View.GONE, view.findViewById(R.id.widget_layout_empty).getVisibility());

        ListView list = view.findViewById(R.id.listview);
        List<View> rows = rows(WantToGoWidgetService.class, id, list);
        assertEquals(1, rows.size());
        assertEquals(List.of("Want to go place format Casa", "C/ Pujades 10"), texts(rows.get(0)));

        // a tap on the place hands it to the widget's provider, for the suggested routes to it
        Intent tapped = tapRow(list, rows, 0);
        assertEquals("list_item_click_action", tapped.getAction());
        assertEquals(WantToGoWidgetProvider.class.getName(), tapped.getComponent().getClassName());
        assertEquals("Casa", ((WantToGoObject) tapped.getSerializableExtra("want_to_go_object")).getPlaceSubscriptionDestination().getAlias());
    }
}
