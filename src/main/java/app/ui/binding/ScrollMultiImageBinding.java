/*
 * Binds the scroll_multi_image layout, rooted in a NestedScrollView, to typed fields for three
 * images, an inner LinearLayout container, an action button, four texts and a divider. The only
 * entry points are the three-argument inflate and bind. inflate builds the view tree, optionally
 * attaches it, and passes the root to bind. bind searches the ten children in the order the fields
 * are declared and stops at the first absent one. It then throws a NullPointerException carrying
 * that view's resource name, so an instance never exists with a view missing.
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
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class ScrollMultiImageBinding {
    @NonNull
    private final NestedScrollView root;

    /**
     * Found under multi_first_image.
     */
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    /**
     * Found under third_image, which lacks the multi_ prefix that the first two image ids use.
     */
    @NonNull
    public final ImageView thirdImage;

    /**
     * A LinearLayout inside the scroll root, separate from the root itself, found under container.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * Found under multi_action_button.
     */
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView valueText;

    /**
     * A plain View from the divider id; only its presence is checked.
     */
    @NonNull
    public final View divider;

    /**
     * The argument order follows the order in which bind finds the views, and only bind calls
     * this.
     */
    private ScrollMultiImageBinding(
            @NonNull NestedScrollView root,
            @NonNull ImageView firstImage,
            @NonNull ImageView secondImage,
            @NonNull ImageView thirdImage,
            @NonNull LinearLayout container,
            @NonNull MaterialButton actionButton,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView detailText,
            @NonNull TextView valueText,
            @NonNull View divider
    ) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.container = container;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.divider = divider;
    }

    /**
     * There is no shorter overload, so callers always state the parent, which may be null, and the
     * attach flag.
     */
    @NonNull
    public static ScrollMultiImageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // When a parent is given, it lends layout params to the root without attaching it. Only
        // attachToParent decides attaching below.
        View view = inflater.inflate(LayoutIds.scroll_multi_image, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException here, before any lookup.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ScrollMultiImageBinding bind(@NonNull View rootView) {
        // Each step sets id and then searches, so on failure id is the id that was not found, and
        // later views are not searched.
        int id = ResourceIds.multi_first_image;
        ImageView firstImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (firstImage != null) {
            id = ResourceIds.multi_second_image;
            ImageView secondImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondImage != null) {
                id = ResourceIds.third_image;
                ImageView thirdImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (thirdImage != null) {
                    id = ResourceIds.container;
                    // The view itself must be a LinearLayout. Another class under this id throws
                    // ClassCastException, not the missing-view error.
                    LinearLayout container = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (container != null) {
                        id = ResourceIds.multi_action_button;
                        MaterialButton actionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (actionButton != null) {
                            id = ResourceIds.title_text;
                            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                id = ResourceIds.subtitle_text;
                                TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (subtitleText != null) {
                                    id = ResourceIds.detail_text;
                                    TextView detailText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (detailText != null) {
                                        id = ResourceIds.value_text;
                                        TextView valueText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (valueText != null) {
                                            id = ResourceIds.divider;
                                            View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (divider != null) {
                                                // All ten children are present here. Casting the
                                                // root to NestedScrollView is the last point that
                                                // can fail.
                                                return new ScrollMultiImageBinding(
                                                        (NestedScrollView) rootView,
                                                        firstImage,
                                                        secondImage,
                                                        thirdImage,
                                                        container,
                                                        actionButton,
                                                        titleText,
                                                        subtitleText,
                                                        detailText,
                                                        valueText,
                                                        divider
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
        }
        // For example, if detail_text is absent, the seven lookups before it succeed, id is
        // detail_text, and the message is the fixed prefix followed by detail_text's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }
}
