/*
 * Dialog callback run after a subscription is reported deleted. It asks the activity-scoped
 * subscriptions view model to load subscriptions again, exactly as ReloadAction does.
 */
package com.belsanex.tmbmobile.ui.menu.profile.miteRel.lines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReloadOnErrorAction extends Lambda implements Function0 {

    final ProfileLinesFragment fragment;

    ReloadOnErrorAction(ProfileLinesFragment profileLinesFragment) {
        super(0);
        this.fragment = profileLinesFragment;
    }

    public final void execute() {
        ProfileLinesFragment.access$getSubscriptionsViewModel(fragment).loadSubscriptions();
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
