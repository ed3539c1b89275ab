package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card;

import ig.a_2;

import jg.q_2;

import kotlin.Unit;

/**
 * Shared stateless callback that does nothing. It is the second option passed to ActionChooser.
 */
final class NoOpAction extends q_2 implements a_2 {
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
