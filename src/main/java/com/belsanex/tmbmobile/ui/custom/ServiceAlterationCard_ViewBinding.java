/*
 * Binds ServiceAlterationCard's card, title, message and close-icon fields by id from a source
 * view; unbind nulls them and throws if called twice.
 */
package com.belsanex.tmbmobile.ui.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class ServiceAlterationCard_ViewBinding implements Unbinder {
  private ServiceAlterationCard target;

  /**
   * Uses the card itself as the search root.
   */
  public ServiceAlterationCard_ViewBinding(ServiceAlterationCard target) {
    this(target, target);
  }

  public ServiceAlterationCard_ViewBinding(ServiceAlterationCard target, View source) {
    this.target = target;

    target.cvMain = ViewFinder.findViewAsType(source, R.id.cardview, "field 'cvMain'", CardView.class);
    target.tvTitle = ViewFinder.findViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = ViewFinder.findViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.ivClose = ViewFinder.findViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServiceAlterationCard target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared first, so a repeated call fails the null check above.
    this.target = null;

    target.cvMain = null;
    target.tvTitle = null;
    target.tvMessage = null;
    target.ivClose = null;
  }
}
