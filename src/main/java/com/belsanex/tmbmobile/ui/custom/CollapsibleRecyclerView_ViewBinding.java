/*
 * Binds CollapsibleRecyclerView's seven view fields by id from a source view. unbind sets them
 * back to null and refuses a second call. ButterKnife.bind(this) in the view reaches this class
 * through the single-argument constructor.
 */
package com.belsanex.tmbmobile.ui.custom;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class CollapsibleRecyclerView_ViewBinding implements Unbinder {
  private CollapsibleRecyclerView target;

  /**
   * Uses the target itself as the search root, which fits a view that inflated its layout into
   * itself.
   */
  public CollapsibleRecyclerView_ViewBinding(CollapsibleRecyclerView target) {
    this(target, target);
  }

  public CollapsibleRecyclerView_ViewBinding(CollapsibleRecyclerView target, View source) {
    this.target = target;

    // layoutHeader is declared as a plain View, so it is looked up without a type argument.
    target.layoutHeader = ViewFinder.findView(source, R.id.layout_header, "field 'layoutHeader'");
    target.tvGroupTitle = ViewFinder.findViewAsType(source, R.id.tv_group_title, "field 'tvGroupTitle'", TextView.class);
    target.ivArrow = ViewFinder.findViewAsType(source, R.id.iv_arrow_down, "field 'ivArrow'", ImageView.class);
    target.tvEmptyContent = ViewFinder.findViewAsType(source, R.id.tv_empty_content, "field 'tvEmptyContent'", TextView.class);
    target.btCustomAction = ViewFinder.findViewAsType(source, R.id.bt_custom_action, "field 'btCustomAction'", Button.class);
    target.cvContent = ViewFinder.findViewAsType(source, R.id.cv_content, "field 'cvContent'", CardView.class);
    target.rvContent = ViewFinder.findViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes any later unbind fail the null check instead of
    // nulling the fields a second time.
    CollapsibleRecyclerView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.layoutHeader = null;
    target.tvGroupTitle = null;
    target.ivArrow = null;
    target.tvEmptyContent = null;
    target.btCustomAction = null;
    target.cvContent = null;
    target.rvContent = null;
  }
}
