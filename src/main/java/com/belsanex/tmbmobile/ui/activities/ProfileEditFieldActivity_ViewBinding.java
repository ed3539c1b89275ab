/*
 * Connects ProfileEditFieldActivity's input layout and edit text fields to views found under a
 * root view, which defaults to the window's decor view. unbind clears both fields again, and it
 * can do so only once.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.EditText;

import binding.ViewFinder;

import com.belsanex.tmbmobile.R;
import com.google.android.material.textfield.TextInputLayout;

public class ProfileEditFieldActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private ProfileEditFieldActivity target;

  public ProfileEditFieldActivity_ViewBinding(ProfileEditFieldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileEditFieldActivity_ViewBinding(ProfileEditFieldActivity target, View source) {
    super(target, source);

    this.target = target;

    target.inputTextInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.til_input, "field 'inputTextInputLayout'", TextInputLayout.class);
    target.inputEditText = ViewFinder.findRequiredViewAsType(source, R.id.et_input, "field 'inputEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    ProfileEditFieldActivity target = this.target;
    // Unbinding twice fails here, and the activity's fields are cleared before the base class
    // unbinds its own bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputTextInputLayout = null;
    target.inputEditText = null;

    super.unbind();
  }
}
