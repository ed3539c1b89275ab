/*
 * Remove choice of the alert options dialog. Instead of acting at once, it shows a second disable
 * dialog, and only that dialog's confirmation runs DisableAlertAction on the remembered
 * subscription.
 */
package com.belsanex.tmbmobile.ui.menu.profile.miteRel.lines;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import linealerts.LinesDialogs;

final class RemoveAlertAction extends Lambda implements Function0 {

    final ProfileLinesFragment fragment;

    RemoveAlertAction(ProfileLinesFragment profileLinesFragment) {
        super(0);
        this.fragment = profileLinesFragment;
    }

    public final void execute() {
        // requireActivity throws if the fragment was detached while the first dialog was open.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        LinesDialogs.showDisableDialog(activity, new DisableAlertAction(fragment));
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
