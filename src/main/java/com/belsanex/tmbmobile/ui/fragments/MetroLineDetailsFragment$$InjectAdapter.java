/*
 * Dagger 1 binding that creates MetroLineDetailsFragment instances and fills their injected
 * fields. attach must run first: it asks the linker for the JobManager, Session and Bus bindings
 * and for BaseFragment's members binding. getDependencies reports all four as member-injection
 * dependencies. get builds a fragment with its no-arg constructor and passes it to injectMembers.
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

public final class MetroLineDetailsFragment$$InjectAdapter extends Binding<MetroLineDetailsFragment>
    implements Provider<MetroLineDetailsFragment>, MembersInjector<MetroLineDetailsFragment> {
  private Binding<JobManager> mJobManager;
  private Binding<Session> mSession;
  private Binding<Bus> mBus;
  private Binding<BaseFragment> supertype;

  public MetroLineDetailsFragment$$InjectAdapter() {
    // The first key provides instances and the second injects members. false marks the binding as
    // non-singleton, so each get() returns a new fragment.
    super("com.belsanex.tmbmobile.ui.fragments.MetroLineDetailsFragment", "members/com.belsanex.tmbmobile.ui.fragments.MetroLineDetailsFragment", false, MetroLineDetailsFragment.class);
  }

  @SuppressWarnings("unchecked") // No subclasses, so casting must work.
  @Override public void attach(Linker linker) {
    mJobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", MetroLineDetailsFragment.class, getClass().getClassLoader());
    mSession = (Binding<Session>) linker.requestBinding("com.belsanex.tmbmobile.model.Session", MetroLineDetailsFragment.class, getClass().getClassLoader());
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", MetroLineDetailsFragment.class, getClass().getClassLoader());
    // Requested under the "members/" key, which injects BaseFragment's own fields into an existing
    // object rather than providing a new one.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.belsanex.tmbmobile.ui.fragments.BaseFragment", MetroLineDetailsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mJobManager);
    injectMembersBindings.add(mSession);
    injectMembersBindings.add(mBus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MetroLineDetailsFragment get() {
    MetroLineDetailsFragment result = new MetroLineDetailsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MetroLineDetailsFragment object) {
    // The three subclass fields are filled before the superclass binding runs. Every get() on
    // these bindings supplies whatever instance that binding provides.
    object.mJobManager = mJobManager.get();
    object.mSession = mSession.get();
    object.mBus = mBus.get();
    supertype.injectMembers(object);
  }

}
