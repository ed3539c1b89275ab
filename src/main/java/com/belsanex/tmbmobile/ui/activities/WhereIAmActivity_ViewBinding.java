/*
 * Finds the activity's tab layout and nested recycler view in the given view hierarchy and assigns
 * them, then clears them on unbind; the one-argument constructor searches the window's decor view.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import com.belsanex.tmbmobile.R;
import com.google.android.material.tabs.TabLayout;

public class WhereIAmActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    private WhereIAmActivity target;

    public WhereIAmActivity_ViewBinding(final WhereIAmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WhereIAmActivity_ViewBinding(final WhereIAmActivity activity, View source) {
        super(activity, source);
        target = activity;
        target.mTabLayout = ViewFinder.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
        target.nestedRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.nested_recyclerview, "field 'nestedRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WhereIAmActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTabLayout = null;
        target.nestedRecyclerView = null;
        // The base class clears its own bindings after these two fields.
        super.unbind();
    }
}
