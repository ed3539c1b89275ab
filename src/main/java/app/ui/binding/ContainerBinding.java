/*
 * Binds an already inflated layout whose root is a LinearLayout, requiring a scroll view and a
 * fragment container inside it and throwing a NullPointerException that names the first one not
 * found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

public final class ContainerBinding {
    private final LinearLayout rootView;
    public final NestedScrollView scrollView;

    /**
     * Always the same object as rootView, because bind passes the cast root for both arguments.
     */
    public final LinearLayout contentLayout;
    public final FragmentContainerView fragmentContainer;

    private ContainerBinding(LinearLayout linearLayout,
                             NestedScrollView nestedScrollView,
                             LinearLayout linearLayout2,
                             FragmentContainerView fragmentContainerView) {
        this.rootView = linearLayout;
        this.scrollView = nestedScrollView;
        this.contentLayout = linearLayout2;
        this.fragmentContainer = fragmentContainerView;
    }

    public static ContainerBinding bind(View view) {
        int id = ResourceIds.scrollView;
        NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
        if (scrollView != null) {
            // The cast runs after the scroll view is found and before the container check, so a
            // root that is not a LinearLayout fails with ClassCastException even if the fragment
            // container is also absent.
            LinearLayout contentLayout = (LinearLayout) view;
            id = ResourceIds.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(view, id);
            if (fragmentContainer != null) {
                return new ContainerBinding(contentLayout, scrollView, contentLayout, fragmentContainer);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
