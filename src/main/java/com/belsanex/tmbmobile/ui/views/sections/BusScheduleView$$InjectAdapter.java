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
 * {@link com.belsanex.tmbmobile.ui.views.sections.BusScheduleView}.
 */
public final class BusScheduleView$$InjectAdapter extends Binding<BusScheduleView> implements MembersInjector<BusScheduleView> {
  /**
   * Resolved in attach() and read in injectMembers(). supertype injects the fields declared on
   * ExpandableView.
   */
  private Binding<JobManager> mJobManager;
  private Binding<Session> mSession;
  private Binding<ExpandableView> supertype;

  public BusScheduleView$$InjectAdapter() {
    // The provide key is null, so this binding only fills fields of an existing view and never
    // constructs one. The false means it is not a singleton.
    super(null, "members/com.belsanex.tmbmobile.ui.views.sections.BusScheduleView", false, BusScheduleView.class);
  }

  /**
   * This method links all fields that require Member Injection.
   * @param linker - The linker that is storing your binding requests.  Used to construct bindings on your behalf.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    mJobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", BusScheduleView.class, getClass().getClassLoader());
    mSession = (Binding<Session>) linker.requestBinding("com.belsanex.tmbmobile.model.Session", BusScheduleView.class, getClass().getClassLoader());
    // The false lets ExpandableView have no injected fields of its own without failing linking.
    supertype = (Binding<ExpandableView>) linker.requestBinding("members/com.belsanex.tmbmobile.ui.views.ExpandableView", BusScheduleView.class, getClass().getClassLoader(), false, true);
  }

  /**
   * This method links all the dependencies for objects requested for this class.
   * @param getBindings - The list used to gather injections.
   * @param injectMembersBindings - The list used to set the injections.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are member bindings, because everything here is field-injected and nothing is a
    // constructor argument.
    injectMembersBindings.add(mJobManager);
    injectMembersBindings.add(mSession);
    injectMembersBindings.add(supertype);
  }

  /**
   * This method injects the field-injected objects requested from the object graph.
   * @param object  The BusScheduleView to inject.
   */
  @Override
  public void injectMembers(BusScheduleView object) {
    // This class's fields are set first, then the supertype's fields.
    object.mJobManager = mJobManager.get();
    object.mSession = mSession.get();
    supertype.injectMembers(object);
  }

}
