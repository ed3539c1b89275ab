/*
 * Resolves the flex item layout's views into typed fields so callers avoid repeated lookups.
 * inflate builds the layout, optionally attaches it, and passes its root to bind. bind looks up
 * seven ids under that root in a fixed order, reuses the root itself as layoutEnd, and throws a
 * NullPointerException naming the first id that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import com.google.android.flexbox.FlexboxLayout;

public final class FlexItemBinding {
    private final LinearLayout rootView;

    public final ImageView imageView;

    public final FlexboxLayout flexLayout;

    public final LinearLayout layoutStart;

    public final LinearLayout layoutEnd;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView valueView;

    public final View divider;

    private FlexItemBinding(LinearLayout rootView, ImageView imageView, FlexboxLayout flexLayout,
            LinearLayout layoutStart, LinearLayout layoutEnd, TextView titleView,
            TextView subtitleView, TextView valueView, View divider) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.flexLayout = flexLayout;
        this.layoutStart = layoutStart;
        this.layoutEnd = layoutEnd;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.divider = divider;
    }

    /**
     * Returns the same LinearLayout that is also exposed as layoutEnd.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlexItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only for layout parameters; attaching is done below, so bind always
        // receives the inflated root, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.flexItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlexItemBinding bind(@NonNull View view) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = ResourceIds.imageView;
            // findChildViewById returns null when view is not a ViewGroup, so a root that is not a
            // container fails at this first lookup and reports the imageView id.
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (imageView == null) {
                break missingId;
            }

            id = ResourceIds.flexLayout;
            FlexboxLayout flexLayout = (FlexboxLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (flexLayout == null) {
                break missingId;
            }

            id = ResourceIds.layoutStart;
            LinearLayout layoutStart = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (layoutStart == null) {
                break missingId;
            }

            // layoutEnd is not looked up by id: it is the root cast to LinearLayout, so it is the
            // same object later passed as the root, and a root of another type throws
            // ClassCastException here.
            LinearLayout layoutEnd = (LinearLayout) view;

            id = ResourceIds.itemTitle;
            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }

            id = ResourceIds.itemSubtitle;
            TextView subtitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = ResourceIds.valueView;
            TextView valueView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (valueView == null) {
                break missingId;
            }

            id = ResourceIds.divider;
            View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }

            return new FlexItemBinding((LinearLayout) view, imageView, flexLayout, layoutStart,
                    layoutEnd, titleView, subtitleView, valueView, divider);
        }
        // Only reached by a break; id still holds the failing lookup's id, e.g.
        // ResourceIds.divider when all earlier views were found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
