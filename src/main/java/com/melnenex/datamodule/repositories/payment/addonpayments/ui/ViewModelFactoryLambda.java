/*
 * When invoked, supplies the ViewModelProvider.Factory that ViewModelLazy uses to build
 * PaymentStatusViewModel. It hands Koin's getViewModelFactory the stored owner, qualifier,
 * parameter producer and scope.
 */
package com.melnenex.datamodule.repositories.payment.addonpayments.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {

	final org.koin.core.qualifier.Qualifier qualifier;
	final ViewModelStoreOwner owner;
	final Function0 parameterProducer;
	final org.koin.core.scope.Scope parameters;

	public ViewModelFactoryLambda(ViewModelStoreOwner viewModelStoreOwner, org.koin.core.qualifier.Qualifier qualifier2, Function0 function0, org.koin.core.scope.Scope parametersHolder) {
		super(0);

		owner = viewModelStoreOwner;
		qualifier = qualifier2;
		parameterProducer = function0;
		parameters = parametersHolder;
	}

	@Override
	public final ViewModelProvider.Factory invoke() {
		// The null qualifier and producer that PaymentActivity passes reach Koin unchanged; the
		// fifth argument is always null here.
		return org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt.getViewModelFactory(owner, Reflection.getOrCreateKotlinClass(PaymentStatusViewModel.class), qualifier, parameterProducer, null, parameters);
	}
}
