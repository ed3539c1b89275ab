/*
 * Binds the transfers tabs layout, rooted at a NestedScrollView, to typed references for a title,
 * four icons, an inner LinearLayout, two cards, a RecyclerView, a custom tabs layout and a footer
 * text. inflate builds it from LayoutIds.transfersTabs and optionally attaches it. bind looks up
 * all eleven children in declaration order and returns a holder of final references. The first
 * child not found stops the lookups with a NullPointerException naming its resource, so a partial
 * binding is never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.belsanex.tmbmobile.ui.custom.CustomTransfersTabsLayout;
import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class TransfersTabsBinding3 {
    private final NestedScrollView rootView;

    public final TextView title;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    /**
     * Found under ResourceIds.sharedImage, the id ScrollDetailBinding also uses for its third
     * icon.
     */
    public final ImageView iconFour;

    public final LinearLayout layout;

    public final MaterialCardView cardOne;

    public final MaterialCardView cardTwo;

    /**
     * The RecyclerView sits inside the scroll view, and its adapter and layout manager are left
     * for callers to set.
     */
    public final RecyclerView recyclerView;

    /**
     * Custom tabs view; bind only checks that a view of this type exists under
     * transfersTabsTabsLayout.
     */
    public final CustomTransfersTabsLayout tabsLayout;

    public final TextView footerText;

    private TransfersTabsBinding3(NestedScrollView rootView, TextView title, ImageView iconOne,
            ImageView iconTwo, ImageView iconThree, ImageView iconFour, LinearLayout layout,
            MaterialCardView cardOne, MaterialCardView cardTwo, RecyclerView recyclerView,
            CustomTransfersTabsLayout tabsLayout, TextView footerText) {
        this.rootView = rootView;
        this.title = title;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.layout = layout;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.recyclerView = recyclerView;
        this.tabsLayout = tabsLayout;
        this.footerText = footerText;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    public static TransfersTabsBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done through addView so that the returned root is the scroll view; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.transfersTabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TransfersTabsBinding3 bind(View rootView) {
        int id;
        // Every lookup sets id first, so any break leaves it at the failing child. A layout
        // missing only footerText still runs ten successful lookups before throwing.
        missingId: {
            id = ResourceIds.transfersTabsTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds.transfersTabsIconOne;
            ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = ResourceIds.transfersTabsIconTwo;
            ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = ResourceIds.transfersTabsIconThree;
            ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            // The shared id is looked up the same way as the others; if the view under it is not
            // an ImageView, the assignment throws ClassCastException.
            id = ResourceIds.sharedImage;
            ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
            if (iconFour == null) {
                break missingId;
            }

            id = ResourceIds.transfersTabsLayout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = ResourceIds.transfersTabsCardOne;
            MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
            if (cardOne == null) {
                break missingId;
            }

            id = ResourceIds.transfersTabsCardTwo;
            MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
            if (cardTwo == null) {
                break missingId;
            }

            id = ResourceIds.transfersTabsRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.transfersTabsTabsLayout;
            // The assignment casts the found view to the custom type, so a view of another type
            // under this id fails with ClassCastException.
            CustomTransfersTabsLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabsLayout == null) {
                break missingId;
            }

            id = ResourceIds.transfersTabsFooterText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The root cast happens last; a root that is not a NestedScrollView throws
            // ClassCastException.
            return new TransfersTabsBinding3((NestedScrollView) rootView, title, iconOne,
                    iconTwo, iconThree, iconFour, layout, cardOne, cardTwo, recyclerView, tabsLayout,
                    footerText);
        }
        // getResourceName expands the id for the message, and itself throws
        // Resources.NotFoundException for an id these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
