package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card;

import ig.a_2;

import jg.q_2;

import kotlin.Unit;

/**
 * Second action for RegisterDialogs. It writes null to the error event, which its observer
 * ignores.
 */
final class ClearErrorAction extends q_2 implements a_2 {
    final NtiuActiveCardFragment fragment;

    public final void execute() {
        NtiuActiveCardFragment.viewModelOf(this.fragment).getErrorEvent().n(null);
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    ClearErrorAction(NtiuActiveCardFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
