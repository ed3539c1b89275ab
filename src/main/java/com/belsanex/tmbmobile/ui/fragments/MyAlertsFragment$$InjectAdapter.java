package com.belsanex.tmbmobile.ui.fragments;

import com.belsanex.tmbmobile.model.Session;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link com.belsanex.tmbmobile.ui.fragments.MyAlertsFragment MyAlertsFragment}'s injectable members.
 */
public final class MyAlertsFragment$$InjectAdapter extends Binding<MyAlertsFragment> implements Provider<MyAlertsFragment>, MembersInjector<MyAlertsFragment> {
  /**
   * These are filled in by attach() and stay null until the linker calls it.
   */
  private Binding<JobManager> mJobManager;
  private Binding<Session> mSession;
  private Binding<BaseFragment> supertype;

  public MyAlertsFragment$$InjectAdapter() {
    // The third argument is false, so each get() builds a new fragment instead of reusing one.
    super("com.belsanex.tmbmobile.ui.fragments.MyAlertsFragment", "members/com.belsanex.tmbmobile.ui.fragments.MyAlertsFragment", false, com.belsanex.tmbmobile.ui.fragments.MyAlertsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    mJobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", MyAlertsFragment.class, getClass().getClassLoader());
    mSession = (Binding<Session>) linker.requestBinding("com.belsanex.tmbmobile.model.Session", MyAlertsFragment.class, getClass().getClassLoader());
    // BaseFragment is requested by its members key, so its injected fields are set through this
    // binding as well.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.belsanex.tmbmobile.ui.fragments.BaseFragment", MyAlertsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to aggregate per-object bindings into per-type bindings.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // There is no constructor injection, so all three bindings count only as member-injection
    // dependencies.
    injectMembersBindings.add(mJobManager);
    injectMembersBindings.add(mSession);
    injectMembersBindings.add(supertype);
  }

  /**
   * Invoked when this is used to satisfy a {@code Provider<MyAlertsFragment>} request.
   */
  @Override public MyAlertsFragment get() {
    MyAlertsFragment result = new MyAlertsFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the injectable members of {@code object}, then those of its superclass.
   */
  @Override public void injectMembers(MyAlertsFragment object) {
    object.mJobManager = mJobManager.get();
    object.mSession = mSession.get();
    // This class's fields are set first, then the superclass's fields.
    supertype.injectMembers(object);
  }
}
