/*
 * Connects ConfigurationChangeEmailActivity's toolbar, input layout and text field to its layout
 * by id, throwing if any is missing. unbind nulls the three fields and then releases the parent
 * bindings.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.google.android.material.textfield.TextInputLayout;

public class ConfigurationChangeEmailActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private ConfigurationChangeEmailActivity target;

  public ConfigurationChangeEmailActivity_ViewBinding(ConfigurationChangeEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for the ids; the one-argument constructor passes the
   * window's decor view.
   */
  public ConfigurationChangeEmailActivity_ViewBinding(ConfigurationChangeEmailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.emailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'emailTextInputLayout'", TextInputLayout.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'emailEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    ConfigurationChangeEmailActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.emailTextInputLayout = null;
    target.emailEditText = null;

    super.unbind();
  }
}
