/*
 * Holds typed references to the views of the catalog_step layout so callers do not repeat view
 * lookups. Both inflate methods inflate the layout and pass its root to bind. bind finds the step
 * view, the compose view, the included footer and the fragment container in that order. If one of
 * them is absent, it throws a NullPointerException naming the first id it cannot find. An instance
 * has only final fields, and each of its views lives under the one root given to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;

import com.belsanex.tmbmobile.ui.custom.CatalogStepView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class CatalogStepBinding4 {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final CatalogStepView stepView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final IncludeFooterBinding stepInclude;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    private CatalogStepBinding4(
            @NonNull LinearLayout root,
            @NonNull CatalogStepView stepView,
            @NonNull ComposeView composeView,
            @NonNull IncludeFooterBinding stepInclude,
            @NonNull FragmentContainerView fragmentContainer
    ) {
        this.root = root;
        this.stepView = stepView;
        this.composeView = composeView;
        this.stepInclude = stepInclude;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static CatalogStepBinding4 inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatalogStepBinding4 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent goes to the inflater only so it can build layout params for the root.
        // Attaching is done separately below, so the view is added at most once.
        View view = inflater.inflate(LayoutIds.catalog_step, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CatalogStepBinding4 bind(@NonNull View rootView) {
        // id always holds the id being looked up, so a failed lookup is the one the message below
        // names. For example, if compose_view is absent after step_view was found, the exception
        // text ends with compose_view's resource name.
        int id = ResourceIds.step_view;
        CatalogStepView stepView = (CatalogStepView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (stepView != null) {
            id = ResourceIds.compose_view;
            ComposeView composeView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (composeView != null) {
                id = ResourceIds.step_include;
                View stepView2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (stepView2 != null) {
                    // The included layout is bound through its own binding class, and its children
                    // are then reached through stepInclude.
                    IncludeFooterBinding stepInclude = IncludeFooterBinding.bind(stepView2);
                    id = ResourceIds.fragment_container;
                    FragmentContainerView fragmentContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (fragmentContainer != null) {
                        // The root is cast only after every child was found. A root that is not a
                        // LinearLayout gives a ClassCastException here instead of the missing-view
                        // error.
                        return new CatalogStepBinding4(
                                (LinearLayout) rootView,
                                stepView,
                                composeView,
                                stepInclude,
                                fragmentContainer
                        );
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
