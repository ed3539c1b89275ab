/*
 * Dagger members-injection adapter for SyncMetroLineAndStopsJob. attach resolves bindings for the
 * four fields and for the Job superclass through the Linker. getDependencies reports them so the
 * graph can link them. injectMembers then copies each binding's value into the job's
 * package-visible fields and delegates to the superclass binding. attach must run before
 * injectMembers, or every binding field is still null.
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
 * A binding from the members of {@link SyncMetroLineAndStopsJob}
 * to its supertype.
 */
public final class SyncMetroLineAndStopsJob$$InjectAdapter extends Binding<SyncMetroLineAndStopsJob>
    implements MembersInjector<SyncMetroLineAndStopsJob> {
  private Binding<TmbAPI> mAPI;
  private Binding<Context> mContext;
  private Binding<CacheManager> mCacheManager;
  private Binding<Bus> mEventBus;
  private Binding<Job> supertype;

  public SyncMetroLineAndStopsJob$$InjectAdapter() {
    // No provide key is passed, only the members key, so this binding fills the fields of an
    // existing job and never constructs one.
    super(null, "members/com.belsanex.tmbmobile.net.jobs.SyncMetroLineAndStopsJob", false,
        SyncMetroLineAndStopsJob.class);
  }

  /**
   * Obtain the bindings used to inject values.
   */
  @Override public void attach(Linker linker) {
    mAPI = (Binding<TmbAPI>) linker.requestBinding("com.belsanex.tmbmobile.net.TmbAPI",
        SyncMetroLineAndStopsJob.class, getClass().getClassLoader());
    mContext = (Binding<Context>) linker.requestBinding("android.content.Context",
        SyncMetroLineAndStopsJob.class, getClass().getClassLoader());
    mCacheManager =
        (Binding<CacheManager>) linker.requestBinding("com.belsanex.tmbmobile.model.CacheManager",
            SyncMetroLineAndStopsJob.class, getClass().getClassLoader());
    mEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus",
        SyncMetroLineAndStopsJob.class, getClass().getClassLoader());
    // The superclass is requested by its members key, so any injectable members declared on Job
    // are filled through that binding.
    supertype = (Binding<Job>) linker.requestBinding("members/com.path.android.jobqueue.Job",
        SyncMetroLineAndStopsJob.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Add the bindings used to inject values.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // All five bindings go into the members-injection set and none into getBindings, because this
    // adapter only injects fields.
    injectMembersBindings.add(mAPI);
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(mCacheManager);
    injectMembersBindings.add(mEventBus);
    injectMembersBindings.add(supertype);
  }

  /**
   * Inject the fields, then the supertype's members.
   */
  @Override public void injectMembers(SyncMetroLineAndStopsJob object) {
    // The job's fields are transient, so a job restored from persistence has them null and must
    // pass through here again before onRun uses them.
    object.mAPI = mAPI.get();
    object.mContext = mContext.get();
    object.mCacheManager = mCacheManager.get();
    object.mEventBus = mEventBus.get();
    supertype.injectMembers(object);
  }
}
