/*
 * Binds a layout holding two images and two texts directly into a caller-supplied parent, so the
 * binding's root is that parent rather than a view of its own. inflate requires a parent, inflates
 * into it and then binds the parent. bind searches that parent for the four required children. It
 * fails with a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class ImageTextPairBinding {
    /**
     * Typed as a plain View because the root is whatever container was passed to bind; for inflate
     * it is the parent.
     */
    private final View rootView;

    /**
     * Holds the view found under imageTextPairLeftImage. ivOperatorIcon, tvLineNumber and
     * tvLineNumberSize likewise hold the right image, the left text and the right text.
     */
    public final ImageView ivBikeOperator;

    public final ImageView ivOperatorIcon;

    public final TextView tvLineNumber;

    public final TextView tvLineNumberSize;

    private ImageTextPairBinding(View rootView, ImageView leftImage, ImageView rightImage,
            TextView leftText, TextView rightText) {
        this.rootView = rootView;
        this.ivBikeOperator = leftImage;
        this.ivOperatorIcon = rightImage;
        this.tvLineNumber = leftText;
        this.tvLineNumberSize = rightText;
    }

    public View getRoot() {
        return rootView;
    }

    public static ImageTextPairBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Checked up front because the layout is always added to a parent, and that parent becomes
        // the root that bind searches.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent immediately, so there is
        // no attachToParent choice and bind runs over parent itself.
        inflater.inflate(LayoutIds.imageTextPair, parent);
        return bind(parent);
    }

    public static ImageTextPairBinding bind(View rootView) {
        int id;
        // id names the lookup in progress, so the message below reports the first missing view in
        // the order left image, right image, left text, right text.
        missingId: {
            id = ResourceIds.imageTextPairLeftImage;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = ResourceIds.imageTextPairRightImage;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = ResourceIds.imageTextPairLeftText;
            TextView leftText = ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            id = ResourceIds.imageTextPairRightText;
            TextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            // No cast is applied here, so this bind accepts a root of any View type.
            return new ImageTextPairBinding(rootView, leftImage, rightImage, leftText, rightText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
