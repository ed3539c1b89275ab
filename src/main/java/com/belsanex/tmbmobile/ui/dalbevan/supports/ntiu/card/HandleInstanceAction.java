/*
 * Zero-argument callback that runs NtiuActiveCardFragment's instance handling for one InstanceBO,
 * which tracks the change event and then starts a charge or shows a charge error. The fragment
 * passes it to the confirmation dialog shown when an instance is switched on.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card;

import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class HandleInstanceAction extends Lambda implements Function0 {
    final NtiuActiveCardFragment fragment;
    final InstanceBO instance;

    public final void execute() {
        NtiuActiveCardFragment.handleInstanceActionFor(this.fragment, this.instance);
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    HandleInstanceAction(NtiuActiveCardFragment fragment, InstanceBO instance) {
        super(0);
        this.fragment = fragment;
        this.instance = instance;
    }
}
