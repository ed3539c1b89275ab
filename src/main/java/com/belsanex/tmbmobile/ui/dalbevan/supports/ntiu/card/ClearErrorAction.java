/*
 * Zero-argument callback handed to the error dialog; running it sets the card view model's error
 * event back to null, so the stored true value is no longer pending.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ClearErrorAction extends Lambda implements Function0 {
    final NtiuActiveCardFragment fragment;

    public final void execute() {
        NtiuActiveCardFragment.viewModelOf(this.fragment).getErrorEvent().setValue(null);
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
