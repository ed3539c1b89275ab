/*
 * Gives typed access to the views of the detail-cards layout: two flexbox layouts, a linear
 * layout, two cards, a title and a value text, and two dividers. inflate attaches the layout into
 * a required parent and then binds against that parent, so the binding's root is the parent rather
 * than a view freshly created from the layout. bind checks nine ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

public final class DetailCardsBinding {
    /**
     * The view bind was called with; after inflate this is the caller's parent, not a view
     * inflated from the layout.
     */
    private final View rootView;

    public final FlexboxLayout flexTop;

    public final FlexboxLayout flexBottom;

    public final LinearLayout layout;

    public final MaterialCardView cardTop;

    public final MaterialCardView cardBottom;

    public final TextView titleView;

    public final TextView valueView;

    public final View dividerTop;

    public final View dividerBottom;

    private DetailCardsBinding(View rootView, FlexboxLayout flexTop, FlexboxLayout flexBottom,
            LinearLayout layout, MaterialCardView cardTop, MaterialCardView cardBottom,
            TextView titleView, TextView valueView, View dividerTop, View dividerBottom) {
        this.rootView = rootView;
        this.flexTop = flexTop;
        this.flexBottom = flexBottom;
        this.layout = layout;
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.titleView = titleView;
        this.valueView = valueView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Inflates the layout into the parent and binds the parent's children.
     */
    @NonNull
    public static DetailCardsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked before inflating because the two-argument inflate call below attaches only when
        // parent is non-null, and bind would then fail on a null view.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument form attaches the inflated views to parent and returns parent, so the
        // result is ignored and parent is bound instead; a child already in parent that has one of
        // the same ids is found first, because the search walks parent's children in order.
        inflater.inflate(LayoutIds.detailCards, parent);
        return bind(parent);
    }

    @NonNull
    public static DetailCardsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = ResourceIds.flexTop;
            // Each lookup sets id first, so a break leaves id naming exactly the view that was
            // missing.
            FlexboxLayout flexTop = (FlexboxLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (flexTop == null) {
                break missingId;
            }

            id = ResourceIds.flexBottom;
            FlexboxLayout flexBottom = (FlexboxLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (flexBottom == null) {
                break missingId;
            }

            id = ResourceIds.layout;
            LinearLayout layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = ResourceIds.cardTop;
            MaterialCardView cardTop = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardTop == null) {
                break missingId;
            }

            id = ResourceIds.cardBottom;
            MaterialCardView cardBottom = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardBottom == null) {
                break missingId;
            }

            id = ResourceIds.detailTitle;
            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ResourceIds.detailValue;
            TextView valueView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            id = ResourceIds.dividerTop;
            // The dividers are kept as plain View, so any view type with these ids is accepted
            // without a cast.
            View dividerTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = ResourceIds.dividerBottom;
            View dividerBottom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            return new DetailCardsBinding(rootView, flexTop, flexBottom, layout, cardTop, cardBottom,
                    titleView, valueView, dividerTop, dividerBottom);
        }
        // Resolves the numeric id to its resource name for the message, so a missing detailValue
        // view reports that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
