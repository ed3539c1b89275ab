/*
 * Runs when the user confirms disabling an alert. It reads the subscription the fragment last
 * remembered and sends a disable analytics event for line subscriptions. It then turns the alert
 * off on the subscription's nested model and passes the subscription with false to the lines view
 * model's updateSubscription.
 */
package com.belsanex.tmbmobile.ui.menu.profile.miteRel.lines;

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSuscriptionKt;
import com.melnenex.domain.usecase.models.transportInfo.LineBOKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DisableAlertAction extends Lambda implements Function0 {

    final ProfileLinesFragment fragment;

    DisableAlertAction(ProfileLinesFragment profileLinesFragment) {
        super(0);
        this.fragment = profileLinesFragment;
    }

    public final void execute() {
        IJotmbeSubscriptionBO iJotmbeSubscriptionBO = ProfileLinesFragment.access$getSelectedSubscription(fragment);
        // With no remembered selection nothing happens at all, not even the analytics event.
        if (iJotmbeSubscriptionBO != null) {
            if (iJotmbeSubscriptionBO instanceof IJotmbeSubscriptionBO.LINE) {
                // Bus lines are tagged "Bus linea" and every other line is tagged "Metro linea".
                if (LineBOKt.isBusLine(((IJotmbeSubscriptionBO.LINE) iJotmbeSubscriptionBO).getLine())) {
                    ProfileLinesFragment.access$sendDisableEvent(fragment, "Bus linea");
                } else {
                    ProfileLinesFragment.access$sendDisableEvent(fragment, "Metro linea");
                }
            } else if (iJotmbeSubscriptionBO instanceof IJotmbeSubscriptionBO.STOP) {
                // Stop subscriptions send no analytics event.
            }
            JotmbeSubscriptionBO jotmbeSubscription = iJotmbeSubscriptionBO.getJotmbeSubscription();
            // The nested subscription model may be absent. The view model update still runs in
            // that case, with enabled set to false.
            if (jotmbeSubscription != null) {
                JotmbeSuscriptionKt.setAlertSubscriptionEnabledAndSetDefaultNotifications(jotmbeSubscription, false);
            }
            ProfileLinesFragment.access$getLinesViewModel(fragment).updateSubscription(iJotmbeSubscriptionBO, false);
        }
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
