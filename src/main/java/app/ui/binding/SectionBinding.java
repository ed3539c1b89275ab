/*
 * Binds a section view whose LinearLayout root is supplied already built, since only bind is
 * offered. It finds the required relative layout and divider children, or throws naming the first
 * that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class SectionBinding {
    private final LinearLayout rootView;

    public final RelativeLayout relativeLayout;

    public final View divider;

    private SectionBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout relativeLayout,
            @NonNull View divider) {
        this.rootView = rootView;
        this.relativeLayout = relativeLayout;
        this.divider = divider;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search so a break leaves the missing id for the error after the
        // block.
        missingId: {
            id = ResourceIds.section_relative_layout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = ResourceIds.section_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only once both children have been found.
            return new SectionBinding((LinearLayout) rootView, relativeLayout, divider);
        }
        // The saved id is turned into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
