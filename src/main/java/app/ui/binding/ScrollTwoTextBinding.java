/*
 * Binds a scrolling layout with two TextViews. inflate creates LayoutIds.scrollTwoText and calls
 * bind. bind finds the first text by ResourceIds.textView and the second by
 * ResourceIds.secondText, and stops with a NullPointerException naming whichever ID is missing
 * first. It wraps the root, cast to NestedScrollView, together with both views.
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
 * Screen Scroll container, with two TextViews.
 */
public final class ScrollTwoTextBinding {

    @NonNull
    private final NestedScrollView rootView;
    /**
     * Both text fields are null-checked in bind before construction, so neither is null once the
     * binding exists.
     */
    public final TextView firstText;
    public final TextView secondText;

    private ScrollTwoTextBinding(
        final @NonNull NestedScrollView rootView,
        final @NonNull TextView firstText,
        final @NonNull TextView secondText
    ) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static ScrollTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached variant; the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollTwoTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attach stays false in the inflater call. With attachToParent true, parent must be
        // non-null for the explicit addView.
        final View root = inflater.inflate(LayoutIds.scrollTwoText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollTwoTextBinding bind(@NonNull View view) {
        int id;
        // The first text shares ResourceIds.textView with ScrollTextBinding2, so this layout must
        // define that same ID for its first text view.
        final TextView first_text = (TextView) ViewFinder.findChild(view, (id = ResourceIds.textView));
        if (first_text == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // Checked only after the first text was found; if both are missing, only textView is
        // reported.
        final TextView second_text = (TextView) ViewFinder.findChild(view, (id = ResourceIds.secondText));
        if (second_text == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        // The cast throws ClassCastException unless bind receives a NestedScrollView.
        return new ScrollTwoTextBinding((NestedScrollView) view,
            first_text, second_text);
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
