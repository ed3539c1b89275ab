/*
 * Binds the account screen's three text views to their click methods and stores each view so
 * unbind can detach its listener. The one-argument constructor searches the activity window's
 * decor view.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import binding.ClickListener;
import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

public class UserAccountConfigurationActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private UserAccountConfigurationActivity target;

  /**
   * Held only so unbind can remove the click listeners.
   */
  private View deleteUserView;
  private View changeEmailView;
  private View changePasswordView;

  public UserAccountConfigurationActivity_ViewBinding(UserAccountConfigurationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserAccountConfigurationActivity_ViewBinding(final UserAccountConfigurationActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // Fails with the description text if the layout has no such view.
    view = ViewFinder.findRequiredView(source, R.id.tv_delete_user, "method 'onDeleteUserClicked'");
    deleteUserView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteUserClicked();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_change_email, "method 'onChangeEmail'");
    changeEmailView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeEmail();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_change_password, "method 'onChangePassword'");
    changePasswordView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePassword();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind throws, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    deleteUserView.setOnClickListener(null);
    deleteUserView = null;
    changeEmailView.setOnClickListener(null);
    changeEmailView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;

    super.unbind();
  }
}
