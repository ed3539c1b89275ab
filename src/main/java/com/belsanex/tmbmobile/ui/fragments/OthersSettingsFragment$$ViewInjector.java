/*
 * Binds OthersSettingsFragment's list view. inject finds android.R.id.list in the source, stores
 * it in mListView and forwards each item click to the fragment's onItemClick. reset, called from
 * onDestroyView, drops the reference.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife6.ButterKnife;

public class OthersSettingsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OthersSettingsFragment target, Object source) {
    View view;
    view = finder.findById(source, android.R.id.list);
    // Without this view both the field and the click route would be missing, so binding stops here
    // with an exception.
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'mListView' and method 'onItemClick' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mListView = (ListView) view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
  }

  public static void reset(OthersSettingsFragment target) {
    target.mListView = null;
  }
}
