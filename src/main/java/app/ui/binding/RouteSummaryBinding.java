/*
 * Binds the route summary layout: three included sub-layouts, each wrapped in its own
 * FourPanelBinding, then an icon, a content layout, a RecyclerView and two texts. inflate builds
 * the tree from LayoutIds.routeSummaryLayout, may attach it, and calls bind. bind checks the
 * children in a fixed order, stores them, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class RouteSummaryBinding {
    private final LinearLayout rootView;
    /**
     * The three item fields are nested bindings of the same class, each built by
     * FourPanelBinding.bind from a different included subtree, so they expose the same fields over
     * three separate view groups.
     */
    public final FourPanelBinding itemOne;
    public final FourPanelBinding itemTwo;
    public final FourPanelBinding itemThree;
    /** A ImageView-type view with ID iconView */
    public final ImageView iconView;
    public final LinearLayout contentLayout;
    /**
     * Filled from the view with id ResourceIds.listView, not from an id that matches this field's
     * name.
     */
    public final RecyclerView rvTpdWalkStepsDropdown;
    public final TextView titleText;
    /** A TextView-type view with ID routeSubtitleText */
    public final TextView subtitleText;

    private RouteSummaryBinding(LinearLayout linearLayout,
                                FourPanelBinding fourPanelBinding,
                                FourPanelBinding fourPanelBinding2,
                                FourPanelBinding fourPanelBinding3,
                                ImageView imageView,
                                LinearLayout linearLayout2,
                                RecyclerView recyclerView,
                                TextView textView,
                                TextView textView2) {
        this.rootView = linearLayout;
        this.itemOne = fourPanelBinding;
        this.itemTwo = fourPanelBinding2;
        this.itemThree = fourPanelBinding3;
        this.iconView = imageView;
        this.contentLayout = linearLayout2;
        this.rvTpdWalkStepsDropdown = recyclerView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    /**
     * This is the only inflate form in this class. With attachToParent true, viewGroup must be non-null, and
     * the view is attached before bind runs.
     */
    public static RouteSummaryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed even when not attaching so the inflater can build layout params for
        // the root from it.
        View inflate = layoutInflater.inflate(LayoutIds.routeSummaryLayout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static RouteSummaryBinding bind(View view) {
        // Each included item is wrapped right after it is found, so FourPanelBinding.bind for
        // itemOne runs before itemTwo is even looked up; work done inside an earlier item's bind
        // always precedes the later lookups here.
        int id = ResourceIds.itemOne;
        View itemOne = ViewBindings.findChildViewById(view, id);
        if (itemOne != null) {
            FourPanelBinding fourPanelBinding = FourPanelBinding.bind(itemOne);
            id = ResourceIds.itemTwo;
            View itemTwo = ViewBindings.findChildViewById(view, id);
            if (itemTwo != null) {
                FourPanelBinding fourPanelBinding2 = FourPanelBinding.bind(itemTwo);
                id = ResourceIds.itemThree;
                View itemThree = ViewBindings.findChildViewById(view, id);
                if (itemThree != null) {
                    FourPanelBinding fourPanelBinding3 = FourPanelBinding.bind(itemThree);
                    id = ResourceIds.iconView;
                    ImageView iconView = ViewBindings.findChildViewById(view, id);
                    if (iconView != null) {
                        id = ResourceIds.contentLayout;
                        LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
                        if (contentLayout != null) {
                            id = ResourceIds.listView;
                            RecyclerView listView = ViewBindings.findChildViewById(view, id);
                            if (listView != null) {
                                // The title and subtitle use routeTitleText and routeSubtitleText,
                                // and those are the names the exception reports when either is
                                // missing.
                                id = ResourceIds.routeTitleText;
                                TextView titleText = ViewBindings.findChildViewById(view, id);
                                if (titleText != null) {
                                    id = ResourceIds.routeSubtitleText;
                                    TextView subtitleText = ViewBindings.findChildViewById(view, id);
                                    if (subtitleText != null) {
                                        // Arguments must follow the constructor's order: the found
                                        // listView is stored in rvTpdWalkStepsDropdown. The root
                                        // cast throws ClassCastException if the root is not a
                                        // LinearLayout.
                                        return new RouteSummaryBinding((LinearLayout) view, fourPanelBinding, fourPanelBinding2, fourPanelBinding3, iconView, contentLayout, listView, titleText, subtitleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried; for example, if all three items are found but iconView
        // is absent, the message names iconView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
