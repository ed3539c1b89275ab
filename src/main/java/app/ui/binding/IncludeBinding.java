/*
 * Binds a layout that is inflated into an existing parent instead of keeping its own root.
 * inflateInto adds the layout's views to the parent and then binds against the parent. bind
 * requires one LinearLayout under ResourceIds.includeContainer and throws with its resource name
 * if it is absent. No getRoot accessor is offered.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class IncludeBinding {
    private final View rootView;
    public final LinearLayout container;

    private IncludeBinding(View rootView, LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    // The layout is inflated straight into the parent, which then serves as the root for binding.
    @NonNull
    public static IncludeBinding inflateInto(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so a null parent is rejected here, before any
        // inflation, with a message naming the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to a non-null parent. Its return value,
        // the parent itself, is not needed.
        inflater.inflate(LayoutIds.includeLayout, parent);
        return bind(parent);
    }

    @NonNull
    public static IncludeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.includeContainer;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                // rootView is whatever was passed in. After inflateInto that is the parent, not a
                // root belonging to the included layout.
                return new IncludeBinding(rootView, container);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
