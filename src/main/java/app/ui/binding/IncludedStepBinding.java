/*
 * Binds the included_step layout, a LinearLayout with an included footer, one image and three text
 * views. inflate builds the view tree, optionally attaches it, and hands the root to bind. bind
 * resolves the children in order, from the footer to the third text view. The first absent id
 * stops the chain and is reported by name in a NullPointerException.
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

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class IncludedStepBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final IncludeFooterBinding stepInclude;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Called only from bind, with every view already checked for null.
     */
    private IncludedStepBinding(
            @NonNull LinearLayout root,
            @NonNull IncludeFooterBinding stepInclude,
            @NonNull ImageView imageView,
            @NonNull TextView firstText,
            @NonNull TextView secondText,
            @NonNull TextView thirdText
    ) {
        this.root = root;
        this.stepInclude = stepInclude;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static IncludedStepBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludedStepBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is used here only for layout params; the flag below decides whether to attach.
        View view = inflater.inflate(LayoutIds.included_step, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static IncludedStepBinding bind(@NonNull View rootView) {
        // The footer is looked up first, so a layout missing both step_include and step_image
        // reports step_include.
        int id = ResourceIds.step_include;
        View stepView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (stepView != null) {
            // The nested binding is built before the image and the texts are searched.
            IncludeFooterBinding stepInclude = IncludeFooterBinding.bind(stepView);
            id = ResourceIds.step_image;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = ResourceIds.step_first_text;
                TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (firstText != null) {
                    id = ResourceIds.step_second_text;
                    TextView secondText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (secondText != null) {
                        id = ResourceIds.step_third_text;
                        TextView thirdText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (thirdText != null) {
                            // rootView is cast to LinearLayout only at this point. A root of
                            // another class throws ClassCastException.
                            return new IncludedStepBinding(
                                    (LinearLayout) rootView,
                                    stepInclude,
                                    imageView,
                                    firstText,
                                    secondText,
                                    thirdText
                            );
                        }
                    }
                }
            }
        }
        // id still holds the last id searched, which is the missing one, and getResourceName turns
        // it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
