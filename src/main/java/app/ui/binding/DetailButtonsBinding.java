/*
 * Binds a detail layout holding buttons, Compose hosts, a toolbar include, an icon, text views and
 * two LoadCustomCardView cards. inflate creates LayoutIds.detailButtons and calls bind, which
 * resolves the eleven children one by one in declaration order. bind throws a NullPointerException
 * naming the first ID that comes back null. The included toolbar becomes a nested
 * AppBarToolbarBinding, and every other child is cast to its declared class, so a view of the
 * wrong type at any ID raises ClassCastException. All references are fixed at construction, and
 * the root is reached through getRoot.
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
import androidx.compose.ui.platform.ComposeView;

import com.belsanex.tmbmobile.ui.custom.LoadCustomCardView;
import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import util.ViewFinder;

/**
 * Similar to ButtonRow binding, but also includes
 * two ComposeViews.
 *
 *  <LinearLayout <- root
 *      MaterialButton primaryButton
 *      MaterialButton secondaryButton
 *      ComposeView firstComposeView
 *      ComposeView secondComposeView
 *      AppBarToolbarBinding includedItem
 *      ImageView iconImage
 *      TextView titleText
 *      TextView subtitleText
 *      TextView detailText
 *      LoadCustomCardView firstCardView
 *      LoadCustomCardView secondCardView
 *  </LinearLayout>
 */
public final class DetailButtonsBinding {

    /**
     * Private and returned by getRoot; it is the same view that was passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    /**
     * The two ComposeView fields are host views found by ID; this binding only stores them and
     * sets no content on them.
     */
    @NonNull
    public final ComposeView firstComposeView;
    @NonNull
    public final ComposeView secondComposeView;
    /**
     * Looked up with ResourceIds.includedItem, the same ID ButtonRowBinding and MultiButtonBinding
     * use for their toolbar include.
     */
    @NonNull
    public final AppBarToolbarBinding includedItem;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    /**
     * bind casts both cards to LoadCustomCardView, so a view of any other class at these IDs fails
     * with ClassCastException.
     */
    @NonNull
    public final LoadCustomCardView firstCardView;
    @NonNull
    public final LoadCustomCardView secondCardView;

    /**
     * The root will be a LinearLayout
     * @param rootView = root View
     */
    private DetailButtonsBinding(
        final @NonNull LinearLayout rootView,
        final @NonNull MaterialButton primaryButton,
        final @NonNull MaterialButton secondaryButton,
        final @NonNull ComposeView firstComposeView,
        final @NonNull ComposeView secondComposeView,
        final @NonNull AppBarToolbarBinding includedItem,
        final @NonNull ImageView iconImage,
        final @NonNull TextView titleText,
        final @NonNull TextView subtitleText,
        final @NonNull TextView detailText,
        final @NonNull LoadCustomCardView firstCardView,
        final @NonNull LoadCustomCardView secondCardView
        ) {
        // Reached only from bind, which has null-checked every argument first.
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstComposeView = firstComposeView;
        this.secondComposeView = secondComposeView;
        this.includedItem = includedItem;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.firstCardView = firstCardView;
        this.secondCardView = secondCardView;
    }

    @NonNull
    public static DetailButtonsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout parameters from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailButtonsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // attach stays false in the inflater call. With attachToParent true, parent must be
        // non-null, since addView is invoked on it.
        final View root = inflater.inflate(LayoutIds.detailButtons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailButtonsBinding bind(
            @NonNull View view
        ) {

        // id is set inside each findChild call, so the message built on failure names exactly that
        // ID. For example, a missing detailSecondCompose is reported by its own resource name, not
        // by detailFirstCompose's.
        int id;
        // The buttons use the detail-specific IDs detailPrimaryButton and detailSecondaryButton,
        // not the primaryButton and secondaryButton IDs that ButtonRowBinding reads.
        final MaterialButton primary_button = (MaterialButton) ViewFinder.findChild(view, id = ResourceIds.detailPrimaryButton);
        if (primary_button == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
        }

        final MaterialButton secondary_button = (MaterialButton) ViewFinder.findChild(view, id = ResourceIds.detailSecondaryButton);
        if (secondary_button == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
        }

        final ComposeView first_compose = (ComposeView) ViewFinder.findChild(view, id = ResourceIds.detailFirstCompose);
        if (first_compose == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
        }

        final ComposeView second_compose = (ComposeView) ViewFinder.findChild(view, id = ResourceIds.detailSecondCompose);
        if (second_compose == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
        }

        final View included_item = ViewFinder.findChild(view, id = ResourceIds.includedItem);
        if (included_item == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        // The nested binding is created only after the include's root is found non-null.
        AppBarToolbarBinding includedItem = AppBarToolbarBinding.bind(included_item);


        // The icon and the three text views use the buttons-prefixed IDs, distinct from the
        // iconImage and screenTitle IDs that DetailScreenBinding2 reads.
        final ImageView icon_image = (ImageView) ViewFinder.findChild(view, (id = ResourceIds.buttonsIcon));
        if (icon_image == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
        }

        final TextView title_text = (TextView) ViewFinder.findChild(view, (id = ResourceIds.buttonsTitle));
        if (title_text == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
        }

        final TextView subtitle_text = (TextView) ViewFinder.findChild(view, (id = ResourceIds.buttonsSubtitle));
        if (subtitle_text == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
        }

        final TextView detail_text = (TextView) ViewFinder.findChild(view, (id = ResourceIds.buttonsDetail));
        if (detail_text == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
        }

        // The two cards are looked up last, so a layout missing an earlier view reports that view
        // and never reaches these checks.
        final LoadCustomCardView first_card_view = (LoadCustomCardView) ViewFinder.findChild(view, (id = ResourceIds.firstCardView));
        if (first_card_view == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
        }

        final LoadCustomCardView second_card_view = (LoadCustomCardView) ViewFinder.findChild(view, (id = ResourceIds.secondCardView));
        if (second_card_view == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
        }


        // The root cast throws ClassCastException unless the view given to bind is a LinearLayout.
        return new DetailButtonsBinding((LinearLayout) view, primary_button, secondary_button,
            first_compose, second_compose, includedItem, icon_image, title_text, subtitle_text,
            detail_text, first_card_view, second_card_view);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
