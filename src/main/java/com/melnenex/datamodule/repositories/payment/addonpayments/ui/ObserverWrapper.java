/*
 * Adapts a Kotlin one-argument function into a LiveData Observer by passing each changed value
 * straight to it. Equality and hashing use the wrapped function, so two wrappers around the same
 * function compare equal.
 */
package com.melnenex.datamodule.repositories.payment.addonpayments.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.internal.Intrinsics;

final class ObserverWrapper implements Observer, kotlin.jvm.internal.FunctionAdapter {
  private final kotlin.jvm.functions.Function1 function;

  ObserverWrapper(kotlin.jvm.functions.Function1 function) {
    Intrinsics.checkNotNullParameter(function, "function");
    this.function = function;
  }

  @Override
  public final void onChanged(Object obj) {
    function.invoke(obj);
  }

  @Override
  public final Function getFunctionDelegate() {
    return function;
  }

  @Override
  public final boolean equals(Object obj) {
    // Any object that is both an Observer and a FunctionAdapter compares equal when its delegate
    // equals this one's.
    if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
      return Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return getFunctionDelegate().hashCode();
  }
}
