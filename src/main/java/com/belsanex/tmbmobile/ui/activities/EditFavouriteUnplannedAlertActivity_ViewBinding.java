/*
 * Connects an EditFavouriteUnplannedAlertActivity to its layout by finding the required options
 * RecyclerView under the root view and storing it in the activity's field; unbind() clears that
 * field and then the base class's bindings. A second unbind() throws, because the first clears the
 * stored target.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class EditFavouriteUnplannedAlertActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private EditFavouriteUnplannedAlertActivity target;

  public EditFavouriteUnplannedAlertActivity_ViewBinding(EditFavouriteUnplannedAlertActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditFavouriteUnplannedAlertActivity_ViewBinding(EditFavouriteUnplannedAlertActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvEditFavouriteUnplannedOptions = Utils.findRequiredViewAsType(source, R.id.rv_edit_favourite_unplanned_options, "field 'rvEditFavouriteUnplannedOptions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditFavouriteUnplannedAlertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEditFavouriteUnplannedOptions = null;

    super.unbind();
  }
}
