package com.belsanex.tmbmobile.ui.controllers;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates {@link MetroStationRowController} instances and injects their members.
 */
public final class MetroStationRowController$$InjectAdapter extends Binding<MetroStationRowController> implements Provider<MetroStationRowController>, MembersInjector<MetroStationRowController> {
  private Binding<Bus> mEventBus;

  public MetroStationRowController$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get() builds a fresh
    // controller.
    super("com.belsanex.tmbmobile.ui.controllers.MetroStationRowController", "members/com.belsanex.tmbmobile.ui.controllers.MetroStationRowController", false, MetroStationRowController.class);
  }

  /**
   * Requests the event bus binding from the linker.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The Bus is looked up by its class name alone, with no qualifier.
    mEventBus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", MetroStationRowController.class, getClass().getClassLoader());
  }

  /**
   * Registers the event bus as a members-injection dependency.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Added only as a members dependency, since the constructor takes no arguments.
    injectMembersBindings.add(mEventBus);
  }

  /**
   * Returns a new, injected instance of {@link MetroStationRowController}.
   */
  @Override
  public MetroStationRowController get() {
    MetroStationRowController result = new MetroStationRowController();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the event bus into the given instance.
   */
  @Override
  public void injectMembers(MetroStationRowController object) {
    // mEventBus is null until attach has run, so this must follow linking.
    object.mEventBus = mEventBus.get();
  }

}
