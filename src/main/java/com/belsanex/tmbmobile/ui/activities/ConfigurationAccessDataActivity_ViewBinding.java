/*
 * Connects ConfigurationAccessDataActivity to its layout. The constructor finds the email and
 * password text views and stores them in the activity. It also finds three tappable views and
 * wires each to its click method through a debouncing listener. Those views are kept in fields so
 * unbind can detach their listeners later. unbind may run only once: it clears the activity's
 * fields and listeners, then lets the base binding clear its own.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class ConfigurationAccessDataActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private ConfigurationAccessDataActivity target;

  private View view2131296605;

  private View view2131296606;

  private View view2131296955;

  @UiThread
  public ConfigurationAccessDataActivity_ViewBinding(ConfigurationAccessDataActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfigurationAccessDataActivity_ViewBinding(final ConfigurationAccessDataActivity target,
      View source) {
    // The base class binds its own views before these.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field or method in
    // the message, so a layout that drops one of these ids fails at bind time.
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'emailTextView'", TextView.class);
    target.passwordTextView = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'passwordTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_change_email, "method 'onChangeEmailClick'");
    view2131296605 = view;
    // ButterKnife's debouncing listener ignores a repeated click that arrives before the previous
    // one has been handled, so a quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeEmailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_change_password, "method 'onChangePasswordClick'");
    view2131296606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_account, "method 'onDeleteAccountClick'");
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteAccountClick();
      }
    });
  }

  @Override
  public void unbind() {
    ConfigurationAccessDataActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailTextView = null;
    target.passwordTextView = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // into the activity after unbind.
    view2131296605.setOnClickListener(null);
    view2131296605 = null;
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;

    super.unbind();
  }
}
