/*
 * Binds the checkbox row layout, rooted at a LinearLayout, to typed references: a button, a check
 * box, four text views, a divider and a nested binding for an included sub-layout. Both inflate
 * overloads end in bind, which looks up each required view in a fixed order. bind stops at the
 * first absent view and throws a NullPointerException naming its resource. The one-argument
 * inflate creates a detached row with no parent layout params.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class CheckboxRowBinding {
    private final LinearLayout rootView;

    public final MaterialButton button;

    public final CheckBox checkBox;

    /**
     * Nested binding for the included sub-layout, built by AppBarToolbarBinding.bind from the view
     * found under checkboxRowIncludedRow.
     */
    public final AppBarToolbarBinding includedRow;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    public final View divider;

    private CheckboxRowBinding(LinearLayout rootView, MaterialButton button, CheckBox checkBox,
            AppBarToolbarBinding includedRow, TextView textOne, TextView textTwo, TextView textThree,
            TextView textFour, View divider) {
        this.rootView = rootView;
        this.button = button;
        this.checkBox = checkBox;
        this.includedRow = includedRow;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.divider = divider;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the row is inflated without any parent's layout params
     * and is not attached; callers add it themselves.
     */
    public static CheckboxRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CheckboxRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is only consulted for layout params here. Attaching happens below so that the
        // return value is the row root rather than parent, and attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(LayoutIds.checkboxRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CheckboxRowBinding bind(View rootView) {
        int id;
        // Lookups run in declaration order, and id is reassigned before each one so that a break
        // leaves it at the missing view's id. For example, a layout lacking checkboxRowTextTwo
        // fails after the button, check box, included row and textOne were all found.
        missingId: {
            id = ResourceIds.checkboxRowButton;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ResourceIds.checkboxRowCheckBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = ResourceIds.checkboxRowIncludedRow;
            // Looked up as a plain View and checked only for presence; its children are resolved
            // by the nested bind below.
            View includedView = ViewBindings.findChildViewById(rootView, id);
            if (includedView == null) {
                break missingId;
            }
            // A missing child inside the included layout makes this nested bind fail before the
            // remaining text views are checked.
            AppBarToolbarBinding includedRow = AppBarToolbarBinding.bind(includedView);

            id = ResourceIds.checkboxRowTextOne;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = ResourceIds.checkboxRowTextTwo;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = ResourceIds.checkboxRowTextThree;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = ResourceIds.checkboxRowTextFour;
            TextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = ResourceIds.checkboxRowDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The cast succeeds only if the layout root is a LinearLayout; otherwise a
            // ClassCastException is thrown instead of the missing-id error.
            return new CheckboxRowBinding((LinearLayout) rootView, button, checkBox,
                    includedRow, textOne, textTwo, textThree, textFour, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
