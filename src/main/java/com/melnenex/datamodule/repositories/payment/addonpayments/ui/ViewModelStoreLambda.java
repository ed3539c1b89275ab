/*
 * Supplies the activity's ViewModelStore to ViewModelLazy, so the payment view model is kept in
 * that activity's store.
 */
package com.melnenex.datamodule.repositories.payment.addonpayments.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Function0 {

	final ComponentActivity activity;

	public ViewModelStoreLambda(ComponentActivity componentActivity) {
		super(0);

		activity = componentActivity;
	}

	@Override
	public final ViewModelStore invoke() {
		ViewModelStore viewModelStore = activity.getViewModelStore();
		// Fails at once with a null-check error if the activity returns no store.
		Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
		return viewModelStore;
	}
}
