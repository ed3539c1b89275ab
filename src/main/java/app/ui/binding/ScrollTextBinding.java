/*
 * Binds a layout whose root is a NestedScrollView holding one required TextView. inflate creates
 * the tree unattached, optionally adds it to a parent, and passes it to bind. bind returns the
 * binding once the view under ResourceIds.content is found and otherwise throws, naming that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ScrollTextBinding {
    private final NestedScrollView rootView;
    public final TextView content;

    private ScrollTextBinding(NestedScrollView rootView, TextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is forced off so the parent only shapes layout params. A true attachToParent
        // with a null parent then throws NullPointerException at addView.
        View root = inflater.inflate(LayoutIds.scrollTextLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                // The root is cast to NestedScrollView only after content is found, so a wrong
                // root type fails here with ClassCastException.
                return new ScrollTextBinding((NestedScrollView) rootView, content);
            }
        }
        // Only one lookup exists, so the message always names ResourceIds.content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
