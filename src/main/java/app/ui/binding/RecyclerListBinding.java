/*
 * Binds a NestedScrollView-rooted layout holding a button, an inner LinearLayout, a RecyclerView,
 * a title text and an empty text. inflate produces the tree and optionally attaches it. bind
 * resolves the five children in order and returns final references. If a child is not found, bind
 * throws a NullPointerException with that child's resource name. Callers reach the scroll view
 * through getRoot and the children through the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class RecyclerListBinding {
    private final NestedScrollView rootView;

    public final MaterialButton button;

    public final LinearLayout layout;

    /**
     * The RecyclerView sits inside the scroll view, and nothing here gives it an adapter or layout
     * manager; callers set those.
     */
    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView emptyText;

    private RecyclerListBinding(NestedScrollView rootView, MaterialButton button, LinearLayout layout,
            RecyclerView recyclerView, TextView titleText, TextView emptyText) {
        this.rootView = rootView;
        this.button = button;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to addView so that the return value is the scroll view root; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.recyclerList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerListBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id, so a break reports the exact missing child. For
        // example, with recyclerListRecyclerView absent, the button and layout are found and the
        // message names the recycler view's resource.
        missingId: {
            id = ResourceIds.recyclerListButton;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ResourceIds.recyclerListLayout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = ResourceIds.recyclerListRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.recyclerListTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.recyclerListEmptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The root must be a NestedScrollView; any other type throws ClassCastException after
            // all children were found.
            return new RecyclerListBinding((NestedScrollView) rootView, button, layout,
                    recyclerView, titleText, emptyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
