/*
 * Dagger members-injection binding that fills the Bus and JobManager fields of a BusTransfersView
 * and then hands the same object to the ExpandableView members binding for the superclass fields.
 * attach must run before getDependencies or injectMembers, because the three Binding fields stay
 * null until the Linker resolves them. getDependencies reports all three only as members-injection
 * dependencies, so the graph links and validates them without needing a provider for
 * BusTransfersView.
 */
package com.belsanex.tmbmobile.ui.views.sections;

import com.belsanex.tmbmobile.ui.views.ExpandableView;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BusTransfersView$$InjectAdapter extends Binding<BusTransfersView> implements MembersInjector<BusTransfersView> {
  private Binding<Bus> mEventBus;
  private Binding<JobManager> mJobManager;
  private Binding<ExpandableView> expandableViewBinding;

  public BusTransfersView$$InjectAdapter() {
    // The null provide key means this binding can only inject into an existing instance and never
    // constructs a BusTransfersView; the false flag marks it as not a singleton.
    super(null, "members/com.belsanex.tmbmobile.ui.views.sections.BusTransfersView", false, BusTransfersView.class);
  }

  @Override public void attach(Linker linker) {
    mEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", BusTransfersView.class, getClass().getClassLoader());
    mJobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", BusTransfersView.class, getClass().getClassLoader());
    // The superclass is requested by its members key with mustHaveInjections false, so an
    // ExpandableView without @Inject fields of its own still links.
    expandableViewBinding = (Binding<ExpandableView>) linker.requestBinding("members/com.belsanex.tmbmobile.ui.views.ExpandableView", BusTransfersView.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mEventBus);
    injectMembersBindings.add(mJobManager);
    injectMembersBindings.add(expandableViewBinding);
  }

  @Override public void injectMembers(BusTransfersView object) {
    object.mEventBus = mEventBus.get();
    object.mJobManager = mJobManager.get();
    expandableViewBinding.injectMembers(object);
  }

}
