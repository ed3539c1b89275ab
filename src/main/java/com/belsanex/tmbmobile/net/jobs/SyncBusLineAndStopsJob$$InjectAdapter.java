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
 * A binding representing {@link com.belsanex.tmbmobile.net.jobs.SyncBusLineAndStopsJob}'s members.
 * <p/>
 * This binding specifies which objects will have their dependencies injected.
 * Dependencies must be annotated with @Inject.
 */
public final class SyncBusLineAndStopsJob$$InjectAdapter extends Binding<SyncBusLineAndStopsJob>
		implements MembersInjector<SyncBusLineAndStopsJob> {
	private Binding<TmbAPI> mAPI;
	private Binding<Context> mContext;
	private Binding<CacheManager> mCacheManager;
	private Binding<Bus> mEventBus;
	private Binding<JobManager> mJobManager;
	private Binding<Job> supertype;

	public SyncBusLineAndStopsJob$$InjectAdapter() {
		// With no provide key, this adapter only fills fields of an existing job and never creates
		// one. It is not a singleton.
		super(null, "members/com.belsanex.tmbmobile.net.jobs.SyncBusLineAndStopsJob", false, SyncBusLineAndStopsJob.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time
	 * according to their dependency graph.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		// Each key is the fully qualified type of the matching @Inject field and must stay in step
		// with it.
		mAPI = (Binding<TmbAPI>) linker.requestBinding("com.belsanex.tmbmobile.net.TmbAPI", SyncBusLineAndStopsJob.class, getClass().getClassLoader());
		mContext = (Binding<Context>) linker.requestBinding("android.content.Context", SyncBusLineAndStopsJob.class, getClass().getClassLoader());
		mCacheManager = (Binding<CacheManager>) linker.requestBinding("com.belsanex.tmbmobile.model.CacheManager", SyncBusLineAndStopsJob.class, getClass().getClassLoader());
		mEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SyncBusLineAndStopsJob.class, getClass().getClassLoader());
		mJobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", SyncBusLineAndStopsJob.class, getClass().getClassLoader());
		// Job is not required to declare any @Inject fields of its own.
		supertype = (Binding<Job>) linker.requestBinding("members/com.path.android.jobqueue.Job", SyncBusLineAndStopsJob.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Used internally obtain dependency information, such as for cyclical
	 * graph detection.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// Everything is reported as a members-injection dependency; getBindings is left empty.
		injectMembersBindings.add(mAPI);
		injectMembersBindings.add(mContext);
		injectMembersBindings.add(mCacheManager);
		injectMembersBindings.add(mEventBus);
		injectMembersBindings.add(mJobManager);
		injectMembersBindings.add(supertype);
	}

	/**
	 * Injects any {@code @Inject} annotated fields in the given instance,
	 * satisfying their dependencies.
	 */
	@Override
	public void injectMembers(SyncBusLineAndStopsJob object) {
		// Fields are assigned directly, which requires them to stay package-private in this
		// package.
		object.mAPI = mAPI.get();
		object.mContext = mContext.get();
		object.mCacheManager = mCacheManager.get();
		object.mEventBus = mEventBus.get();
		object.mJobManager = mJobManager.get();
		// Superclass members are injected after the job's own fields.
		supertype.injectMembers(object);
	}
}
