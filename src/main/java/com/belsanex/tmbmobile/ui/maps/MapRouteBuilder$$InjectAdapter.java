package com.belsanex.tmbmobile.ui.maps;

import android.content.Context;

import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MapRouteBuilder$$InjectAdapter extends Binding<MapRouteBuilder> implements Provider<MapRouteBuilder>, MembersInjector<MapRouteBuilder> {
  private Binding<Context> mContext;
  private Binding<JobManager> mJobManager;
  private Binding<Bus> mEventBus;

  public MapRouteBuilder$$InjectAdapter() {
    // NOT_SINGLETON: every get() returns a new MapRouteBuilder. The second key is the
    // members-injection key.
    super("com.belsanex.tmbmobile.ui.maps.MapRouteBuilder", "members/com.belsanex.tmbmobile.ui.maps.MapRouteBuilder", NOT_SINGLETON, MapRouteBuilder.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Keys are fully qualified type names and must match the declared types of the injected
    // fields.
    mContext = (Binding<Context>) linker.requestBinding("android.content.Context", MapRouteBuilder.class, getClass().getClassLoader());
    mJobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", MapRouteBuilder.class, getClass().getClassLoader());
    mEventBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", MapRouteBuilder.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect dependencies for the object graph.
   *
   * @param getBindings bindings needed by get() should be added to this set
   * @param injectMembersBindings injectMembers bindings should be added to this set
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into injectMembersBindings, because construction itself needs none of them.
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(mJobManager);
    injectMembersBindings.add(mEventBus);
  }

  @Override public MapRouteBuilder get() {
    MapRouteBuilder result = new MapRouteBuilder();
    injectMembers(result);
    return result;
  }

  /**
   * attach() must have run first, or the binding fields are still null and get() throws.
   */
  @Override public void injectMembers(MapRouteBuilder object) {
    object.mContext = mContext.get();
    object.mJobManager = mJobManager.get();
    object.mEventBus = mEventBus.get();
  }
}
