/*
 * Routes taps on the enable-guide-assistant button to onGuideAssistantClicked through a debouncing
 * listener. It keeps no view fields, and unbind removes the listener, throwing if called twice.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class TutorialAccessibilityFragment_ViewBinding implements Unbinder {
  private TutorialAccessibilityFragment target;

  private View sourceView;

  public TutorialAccessibilityFragment_ViewBinding(final TutorialAccessibilityFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookup: the layout must contain btn_enable_guide_assistant.
    view = Utils.findRequiredView(source, R.id.btn_enable_guide_assistant, "method 'onGuideAssistantClicked'");
    sourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View ctx) {
        target.onGuideAssistantClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
