package com.melnenex.datamodule.repositories.payment.addonpayments.ui;

import androidx.lifecycle.b0_2;

import kotlin.Function;

import t10.p_2;

/**
 * Adapts a function to an observer. Equality and hash follow the wrapped function, so two wrappers
 * of the same function are equal.
 */
final class ObserverWrapper implements b0_2, t10.j_2 {
  private final s10.l_2 function;

  ObserverWrapper(s10.l_2 function) {
    p_2.j(function, "function");
    this.function = function;
  }

  @Override
  public final void a(Object obj) {
    function.invoke(obj);
  }

  @Override
  public final Function b() {
    return function;
  }

  @Override
  public final boolean equals(Object obj) {
    if ((obj instanceof b0_2) && (obj instanceof t10.j_2)) {
      return p_2.e(b(), ((t10.j_2) obj).b());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return b().hashCode();
  }
}
