/*
 * Wires the dependencies of MetroStationDetailsFragment for the Dagger runtime. attach asks the
 * linker for the session, job manager and event bus bindings by key, plus the members-only binding
 * of BaseFragment. getDependencies reports all four. injectMembers copies the three values into
 * the fragment's fields and then delegates inherited fields to the BaseFragment binding. The
 * binding fields are null until attach runs, so attach must come before get or injectMembers.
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

/**
 * Dagger binding that provides {@link MetroStationDetailsFragment} and injects its members.
 */
public final class MetroStationDetailsFragment$$InjectAdapter extends Binding<MetroStationDetailsFragment> implements Provider<MetroStationDetailsFragment>, MembersInjector<MetroStationDetailsFragment> {
  private Binding<Session> mSession;
  private Binding<JobManager> mJobManager;
  private Binding<Bus> mBus;
  private Binding<BaseFragment> baseFragment;

  public MetroStationDetailsFragment$$InjectAdapter() {
    // The first key provides instances and the second injects members into an existing one; false
    // marks the binding as not a singleton.
    super("com.belsanex.tmbmobile.ui.fragments.MetroStationDetailsFragment", "members/com.belsanex.tmbmobile.ui.fragments.MetroStationDetailsFragment", false, MetroStationDetailsFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    mSession = (Binding<Session>)linker.requestBinding("com.belsanex.tmbmobile.model.Session", MetroStationDetailsFragment.class, getClass().getClassLoader());
    mJobManager = (Binding<JobManager>)linker.requestBinding("com.path.android.jobqueue.JobManager", MetroStationDetailsFragment.class, getClass().getClassLoader());
    mBus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", MetroStationDetailsFragment.class, getClass().getClassLoader());
    // The members/ prefix requests a binding that fills BaseFragment's own fields on an existing
    // object rather than creating a new instance.
    baseFragment = (Binding<BaseFragment>)linker.requestBinding("members/com.belsanex.tmbmobile.ui.fragments.BaseFragment", MetroStationDetailsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into the members set and none into the get set, because the fragment is built
    // with its no-argument constructor.
    injectMembersBindings.add(mSession);
    injectMembersBindings.add(mJobManager);
    injectMembersBindings.add(mBus);
    injectMembersBindings.add(baseFragment);
  }

  @Override public MetroStationDetailsFragment get() {
    MetroStationDetailsFragment result = new MetroStationDetailsFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(MetroStationDetailsFragment object) {
    object.mSession = mSession.get();
    object.mJobManager = mJobManager.get();
    object.mBus = mBus.get();
    // Fields declared in BaseFragment are filled after the subclass's own three.
    baseFragment.injectMembers(object);
  }

}
