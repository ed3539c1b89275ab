/*
 * Looks up the stop row's views in the inflated layout and assigns them to the ViewHolder's
 * fields. Clicks on the more icon go to onBtnMoreClicked along with the clicked view. unbind
 * reverses this: it nulls each assigned field, removes the click listener and drops the held view.
 * It may run only once per binding, because the cleared target marks a finished unbind and a
 * repeat call throws.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class IBusStopFavouritesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IBusStopFavouritesAdapter.ViewHolder target;

  private View moreView;

  public IBusStopFavouritesAdapter$ViewHolder_ViewBinding(
      final IBusStopFavouritesAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTvStopName = Utils.findRequiredViewAsType(source, R.id.tv_stop_name, "field 'mTvStopName'", TextView.class);
    target.mLayoutAlterations = Utils.findRequiredViewAsType(source, R.id.layout_alterations, "field 'mLayoutAlterations'", LinearLayout.class);
    target.mRecyclerviewTimes = Utils.findRequiredViewAsType(source, R.id.recyclerview_times, "field 'mRecyclerviewTimes'", RecyclerView.class);
    target.recyclerviewAmbTimes = Utils.findRequiredViewAsType(source, R.id.recyclerview_amb_times, "field 'recyclerviewAmbTimes'", RecyclerView.class);
    // The more icon is both a field and a click target. It is found once as a plain View, cast to
    // ImageView for the field, and kept as moreView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onBtnMoreClicked'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnMoreClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is nulled, so the holder's fields can still be cleared
    // afterwards.
    IBusStopFavouritesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStopName = null;
    target.mLayoutAlterations = null;
    target.mRecyclerviewTimes = null;
    target.recyclerviewAmbTimes = null;
    target.mIvMore = null;

    moreView.setOnClickListener(null);
    moreView = null;
  }
}
