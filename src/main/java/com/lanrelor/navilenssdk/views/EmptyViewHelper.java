/*
 * Provides a single static method that does nothing when called.
 */
package com.lanrelor.navilenssdk.views;

public abstract class EmptyViewHelper {

    public static void doNothing() {}
}
