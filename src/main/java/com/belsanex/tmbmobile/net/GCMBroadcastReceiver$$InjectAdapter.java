package com.belsanex.tmbmobile.net;

import com.belsanex.tmbmobile.model.Session;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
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
public final class GCMBroadcastReceiver$$InjectAdapter extends Binding<GCMBroadcastReceiver>
        implements Provider<GCMBroadcastReceiver>, MembersInjector<GCMBroadcastReceiver> {
    private Binding<Session> mSession;
    private Binding<JobManager> mJobManager;

    public GCMBroadcastReceiver$$InjectAdapter() {
        // False marks this binding as not a singleton, so each get() creates a new receiver.
        super("com.belsanex.tmbmobile.net.GCMBroadcastReceiver", "members/com.belsanex.tmbmobile.net.GCMBroadcastReceiver", false, GCMBroadcastReceiver.class);
    }

    /**
     * Used by the injector to perform dependency resolution between bindings.
     */
    @Override
    public void attach(Linker linker) {
        // Keys are fully qualified type names. Renaming Session or JobManager needs these strings
        // changed.
        mSession = (Binding<Session>) linker.requestBinding("com.belsanex.tmbmobile.model.Session", GCMBroadcastReceiver.class, getClass().getClassLoader());
        mJobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", GCMBroadcastReceiver.class, getClass().getClassLoader());
    }

    /**
     * Used internally obtain dependency information, such as for cyclical
     * graphs.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both are members-injection dependencies, since the receiver has no injected constructor.
        injectMembersBindings.add(mSession);
        injectMembersBindings.add(mJobManager);
    }

    /**
     * Returns the fully injected instance.
     */
    @Override
    public GCMBroadcastReceiver get() {
        GCMBroadcastReceiver result = new GCMBroadcastReceiver();
        injectMembers(result);
        return result;
    }

    /**
     * Injects dependencies into the fields and methods on {@code instance}.
     * Ignores the presence or absence of an injectable constructor.
     */
    @Override
    public void injectMembers(GCMBroadcastReceiver object) {
        // Direct field assignment requires these fields to stay package-visible.
        object.mSession = mSession.get();
        object.mJobManager = mJobManager.get();
    }

}
