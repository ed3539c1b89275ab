/*
 * Two-argument callback for items in the list of lines with alerts. It remembers the tapped
 * subscription on the fragment, then shows the alert options dialog. The edit and remove choices
 * of that dialog read the remembered subscription back from the fragment.
 */
package com.belsanex.tmbmobile.ui.menu.profile.miteRel.lines;

import androidx.fragment.app.FragmentActivity;

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import subscriptions.SubscriptionDialogs;

final class AlertItemActionHandler extends Lambda implements Function2 {

    final ProfileLinesFragment fragment;

    AlertItemActionHandler(final ProfileLinesFragment profileLinesFragment) {
        super(2);
        this.fragment = profileLinesFragment;
    }

    public final void handle(IJotmbeSubscriptionBO iJotmbeSubscriptionBO, int operation) {
        Intrinsics.checkNotNullParameter(iJotmbeSubscriptionBO, "iSubscriptionBO");
        // Storing the selection first is required, because EditNotificationsAction, and
        // DisableAlertAction through RemoveAlertAction, read it from the fragment when they are
        // chosen rather than from this call.
        ProfileLinesFragment.access$setSelectedSubscription(fragment, iJotmbeSubscriptionBO);
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        SubscriptionDialogs.showAlertOptions(activity, new EditNotificationsAction(fragment), new RemoveAlertAction(fragment));
    }

    @Override
    public Object invoke(Object iJotmbeSubscriptionBO, Object operation) {
        // The second argument arrives boxed and is unboxed through Number.
        handle((IJotmbeSubscriptionBO) iJotmbeSubscriptionBO, ((Number) operation).intValue());
        return Unit.INSTANCE;
    }
}
