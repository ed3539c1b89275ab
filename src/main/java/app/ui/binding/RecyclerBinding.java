/*
 * Wraps a LinearLayout root and the RecyclerView it contains. inflate creates the layout,
 * optionally adds it to parent, and binds the new root; bind finds the RecyclerView among the
 * root's descendants or throws a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class RecyclerBinding {
    private final LinearLayout rootView;

    public final RecyclerView recyclerView;

    private RecyclerBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // parent supplies layout parameters only; attaching happens in the next step, which
        // requires a non-null parent.
        View root = inflater.inflate(LayoutIds.recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull View view) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = ResourceIds.recyclerView;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast after the lookup, so a root that is not a LinearLayout but holds a
            // RecyclerView throws ClassCastException.
            return new RecyclerBinding((LinearLayout) view, recyclerView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
