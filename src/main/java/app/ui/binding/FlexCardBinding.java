/*
 * Binds the views of the flex_card layout, which is inflated straight into a caller-supplied
 * parent instead of under a root of its own. inflate requires the parent, adds the layout's
 * content to it and then binds the parent itself. bind searches that root for nine required views:
 * two flexbox layouts, a linear layout, two cards, two text views and two divider views. It throws
 * on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class FlexCardBinding {
    /**
     * Kept as a plain View and never cast, so bind accepts a root of any type, including the
     * parent container that inflate passes in.
     */
    private final View rootView;

    public final FlexboxLayout flexFirst;

    public final FlexboxLayout flexSecond;

    public final LinearLayout linearLayout;

    public final MaterialCardView cardFirst;

    public final MaterialCardView cardSecond;

    public final TextView textFirst;

    public final TextView textSecond;

    /**
     * The dividers are typed only as View, so bind checks that they exist but not what kind of
     * view they are.
     */
    public final View dividerFirst;

    public final View dividerSecond;

    private FlexCardBinding(@NonNull View rootView, @NonNull FlexboxLayout flexFirst,
            @NonNull FlexboxLayout flexSecond, @NonNull LinearLayout linearLayout,
            @NonNull MaterialCardView cardFirst, @NonNull MaterialCardView cardSecond,
            @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull View dividerFirst,
            @NonNull View dividerSecond) {
        this.rootView = rootView;
        this.flexFirst = flexFirst;
        this.flexSecond = flexSecond;
        this.linearLayout = linearLayout;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
    }

    @NonNull
    public static FlexCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // The parent is both the target of inflation and the root handed to bind, so a null parent
        // is rejected up front with its name as the message.
        if (parent == null) throw new NullPointerException("parent");
        // With a non-null root, the two-argument inflate attaches the inflated content to parent.
        // Its return value is not needed because the parent is bound directly.
        inflater.inflate(LayoutIds.flex_card, parent);
        // Binds the parent rather than the inflated view, so the lookups search everything under
        // parent.
        return bind(parent);
    }

    @NonNull
    public static FlexCardBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every search, so a break leaves the first unfound id for the
        // message after the block.
        missingId: {
            id = ResourceIds.flex_card_flex_first;
            FlexboxLayout flexFirst = ViewBindings.findChildViewById(rootView, id);
            if (flexFirst == null) {
                break missingId;
            }

            id = ResourceIds.flex_card_flex_second;
            FlexboxLayout flexSecond = ViewBindings.findChildViewById(rootView, id);
            if (flexSecond == null) {
                break missingId;
            }

            id = ResourceIds.flex_card_linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = ResourceIds.flex_card_card_first;
            // If cardFirst is missing, id holds flex_card_card_first when the break fires, and the
            // second card, both texts and both dividers are not searched.
            MaterialCardView cardFirst = ViewBindings.findChildViewById(rootView, id);
            if (cardFirst == null) {
                break missingId;
            }

            id = ResourceIds.flex_card_card_second;
            MaterialCardView cardSecond = ViewBindings.findChildViewById(rootView, id);
            if (cardSecond == null) {
                break missingId;
            }

            id = ResourceIds.flex_card_text_first;
            TextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = ResourceIds.flex_card_text_second;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = ResourceIds.flex_card_divider_first;
            View dividerFirst = ViewBindings.findChildViewById(rootView, id);
            if (dividerFirst == null) {
                break missingId;
            }

            id = ResourceIds.flex_card_divider_second;
            View dividerSecond = ViewBindings.findChildViewById(rootView, id);
            if (dividerSecond == null) {
                break missingId;
            }

            // No cast is applied to rootView here, so once all nine views are found construction
            // cannot fail on the root's type.
            return new FlexCardBinding(rootView, flexFirst, flexSecond, linearLayout, cardFirst,
                cardSecond, textFirst, textSecond, dividerFirst, dividerSecond);
        }
        // getResourceName turns the remembered id into a readable name for the thrown
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
