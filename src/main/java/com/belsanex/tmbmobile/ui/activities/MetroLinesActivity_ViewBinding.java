/*
 * Binds the map image, recycler view and search view of the metro lines screen. Taps on the map
 * image go to onViewClicked and taps on the search view go to onSearchLineClicked. The tapped
 * views are also held in this object's own fields, so unbind can detach their listeners after the
 * activity's fields are nulled.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class MetroLinesActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private MetroLinesActivity target;

  private View mapView;

  private View searchLineView;

  public MetroLinesActivity_ViewBinding(MetroLinesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MetroLinesActivity_ViewBinding(final MetroLinesActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_map_metro, "field 'mIvMapMetro' and method 'onViewClicked'");
    target.mIvMapMetro = Utils.castView(view, R.id.iv_map_metro, "field 'mIvMapMetro'", ImageView.class);
    mapView = view;
    // Taps pass through a debouncing listener, so rapid repeated taps are collapsed instead of
    // each running onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_view, "field 'searchView' and method 'onSearchLineClicked'");
    // The search view is stored uncast, as a plain View.
    target.searchView = view;
    searchLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchLineClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MetroLinesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMapMetro = null;
    target.mRecyclerview = null;
    target.searchView = null;

    // The listeners are removed through the copies kept here, because the activity's own fields
    // were already nulled above.
    mapView.setOnClickListener(null);
    mapView = null;
    searchLineView.setOnClickListener(null);
    searchLineView = null;

    super.unbind();
  }
}
