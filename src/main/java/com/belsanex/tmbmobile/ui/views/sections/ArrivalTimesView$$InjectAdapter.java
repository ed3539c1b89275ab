package com.belsanex.tmbmobile.ui.views.sections;

import com.belsanex.tmbmobile.net.TmbAPI;
import com.belsanex.tmbmobile.ui.views.ExpandableView;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger members injector. It fills mAPI and mEventBus, then hands off to ExpandableView's own
 * members binding.
 */
public final class ArrivalTimesView$$InjectAdapter
    extends Binding<ArrivalTimesView> implements MembersInjector<ArrivalTimesView> {
  private Binding<TmbAPI> mAPI;
  private Binding<Bus> mEventBus;
  private Binding<ExpandableView> supertype;

  public ArrivalTimesView$$InjectAdapter() {
    // The "members/" key marks a members-only binding. There is no provider key, and false means
    // it is not a singleton.
    super(null, "members/com.belsanex.tmbmobile.ui.views.sections.ArrivalTimesView", false, ArrivalTimesView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    mAPI = (Binding<TmbAPI>) linker.requestBinding("com.belsanex.tmbmobile.net.TmbAPI", ArrivalTimesView.class, getClass().getClassLoader());
    mEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ArrivalTimesView.class, getClass().getClassLoader());
    // The false flag allows ExpandableView to have no @Inject fields of its own.
    supertype = (Binding<ExpandableView>) linker.requestBinding("members/com.belsanex.tmbmobile.ui.views.ExpandableView", ArrivalTimesView.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Collects the transitive dependencies for this binding.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mAPI);
    injectMembersBindings.add(mEventBus);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * optionally including fields on the supertypes of that instance's class.
   *
   * @param object the instance for which members should be injected
   * @throws NullPointerException if the object is null
   */
  @Override public void injectMembers(ArrivalTimesView object) {
    // The fields are package-private, so this same-package class assigns them directly.
    object.mAPI = mAPI.get();
    object.mEventBus = mEventBus.get();
    // Superclass members are injected after this class's fields.
    supertype.injectMembers(object);
  }

}
