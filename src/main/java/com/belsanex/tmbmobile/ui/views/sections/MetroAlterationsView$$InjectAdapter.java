/*
 * Dagger members-injection binding that fills the Session and JobManager fields of a
 * MetroAlterationsView and then passes the same object to the ExpandableView members binding.
 * attach must run first, since the three Binding fields are null until the Linker resolves them.
 * getDependencies lists all three only as members-injection dependencies, so no provider for
 * MetroAlterationsView is required.
 */
package com.belsanex.tmbmobile.ui.views.sections;

import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.ui.views.ExpandableView;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class MetroAlterationsView$$InjectAdapter extends Binding<MetroAlterationsView> implements MembersInjector<MetroAlterationsView> {
  private Binding<Session> mSession;
  private Binding<JobManager> mJobManager;
  private Binding<ExpandableView> expandableViewBinding;

  public MetroAlterationsView$$InjectAdapter() {
    // With a null provide key the binding only injects into an instance created elsewhere; the
    // false flag means it is not a singleton.
    super(null, "members/com.belsanex.tmbmobile.ui.views.sections.MetroAlterationsView", false, MetroAlterationsView.class);
  }

  @Override public void attach(Linker linker) {
    mSession = (Binding<Session>) linker.requestBinding("com.belsanex.tmbmobile.model.Session", MetroAlterationsView.class, getClass().getClassLoader());
    mJobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", MetroAlterationsView.class, getClass().getClassLoader());
    // The superclass members key is requested with mustHaveInjections false, so linking still
    // succeeds when ExpandableView declares no @Inject fields.
    expandableViewBinding = (Binding<ExpandableView>) linker.requestBinding("members/com.belsanex.tmbmobile.ui.views.ExpandableView", MetroAlterationsView.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mSession);
    injectMembersBindings.add(mJobManager);
    injectMembersBindings.add(expandableViewBinding);
  }

  /**
   * This class's fields are assigned before the superclass binding runs; both steps rely on attach
   * having resolved the bindings.
   */
  @Override public void injectMembers(MetroAlterationsView object) {
    object.mSession = mSession.get();
    object.mJobManager = mJobManager.get();
    expandableViewBinding.injectMembers(object);
  }

}
