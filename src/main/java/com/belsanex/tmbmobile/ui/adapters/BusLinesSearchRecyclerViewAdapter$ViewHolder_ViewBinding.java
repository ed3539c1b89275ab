/*
 * Wires a bus search row holder to the title text view and line icon view found inside the row,
 * and clears both references again on unbind. The constructor must run first, and unbind works
 * only once.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.LineIconView;

public class BusLinesSearchRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusLinesSearchRecyclerViewAdapter.ViewHolder target;

  public BusLinesSearchRecyclerViewAdapter$ViewHolder_ViewBinding(
      BusLinesSearchRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvLineTitle = Utils.findRequiredViewAsType(source, R.id.tv_line_title, "field 'mTvLineTitle'", TextView.class);
    target.mLineIconView = Utils.findRequiredViewAsType(source, R.id.view_line_icon, "field 'mLineIconView'", LineIconView.class);
  }

  @Override
  public void unbind() {
    BusLinesSearchRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLineTitle = null;
    target.mLineIconView = null;
  }
}
