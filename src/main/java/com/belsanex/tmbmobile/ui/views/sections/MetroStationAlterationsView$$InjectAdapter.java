package com.belsanex.tmbmobile.ui.views.sections;

import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.ui.views.ExpandableView;
import com.path.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A Dagger injector implementation for com.belsanex.tmbmobile.ui.views.sections.MetroStationAlterationsView.
 */
public final class MetroStationAlterationsView$$InjectAdapter extends Binding<MetroStationAlterationsView> implements MembersInjector<MetroStationAlterationsView> {
  /**
   * There is one binding per injected field, plus one for the supertype's members.
   */
  private Binding<Session> mSession;
  private Binding<JobManager> mJobManager;
  private Binding<ExpandableView> supertype;

  public MetroStationAlterationsView$$InjectAdapter() {
    super(null, "members/com.belsanex.tmbmobile.ui.views.sections.MetroStationAlterationsView", NOT_SINGLETON, MetroStationAlterationsView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    mSession = (Binding<Session>) linker.requestBinding("com.belsanex.tmbmobile.model.Session", MetroStationAlterationsView.class, getClass().getClassLoader());
    // The keys are fully qualified type names and must match what the object graph provides.
    mJobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", MetroStationAlterationsView.class, getClass().getClassLoader());
    supertype = (Binding<ExpandableView>) linker.requestBinding("members/com.belsanex.tmbmobile.ui.views.ExpandableView", MetroStationAlterationsView.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally retrieve injectable dependencies so they can be loaded.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both fields count as members-injection dependencies, so they are linked before injectMembers
    // runs.
    injectMembersBindings.add(mSession);
    injectMembersBindings.add(mJobManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Inject the supplied {@code object}'s fields.
   * @param object the object to inject fields into.
   */
  @Override
  public void injectMembers(MetroStationAlterationsView object) {
    object.mSession = mSession.get();
    // init queues a job on mJobManager right after injection, so this field must be filled here
    // before init continues.
    object.mJobManager = mJobManager.get();
    // The supertype is injected last, after this class's fields.
    supertype.injectMembers(object);
  }
}
