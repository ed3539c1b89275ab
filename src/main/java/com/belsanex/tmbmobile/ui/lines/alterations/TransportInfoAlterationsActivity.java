package com.belsanex.tmbmobile.ui.lines.alterations;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belsanex.tmbmobile.base.views.BaseActivity;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.models.transportInfo.BusAlertVO;
import com.belsanex.tmbmobile.models.transportInfo.LineDetailVO;
import com.belsanex.tmbmobile.models.transportInfo.MetroAlertVO;
import com.belsanex.tmbmobile.models.transportInfo.StationDetailVO;
import com.google.android.material.appbar.MaterialToolbar;
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroAlertBO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.transit.model.TransitInfoType;
import app.transport.alerts.BusAlertUtils;
import app.transport.alerts.MetroAlertUtils;

/**
 * The alterations of one line or stop (the service-status list, the line details, the real-time
 * stops): under a toolbar titled with its name, the text of each metro alert and each bus alert the
 * caller passed, in the order given. Opened through factory/Companion.createIntent, which carries
 * the origin screen, the code and name, the metro or bus alerts, and the line or station they are
 * about.
 */
public final class TransportInfoAlterationsActivity extends BaseActivity {

    private static final String ARG_ORIGIN = "arg_origin";
    private static final String ARG_CODE = "arg_code";
    private static final String ARG_NAME = "arg_name";
    private static final String ARG_METRO_ALERTS = "arg_metro_alerts";
    private static final String ARG_BUS_ALERTS = "arg_bus_alerts";
    private static final String ARG_LINE = "arg_line";
    private static final String ARG_STATION = "arg_station";

    /** The callers' forms of the intent factory. */
    public static final ActivityIntentFactory factory = new ActivityIntentFactory();
    public static final Companion Companion = new Companion();

    public static class ActivityIntentFactory {
        public Intent createIntent(Activity activity, TransitInfoType origin, String code, String name,
                ArrayList<MetroAlertVO> metroAlerts, ArrayList<BusAlertVO> busAlerts, LineDetailVO line,
                StationDetailVO station) {
            return new Intent(activity, TransportInfoAlterationsActivity.class)
                    .putExtra(ARG_ORIGIN, origin)
                    .putExtra(ARG_CODE, code)
                    .putExtra(ARG_NAME, name)
                    .putExtra(ARG_METRO_ALERTS, metroAlerts)
                    .putExtra(ARG_BUS_ALERTS, busAlerts)
                    .putExtra(ARG_LINE, line)
                    .putExtra(ARG_STATION, station);
        }

        /**
         * createIntent with the arguments whose bit is set in mask (from 16: metro alerts, bus
         * alerts, line, station) left out.
         */
        public static Intent createIntent$default(ActivityIntentFactory factory, Activity activity,
                TransitInfoType origin, String code, String name, ArrayList metroAlerts, ArrayList busAlerts,
                LineDetailVO line, StationDetailVO station, int mask, Object marker) {
            return factory.createIntent(activity, origin, code, name,
                    (mask & 16) != 0 ? null : metroAlerts,
                    (mask & 32) != 0 ? null : busAlerts,
                    (mask & 64) != 0 ? null : line,
                    (mask & 128) != 0 ? null : station);
        }
    }

    public static final class Companion extends ActivityIntentFactory {
        public static Intent createIntent$default(Companion companion, Activity activity,
                TransitInfoType origin, String code, String name, ArrayList metroAlerts, ArrayList busAlerts,
                LineDetailVO line, StationDetailVO station, int mask, Object marker) {
            return ActivityIntentFactory.createIntent$default(companion, activity, origin, code, name, metroAlerts,
                    busAlerts, line, station, mask, marker);
        }
    }

    @Override
    public List<Object> getObservedModels() {
        return Collections.emptyList();
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        return ScreenAnalyticsVO.Companion.empty();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        MaterialToolbar toolbar = new MaterialToolbar(this);
        root.addView(toolbar, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        root.addView(scroll, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(root);

        String name = getIntent().getStringExtra(ARG_NAME);
        setupToolbar(toolbar, name == null ? "" : name, true);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (MetroAlertVO group : this.<MetroAlertVO>listExtra(ARG_METRO_ALERTS)) {
            for (MetroAlertBO alert : group.getMetroAlerts()) {
                addAlert(list, MetroAlertUtils.getMetroAlertText(alert, this, true), padding);
            }
        }
        for (BusAlertVO group : this.<BusAlertVO>listExtra(ARG_BUS_ALERTS)) {
            for (BusAlertBO alert : group.getBusAlerts()) {
                addAlert(list, BusAlertUtils.getBusAlertText(alert, this), padding);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> listExtra(String key) {
        Serializable extra = getIntent().getSerializableExtra(key);
        return extra instanceof List ? (List<T>) extra : Collections.emptyList();
    }

    private void addAlert(LinearLayout list, String text, int padding) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setPadding(padding, padding, padding, 0);
        list.addView(view);
    }
}
