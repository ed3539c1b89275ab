/*
 * Binds the list panel layout: a header included layout, wrapped as AppBarToolbarBinding, and a
 * required RecyclerView. inflate builds the tree from LayoutIds.listPanelLayout, may attach it,
 * and delegates to bind. bind throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class ListPanelBinding {
    private final LinearLayout rootView;
    public final AppBarToolbarBinding sectionHeader;
    public final RecyclerView listView;

    private ListPanelBinding(LinearLayout linearLayout,
                             AppBarToolbarBinding appBarToolbarBinding,
                             RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.sectionHeader = appBarToolbarBinding;
        this.listView = recyclerView;
    }

    public static ListPanelBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the inflater cannot create layout params for the root, so its layout
        // attributes are dropped until a parent assigns new ones.
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true, viewGroup must be non-null. The inflater itself never attaches the view.
     */
    public static ListPanelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(LayoutIds.listPanelLayout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ListPanelBinding bind(View view) {
        // The header is checked first; if it is missing, the exception names includedSection and
        // the list lookup never runs.
        int id = ResourceIds.includedSection;
        View includedSection = ViewBindings.findChildViewById(view, id);
        if (includedSection != null) {
            AppBarToolbarBinding sectionHeader = AppBarToolbarBinding.bind(includedSection);
            id = ResourceIds.panelListView;
            RecyclerView listView = ViewBindings.findChildViewById(view, id);
            if (listView != null) {
                // Throws ClassCastException when the root is not a LinearLayout.
                return new ListPanelBinding((LinearLayout) view, sectionHeader, listView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
