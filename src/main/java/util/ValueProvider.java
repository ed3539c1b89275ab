package util;

/** Gives a value each time it is asked (a state read when it is needed, not when handed on). */
public interface ValueProvider<T> {
    T getValue();
}
