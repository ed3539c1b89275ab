/*
 * Supplies MyLinesFragment instances and member injection to the Dagger object graph. attach asks
 * the Linker for bindings of the session, job manager, event bus and BaseFragment's members.
 * getDependencies reports all four as member-injection dependencies, and injectMembers copies each
 * bound value into the fragment's fields. attach must run before get or injectMembers, because the
 * binding fields stay null until it does. get builds a fragment with the no-arg constructor and
 * injects it in one step.
 */
package com.belsanex.tmbmobile.ui.fragments;

import com.belsanex.tmbmobile.model.Session;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MyLinesFragment$$InjectAdapter extends Binding<MyLinesFragment> implements Provider<MyLinesFragment>, MembersInjector<MyLinesFragment> {
  private Binding<Session> mSession;
  private Binding<JobManager> mJobManager;
  private Binding<Bus> mEventBus;
  private Binding<BaseFragment> supertype;

  public MyLinesFragment$$InjectAdapter() {
    // The two keys register this binding both as a provider of the fragment and as its members
    // injector; false marks it as not a singleton, so each get builds a new fragment.
    super("com.belsanex.tmbmobile.ui.fragments.MyLinesFragment", "members/com.belsanex.tmbmobile.ui.fragments.MyLinesFragment", false, MyLinesFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mSession = (Binding<Session>) linker.requestBinding("com.belsanex.tmbmobile.model.Session", MyLinesFragment.class, getClass().getClassLoader());
    mJobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", MyLinesFragment.class, getClass().getClassLoader());
    mEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", MyLinesFragment.class, getClass().getClassLoader());
    // The extra false and true are Dagger's mustHaveInjections and library flags, so BaseFragment
    // need not declare injected members of its own.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.belsanex.tmbmobile.ui.fragments.BaseFragment", MyLinesFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mSession);
    injectMembersBindings.add(mJobManager);
    injectMembersBindings.add(mEventBus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MyLinesFragment get() {
    MyLinesFragment result = new MyLinesFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MyLinesFragment object) {
    object.mSession = mSession.get();
    object.mJobManager = mJobManager.get();
    object.mEventBus = mEventBus.get();
    // Runs after this class's fields are set, so BaseFragment's own injected fields are filled on
    // the same object.
    supertype.injectMembers(object);
  }
}
