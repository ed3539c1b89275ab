package com.melnenex.datamodule.repositories.payment.addonpayments.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import s10.a_2;

import t10.p_2;
import t10.q_2;

/**
 * Returns the activity's ViewModelStore on demand, so the store is read when the view model is
 * first requested rather than at construction.
 */
public final class ViewModelStoreLambda extends q_2 implements a_2 {

	final ComponentActivity activity;

	public ViewModelStoreLambda(ComponentActivity componentActivity) {
		super(0);

		activity = componentActivity;
	}

	@Override
	public final ViewModelStore invoke() {
		ViewModelStore viewModelStore = activity.getViewModelStore();
		p_2.i(viewModelStore, "viewModelStore");
		return viewModelStore;
	}
}
