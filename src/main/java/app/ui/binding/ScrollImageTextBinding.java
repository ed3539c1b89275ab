/*
 * Binds a NestedScrollView-rooted layout with a button, an image, a title and a subtitle. inflate
 * builds it from LayoutIds.scrollImageText and optionally adds it to a parent. bind then looks up
 * the four children in the order button, image, title, subtitle. It returns a holder of final
 * references, or throws a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class ScrollImageTextBinding {
    private final NestedScrollView rootView;

    public final MaterialButton button;

    public final ImageView image;

    public final TextView titleText;

    public final TextView subtitleText;

    private ScrollImageTextBinding(NestedScrollView rootView, MaterialButton button,
            ImageView image, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.button = button;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ScrollImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the scroll view as the result; addView attaches it when requested,
        // and parent must then be non-null.
        View root = inflater.inflate(LayoutIds.scrollImageText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScrollImageTextBinding bind(View rootView) {
        int id;
        // id is overwritten before each lookup so that the fallthrough path below reports the one
        // that failed.
        missingId: {
            id = ResourceIds.scrollImageTextButton;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ResourceIds.scrollImageTextImage;
            // A view under this id that is not an ImageView fails with ClassCastException at the
            // assignment rather than being reported as missing.
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ResourceIds.scrollImageTextTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.scrollImageTextSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            return new ScrollImageTextBinding((NestedScrollView) rootView, button, image,
                    titleText, subtitleText);
        }
        // getResourceName expands the numeric id into a full resource name for the message, and
        // throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
