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
 * A Dagger adapter for {@link BusStopDetailsFragment}.
 */
public final class BusStopDetailsFragment$$InjectAdapter extends Binding<BusStopDetailsFragment> implements Provider<BusStopDetailsFragment>, MembersInjector<BusStopDetailsFragment> {
  /**
   * One binding per injected field, plus BaseFragment's members binding; all are resolved in
   * attach.
   */
  private Binding<Session> mSession;
  private Binding<JobManager> mJobManager;
  private Binding<Bus> mBus;
  private Binding<BaseFragment> supertype;

  public BusStopDetailsFragment$$InjectAdapter() {
    // The first key provides the fragment and the second injects its members; false marks the
    // binding as not a singleton.
    super("com.belsanex.tmbmobile.ui.fragments.BusStopDetailsFragment", "members/com.belsanex.tmbmobile.ui.fragments.BusStopDetailsFragment", false, BusStopDetailsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies. This method is only invoked by
   * the Dagger framework and should not be used by application
   * code.
   */
  @Override
  public void attach(Linker linker) {
    mSession = (Binding<Session>) linker.requestBinding("com.belsanex.tmbmobile.model.Session", BusStopDetailsFragment.class, getClass().getClassLoader());
    mJobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", BusStopDetailsFragment.class, getClass().getClassLoader());
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", BusStopDetailsFragment.class, getClass().getClassLoader());
    // BaseFragment's members binding is requested so fields injected by the base class are filled
    // as well.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.belsanex.tmbmobile.ui.fragments.BaseFragment", BusStopDetailsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependency information, such as for cyclical
   * graphs. This method is only invoked by the Dagger framework and should
   * not be used by application code.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mSession);
    injectMembersBindings.add(mJobManager);
    injectMembersBindings.add(mBus);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying this binding. Dependencies
   * will have already been provisioned and all members will already have been
   * injected. Invoked by the Dagger framework.
   */
  @Override
  public BusStopDetailsFragment get() {
    BusStopDetailsFragment result = new BusStopDetailsFragment();
    // get builds the fragment with no arguments, so arguments must be set before its lifecycle
    // reads them.
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields and methods of {@code object}. Invoked
   * by the Dagger framework.
   */
  @Override
  public void injectMembers(BusStopDetailsFragment object) {
    // Fields are package-private so this adapter, in the same package, can assign them. This
    // class's fields are set first, then the base class members.
    object.mSession = mSession.get();
    object.mJobManager = mJobManager.get();
    object.mBus = mBus.get();
    supertype.injectMembers(object);
  }

}
