/*
 * Generic accessor that returns a single value of type T.
 */
package com.belsanex.tmbmobile.utils;

public interface ElementDelegate<T> {
    T getValue();

}
