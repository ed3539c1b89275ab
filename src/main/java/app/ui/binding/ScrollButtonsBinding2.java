/*
 * Binds the scroll-buttons layout, a NestedScrollView holding two buttons, to a holder with typed
 * fields. inflate builds the tree from LayoutIds.scrollButtons and optionally attaches it. bind
 * then finds both buttons in order, or throws a NullPointerException naming the missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class ScrollButtonsBinding2 {
    private final NestedScrollView rootView;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    private ScrollButtonsBinding2(NestedScrollView rootView, MaterialButton firstButton,
            MaterialButton secondButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ScrollButtonsBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so that root is the scroll view. addView attaches it only when asked,
        // and parent must then be non-null.
        View root = inflater.inflate(LayoutIds.scrollButtons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScrollButtonsBinding2 bind(View rootView) {
        int id;
        // id always reflects the lookup in progress, so the message below names the first or the
        // second button's resource accordingly.
        missingId: {
            id = ResourceIds.scrollButtonsFirstButton;
            MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = ResourceIds.scrollButtonsSecondButton;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            // The root cast runs after both buttons were found; a different root type gives a
            // ClassCastException.
            return new ScrollButtonsBinding2((NestedScrollView) rootView, firstButton,
                    secondButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
