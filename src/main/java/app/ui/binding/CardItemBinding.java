/*
 * Holds typed references to the views of the card item layout. inflate builds the layout and hands
 * its root to bind. bind finds the card, image and text views under that root in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. The root ConstraintLayout is
 * stored twice, as the private root returned by getRoot and as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import com.google.android.material.card.MaterialCardView;

/**
 * Simple card item binding with image and text
 */
public final class CardItemBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    private CardItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull MaterialCardView cardView,
            @NonNull ImageView imageView,
            @NonNull TextView textView
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attachToParent false lets the inflater take layout parameters from
        // parent without adding the view; the explicit addView below attaches it, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.cardItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The root itself serves as contentLayout, because findChildViewById searches only the
            // root's children and their subtrees and could never return the root by id.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            
            id = ResourceIds.cardView;
            MaterialCardView cardView = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = ResourceIds.cardImage;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ResourceIds.textView;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new CardItemBinding(
                    (ConstraintLayout) rootView, contentLayout, cardView, imageView, textView);
        }
        // Reached only through a break, while id still holds the resource id whose lookup returned
        // null, e.g. ResourceIds.cardImage when the card was found but the image was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
