package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds the email and password fields of a BaseLoginFragment; the login and register bindings
 * extend this one and clear their own fields before calling unbind here.
 */
public class BaseLoginFragment_ViewBinding implements Unbinder {
  private BaseLoginFragment target;

  @UiThread
  public BaseLoginFragment_ViewBinding(BaseLoginFragment target, View source) {
    this.target = target;
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", TextInputEditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mEtEmail = null;
    target.mEtPassword = null;
  }
}
