package com.belsanex.tmbmobile;

import android.content.Context;

import com.belsanex.tmbmobile.net.GCMBroadcastReceiver;
import com.belsanex.tmbmobile.net.GCMIntentService;
import com.belsanex.tmbmobile.net.TmbAPI;
import com.belsanex.tmbmobile.net.TransitTmbAPI;
import com.belsanex.tmbmobile.wearsupport.WearSupportManager;
import com.belsanex.tmbmobile.wearsupport.WearableDataLayerListenerService;
import com.path.android.jobqueue.BaseJob;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.config.Configuration;
import com.path.android.jobqueue.di.DependencyInjector;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The old generation's graph as far as the phone's side of the watch app and the GCM handlers
 * (the receiver and its service, declared in the manifest) reach it: the application context, the
 * event bus, the job queue (Session's), and TmbAPI (the arrival times through the running app's
 * transit repository). Session comes from its own inject adapter.
 */
@Module(injects = {WearSupportManager.class, WearableDataLayerListenerService.class, GCMBroadcastReceiver.class,
        GCMIntentService.class}, library = true, complete = false)
public class JoTMBeModule {
    private final Context mApplicationContext;

    public JoTMBeModule(Context applicationContext) {
        mApplicationContext = applicationContext;
    }

    @Provides
    public Context provideApplicationContext() {
        return mApplicationContext;
    }

    @Provides
    @Singleton
    public Bus provideEventBus() {
        return new Bus();
    }

    @Provides
    @Singleton
    public JobManager provideJobManager() {
        return new JobManager(mApplicationContext, new Configuration.Builder(mApplicationContext)
                .injector(new DependencyInjector() {
                    @Override
                    public void inject(BaseJob job) {
                        JoTMBe.inject(job);
                    }
                }).build());
    }

    @Provides
    @Singleton
    public TmbAPI provideTmbAPI() {
        return new TransitTmbAPI();
    }
}
