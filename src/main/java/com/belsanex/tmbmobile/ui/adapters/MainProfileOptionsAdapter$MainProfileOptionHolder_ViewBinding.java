/*
 * Connects the three view fields of a MainProfileOptionHolder to views found by id in its row and
 * later clears them. The constructor fills the fields from the row view, and unbind nulls them
 * again; unbind can run only once per binding object.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class MainProfileOptionsAdapter$MainProfileOptionHolder_ViewBinding implements Unbinder {
  private MainProfileOptionsAdapter.MainProfileOptionHolder target;

  public MainProfileOptionsAdapter$MainProfileOptionHolder_ViewBinding(
      MainProfileOptionsAdapter.MainProfileOptionHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the row layout lacks the id or the view is of another type, so
    // the layout must keep all three ids.
    target.cvProfileOption = Utils.findRequiredViewAsType(source, R.id.cv_profile_option, "field 'cvProfileOption'", CardView.class);
    target.tvOptionTitle = Utils.findRequiredViewAsType(source, R.id.tv_option_title, "field 'tvOptionTitle'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.profile_option_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    MainProfileOptionsAdapter.MainProfileOptionHolder target = this.target;
    // A second unbind finds target already null and throws, so a binding is released at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvProfileOption = null;
    target.tvOptionTitle = null;
    target.divider = null;
  }
}
