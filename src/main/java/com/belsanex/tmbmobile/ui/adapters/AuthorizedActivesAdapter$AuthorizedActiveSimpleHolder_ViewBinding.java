/*
 * Binds the views of the simple AuthorizedActivesAdapter holder, which has no family number or
 * people list: text views for the type, end date and DNI, plus one divider line. It uses the same
 * view ids as the large-family holder for the shared fields, so both row layouts must define them.
 * unbind nulls the target and all four fields, and throws if it runs twice.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class AuthorizedActivesAdapter$AuthorizedActiveSimpleHolder_ViewBinding implements Unbinder {
  private AuthorizedActivesAdapter.AuthorizedActiveSimpleHolder target;

  public AuthorizedActivesAdapter$AuthorizedActiveSimpleHolder_ViewBinding(
      AuthorizedActivesAdapter.AuthorizedActiveSimpleHolder target, View source) {
    this.target = target;

    target.mTvAuthorizedActiveType = Utils.findRequiredViewAsType(source, R.id.tv_authorized_active_type, "field 'mTvAuthorizedActiveType'", TextView.class);
    target.mTvAuthorizedActiveUntilDate = Utils.findRequiredViewAsType(source, R.id.tv_authorized_active_until_date, "field 'mTvAuthorizedActiveUntilDate'", TextView.class);
    target.mTvAuthorizedActiveDocument = Utils.findRequiredViewAsType(source, R.id.tv_row_authorized_active_document, "field 'mTvAuthorizedActiveDocument'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_row_authorized_active_line, "field 'mViewLine'");
  }

  @Override
  public void unbind() {
    AuthorizedActivesAdapter.AuthorizedActiveSimpleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAuthorizedActiveType = null;
    target.mTvAuthorizedActiveUntilDate = null;
    target.mTvAuthorizedActiveDocument = null;
    target.mViewLine = null;
  }
}
