/*
 * Wires LoginFragment's views and click handlers by id, on top of the email and password fields
 * that BaseLoginFragment_ViewBinding binds through the super constructor. For each clickable id it
 * finds the view, casts it into the matching fragment field when one exists, keeps the view in its
 * own field and sets a DebouncingOnClickListener that calls the fragment's handler. unbind nulls
 * the fragment fields, detaches each of the five listeners and then calls super.unbind, so the
 * base fields are cleared last.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class LoginFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
  private LoginFragment target;

  /**
   * Views kept here only so unbind can detach their click listeners.
   */
  private View view2131820793;

  private View view2131820997;

  private View view2131820998;

  private View view2131820993;

  private View view2131820994;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    // The super constructor binds the inherited email and password fields before this class binds
    // its own.
    super(target, source);

    this.target = target;

    View view;
    target.tvBarLabel = Utils.findRequiredViewAsType(source, R.id.bar_label, "field 'tvBarLabel'", TextView.class);
    // One lookup serves both the field and the click handler, and the message names both for the
    // missing-view error.
    view = Utils.findRequiredView(source, R.id.bar_action, "field 'tvBarAction' and method 'onClickGoRegister'");
    target.tvBarAction = Utils.castView(view, R.id.bar_action, "field 'tvBarAction'", TextView.class);
    view2131820793 = view;
    // DebouncingOnClickListener ignores repeated clicks arriving in quick succession, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remember_password, "field 'tvRememberPassword' and method 'onRememberPasswordClicked'");
    target.tvRememberPassword = Utils.castView(view, R.id.tv_remember_password, "field 'tvRememberPassword'", TextView.class);
    view2131820997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRememberPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_login, "field 'mCardLogin' and method 'onLoginClicked'");
    target.mCardLogin = Utils.castView(view, R.id.card_login, "field 'mCardLogin'", CardView.class);
    view2131820998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    // The social login cards have no field in the fragment, only a click handler, so only the
    // listener is wired.
    view = Utils.findRequiredView(source, R.id.card_login_facebook, "method 'onLoginFacebookClicked'");
    view2131820993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginFacebookClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_login_google, "method 'onLoginGoogleClicked'");
    view2131820994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginGoogleClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of touching views
    // again.
    this.target = null;

    target.tvBarLabel = null;
    target.tvBarAction = null;
    target.tvRememberPassword = null;
    target.mCardLogin = null;

    // The listeners hold the fragment, so removing them stops views that outlive the binding from
    // calling into it.
    view2131820793.setOnClickListener(null);
    view2131820793 = null;
    view2131820997.setOnClickListener(null);
    view2131820997 = null;
    view2131820998.setOnClickListener(null);
    view2131820998 = null;
    view2131820993.setOnClickListener(null);
    view2131820993 = null;
    view2131820994.setOnClickListener(null);
    view2131820994 = null;

    // Called last, so the base binding clears the email and password fields after this class's
    // own.
    super.unbind();
  }
}
