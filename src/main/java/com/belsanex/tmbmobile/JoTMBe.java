package com.belsanex.tmbmobile;

import android.content.Context;

import dagger.ObjectGraph;

/**
 * The oldest generation's app object, as its classes reach it ({@code JoTMBe.inject(this)}): the
 * Dagger 1 graph of {@link JoTMBeModule}, created over the phone app's context when the app starts
 * ({@code TMBApp.onCreate}). Holds what the phone's side of the watch app needs.
 */
public final class JoTMBe {
    private static ObjectGraph mObjectGraph;

    private JoTMBe() {
    }

    public static void init(Context applicationContext) {
        mObjectGraph = ObjectGraph.create(new JoTMBeModule(applicationContext));
    }

    public static ObjectGraph getObjectGraph() {
        return mObjectGraph;
    }

    public static void inject(final Object instance) {
        mObjectGraph.inject(instance);
    }
}
