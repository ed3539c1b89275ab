/*
 * Sets the API field of an AlterationsWrapper from a provider. injectMembers hands the value to a
 * static setter that writes the package-visible field, and that setter can also be called alone.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.api.TMBApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AlterationsWrapper_MembersInjector implements MembersInjector<AlterationsWrapper> {
    private final Provider<TMBApi> mTmbApiProvider;

    public AlterationsWrapper_MembersInjector(Provider<TMBApi> mTmbApiProvider) {
        this.mTmbApiProvider = mTmbApiProvider;
    }

    public static MembersInjector<AlterationsWrapper> create(Provider<TMBApi> mTmbApiProvider) {
        return new AlterationsWrapper_MembersInjector(mTmbApiProvider);
    }

    @Override
    public void injectMembers(AlterationsWrapper instance) {
        // get is called on every injection, so whether instances share one API object depends on
        // the provider.
        injectMTmbApi(instance, mTmbApiProvider.get());
    }

    public static void injectMTmbApi(AlterationsWrapper instance, TMBApi mTmbApi) {
        instance.mTmbApi = mTmbApi;
    }
}
