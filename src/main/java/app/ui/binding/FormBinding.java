/*
 * Binds a form layout with a ConstraintLayout root: a submit button, two auto-complete inputs,
 * seven text inputs, each with its own TextInputLayout, a toolbar section, a switch-style text
 * view and three text views. inflate builds the tree detached, optionally adds it to a parent, and
 * passes it to bind. bind checks twenty-two required views in one fixed chain and creates the
 * binding only if all are found. The toolbar section is wrapped through AppBarToolbarBinding.bind
 * at its place in the chain, before the remaining lookups run. Any null lookup breaks out of the
 * chain and throws, naming that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belsanex.tmbmobile.ui.custom.SwitchTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

/**
 * Each view is found by its own ID anywhere under the root. The binding does not check that an
 * input sits inside the TextInputLayout of the same name; nameInput and nameLayout, for example,
 * are two independent lookups.
 */
public final class FormBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton submitButton;
    /**
     * categoryInput and typeInput share a type, so they are told apart only by
     * ResourceIds.categoryInput and ResourceIds.typeInput.
     */
    public final MaterialAutoCompleteTextView categoryInput;
    public final MaterialAutoCompleteTextView typeInput;
    /**
     * The seven TextInputEditText fields hold the editable text; the matching TextInputLayout
     * fields further down hold the wrappers that carry hints or errors.
     */
    public final TextInputEditText nameInput;
    public final TextInputEditText surnameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText addressInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText postalInput;
    /**
     * Holds the AppBarToolbarBinding built from the view under ResourceIds.toolbar, not the raw
     * view.
     */
    public final AppBarToolbarBinding footer;
    /**
     * Holds the view found under ResourceIds.toggle.
     */
    public final SwitchTextView toggle;
    public final TextInputLayout nameLayout;
    public final TextInputLayout surnameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout postalLayout;
    /**
     * Three text views found under ResourceIds.titleText, ResourceIds.messageText and
     * ResourceIds.hintText.
     */
    public final TextView titleText;
    public final TextView messageText;
    public final TextView hintText;

    /**
     * Twenty-two positional arguments, many of one type: seven TextInputEditText, seven
     * TextInputLayout and three TextView. The call in bind must match this order exactly.
     * Swapping, say, cityInput and postalInput compiles, but each field then points at the other
     * view.
     */
    private FormBinding(ConstraintLayout rootView, MaterialButton submitButton,
            MaterialAutoCompleteTextView categoryInput, MaterialAutoCompleteTextView typeInput,
            TextInputEditText nameInput, TextInputEditText surnameInput, TextInputEditText emailInput,
            TextInputEditText phoneInput, TextInputEditText addressInput, TextInputEditText cityInput,
            TextInputEditText postalInput, AppBarToolbarBinding footer, SwitchTextView toggle,
            TextInputLayout nameLayout, TextInputLayout surnameLayout, TextInputLayout emailLayout,
            TextInputLayout phoneLayout, TextInputLayout addressLayout, TextInputLayout cityLayout,
            TextInputLayout postalLayout, TextView titleText, TextView messageText, TextView hintText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.categoryInput = categoryInput;
        this.typeInput = typeInput;
        this.nameInput = nameInput;
        this.surnameInput = surnameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.postalInput = postalInput;
        // footer receives the wrapped toolbar binding rather than a plain view.
        this.footer = footer;
        this.toggle = toggle;
        this.nameLayout = nameLayout;
        this.surnameLayout = surnameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.postalLayout = postalLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.hintText = hintText;
    }

    /**
     * Returns the ConstraintLayout that bind cast from the root it was given.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is forced off so the parent only supplies layout params. The optional addView
        // below is the one place the view joins it.
        View root = inflater.inflate(LayoutIds.formLayout, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view throws while the tree is already in
        // the parent.
        return bind(root);
    }

    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        int id;
        // The label is only a break target. Every failed check drops out of the nested ifs to the
        // code after this block, with id left at the last ID tried.
        missingId: {
            // The order of lookups decides which ID is reported. If both submitButton and hintText
            // are absent, the chain stops at ResourceIds.submitButton and only that name appears.
            id = ResourceIds.submitButton;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton != null) {
                id = ResourceIds.categoryInput;
                MaterialAutoCompleteTextView categoryInput = ViewBindings.findChildViewById(rootView, id);
                if (categoryInput != null) {
                    id = ResourceIds.typeInput;
                    MaterialAutoCompleteTextView typeInput = ViewBindings.findChildViewById(rootView, id);
                    if (typeInput != null) {
                        // The seven text inputs come first, name through postal, and their layouts
                        // are checked later in the same order.
                        id = ResourceIds.nameInput;
                        TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
                        if (nameInput != null) {
                            id = ResourceIds.surnameInput;
                            TextInputEditText surnameInput = ViewBindings.findChildViewById(rootView, id);
                            if (surnameInput != null) {
                                id = ResourceIds.emailInput;
                                TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
                                if (emailInput != null) {
                                    id = ResourceIds.phoneInput;
                                    TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
                                    if (phoneInput != null) {
                                        id = ResourceIds.addressInput;
                                        TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
                                        if (addressInput != null) {
                                            id = ResourceIds.cityInput;
                                            TextInputEditText cityInput = ViewBindings.findChildViewById(rootView, id);
                                            if (cityInput != null) {
                                                id = ResourceIds.postalInput;
                                                TextInputEditText postalInput = ViewBindings.findChildViewById(rootView, id);
                                                if (postalInput != null) {
                                                    // The toolbar section is found as a plain View,
                                                    // because its own binding, not this one, knows its
                                                    // inner views.
                                                    id = ResourceIds.toolbar;
                                                    View footer = ViewBindings.findChildViewById(rootView, id);
                                                    if (footer != null) {
                                                        // Wrapping happens inside the chain, before the
                                                        // toggle and later lookups. If
                                                        // AppBarToolbarBinding.bind throws, its exception
                                                        // escapes in place of this method's missing-view
                                                        // message, and later views are never checked.
                                                        AppBarToolbarBinding footerBinding = AppBarToolbarBinding.bind(footer);
                                                        // id is reassigned only after the wrap, so a failure
                                                        // inside AppBarToolbarBinding.bind cannot be
                                                        // reported under ResourceIds.toggle.
                                                        id = ResourceIds.toggle;
                                                        SwitchTextView toggle = ViewBindings.findChildViewById(rootView, id);
                                                        if (toggle != null) {
                                                            // Layout lookups mirror the input lookups, name,
                                                            // surname, email, phone, address, city, postal, so a
                                                            // missing wrapper is reported by its layout ID, not
                                                            // its input ID.
                                                            id = ResourceIds.nameLayout;
                                                            TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (nameLayout != null) {
                                                                id = ResourceIds.surnameLayout;
                                                                TextInputLayout surnameLayout = ViewBindings.findChildViewById(rootView, id);
                                                                if (surnameLayout != null) {
                                                                    id = ResourceIds.emailLayout;
                                                                    TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
                                                                    if (emailLayout != null) {
                                                                        id = ResourceIds.phoneLayout;
                                                                        TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
                                                                        if (phoneLayout != null) {
                                                                            id = ResourceIds.addressLayout;
                                                                            TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
                                                                            if (addressLayout != null) {
                                                                                id = ResourceIds.cityLayout;
                                                                                TextInputLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                if (cityLayout != null) {
                                                                                    id = ResourceIds.postalLayout;
                                                                                    TextInputLayout postalLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (postalLayout != null) {
                                                                                        // The three text views are checked last, so they are
                                                                                        // reported only when every earlier view is present.
                                                                                        id = ResourceIds.titleText;
                                                                                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (titleText != null) {
                                                                                            id = ResourceIds.messageText;
                                                                                            TextView messageText = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (messageText != null) {
                                                                                                id = ResourceIds.hintText;
                                                                                                TextView hintText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (hintText != null) {
                                                                                                    // The root is cast to ConstraintLayout only after
                                                                                                    // all twenty-two lookups succeed. A root of another
                                                                                                    // type fails here with ClassCastException, not with
                                                                                                    // the missing-view message.
                                                                                                    return new FormBinding((ConstraintLayout) rootView,
                                                                                                            submitButton, categoryInput, typeInput,
                                                                                                            nameInput, surnameInput, emailInput,
                                                                                                            phoneInput, addressInput, cityInput,
                                                                                                            postalInput, footerBinding, toggle,
                                                                                                            nameLayout, surnameLayout, emailLayout,
                                                                                                            phoneLayout, addressLayout, cityLayout,
                                                                                                            postalLayout, titleText, messageText,
                                                                                                            hintText);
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
                        }
                    }
                }
            }
        }
        // Reached only through a break out of the labelled block. getResourceName expands id to a
        // package:id/entry string.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException whose message ends with that
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
