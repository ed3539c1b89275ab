/*
 * Sets the API field of a BeaconWrapper. injectMembers takes a value from the stored provider on
 * each call and passes it to the static setter, which writes the package-visible field directly.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.api.TMBApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BeaconWrapper_MembersInjector implements MembersInjector<BeaconWrapper> {
    private final Provider<TMBApi> mTmbApiProvider;

    public BeaconWrapper_MembersInjector(Provider<TMBApi> mTmbApiProvider) {
        this.mTmbApiProvider = mTmbApiProvider;
    }

    public static MembersInjector<BeaconWrapper> create(Provider<TMBApi> mTmbApiProvider) {
        return new BeaconWrapper_MembersInjector(mTmbApiProvider);
    }

    @Override
    public void injectMembers(BeaconWrapper instance) {
        injectMTmbApi(instance, mTmbApiProvider.get());
    }

    public static void injectMTmbApi(BeaconWrapper instance, TMBApi mTmbApi) {
        instance.mTmbApi = mTmbApi;
    }
}
