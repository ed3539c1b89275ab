package com.belsanex.tmbmobile.ui.maps;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Members-only binding: no Provider, and the null provide key means instances come from view
 * construction, not the graph.
 */
public final class MetroBusStationCustomInfoWindow$$InjectAdapter extends Binding<MetroBusStationCustomInfoWindow> implements MembersInjector<MetroBusStationCustomInfoWindow> {
  private Binding<Bus> mBus;
  private Binding<CustomInfoWindow> supertype;

  public MetroBusStationCustomInfoWindow$$InjectAdapter() {
    super(null, "members/com.belsanex.tmbmobile.ui.maps.MetroBusStationCustomInfoWindow", NOT_SINGLETON, MetroBusStationCustomInfoWindow.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", MetroBusStationCustomInfoWindow.class, getClass().getClassLoader());
    // Lets CustomInfoWindow's own members be injected into the same object.
    supertype = (Binding<CustomInfoWindow>) linker.requestBinding("members/com.belsanex.tmbmobile.ui.maps.CustomInfoWindow", MetroBusStationCustomInfoWindow.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for the object graph.
   *
   * @param getBindings bindings needed by get() should be added to this set
   * @param injectMembersBindings injectMembers bindings should be added to this set
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mBus);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(MetroBusStationCustomInfoWindow object) {
    object.mBus = mBus.get();
    // The subclass field is set first, then the superclass members.
    supertype.injectMembers(object);
  }
}
