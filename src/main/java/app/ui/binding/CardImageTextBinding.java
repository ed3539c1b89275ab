/*
 * Binds the card layout that holds an image and a title to typed view references. inflate builds
 * the tree from LayoutIds.cardImageText and then hands it to bind. bind looks up the required
 * children and returns an immutable holder whose public fields give direct access to them. If a
 * child is not found, bind throws a NullPointerException naming it, and the root itself doubles as
 * the card field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class CardImageTextBinding {
    private final MaterialCardView rootView;

    public final ImageView image;

    /**
     * Refers to the same object as rootView, because bind assigns the cast root to both.
     */
    public final MaterialCardView card;

    public final TextView title;

    private CardImageTextBinding(MaterialCardView rootView, ImageView image, MaterialCardView card,
            TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.card = card;
        this.title = title;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    public static CardImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false lets parent supply layout params while the returned
        // view stays the layout root rather than parent. The manual addView then attaches it on
        // request, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.cardImageText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardImageTextBinding bind(View rootView) {
        int id;
        // id always holds the last id tried, so after a break the message below names exactly the
        // view that was not found.
        missingId: {
            id = ResourceIds.cardImageTextImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            MaterialCardView card = (MaterialCardView) rootView;

            id = ResourceIds.cardImageTextTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new CardImageTextBinding((MaterialCardView) rootView, image, card, title);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
