/*
 * Sets the activity's mIvMapMetroLines PhotoView from R.id.iv_map_metro_lines after the parent
 * binding has bound its own views, and nulls it again on unbind. The parent runs first in the
 * constructor and last in unbind.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * ButterKnife view binding for VelvaDexActivity; it looks up its view under the window's decor
 * view.
 */
public class VelvaDexActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {

  private VelvaDexActivity target;

  public VelvaDexActivity_ViewBinding(VelvaDexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    VelvaDexActivity target = this.target;
    // Clearing target makes unbind a one-time call; calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMapMetroLines = null;

    super.unbind();
  }

  public VelvaDexActivity_ViewBinding(VelvaDexActivity target, View view) {
    super(target, view);

    this.target = target;

    // If the view is absent or not a PhotoView, the required lookup fails, and the "field
    // 'mIvMapMetroLines'" text names the field in that error.
    target.mIvMapMetroLines = Utils.findRequiredViewAsType(view, R.id.iv_map_metro_lines, "field 'mIvMapMetroLines'", PhotoView.class);
  }
}
