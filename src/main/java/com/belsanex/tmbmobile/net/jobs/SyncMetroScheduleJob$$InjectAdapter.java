/*
 * Dagger members-injection adapter for SyncMetroScheduleJob. attach looks up the API, Context,
 * CacheManager and Bus bindings, plus the Job superclass binding. getDependencies reports them for
 * linking, and injectMembers assigns the four fields and then lets the superclass binding inject
 * its members. Calling injectMembers before attach would dereference null bindings.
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
 * A binding from the members of {@link SyncMetroScheduleJob}
 * to its supertype.
 */
public final class SyncMetroScheduleJob$$InjectAdapter extends Binding<SyncMetroScheduleJob>
    implements MembersInjector<SyncMetroScheduleJob> {
  private Binding<TmbAPI> mAPI;
  private Binding<Context> mContext;
  private Binding<CacheManager> mCacheManager;
  private Binding<Bus> mEventBus;
  private Binding<Job> supertype;

  public SyncMetroScheduleJob$$InjectAdapter() {
    // The provide key is null and only the members key is given, so this binding injects into a
    // job built elsewhere and never creates one.
    super(null, "members/com.belsanex.tmbmobile.net.jobs.SyncMetroScheduleJob", false,
        SyncMetroScheduleJob.class);
  }

  /**
   * Obtain the bindings used to inject values.
   */
  @Override public void attach(Linker linker) {
    mAPI = (Binding<TmbAPI>) linker.requestBinding("com.belsanex.tmbmobile.net.TmbAPI",
        SyncMetroScheduleJob.class, getClass().getClassLoader());
    mContext = (Binding<Context>) linker.requestBinding("android.content.Context",
        SyncMetroScheduleJob.class, getClass().getClassLoader());
    mCacheManager =
        (Binding<CacheManager>) linker.requestBinding("com.belsanex.tmbmobile.model.CacheManager",
            SyncMetroScheduleJob.class, getClass().getClassLoader());
    mEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus",
        SyncMetroScheduleJob.class, getClass().getClassLoader());
    // The superclass is requested by its members key, so any injectable members Job declares are
    // handled through that binding.
    supertype = (Binding<Job>) linker.requestBinding("members/com.path.android.jobqueue.Job",
        SyncMetroScheduleJob.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Add the bindings used to inject values.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // All dependencies are members-injection ones, matching a binding that only fills fields.
    injectMembersBindings.add(mAPI);
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(mCacheManager);
    injectMembersBindings.add(mEventBus);
    injectMembersBindings.add(supertype);
  }

  /**
   * Inject the fields, then the supertype's members.
   */
  @Override public void injectMembers(SyncMetroScheduleJob object) {
    // Assigned on each call; the fields are transient, so a job restored from persistence needs
    // this before onRun.
    object.mAPI = mAPI.get();
    object.mContext = mContext.get();
    object.mCacheManager = mCacheManager.get();
    object.mEventBus = mEventBus.get();
    supertype.injectMembers(object);
  }
}
