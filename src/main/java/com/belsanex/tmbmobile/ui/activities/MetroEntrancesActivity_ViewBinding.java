/*
 * Binds the activity's RecyclerView field to the view with id recyclerview, on top of the base
 * toolbar bindings, and clears it again on unbind.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class MetroEntrancesActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private MetroEntrancesActivity target;

  public MetroEntrancesActivity_ViewBinding(MetroEntrancesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MetroEntrancesActivity_ViewBinding(MetroEntrancesActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MetroEntrancesActivity target = this.target;
    // A second unbind throws here. super.unbind runs last, after this class's own field is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
