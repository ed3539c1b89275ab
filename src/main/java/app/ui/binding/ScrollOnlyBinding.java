/*
 * Wraps the scroll_only layout, a lone NestedScrollView with no child views to bind, so bind only
 * checks and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.resources.LayoutIds;

public final class ScrollOnlyBinding {
    @NonNull
    private final NestedScrollView root;

    private ScrollOnlyBinding(@NonNull NestedScrollView root) {
        this.root = root;
    }

    @NonNull
    public static ScrollOnlyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent supplies layout params only; attaching is done below when the flag asks for it.
        View view = inflater.inflate(LayoutIds.scroll_only, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ScrollOnlyBinding bind(@NonNull View rootView) {
        // The root is checked for null explicitly, because there are no child lookups here. A null
        // root throws NullPointerException with the text rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of another class throws ClassCastException.
        return new ScrollOnlyBinding((NestedScrollView) rootView);
    }

    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }
}
