package app.rx;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;

/**
 * Observable source that also accepts the values it emits.
 */
public abstract class Subject extends Observable implements Consumer {}
