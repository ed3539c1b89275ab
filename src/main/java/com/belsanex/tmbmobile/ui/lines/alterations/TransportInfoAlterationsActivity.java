/*
 * Builds the alterations screen as a Compose view from intent extras. onCreate gets a view model
 * through a factory that takes LanguageUseCase from Koin, reads the metro and bus alert lists and
 * the optional line and station, and passes them to the TransportInfoAlterationsScreen composable.
 * Callers build the intent through ActivityIntentFactory directly, through the Companion's
 * default-argument helper, or through the Kotlin named-argument forms. Every one of these paths
 * ends in the same createIntent, which writes the extras under the ARG_ keys that onCreate reads.
 */
package com.belsanex.tmbmobile.ui.lines.alterations;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.belsanex.tmbmobile.base.views.BaseActivity;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.models.transportInfo.BusAlertVO;
import com.belsanex.tmbmobile.models.transportInfo.LineDetailVO;
import com.belsanex.tmbmobile.models.transportInfo.MetroAlertVO;
import com.belsanex.tmbmobile.models.transportInfo.StationDetailVO;

import org.koin.java.KoinJavaComponent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.transit.model.TransitInfoType;
import composables.TransportInfoAlterationsScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import language.LanguageUseCase;

/**
 * The alterations of one line or stop (the service-status list, the line details, the real-time
 * stops): the alterations screen (composables/TransportInfoAlterationsScreenKt) on its view model,
 * with the metro and bus alerts the caller passed and the link to the line or station. Opened through factory/Companion.createIntent, which carries
 * the origin screen, the code and name, the metro or bus alerts, and the line or station they are
 * about.
 */
public final class TransportInfoAlterationsActivity extends BaseActivity {

    /**
     * createIntent and onCreate share these keys, so changing a key on only one side leaves
     * onCreate with null or an empty list.
     */
    private static final String ARG_ORIGIN = "arg_origin";
    private static final String ARG_CODE = "arg_code";
    private static final String ARG_NAME = "arg_name";
    private static final String ARG_METRO_ALERTS = "arg_metro_alerts";
    private static final String ARG_BUS_ALERTS = "arg_bus_alerts";
    private static final String ARG_LINE = "arg_line";
    private static final String ARG_STATION = "arg_station";

    /** The callers' forms of the intent factory. */
    public static final ActivityIntentFactory factory = new ActivityIntentFactory();
    /**
     * An ActivityIntentFactory subclass, so Companion.createIntent is the same method as
     * factory.createIntent.
     */
    public static final Companion Companion = new Companion();

    /** The forms the service status tabs call with named arguments (AlterationsIntentForms.kt). */
    public static final CreateIntentForm createIntent = new CreateIntentForm();
    public static final NewIntentForm newIntent = new NewIntentForm();

    /**
     * Holds no state, so both static instances build identical intents from the same arguments.
     */
    public static class ActivityIntentFactory {
        public Intent createIntent(Activity activity, TransitInfoType origin, String code, String name,
                ArrayList<MetroAlertVO> metroAlerts, ArrayList<BusAlertVO> busAlerts, LineDetailVO line,
                StationDetailVO station) {
            // Null lists and objects are stored as null extras; onCreate turns a null list into an
            // empty list, while a null line or station stays null.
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
            // Bits 16, 32, 64 and 128 null out the metro alerts, bus alerts, line and station in
            // turn. For example, mask 48 (16 plus 32) drops both alert lists and keeps the line
            // and station.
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
            // Only forwards to the factory's helper, so the same mask bits apply.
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
        // The custom factory lets the view model take a LanguageUseCase from Koin.
        // ViewModelProvider keeps the instance across configuration changes, so create runs only
        // when no instance is stored for this activity yet.
        TransportInfoAlterationsViewModel viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new TransportInfoAlterationsViewModel(KoinJavaComponent.get(LanguageUseCase.class));
            }
        }).get(TransportInfoAlterationsViewModel.class);
        // Both lists are never null, because listExtra turns a missing extra into an empty list.
        List<MetroAlertVO> metroAlerts = listExtra(ARG_METRO_ALERTS);
        List<BusAlertVO> busAlerts = listExtra(ARG_BUS_ALERTS);
        // These casts throw ClassCastException if another type is stored under the key, and a
        // missing extra stays null.
        LineDetailVO line = (LineDetailVO) getIntent().getSerializableExtra(ARG_LINE);
        StationDetailVO station = (StationDetailVO) getIntent().getSerializableExtra(ARG_STATION);
        ComposeView view = new ComposeView(this);
        // The lambda captures the values read above, so recomposition reuses them instead of
        // reading the intent again.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    TransportInfoAlterationsScreenKt.TransportInfoAlterationsScreen(viewModel, metroAlerts, busAlerts,
                            line, station, composer, 0, 0);
                    return Unit.INSTANCE;
                }));
        setContentView(view);
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> listExtra(String key) {
        Serializable extra = getIntent().getSerializableExtra(key);
        // Anything that is not a List, null included, becomes an empty list. The element type is
        // not checked, so a list of the wrong elements fails only when an element is read.
        return extra instanceof List ? (List<T>) extra : Collections.emptyList();
    }
}
