/*
 * Binds the transfers screen's RecyclerView into mRecyclerView and nulls it on unbind; when no
 * root view is given, it searches the window's decor view.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class TransfersActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private TransfersActivity target;

  public TransfersActivity_ViewBinding(TransfersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransfersActivity_ViewBinding(TransfersActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TransfersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Runs after this class's field is cleared, so the base toolbar bindings are released last.
    super.unbind();
  }
}
