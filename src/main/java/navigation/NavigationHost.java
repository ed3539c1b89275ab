package navigation;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;

import injection.AppComponentProvider;

/**
 * The screen that follows a started route, as the route navigation sees it: it starts and stops
 * the routing service, shows and announces the progress, and hands on what the navigation needs
 * from Android (notifications, strings, the app's components).
 */
public interface NavigationHost {
    void showToast(String msg, int duration);

    void startRoutingService(Intent intent);

    void stopRoutingService(Intent intent);

    AppComponentProvider getAppComponent();

    NotificationManager getNotificationManager();

    String getStringRes(int stringRes);

    void requestBluetoothPermission();

    void vibrateDevice();

    void announceAccessibility(String announcement);

    Activity getHostActivity();
}
