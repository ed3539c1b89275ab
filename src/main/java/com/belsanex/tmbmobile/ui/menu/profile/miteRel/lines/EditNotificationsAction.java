/*
 * Dialog choice that opens the notifications screen in edit mode for the subscription the fragment
 * remembered when its alert item was tapped.
 */
package com.belsanex.tmbmobile.ui.menu.profile.miteRel.lines;

import androidx.fragment.app.FragmentActivity;

import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActionMode;
import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActivity;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.transit.model.TransitInfoType;
import app.ui.util.ViewUtils;

final class EditNotificationsAction extends Lambda implements Function0 {

    final ProfileLinesFragment fragment;

    EditNotificationsAction(ProfileLinesFragment profileLinesFragment) {
        super(0);
        this.fragment = profileLinesFragment;
    }

    public final void execute() {
        IJotmbeSubscriptionBO iJotmbeSubscriptionBO = ProfileLinesFragment.access$getSelectedSubscription(fragment);
        // This is null if no alert item has been tapped since the fragment was created, and the
        // choice then does nothing instead of opening the screen.
        if (iJotmbeSubscriptionBO != null) {
            NotificationsActivity.ActivityIntentFactory companion = NotificationsActivity.ActivityIntentFactory;
            // requireActivity throws if the fragment is no longer attached when the dialog choice
            // fires.
            FragmentActivity activity = fragment.requireActivity();
            // The last two arguments are their defaults: OTHER as the previous screen, nothing to create.
            ViewUtils.startActivity(fragment, companion.createIntent(activity,
                    iJotmbeSubscriptionBO, NotificationsActionMode.EDIT_NOTIFICATIONS, TransitInfoType.OTHER, null));
        }
    }

    @Override
    public Object invoke() {
        // Adapts the Kotlin Function0 call to execute and always returns Unit.
        execute();
        return Unit.INSTANCE;
    }
}
