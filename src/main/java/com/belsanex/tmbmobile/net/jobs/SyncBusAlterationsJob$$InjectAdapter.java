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
 * A binding representing {@link com.belsanex.tmbmobile.net.jobs.SyncBusAlterationsJob}'s members.
 * <p/>
 * This binding specifies which objects will have their dependencies injected.
 * Dependencies must be annotated with @Inject.
 */
public final class SyncBusAlterationsJob$$InjectAdapter extends Binding<SyncBusAlterationsJob>
		implements MembersInjector<SyncBusAlterationsJob> {
	private Binding<TmbAPI> mAPI;
	private Binding<Context> mContext;
	private Binding<CacheManager> mCacheManager;
	private Binding<Bus> mEventBus;
	private Binding<JobManager> mJobManager;
	private Binding<Job> supertype;

	public SyncBusAlterationsJob$$InjectAdapter() {
		// With no provide key, this binding only injects fields into an existing job and never
		// constructs one. It is not a singleton.
		super(null, "members/com.belsanex.tmbmobile.net.jobs.SyncBusAlterationsJob", false, SyncBusAlterationsJob.class);
	}

	/**
	 * Used internally to link bindings/providers together at run time
	 * according to their dependency graph.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		// Keys are fully qualified type names and must match the declared types of the @Inject
		// fields.
		mAPI = (Binding<TmbAPI>) linker.requestBinding("com.belsanex.tmbmobile.net.TmbAPI", SyncBusAlterationsJob.class, getClass().getClassLoader());
		mContext = (Binding<Context>) linker.requestBinding("android.content.Context", SyncBusAlterationsJob.class, getClass().getClassLoader());
		mCacheManager = (Binding<CacheManager>) linker.requestBinding("com.belsanex.tmbmobile.model.CacheManager", SyncBusAlterationsJob.class, getClass().getClassLoader());
		mEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SyncBusAlterationsJob.class, getClass().getClassLoader());
		mJobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", SyncBusAlterationsJob.class, getClass().getClassLoader());
		// Job's members are requested without requiring Job to declare any @Inject fields.
		supertype = (Binding<Job>) linker.requestBinding("members/com.path.android.jobqueue.Job", SyncBusAlterationsJob.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * Used internally obtain dependency information, such as for cyclical
	 * graph detection.
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		// All of these are members-injection dependencies; getBindings stays empty because nothing
		// is constructed here.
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
	public void injectMembers(SyncBusAlterationsJob object) {
		// Direct assignment works only because the fields are package-private and this adapter is
		// in the same package.
		object.mAPI = mAPI.get();
		object.mContext = mContext.get();
		object.mCacheManager = mCacheManager.get();
		object.mEventBus = mEventBus.get();
		object.mJobManager = mJobManager.get();
		// Superclass members are injected after the job's own fields.
		supertype.injectMembers(object);
	}
}
