/*
 * Binds the transfers_tabs layout, a NestedScrollView root with a title, a card, three images, an
 * action button, a custom tabs layout and two texts. inflate inflates the layout, attaches the
 * root only on request, and passes it to bind. bind searches the nine children in a fixed order.
 * If one is absent, it throws a NullPointerException with the resource name of the first absent
 * one. On success every public field points into the tree returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.belsanex.tmbmobile.ui.custom.CustomTransfersTabsLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class TransfersTabsBinding {
    @NonNull
    private final NestedScrollView root;

    /**
     * Found under tabs_title_text.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Found under card. It is bound as a MaterialCardView, so card methods are available without a
     * cast.
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    /**
     * Found under third_image, which, like card, lacks the tabs_ prefix the other ids carry.
     */
    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Found under tabs_layout, and typed as CustomTransfersTabsLayout rather than a generic view.
     */
    @NonNull
    public final CustomTransfersTabsLayout tabsLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Parameters follow the lookup order in bind, which is the only caller.
     */
    private TransfersTabsBinding(
            @NonNull NestedScrollView root,
            @NonNull TextView titleText,
            @NonNull MaterialCardView card,
            @NonNull ImageView firstImage,
            @NonNull ImageView secondImage,
            @NonNull ImageView thirdImage,
            @NonNull MaterialButton actionButton,
            @NonNull CustomTransfersTabsLayout tabsLayout,
            @NonNull TextView firstText,
            @NonNull TextView secondText
    ) {
        this.root = root;
        this.titleText = titleText;
        this.card = card;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.actionButton = actionButton;
        this.tabsLayout = tabsLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Only the three-argument form exists. Pass null and false to get a detached root.
     */
    @NonNull
    public static TransfersTabsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false, so the inflater uses parent only for layout params, and the flag
        // decides attachment.
        View view = inflater.inflate(LayoutIds.transfers_tabs, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TransfersTabsBinding bind(@NonNull View rootView) {
        // Each lookup reassigns id first, so on failure id names the missing view. For example, a
        // missing tabs_layout, after six successful lookups, puts tabs_layout's resource name in
        // the message.
        int id = ResourceIds.tabs_title_text;
        TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ResourceIds.card;
            MaterialCardView card = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (card != null) {
                id = ResourceIds.tabs_first_image;
                ImageView firstImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (firstImage != null) {
                    id = ResourceIds.tabs_second_image;
                    ImageView secondImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (secondImage != null) {
                        id = ResourceIds.third_image;
                        ImageView thirdImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (thirdImage != null) {
                            id = ResourceIds.tabs_action_button;
                            MaterialButton actionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (actionButton != null) {
                                id = ResourceIds.tabs_layout;
                                // A view under tabs_layout that is not a CustomTransfersTabsLayout
                                // throws ClassCastException rather than the missing-view error.
                                CustomTransfersTabsLayout tabsLayout = (CustomTransfersTabsLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (tabsLayout != null) {
                                    id = ResourceIds.tabs_first_text;
                                    TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (firstText != null) {
                                        id = ResourceIds.tabs_second_text;
                                        TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (secondText != null) {
                                            // Reached only when all nine views were found. The
                                            // root cast comes last.
                                            return new TransfersTabsBinding(
                                                    (NestedScrollView) rootView,
                                                    titleText,
                                                    card,
                                                    firstImage,
                                                    secondImage,
                                                    thirdImage,
                                                    actionButton,
                                                    tabsLayout,
                                                    firstText,
                                                    secondText
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to this single throw, so no instance is built with a
        // null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public NestedScrollView getRoot() {
        // Returns the root that was passed to bind, typed as NestedScrollView.
        return root;
    }
}
