/*
 * Builds and field-injects BusLineDetailsFragment for Dagger. attach asks the Linker for the
 * JobManager, Session and Bus bindings and for the members binding of BaseFragment, and
 * getDependencies reports all four. get or injectMembers then copies a value from each binding
 * into the fragment. attach has to run first, because the binding fields stay null until it does.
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
 * A {@code Binding<BusLineDetailsFragment>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields.
 * <li>Injecting the supertypes' annotated fields.
 * </ul>
 */
public final class BusLineDetailsFragment$$InjectAdapter extends Binding<BusLineDetailsFragment> implements Provider<BusLineDetailsFragment>, MembersInjector<BusLineDetailsFragment> {
  private Binding<JobManager> mJobManager;
  private Binding<Session> mSession;
  private Binding<Bus> mBus;
  private Binding<BaseFragment> supertype;

  public BusLineDetailsFragment$$InjectAdapter() {
    // The first key serves requests for the fragment itself and the "members/" key serves
    // field-only injection; the false flag marks the binding as not a singleton, so each get()
    // yields a new fragment.
    super("com.belsanex.tmbmobile.ui.fragments.BusLineDetailsFragment", "members/com.belsanex.tmbmobile.ui.fragments.BusLineDetailsFragment", false, BusLineDetailsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mJobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", BusLineDetailsFragment.class, getClass().getClassLoader());
    mSession = (Binding<Session>) linker.requestBinding("com.belsanex.tmbmobile.model.Session", BusLineDetailsFragment.class, getClass().getClassLoader());
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", BusLineDetailsFragment.class, getClass().getClassLoader());
    // Uses the members key of BaseFragment, so this binding only fills the superclass's fields and
    // never builds a BaseFragment of its own.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.belsanex.tmbmobile.ui.fragments.BaseFragment", BusLineDetailsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for a type.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into the member-injection set and none into getBindings, because the fragment is
    // created with its no-argument constructor and takes no injected constructor arguments.
    injectMembersBindings.add(mJobManager);
    injectMembersBindings.add(mSession);
    injectMembersBindings.add(mBus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public BusLineDetailsFragment get() {
    BusLineDetailsFragment result = new BusLineDetailsFragment();
    // A new instance gets exactly the same field injection as one that Android created and handed
    // to injectMembers.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BusLineDetailsFragment object) {
    object.mJobManager = mJobManager.get();
    object.mSession = mSession.get();
    object.mBus = mBus.get();
    // Runs after the subclass fields are set and fills the fields declared in BaseFragment on the
    // same object.
    supertype.injectMembers(object);
  }

}
