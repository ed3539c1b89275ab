/*
 * Builds and fills BusListFragment instances for Dagger's object graph. The linker calls attach
 * first, which resolves bindings for JobManager, Bus and the BaseFragment members; get and
 * injectMembers rely on those fields and fail if attach has not run. getDependencies reports the
 * three bindings to the graph, and get creates a fragment and then fills it through injectMembers.
 */
package com.belsanex.tmbmobile.ui.fragments;

import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding binding} that provides and injects {@link BusListFragment}
 * instances and delegates to the supertype's members injection binding.
 */
public final class BusListFragment$$InjectAdapter extends Binding<BusListFragment> implements Provider<BusListFragment>, MembersInjector<BusListFragment> {
  private Binding<JobManager> mJobManager;
  private Binding<Bus> mBus;
  private Binding<BaseFragment> supertype;

  public BusListFragment$$InjectAdapter() {
    // The provide key is the plain class name and the members key adds the "members/" prefix;
    // false makes it a non-singleton binding, so each get() builds a new fragment.
    super("com.belsanex.tmbmobile.ui.fragments.BusListFragment", "members/com.belsanex.tmbmobile.ui.fragments.BusListFragment", false, com.belsanex.tmbmobile.ui.fragments.BusListFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    mJobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", com.belsanex.tmbmobile.ui.fragments.BusListFragment.class, getClass().getClassLoader());
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.belsanex.tmbmobile.ui.fragments.BusListFragment.class, getClass().getClassLoader());
    // The extra flags let the BaseFragment members binding resolve even when BaseFragment has no
    // injected fields of its own.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.belsanex.tmbmobile.ui.fragments.BaseFragment", com.belsanex.tmbmobile.ui.fragments.BusListFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are listed as members-injection dependencies and none as get dependencies, because
    // the fragment is built with a no-argument constructor and only its fields need values.
    injectMembersBindings.add(mJobManager);
    injectMembersBindings.add(mBus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public com.belsanex.tmbmobile.ui.fragments.BusListFragment get() {
    com.belsanex.tmbmobile.ui.fragments.BusListFragment result = new com.belsanex.tmbmobile.ui.fragments.BusListFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.belsanex.tmbmobile.ui.fragments.BusListFragment object) {
    object.mJobManager = mJobManager.get();
    object.mBus = mBus.get();
    // Runs after this class's own fields are set, so the fields BaseFragment declares are filled
    // by its own binding.
    supertype.injectMembers(object);
  }
}
