/*
 * Lists the ids and types for a line row and binds them: the constructor finds the favourite icon,
 * divider, line title, line icon, three status icons and the nested alert list in the source view.
 * It stores each one in the holder's fields and attaches no listeners. unbind clears all eight
 * fields and drops the stored holder.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.LineIconView;

public class WantToGoIncidencesRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WantToGoIncidencesRecyclerViewAdapter.ViewHolder target;

  public WantToGoIncidencesRecyclerViewAdapter$ViewHolder_ViewBinding(
      WantToGoIncidencesRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.favButton = ViewFinder.findRequiredViewAsType(source, R.id.iv_favorite, "field 'favButton'", ImageView.class);
    // The divider is kept as a plain View, since the holder only changes its visibility.
    target.dividerView = ViewFinder.findRequiredView(source, R.id.view_divider_normal, "field 'dividerView'");
    target.tvLineTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_line_title, "field 'tvLineTitle'", TextView.class);
    target.mLineIconView = ViewFinder.findRequiredViewAsType(source, R.id.view_line_icon, "field 'mLineIconView'", LineIconView.class);
    target.mIvLineWarning = ViewFinder.findRequiredViewAsType(source, R.id.iv_line_warning, "field 'mIvLineWarning'", ImageView.class);
    target.mIvLineDeviation = ViewFinder.findRequiredViewAsType(source, R.id.iv_line_deviation, "field 'mIvLineDeviation'", ImageView.class);
    target.mIvLineStopped = ViewFinder.findRequiredViewAsType(source, R.id.iv_line_stopped, "field 'mIvLineStopped'", ImageView.class);
    // The nested list that each bind gives a fresh alert adapter.
    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WantToGoIncidencesRecyclerViewAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already released, so calling unbind again throws
    // instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favButton = null;
    target.dividerView = null;
    target.tvLineTitle = null;
    target.mLineIconView = null;
    target.mIvLineWarning = null;
    target.mIvLineDeviation = null;
    target.mIvLineStopped = null;
    target.mRecyclerView = null;
  }
}
