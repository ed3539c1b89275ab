/*
 * Binds an already inflated ticket form, rooted at a ConstraintLayout, to eighteen required
 * children: two dropdowns, seven text inputs, seven TextInputLayout wrappers, and a title and a
 * footer. bind looks these up by id in a fixed order, with each check nested in the previous one,
 * and builds the binding only when all are found. The edits and their layouts are looked up in two
 * separate runs: all seven edits first, then all seven layouts. The first missing id ends the
 * chain in a NullPointerException that names it, and the root is kept in a private field that this
 * class returns nowhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resources.ResourceIds;

public final class TicketFormBinding {
    /**
     * The view given to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final MaterialAutoCompleteTextView dropdownOne;
    public final MaterialAutoCompleteTextView dropdownTwo;
    /**
     * The edit names pair with the layout fields below (nameEdit with nameLayout, and so on), but
     * bind fills the two groups independently, so nothing here checks that an edit actually sits
     * inside its paired layout.
     */
    public final TextInputEditText nameEdit;
    public final TextInputEditText surnameEdit;
    public final TextInputEditText emailEdit;
    public final TextInputEditText phoneEdit;
    public final TextInputEditText addressEdit;
    public final TextInputEditText cityEdit;
    /** A TextInputEditText-type view with ID zipEdit */
    public final TextInputEditText zipEdit;
    /**
     * The seven TextInputLayout fields are found by their own ids, separately from the edits.
     */
    public final TextInputLayout nameLayout;
    public final TextInputLayout surnameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout zipLayout;
    /** A TextView-type view with ID ticketTitleText */
    public final TextView titleText;
    /**
     * Filled from ResourceIds.ticketFooterText.
     */
    public final TextView footerText;

    /**
     * Private; only bind calls it. Nineteen parameters with long same-type runs (seven edits,
     * seven layouts) mean a swapped pair still compiles and puts views in the wrong fields, so
     * keep this order matched to the field assignments and to bind's call.
     */
    private TicketFormBinding(ConstraintLayout constraintLayout,
                              MaterialAutoCompleteTextView materialAutoCompleteTextView,
                              MaterialAutoCompleteTextView materialAutoCompleteTextView2,
                              TextInputEditText textInputEditText,
                              TextInputEditText textInputEditText2,
                              TextInputEditText textInputEditText3,
                              TextInputEditText textInputEditText4,
                              TextInputEditText textInputEditText5,
                              TextInputEditText textInputEditText6,
                              TextInputEditText textInputEditText7,
                              TextInputLayout textInputLayout,
                              TextInputLayout textInputLayout2,
                              TextInputLayout textInputLayout3,
                              TextInputLayout textInputLayout4,
                              TextInputLayout textInputLayout5,
                              TextInputLayout textInputLayout6,
                              TextInputLayout textInputLayout7,
                              TextView textView,
                              TextView textView2) {
        this.rootView = constraintLayout;
        this.dropdownOne = materialAutoCompleteTextView;
        this.dropdownTwo = materialAutoCompleteTextView2;
        this.nameEdit = textInputEditText;
        this.surnameEdit = textInputEditText2;
        this.emailEdit = textInputEditText3;
        this.phoneEdit = textInputEditText4;
        this.addressEdit = textInputEditText5;
        this.cityEdit = textInputEditText6;
        this.zipEdit = textInputEditText7;
        this.nameLayout = textInputLayout;
        this.surnameLayout = textInputLayout2;
        this.emailLayout = textInputLayout3;
        this.phoneLayout = textInputLayout4;
        this.addressLayout = textInputLayout5;
        this.cityLayout = textInputLayout6;
        this.zipLayout = textInputLayout7;
        this.titleText = textView;
        this.footerText = textView2;
    }

    /**
     * id is updated before each lookup, so the throw reports the earliest missing view. For
     * example, if everything is present up to cityLayout and cityLayout is missing, the message
     * names cityLayout, and zipLayout, ticketTitleText and ticketFooterText are never looked up. A
     * view with the right id but another class fails with ClassCastException at its assignment
     * instead.
     */
    public static TicketFormBinding bind(View view) {
        int id = ResourceIds.dropdownOne;
        MaterialAutoCompleteTextView dropdownOne = ViewBindings.findChildViewById(view, id);
        // The two dropdowns come first, so a missing dropdownTwo is reported even when every text
        // field is also missing.
        if (dropdownOne != null) {
            id = ResourceIds.dropdownTwo;
            MaterialAutoCompleteTextView dropdownTwo = ViewBindings.findChildViewById(view, id);
            if (dropdownTwo != null) {
                // All seven edits are checked before any layout, so a missing nameLayout is
                // reported only after zipEdit has been found.
                id = ResourceIds.nameEdit;
                TextInputEditText nameEdit = ViewBindings.findChildViewById(view, id);
                if (nameEdit != null) {
                    id = ResourceIds.surnameEdit;
                    TextInputEditText surnameEdit = ViewBindings.findChildViewById(view, id);
                    if (surnameEdit != null) {
                        id = ResourceIds.emailEdit;
                        TextInputEditText emailEdit = ViewBindings.findChildViewById(view, id);
                        if (emailEdit != null) {
                            id = ResourceIds.phoneEdit;
                            TextInputEditText phoneEdit = ViewBindings.findChildViewById(view, id);
                            if (phoneEdit != null) {
                                id = ResourceIds.addressEdit;
                                TextInputEditText addressEdit = ViewBindings.findChildViewById(view, id);
                                if (addressEdit != null) {
                                    id = ResourceIds.cityEdit;
                                    TextInputEditText cityEdit = ViewBindings.findChildViewById(view, id);
                                    if (cityEdit != null) {
                                        id = ResourceIds.zipEdit;
                                        TextInputEditText zipEdit = ViewBindings.findChildViewById(view, id);
                                        if (zipEdit != null) {
                                            // Layout lookups start here, in the same name-to-zip
                                            // order as the edits.
                                            id = ResourceIds.nameLayout;
                                            TextInputLayout nameLayout = ViewBindings.findChildViewById(view, id);
                                            if (nameLayout != null) {
                                                id = ResourceIds.surnameLayout;
                                                TextInputLayout surnameLayout = ViewBindings.findChildViewById(view, id);
                                                if (surnameLayout != null) {
                                                    id = ResourceIds.emailLayout;
                                                    TextInputLayout emailLayout = ViewBindings.findChildViewById(view, id);
                                                    if (emailLayout != null) {
                                                        id = ResourceIds.phoneLayout;
                                                        TextInputLayout phoneLayout = ViewBindings.findChildViewById(view, id);
                                                        if (phoneLayout != null) {
                                                            id = ResourceIds.addressLayout;
                                                            TextInputLayout addressLayout = ViewBindings.findChildViewById(view, id);
                                                            if (addressLayout != null) {
                                                                id = ResourceIds.cityLayout;
                                                                TextInputLayout cityLayout = ViewBindings.findChildViewById(view, id);
                                                                if (cityLayout != null) {
                                                                    id = ResourceIds.zipLayout;
                                                                    TextInputLayout zipLayout = ViewBindings.findChildViewById(view, id);
                                                                    if (zipLayout != null) {
                                                                        // The title and footer use ticket-prefixed ids, and
                                                                        // those names appear in the exception when either
                                                                        // one is absent.
                                                                        id = ResourceIds.ticketTitleText;
                                                                        TextView titleText = ViewBindings.findChildViewById(view, id);
                                                                        if (titleText != null) {
                                                                            id = ResourceIds.ticketFooterText;
                                                                            TextView footerText = ViewBindings.findChildViewById(view, id);
                                                                            if (footerText != null) {
                                                                                // Runs only after all eighteen checks pass; the cast
                                                                                // throws ClassCastException if the root is not a
                                                                                // ConstraintLayout.
                                                                                return new TicketFormBinding((ConstraintLayout) view, dropdownOne, dropdownTwo, nameEdit, surnameEdit, emailEdit, phoneEdit, addressEdit, cityEdit, zipEdit, nameLayout, surnameLayout, emailLayout, phoneLayout, addressLayout, cityLayout, zipLayout, titleText, footerText);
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
            }
        }
        // getResourceName expands the int id into the full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
