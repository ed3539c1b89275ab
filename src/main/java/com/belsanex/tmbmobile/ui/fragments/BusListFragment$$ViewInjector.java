/*
 * Connects the fragment's list view to its mListView field and routes item clicks on that view to
 * the fragment's onItemClick; reset clears the field when the view is torn down.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife6.ButterKnife;

public class BusListFragment$$ViewInjector {

  public static void inject(final ButterKnife.Finder finder, final BusListFragment target, Object source) {
    View view;
    view = finder.findById(source, android.R.id.list);
    // The view is required for both the field and the click handler, so a layout without it fails
    // here rather than with a null later.
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'mListView' and method 'onItemClick' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mListView = (ListView) view;
    ((AdapterView<?>) view).setOnItemClickListener(
        new AdapterView.OnItemClickListener() {
          @Override public void onItemClick(
            AdapterView<?> p0,
            View p1,
            int p2,
            long p3
          ) {
            target.onItemClick(p0, p1, p2, p3);
          }
        });
  }

  public static void reset(BusListFragment target) {
    target.mListView = null;
  }
}
