/*
 * Binds BuyFragment's alteration card and its three layout entries, and sends clicks on each entry
 * to the matching fragment method. It keeps its own references to the three clickable views so
 * that unbind can remove their listeners after the fragment's fields have been nulled. Calling
 * unbind a second time throws.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.custom.ServiceAlterationCard;

public class BuyFragment_ViewBinding implements Unbinder {
  private BuyFragment target;

  private View dalbeVanSupportView;

  private View vouchersView;

  private View historyView;

  public BuyFragment_ViewBinding(final BuyFragment target, View source) {
    this.target = target;

    View view;
    target.viewAlterationsMessage = Utils.findRequiredViewAsType(source, R.id.v_alteration_message, "field 'viewAlterationsMessage'", ServiceAlterationCard.class);
    // The view is found first and cast separately, so a missing id and a wrong type each produce
    // an error naming the field.
    view = Utils.findRequiredView(source, R.id.layout_t_mobilitat_support, "field 'llDalbeVanSupport' and method 'onClickDalbeVanSupport'");
    target.llDalbeVanSupport = Utils.castView(view, R.id.layout_t_mobilitat_support, "field 'llDalbeVanSupport'", RelativeLayout.class);
    dalbeVanSupportView = view;
    // ButterKnife's DebouncingOnClickListener filters out rapid repeated clicks, so a double tap
    // starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDalbeVanSupport();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_vouchers, "field 'llVouchers' and method 'onClickVouchers'");
    target.llVouchers = Utils.castView(view, R.id.layout_vouchers, "field 'llVouchers'", RelativeLayout.class);
    vouchersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVouchers();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_history, "field 'llHistory' and method 'onClickHistory'");
    target.llHistory = Utils.castView(view, R.id.layout_history, "field 'llHistory'", RelativeLayout.class);
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHistory();
      }
    });
  }

  @Override
  public void unbind() {
    BuyFragment target = this.target;
    // Guards against a second unbind: target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewAlterationsMessage = null;
    target.llDalbeVanSupport = null;
    target.llVouchers = null;
    target.llHistory = null;

    // The listeners are cleared through these saved references because the target's fields have
    // already been set to null above.
    dalbeVanSupportView.setOnClickListener(null);
    dalbeVanSupportView = null;
    vouchersView.setOnClickListener(null);
    vouchersView = null;
    historyView.setOnClickListener(null);
    historyView = null;
  }
}
