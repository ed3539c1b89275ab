/*
 * Shows bus arrival predictions for one stop, line and route while a beacon search runs, acting as
 * the passive view of SearchBusBeaconPresenter. The extras written by createIntent are read back
 * in initViews and handed to the presenter. The presenter then drives the screen through the View
 * callbacks: progress, swipe-refresh state, the prediction list, vibration, accessibility
 * announcements, Bluetooth prompts and starting the beacon service. Lifecycle, menu, key and back
 * events are passed on to the presenter, while the notification switch writes straight to
 * preferences under a fixed key.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.BusPrediction;
import com.belsanex.tmbmobile.ui.adapters.SearchBusBeaconAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import injection.AppComponentProvider;
import presenters.SearchBusBeaconPresenter;
import utils.DialogUtils;
import utils.PermissionUtils;

public class SearchBusBeaconActivity extends BaseToolbarBackActivity implements SearchBusBeaconPresenter.View {

    // Used to start the activity
    public static Intent createIntent(Activity activity, int stopId, int lineId, int routerId, String lineName, String destinationName) {
        // The routerId argument is stored under EXTRA_ROUTE_ID and read back as routeId in
        // initViews. A key renamed on one side but not the other makes the presenter receive the
        // defaults of 0 or null.
        Intent intent = new Intent(activity, SearchBusBeaconActivity.class);
        intent.putExtra(EXTRA_STOP_ID, stopId);
        intent.putExtra(EXTRA_LINE_ID, lineId);
        intent.putExtra(EXTRA_ROUTE_ID, routerId);
        intent.putExtra(EXTRA_LINE_NAME, lineName);
        intent.putExtra(EXTRA_DESTINATION_NAME, destinationName);
        return intent;
    }

    /**
     * These keys are private and shared only by createIntent and initViews, so other screens must
     * build the intent through createIntent.
     */
    private static final String EXTRA_STOP_ID = "busStopIdSelected";
    private static final String EXTRA_LINE_ID = "busStopLineIdSelected";
    private static final String EXTRA_ROUTE_ID = "busStopRouteIdSelected";
    private static final String EXTRA_LINE_NAME = "busStopLineNameSelected";
    private static final String EXTRA_DESTINATION_NAME = "busStopDestinationSelected";


    /**
     * Filled by the inject call in onCreate and null before it, so nothing that touches the
     * presenter may run earlier.
     */
    @Inject
    SearchBusBeaconPresenter presenter;

    /**
     * Created by the first showPredictions call and reused for every later one.
     */
    private SearchBusBeaconAdapter adapter;

    @BindView(R.id.rv_search_bus_beacon)
    RecyclerView rvSearchBusBeacon;

    @BindView(R.id.sw_notification_search_bus_beacon)
    SwitchCompat swNotificationSearchBusBeacon;

    @BindView(R.id.btn_finish_search_bus_beacon)
    Button btnFinishSerachBusBeacon;

    @BindView(R.id.tv_empty_search_bus_beacon)
    TextView tvEmptySearchBusBeacon;

    @BindView(R.id.sr_refresh_search_bus_beacon)
    SwipeRefreshLayout srSwipeRefreshView;

    @BindView(R.id.pb_search_beacon_bus)
    ProgressBar pbSearchBeaconBus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_beacon_bus);

        // Injection comes after setContentView and before initViews, because initViews calls
        // presenter.initialize and needs the injected presenter.
        TMBApp.getInstance().getAppComponent().inject(this);
        setTitle(R.string.beacon_search_bus_title);
        initViews();
    }

    @Override
    protected String getName() {
        return "Buscar autobus beacon";
    }

    @Override
    public void onResume() {
        // The presenter is told about resume before the superclass runs, and onPause likewise
        // notifies it before super.onPause.
        presenter.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        presenter.onPause();
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item notifies the presenter and then falls through to the shared refresh call,
        // as the refresh item does. Any other item returns true at once, so it is consumed without
        // a refresh.
        switch (item.getItemId()) {
            case android.R.id.home:
                presenter.onHomeSelected();
                break;
            case R.id.action_refresh:
                break;
            default:
                return true;
        }

        presenter.refresh();

        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key code reaches the presenter before default handling, and the superclass result
        // alone decides whether the event counts as consumed.
        presenter.onKeyDown(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and only then is the presenter told.
        super.onBackPressed();
        presenter.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_button_refresh, menu);
        return true;
    }


    private void onRefresh() {
        presenter.refresh();
    }

    private void onNotificationSwitchChanged(CompoundButton compoundButton, boolean value) {
        // Persists the switch state. initViews reads the same key with a default of true, so the
        // switch starts checked until the user turns it off.
        mPreferences.putBoolean("preferences:accessibility_configuration_option_notification_state_change", value);
    }

    @OnClick(R.id.btn_finish_search_bus_beacon)
    public void onClickFinish() {
        presenter.finishSearch();
    }

    @OnClick(R.id.imgSettingsStop)
    public void onClickSettings() {
        startActivity(new Intent(this, ConfigurationAccessibilityActivity.class));
    }

    private void initViews() {
        // Binding must happen before any of the annotated fields below are used.
        ButterKnife.bind(this);
        swNotificationSearchBusBeacon.setChecked(mPreferences.getBoolean("preferences:accessibility_configuration_option_notification_state_change", true));
        swNotificationSearchBusBeacon.setOnCheckedChangeListener((compoundButton, b) -> onNotificationSwitchChanged(compoundButton, b));
        srSwipeRefreshView.setOnRefreshListener(() -> onRefresh());
        pbSearchBeaconBus.setIndeterminate(true);
        // SRC_IN keeps the spinner's shape and replaces its colour with red.
        pbSearchBeaconBus.getIndeterminateDrawable().setColorFilter(Color.RED, android.graphics.PorterDuff.Mode.SRC_IN);
        rvSearchBusBeacon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Missing extras fall back to 0 for the ids and null for the names, and those values reach
        // the presenter unchanged.
        int stopId = getIntent().getIntExtra(EXTRA_STOP_ID, 0);
        int lineId = getIntent().getIntExtra(EXTRA_LINE_ID, 0);
        String destinationName = getIntent().getStringExtra(EXTRA_DESTINATION_NAME);
        String lineName = getIntent().getStringExtra(EXTRA_LINE_NAME);
        int routeId = getIntent().getIntExtra(EXTRA_ROUTE_ID, 0);
        // Called last, once the switch, refresh listener, spinner and list layout are configured.
        presenter.initialize(this, stopId, lineId, destinationName, lineName, routeId);
    }

    private void onErrorDismissed(DialogInterface dialog, int buttonId) {
        // Button handler of the failure dialog from startBeaconService; it closes the dialog and
        // then the whole screen.
        dialog.dismiss();
        finish();
    }

    // ----------------------------------------------------
    // SearchBusBeaconPresenter.View methods implementation
    // ----------------------------------------------------

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void close() {
        // Reports RESULT_OK with an empty data intent to the caller before finishing.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void goBack() {
        // Calls the superclass back handling directly, bypassing this class's onBackPressed, so
        // the presenter's onBackPressed is not called on this path.
        super.onBackPressed();
    }

    @Override
    public void showProgress() {
        pbSearchBeaconBus.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        pbSearchBeaconBus.setVisibility(android.view.View.GONE);
    }

    @Override
    public void showPredictions(ArrayList<BusPrediction> predictions) {
        // The first call builds the adapter around the given list and the presenter. Later calls
        // swap in the new list and redraw every row, since notifyDataSetChanged carries no
        // per-item change information.
        if (adapter == null) {
            adapter = new SearchBusBeaconAdapter(predictions, presenter);
            rvSearchBusBeacon.setAdapter(adapter);
        } else {
            adapter.setPredictions(predictions);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        srSwipeRefreshView.setRefreshing(refreshing);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void requestBluetoothEnable() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // The system dialog asks the user to turn Bluetooth on, and its answer comes back under
        // request code 4.
        startActivityForResult(enableBtIntent, 4);
    }

    @Override
    public void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // getSystemService can return null, in which case nothing vibrates. From API 26 a one-shot
        // of 150 ms at amplitude 10 (on the 1 to 255 scale) is used; older releases only take a
        // duration.
        if (vibrator != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(150L, 10));
            } else {
                vibrator.vibrate(150L);
            }
        }
    }

    @Override
    public void announceForAccessibility(String announce) {
        // The empty-state text view is given focus and text-change events and accessibility focus
        // even when accessibility is off. The spoken announcement is only built when the
        // AccessibilityManager exists and is enabled.
        tvEmptySearchBusBeacon.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
        tvEmptySearchBusBeacon.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        tvEmptySearchBusBeacon.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED);
        tvEmptySearchBusBeacon.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        AccessibilityManager am = (AccessibilityManager) getSystemService(ACCESSIBILITY_SERVICE);
        if ((am != null) && am.isEnabled()) {
            // The TYPE_ANNOUNCEMENT event carries the announce text, with this activity's class
            // and package as its source.
            AccessibilityEvent e = AccessibilityEvent.obtain();
            e.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            e.setClassName(this.getClass().getName());
            e.setPackageName(this.getPackageName());
            e.getText().add(announce);
            am.sendAccessibilityEvent(e);
        }
    }

    @Override
    public void showToast(String text, int duration) {
        Toast.makeText(this, text, duration).show();
    }

    @Override
    public void setFinishEnabled(boolean toggle) {
        btnFinishSerachBusBeacon.setEnabled(toggle);
    }

    @Override
    public String getStringResource(int resourceId) {
        return getString(resourceId);
    }

    @Override
    public AppComponentProvider getAppComponentProvider() {
        // Casts the application object, so a ClassCastException follows if the application class
        // does not implement AppComponentProvider.
        return ((AppComponentProvider) getApplication());
    }

    @Override
    public NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public void checkBluetoothPermission() {
        // Runtime Bluetooth permissions exist only from API 31 (S), so on older releases nothing
        // is requested. The answer arrives in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!PermissionUtils.hasBluetoothPermission(this)) {
                PermissionUtils.requestBluetoothPermission(this);
            }
        }
    }

    @Override
    public void startBeaconService(Intent serviceIntent) {
        try {
            // Any exception from startService triggers a message dialog whose button finishes the
            // activity through onErrorDismissed. One example is the IllegalStateException Android
            // throws when the app may not start a service at that moment.
            startService(serviceIntent);
        } catch (Exception ex) {
            DialogUtils.showMessageDialog(this, getString(R.string.service_beacons_init_failed), (dialogInterface, i) -> onErrorDismissed(dialogInterface, i), false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 113 is handled here. A grant triggers a refresh. An empty grantResults
        // array, which Android delivers for an interrupted request, counts as a denial and shows
        // the BLUETOOTH_CONNECT warning over the content view.
        if (requestCode == 113) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.refresh();
            } else {
                PermissionUtils.showPermissionWarning(Manifest.permission.BLUETOOTH_CONNECT, this, R.string.permissions_bluetooth_warning, findViewById(android.R.id.content));
            }
        }
    }
}
