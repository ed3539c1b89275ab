/*
 * Produces the Koin ViewModelProvider.Factory for BonusHistoricViewModel from a store owner, an
 * optional qualifier, optional parameters and a Koin scope. BonusHistoricActivity supplies itself,
 * two nulls and its scope, so no qualifier or parameters reach Koin. ViewModelLazy invokes this
 * when the view model is first read.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ViewModelStoreOwner $owner;
    final Function0 $parameters;
    final Qualifier $qualifier;
    final Scope $scope;

    public ViewModelFactoryProducer(final ViewModelStoreOwner $owner, final Qualifier $qualifier, final Function0 $parameters, final Scope $scope) {
        super(0);
        this.$owner = $owner;
        this.$qualifier = $qualifier;
        this.$parameters = $parameters;
        this.$scope = $scope;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelStoreOwner viewModelStoreOwner = this.$owner;
        // This producer shares its simple name with the one in the bonus package but is tied to
        // the history view model class.
        return GetViewModelFactoryKt.getViewModelFactory(viewModelStoreOwner, Reflection.getOrCreateKotlinClass(BonusHistoricViewModel.class), this.$qualifier, this.$parameters, null, this.$scope);
    }
}
