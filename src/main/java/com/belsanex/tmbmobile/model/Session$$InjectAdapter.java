/*
 * Dagger binding that builds a Session by constructor injection from a Context, a Bus and a
 * JobManager. attach resolves the three bindings by their fully qualified type names through the
 * Linker. getDependencies reports them as direct dependencies. get then calls each binding and
 * passes the results to the Session constructor, so attach must run before get.
 */
package com.belsanex.tmbmobile.model;

import android.content.Context;

import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class Session$$InjectAdapter extends Binding<Session> implements Provider<Session> {
  private Binding<Context> context;
  private Binding<Bus> bus;
  private Binding<JobManager> jobManager;

  public Session$$InjectAdapter() {
    // Passes the provider key, the members-injection key and a singleton flag of true, matching
    // the @Singleton annotation on Session.
    super("com.belsanex.tmbmobile.model.Session", "members/com.belsanex.tmbmobile.model.Session", true, Session.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Session.class is passed as the class that needs the binding, and lookups use this adapter's
    // class loader.
    context = (Binding<Context>) linker.requestBinding("android.content.Context", Session.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", Session.class, getClass().getClassLoader());
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", Session.class, getClass().getClassLoader());
  }

  /**
   * Only getBindings is filled, because Session has no injected fields and needs no
   * members-injection dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(bus);
    getBindings.add(jobManager);
  }

  @Override public Session get() {
    // The three binding fields stay null until attach has run, so calling get earlier throws
    // NullPointerException.
    Session result = new Session(context.get(), bus.get(), jobManager.get());
    return result;
  }

}
