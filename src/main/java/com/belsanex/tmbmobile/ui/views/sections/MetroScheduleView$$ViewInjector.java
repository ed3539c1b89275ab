package com.belsanex.tmbmobile.ui.views.sections;

import android.view.View;
import android.widget.TextView;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;

/**
 * An injector for injecting views in {@link com.belsanex.tmbmobile.ui.views.sections.MetroScheduleView}.
 */
public class MetroScheduleView$$ViewInjector {
  /**
   * Injects views from the supplied {@code source} object into the supplied
   * {@code target} object.
   */
  public static void inject(ButterKnife.Finder finder, final MetroScheduleView target, Object source) {
    View view;
    // lbl_schedule is required. If it is missing, injection fails at once with an
    // IllegalStateException naming the field, instead of failing later on a null view.
    view = finder.findById(source, R.id.lbl_schedule);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624191' for field 'mMetroScheduleTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mMetroScheduleTextView = (TextView) view;
  }

  /**
   * Resets view fields on the supplied {@code target} object to {@code null}.
   */
  public static void reset(MetroScheduleView target) {
    // After a reset the label is null, so onLoadFinished must not run after it.
    target.mMetroScheduleTextView = null;
  }
}
