/*
 * Binds an already inflated map panel layout, rooted at a ConstraintLayout, to sixteen required
 * child views: a floating button, three cards, four icons, two linear panels, three spaces, two
 * recycler lists and a title. bind looks each one up by id in a fixed order, with every null check
 * nested inside the previous one, and builds the binding only when all are found. The first lookup
 * that returns null ends the chain, and its id is named in a NullPointerException. The root is
 * kept in a private field that this class returns nowhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.resources.ResourceIds;

public final class MapPanelBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; private, and no method here returns it.
     */
    private final ConstraintLayout rootView;
    public final FloatingActionButton addButton;
    public final MaterialCardView cardTop;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final LinearLayout leftPanel;
    /**
     * The Space fields hold views that draw nothing and are not read anywhere in this class. bind
     * still requires all three, so a layout without one of them makes bind throw.
     */
    public final Space spacerOne;
    public final Space spacerTwo;
    /** A Space-type view with ID spacerThree */
    public final Space spacerThree;
    public final LinearLayout bottomPanel;
    public final MaterialCardView cardLeft;
    public final MaterialCardView cardRight;
    public final RecyclerView listTop;
    public final RecyclerView listBottom;
    public final TextView titleText;

    /**
     * Private, called only from bind. Many neighbouring parameters share a type: four ImageViews,
     * three Spaces, two RecyclerViews, and cards in two places. Swapping two of them would still
     * compile and would put views in the wrong fields, so this order must match bind's call.
     */
    private MapPanelBinding(ConstraintLayout constraintLayout,
                            FloatingActionButton floatingActionButton,
                            MaterialCardView materialCardView,
                            ImageView imageView,
                            ImageView imageView2,
                            ImageView imageView3,
                            ImageView imageView4,
                            LinearLayout linearLayout,
                            Space space,
                            Space space2,
                            Space space3,
                            LinearLayout linearLayout2,
                            MaterialCardView materialCardView2,
                            MaterialCardView materialCardView3,
                            RecyclerView recyclerView,
                            RecyclerView recyclerView2,
                            TextView textView) {
        this.rootView = constraintLayout;
        this.addButton = floatingActionButton;
        this.cardTop = materialCardView;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.thirdIcon = imageView3;
        this.fourthIcon = imageView4;
        this.leftPanel = linearLayout;
        this.spacerOne = space;
        this.spacerTwo = space2;
        this.spacerThree = space3;
        this.bottomPanel = linearLayout2;
        this.cardLeft = materialCardView2;
        this.cardRight = materialCardView3;
        this.listTop = recyclerView;
        this.listBottom = recyclerView2;
        this.titleText = textView;
    }

    /**
     * Every step assigns id before its lookup, so a failed check reports exactly that id. For
     * example, with addButton, cardTop and firstIcon present but secondIcon absent, id is
     * ResourceIds.secondIcon and the remaining twelve lookups never run. A view with the right id
     * but a different class fails with ClassCastException at its assignment instead of reaching
     * the message below.
     */
    public static MapPanelBinding bind(View view) {
        int id = ResourceIds.addButton;
        FloatingActionButton addButton = ViewBindings.findChildViewById(view, id);
        if (addButton != null) {
            id = ResourceIds.cardTop;
            MaterialCardView cardTop = ViewBindings.findChildViewById(view, id);
            if (cardTop != null) {
                // The four icons are checked strictly from first to fourth, so when several are
                // missing only the earliest one is named.
                id = ResourceIds.firstIcon;
                ImageView firstIcon = ViewBindings.findChildViewById(view, id);
                if (firstIcon != null) {
                    id = ResourceIds.secondIcon;
                    ImageView secondIcon = ViewBindings.findChildViewById(view, id);
                    if (secondIcon != null) {
                        id = ResourceIds.thirdIcon;
                        ImageView thirdIcon = ViewBindings.findChildViewById(view, id);
                        if (thirdIcon != null) {
                            id = ResourceIds.fourthIcon;
                            ImageView fourthIcon = ViewBindings.findChildViewById(view, id);
                            if (fourthIcon != null) {
                                id = ResourceIds.leftPanel;
                                LinearLayout leftPanel = ViewBindings.findChildViewById(view, id);
                                if (leftPanel != null) {
                                    id = ResourceIds.spacerOne;
                                    Space spacerOne = ViewBindings.findChildViewById(view, id);
                                    if (spacerOne != null) {
                                        id = ResourceIds.spacerTwo;
                                        Space spacerTwo = ViewBindings.findChildViewById(view, id);
                                        if (spacerTwo != null) {
                                            // spacerThree is required just like the visible views;
                                            // a layout without it fails here, after the two
                                            // earlier spaces were found.
                                            id = ResourceIds.spacerThree;
                                            Space spacerThree = ViewBindings.findChildViewById(view, id);
                                            if (spacerThree != null) {
                                                id = ResourceIds.bottomPanel;
                                                LinearLayout bottomPanel = ViewBindings.findChildViewById(view, id);
                                                if (bottomPanel != null) {
                                                    id = ResourceIds.cardLeft;
                                                    MaterialCardView cardLeft = ViewBindings.findChildViewById(view, id);
                                                    if (cardLeft != null) {
                                                        id = ResourceIds.cardRight;
                                                        MaterialCardView cardRight = ViewBindings.findChildViewById(view, id);
                                                        if (cardRight != null) {
                                                            id = ResourceIds.listTop;
                                                            RecyclerView listTop = ViewBindings.findChildViewById(view, id);
                                                            if (listTop != null) {
                                                                id = ResourceIds.listBottom;
                                                                RecyclerView listBottom = ViewBindings.findChildViewById(view, id);
                                                                if (listBottom != null) {
                                                                    // The title field is filled from
                                                                    // ResourceIds.mapTitleText, so that is the name the
                                                                    // exception reports when the title is absent.
                                                                    id = ResourceIds.mapTitleText;
                                                                    TextView titleText = ViewBindings.findChildViewById(view, id);
                                                                    if (titleText != null) {
                                                                        // Reached only after all sixteen lookups succeed.
                                                                        // The root cast is not checked beforehand and throws
                                                                        // ClassCastException if the root is not a
                                                                        // ConstraintLayout.
                                                                        return new MapPanelBinding((ConstraintLayout) view, addButton,
                                                                                cardTop, firstIcon, secondIcon, thirdIcon, fourthIcon,
                                                                                leftPanel, spacerOne, spacerTwo, spacerThree, bottomPanel,
                                                                                cardLeft, cardRight, listTop, listBottom, titleText);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. getResourceName converts the stored int id into the
        // resource's full name for the message, and callers that catch by type must catch
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
