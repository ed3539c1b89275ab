/*
 * Fills ArrivalTimesManager's package-visible mEventBus field. attach resolves the Bus binding
 * through the linker, getDependencies reports it so Dagger links it first, and injectMembers
 * copies the bound bus into the object.
 */
package com.belsanex.tmbmobile.wear.classes.communication;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<ArrivalTimesManager>} implementation which satisfies
 * Dagger's infrastructure requirements including: 
 * <ul>
 * <li>Injecting the members of ArrivalTimesManager
 * <li>Integrating with constructor-based injection.
 * </ul>
 */
public final class ArrivalTimesManager$$InjectAdapter extends Binding<ArrivalTimesManager>
    implements MembersInjector<ArrivalTimesManager> {
  private Binding<Bus> mEventBus;

  public ArrivalTimesManager$$InjectAdapter() {
    // A null provide key means this binding only injects members and never constructs
    // ArrivalTimesManager, whose constructor is private.
    super(null, "members/com.belsanex.tmbmobile.wear.classes.communication.ArrivalTimesManager", false, ArrivalTimesManager.class);
  }

  @Override public void attach(Linker linker) {
    mEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ArrivalTimesManager.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mEventBus);
  }

  @Override public void injectMembers(ArrivalTimesManager object) {
    // Needs attach to have run first, since mEventBus stays null until linking.
    object.mEventBus = mEventBus.get();
  }

}
