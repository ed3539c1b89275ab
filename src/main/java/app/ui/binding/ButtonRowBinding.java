/*
 * Holds typed references to the views of the button-row layout so callers reach them through
 * fields instead of repeated lookups. Both inflate overloads create the layout and hand its root
 * to bind. bind looks up each required child by resource ID and throws a NullPointerException
 * naming the first missing ID. It also hands the included toolbar view to
 * AppBarToolbarBinding.bind. Every view reference is final and set at construction, and getRoot
 * returns the root that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import util.ViewFinder;

/**
 * ButtonRow binding.
 *
 *  <LinearLayout <- root
 *      MaterialButton primaryButton
 *      MaterialButton secondaryButton
 *      AppBarToolbarBinding includedItem
 *      TextView labelText
 *  </LinearLayout>
 */
public final class ButtonRowBinding {

    /**
     * Private and reached through getRoot; it is the same object as the view passed to bind, cast
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final MaterialButton secondaryButton;
    /**
     * A nested binding built from the view found at ResourceIds.includedItem, not a raw view.
     */
    @NonNull
    public final AppBarToolbarBinding includedItem;
    @NonNull
    public final TextView labelText;


    /**
     * @param rootView = LinearLayout <- root
     */
    private ButtonRowBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialButton primaryButton,
            @NonNull MaterialButton secondaryButton,
            @NonNull AppBarToolbarBinding includedItem,
            @NonNull TextView labelText
    ) {
        // Reached only from bind, after each lookup has passed its null check, so no field is ever
        // null.
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.includedItem = includedItem;
        this.labelText = labelText;
    }

    @NonNull
    public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonRowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // The inflater gets parent only for layout parameters and never attaches. Attaching is
        // done explicitly below, so attachToParent true needs a non-null parent or addView is
        // called on null.
        final View root = inflater.inflate(LayoutIds.buttonRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonRowBinding bind(@NonNull View view) {
        // id is reassigned inside each lookup call, so when a lookup returns null the message
        // resolves the name of the ID that just failed, not an earlier one.
        int id;

        final MaterialButton primary_button = (MaterialButton) ViewFinder.findChild(view, id = ResourceIds.primaryButton);
        if (primary_button == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));

        final MaterialButton secondary_button = (MaterialButton) ViewFinder.findChild(view, id = ResourceIds.secondaryButton);
        if (secondary_button == null)
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        final View included_item = ViewFinder.findChild(view, id = ResourceIds.includedItem);
        if (included_item == null)
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
        // The included subtree is bound only after its root is known to be non-null; any further
        // checks belong to AppBarToolbarBinding.bind.
        AppBarToolbarBinding includedItem = AppBarToolbarBinding.bind(included_item);

        final TextView label_text = (TextView) ViewFinder.findChild(view, id = ResourceIds.labelText);
        if (label_text == null)
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));

        // The cast throws ClassCastException if the view is not a LinearLayout, for example when
        // bind is handed a different layout's root.
        return new ButtonRowBinding((LinearLayout) view, primary_button,
                secondary_button, includedItem, label_text);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
