/*
 * Binds the settings form layout. It requires a save button, three checkboxes, four text inputs, a
 * header included layout wrapped as AppBarToolbarBinding, a dropdown, a SwitchTextView, four
 * labels and a divider. inflate builds the tree from LayoutIds.settingsFormLayout, may attach it,
 * and calls bind, which looks each child up in a fixed order and stores it. The first null lookup
 * stops the chain and throws a NullPointerException naming that id, and nothing is stored. After a
 * successful bind, getRoot returns the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.belsanex.tmbmobile.ui.custom.SwitchTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class SettingsFormBinding {
    /**
     * The root given to bind, cast to LinearLayout; getRoot returns it.
     */
    private final LinearLayout rootView;
    /** A Button-type view with ID saveButton */
    public final MaterialButton saveButton;
    public final CheckBox checkBoxOne;
    public final CheckBox checkBoxTwo;
    public final CheckBox checkBoxThree;
    /**
     * The four TextInputEditText fields share a type, so only the lookup order in bind and the
     * constructor's parameter order keep nameInput, emailInput, phoneInput and addressInput on the
     * right views.
     */
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;

    public final TextInputEditText addressInput;
    /**
     * A nested binding built from the view with id includedSection, not that view itself; its own
     * fields belong to AppBarToolbarBinding.
     */
    public final AppBarToolbarBinding contactSection;
    /** A AutoCompleteTextView-type view with ID dropdown */
    public final MaterialAutoCompleteTextView dropdown;
    public final SwitchTextView switchView;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    /** A View-type view with ID dividerView */
    public final View dividerView;

    /**
     * Private, called only from bind after each looked-up view has been found non-null. There are
     * seventeen parameters with same-type runs, such as three checkboxes, four edits and four
     * labels, so argument order is the only thing that ties each view to its field.
     */
    private SettingsFormBinding(LinearLayout linearLayout,
                                MaterialButton materialButton,
                                CheckBox checkBox,
                                CheckBox checkBox2,
                                CheckBox checkBox3,
                                TextInputEditText textInputEditText,
                                TextInputEditText textInputEditText2,
                                TextInputEditText textInputEditText3,
                                TextInputEditText textInputEditText4,
                                AppBarToolbarBinding appBarToolbarBinding,
                                MaterialAutoCompleteTextView materialAutoCompleteTextView,
                                SwitchTextView switchTextView,
                                TextView textView,
                                TextView textView2,
                                TextView textView3,
                                TextView textView4,
                                View view) {
        this.rootView = linearLayout;
        this.saveButton = materialButton;
        this.checkBoxOne = checkBox;
        this.checkBoxTwo = checkBox2;
        this.checkBoxThree = checkBox3;
        this.nameInput = textInputEditText;
        this.emailInput = textInputEditText2;
        this.phoneInput = textInputEditText3;
        this.addressInput = textInputEditText4;
        this.contactSection = appBarToolbarBinding;
        this.dropdown = materialAutoCompleteTextView;
        this.switchView = switchTextView;
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
        this.labelFour = textView4;
        this.dividerView = view;
    }

    public static SettingsFormBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the inflater has nothing to derive layout params from, so the root's
        // layout attributes are not applied.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches the view itself. With attachToParent true, viewGroup must be non-null, and
     * the view is added before bind checks its children.
     */
    public static SettingsFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Giving viewGroup here, even with attach false, lets the inflater create matching layout
        // params for the root.
        View inflate = layoutInflater.inflate(LayoutIds.settingsFormLayout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Sixteen lookups run in the order written, and each sets id first, so a failure reports the
     * earliest missing id. For example, a layout lacking both phoneInput and labelTwo produces a
     * message naming phoneInput. A view with the right id but the wrong class fails with
     * ClassCastException at its assignment, not with the message below.
     */
    public static SettingsFormBinding bind(View view) {
        int id = ResourceIds.saveButton;
        MaterialButton saveButton = ViewBindings.findChildViewById(view, id);
        if (saveButton != null) {
            id = ResourceIds.checkBoxOne;
            CheckBox checkBoxOne = ViewBindings.findChildViewById(view, id);
            if (checkBoxOne != null) {
                id = ResourceIds.checkBoxTwo;
                CheckBox checkBoxTwo = ViewBindings.findChildViewById(view, id);
                if (checkBoxTwo != null) {
                    id = ResourceIds.checkBoxThree;
                    CheckBox checkBoxThree = ViewBindings.findChildViewById(view, id);
                    if (checkBoxThree != null) {
                        id = ResourceIds.nameInput;
                        TextInputEditText nameInput = ViewBindings.findChildViewById(view, id);
                        if (nameInput != null) {
                            id = ResourceIds.emailInput;
                            TextInputEditText emailInput = ViewBindings.findChildViewById(view, id);
                            if (emailInput != null) {
                                id = ResourceIds.phoneInput;
                                TextInputEditText phoneInput = ViewBindings.findChildViewById(view, id);
                                if (phoneInput != null) {
                                    id = ResourceIds.addressInput;
                                    TextInputEditText addressInput = ViewBindings.findChildViewById(view, id);
                                    if (addressInput != null) {
                                        // The header is found and wrapped before the dropdown is
                                        // looked up, so AppBarToolbarBinding.bind has already run
                                        // even if a later view turns out to be missing.
                                        id = ResourceIds.includedSection;
                                        View includedSection = ViewBindings.findChildViewById(view, id);
                                        if (includedSection != null) {
                                            AppBarToolbarBinding contactSection = AppBarToolbarBinding.bind(includedSection);
                                            id = ResourceIds.dropdown;
                                            MaterialAutoCompleteTextView dropdown = ViewBindings.findChildViewById(view, id);
                                            if (dropdown != null) {
                                                // SwitchTextView is checked the same way as the
                                                // platform widgets; only its id and class must
                                                // match.
                                                id = ResourceIds.switchView;
                                                SwitchTextView switchView = ViewBindings.findChildViewById(view, id);
                                                if (switchView != null) {
                                                    id = ResourceIds.labelOne;
                                                    TextView labelOne = ViewBindings.findChildViewById(view, id);
                                                    if (labelOne != null) {
                                                        id = ResourceIds.labelTwo;
                                                        TextView labelTwo = ViewBindings.findChildViewById(view, id);
                                                        if (labelTwo != null) {
                                                            id = ResourceIds.labelThree;
                                                            TextView labelThree = ViewBindings.findChildViewById(view, id);
                                                            if (labelThree != null) {
                                                                id = ResourceIds.labelFour;
                                                                TextView labelFour = ViewBindings.findChildViewById(view, id);
                                                                if (labelFour != null) {
                                                                    // dividerView is typed as plain View, so any view
                                                                    // carrying this id passes the check whatever its
                                                                    // class.
                                                                    id = ResourceIds.dividerView;
                                                                    View dividerView = ViewBindings.findChildViewById(view, id);
                                                                    if (dividerView != null) {
                                                                        // Reached only when all sixteen checks pass; the
                                                                        // cast throws ClassCastException if the root is not
                                                                        // a LinearLayout.
                                                                        return new SettingsFormBinding((LinearLayout) view, saveButton, checkBoxOne, checkBoxTwo, checkBoxThree, nameInput, emailInput, phoneInput, addressInput, contactSection, dropdown, switchView, labelOne, labelTwo, labelThree, labelFour, dividerView);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first failed lookup, and getResourceName expands it to the full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
