package com.melnenex.datamodule.repositories.payment.addonpayments.ui;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.y0_2;

import s10.a_2;

import t10.h0_2;
import t10.q_2;

/**
 * Supplies the factory that builds PaymentStatusViewModel for the given owner. It uses an optional
 * qualifier and parameter producer, plus the parameters held since construction.
 */
public final class ViewModelFactoryLambda extends q_2 implements a_2 {

	final g40.a_2 qualifier;
	final y0_2 owner;
	final a_2 parameterProducer;
	final i40.a_2 parameters;

	public ViewModelFactoryLambda(y0_2 viewModelStoreOwner, g40.a_2 qualifier2, a_2 function0, i40.a_2 parametersHolder) {
		super(0);

		owner = viewModelStoreOwner;
		qualifier = qualifier2;
		parameterProducer = function0;
		parameters = parametersHolder;
	}

	@Override
	public final ViewModelProvider.Factory invoke() {
		return v30.a_2.a(owner, h0_2.b(PaymentStatusViewModel.class), qualifier, parameterProducer, null, parameters);
	}
}
