package com.belsanex.tmbmobile.ui.views.sections;

import android.view.View;
import android.view.ViewGroup;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;

/**
 * An injector for injecting views in {@link com.belsanex.tmbmobile.ui.views.sections.MetroStationAccessView}.
 */
public class MetroStationAccessView$$ViewInjector {
  /**
   * Injects views from the supplied {@code source} object into the supplied
   * {@code target} object.
   */
  public static void inject(ButterKnife.Finder finder, final MetroStationAccessView target, Object source) {
    View view;
    // content is required. A missing view throws an IllegalStateException naming mContainer.
    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131624036' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mContainer = (ViewGroup) view;
  }

  /**
   * Resets view fields on the supplied {@code target} object to {@code null}.
   */
  public static void reset(MetroStationAccessView target) {
    // Only the field is nulled here; any views already added to the container are not removed.
    target.mContainer = null;
  }
}
