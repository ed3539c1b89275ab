/*
 * Exposes six labels and four dividers of the grid-labels layout as typed fields. inflate attaches
 * the layout's views straight into a required parent and binds against that parent, so the stored
 * root is the parent view; bind can also be called on any view that already contains these ids.
 * Lookups run in declaration order, labels first, and the first absent id ends the search with a
 * NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class GridLabelsBinding {
    /**
     * Holds whichever view bind searched; after inflate this is the caller's parent rather than a
     * view created from the layout.
     */
    @NonNull
    private final View rootView;

    // Labels
    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelSix;

    // Dividers
    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final View dividerFour;

    private GridLabelsBinding(
            @NonNull View rootView,
            @NonNull TextView labelOne,
            @NonNull TextView labelTwo,
            @NonNull TextView labelThree,
            @NonNull TextView labelFour,
            @NonNull TextView labelFive,
            @NonNull TextView labelSix,
            @NonNull View dividerOne,
            @NonNull View dividerTwo,
            @NonNull View dividerThree,
            @NonNull View dividerFour
    ) {
        this.rootView = rootView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
    }

    /**
     * Inflates the layout into the parent and binds the parent's children.
     */
    @NonNull
    public static GridLabelsBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // Checked up front because with a null parent the inflate call below would attach nothing
        // and bind would then be handed null.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent when parent is non-null, so
        // bind(parent) then finds them among parent's descendants; parent's children are visited
        // in order, so an earlier child reusing one of these ids would be bound instead.
        inflater.inflate(LayoutIds.gridLabels, parent);
        return bind(parent);
    }

    @NonNull
    public static GridLabelsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = ResourceIds.labelOne;
            // Every step writes id before its lookup, so when a later step breaks, id names that
            // step's view, e.g. ResourceIds.labelFour if the first three labels exist.
            TextView labelOne = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = ResourceIds.labelTwo;
            TextView labelTwo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = ResourceIds.labelThree;
            TextView labelThree = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = ResourceIds.labelFour;
            TextView labelFour = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            id = ResourceIds.labelFive;
            TextView labelFive = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labelFive == null) {
                break missingId;
            }

            id = ResourceIds.labelSix;
            TextView labelSix = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labelSix == null) {
                break missingId;
            }

            id = ResourceIds.gridDividerOne;
            // Dividers are taken as plain View with no cast, so their concrete type does not
            // matter; the labels must be TextView or the cast throws ClassCastException.
            View dividerOne = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dividerOne == null) {
                break missingId;
            }

            id = ResourceIds.gridDividerTwo;
            View dividerTwo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dividerTwo == null) {
                break missingId;
            }

            id = ResourceIds.gridDividerThree;
            View dividerThree = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dividerThree == null) {
                break missingId;
            }

            id = ResourceIds.gridDividerFour;
            View dividerFour = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dividerFour == null) {
                break missingId;
            }

            // All ten lookups succeeded, so each field is non-null as its annotation states.
            return new GridLabelsBinding(
                    rootView,
                    labelOne,
                    labelTwo,
                    labelThree,
                    labelFour,
                    labelFive,
                    labelSix,
                    dividerOne,
                    dividerTwo,
                    dividerThree,
                    dividerFour
            );
        }
        // Control reaches here only from a break; getResourceName turns the failing numeric id
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
