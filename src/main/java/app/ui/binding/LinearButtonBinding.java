/*
 * Binds the linear_button layout, a LinearLayout holding a single MaterialButton. It has no
 * inflate overload that leaves out the parent arguments.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class LinearButtonBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final MaterialButton button;

    private LinearButtonBinding(@NonNull LinearLayout root, @NonNull MaterialButton button) {
        this.root = root;
        this.button = button;
    }

    @NonNull
    public static LinearButtonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent only supplies layout params; attaching is left to the flag.
        View view = inflater.inflate(LayoutIds.linear_button, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LinearButtonBinding bind(@NonNull View rootView) {
        // The button's id is linear_button, the same name as the layout, but it is read from
        // ResourceIds rather than LayoutIds.
        int id = ResourceIds.linear_button;
        MaterialButton button = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        // With only one required view, the check is a single early throw instead of a nested
        // chain, and the message names linear_button.
        if (button == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast last. A root that is not a LinearLayout throws ClassCastException.
        return new LinearButtonBinding((LinearLayout) rootView, button);
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
