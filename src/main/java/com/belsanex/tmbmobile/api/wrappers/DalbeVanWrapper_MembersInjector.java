/*
 * Supplies DalbeVanWrapper's three injected fields from Dagger providers. The constructor and
 * create only store the providers, and nothing is fetched until injectMembers runs. injectMembers
 * then takes one value from each provider and hands it to the matching static setter. The setters
 * are static, so they can also be called with values already in hand, without the providers.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.api.TMBApi;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills the mTmbApi, mSession and gson fields of DalbeVanWrapper by direct assignment. Those
 * fields must remain non-private and in this package.
 */
public final class DalbeVanWrapper_MembersInjector implements MembersInjector<DalbeVanWrapper> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Session> mSessionProvider;

  private final Provider<TMBApi> mTmbApiProvider;

  public DalbeVanWrapper_MembersInjector(Provider<TMBApi> mTmbApiProvider,
      Provider<Session> mSessionProvider, Provider<Gson> gsonProvider) {
    this.mTmbApiProvider = mTmbApiProvider;
    this.mSessionProvider = mSessionProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<DalbeVanWrapper> create(Provider<TMBApi> mTmbApiProvider,
      Provider<Session> mSessionProvider, Provider<Gson> gsonProvider) {
    return new DalbeVanWrapper_MembersInjector(mTmbApiProvider, mSessionProvider, gsonProvider);
  }

  @Override
  public void injectMembers(DalbeVanWrapper instance) {
    // get() is called once per provider on each injectMembers call, in the order api, session,
    // gson. Whether the instance gets a shared or a fresh object depends on how each provider is
    // bound, not on this class.
    injectMTmbApi(instance, mTmbApiProvider.get());
    injectMSession(instance, mSessionProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectMTmbApi(DalbeVanWrapper instance, TMBApi mTmbApi) {
    instance.mTmbApi = mTmbApi;
  }

  public static void injectMSession(DalbeVanWrapper instance, Session mSession) {
    instance.mSession = mSession;
  }

  public static void injectGson(DalbeVanWrapper instance, Gson gson) {
    instance.gson = gson;
  }
}
