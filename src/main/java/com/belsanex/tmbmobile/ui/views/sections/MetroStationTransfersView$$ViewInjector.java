/*
 * Copies the view with id R.id.content from the given source into the target's mContainer field,
 * throwing when it is absent. reset clears that reference so the view no longer holds the child
 * after unbinding.
 */
package com.belsanex.tmbmobile.ui.views.sections;

import android.view.View;
import android.view.ViewGroup;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;

public class MetroStationTransfersView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belsanex.tmbmobile.ui.views.sections.MetroStationTransfersView target, Object source) {
    View view;
    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624036' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mContainer = (ViewGroup) view;
  }

  public static void reset(com.belsanex.tmbmobile.ui.views.sections.MetroStationTransfersView target) {
    target.mContainer = null;
  }
}
