/*
 * Implements Dagger's MembersInjector for WusWrapper, filling four package-visible fields (api,
 * mSession, gson, context) from one Provider each. The providers are held from construction, and
 * injectMembers pulls one value from each and passes it to the matching static inject method.
 * Those static methods only assign a field, so they can also set a single dependency directly.
 */
package com.belsanex.tmbmobile.api.wrappers;

import android.content.Context;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.api.TMBApi;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WusWrapper_MembersInjector implements MembersInjector<WusWrapper> {
  private final Provider<TMBApi> apiProvider;

  private final Provider<Session> mSessionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public WusWrapper_MembersInjector(Provider<TMBApi> apiProvider,
      Provider<Session> mSessionProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.mSessionProvider = mSessionProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static factory taking arguments in the same order as the constructor; nothing is fetched from
   * the providers until injectMembers runs.
   */
  public static MembersInjector<WusWrapper> create(Provider<TMBApi> apiProvider,
      Provider<Session> mSessionProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new WusWrapper_MembersInjector(apiProvider, mSessionProvider, gsonProvider, contextProvider);
  }

  @Override
  public void injectMembers(WusWrapper instance) {
    // Fields are set in a fixed order: api, session, Gson, then Context, and each provider's get()
    // is called once per injectMembers.
    injectApi(instance, apiProvider.get());
    injectMSession(instance, mSessionProvider.get());
    injectGson(instance, gsonProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectApi(WusWrapper instance, TMBApi api) {
    instance.api = api;
  }

  public static void injectMSession(WusWrapper instance, Session mSession) {
    instance.mSession = mSession;
  }

  public static void injectGson(WusWrapper instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectContext(WusWrapper instance, Context context) {
    instance.context = context;
  }
}
