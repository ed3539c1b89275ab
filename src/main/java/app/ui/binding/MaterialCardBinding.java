/*
 * Binds a card item whose root is itself a MaterialCardView, holding an icon, a line icon view and
 * title, subtitle, date and amount texts. inflate creates the tree unattached, optionally adds it
 * to a parent, and calls bind. bind casts the root first and then checks six required children in
 * order, throwing with the name of the first one absent. getRoot and cardView both expose the
 * root, and they are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsanex.tmbmobile.ui.custom.LineIconView;
import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class MaterialCardBinding {
    private final MaterialCardView rootView;
    /**
     * No child lookup fills this field: bind stores the cast root here as well as in rootView.
     */
    public final MaterialCardView cardView;
    public final TextView date;
    public final ImageView icon;
    public final LineIconView lineIcon;
    public final TextView subtitle;
    public final TextView title;
    public final TextView amount;

    /**
     * Four TextView parameters come in a row, title, subtitle, date, amount, and a swapped call
     * still compiles. The order differs from the field declarations.
     */
    private MaterialCardBinding(MaterialCardView rootView, MaterialCardView cardView, ImageView icon,
            LineIconView lineIcon, TextView title, TextView subtitle, TextView date, TextView amount) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.icon = icon;
        this.lineIcon = lineIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.amount = amount;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MaterialCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; the addView below is the sole attaching step.
        View root = inflater.inflate(LayoutIds.materialCardLayout, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MaterialCardBinding bind(@NonNull View rootView) {
        int id;
        // Casting before any lookup means a root of the wrong type fails with ClassCastException
        // even when every child is present. No ID lookup is made for the card because the root is
        // the card.
        MaterialCardView cardView = (MaterialCardView) rootView;
        missingId: {
            // Lookups run icon, lineIcon, title, subtitle, date, amount; with several absent, the
            // earliest in that order is reported.
            id = ResourceIds.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = ResourceIds.lineIcon;
                LineIconView lineIcon = ViewBindings.findChildViewById(rootView, id);
                if (lineIcon != null) {
                    id = ResourceIds.title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = ResourceIds.subtitle;
                        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                        if (subtitle != null) {
                            id = ResourceIds.date;
                            TextView date = ViewBindings.findChildViewById(rootView, id);
                            if (date != null) {
                                id = ResourceIds.amount;
                                TextView amount = ViewBindings.findChildViewById(rootView, id);
                                if (amount != null) {
                                    // The same cast root is passed as both rootView and cardView.
                                    return new MaterialCardBinding(cardView, cardView, icon, lineIcon, title, subtitle,
                                            date, amount);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the ID of the lookup that returned null, expanded to package:id/entry for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
