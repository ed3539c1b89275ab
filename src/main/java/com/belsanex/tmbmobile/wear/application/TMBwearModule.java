/*
 * Supplies two injectable dependencies: the Context given to the constructor, returned as is, and
 * one MainThreadBus shared by every injected class.
 */
package com.belsanex.tmbmobile.wear.application;

import android.content.Context;

import com.belsanex.tmbmobile.wear.adapters.TmbStopsListAdapter;
import com.belsanex.tmbmobile.wear.classes.communication.ArrivalTimesManager;
import com.belsanex.tmbmobile.wear.ui.activities.MainActivity;
import com.belsanex.tmbmobile.wear.utils.MainThreadBus;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(injects = {TMBwearApplication.class, ArrivalTimesManager.class, MainActivity.class, TmbStopsListAdapter.class}, library = true)
public class TMBwearModule {
    private Context mApplicationContext;

    public TMBwearModule(Context applicationContext) {
        mApplicationContext = applicationContext;
    }

    @Provides
    public Context provideApplicationContext() {
        return mApplicationContext;
    }

    // @Singleton makes Dagger call this once per object graph and reuse the bus, which is what
    // lets ArrivalTimesManager and other subscribers see each other's posts.
    @Provides
    @Singleton
    public Bus provideEventBus() {
        return new MainThreadBus();
    }
}
