/*
 * A view model that keeps one use-case dependency and one MutableLiveData, created empty in the
 * constructor; liveData() returns that same instance on every call, and nothing here posts a value
 * to it.
 */
package app.brabevik;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseViewModel;

import wus2.DalbeVanSupportApi;

public final class BrabeVikLiveDataProvider extends BaseViewModel implements LiveDataProvider {

    private final DalbeVanSupportApi brabeVikUseCase;

    private final MutableLiveData liveData;

    public BrabeVikLiveDataProvider(DalbeVanSupportApi brabeVikUseCase) {
        super(null, 1, null);
        // Fails fast on a null brabeVikUseCase, before any field is assigned.
        Intrinsics.checkNotNullParameter(brabeVikUseCase, "brabeVikUseCase");

        this.brabeVikUseCase = brabeVikUseCase;

        this.liveData = new MutableLiveData();
    }

    @Override
    public MutableLiveData liveData() {
        return liveData;
    }
}
