/*
 * Callback with one required handler and an optional empty error hook.
 */
package com.lanrelor.navilenssdk.interfaces;

public interface SimpleCallback {
    void execute(Object param);
    default void onError(Object param) {}

    public final class DefaultImpls {
    }
}
