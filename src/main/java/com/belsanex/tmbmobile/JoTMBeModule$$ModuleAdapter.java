/*
 * Turns JoTMBeModule into what Dagger 1's graph reads at runtime: the member-injection keys of the
 * four classes the module lists, and one provides binding per provider method, keyed by the
 * provided type's name. Each binding's get calls straight through to the module instance passed to
 * getBindings, so values come from that module.
 */
package com.belsanex.tmbmobile;

import android.content.Context;

import com.belsanex.tmbmobile.net.TmbAPI;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * JoTMBeModule's adapter, in the form Dagger 1's code generator gives (Dagger 1.2.5 loads a
 * module only through its adapter; the build runs no annotation processor).
 */
public final class JoTMBeModule$$ModuleAdapter extends ModuleAdapter<JoTMBeModule> {
    /**
     * Dagger 1 keys member injection as "members/" plus the class name, one entry per class in the
     * module's injects.
     */
    private static final String[] INJECTS = {
            "members/com.belsanex.tmbmobile.wearsupport.WearSupportManager",
            "members/com.belsanex.tmbmobile.wearsupport.WearableDataLayerListenerService",
            "members/com.belsanex.tmbmobile.net.GCMBroadcastReceiver",
            "members/com.belsanex.tmbmobile.net.GCMIntentService",
    };
    private static final Class<?>[] STATIC_INJECTIONS = {};
    private static final Class<?>[] INCLUDES = {};

    public JoTMBeModule$$ModuleAdapter() {
        // The flags after the static injections are overrides, complete and library, matching the
        // annotation's complete = false and library = true.
        super(JoTMBeModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override
    public void getBindings(BindingsGroup bindings, final JoTMBeModule module) {
        // The singleton flag is false here, so each lookup calls provideApplicationContext again,
        // which returns the same stored context each time.
        bindings.contributeProvidesBinding("android.content.Context",
                new ProvidesBinding<Context>("android.content.Context", false,
                        "com.belsanex.tmbmobile.JoTMBeModule", "provideApplicationContext") {
                    @Override
                    public Context get() {
                        return module.provideApplicationContext();
                    }
                });
        // The true flag matches @Singleton, so the graph keeps one Bus for every injection.
        bindings.contributeProvidesBinding("com.squareup.otto.Bus",
                new ProvidesBinding<Bus>("com.squareup.otto.Bus", true,
                        "com.belsanex.tmbmobile.JoTMBeModule", "provideEventBus") {
                    @Override
                    public Bus get() {
                        return module.provideEventBus();
                    }
                });
        // Also a singleton; the JobManager's injector calls JoTMBe.inject, so JoTMBe.init must
        // have built the graph before any job is injected.
        bindings.contributeProvidesBinding("com.path.android.jobqueue.JobManager",
                new ProvidesBinding<JobManager>("com.path.android.jobqueue.JobManager", true,
                        "com.belsanex.tmbmobile.JoTMBeModule", "provideJobManager") {
                    @Override
                    public JobManager get() {
                        return module.provideJobManager();
                    }
                });
        // A single TransitTmbAPI is shared by every class the graph injects with TmbAPI.
        bindings.contributeProvidesBinding("com.belsanex.tmbmobile.net.TmbAPI",
                new ProvidesBinding<TmbAPI>("com.belsanex.tmbmobile.net.TmbAPI", true,
                        "com.belsanex.tmbmobile.JoTMBeModule", "provideTmbAPI") {
                    @Override
                    public TmbAPI get() {
                        return module.provideTmbAPI();
                    }
                });
    }
}
