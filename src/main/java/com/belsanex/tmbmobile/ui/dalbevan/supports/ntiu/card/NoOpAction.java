/*
 * Shared callback that does nothing and returns Unit; the fragment passes it as the second choice
 * next to the actions-dialog callback.
 */
package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public final void execute() {
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    NoOpAction() {
        super(0);
    }
}
