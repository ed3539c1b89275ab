/*
 * Injects the four @Inject fields of SyncBusScheduleJob through Dagger bindings, then hands the
 * object to Job's members binding for the superclass. attach must run first: it resolves each
 * binding from the linker by type name. injectMembers then reads those bindings, so injecting
 * before attach would fail on null bindings.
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

public final class SyncBusScheduleJob$$InjectAdapter extends Binding<SyncBusScheduleJob> implements MembersInjector<SyncBusScheduleJob> {
  private Binding<TmbAPI> mAPI;
  private Binding<Context> mContext;
  private Binding<CacheManager> mCacheManager;
  private Binding<Bus> mEventBus;
  private Binding<Job> supertype;

  public SyncBusScheduleJob$$InjectAdapter() {
    // The null provide key means this binding only injects members of an existing job and never
    // constructs one, and the false marks it as not a singleton.
    super(null, "members/com.belsanex.tmbmobile.net.jobs.SyncBusScheduleJob", false, SyncBusScheduleJob.class);
  }

  @Override
  public void attach(Linker linker) {
    mAPI = (Binding<TmbAPI>)linker.requestBinding("com.belsanex.tmbmobile.net.TmbAPI", SyncBusScheduleJob.class, getClass().getClassLoader());
    mContext = (Binding<Context>)linker.requestBinding("android.content.Context", SyncBusScheduleJob.class, getClass().getClassLoader());
    mCacheManager = (Binding<CacheManager>)linker.requestBinding("com.belsanex.tmbmobile.model.CacheManager", SyncBusScheduleJob.class, getClass().getClassLoader());
    mEventBus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", SyncBusScheduleJob.class, getClass().getClassLoader());
    supertype = (Binding<Job>)linker.requestBinding("members/com.path.android.jobqueue.Job", SyncBusScheduleJob.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five bindings go to the members set and none to getBindings, since nothing is passed
    // through a constructor.
    injectMembersBindings.add(mAPI);
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(mCacheManager);
    injectMembersBindings.add(mEventBus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(SyncBusScheduleJob object) {
    // Direct field writes work because the job's fields are package-private and this adapter sits
    // in the same package.
    object.mAPI = mAPI.get();
    object.mContext = mContext.get();
    object.mCacheManager = mCacheManager.get();
    object.mEventBus = mEventBus.get();
    supertype.injectMembers(object);
  }

}
