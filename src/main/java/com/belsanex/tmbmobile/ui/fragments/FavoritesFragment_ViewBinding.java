/*
 * Uses ButterKnife to link a FavoritesFragment to its layout. The constructor finds the
 * RecyclerView and the empty-state layout in the given root and stores them in the fragment's
 * fields, and unbind nulls both fields and then refuses to run a second time.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class FavoritesFragment_ViewBinding implements Unbinder {
  private FavoritesFragment target;

  public FavoritesFragment_ViewBinding(FavoritesFragment target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    // Kept as a plain View with no type cast, so the layout may use any view class for this id.
    target.mViewEmpty = Utils.findRequiredView(source, R.id.layout_favorite_empty, "field 'mViewEmpty'");
  }

  @Override
  public void unbind() {
    FavoritesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mViewEmpty = null;
  }
}
