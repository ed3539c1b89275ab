/*
 * Wraps an app bar layout and the MaterialToolbar found inside it; bind looks the toolbar up among
 * the given view's descendants and returns both, or throws a NullPointerException naming the
 * missing id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.resources.ResourceIds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class AppBarToolbarBinding {
    private final AppBarLayout rootView;

    public final MaterialToolbar toolbar;

    private AppBarToolbarBinding(AppBarLayout rootView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AppBarToolbarBinding bind(@NonNull View view) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = ResourceIds.appBarToolbar;
            MaterialToolbar toolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds, so a view that is not an
            // AppBarLayout but holds the toolbar throws ClassCastException instead of the
            // missing-view error.
            return new AppBarToolbarBinding((AppBarLayout) view, toolbar);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
