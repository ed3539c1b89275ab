/*
 * Binds a row with a LinearLayout root holding a nested four-panel section, an image and a label.
 * inflate builds the tree unattached, optionally adds it to a parent, and calls bind. bind finds
 * the nested section's root and passes it to FourPanelBinding.bind before checking the image and
 * the label. If a required view is absent, the chain stops and throws, naming that view.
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
import androidx.viewbinding.ViewBindings;

public final class ItemRowBinding {
    private final LinearLayout rootView;
    public final FourPanelBinding iconRow;
    public final ImageView image;
    public final TextView label;

    private ItemRowBinding(LinearLayout rootView, FourPanelBinding iconRow, ImageView image, TextView label) {
        this.rootView = rootView;
        this.iconRow = iconRow;
        this.image = image;
        this.label = label;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; attachment is left to the addView below.
        View root = inflater.inflate(LayoutIds.itemRowLayout, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.iconRow;
            View iconRowRoot = ViewBindings.findChildViewById(rootView, id);
            if (iconRowRoot != null) {
                // The nested binding is built as soon as its root is found, before image and label
                // are checked. If FourPanelBinding.bind throws, that exception escapes instead of
                // this method's missing-view message.
                FourPanelBinding iconRow = FourPanelBinding.bind(iconRowRoot);
                id = ResourceIds.image;
                ImageView image = ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = ResourceIds.label;
                    TextView label = ViewBindings.findChildViewById(rootView, id);
                    if (label != null) {
                        // The root is cast to LinearLayout only after all three lookups succeed.
                        return new ItemRowBinding((LinearLayout) rootView, iconRow, image, label);
                    }
                }
            }
        }
        // id names the lookup that returned null; getResourceName expands it for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
