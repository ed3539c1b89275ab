/*
 * Binds a detail layout rooted at a NestedScrollView holding three icons, an inner LinearLayout,
 * an action button, three labels and a divider. inflate creates the tree and optionally attaches
 * it. bind resolves the nine children in a fixed order and returns an immutable holder. It stops
 * at the first absent child with a NullPointerException giving that child's resource name. One
 * icon is found under ResourceIds.sharedImage, an id that TransfersTabsBinding3 also looks up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class ScrollDetailBinding {
    private final NestedScrollView rootView;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    /**
     * Found under ResourceIds.sharedImage rather than an id with the scrollDetail prefix; it must
     * be an ImageView in this layout.
     */
    public final ImageView iconThree;

    public final LinearLayout layout;

    public final MaterialButton actionButton;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    /**
     * Typed as a plain View, so a widget of any type under scrollDetailDivider satisfies the
     * lookup.
     */
    public final View divider;

    private ScrollDetailBinding(NestedScrollView rootView, ImageView iconOne, ImageView iconTwo,
            ImageView iconThree, LinearLayout layout, MaterialButton actionButton, TextView labelOne,
            TextView labelTwo, TextView labelThree, View divider) {
        this.rootView = rootView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.layout = layout;
        this.actionButton = actionButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.divider = divider;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ScrollDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only gives layout params. Attaching through addView keeps the scroll view as the
        // return value, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.scrollDetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScrollDetailBinding bind(View rootView) {
        int id;
        // Order matters only for the error. Lookups run icons, layout, button, labels, then
        // divider, so if both labelTwo and the divider were missing, the message would name
        // labelTwo because the first failure breaks out.
        missingId: {
            id = ResourceIds.scrollDetailIconOne;
            ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = ResourceIds.scrollDetailIconTwo;
            ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            // The view stored under this id must be an ImageView; any other type causes a
            // ClassCastException at the assignment rather than the missing-id error.
            id = ResourceIds.sharedImage;
            ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            id = ResourceIds.scrollDetailLayout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = ResourceIds.scrollDetailActionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.scrollDetailLabelOne;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = ResourceIds.scrollDetailLabelTwo;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = ResourceIds.scrollDetailLabelThree;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = ResourceIds.scrollDetailDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root cast happens last; a root that is not a NestedScrollView throws
            // ClassCastException.
            return new ScrollDetailBinding((NestedScrollView) rootView, iconOne, iconTwo,
                    iconThree, layout, actionButton, labelOne, labelTwo, labelThree, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
