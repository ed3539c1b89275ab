/*
 * Builds WearableDataLayerListenerService instances and fills their injected fields for Dagger's
 * object graph. attach must run before get or injectMembers, because both binding fields stay null
 * until the linker resolves them. get calls the no-argument constructor and then injectMembers,
 * which sets the event bus and passes the object to the superclass binding.
 */
package com.belsanex.tmbmobile.wearsupport;

import com.google.android.gms.wearable.WearableListenerService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding that provides and injects members of WearableDataLayerListenerService.
 */
public final class WearableDataLayerListenerService$$InjectAdapter
  extends Binding<WearableDataLayerListenerService> implements Provider<WearableDataLayerListenerService>, MembersInjector<WearableDataLayerListenerService> {
  private Binding<Bus> mEventBus;
  private Binding<WearableListenerService> supertype;

  public WearableDataLayerListenerService$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get call builds a new
    // service.
    super("com.belsanex.tmbmobile.wearsupport.WearableDataLayerListenerService", "members/com.belsanex.tmbmobile.wearsupport.WearableDataLayerListenerService", false, WearableDataLayerListenerService.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", WearableDataLayerListenerService.class, getClass().getClassLoader());
    // The superclass members binding is requested without requiring injectable members, so a
    // supertype with nothing to inject still links.
    supertype = (Binding<WearableListenerService>) linker.requestBinding("members/com.google.android.gms.wearable.WearableListenerService", WearableDataLayerListenerService.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies. Adds the bindings this
   * object's members depend on to the given sets.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go only into the members set, since construction itself needs no dependency.
    injectMembersBindings.add(mEventBus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public WearableDataLayerListenerService get() {
    WearableDataLayerListenerService result = new WearableDataLayerListenerService();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(WearableDataLayerListenerService object) {
    // The Bus is fetched from its binding on each injection.
    object.mEventBus = mEventBus.get();
    supertype.injectMembers(object);
  }
}
