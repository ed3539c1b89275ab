package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

/**
 * Holds two buttons, an image and two texts of scroll_two_buttons under a NestedScrollView root.
 * bind sets them all or throws.
 */
public final class ScrollTwoButtonsBinding {
    @NonNull
    private final NestedScrollView root;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    private ScrollTwoButtonsBinding(
            @NonNull NestedScrollView root,
            @NonNull Button firstButton,
            @NonNull Button secondButton,
            @NonNull ImageView imageView,
            @NonNull TextView firstText,
            @NonNull TextView secondText
    ) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static ScrollTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollTwoButtonsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach false keeps the returned view the layout root. Attaching is done
        // by addView, which needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(LayoutIds.scroll_two_buttons, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ScrollTwoButtonsBinding bind(@NonNull View rootView) {
        // The id in effect at a null result is the one reported. For example, if both buttons
        // resolve but the image does not, the message names second_image.
        int id = ResourceIds.first_button;
        Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (firstButton != null) {
            id = ResourceIds.second_button;
            Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (secondButton != null) {
                // The image field is looked up under second_image, an id also used by
                // ScrollButtonsBinding, as are first_text and second_text.
                id = ResourceIds.second_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = ResourceIds.first_text;
                    TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (firstText != null) {
                        id = ResourceIds.second_text;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (secondText != null) {
                            return new ScrollTwoButtonsBinding(
                                    (NestedScrollView) rootView,
                                    firstButton,
                                    secondButton,
                                    imageView,
                                    firstText,
                                    secondText
                            );
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }
}
