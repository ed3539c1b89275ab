/*
 * Binds a button-row layout carrying fourteen MaterialButtons plus a divider, a toolbar include
 * and a label. inflate creates LayoutIds.multiButton and calls bind, which resolves seventeen
 * children in a fixed order. bind throws a NullPointerException naming the first missing ID, and
 * no later ID is looked up once one fails. Twelve buttons use numbered IDs, while the last two
 * reuse the primaryButton and secondaryButton IDs, so the layout must define those shared IDs as
 * well. The toolbar subtree becomes a nested AppBarToolbarBinding, and every reference is final
 * once constructed.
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
 * This is a ButtonRow with 14 buttons.
 *
 *  <LinearLayout <- root
 *      MaterialButton button1
 *      MaterialButton button2
 *      MaterialButton button3
 *      MaterialButton button4
 *      MaterialButton button5
 *      MaterialButton button6
 *      MaterialButton button7
 *      MaterialButton button8
 *      MaterialButton button9
 *      MaterialButton button10
 *      MaterialButton button11
 *      MaterialButton button12
 *      MaterialButton button13 <- primaryButton
 *      MaterialButton button14 <- secondaryButton
 *      View divider
 *      AppBarToolbarBinding includedItem
 *      TextView labelText
 *  </LinearLayout>
 */
public final class MultiButtonBinding {

    /**
     * Returned by getRoot and identical to the view passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialButton button1;
    @NonNull
    public final MaterialButton button2;
    @NonNull
    public final MaterialButton button3;
    @NonNull
    public final MaterialButton button4;
    @NonNull
    public final MaterialButton button5;
    @NonNull
    public final MaterialButton button6;
    @NonNull
    public final MaterialButton button7;
    @NonNull
    public final MaterialButton button8;
    @NonNull
    public final MaterialButton button9;
    @NonNull
    public final MaterialButton button10;
    @NonNull
    public final MaterialButton button11;
    @NonNull
    public final MaterialButton button12;
    /**
     * Despite its number, button13 holds the view with ResourceIds.primaryButton, the same ID
     * ButtonRowBinding reads for its primaryButton.
     */
    @NonNull
    public final MaterialButton button13;
    /**
     * button14 likewise holds the view with ResourceIds.secondaryButton, the ID ButtonRowBinding
     * reads for its secondaryButton.
     */
    @NonNull
    public final MaterialButton button14;
    /**
     * Typed as plain View, so bind applies no cast and any view class works at the divider ID.
     */
    @NonNull
    public final View divider;
    /**
     * A nested binding built from the view at ResourceIds.includedItem, the same include ID
     * ButtonRowBinding and DetailButtonsBinding use.
     */
    @NonNull
    public final AppBarToolbarBinding includedItem;
    @NonNull
    public final TextView labelText;


    /**
     * @param rootView = <LinearLayout <- root
     */
    private MultiButtonBinding(
        final @NonNull LinearLayout rootView,
        final @NonNull MaterialButton button1,
        final @NonNull MaterialButton button2,
        final @NonNull MaterialButton button3,
        final @NonNull MaterialButton button4,
        final @NonNull MaterialButton button5,
        final @NonNull MaterialButton button6,
        final @NonNull MaterialButton button7,
        final @NonNull MaterialButton button8,
        final @NonNull MaterialButton button9,
        final @NonNull MaterialButton button10,
        final @NonNull MaterialButton button11,
        final @NonNull MaterialButton button12,
        final @NonNull MaterialButton button13,
        final @NonNull MaterialButton button14,
        final @NonNull View divider,
        final @NonNull AppBarToolbarBinding includedItem,
        final @NonNull TextView labelText
        ) {
        // Runs only from bind, after all seventeen lookups have succeeded, so none of these fields
        // is ever null.
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.button10 = button10;
        this.button11 = button11;
        this.button12 = button12;
        this.button13 = button13;
        this.button14 = button14;
        this.divider = divider;
        this.includedItem = includedItem;
        this.labelText = labelText;
    }

    @NonNull
    public static MultiButtonBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Detached form: no parent supplies layout parameters and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiButtonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // The inflater never attaches, so when attachToParent is true the explicit addView needs a
        // non-null parent.
        final View root = inflater.inflate(LayoutIds.multiButton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiButtonBinding bind(
            @NonNull View view
        ) {

        // Each findChild call assigns id, so the failure message resolves the ID of the lookup
        // that returned null. For example, a missing button7 reports button7's resource name.
        int id;

        // Lookups run in button order, and the first null aborts bind, so only one missing view is
        // reported per attempt.
        final MaterialButton button1 = (MaterialButton) ViewFinder.findChild(view, id = ResourceIds.button1);
        if (button1 == null) {
            throw new NullPointerException("Missing required view with ID: "
                + view.getResources().getResourceName(id));
        }

        final MaterialButton button2 = (MaterialButton) ViewFinder.findChild(view, id = ResourceIds.button2);
        if (button2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        final MaterialButton button3 = (MaterialButton) ViewFinder.findChild(view, id = ResourceIds.button3);
        if (button3 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        final MaterialButton button4 = (MaterialButton) ViewFinder.findChild(view, id = ResourceIds.button4);
        if (button4 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        final MaterialButton button5 = (MaterialButton) ViewFinder.findChild(view, id = ResourceIds.button5);
        if (button5 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        final MaterialButton button6 = (MaterialButton) ViewFinder.findChild(view, id = ResourceIds.button6);
        if (button6 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        final MaterialButton button7 = (MaterialButton) ViewFinder.findChild(view, id = ResourceIds.button7);
        if (button7 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        final MaterialButton button8 = (MaterialButton) ViewFinder.findChild(view, id = ResourceIds.button8);
        if (button8 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        final MaterialButton button9 = (MaterialButton) ViewFinder.findChild(view, id = ResourceIds.button9);
        if (button9 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        final MaterialButton button10 = (MaterialButton) ViewFinder.findChild(view, id = ResourceIds.button10);
        if (button10 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        final MaterialButton button11 = (MaterialButton) ViewFinder.findChild(view, id = ResourceIds.button11);
        if (button11 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        final MaterialButton button12 = (MaterialButton) ViewFinder.findChild(view, id = ResourceIds.button12);
        if (button12 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // The ID scheme switches here: button13 and button14 are looked up by primaryButton and
        // secondaryButton, not by numbered IDs.
        final MaterialButton button13 = (MaterialButton) ViewFinder.findChild(view, id = ResourceIds.primaryButton);
        if (button13 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        final MaterialButton button14 = (MaterialButton) ViewFinder.findChild(view, id = ResourceIds.secondaryButton);
        if (button14 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // No cast is applied, since the divider field is declared as View.
        final View divider = ViewFinder.findChild(view, id = ResourceIds.divider);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        final View included_item = ViewFinder.findChild(view, id = ResourceIds.includedItem);
        if (included_item == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        // Bound only after the include's root has passed its null check; any checks inside belong
        // to AppBarToolbarBinding.bind.
        AppBarToolbarBinding includedItem = AppBarToolbarBinding.bind(included_item);

        // The label is the last lookup, so it is checked only when every button, the divider and
        // the include were found.
        final TextView label_text = (TextView) ViewFinder.findChild(view, id = ResourceIds.labelText);
        if (label_text == null)
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));

        // The root cast throws ClassCastException if bind receives anything other than a
        // LinearLayout.
        return new MultiButtonBinding((LinearLayout) view, button1, button2,
            button3, button4, button5, button6, button7, button8, button9,
            button10, button11, button12, button13, button14, divider,
            includedItem, label_text);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
