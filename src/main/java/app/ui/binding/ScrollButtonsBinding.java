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
 * Holds the views of the scroll_buttons layout. Every field is set once by bind and is never null
 * afterwards, since bind throws instead of returning a partial binding.
 */
public final class ScrollButtonsBinding {
    @NonNull
    private final NestedScrollView root;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    private ScrollButtonsBinding(
            @NonNull NestedScrollView root,
            @NonNull Button button,
            @NonNull ImageView firstImage,
            @NonNull ImageView secondImage,
            @NonNull TextView firstText,
            @NonNull TextView secondText
    ) {
        this.root = root;
        this.button = button;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static ScrollButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollButtonsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only so the root's layout params are built for it. Attaching is
        // done separately below, and passing true with a null parent throws at addView.
        View view = inflater.inflate(LayoutIds.scroll_buttons, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ScrollButtonsBinding bind(@NonNull View rootView) {
        // id always holds the id being checked, so after a null result the message names the first
        // missing view. For example, when only the button and first image are found, it names
        // second_image.
        int id = ResourceIds.single_button;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = ResourceIds.first_image;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstImage != null) {
                id = ResourceIds.second_image;
                ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (secondImage != null) {
                    id = ResourceIds.first_text;
                    TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (firstText != null) {
                        id = ResourceIds.second_text;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (secondText != null) {
                            return new ScrollButtonsBinding(
                                    (NestedScrollView) rootView,
                                    button,
                                    firstImage,
                                    secondImage,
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
