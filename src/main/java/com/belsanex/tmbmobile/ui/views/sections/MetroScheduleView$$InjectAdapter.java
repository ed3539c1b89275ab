package com.belsanex.tmbmobile.ui.views.sections;

import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.ui.views.ExpandableView;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A Dagger injector implementation for com.belsanex.tmbmobile.ui.views.sections.MetroScheduleView.
 */
public final class MetroScheduleView$$InjectAdapter extends Binding<MetroScheduleView> implements MembersInjector<MetroScheduleView> {
  private Binding<Session> mSession;
  private Binding<ExpandableView> supertype;

  public MetroScheduleView$$InjectAdapter() {
    // This is a members-only binding, so Dagger fills the fields of a view that the layout
    // inflater created.
    super(null, "members/com.belsanex.tmbmobile.ui.views.sections.MetroScheduleView", NOT_SINGLETON, MetroScheduleView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    mSession = (Binding<Session>) linker.requestBinding("com.belsanex.tmbmobile.model.Session", MetroScheduleView.class, getClass().getClassLoader());
    // The supertype binding lets ExpandableView's own injected fields be filled when a
    // MetroScheduleView is injected.
    supertype = (Binding<ExpandableView>) linker.requestBinding("members/com.belsanex.tmbmobile.ui.views.ExpandableView", MetroScheduleView.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally retrieve injectable dependencies so they can be loaded.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mSession);
    injectMembersBindings.add(supertype);
  }

  /**
   * Inject the supplied {@code object}'s fields.
   * @param object the object to inject fields into.
   */
  @Override
  public void injectMembers(MetroScheduleView object) {
    object.mSession = mSession.get();
    // The subclass field is assigned first, then the supertype fills its own fields on the same
    // object.
    supertype.injectMembers(object);
  }
}
