/*
 * Hosts the app's single content area and swaps fragments into it when bus events arrive. After
 * injection in onCreate it wires the loading bar and the connectivity indicator. On a fresh start
 * it shows the lines list, or the alerts list when the launching intent carries the notification
 * extra. While resumed it is registered on the event bus, so the subscriber methods run only in
 * the foreground. Each one builds a details or map fragment from the event's fields and pushes it
 * onto the back stack. The Wear connection follows onStart and onStop.
 */
package com.belsanex.tmbmobile.ui;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.events.NotificationsEnabledEvent;
import com.belsanex.tmbmobile.model.events.ShowBusProfileEvent;
import com.belsanex.tmbmobile.model.events.ShowBusStopProfileEvent;
import com.belsanex.tmbmobile.model.events.ShowInteractiveMapEvent;
import com.belsanex.tmbmobile.model.events.ShowMetroProfileEvent;
import com.belsanex.tmbmobile.model.events.ShowMetroStationProfileEvent;
import com.belsanex.tmbmobile.ui.controllers.LoadingBarController;
import com.belsanex.tmbmobile.ui.controllers.NoConnectionIndicatorController;
import com.belsanex.tmbmobile.ui.fragments.BusLineDetailsFragment;
import com.belsanex.tmbmobile.ui.fragments.BusStopDetailsFragment;
import com.belsanex.tmbmobile.ui.fragments.MetroLineDetailsFragment;
import com.belsanex.tmbmobile.ui.fragments.MetroStationDetailsFragment;
import com.belsanex.tmbmobile.ui.fragments.MyAlertsFragment;
import com.belsanex.tmbmobile.ui.fragments.MyLinesFragment;
import com.belsanex.tmbmobile.ui.maps.InteractiveMapFragment;
import com.belsanex.tmbmobile.utils.SystemPermissions;
import com.belsanex.tmbmobile.wearsupport.WearSupportManager;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class MainActivity extends MenuActivity {

    @Inject
    Bus mEventBus;

    @Inject
    LoadingBarController mLoadingBarController;

    @Inject
    NoConnectionIndicatorController mNoConnectionIndicatorController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run after super.onCreate and before the fields below are used, since they
        // are null until then.
        JoTMBe.inject(this);

        mLoadingBarController.setView(mLoadingBar);
        mNoConnectionIndicatorController.configure(this, mNoConnectionIndicator);

        // A non-null bundle means the fragment manager restores the previous fragment itself, so
        // nothing new is added. Otherwise the notification check runs, and if it already showed
        // alerts, the default lines list is skipped.
        if ((savedInstanceState == null) && (!checkCommingFromPushNotification())) {
            getSupportFragmentManager().beginTransaction()
                                       .replace(R.id.content, new MyLinesFragment())
                                       .commit();
        }

        SystemPermissions.checkLocationPermission(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that getIntent inside the check reads its extras rather than
        // those of the original launch.
        setIntent(intent);
        checkCommingFromPushNotification();
    }

    private boolean checkCommingFromPushNotification() {
        boolean comesFromNotification = getIntent().hasExtra("arg: notification alert");
        if (comesFromNotification) {
            // A null name with the inclusive flag pops every back-stack entry, so the alerts list
            // is not left above earlier detail screens.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            getSupportFragmentManager().beginTransaction()
                                       .replace(R.id.content, new MyAlertsFragment())
                                       .commit();
            // Highlights menu position 2 to match the alerts screen being shown.
            mMenuListView.setItemChecked(2, true);
        }
        return comesFromNotification;
    }

    @Override
    public void onStart() {
        super.onStart();
        WearSupportManager.getSharedInstance().connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        WearSupportManager.getSharedInstance().disconnect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unregister in onPause, so bus events posted while the activity is paused are
        // not delivered here.
        mEventBus.register(this);
        mNoConnectionIndicatorController.startTrackingChanges();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mEventBus.unregister(this);
        mNoConnectionIndicatorController.stopTrackingChanges();
    }

    @Subscribe
    public void onShowMetroProfileEvent(ShowMetroProfileEvent event) {
        replaceCurrentFragment(MetroLineDetailsFragment.build(event.getLineCode()));
    }

    @Subscribe
    public void onShowBusProfileEvent(ShowBusProfileEvent event) {
        replaceCurrentFragment(BusLineDetailsFragment.build(event.getLineCode(), event.getLineName()));
    }

    @Subscribe
    public void onShowMetroStationProfileEvent(ShowMetroStationProfileEvent event) {
        replaceCurrentFragment(MetroStationDetailsFragment.build(event.getMetroCode(), event.getStationCode(), event.getStopName()));
    }

    @Subscribe
    public void onShowBusStopProfileEvent(ShowBusStopProfileEvent event) {
        // Stops reached from a line get the line-aware variant; others use the stop-only builder.
        if (event.hasLineCode()) {
            replaceCurrentFragment(BusStopDetailsFragment.build(event.getLineCode(), event.getBusStopCode(), event.getStopName(), false));
        } else {
            replaceCurrentFragment(BusStopDetailsFragment.build(event.getBusStopCode(), event.getStopName()));
        }
    }

    @Subscribe
    public void onShowInteractiveMap(ShowInteractiveMapEvent event) {
        // Events without a location are ignored, and no map is shown.
        if (event != null && event.getLatLng() != null) {
            replaceCurrentFragment(InteractiveMapFragment.build(event.getLatLng(), event.getCode(), event.getMapActionbarTitle()));
        }
    }

    @Subscribe
    public void onNotificationsEnabled(NotificationsEnabledEvent event) {
        registerForNotifications();
    }

    private void replaceCurrentFragment(Fragment fragment) {
        // Adding to the back stack lets Back reverse the replacement, using the last two
        // animations for the pop.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_right_in, R.anim.slide_right_out)
                .replace(R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }
}
