/*
 * One-argument callback given to the adapter of lines without alerts. For the tapped subscription
 * it opens the notifications screen in add mode. invoke adapts the untyped Kotlin function call to
 * execute by casting the argument and returning Unit.
 */
package com.belsanex.tmbmobile.ui.menu.profile.miteRel.lines;

import androidx.fragment.app.FragmentActivity;

import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActionMode;
import com.belsanex.tmbmobile.ui.subscriptions.notifications.NotificationsActivity;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.transit.model.TransitInfoType;
import app.ui.util.ViewUtils;

final class AddNotificationsAction extends Lambda implements Function1 {

    final ProfileLinesFragment fragment;

    AddNotificationsAction(ProfileLinesFragment profileLinesFragment) {
        super(1);
        this.fragment = profileLinesFragment;
    }

    public final void execute(IJotmbeSubscriptionBO iJotmbeSubscriptionBO) {
        // A null subscription throws here, before any navigation starts.
        Intrinsics.checkNotNullParameter(iJotmbeSubscriptionBO, "subscriptionBO");
        NotificationsActivity.ActivityIntentFactory companion = NotificationsActivity.ActivityIntentFactory;
        // requireActivity throws if the fragment has been detached, so a tap delivered after
        // detachment does not start the screen.
        FragmentActivity activity = fragment.requireActivity();
        // The last two arguments are their defaults: OTHER as the previous screen, nothing to create.
        ViewUtils.startActivity(fragment, companion.createIntent(activity, iJotmbeSubscriptionBO,
                NotificationsActionMode.ADD_NOTIFICATIONS, TransitInfoType.OTHER, null));
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a subscription fails the cast with ClassCastException, and the
        // result is always Unit.
        execute((IJotmbeSubscriptionBO) o);
        return Unit.INSTANCE;
    }
}
