/*
 * Holds typed references to a list row: an image, a Space, and title, subtitle and value texts
 * inside a LinearLayout root. inflate creates the row from its layout and optionally attaches it.
 * bind then finds the five children in order and throws a NullPointerException naming the first
 * absent id. Callers reach the root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class ListRowBinding {
    private final LinearLayout rootView;

    public final ImageView imageView;

    public final Space spacer;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView valueView;

    private ListRowBinding(LinearLayout rootView, ImageView imageView, Space spacer,
                           TextView titleView, TextView subtitleView, TextView valueView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.spacer = spacer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Inflating with attachToRoot false still uses parent for layout parameters; the row is
        // added by hand below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.listRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated row, not on parent, whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static ListRowBinding bind(@NonNull View view) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = ResourceIds.rowImage;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (imageView == null) {
                break missingId;
            }

            id = ResourceIds.spacer;
            // The Space is cast like the other views; a view of another type under this id throws
            // ClassCastException rather than the missing-view error.
            Space spacer = (Space) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (spacer == null) {
                break missingId;
            }

            id = ResourceIds.rowTitle;
            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }

            id = ResourceIds.rowSubtitle;
            TextView subtitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = ResourceIds.rowValue;
            TextView valueView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (valueView == null) {
                break missingId;
            }

            return new ListRowBinding((LinearLayout) view, imageView, spacer, titleView, subtitleView,
                    valueView);
        }
        // id still holds the id from the step that broke out, e.g. ResourceIds.rowSubtitle when
        // image, spacer and title were found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
