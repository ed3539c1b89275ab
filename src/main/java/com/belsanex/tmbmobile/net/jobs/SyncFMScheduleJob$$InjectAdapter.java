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
 * A {@link dagger.internal.Binding binding} that injects the
 * {@literal @}{@link javax.inject.Inject Inject} annotated members of
 * SyncFMScheduleJob. It is used internally by Dagger.
 */
public final class SyncFMScheduleJob$$InjectAdapter extends Binding<SyncFMScheduleJob> implements MembersInjector<SyncFMScheduleJob> {
  private Binding<TmbAPI> mAPI;
  private Binding<CacheManager> mCacheManager;
  private Binding<Context> mContext;
  private Binding<Bus> mEventBus;
  private Binding<Job> supertype;

  public SyncFMScheduleJob$$InjectAdapter() {
    super(null, "members/com.belsanex.tmbmobile.net.jobs.SyncFMScheduleJob", false, com.belsanex.tmbmobile.net.jobs.SyncFMScheduleJob.class);
  }

  /**
   * Used internally by Dagger to fetch the bindings for the
   * {@literal @}{@link javax.inject.Inject Inject} annotated members of
   * SyncFMScheduleJob.
   */
  @Override
  public void attach(Linker linker) {
    mAPI = (Binding<TmbAPI>) linker.requestBinding("com.belsanex.tmbmobile.net.TmbAPI", com.belsanex.tmbmobile.net.jobs.SyncFMScheduleJob.class, getClass().getClassLoader());
    mContext = (Binding<Context>) linker.requestBinding("android.content.Context", com.belsanex.tmbmobile.net.jobs.SyncFMScheduleJob.class, getClass().getClassLoader());
    mCacheManager = (Binding<CacheManager>) linker.requestBinding("com.belsanex.tmbmobile.model.CacheManager", com.belsanex.tmbmobile.net.jobs.SyncFMScheduleJob.class, getClass().getClassLoader());
    mEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.belsanex.tmbmobile.net.jobs.SyncFMScheduleJob.class, getClass().getClassLoader());
    supertype = (Binding<Job>) linker.requestBinding("members/com.path.android.jobqueue.Job", com.belsanex.tmbmobile.net.jobs.SyncFMScheduleJob.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally by Dagger to collect the dependencies of the
   * {@literal @}{@link javax.inject.Inject Inject} annotated members of
   * SyncFMScheduleJob.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mAPI);
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(mCacheManager);
    injectMembersBindings.add(mEventBus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(SyncFMScheduleJob object) {
    object.mAPI = mAPI.get();
    object.mContext = mContext.get();
    object.mCacheManager = mCacheManager.get();
    object.mEventBus = mEventBus.get();
    supertype.injectMembers(object);
  }

}
