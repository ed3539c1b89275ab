/*
 * Binds a coordinator layout made of two included sections, each wrapped in its own binding.
 * inflate creates LayoutIds.coordinator2 and calls bind. bind finds the top and bottom section
 * roots by ID, throws a NullPointerException naming the first missing one, and hands each found
 * view to the matching nested bind method. Exceptions from a nested bind are not caught here and
 * leave this bind as they are.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import util.ViewFinder;

/**
 * View binding for a CoordinatorLayout root with two included sections.
 */
public final class CoordinatorBinding2 {

    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * Built by DetailScreenBinding2.bind from the view at ResourceIds.topSection.
     */
    @NonNull
    public final DetailScreenBinding2 topSection;
    @NonNull
    public final GuidelineImagesBinding bottomSection;

    private CoordinatorBinding2(
        @NonNull CoordinatorLayout rootView,
        final @NonNull DetailScreenBinding2 topSection,
        final @NonNull GuidelineImagesBinding bottomSection
    ) {
        this.rootView = rootView;
        this.topSection = topSection;
        this.bottomSection = bottomSection;
    }

    @NonNull
    public static CoordinatorBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoordinatorBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
            // The inflater only uses parent for layout parameters here. Attaching happens
            // explicitly, so attachToParent true requires a non-null parent.
            final View root = inflater.inflate(LayoutIds.coordinator2, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
    }

    @NonNull
    public static CoordinatorBinding2 bind(@NonNull View view) {
        int id;

        // The view at ResourceIds.topSection must be a LinearLayout, because
        // DetailScreenBinding2.bind casts the view it receives to LinearLayout and uses it as both
        // its root and its header.
        final View scroll_container = ViewFinder.findChild(view, id = ResourceIds.topSection);
        if (scroll_container == null)
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
        final DetailScreenBinding2 topSection = DetailScreenBinding2.bind(scroll_container);

        // This lookup runs only after the top section was found and bound, so a layout missing
        // both sections reports only the top one.
        final View bottom_section = ViewFinder.findChild(view, id = ResourceIds.bottomSection);
        if (bottom_section == null)
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
        final GuidelineImagesBinding bottomSection = GuidelineImagesBinding.bind(bottom_section);

        // Only the root is cast here; the section views keep whatever types their own bind methods
        // require.
        return new CoordinatorBinding2((CoordinatorLayout) view, topSection, bottomSection);
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
