package app.notification;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {

    /// Creates a NotificationChannel with the given id, name and importance.
    public static NotificationChannel create(String id, CharSequence name, int importance) {
        // NotificationChannel exists only from API 26, so callers must check the SDK level.
        return new NotificationChannel(id, name, importance);
    }
}
