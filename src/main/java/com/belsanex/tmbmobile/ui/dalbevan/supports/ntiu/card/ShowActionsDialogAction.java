/*
 * Zero-argument callback that opens the actions dialog for one InstanceBO through
 * NtiuActiveCardFragment's accessor; the fragment hands it to ActionChooser when an instance is
 * changed, paired with NoOpAction as the other choice.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card;

import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ShowActionsDialogAction extends Lambda implements Function0 {
    final NtiuActiveCardFragment fragment;
    final InstanceBO instance;

    public final void execute() {
        NtiuActiveCardFragment.showActionsDialogFor(this.fragment, this.instance);
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    ShowActionsDialogAction(NtiuActiveCardFragment fragment, InstanceBO instance) {
        super(0);
        this.fragment = fragment;
        this.instance = instance;
    }
}
