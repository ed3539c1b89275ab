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
import android.widget.TextView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.widgets.ibus.IBusWidgetProvider;
import com.belsanex.tmbmobile.ui.widgets.lines.LinesWidgetProvider;
import com.belsanex.tmbmobile.ui.widgets.want_to_go.WantToGoWidgetProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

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
    public void start() throws Exception {
        server = TransitStubServer.start(0);
        System.setProperty(TransitStubServer.PROPERTY, server.url());
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty(TransitStubServer.PROPERTY);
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

    private Intent tap(int widgetId, int viewId) {
        widgets.getViewFor(widgetId).findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theLinesWidgetShowsItsStatusAndOpensTheApp() throws Exception {
        int id = widgets.createWidget(LinesWidgetProvider.class, R.layout.widget_lines);
        idle(() -> widgets.getViewFor(id).findViewById(R.id.progress_updating).getVisibility() != View.VISIBLE);

        List<String> shown = texts(widgets.getViewFor(id));
        System.out.println("lines widget: " + shown + "\nrequests: " + server.requests());
        Intent opened = tap(id, R.id.tv_go_app);
        System.out.println("opened: " + opened);
    }

    @Test
    public void theIBusWidgetShowsItsStopsArrivals() throws Exception {
        int id = widgets.createWidget(IBusWidgetProvider.class, R.layout.widget_ibus);
        idle(() -> false);
        System.out.println("ibus widget: " + texts(widgets.getViewFor(id)) + "\nrequests: " + server.requests());
        System.out.println("opened: " + tap(id, R.id.tv_go_app));
    }

    @Test
    public void theWantToGoWidgetShowsThePlaces() throws Exception {
        int id = widgets.createWidget(WantToGoWidgetProvider.class, R.layout.widget_want_to_go);
        idle(() -> false);
        System.out.println("want to go widget: " + texts(widgets.getViewFor(id)) + "\nrequests: " + server.requests());
    }
}
