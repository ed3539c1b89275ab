/*
 * A Dagger 1 binding that creates ClearUserInfoJob and fills its injected fields. attach resolves
 * the bindings for Context, CacheManager, Otto Bus and the Job supertype by their key strings.
 * getDependencies reports those bindings to the graph. get calls the no-argument constructor and
 * then injectMembers, which assigns the package-visible fields before injecting the superclass's
 * members.
 */
package com.belsanex.tmbmobile.net.jobs;

import android.content.Context;

import com.belsanex.tmbmobile.model.CacheManager;
import com.path.android.jobqueue.Job;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ClearUserInfoJob$$InjectAdapter extends Binding<ClearUserInfoJob> implements Provider<ClearUserInfoJob>, MembersInjector<ClearUserInfoJob> {
  private Binding<Context> mContext;
  private Binding<CacheManager> mCacheManager;
  private Binding<Bus> mBus;
  private Binding<Job> supertype;

  public ClearUserInfoJob$$InjectAdapter() {
    // The arguments are the provide key, the members-injection key, a false singleton flag and the
    // bound class, so each get() returns a new job.
    super("com.belsanex.tmbmobile.net.jobs.ClearUserInfoJob", "members/com.belsanex.tmbmobile.net.jobs.ClearUserInfoJob", false, ClearUserInfoJob.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mContext = (Binding<Context>) linker.requestBinding("android.content.Context", ClearUserInfoJob.class, getClass().getClassLoader());
    mCacheManager = (Binding<CacheManager>) linker.requestBinding("com.belsanex.tmbmobile.model.CacheManager", ClearUserInfoJob.class, getClass().getClassLoader());
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ClearUserInfoJob.class, getClass().getClassLoader());
    // The supertype binding is requested under the members/ key of Job, so any fields Job itself
    // injects are filled as well.
    supertype = (Binding<Job>) linker.requestBinding("members/com.path.android.jobqueue.Job", ClearUserInfoJob.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into injectMembersBindings and none into getBindings, because the
    // constructor takes no arguments.
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(mCacheManager);
    injectMembersBindings.add(mBus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ClearUserInfoJob get() {
    ClearUserInfoJob result = new ClearUserInfoJob();
    // The fields are set after construction, so they are still null inside the constructor.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ClearUserInfoJob object) {
    object.mContext = mContext.get();
    object.mCacheManager = mCacheManager.get();
    object.mBus = mBus.get();
    // The superclass is injected last, after the three fields of this class.
    supertype.injectMembers(object);
  }

}
