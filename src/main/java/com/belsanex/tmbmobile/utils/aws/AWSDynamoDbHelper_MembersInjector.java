/*
 * Copies an injected Context and Session into an AWSDynamoDbHelper's package-visible fields, each
 * taken from its own Provider. injectMembers sets both fields at once. The static inject methods
 * set one field each, and create wraps two providers in a new injector.
 */
package com.belsanex.tmbmobile.utils.aws;

import android.content.Context;

import com.belsanex.tmbmobile.preferences.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AWSDynamoDbHelper_MembersInjector implements MembersInjector<AWSDynamoDbHelper> {
  private final Provider<Context> mApplicationContextProvider;

  private final Provider<Session> mSessionProvider;

  public AWSDynamoDbHelper_MembersInjector(
      Provider<Context> mApplicationContextProvider, Provider<Session> mSessionProvider) {
    this.mApplicationContextProvider = mApplicationContextProvider;
    this.mSessionProvider = mSessionProvider;
  }

  @Override
  public void injectMembers(AWSDynamoDbHelper instance) {
    // A null instance fails here, before either field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether instances share a Context or Session depends
    // on each provider.
    instance.mApplicationContext = mApplicationContextProvider.get();
    instance.mSession = mSessionProvider.get();
  }

  public static MembersInjector<AWSDynamoDbHelper> create(
      Provider<Context> mApplicationContextProvider, Provider<Session> mSessionProvider) {
    return new AWSDynamoDbHelper_MembersInjector(mApplicationContextProvider, mSessionProvider);
  }

  public static void injectMApplicationContext(
      AWSDynamoDbHelper instance, Provider<Context> mApplicationContextProvider) {
    instance.mApplicationContext = mApplicationContextProvider.get();
  }

  public static void injectMSession(AWSDynamoDbHelper instance, Provider<Session> mSessionProvider) {
    instance.mSession = mSessionProvider.get();
  }
}
