/*
 * ButterKnife binding for IBusStopsSortActivity. It finds the sort title and list views under the
 * given root and stores them in the activity's fields, and unbind nulls them again before the base
 * binding unbinds.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class IBusStopsSortActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private IBusStopsSortActivity target;

  public IBusStopsSortActivity_ViewBinding(IBusStopsSortActivity target) {
    // Defaults the root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public IBusStopsSortActivity_ViewBinding(IBusStopsSortActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvSortTitle = Utils.findRequiredViewAsType(source, R.id.tv_sort_title, "field 'tvSortTitle'", TextView.class);
    target.rvLines = Utils.findRequiredViewAsType(source, R.id.rv_lines, "field 'rvLines'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IBusStopsSortActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSortTitle = null;
    target.rvLines = null;

    super.unbind();
  }
}
