/*
 * Tells Dagger how to build the singleton LoadingBarController. attach asks the linker for the Bus
 * binding, getDependencies reports it as a dependency, and get creates the controller with the Bus
 * that binding provides. attach must run before get, since eventBus is null until then.
 */
package com.belsanex.tmbmobile.ui.controllers;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LoadingBarController$$InjectAdapter extends Binding<LoadingBarController> implements Provider<LoadingBarController> {
  private Binding<Bus> eventBus;

  public LoadingBarController$$InjectAdapter() {
    // Registers the class under both its provide key and its members key; the true flag marks the
    // binding as a singleton.
    super("com.belsanex.tmbmobile.ui.controllers.LoadingBarController", "members/com.belsanex.tmbmobile.ui.controllers.LoadingBarController", true, com.belsanex.tmbmobile.ui.controllers.LoadingBarController.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    eventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.belsanex.tmbmobile.ui.controllers.LoadingBarController.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(eventBus);
  }

  @Override
  public LoadingBarController get() {
    LoadingBarController result = new LoadingBarController(eventBus.get());
    return result;
  }

}
