package com.belsanex.tmbmobile.ui.views.sections;

import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.ui.views.ExpandableView;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Compiler-generated dependency injector for fields of
 * {@link com.belsanex.tmbmobile.ui.views.sections.BusStopAlterationsView}.
 */
public final class BusStopAlterationsView$$InjectAdapter extends Binding<BusStopAlterationsView> implements MembersInjector<BusStopAlterationsView> {
  /**
   * Resolved in attach() and read in injectMembers(). supertype covers the fields that
   * ExpandableView declares.
   */
  private Binding<Session> mSession;
  private Binding<JobManager> mJobManager;
  private Binding<ExpandableView> supertype;

  public BusStopAlterationsView$$InjectAdapter() {
    // The provide key is null, so this binding can only inject into an existing view, not create
    // one. The false means it is not a singleton.
    super(null, "members/com.belsanex.tmbmobile.ui.views.sections.BusStopAlterationsView", false, BusStopAlterationsView.class);
  }

  /**
   * This method links all fields that require Member Injection.
   * @param linker - The linker that is storing your binding requests.  Used to construct bindings on your behalf.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    mSession = (Binding<Session>) linker.requestBinding("com.belsanex.tmbmobile.model.Session", BusStopAlterationsView.class, getClass().getClassLoader());
    mJobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", BusStopAlterationsView.class, getClass().getClassLoader());
    // The false allows ExpandableView to have no injected fields without making linking fail.
    supertype = (Binding<ExpandableView>) linker.requestBinding("members/com.belsanex.tmbmobile.ui.views.ExpandableView", BusStopAlterationsView.class, getClass().getClassLoader(), false, true);
  }

  /**
   * This method links all the dependencies for objects requested for this class.
   * @param getBindings - The list used to gather injections.
   * @param injectMembersBindings - The list used to set the injections.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into the members set, because both fields and the supertype are injected into
    // an existing instance.
    injectMembersBindings.add(mSession);
    injectMembersBindings.add(mJobManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * This method injects the field-injected objects requested from the object graph.
   * @param object  The BusStopAlterationsView to inject.
   */
  @Override
  public void injectMembers(BusStopAlterationsView object) {
    // This class's fields are injected before the supertype's. mJobManager must be set before the
    // constructor queues its sync job.
    object.mSession = mSession.get();
    object.mJobManager = mJobManager.get();
    supertype.injectMembers(object);
  }

}
