package com.belsanex.tmbmobile.ui.views.sections;

import android.view.View;
import android.widget.LinearLayout;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.SectionHeaderView;

/**
 * An injector for injecting views in {@link com.belsanex.tmbmobile.ui.views.sections.MetroStationAlterationsView}.
 */
public class MetroStationAlterationsView$$ViewInjector {
  /**
   * Injects views from the supplied {@code source} object into the supplied
   * {@code target} object.
   */
  public static void inject(ButterKnife.Finder finder, final MetroStationAlterationsView target, Object source) {
    View view;
    // The header is looked up before the container. The first missing view throws, which leaves
    // the later fields unset.
    view = finder.findById(source, R.id.header);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624044' for field 'mHeader' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mHeader = (SectionHeaderView) view;
    view = finder.findById(source, R.id.lyt_bus_line_alterations);
    if (view == null) {
      // Each view is required; mark a field @Optional to allow a null view instead.
      throw new IllegalStateException("Required view with id '2131624067' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mContainer = (LinearLayout) view;
  }

  /**
   * Resets view fields on the supplied {@code target} object to {@code null}.
   */
  public static void reset(MetroStationAlterationsView target) {
    // Both fields are nulled, so neither may be used by loader callbacks after a reset.
    target.mHeader = null;
    target.mContainer = null;
  }
}
