package com.belsanex.tmbmobile.ui.views.sections;

import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.ui.views.ExpandableView;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@code com.belsanex.tmbmobile.ui.views.sections.MetroStationTransfersView}'s
 * members. Note that this type only injects members and does not support
 * constructor parameter injections but can be a dependency of other types
 * using injection parameters.
 */
public final class MetroStationTransfersView$$InjectAdapter extends Binding<com.belsanex.tmbmobile.ui.views.sections.MetroStationTransfersView>
    implements dagger.MembersInjector<com.belsanex.tmbmobile.ui.views.sections.MetroStationTransfersView>
{
  /**
   * These bindings are filled in attach and read in injectMembers.
   */
  private Binding<JobManager> mJobManager;
  private Binding<Session> mSession;
  private Binding<Bus> mEventBus;
  private Binding<ExpandableView> supertype;
    
  public MetroStationTransfersView$$InjectAdapter() {
    // The provide key is null because this binding only injects members of an existing view; it
    // cannot construct one. NOT_SINGLETON gives each view its own injection.
    super(null, "members/com.belsanex.tmbmobile.ui.views.sections.MetroStationTransfersView", NOT_SINGLETON, com.belsanex.tmbmobile.ui.views.sections.MetroStationTransfersView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Bindings are requested by fully qualified type name, so renaming or moving these types
    // requires the keys to match.
    mJobManager = (Binding<JobManager>) linker.requestBinding(
        "com.path.android.jobqueue.JobManager",
            com.belsanex.tmbmobile.ui.views.sections.MetroStationTransfersView.class,
            getClass().getClassLoader());
    mSession = (Binding<Session>) linker.requestBinding(
        "com.belsanex.tmbmobile.model.Session",
            com.belsanex.tmbmobile.ui.views.sections.MetroStationTransfersView.class,
            getClass().getClassLoader());
    mEventBus = (Binding<Bus>) linker.requestBinding(
        "com.squareup.otto.Bus",
            com.belsanex.tmbmobile.ui.views.sections.MetroStationTransfersView.class,
            getClass().getClassLoader());
    // Requested by its members key so that ExpandableView's own injected fields are filled as
    // well.
    supertype = (Binding<ExpandableView>) linker.requestBinding(
            "members/com.belsanex.tmbmobile.ui.views.ExpandableView",
            com.belsanex.tmbmobile.ui.views.sections.MetroStationTransfersView.class,
            getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the binding's dependencies.
   *
   * @param getBindings returned collection
   * @param injectMembersBindings returned collection
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four are member dependencies because the view gets field injection, not constructor
    // injection.
    injectMembersBindings.add(mJobManager);
    injectMembersBindings.add(mSession);
    injectMembersBindings.add(mEventBus);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * delegating to the supertype bindings.
   */
  @Override
  public void injectMembers(com.belsanex.tmbmobile.ui.views.sections.MetroStationTransfersView object) {
    // Fields are assigned directly, so they must stay non-private in the view. The supertype's
    // members are injected after this class's own fields.
    object.mJobManager = mJobManager.get();
    object.mSession = mSession.get();
    object.mEventBus = mEventBus.get();
    supertype.injectMembers(object);
  }
}
