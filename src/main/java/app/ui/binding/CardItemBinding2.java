/*
 * Binds the card-item layout. inflate creates it from LayoutIds.cardItem2 and passes the root to
 * bind, which resolves the card, two images and two text views by ID in that order. The first
 * lookup that returns null stops binding with a NullPointerException carrying that ID's resource
 * name. A layout change that drops or renames one of these views therefore fails at bind time
 * rather than later. Only the three-argument inflate exists here, so callers always state a parent
 * (which may be null) and whether to attach.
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

import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import util.ViewFinder;

/**
 * Card item binding with a LinearLayout root.
 */
public final class CardItemBinding2 {

    /**
     * Returned by getRoot; the same object as the view given to bind.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * bind checks all five child references for null before the constructor runs, so the NonNull
     * annotations hold once the binding exists.
     */
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ImageView leadingImage;
    @NonNull
    public final ImageView trailingImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;


    /**
     * @param rootView = LinearLayout <- root
     */
    private CardItemBinding2(
        final @NonNull LinearLayout rootView,
        final @NonNull MaterialCardView card,
        final @NonNull ImageView leadingImage,
        final @NonNull ImageView trailingImage,
        final @NonNull TextView titleText,
        final @NonNull TextView subtitleText
    ) {
        // Called only from bind, with every argument already null-checked.
        this.rootView = rootView;
        this.card = card;
        this.leadingImage = leadingImage;
        this.trailingImage = trailingImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static CardItemBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attach is passed as false, so the inflater only uses parent for layout parameters. With
        // attachToParent true, parent must be non-null because addView is called on it directly.
        final View root = inflater.inflate(LayoutIds.cardItem2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root, not parent, so the binding's root is this layout's own
        // top view even after it has been added to parent.
        return bind(root);
    }

    @NonNull
    public static CardItemBinding2 bind(@NonNull View view) {
        // Each lookup assigns id inline, so the message below always reports the ID of the lookup
        // that just failed.
        int id;
        final MaterialCardView card = (MaterialCardView) ViewFinder.findChild(view, (id = ResourceIds.card));
        if (card == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        final ImageView leading_image = (ImageView) ViewFinder.findChild(view, (id = ResourceIds.leadingImage));
        if (leading_image == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }

        final ImageView trailing_image = (ImageView) ViewFinder.findChild(view, (id = ResourceIds.trailingImage));
        if (trailing_image == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
        }

        // The title and subtitle come from the card-specific IDs cardTitle and cardSubtitle, so
        // renaming those IDs in the layout must be mirrored here.
        final TextView title_text = (TextView) ViewFinder.findChild(view, (id = ResourceIds.cardTitle));
        if (title_text == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
        }

        final TextView subtitle_text = (TextView) ViewFinder.findChild(view, (id = ResourceIds.cardSubtitle));
        if (subtitle_text == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
        }

        // The root cast throws ClassCastException if bind gets a view that is not a LinearLayout;
        // the card is a child found by ID, not the root.
        return new CardItemBinding2((LinearLayout) view, card, leading_image,
                trailing_image, title_text, subtitle_text);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
