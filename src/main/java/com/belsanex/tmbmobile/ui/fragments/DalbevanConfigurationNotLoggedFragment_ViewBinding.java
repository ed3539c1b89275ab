/*
 * Connects the three clickable rows of the not-logged settings fragment (register, support request
 * and info) to its click methods, and removes those listeners again on unbind. The fragment gets
 * no view fields from this binding.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DalbevanConfigurationNotLoggedFragment_ViewBinding implements Unbinder {
  private DalbevanConfigurationNotLoggedFragment target;

  private View viewRegister;

  private View viewSupportRequest;

  private View viewInfo;

  public DalbevanConfigurationNotLoggedFragment_ViewBinding(
      final DalbevanConfigurationNotLoggedFragment target, View source) {
    this.target = target;

    View view;
    // Bound for clicks only. findRequiredView throws IllegalStateException with this description
    // if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_t_mobilitat_register, "method 'openDalbeVanRegistration'");
    viewRegister = view;
    // The debouncing listener ignores a repeat tap before the main thread has finished with the
    // first, so login or the lookup starts once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openDalbeVanRegistration();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_t_mobilitat_support_request, "method 'tvDalbeVanSupportRequest'");
    viewSupportRequest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvDalbeVanSupportRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_t_mobilitat_info, "method 'tvDalbeVanInfo'");
    viewInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvDalbeVanInfo();
      }
    });
  }

  @Override
  public void unbind() {
    // With no fragment fields to clear, only the target reference and the listeners are released;
    // a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewSupportRequest.setOnClickListener(null);
    viewSupportRequest = null;
    viewInfo.setOnClickListener(null);
    viewInfo = null;
  }
}
