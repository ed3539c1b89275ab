/*
 * Fills a CardButtonView's icon and label fields with the views found by id under a source view,
 * and unbind empties those fields again, once only.
 */
package com.belsanex.tmbmobile.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

/**
 * Binds the card button's icon and label from the layout it inflates into itself.
 */
public class CardButtonView_ViewBinding implements Unbinder {
  private CardButtonView target;

  /**
   * With one argument, the view itself is the source that is searched for its children.
   */
  public CardButtonView_ViewBinding(CardButtonView target) {
    this(target, target);
  }

  public CardButtonView_ViewBinding(CardButtonView target, View source) {
    this.target = target;

    target.mIvIcon = ViewFinder.findViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvLabel = ViewFinder.findViewAsType(source, R.id.tv_label, "field 'mTvLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    CardButtonView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvIcon = null;
    target.mTvLabel = null;
  }
}
