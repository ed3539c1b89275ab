package com.belsanex.tmbmobile.ui.views.sections;

import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.ui.views.ExpandableView;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger members injector. It fills mSession and mJobManager, then injects ExpandableView's
 * members.
 */
public final class BusAlterationsView$$InjectAdapter
    extends Binding<BusAlterationsView> implements MembersInjector<BusAlterationsView> {
  private Binding<Session> mSession;
  private Binding<JobManager> mJobManager;
  private Binding<ExpandableView> supertype;

  public BusAlterationsView$$InjectAdapter() {
    // The "members/" key marks a members-only binding. There is no provider key, and false means
    // it is not a singleton.
    super(null, "members/com.belsanex.tmbmobile.ui.views.sections.BusAlterationsView", false, BusAlterationsView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    mSession = (Binding<Session>) linker.requestBinding("com.belsanex.tmbmobile.model.Session", BusAlterationsView.class, getClass().getClassLoader());
    mJobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", BusAlterationsView.class, getClass().getClassLoader());
    // The false flag allows ExpandableView to have no @Inject fields of its own.
    supertype = (Binding<ExpandableView>) linker.requestBinding("members/com.belsanex.tmbmobile.ui.views.ExpandableView", BusAlterationsView.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Collects the transitive dependencies for this binding.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mSession);
    injectMembersBindings.add(mJobManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * optionally including fields on the supertypes of that instance's class.
   *
   * @param object the instance for which members should be injected
   * @throws NullPointerException if the object is null
   */
  @Override public void injectMembers(BusAlterationsView object) {
    // Both fields must be set here, before BusAlterationsView.init goes on to use mJobManager.
    object.mSession = mSession.get();
    object.mJobManager = mJobManager.get();
    // Superclass members are injected after this class's fields.
    supertype.injectMembers(object);
  }

}
