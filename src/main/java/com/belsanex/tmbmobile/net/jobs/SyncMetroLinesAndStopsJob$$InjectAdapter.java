/*
 * Dagger members-injection adapter for SyncMetroLinesAndStopsJob. attach obtains bindings for the
 * API, Context, CacheManager and Bus fields and for the Job superclass. getDependencies lists them
 * for linking, and injectMembers writes each provided value into the matching job field before
 * delegating to the superclass binding. attach has to complete before injectMembers is called.
 */
package com.belsanex.tmbmobile.net.jobs;

import android.content.Context;

import com.belsanex.tmbmobile.model.CacheManager;
import com.belsanex.tmbmobile.net.TmbAPI;
import com.path.android.jobqueue.Job;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding from the members of {@link SyncMetroLinesAndStopsJob}
 * to its supertype.
 */
public final class SyncMetroLinesAndStopsJob$$InjectAdapter extends Binding<SyncMetroLinesAndStopsJob>
    implements MembersInjector<SyncMetroLinesAndStopsJob> {
  private Binding<TmbAPI> mAPI;
  private Binding<Context> mContext;
  private Binding<CacheManager> mCacheManager;
  private Binding<Bus> mEventBus;
  private Binding<Job> supertype;

  public SyncMetroLinesAndStopsJob$$InjectAdapter() {
    // With a null provide key, this binding can only inject members of a job created elsewhere,
    // keyed by the "members/" name.
    super(null, "members/com.belsanex.tmbmobile.net.jobs.SyncMetroLinesAndStopsJob", false,
        SyncMetroLinesAndStopsJob.class);
  }

  /**
   * Obtain the bindings used to inject values.
   */
  @Override public void attach(Linker linker) {
    mAPI = (Binding<TmbAPI>) linker.requestBinding("com.belsanex.tmbmobile.net.TmbAPI",
        SyncMetroLinesAndStopsJob.class, getClass().getClassLoader());
    mContext = (Binding<Context>) linker.requestBinding("android.content.Context",
        SyncMetroLinesAndStopsJob.class, getClass().getClassLoader());
    mCacheManager =
        (Binding<CacheManager>) linker.requestBinding("com.belsanex.tmbmobile.model.CacheManager",
            SyncMetroLinesAndStopsJob.class, getClass().getClassLoader());
    mEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus",
        SyncMetroLinesAndStopsJob.class, getClass().getClassLoader());
    // Requested under the superclass members key, so members that Job itself declares for
    // injection are handled by that binding.
    supertype = (Binding<Job>) linker.requestBinding("members/com.path.android.jobqueue.Job",
        SyncMetroLinesAndStopsJob.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Add the bindings used to inject values.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into injectMembersBindings; getBindings stays untouched because the job
    // is never constructed by Dagger.
    injectMembersBindings.add(mAPI);
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(mCacheManager);
    injectMembersBindings.add(mEventBus);
    injectMembersBindings.add(supertype);
  }

  /**
   * Inject the fields, then the supertype's members.
   */
  @Override public void injectMembers(SyncMetroLinesAndStopsJob object) {
    // Fields are reassigned on every call, which matters because transient fields come back null
    // when the queue restores a persisted job.
    object.mAPI = mAPI.get();
    object.mContext = mContext.get();
    object.mCacheManager = mCacheManager.get();
    object.mEventBus = mEventBus.get();
    supertype.injectMembers(object);
  }
}
