package com.belsanex.tmbmobile.ui.controllers;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding that creates the controller with its event bus dependency.
 */
public final class NoConnectionIndicatorController$$InjectAdapter extends Binding<NoConnectionIndicatorController> implements Provider<NoConnectionIndicatorController> {
  private Binding<Bus> eventBus;

  public NoConnectionIndicatorController$$InjectAdapter() {
    // Arguments are the provider key, the members key, true for singleton scope, and the class
    // that requires it.
    super("com.belsanex.tmbmobile.ui.controllers.NoConnectionIndicatorController", "members/com.belsanex.tmbmobile.ui.controllers.NoConnectionIndicatorController", true, com.belsanex.tmbmobile.ui.controllers.NoConnectionIndicatorController.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The controller class is passed as the requirer, so an unresolved Bus binding is reported
    // against it.
    eventBus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", com.belsanex.tmbmobile.ui.controllers.NoConnectionIndicatorController.class, getClass().getClassLoader());
  }

  /**
   * Used internally retrieve dependencies of a @Inject annotated field or constructor.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the constructor's Bus is listed; there is no member injection, so injectMembersBindings
    // is left empty.
    getBindings.add(eventBus);
  }

  /**
   * Returns the fully injected instance of this binding.
   */
  @Override
  public NoConnectionIndicatorController get() {
    // attach must have run first. The constructor registers the new instance on this bus.
    NoConnectionIndicatorController result = new NoConnectionIndicatorController(eventBus.get());
    return result;
  }

}
