package com.belsanex.tmbmobile.net.jobs;

import android.content.Context;

import com.belsanex.tmbmobile.model.CacheManager;
import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.net.TmbAPI;
import com.path.android.jobqueue.Job;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding} for {@code public class SyncSubscriptionsJob extends Job} that
 * is used to provide {@code dagger.ObjectGraph#inject injections} when no explicit binding exists.
 * used internally by {@code dagger.Linker injection binding lookup}.
 */
public final class SyncSubscriptionsJob$$InjectAdapter extends Binding<SyncSubscriptionsJob> implements MembersInjector<SyncSubscriptionsJob> {
    /**
     * One binding per injected field of SyncSubscriptionsJob, plus one for Job's own members.
     */
    private  Binding<TmbAPI> mAPI;
    private  Binding<Context> mContext;
    private  Binding<Bus> mBus;
    private  Binding<CacheManager> mCacheManager;
    private  Binding<Session> mSession;
    private  Binding<Job> supertype;

    /**
     * Creates a new binding to {@code public class SyncSubscriptionsJob extends Job}, injecting fields
     * to {@code members/com.belsanex.tmbmobile.net.jobs.SyncSubscriptionsJob}.
     */
    public  SyncSubscriptionsJob$$InjectAdapter() {
        // A null provide key makes this a members-only binding. It never builds a
        // SyncSubscriptionsJob itself.
        super(null, "members/com.belsanex.tmbmobile.net.jobs.SyncSubscriptionsJob", NOT_SINGLETON, SyncSubscriptionsJob.class);
    }
    
    /**
     * Upon {@code Adapter.attach invocation}, it acquire bindings to latter request for each
     * {@code @Inject dagger.internal.Binding}  annotated fields.
     *
     * @param linker catalogs java binding resolution requests.
     */
    @Override public void attach(Linker linker) {
        // Keys are plain type-name strings. A moved or renamed type, such as Session, must be
        // changed here too.
        mAPI =
        (Binding<TmbAPI>)linker.requestBinding("com.belsanex.tmbmobile.net.TmbAPI", SyncSubscriptionsJob.class, getClass().getClassLoader());
        mContext =
        (Binding<Context>)linker.requestBinding("android.content.Context", SyncSubscriptionsJob.class, getClass().getClassLoader());
        mBus =
        (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", SyncSubscriptionsJob.class, getClass().getClassLoader());
        mCacheManager =
        (Binding<CacheManager>)linker.requestBinding("com.belsanex.tmbmobile.model.CacheManager", SyncSubscriptionsJob.class, getClass().getClassLoader());
        mSession =
        (Binding<Session>)linker.requestBinding("com.belsanex.tmbmobile.model.Session", SyncSubscriptionsJob.class, getClass().getClassLoader());
        // The "members/" key asks for Job's member injection rather than a provider of Job.
        supertype =
        (Binding<Job>)linker.requestBinding("members/com.path.android.jobqueue.Job", SyncSubscriptionsJob.class, getClass().getClassLoader(), false, true);
    }
    
    /**
     * Returns the binding for the injected members.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every dependency listed here is resolved before injectMembers runs, so get() below has a
        // linked binding.
        injectMembersBindings.add(mAPI);
        injectMembersBindings.add(mContext);
        injectMembersBindings.add(mBus);
        injectMembersBindings.add(mCacheManager);
        injectMembersBindings.add(mSession);
        injectMembersBindings.add(supertype);
    }
    
    /**
     * Injects any {@code @Inject  annotated fields}.
     */
    @Override public void injectMembers(SyncSubscriptionsJob object) {
        // Assigned in declaration order, and no field depends on another.
        object.mAPI = mAPI.get();
        object.mContext = mContext.get();
        object.mBus = mBus.get();
        object.mCacheManager = mCacheManager.get();
        object.mSession = mSession.get();
        // Superclass members are filled after the subclass fields.
        supertype.injectMembers(object);
    }
}
