package app.rx;

import c00.d_2;

import app.session3.o_2;

/**
 * Observable source that also accepts the values it emits.
 */
public abstract class Subject extends o_2 implements d_2 {}
