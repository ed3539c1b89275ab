package util;

/**
 * A value read each time it is asked for (the map's markers ask whether the places sheet is
 * expanded at the moment they are drawn).
 */
public interface ValueProvider<T> {
    T getValue();
}
