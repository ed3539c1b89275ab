/*
 * Connects the dialog fragment to its inflated layout: the constructor finds each required view by
 * id and assigns it to the fragment's field. For the five clickable views, it also installs a
 * listener that calls the matching fragment handler. unbind reverses this by clearing the
 * fragment's fields and removing the listeners, and it can run only once per binding.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.TimePicker;

import binding.ClickListener;
import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class WTGTimeSettingDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private WTGTimeSettingDialogFragment target;

  /**
   * Kept only so unbind can remove their listeners; the switcher and time picker take no clicks
   * and have no entry here.
   */
  private View imgDayLessView;
  private View imgDayMoreView;
  private View imgTimeResetView;
  private View tvDialogButtonRightView;
  private View tvDialogButtonLeftView;

  public WTGTimeSettingDialogFragment_ViewBinding(final WTGTimeSettingDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.img_day_less, "field 'imgDayLess' and method 'onClickLess'");
    target.imgDayLess = ViewFinder.castView(view, R.id.img_day_less, "field 'imgDayLess'", ImageView.class);
    imgDayLessView = view;
    // Each listener captures the fragment through the final parameter, so the view keeps the
    // fragment reachable until unbind removes it.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLess();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.img_day_more, "field 'imgDayMore' and method 'onClickMore'");
    target.imgDayMore = ViewFinder.castView(view, R.id.img_day_more, "field 'imgDayMore'", ImageView.class);
    imgDayMoreView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
    // The switcher and time picker are only assigned, with their type checked against the expected
    // class.
    target.txtSwitchDay = ViewFinder.findRequiredViewAsType(source, R.id.txt_switch_day, "field 'txtSwitchDay'", TextSwitcher.class);
    view = ViewFinder.findRequiredView(source, R.id.img_time_reset, "field 'imgTimeReset' and method 'onClickResetTime'");
    target.imgTimeReset = ViewFinder.castView(view, R.id.img_time_reset, "field 'imgTimeReset'", ImageView.class);
    imgTimeResetView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResetTime();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_dialog_button_right, "field 'tvDialogButtonRight' and method 'onClickSave'");
    target.tvDialogButtonRight = ViewFinder.castView(view, R.id.tv_dialog_button_right, "field 'tvDialogButtonRight'", TextView.class);
    tvDialogButtonRightView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_dialog_button_left, "field 'tvDialogButtonLeft' and method 'onClickCancel'");
    target.tvDialogButtonLeft = ViewFinder.castView(view, R.id.tv_dialog_button_left, "field 'tvDialogButtonLeft'", TextView.class);
    tvDialogButtonLeftView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    target.timePicker = ViewFinder.findRequiredViewAsType(source, R.id.time_picker, "field 'timePicker'", TimePicker.class);
  }

  @Override
  public void unbind() {
    WTGTimeSettingDialogFragment target = this.target;
    // A second call throws rather than doing nothing, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDayLess = null;
    target.imgDayMore = null;
    target.txtSwitchDay = null;
    target.imgTimeReset = null;
    target.tvDialogButtonRight = null;
    target.tvDialogButtonLeft = null;
    target.timePicker = null;

    // Removing the listeners drops the references to the fragment that each one holds.
    imgDayLessView.setOnClickListener(null);
    imgDayLessView = null;
    imgDayMoreView.setOnClickListener(null);
    imgDayMoreView = null;
    imgTimeResetView.setOnClickListener(null);
    imgTimeResetView = null;
    tvDialogButtonRightView.setOnClickListener(null);
    tvDialogButtonRightView = null;
    tvDialogButtonLeftView.setOnClickListener(null);
    tvDialogButtonLeftView = null;
  }
}
