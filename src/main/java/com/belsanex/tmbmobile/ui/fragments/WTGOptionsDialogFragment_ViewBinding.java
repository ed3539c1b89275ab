/*
 * Uses ButterKnife to link a WTGOptionsDialogFragment to its dialog layout. The constructor finds
 * ten views by id and stores them in the fragment's fields. Clicks on six of them, the two dialog
 * buttons and the more and less controls for transfers and walking, go to the single method
 * onViewClicked, which tells them apart by the view it receives. The six clickable views are also
 * kept here so unbind can remove their listeners after clearing the fragment's fields.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class WTGOptionsDialogFragment_ViewBinding implements Unbinder {
  private WTGOptionsDialogFragment target;

  /**
   * Held only so unbind can remove the click listener; the five view fields below follow the same
   * pattern.
   */
  private View rightButtonView;

  private View leftButtonView;

  private View transfersMoreView;

  private View transfersLessView;

  private View walkingMoreView;

  private View walkingLessView;

  public WTGOptionsDialogFragment_ViewBinding(final WTGOptionsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Found untyped first so one lookup serves both the typed field and the listener; castView
    // then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_dialog_button_right, "field 'tvDialogButtonRight' and method 'onViewClicked'");
    target.tvDialogButtonRight = Utils.castView(view, R.id.tv_dialog_button_right, "field 'tvDialogButtonRight'", TextView.class);
    rightButtonView = view;
    // ButterKnife's debouncing listener drops a click that follows another too quickly, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_button_left, "field 'tvDialogButtonLeft' and method 'onViewClicked'");
    target.tvDialogButtonLeft = Utils.castView(view, R.id.tv_dialog_button_left, "field 'tvDialogButtonLeft'", TextView.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkboxes and the two value texts get no click listener from this binding.
    target.checkboxWantToGoBus = Utils.findRequiredViewAsType(source, R.id.checkbox_want_to_go_bus, "field 'checkboxWantToGoBus'", CheckBox.class);
    target.checkboxWantToGoMetro = Utils.findRequiredViewAsType(source, R.id.checkbox_want_to_go_metro, "field 'checkboxWantToGoMetro'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.img_want_to_go_transfers_more, "field 'imgWantToGoTransfersMore' and method 'onViewClicked'");
    target.imgWantToGoTransfersMore = Utils.castView(view, R.id.img_want_to_go_transfers_more, "field 'imgWantToGoTransfersMore'", ImageView.class);
    transfersMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_want_to_go_transfers_less, "field 'imgWantToGoTransfersLess' and method 'onViewClicked'");
    target.imgWantToGoTransfersLess = Utils.castView(view, R.id.img_want_to_go_transfers_less, "field 'imgWantToGoTransfersLess'", ImageView.class);
    transfersLessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtWantToGoTransfersValue = Utils.findRequiredViewAsType(source, R.id.txt_want_to_go_transfers_value, "field 'txtWantToGoTransfersValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_want_to_go_walking_more, "field 'imgWantToGoWalkingMore' and method 'onViewClicked'");
    target.imgWantToGoWalkingMore = Utils.castView(view, R.id.img_want_to_go_walking_more, "field 'imgWantToGoWalkingMore'", ImageView.class);
    walkingMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_want_to_go_walking_less, "field 'imgWantToGoWalkingLess' and method 'onViewClicked'");
    target.imgWantToGoWalkingLess = Utils.castView(view, R.id.img_want_to_go_walking_less, "field 'imgWantToGoWalkingLess'", ImageView.class);
    walkingLessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtWantToGoWalkingValue = Utils.findRequiredViewAsType(source, R.id.txt_want_to_go_walking_value, "field 'txtWantToGoWalkingValue'", TextView.class);
  }

  @Override
  public void unbind() {
    WTGOptionsDialogFragment target = this.target;
    // A second unbind finds target null and throws before the listener views below are used after
    // being nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogButtonRight = null;
    target.tvDialogButtonLeft = null;
    target.checkboxWantToGoBus = null;
    target.checkboxWantToGoMetro = null;
    target.imgWantToGoTransfersMore = null;
    target.imgWantToGoTransfersLess = null;
    target.txtWantToGoTransfersValue = null;
    target.imgWantToGoWalkingMore = null;
    target.imgWantToGoWalkingLess = null;
    target.txtWantToGoWalkingValue = null;

    // Removing each listener drops its reference to the fragment, so a view that outlives the
    // binding no longer calls onViewClicked.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    transfersMoreView.setOnClickListener(null);
    transfersMoreView = null;
    transfersLessView.setOnClickListener(null);
    transfersLessView = null;
    walkingMoreView.setOnClickListener(null);
    walkingMoreView = null;
    walkingLessView.setOnClickListener(null);
    walkingLessView = null;
  }
}
