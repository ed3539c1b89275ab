/*
 * Binds the email-link fragment's title and subtitle text views, and sends taps on the desist and
 * accept views to desistActionClick and acceptActionClick. unbind clears those fields and
 * listeners and may run only once.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DalbevanEmailLinkFragment_ViewBinding implements Unbinder {
  private DalbevanEmailLinkFragment target;

  private View viewDesist;

  private View viewAccept;

  public DalbevanEmailLinkFragment_ViewBinding(final DalbevanEmailLinkFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and type-checks, throwing IllegalStateException with the
    // field description if the id is missing or is not a TextView.
    target.tvEmailLinkTitle = Utils.findRequiredViewAsType(source, R.id.tv_email_link_title, "field 'tvEmailLinkTitle'", TextView.class);
    target.tvEmailLinkSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_email_link_subtitle, "field 'tvEmailLinkSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_desist_action, "method 'desistActionClick'");
    viewDesist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.desistActionClick();
      }
    });
    // The accept view is bound for clicks only; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.bt_acept_action, "method 'acceptActionClick'");
    viewAccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.acceptActionClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled, so a second unbind
    // throws instead of touching the fragment.
    DalbevanEmailLinkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmailLinkTitle = null;
    target.tvEmailLinkSubtitle = null;

    viewDesist.setOnClickListener(null);
    viewDesist = null;
    viewAccept.setOnClickListener(null);
    viewAccept = null;
  }
}
