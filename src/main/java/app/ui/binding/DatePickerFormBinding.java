/*
 * Binds the date_picker_form layout, a form of text inputs, a date picker, labels, an image and an
 * included footer under a LinearLayout root. Callers either inflate the layout through one of the
 * two inflate methods or bind a view that is already inflated. Both paths end in bind, which
 * checks fourteen children one by one in a fixed order and stops at the first absent one. Once an
 * instance exists, every public field refers to a view in the tree returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsanex.tmbmobile.ui.custom.CustomMaterialDatePicker;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class DatePickerFormBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Found under auto_complete_field. Several fields here are named differently from their ids,
     * so search by id when tracing a layout change.
     */
    @NonNull
    public final MaterialAutoCompleteTextView autoCompleteField;

    /**
     * Looked up by form_button.
     */
    @NonNull
    public final MaterialButton button;

    @NonNull
    public final CustomMaterialDatePicker datePicker;

    @NonNull
    public final TextInputEditText startDateInput;

    @NonNull
    public final TextInputEditText endDateInput;

    @NonNull
    public final TextInputEditText amountInput;

    @NonNull
    public final TextInputEditText noteInput;

    /**
     * Holds the binding of the included step_include layout rather than a plain view, so reach the
     * footer's own children through it.
     */
    @NonNull
    public final IncludeFooterBinding stepInclude;

    /**
     * Comes from form_image.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    /**
     * Typed as a plain View because only the presence of form_divider is required, not a widget
     * class.
     */
    @NonNull
    public final View divider;

    /**
     * Takes views in the same order bind looks them up, and only bind calls it. Adding a view
     * means changing the fields, this signature and the lookup chain together.
     */
    private DatePickerFormBinding(
            @NonNull LinearLayout root,
            @NonNull MaterialAutoCompleteTextView autoCompleteField,
            @NonNull MaterialButton button,
            @NonNull CustomMaterialDatePicker datePicker,
            @NonNull TextInputEditText startDateInput,
            @NonNull TextInputEditText endDateInput,
            @NonNull TextInputEditText amountInput,
            @NonNull TextInputEditText noteInput,
            @NonNull IncludeFooterBinding stepInclude,
            @NonNull ImageView imageView,
            @NonNull TextInputLayout inputLayout,
            @NonNull TextView labelOne,
            @NonNull TextView labelTwo,
            @NonNull TextView labelThree,
            @NonNull View divider
    ) {
        this.root = root;
        this.autoCompleteField = autoCompleteField;
        this.button = button;
        this.datePicker = datePicker;
        this.startDateInput = startDateInput;
        this.endDateInput = endDateInput;
        this.amountInput = amountInput;
        this.noteInput = noteInput;
        this.stepInclude = stepInclude;
        this.imageView = imageView;
        this.inputLayout = inputLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.divider = divider;
    }

    @NonNull
    public static DatePickerFormBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers with no container. It inflates with no parent, so the root has no parent
        // layout params until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatePickerFormBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attach set to false lets the inflater use the parent's layout params
        // for the root. Whether to attach is left to the flag below.
        View view = inflater.inflate(LayoutIds.date_picker_form, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(view);
        }
        // bind runs on the root whether or not it was attached.
        return bind(view);
    }

    @NonNull
    public static DatePickerFormBinding bind(@NonNull View rootView) {
        // Each lookup reassigns id before searching, so a failure anywhere leaves id naming
        // exactly the view that was not found. The checks short-circuit, so views after the first
        // missing one are never searched.
        int id = ResourceIds.auto_complete_field;
        // The cast relies on the layout. A view with this id but of another class throws
        // ClassCastException here, not the missing-view error.
        MaterialAutoCompleteTextView autoCompleteField = (MaterialAutoCompleteTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (autoCompleteField != null) {
            id = ResourceIds.form_button;
            MaterialButton button = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = ResourceIds.date_picker;
                CustomMaterialDatePicker datePicker = (CustomMaterialDatePicker) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (datePicker != null) {
                    id = ResourceIds.start_date_input;
                    TextInputEditText startDateInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (startDateInput != null) {
                        id = ResourceIds.end_date_input;
                        TextInputEditText endDateInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (endDateInput != null) {
                            id = ResourceIds.amount_input;
                            TextInputEditText amountInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (amountInput != null) {
                                id = ResourceIds.note_input;
                                TextInputEditText noteInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (noteInput != null) {
                                    id = ResourceIds.step_include;
                                    // Only the presence of the included root is checked before it
                                    // is handed to IncludeFooterBinding.bind, which does its own
                                    // work inside it.
                                    View stepView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (stepView != null) {
                                        // This nested bind runs before the image, input layout,
                                        // labels and divider are searched, so anything it throws
                                        // comes first.
                                        IncludeFooterBinding stepInclude = IncludeFooterBinding.bind(stepView);
                                        id = ResourceIds.form_image;
                                        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (imageView != null) {
                                            id = ResourceIds.input_layout;
                                            TextInputLayout inputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (inputLayout != null) {
                                                id = ResourceIds.label_one;
                                                TextView labelOne = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (labelOne != null) {
                                                    id = ResourceIds.label_two;
                                                    TextView labelTwo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                    if (labelTwo != null) {
                                                        id = ResourceIds.label_three;
                                                        TextView labelThree = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                        if (labelThree != null) {
                                                            id = ResourceIds.form_divider;
                                                            View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                            if (divider != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null. The root is cast last, so a layout whose
                                                                // root is not a LinearLayout fails here with
                                                                // ClassCastException.
                                                                return new DatePickerFormBinding(
                                                                        (LinearLayout) rootView,
                                                                        autoCompleteField,
                                                                        button,
                                                                        datePicker,
                                                                        startDateInput,
                                                                        endDateInput,
                                                                        amountInput,
                                                                        noteInput,
                                                                        stepInclude,
                                                                        imageView,
                                                                        inputLayout,
                                                                        labelOne,
                                                                        labelTwo,
                                                                        labelThree,
                                                                        divider
                                                                );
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
        // Every failed check falls through to here. For example, if start_date_input is missing,
        // the first three lookups succeed, id holds start_date_input, and the message is the fixed
        // prefix followed by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no instance ever exists with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root view that was passed to bind, already cast to LinearLayout.
        return root;
    }
}
