package notifications;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.belsanex.tmbmobile.model.NotificationAction;
import com.belsanex.tmbmobile.model.NotificationActionEnum;

import javax.inject.Inject;

/**
 * Acts on a notification's action for the drawer screens (BaseNavigationDrawerActivity): an
 * OPEN_URL action with a "link" param opens that link; any other action leaves the screen as it
 * is and runs onNotHandled (the drawer fetches its splash alert then).
 */
public class NotificationActionHandler {

    @Inject
    public NotificationActionHandler() {
    }

    public void handleNotificationAction(Activity activity, NotificationAction action, Runnable onNotHandled) {
        String link = action.getParams() != null ? action.getParams().get("link") : null;
        if (action.getAction() == NotificationActionEnum.OPEN_URL && link != null && !link.isEmpty()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } else if (onNotHandled != null) {
            onNotHandled.run();
        }
    }
}
