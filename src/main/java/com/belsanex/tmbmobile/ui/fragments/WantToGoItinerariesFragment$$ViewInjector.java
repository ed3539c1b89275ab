/*
 * Binds the itinerary header's origin and destination TextViews into the fragment. inject looks up
 * each id in source through the finder, casts the result and throws IllegalStateException when a
 * view is absent. reset nulls both fields again.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife6.ButterKnife;

import com.belsanex.tmbmobile.R;

public class WantToGoItinerariesFragment$$ViewInjector {

    /**
     * source is the view that is searched; the fragment passes its inflated list header, not the
     * list itself.
     */
    public static void inject(ButterKnife.Finder finder, final com.belsanex.tmbmobile.ui.fragments.WantToGoItinerariesFragment target, Object source) {
        View view;
        view = finder.findById(source, R.id.tvOrigin);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131624131' for field 'tvOrigin' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.tvOrigin = (TextView)view;
        view = finder.findById(source, R.id.tvDestination);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131624132' for field 'tvDestination' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.tvDestination = (TextView)view;
    }

    /**
     * Drops both header references.
     */
    public static void reset(com.belsanex.tmbmobile.ui.fragments.WantToGoItinerariesFragment target) {
        target.tvOrigin = null;
        target.tvDestination = null;
    }
}
