/*
 * Supplies InteractiveMapFragment instances to the dependency graph and fills in their four
 * injected fields. attach must run first: it resolves a binding for each field type and for the
 * parent class's members, and injectMembers reads from those bindings, so calling it earlier fails
 * on null fields. get builds a fresh fragment with the no-argument constructor and then injects
 * it.
 */
package com.belsanex.tmbmobile.ui.maps;

import android.content.Context;

import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class InteractiveMapFragment$$InjectAdapter extends Binding<InteractiveMapFragment> implements Provider<InteractiveMapFragment>, MembersInjector<InteractiveMapFragment> {
  private Binding<MapRouteBuilder> mRouteBuilder;
  private Binding<JobManager> mJobManager;
  private Binding<Bus> mBus;
  private Binding<Context> mContext;
  private Binding<BaseSupportMapFragment> supertype;

  public InteractiveMapFragment$$InjectAdapter() {
    // The fragment is registered under both its provide key and its members key. false marks it as
    // not a singleton, so each get call returns a new fragment.
    super("com.belsanex.tmbmobile.ui.maps.InteractiveMapFragment", "members/com.belsanex.tmbmobile.ui.maps.InteractiveMapFragment", false, InteractiveMapFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    mRouteBuilder = (Binding<MapRouteBuilder>) linker.requestBinding("com.belsanex.tmbmobile.ui.maps.MapRouteBuilder", InteractiveMapFragment.class, getClass().getClassLoader());
    mJobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", InteractiveMapFragment.class, getClass().getClassLoader());
    mBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractiveMapFragment.class, getClass().getClassLoader());
    mContext = (Binding<Context>) linker.requestBinding("android.content.Context", InteractiveMapFragment.class, getClass().getClassLoader());
    // Requested by its members key, so this binding only injects the inherited fields of
    // BaseSupportMapFragment and never builds a new instance.
    supertype = (Binding<BaseSupportMapFragment>) linker.requestBinding("members/com.belsanex.tmbmobile.ui.maps.BaseSupportMapFragment", InteractiveMapFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five go into the members set and none into the get set, because the fragment is built
    // with a no-argument constructor.
    injectMembersBindings.add(mRouteBuilder);
    injectMembersBindings.add(mJobManager);
    injectMembersBindings.add(mBus);
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(supertype);
  }

  @Override public InteractiveMapFragment get() {
    InteractiveMapFragment result = new InteractiveMapFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(InteractiveMapFragment object) {
    object.mRouteBuilder = mRouteBuilder.get();
    object.mJobManager = mJobManager.get();
    object.mBus = mBus.get();
    object.mContext = mContext.get();
    // Runs after this class's own fields are set, so the parent class's injected fields are filled
    // last.
    supertype.injectMembers(object);
  }

}
