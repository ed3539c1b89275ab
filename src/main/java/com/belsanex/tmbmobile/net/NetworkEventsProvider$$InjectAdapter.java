package com.belsanex.tmbmobile.net;

import android.content.Context;

import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding is a mapping from a key (type and optional name) to the
 * instructions to create that type. Framework code like the {@code Injector}
 * and {@code Linker} use {@code Binding}s to build objects and satisfy
 * dependencies. Application and Module code does not need to interact with this
 * class directly.
 */
public final class NetworkEventsProvider$$InjectAdapter extends Binding<NetworkEventsProvider>
        implements Provider<NetworkEventsProvider> {
    private Binding<Context> context;
    private Binding<Bus> eventBus;
    private Binding<JobManager> jobManager;

    public NetworkEventsProvider$$InjectAdapter() {
        // True marks this binding as a singleton, matching @Singleton on the class.
        super("com.belsanex.tmbmobile.net.NetworkEventsProvider", "members/com.belsanex.tmbmobile.net.NetworkEventsProvider", true, NetworkEventsProvider.class);
    }

    /**
     * Used by the injector to perform dependency resolution between bindings.
     */
    @Override
    public void attach(Linker linker) {
        context = (Binding<Context>) linker.requestBinding("android.content.Context", NetworkEventsProvider.class, getClass().getClassLoader());
        eventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", NetworkEventsProvider.class, getClass().getClassLoader());
        jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", NetworkEventsProvider.class, getClass().getClassLoader());
    }

    /**
     * Used internally obtain dependency information, such as for cyclical
     * graphs.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All three are constructor dependencies, so they go into getBindings. There is no members
        // injection.
        getBindings.add(context);
        getBindings.add(eventBus);
        getBindings.add(jobManager);
    }

    /**
     * Returns the fully injected instance.
     */
    @Override
    public NetworkEventsProvider get() {
        // Constructor argument order must match NetworkEventsProvider(Context, Bus, JobManager).
        NetworkEventsProvider result = new NetworkEventsProvider(context.get(), eventBus.get(), jobManager.get());
        return result;
    }

}
