/*
 * Binds a layout that is inflated straight into an existing container, without a root of its own
 * here. inflateInto inflates LayoutIds.recycler2 with parent as the attach target and then binds
 * the parent itself, so lookups start from the container and the stored root is that container.
 * bind requires a RecyclerView and an included section, wraps the section as a ProductCardBinding,
 * and throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import util.ViewFinder;

/**
 * View binding for a layout merged into a parent, with a RecyclerView and an included section.
 */
public final class RecyclerBinding2 {

    @NonNull
    private final View rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProductCardBinding includedSection;

    private RecyclerBinding2(
        final @NonNull View rootView,
        final @NonNull RecyclerView recyclerView,
        final @NonNull ProductCardBinding includedSection
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.includedSection = includedSection;
    }

    @NonNull
    public static RecyclerBinding2 inflateInto(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        // parent is checked before inflating, because the two-argument inflate below attaches only
        // to a non-null parent and bind then uses parent as its root.
        if (parent == null) throw new NullPointerException("parent");

        // The two-argument LayoutInflater.inflate attaches the inflated views to parent; its
        // return value, which is parent itself, is not kept.
        inflater.inflate(LayoutIds.recycler2, parent);
        // bind receives parent, not a new view, so the binding's root is the container the layout
        // was inflated into.
        return bind(parent);
    }

    @NonNull
    public static RecyclerBinding2 bind(@NonNull View root) {

        int id;

        final RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(root, id = ResourceIds.recyclerView);
        if (recyclerView == null)
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(id));

        final View included_section = ViewFinder.findChild(root, id = ResourceIds.includedSection);
        if (included_section == null)
            throw new NullPointerException("Missing required view with ID: "
                + root.getResources().getResourceName(id));
        // The section binding is built only after its view passed the null check.
        ProductCardBinding includedSection = ProductCardBinding.bind(included_section);

        // The root is stored as a plain View with no cast, so bind accepts any view type as its
        // starting point.
        return new RecyclerBinding2(root, recyclerView, includedSection);
    }

}
