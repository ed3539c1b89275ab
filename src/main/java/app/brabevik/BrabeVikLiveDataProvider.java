package app.brabevik;

import androidx.lifecycle.a0_2;

import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseViewModel;

import wus2.DalbeVanSupportApi;

public final class BrabeVikLiveDataProvider extends BaseViewModel implements LiveDataProvider {

    private final DalbeVanSupportApi brabeVikUseCase;

    private final a0_2 liveData;

    public BrabeVikLiveDataProvider(DalbeVanSupportApi brabeVikUseCase) {
        super(null, 1, null);
        // Fails fast on a null brabeVikUseCase, before any field is assigned.
        Intrinsics.checkNotNullParameter(brabeVikUseCase, "brabeVikUseCase");

        this.brabeVikUseCase = brabeVikUseCase;

        // Created once per provider, so every liveData() call returns the same instance.
        this.liveData = new a0_2();
    }

    @Override
    public a0_2 liveData() {
        return liveData;
    }
}
