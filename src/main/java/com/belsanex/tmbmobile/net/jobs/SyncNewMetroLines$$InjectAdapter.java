package com.belsanex.tmbmobile.net.jobs;

import android.content.Context;

import com.belsanex.tmbmobile.model.CacheManager;
import com.belsanex.tmbmobile.net.TmbAPI;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding} for {@code public class SyncNewMetroLines extends Job} that
 * is used to provide {@code dagger.ObjectGraph#inject injections} when no explicit binding exists.
 * used internally by {@code dagger.Linker injection binding lookup}.
 */
public final class SyncNewMetroLines$$InjectAdapter extends Binding<SyncNewMetroLines> implements MembersInjector<SyncNewMetroLines> {
    /**
     * One binding per injected field of SyncNewMetroLines, plus one for Job's own members.
     */
    private  Binding<TmbAPI> mAPI;
    private  Binding<Context> mContext;
    private  Binding<Bus> mEventBus;
    private  Binding<CacheManager> mCacheManager;
    private  Binding<JobManager> mJobManager;
    private  Binding<Job> supertype;

    /**
     * Creates a new binding to {@code public class SyncNewMetroLines extends Job}, injecting fields
     * to {@code members/com.belsanex.tmbmobile.net.jobs.SyncNewMetroLines}.
     */
    public SyncNewMetroLines$$InjectAdapter() {
        // A null provide key means the binding never creates the job. It only fills fields of an
        // instance that already exists.
        super(null, "members/com.belsanex.tmbmobile.net.jobs.SyncNewMetroLines", NOT_SINGLETON, SyncNewMetroLines.class);
    }
    
    /**
     * Upon {@code Adapter.attach invocation}, it acquire bindings to latter request for each
     * {@code @Inject dagger.internal.Binding}  annotated fields.
     *
     * @param linker catalogs java binding resolution requests.
     */
    @Override public void attach(Linker linker) {
        // Binding keys are type names written as strings, so a moved or renamed type must be
        // updated here by hand.
        mAPI =
        (Binding<TmbAPI>)linker.requestBinding("com.belsanex.tmbmobile.net.TmbAPI", SyncNewMetroLines.class, getClass().getClassLoader());
        mContext =
        (Binding<Context>)linker.requestBinding("android.content.Context", SyncNewMetroLines.class, getClass().getClassLoader());
        mEventBus =
        (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", SyncNewMetroLines.class, getClass().getClassLoader());
        mCacheManager =
        (Binding<CacheManager>)linker.requestBinding("com.belsanex.tmbmobile.model.CacheManager", SyncNewMetroLines.class, getClass().getClassLoader());
        mJobManager =
        (Binding<JobManager>)linker.requestBinding("com.path.android.jobqueue.JobManager", SyncNewMetroLines.class, getClass().getClassLoader());
        // The "members/" key requests Job's member injection, not a provider of Job instances.
        supertype =
        (Binding<Job>)linker.requestBinding("members/com.path.android.jobqueue.Job", SyncNewMetroLines.class, getClass().getClassLoader(), false, true);
    }
    
    /**
     * Returns the binding for the injected members.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Declaring every dependency lets the linker resolve them all before injectMembers is
        // called.
        injectMembersBindings.add(mAPI);
        injectMembersBindings.add(mContext);
        injectMembersBindings.add(mEventBus);
        injectMembersBindings.add(mCacheManager);
        injectMembersBindings.add(mJobManager);
        injectMembersBindings.add(supertype);
    }
    
    /**
     * Injects any {@code @Inject  annotated fields}.
     */
    @Override public void injectMembers(SyncNewMetroLines object) {
        // Each get() is called once per injection. Different job instances may or may not receive
        // the same object, depending on how each type is bound.
        object.mAPI = mAPI.get();
        object.mContext = mContext.get();
        object.mEventBus = mEventBus.get();
        object.mCacheManager = mCacheManager.get();
        object.mJobManager = mJobManager.get();
        // Job's own fields are filled last, after this class's fields.
        supertype.injectMembers(object);
    }
}
