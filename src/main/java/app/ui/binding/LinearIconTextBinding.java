/*
 * Binds the linear_icon_text layout, an icon, a text and a divider inside a LinearLayout root.
 * inflate optionally attaches the inflated root and passes it to bind. bind looks up the three
 * children in order and throws a NullPointerException naming the first one it cannot find.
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

public final class LinearIconTextBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * A plain View, since only its presence under the divider id is required.
     */
    @NonNull
    public final View divider;

    private LinearIconTextBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView imageView,
            @NonNull TextView textView,
            @NonNull View divider
    ) {
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
        this.divider = divider;
    }

    /**
     * There is no single-argument overload. Callers pass a parent, which may be null, and the
     * attach flag.
     */
    @NonNull
    public static LinearIconTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated with attachToRoot set to false, so the view is added at most once, by the
        // addView below.
        View view = inflater.inflate(LayoutIds.linear_icon_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LinearIconTextBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If icon_text is absent after icon_image was found, the
        // exception names icon_text.
        int id = ResourceIds.icon_image;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = ResourceIds.icon_text;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = ResourceIds.divider;
                View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    // Every child is non-null here, so only the root cast can still fail, with
                    // ClassCastException.
                    return new LinearIconTextBinding(
                            (LinearLayout) rootView,
                            imageView,
                            textView,
                            divider
                    );
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
