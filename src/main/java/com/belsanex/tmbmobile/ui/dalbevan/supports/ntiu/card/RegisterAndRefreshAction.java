package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card;

import ig.a_2;

import jg.q_2;

import kotlin.Unit;

/**
 * First action for RegisterDialogs. It tracks the register event first, then reloads the screen.
 */
final class RegisterAndRefreshAction extends q_2 implements a_2 {
    final NtiuActiveCardFragment fragment;

    public final void execute() {
        NtiuActiveCardFragment.trackRegisterFor(this.fragment);
        NtiuActiveCardFragment.reloadCards(this.fragment);
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    RegisterAndRefreshAction(NtiuActiveCardFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
