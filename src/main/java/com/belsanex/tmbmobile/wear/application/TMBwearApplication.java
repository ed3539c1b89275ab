/*
 * Builds the Dagger object graph from TMBwearModule in onCreate and keeps it in a static field, so
 * getObjectGraph and inject only work once onCreate has run.
 */
package com.belsanex.tmbmobile.wear.application;

import android.app.Application;

import dagger.ObjectGraph;

public class TMBwearApplication extends Application
{
    private static ObjectGraph mObjectGraph;

    @Override
    public void onCreate()
    {
        super.onCreate();
        mObjectGraph = ObjectGraph.create(new TMBwearModule(this));
        mObjectGraph.inject(this);
    }

    public static ObjectGraph getObjectGraph()
    {
        return mObjectGraph;
    }

    public static void inject(final Object instance)
    {
        mObjectGraph.inject(instance);
    }
}
