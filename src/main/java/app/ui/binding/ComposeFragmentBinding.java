/*
 * Wraps a layout whose LinearLayout root holds a ComposeView, a FragmentContainerView and a
 * toolbar section, and gives callers typed references to them. inflate builds the view tree
 * without attaching it, adds it to a parent if asked, then hands it to bind. bind looks up each
 * required child in a fixed order and either builds the binding or throws, naming the first ID it
 * could not find. The toolbar section is wrapped by AppBarToolbarBinding, so its views are reached
 * through footer.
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

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ComposeFragmentBinding {
    private final LinearLayout rootView;
    public final ComposeView composeView;
    public final FragmentContainerView fragmentContainer;
    public final AppBarToolbarBinding footer;

    private ComposeFragmentBinding(LinearLayout rootView, ComposeView composeView, FragmentContainerView fragmentContainer,
            AppBarToolbarBinding footer) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.fragmentContainer = fragmentContainer;
        this.footer = footer;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComposeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the tree gets no layout params from a parent and
        // is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComposeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while forcing attachment off lets the inflater build layout params suited
        // to that parent without adding the view; adding is done separately below.
        View root = inflater.inflate(LayoutIds.composeFragmentLayout, parent, false);
        if (attachToParent) {
            // When attachToParent is true the caller must pass a non-null parent, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComposeFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The label is only a break target. A failed lookup falls out of the nested ifs to the end
        // of this block with id still holding the ID just tried.
        missingId: {
            id = ResourceIds.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView != null) {
                id = ResourceIds.fragmentContainer;
                FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
                if (fragmentContainer != null) {
                    id = ResourceIds.toolbar;
                    View footer = ViewBindings.findChildViewById(rootView, id);
                    if (footer != null) {
                        // The found view goes to AppBarToolbarBinding.bind, and whatever that
                        // returns is stored as footer.
                        AppBarToolbarBinding footerBinding = AppBarToolbarBinding.bind(footer);
                        // The root is cast only after all three lookups succeed. A root that is
                        // not a LinearLayout therefore shows up as ClassCastException rather than
                        // as the missing-view error.
                        return new ComposeFragmentBinding((LinearLayout) rootView, composeView, fragmentContainer,
                                footerBinding);
                    }
                }
            }
        }
        // getResourceName turns the int into a full name of the form package:id/entry, so the
        // message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
