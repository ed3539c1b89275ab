/*
 * Binds the seven views of the large-family AuthorizedActivesAdapter holder. These are four text
 * views, for the type, end date, family number and DNI, plus the nested people RecyclerView and
 * two divider lines. Each view is looked up by a required id in the source view, so a layout
 * missing any of them fails here rather than later in bind. unbind clears the target first and
 * then every field, and a second unbind throws IllegalStateException.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class AuthorizedActivesAdapter$AuthorizedActiveHolder_ViewBinding implements Unbinder {
  private AuthorizedActivesAdapter.AuthorizedActiveHolder target;

  public AuthorizedActivesAdapter$AuthorizedActiveHolder_ViewBinding(
      AuthorizedActivesAdapter.AuthorizedActiveHolder target, View source) {
    this.target = target;

    target.mTvAuthorizedActiveType = Utils.findRequiredViewAsType(source, R.id.tv_authorized_active_type, "field 'mTvAuthorizedActiveType'", TextView.class);
    target.mTvAuthorizedActiveUntilDate = Utils.findRequiredViewAsType(source, R.id.tv_authorized_active_until_date, "field 'mTvAuthorizedActiveUntilDate'", TextView.class);
    target.mTvAuthorizedActiveNumberDocument = Utils.findRequiredViewAsType(source, R.id.tv_row_authorized_active_number_document, "field 'mTvAuthorizedActiveNumberDocument'", TextView.class);
    target.mTvAuthorizedActiveDocument = Utils.findRequiredViewAsType(source, R.id.tv_row_authorized_active_document, "field 'mTvAuthorizedActiveDocument'", TextView.class);
    target.mRvAuthorizedActivesPeople = Utils.findRequiredViewAsType(source, R.id.rv_authorized_actives_people, "field 'mRvAuthorizedActivesPeople'", RecyclerView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_row_authorized_active_line, "field 'viewLine'");
    // viewLargeLine is the separator the adapter hides on the last product; it is distinct from
    // viewLine, which follows the visibility of the people list.
    target.viewLargeLine = Utils.findRequiredView(source, R.id.view_row_authorized_active_large_line, "field 'viewLargeLine'");
  }

  @Override
  public void unbind() {
    AuthorizedActivesAdapter.AuthorizedActiveHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAuthorizedActiveType = null;
    target.mTvAuthorizedActiveUntilDate = null;
    target.mTvAuthorizedActiveNumberDocument = null;
    target.mTvAuthorizedActiveDocument = null;
    target.mRvAuthorizedActivesPeople = null;
    target.viewLine = null;
    target.viewLargeLine = null;
  }
}
