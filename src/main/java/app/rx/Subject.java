package app.rx;

import io.reactivex.functions.Consumer;

import app.session3.o_2;

/**
 * Observable source that also accepts the values it emits.
 */
public abstract class Subject extends o_2 implements Consumer {}
