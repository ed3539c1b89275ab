/*
 * Connects the seven view fields of BusDetailActivity to the views with matching ids under a
 * source view, which the one-argument constructor takes as the window's decor view; unbind sets
 * them back to null. The base binding handles the inherited fields first, and each
 * Utils.findRequiredViewAsType lookup throws if the view is missing or has another type.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.LineIconView;
import com.google.android.material.tabs.TabLayout;

public class BusDetailActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private BusDetailActivity target;

  public BusDetailActivity_ViewBinding(BusDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusDetailActivity_ViewBinding(BusDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mLineIconView = Utils.findRequiredViewAsType(source, R.id.view_line_icon, "field 'mLineIconView'", LineIconView.class);
    target.mLayoutLineIcon = Utils.findRequiredViewAsType(source, R.id.layout_line_icon, "field 'mLayoutLineIcon'", FrameLayout.class);
    target.mTvLineTitle = Utils.findRequiredViewAsType(source, R.id.tv_line_title, "field 'mTvLineTitle'", TextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mLayoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'mLayoutHeader'", LinearLayout.class);
    target.mTvToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'mTvToolbar'", TextView.class);
  }

  @Override
  public void unbind() {
    BusDetailActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineIconView = null;
    target.mLayoutLineIcon = null;
    target.mTvLineTitle = null;
    target.mTablayout = null;
    target.mRecyclerview = null;
    target.mLayoutHeader = null;
    target.mTvToolbar = null;

    // The base bindings are released last, after this class's fields.
    super.unbind();
  }
}
