/*
 * Binds the views of a header app bar: two images, a LineIconView, a toolbar, and title and
 * subtitle texts, all found under the given view. There is no inflate method, so bind must be
 * given a view that is already inflated, and the result keeps that view as its AppBarLayout root.
 * Lookups run in a fixed order, and the first absent id causes a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources.ResourceIds;
import com.belsanex.tmbmobile.ui.custom.LineIconView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class HeaderToolbarBinding {
    /**
     * Set from the bound view itself, which bind casts to AppBarLayout.
     */
    private final AppBarLayout rootView;

    public final ImageView imageStart;

    public final ImageView imageEnd;

    public final LineIconView lineIcon;

    public final MaterialToolbar toolbar;

    public final TextView titleView;

    public final TextView subtitleView;

    private HeaderToolbarBinding(AppBarLayout rootView, ImageView imageStart, ImageView imageEnd,
            LineIconView lineIcon, MaterialToolbar toolbar, TextView titleView,
            TextView subtitleView) {
        this.rootView = rootView;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.lineIcon = lineIcon;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static HeaderToolbarBinding bind(@NonNull View view) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = ResourceIds.imageStart;
            // findChildViewById searches only the view's children and their subtrees, so an id on
            // the root itself is never matched, and a view that is not a ViewGroup fails at this
            // step.
            ImageView imageStart = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (imageStart == null) {
                break missingId;
            }

            id = ResourceIds.imageEnd;
            ImageView imageEnd = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (imageEnd == null) {
                break missingId;
            }

            id = ResourceIds.lineIcon;
            LineIconView lineIcon = (LineIconView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (lineIcon == null) {
                break missingId;
            }

            id = ResourceIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ResourceIds.titleView;
            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }

            id = ResourceIds.subtitleView;
            TextView subtitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (subtitleView == null) {
                break missingId;
            }

            // The root cast comes after every lookup, so a view of the wrong type whose children
            // are all present throws ClassCastException instead of the missing-view error.
            return new HeaderToolbarBinding((AppBarLayout) view, imageStart, imageEnd, lineIcon,
                    toolbar, titleView, subtitleView);
        }
        // Only reached through a break, with id set by the failing step, e.g. ResourceIds.toolbar
        // when the three views before it exist.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
