package com.belsanex.tmbmobile.model;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder<CacheManager>} implementation which satisfies
 * dependencies of instances of that type, and returns instances when
 * requested.
 */
public final class CacheManager$$InjectAdapter extends Binding<CacheManager> implements Provider<CacheManager> {
  private Binding<Context> context;
  private Binding<Session> session;

  public CacheManager$$InjectAdapter() {
    // The non-null provide key lets CacheManager be requested as a dependency. The members key
    // covers field injection.
    super("com.belsanex.tmbmobile.model.CacheManager", "members/com.belsanex.tmbmobile.model.CacheManager", false, CacheManager.class);
  }

  /**
   * Used internally to link bindings/provider together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", CacheManager.class, getClass().getClassLoader());
    session = (Binding<Session>) linker.requestBinding("com.belsanex.tmbmobile.model.Session", CacheManager.class, getClass().getClassLoader());
  }

  /**
   * Used internally get dependencies according to their dependency graph.
   *
   * @param getBindings bindings required to instantiate instances of {@code
   * CacheManager}.
   * @param injectMembersBindings bindings required to inject fields and methods on
   * instances of {@code CacheManager}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go in the get set because the constructor needs them. CacheManager has no injected
    // fields, so the members set stays empty.
    getBindings.add(context);
    getBindings.add(session);
  }

  /**
   * Returns an instance of {@code CacheManager}.
   */
  @Override
  public CacheManager get() {
    // Builds a new CacheManager on each call from the current Context and Session bindings.
    CacheManager result = new CacheManager(context.get(), session.get());
    return result;
  }

}
