/*
 * Binds a card layout with a LinearLayout root: a button, a MaterialCardView, a divider, a
 * container, a RecyclerView and four text views. Only the three-argument inflate exists, so
 * callers always choose the parent and whether to attach. It creates the tree unattached,
 * optionally adds it, then calls bind. bind checks nine required views in a fixed order and builds
 * the binding only if each one is found; otherwise it throws, naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class DetailCardBinding {
    private final LinearLayout rootView;
    public final MaterialButton button;
    /**
     * Holds the view found under ResourceIds.card.
     */
    public final MaterialCardView ntiuCardLayout;
    /**
     * Typed as plain View, so any widget under ResourceIds.divider satisfies the lookup.
     */
    public final View divider;
    public final TextView footer;
    public final LinearLayout container;
    /**
     * Holds the view found under ResourceIds.detailList.
     */
    public final RecyclerView rvCatalogProducts;
    public final TextView subtitle;
    /**
     * Holds the view found under ResourceIds.detailTitle.
     */
    public final TextView tvCatalogTitleWithSupports;
    public final TextView value;

    /**
     * Four TextView parameters come in a row: title, subtitle, value, footer. The call in bind
     * must keep that order, because a swap compiles and silently mislabels the texts.
     */
    private DetailCardBinding(LinearLayout rootView, MaterialButton button, MaterialCardView card,
            LinearLayout container, RecyclerView list, TextView title, TextView subtitle, TextView value,
            TextView footer, View divider) {
        this.rootView = rootView;
        this.button = button;
        this.ntiuCardLayout = card;
        this.container = container;
        this.rvCatalogProducts = list;
        this.tvCatalogTitleWithSupports = title;
        this.subtitle = subtitle;
        this.value = value;
        this.footer = footer;
        this.divider = divider;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, is used for layout params only; the addView below does the
        // attaching.
        View root = inflater.inflate(LayoutIds.detailCardLayout, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run button first and divider last. With several views absent, the earliest
            // in this order is the one reported.
            id = ResourceIds.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = ResourceIds.card;
                MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
                if (card != null) {
                    id = ResourceIds.detailContainer;
                    // The local container is checked as a LinearLayout, separate from the
                    // LinearLayout root.
                    LinearLayout container = ViewBindings.findChildViewById(rootView, id);
                    if (container != null) {
                        id = ResourceIds.detailList;
                        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                        if (list != null) {
                            id = ResourceIds.detailTitle;
                            TextView title = ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                id = ResourceIds.detailSubtitle;
                                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                                if (subtitle != null) {
                                    id = ResourceIds.value;
                                    TextView value = ViewBindings.findChildViewById(rootView, id);
                                    if (value != null) {
                                        id = ResourceIds.footer;
                                        TextView footer = ViewBindings.findChildViewById(rootView, id);
                                        if (footer != null) {
                                            id = ResourceIds.divider;
                                            View divider = ViewBindings.findChildViewById(rootView, id);
                                            if (divider != null) {
                                                // The root is cast only once all nine children are
                                                // found, so a wrong root type fails after the
                                                // lookups rather than before them.
                                                return new DetailCardBinding((LinearLayout) rootView, button, card,
                                                        container, list, title, subtitle, value, footer, divider);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the lookup that returned null. getResourceName expands it to
        // package:id/entry for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
