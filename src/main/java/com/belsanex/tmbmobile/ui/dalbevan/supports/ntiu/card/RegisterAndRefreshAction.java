/*
 * Zero-argument callback for the error dialog: it records the register/login analytics event
 * first, then reloads the fragment's screen through the package accessors. It does not clear the
 * error event itself.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RegisterAndRefreshAction extends Lambda implements Function0 {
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
