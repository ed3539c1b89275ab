/*
 * Binds a scrolling layout holding one TextView. inflate creates LayoutIds.scrollText2 and calls
 * bind. bind looks up the text view by ResourceIds.textView, throws a NullPointerException with
 * that ID's resource name if it is absent, and casts the given root to NestedScrollView.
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
import util.ViewFinder;

/**
 * View binding for a NestedScrollView root holding a single TextView.
 */
public final class ScrollTextBinding2 {

    @NonNull
    private final NestedScrollView rootView;
    public final TextView textView;

    private ScrollTextBinding2(
        @NonNull NestedScrollView rootView,
        @NonNull TextView textView
    ) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    public static ScrollTextBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollTextBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
            // parent only supplies layout parameters here. attachToParent true requires a non-null
            // parent, because addView is called on it.
            final View root = inflater.inflate(LayoutIds.scrollText2, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
    }

    @NonNull
    public static ScrollTextBinding2 bind(@NonNull View view) {
        int id;

        // ResourceIds.textView is the same ID ScrollTwoTextBinding reads for its first text view.
        final TextView textView = (TextView) ViewFinder.findChild(view, id = ResourceIds.textView);

        if (textView == null)
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        // ClassCastException results if the root passed to bind is not a NestedScrollView.
        return new ScrollTextBinding2((NestedScrollView) view, textView);
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
