/*
 * Binds a detail section whose root LinearLayout also serves as its header, alongside a scroll
 * container, chip, tag and flex layouts, a list and four text views. Only bind is provided, so
 * callers pass an already-inflated view, as CoordinatorBinding2 does with its top section. bind
 * takes the root as given, looks up each child by ID in order, and throws a NullPointerException
 * naming the first missing ID. It passes the root twice to the constructor, so rootView and
 * headerLayout refer to one object, and headerLayout is the public way to reach the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import app.resources.ResourceIds;
import util.ViewFinder;

/**
 * Binding with a LinearLayout root, which is also exposed as headerLayout.
 *
 * Views looked up below the root:
 *      NestedScrollView scrollContainer
 *      ImageView iconImage
 *      LinearLayout chipLayout
 *      LinearLayout tagLayout
 *      FlexboxLayout flexLayout
 *      RecyclerView listView
 *      TextView titleText  <- screenTitle
 *      TextView subtitleText <- screenSubtitle
 *      TextView detailText
 *      TextView footerText
 */

public final class DetailScreenBinding2 {
    /**
     * Holds the same object as headerLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Looked up by ID; it is not the root of this binding.
     */
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageView iconImage;
    /**
     * chipLayout and tagLayout are both cast to LinearLayout, so each ID must point at a
     * LinearLayout in the layout.
     */
    @NonNull
    public final LinearLayout chipLayout;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final FlexboxLayout flexLayout;
    /**
     * A RecyclerView found by ID; this binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView listView;
    /**
     * Filled from ResourceIds.screenTitle, not from an ID named titleText; subtitleText likewise
     * comes from screenSubtitle.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView footerText;

    /**
     *
     * @param rootView <- root
     * @param headerLayout the same view as rootView
     */
    private DetailScreenBinding2(
        final @NonNull LinearLayout rootView,
        final @NonNull NestedScrollView scrollContainer,
        final @NonNull LinearLayout headerLayout,
        final @NonNull ImageView iconImage,
        final @NonNull LinearLayout chipLayout,
        final @NonNull LinearLayout tagLayout,
        final @NonNull FlexboxLayout flexLayout,
        final @NonNull RecyclerView listView,
        final @NonNull TextView titleText,
        final @NonNull TextView subtitleText,
        final @NonNull TextView detailText,
        final @NonNull TextView footerText
    ) {
        // Called only from bind, with rootView and headerLayout set to the same LinearLayout.
        this.rootView = rootView;
        this.scrollContainer = scrollContainer;
        this.headerLayout = headerLayout;
        this.iconImage = iconImage;
        this.chipLayout = chipLayout;
        this.tagLayout = tagLayout;
        this.flexLayout = flexLayout;
        this.listView  = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    @NonNull
    public static DetailScreenBinding2 bind(
        final @NonNull View view
    ) {
        int id;

        // The scroll container is the first child checked. A null result stops binding here, with
        // scrollContainer's resource name in the message and before any other child is looked up.
        View root_view =  ViewFinder.findChild(view, id = ResourceIds.scrollContainer);
        if (root_view == null)
            throw new NullPointerException("Missing required view with ID: "
               + view.getResources().getResourceName(id));
        final NestedScrollView scroll_container = (NestedScrollView) root_view;

        // No lookup is done for the header: the given view itself is cast, so bind throws
        // ClassCastException here if its root is not a LinearLayout, before any later lookup runs.
        final LinearLayout header_layout = (LinearLayout) view;

        // The icon is read from ResourceIds.iconImage, not from the buttonsIcon ID that
        // DetailButtonsBinding uses.
        final ImageView icon_image = (ImageView) ViewFinder.findChild(view, id = ResourceIds.iconImage);
        if (icon_image == null)
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        final LinearLayout chip_layout = (LinearLayout) ViewFinder.findChild(view, id = ResourceIds.chipLayout);
        if (chip_layout == null)
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        final LinearLayout tag_layout = (LinearLayout) ViewFinder.findChild(view, id = ResourceIds.tagLayout);
        if (tag_layout == null)
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

       // The cast to FlexboxLayout ties this ID to the flexbox library's view class; any other
       // view type there raises ClassCastException.
       final FlexboxLayout flex_layout = (FlexboxLayout) ViewFinder.findChild(view, id = ResourceIds.flexLayout);
       if (flex_layout == null)
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        final RecyclerView list_view = (RecyclerView) ViewFinder.findChild(view, id = ResourceIds.listView);
        if (list_view == null)
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));


        // The title and subtitle are filled from the screenTitle and screenSubtitle IDs, so
        // renaming either ID in the layout must be mirrored here.
        final TextView title_text = (TextView) ViewFinder.findChild(view, id = ResourceIds.screenTitle);
        if (title_text == null)
            throw new NullPointerException("Missing required view with ID: "
            + view.getResources().getResourceName(id));

        final TextView subtitle_text = (TextView) ViewFinder.findChild(view, id = ResourceIds.screenSubtitle);
        if (subtitle_text == null)
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        final TextView detail_text = (TextView) ViewFinder.findChild(view, id = ResourceIds.detailText);
        if (detail_text == null)
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        final TextView footer_text = (TextView) ViewFinder.findChild(view, id = ResourceIds.footerText);
        if (footer_text == null)
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        // header_layout is passed twice, making the private root and the public headerLayout the
        // same object.
        return new DetailScreenBinding2(header_layout, scroll_container, header_layout,
            icon_image, chip_layout, tag_layout, flex_layout, list_view, title_text,
            subtitle_text, detail_text, footer_text);
    }
}
