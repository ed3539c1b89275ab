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
 * A {@code dagger.internal.Binding} for {@code public class SyncNewBusLines extends Job} that
 * is used to provide {@code dagger.ObjectGraph#inject injections} when no explicit binding exists.
 * used internally by {@code dagger.Linker injection binding lookup}.
 */
public final class SyncNewBusLines$$InjectAdapter extends Binding<SyncNewBusLines> implements MembersInjector<SyncNewBusLines> {
    private  Binding<TmbAPI> mAPI;
    private  Binding<Context> mContext;
    private  Binding<Bus> mEventBus;
    private  Binding<JobManager> mJobManager;
    private  Binding<CacheManager> mCacheManager;
    /**
     * Injects the members declared by Job itself, so fields in the superclass are filled as well.
     */
    private  Binding<Job> supertype;

    /**
     * Creates a new binding to {@code public class SyncNewBusLines extends Job}, injecting fields
     * to {@code members/com.belsanex.tmbmobile.net.jobs.SyncNewBusLines}.
     */
    public SyncNewBusLines$$InjectAdapter() {
        // The null provide key means this binding only fills fields of an existing instance and
        // never constructs one. NOT_SINGLETON shares nothing between jobs.
        super(null, "members/com.belsanex.tmbmobile.net.jobs.SyncNewBusLines", NOT_SINGLETON, SyncNewBusLines.class);
    }
    
    /**
     * Upon {@code Adapter.attach invocation}, it acquire bindings to latter request for each
     * {@code @Inject dagger.internal.Binding}  annotated fields.
     *
     * @param linker catalogs java binding resolution requests.
     */
    @Override public void attach(Linker linker) {
        // Keys are fully qualified type names as plain strings. Moving or renaming an injected
        // type needs the matching string changed here, since the compiler does not check it.
        mAPI =
        (Binding<TmbAPI>)linker.requestBinding("com.belsanex.tmbmobile.net.TmbAPI", SyncNewBusLines.class, getClass().getClassLoader());
        mContext =
        (Binding<Context>)linker.requestBinding("android.content.Context", SyncNewBusLines.class, getClass().getClassLoader());
        mEventBus =
        (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", SyncNewBusLines.class, getClass().getClassLoader());
        mJobManager =
        (Binding<JobManager>)linker.requestBinding("com.path.android.jobqueue.JobManager", SyncNewBusLines.class, getClass().getClassLoader());
        mCacheManager =
        (Binding<CacheManager>)linker.requestBinding("com.belsanex.tmbmobile.model.CacheManager", SyncNewBusLines.class, getClass().getClassLoader());
        // The "members/" prefix asks for the member-injection binding of Job rather than a
        // provider of Job instances.
        supertype =
        (Binding<Job>)linker.requestBinding("members/com.path.android.jobqueue.Job", SyncNewBusLines.class, getClass().getClassLoader(), false, true);
    }
    
    /**
     * Returns the binding for the injected members.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every binding listed here is resolved by the linker before injectMembers can call get()
        // on it.
        injectMembersBindings.add(mAPI);
        injectMembersBindings.add(mContext);
        injectMembersBindings.add(mEventBus);
        injectMembersBindings.add(mJobManager);
        injectMembersBindings.add(mCacheManager);
        injectMembersBindings.add(supertype);
    }
    
    /**
     * Injects any {@code @Inject  annotated fields}.
     */
    @Override public void injectMembers(SyncNewBusLines object) {
        // Field order follows the declarations. No assignment depends on another.
        object.mAPI = mAPI.get();
        object.mContext = mContext.get();
        object.mEventBus = mEventBus.get();
        object.mJobManager = mJobManager.get();
        object.mCacheManager = mCacheManager.get();
        // Superclass members are injected after this class's own fields.
        supertype.injectMembers(object);
    }
}
