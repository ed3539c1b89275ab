/*
 * Binds a LinearLayout-rooted layout containing a text view and a divider, and exposes the root
 * twice: through getRoot and as container. inflate creates and optionally attaches the tree. bind
 * looks up the text and then the divider, throwing a NullPointerException that names the first id
 * it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class LinearTextViewBinding {
    private final LinearLayout rootView;

    /**
     * Same object as rootView, set from the cast root in bind.
     */
    public final LinearLayout container;

    public final TextView text;

    public final View divider;

    private LinearTextViewBinding(LinearLayout rootView, LinearLayout container, TextView text,
            View divider) {
        this.rootView = rootView;
        this.container = container;
        this.text = text;
        this.divider = divider;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LinearTextViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only provides layout params; addView below attaches when requested. The method
        // therefore returns the layout root, and parent must be non-null if attachToParent is
        // true.
        View root = inflater.inflate(LayoutIds.linearTextView, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LinearTextViewBinding bind(View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException even when both children exist.
            LinearLayout container = (LinearLayout) rootView;

            id = ResourceIds.linearTextViewText;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = ResourceIds.linearTextViewDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new LinearTextViewBinding((LinearLayout) rootView, container, text, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
