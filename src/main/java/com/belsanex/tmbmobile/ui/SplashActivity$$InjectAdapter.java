/*
 * Supplies SplashActivity objects to Dagger and fills their TmbAPI, JobManager and Session fields.
 * attach looks up the three bindings through the Linker. getDependencies lists them only as
 * members dependencies, since construction uses the no-argument constructor. get builds a new
 * activity and then calls injectMembers. attach has to run first; before that every binding field
 * is null.
 */
package com.belsanex.tmbmobile.ui;

import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.net.TmbAPI;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates {@link SplashActivity} instances and injects their members.
 */
public final class SplashActivity$$InjectAdapter extends Binding<SplashActivity> implements Provider<SplashActivity>, MembersInjector<SplashActivity> {
  private Binding<TmbAPI> mAPI;
  private Binding<JobManager> mJobManager;
  private Binding<Session> mSession;

  public SplashActivity$$InjectAdapter() {
    // Not a singleton, so each get call returns a fresh activity.
    super("com.belsanex.tmbmobile.ui.SplashActivity", "members/com.belsanex.tmbmobile.ui.SplashActivity", false, SplashActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    mAPI = (Binding<TmbAPI>) linker.requestBinding("com.belsanex.tmbmobile.net.TmbAPI", SplashActivity.class, getClass().getClassLoader());
    mJobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", SplashActivity.class, getClass().getClassLoader());
    mSession = (Binding<Session>) linker.requestBinding("com.belsanex.tmbmobile.model.Session", SplashActivity.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mAPI);
    injectMembersBindings.add(mJobManager);
    injectMembersBindings.add(mSession);
  }

  @Override
  public SplashActivity get() {
    SplashActivity result = new SplashActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SplashActivity object) {
    // Each field takes whatever its binding's get returns; whether that object is shared is
    // decided by the binding, not here.
    object.mAPI = mAPI.get();
    object.mJobManager = mJobManager.get();
    object.mSession = mSession.get();
  }

}
