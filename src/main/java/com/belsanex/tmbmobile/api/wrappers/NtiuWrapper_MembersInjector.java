/*
 * Dagger members injector for NtiuWrapper. injectMembers pulls one value from each provider and
 * assigns it directly to the wrapper's package-visible fields, the Gson parser first and then the
 * Context.
 */
package com.belsanex.tmbmobile.api.wrappers;

import android.content.Context;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NtiuWrapper_MembersInjector implements MembersInjector<NtiuWrapper> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public NtiuWrapper_MembersInjector(Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Only wraps the providers; no value is created until injectMembers runs.
   */
  public static MembersInjector<NtiuWrapper> create(Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new NtiuWrapper_MembersInjector(gsonProvider, contextProvider);
  }

  @Override
  public void injectMembers(NtiuWrapper instance) {
    injectGson(instance, gsonProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Static setters assign the given value as is, so generated code can set one field on its own.
   */
  public static void injectGson(NtiuWrapper instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectContext(NtiuWrapper instance, Context context) {
    instance.context = context;
  }
}
