/*
 * Attaches the document text view of an AuthorizedActiveLargeFamilyAdapter row holder by looking
 * up its required id in the source view, so a missing view fails at bind time. unbind releases the
 * holder and nulls that field; a second call throws IllegalStateException because the target is
 * already null.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class AuthorizedActiveLargeFamilyAdapter$AuthorizedActiveLargeFamilyHolder_ViewBinding implements Unbinder {
  private AuthorizedActiveLargeFamilyAdapter.AuthorizedActiveLargeFamilyHolder target;

  public AuthorizedActiveLargeFamilyAdapter$AuthorizedActiveLargeFamilyHolder_ViewBinding(
      AuthorizedActiveLargeFamilyAdapter.AuthorizedActiveLargeFamilyHolder target, View source) {
    this.target = target;

    target.mTvAuthorizedActiveLargeFamilyDocument = Utils.findRequiredViewAsType(source, R.id.tv_row_authorized_active_document_large_family, "field 'mTvAuthorizedActiveLargeFamilyDocument'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthorizedActiveLargeFamilyAdapter.AuthorizedActiveLargeFamilyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAuthorizedActiveLargeFamilyDocument = null;
  }
}
