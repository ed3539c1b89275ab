package com.belsanex.tmbmobile.model;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binder<AlertsMainMenuItem>} implementation which satisfies
 * dependencies of instances of that type, and sets values to their fields.
 */
public final class AlertsMainMenuItem$$InjectAdapter extends Binding<AlertsMainMenuItem>
        implements MembersInjector<AlertsMainMenuItem> {
  private Binding<Session> mSession;
  private Binding<MainMenuItem> supertype;

  public AlertsMainMenuItem$$InjectAdapter() {
    // A null provide key means this binding only injects members. Instances are created with new
    // and then passed to injectMembers.
    super(null, "members/com.belsanex.tmbmobile.model.AlertsMainMenuItem", false, AlertsMainMenuItem.class);
  }

  /**
   * Used internally to link bindings/provider together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    mSession = (Binding<Session>) linker.requestBinding("com.belsanex.tmbmobile.model.Session", AlertsMainMenuItem.class, getClass().getClassLoader());
    supertype = (Binding<MainMenuItem>) linker.requestBinding("members/com.belsanex.tmbmobile.model.MainMenuItem", AlertsMainMenuItem.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally get dependencies according to their dependency graph.
   *
   * @param getBindings bindings required to instantiate instances of {@code
   * AlertsMainMenuItem}.
   * @param injectMembersBindings bindings required to inject fields and methods on
   * instances of {@code AlertsMainMenuItem}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go in the members set because neither is needed to construct the object, only to fill
    // its fields.
    injectMembersBindings.add(mSession);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects any fields and methods on {@code object} that need injecting.
   *
   * @param object An object of type AlertsMainMenuItem.
   */
  @Override
  public void injectMembers(AlertsMainMenuItem object) {
    // This class's own field is set first, then the MainMenuItem binding injects the inherited
    // members.
    object.mSession = mSession.get();
    supertype.injectMembers(object);
  }

}
