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
 * SyncMetroAlterationsJob. It is used internally by Dagger.
 */
public final class SyncMetroAlterationsJob$$InjectAdapter extends Binding<SyncMetroAlterationsJob> implements MembersInjector<SyncMetroAlterationsJob> {
  /**
   * Bindings are resolved in attach and read in injectMembers. supertype fills the fields declared
   * on Job itself.
   */
  private Binding<TmbAPI> mAPI;
  private Binding<CacheManager> mCacheManager;
  private Binding<Context> mContext;
  private Binding<Bus> mEventBus;
  private Binding<Job> supertype;

  public SyncMetroAlterationsJob$$InjectAdapter() {
    // There is no provide key, so this adapter only injects fields into a job that already exists.
    // Jobs are built through their own constructors.
    super(null, "members/com.belsanex.tmbmobile.net.jobs.SyncMetroAlterationsJob", false, com.belsanex.tmbmobile.net.jobs.SyncMetroAlterationsJob.class);
  }

  /**
   * Used internally by Dagger to fetch the bindings for the
   * {@literal @}{@link javax.inject.Inject Inject} annotated members of
   * SyncMetroAlterationsJob.
   */
  @Override
  public void attach(Linker linker) {
    mAPI = (Binding<TmbAPI>) linker.requestBinding("com.belsanex.tmbmobile.net.TmbAPI", com.belsanex.tmbmobile.net.jobs.SyncMetroAlterationsJob.class, getClass().getClassLoader());
    mContext = (Binding<Context>) linker.requestBinding("android.content.Context", com.belsanex.tmbmobile.net.jobs.SyncMetroAlterationsJob.class, getClass().getClassLoader());
    mCacheManager = (Binding<CacheManager>) linker.requestBinding("com.belsanex.tmbmobile.model.CacheManager", com.belsanex.tmbmobile.net.jobs.SyncMetroAlterationsJob.class, getClass().getClassLoader());
    mEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.belsanex.tmbmobile.net.jobs.SyncMetroAlterationsJob.class, getClass().getClassLoader());
    // The extra flags let Job be linked even if it declares no injected members of its own.
    supertype = (Binding<Job>) linker.requestBinding("members/com.path.android.jobqueue.Job", com.belsanex.tmbmobile.net.jobs.SyncMetroAlterationsJob.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally by Dagger to collect the dependencies of the
   * {@literal @}{@link javax.inject.Inject Inject} annotated members of
   * SyncMetroAlterationsJob.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into injectMembersBindings because all of them are field injections.
    // getBindings stays empty because there is no injected constructor.
    injectMembersBindings.add(mAPI);
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(mCacheManager);
    injectMembersBindings.add(mEventBus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(SyncMetroAlterationsJob object) {
    // This must run again on every instance reloaded from the persistent queue, because the target
    // fields are transient and come back null.
    object.mAPI = mAPI.get();
    object.mContext = mContext.get();
    object.mCacheManager = mCacheManager.get();
    object.mEventBus = mEventBus.get();
    supertype.injectMembers(object);
  }

}
