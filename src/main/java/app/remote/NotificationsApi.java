package app.remote;

import kotlin.coroutines.Continuation;

/**
 * The only parameter of updateNotifications is a plain boolean, so it cannot be null.
 */
public interface NotificationsApi {
    Object fetchNotifications(Continuation continuation);

    Object updateNotifications(boolean enabled, Continuation continuation);
}
